package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.AccountFragment;
import com.calmelin.fitness.views.fragments.AccountSettingsFragment;
import com.calmelin.fitness.views.fragments.AccountTabletFragment;
import com.calmelin.fitness.views.fragments.ClassListFragment;
import com.calmelin.fitness.views.fragments.ConnectedDevicesFragment;
import com.calmelin.fitness.views.fragments.EditProfileFragment;
import com.calmelin.fitness.views.fragments.EmptyFragment;
import com.calmelin.fitness.views.fragments.FavoritesFragment;
import com.calmelin.fitness.views.fragments.MembershipFragment;
import com.calmelin.fitness.views.fragments.MoreFragment;
import com.calmelin.fitness.views.fragments.MyNeousClassFragment;
import com.calmelin.fitness.views.fragments.PrivacyFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs N1 (phone and tablet), N2, N3, N4: My Account's rows and the More menu, as alex (u1). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountMenuTest {

    private static final String EMAIL = "alex@example.com";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** N1 on a phone: each row of My Account opens its screen (or its link, or the help desk). */
    @Test
    public void myAccountRowsOpenTheirScreens() {
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        Steps.openAccount(main);

        Map<String, Class<? extends Fragment>> screens = new LinkedHashMap<>();
        screens.put("My NEO Us Classes", MyNeousClassFragment.class);
        screens.put("My Class List", ClassListFragment.class);
        screens.put("My Favorites", FavoritesFragment.class);
        // With nothing downloaded, the downloads screen is its empty state.
        screens.put("Downloaded Classes", EmptyFragment.class);
        screens.put("Account Settings", AccountSettingsFragment.class);
        screens.put("Manage Membership", MembershipFragment.class);
        screens.put("Privacy", PrivacyFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> screen : screens.entrySet()) {
            tapRow(main, screen.getKey());
            Steps.waitForFragment(main, screen.getValue());
            main.getOnBackPressedDispatcher().onBackPressed();
            Steps.waitForFragment(main, AccountFragment.class);
        }

        tapRow(main, "Help Center");
        assertEquals("zendesk.support.guide.HelpCenterActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main, "Send Us Feedback");
        assertEquals("zendesk.support.requestlist.RequestListActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main, "ALWAYS ON BLOG");
        assertEquals("https://blog.example.com", browsed(main).getDataString());
    }

    /**
     * N1 on a tablet: My Account greets the member once the account arrives (it crashed there), its
     * rows open their screens and its tabs their pages.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void myAccountOnATabletOpensItsRowsAndPages() {
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        main.findViewById(R.id.more_img).performClick();
        AppHost.waitFor(() -> text(main, "Hello, Alex!") != null && text(main, "Privacy") != null);
        Steps.waitForFragment(main, AccountTabletFragment.class);

        ViewPager pages = main.findViewById(R.id.account_fragment_container);
        Map<String, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
        tabs.put("Fitness Profile", EditProfileFragment.class);
        tabs.put("Settings", AccountSettingsFragment.class);
        tabs.put("Membership", MembershipFragment.class);
        tabs.put("Connected Devices", ConnectedDevicesFragment.class);
        tabs.put("My Account", AccountTabletFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> tab : tabs.entrySet()) {
            tapRow(main, tab.getKey());
            assertTrue(tab.getKey(), tab.getValue().isInstance(page(main, pages)));
        }

        tapRow(main, "Help Center");
        assertEquals("zendesk.support.guide.HelpCenterActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main, "Privacy");
        Steps.waitForFragment(main, PrivacyFragment.class);
    }

    /**
     * N2, N3, N4: the More tab lists its rows; Refer A Friend opens the refer link carrying the
     * member's id; Shop and Gift Cards open their links.
     */
    @Test
    public void moreMenuListsItsRowsAndOpensTheirLinks() throws Exception {
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        main.findViewById(R.id.navigation_more).performClick();
        Steps.waitForFragment(main, MoreFragment.class);
        RecyclerView rows = main.findViewById(R.id.rv_more_menu);
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        List<String> titles = Arrays.asList("MY ACCOUNT", "Refer A Friend", "GIFT CARDS", "SHOP", "ALWAYS ON BLOG",
                "Help Center", "Send Us Feedback", "Privacy");
        assertEquals(titles.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.size(); i++) {
            assertEquals(titles.get(i), ((TextView) Steps.item(rows, i).findViewById(R.id.title)).getText().toString());
        }

        tapRow(main, "Refer A Friend");
        String link = browsed(main).getDataString();
        assertTrue(link, link.startsWith("https://app.fitness-web.example/app/refer?id="));
        JSONObject sender = new JSONObject(new String(Base64.getMimeDecoder().decode(
                link.substring(link.indexOf("?id=") + 4)), StandardCharsets.UTF_8));
        assertEquals("u1", sender.getString("id"));
        assertEquals(EMAIL, sender.getString("email"));

        tapRow(main, "SHOP");
        assertEquals("https://shop.example.com", browsed(main).getDataString());
        tapRow(main, "GIFT CARDS");
        assertEquals("https://shop.example.com/gift-cards", browsed(main).getDataString());

        tapRow(main, "MY ACCOUNT");
        Steps.waitForFragment(main, AccountFragment.class);
    }

    /** The link handed to a browser (ACTION_VIEW), the last activity the screen started. */
    private static Intent browsed(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    /** The pager's page on screen. */
    private static Fragment page(MainActivity main, ViewPager pager) {
        Fragment account = Steps.shown(main, AccountFragment.class);
        return account.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

    /** Taps the visible row or tab whose text is exactly that title. */
    private static void tapRow(Activity activity, String title) {
        AppHost.waitFor(() -> text(activity, title) != null);
        View v = text(activity, title);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.waitFor(() -> true);
    }

    private static TextView text(Activity activity, String title) {
        return text(activity.getWindow().getDecorView(), title);
    }

    private static TextView text(View view, String title) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
