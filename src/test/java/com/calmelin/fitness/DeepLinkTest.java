/*
 * Drives links into the app under Robolectric and checks what follows: each test builds a VIEW
 * intent and resolves it through the manifest to the video splash. AppHost.next then hands control
 * to whatever screen the splash or a later screen starts. Steps supplies the shared state: the
 * signed-in member, the backend store and the waiting helpers. Assertions read both the screens
 * and the records kept in that store. AppHost must be installed before any activity is built, so
 * setUp runs first for every test. The private helpers find a button by its exact text by walking
 * the view tree, and gather the texts of showing dialogs.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.SocialLoginTermsandcondition;
import com.calmelin.fitness.views.SubscriptionActivity;
import com.calmelin.fitness.views.TermsOfServiceActivity;
import com.calmelin.fitness.views.VideoSplashActivity;
import com.calmelin.fitness.views.fragments.BrowseFragment;
import com.calmelin.fitness.views.fragments.HomeFragment;
import com.calmelin.fitness.views.fragments.ProgramLandingFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Links into the app and what Home does with what they leave: A8 partner sign-on, A13 app links,
 * A14 gift codes, A15 re-accepting updated terms. Alex for A13/A14, Jordan for A8, Casey for A15.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DeepLinkTest {

    /**
     * Common prefix of every link; each test appends its own path and query, and open asserts that
     * the manifest sends them all to the video splash.
     */
    private static final String LINK = "https://app.fitapp.example/neou/";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the host is in place before any activity is built or any
        // Steps call is made.
        AppHost.install();
    }

    /**
     * A8: a partner link with a token, opened signed out, then a sign-in: Home sends the partner
     * sign-in for the member, which the backend takes; the member's email sign-in still works.
     */
    @Test
    public void partnerLinkThenSignInSignsThePartnerIn() {
        // With nobody signed in, the link can only leave its token behind; it is applied after the
        // later sign-in.
        Steps.signedOut();
        String token = "start-partner-token-1";

        // Opened signed out, the link leads to Home as a guest; the token is kept.
        MainActivity guest = open(LINK + "home?token=" + token);
        Steps.waitForFragment(guest, HomeFragment.class);
        Steps.waitForText(guest, "Featured");

        // The next start sends the partner to sign in.
        VideoSplashActivity splash = AppHost.launch();
        Activity signIn = AppHost.next(splash);
        assertEquals(EnterEmailActivity.class, signIn.getClass());
        Activity paywall = submit(signIn, "jordan@example.com", "Password2");
        assertEquals(SubscriptionActivity.class, paywall.getClass());
        MainActivity main = Steps.subscribe(paywall);
        Steps.waitForText(main, "Featured");

        // The member's token equals the link token only once Home has sent the partner sign-in, so
        // the test waits for it rather than checking at once.
        AppHost.waitFor(() -> token.equals(LoginRepository.getInstance().getUser().getToken()));
        assertEquals("jordan@example.com", LoginRepository.getInstance().getUser().getEmail());
        // Reads the store under its own lock, so the lookup cannot interleave with other code that
        // synchronizes on the same store.
        synchronized (Steps.backend().store) {
            // The link token must map to the member who signed in by email (id u2), not to a newly
            // made account.
            assertEquals("u2", Steps.backend().store.userForToken(token).get("id").getAsString());
        }
        // No account was made without an email, and Jordan's stays an email account.
        assertTrue(Steps.storedWhere("users", "email", "").isEmpty());
        assertFalse(Steps.stored("users", "email", "jordan@example.com").get("isSocialLogin").getAsBoolean());

        // Signed out and in again by email, Jordan reaches Home.
        Activity again = Steps.signOut(main);
        // A second email sign-in must lead straight to MainActivity, as the next assertion checks.
        Activity next = submit(again, "jordan@example.com", "Password2");
        assertEquals(MainActivity.class, next.getClass());
        Steps.waitForText(next, "Featured");
    }

    /** A13: the terms link shows the terms, a program link its page, a browse link its tab. */
    @Test
    public void appLinksOpenTheTermsAProgramAndABrowseTab() {
        Steps.homeAs("alex@example.com", Steps.PASSWORD);

        TermsOfServiceActivity terms = open(LINK + "terms-of-services");
        Steps.waitForText(terms, "By using the app you agree to these terms.");

        MainActivity program = open(LINK + "programs/programs/strong-in-4-weeks");
        Steps.waitForFragment(program, ProgramLandingFragment.class);
        Steps.waitForText(program, "Strong in 4 Weeks");

        // The index query picks a tab by position: index=2 selects the third tab, which must read
        // "Programs".
        MainActivity browse = open(LINK + "browse?index=2");
        Steps.waitForFragment(browse, BrowseFragment.class);
        TabLayout tabs = browse.findViewById(R.id.tabs);
        // The tab is checked by waiting rather than at once, so a selection made after the
        // fragment appears still counts.
        AppHost.waitFor(() -> tabs.getSelectedTabPosition() == 2);
        assertEquals("Programs", tabs.getTabAt(2).getText().toString());
    }

    /** A14: a bad gift code offers help; a good one is activated and marked redeemed. */
    @Test
    public void giftCodeLinkRedeemsAGoodCodeAndHelpsWithABadOne() {
        Steps.homeAs("alex@example.com", Steps.PASSWORD);
        // The phone-number prompt was seen today, so it doesn't take the place of "Need Help?".
        SharePreferenceUtil.getInstance("mobiile_popup_shared").write("mobiile_popup_time",
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));

        // An unknown code must bring up a dialog carrying "Need Help?"; dialogTexts only reads
        // dialogs that are actually showing.
        MainActivity bad = open(LINK + "redeem?redemption=START-NO-SUCH-CODE");
        AppHost.waitFor(() -> dialogTexts(bad).contains("Need Help?"));

        MainActivity good = open(LINK + "redeem?redemption=GIFT-2024-ALEX");
        AppHost.waitFor(() -> dialogTexts(good).contains("Your 1-Year Gift Membership has been activated!"));
        // The code's record is looked up by its code field, and redeemedBy must hold the signed-in
        // member's id, u1.
        JsonObject code = Steps.stored("redemptionCodes", "code", "GIFT-2024-ALEX");
        assertEquals("u1", code.get("redeemedBy").getAsString());
    }

    /** A15: Casey, who has not accepted the new terms, sees them from Home and accepts them. */
    @Test
    public void updatedTermsAreAcceptedFromHome() {
        Steps.signedOut();
        // Sign-in and subscription end on MainActivity, which must then hand on to the
        // updated-terms screen rather than stay on Home.
        MainActivity main = Steps.subscribe(Steps.signIn("casey@example.com", "Password5"));

        Activity terms = AppHost.next(main);
        assertEquals(SocialLoginTermsandcondition.class, terms.getClass());
        Steps.waitForText(terms, "We’ve updated our Terms & Conditions.");
        // The flag is false before Accept, so the true value checked later shows the click itself
        // stored the acceptance.
        assertFalse(Steps.stored("users", "email", "casey@example.com").get("isTermsAndConditionAccepted").getAsBoolean());

        // Searched by exact text from the decor view, so a message that only mentions "Accept" is
        // not clicked.
        button(terms.getWindow().getDecorView(), "Accept").performClick();
        Activity home = AppHost.next(terms);

        assertEquals(MainActivity.class, home.getClass());
        Steps.waitForText(home, "Featured");
        assertTrue(Steps.stored("users", "email", "casey@example.com").get("isTermsAndConditionAccepted").getAsBoolean());
    }

    /**
     * Opens a link as the system does: the manifest's filter resolves it to the video splash, which
     * starts with the VIEW intent; returns the screen the splash hands on to.
     */
    private static <T extends Activity> T open(String url) {
        // The BROWSABLE category and the package restriction limit resolution to this app's
        // filters that accept links from a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        view.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Flags 0 means the default resolution; a null result means no filter matched, which the
        // assert turns into a test failure.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(target);
        assertEquals(VideoSplashActivity.class.getName(), target.activityInfo.name);
        // Making the intent explicit lets Robolectric build the splash with the same data the
        // system would deliver.
        view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        // setup() takes the splash through create, start and resume, so it has read the link
        // before AppHost.next looks for the screen it starts.
        VideoSplashActivity splash = Robolectric.buildActivity(VideoSplashActivity.class, view).setup().get();
        return AppHost.next(splash);
    }

    /** Email, password and Continue on the sign-in screen: the screen it leads to. */
    private static Activity submit(Activity signIn, String email, String password) {
        ((EditText) signIn.findViewById(R.id.username)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        // The click starts the sign-in; AppHost.next returns whichever screen it leads to, paywall
        // or Home.
        signIn.findViewById(R.id.continue_button).performClick();
        return AppHost.next(signIn);
    }

    /** The button showing exactly that text (the terms message also names "Accept"). */
    private static Button button(View view, String text) {
        // contentEquals compares the button's CharSequence exactly, so "Accept" does not match a
        // label that only contains it.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // Searches depth-first in child order and returns the first match found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches; a caller that clicks the result then fails with a
        // NullPointerException.
        return null;
    }

    /** The texts of the dialogs showing over the activity. */
    private static List<String> dialogTexts(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        // Only DialogFragments whose dialog exists and is showing count; dismissed or
        // not-yet-shown dialogs are skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                // The decor view covers the whole dialog window, so Steps.texts is given every
                // view in it.
                View root = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                out.addAll(Steps.texts(root));
            }
        }
        // Empty when no dialog is showing, so a waitFor on contains keeps waiting.
        return out;
    }
}
