package com.calmelin.fitness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.AboutUsFragment;
import com.calmelin.fitness.views.fragments.AccountFragment;
import com.calmelin.fitness.views.fragments.ConnectedDevicesFragment;
import com.calmelin.fitness.views.fragments.PrivacyPolicyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.requestlist.RequestListActivity;

/** My Account's help, legal and device pages (O1 to O5, N14), as sam. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HelpTest {

    private static final String EMAIL = "sam@example.com";
    private static final String PASSWORD = "Password3";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** O1, O2: Help Center and Send Us Feedback (My Requests) open with the member's custom fields. */
    @Test
    public void helpCenterAndMyRequestsOpenWithTheMembersCustomFields() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.openAccount(main);

        Steps.tap(main, "Help Center");
        Activity help = AppHost.next(main);
        assertEquals(HelpCenterActivity.class, help.getClass());
        assertCustomFields(Steps.texts(help), "Help Center");

        Steps.tap(main, "Send Us Feedback");
        Activity requests = AppHost.next(main);
        assertEquals(RequestListActivity.class, requests.getClass());
        assertCustomFields(Steps.texts(requests), "My Requests");
    }

    /** O3, O4, O5: About Us, Privacy Policy and Terms of Service show the backend's pages. */
    @Test
    public void aboutPrivacyPolicyAndTermsShowTheBackendsTexts() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.openAccount(main);

        Steps.tap(main, "About Us");
        Steps.waitForFragment(main, AboutUsFragment.class);
        Steps.waitForText(main, "On-demand fitness classes from trainers you love, wherever you are.");
        Steps.tap(main, "support@fitapp.example");
        Intent mail = Steps.started(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"support@fitapp.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertNotNull(Steps.find(main, "press@fitapp.example"));
        main.findViewById(R.id.close_icon).performClick();

        Steps.waitForFragment(main, AccountFragment.class);
        Steps.tap(main, "Privacy Policy");
        Steps.waitForFragment(main, PrivacyPolicyFragment.class);
        Steps.waitForText(main, "We keep your account data to run the service and never sell it.");
        assertNotNull(Steps.find(main, "PRIVACY"));
        main.findViewById(R.id.close_icon).performClick();

        Steps.waitForFragment(main, AccountFragment.class);
        Steps.tap(main, "Terms of Service");
        Steps.waitForText(main, "By using the app you agree to these terms.");
        assertNotNull(Steps.find(main, "TERMS OF SERVICE"));
    }

    /** N14: Connect and Disconnect flip the stored wearable flag that the player reads. */
    @Test
    public void connectAndDisconnectFlipTheStoredWearableFlag() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.openAccount(main);
        Steps.tap(main, "Connected Devices");
        Steps.waitForFragment(main, ConnectedDevicesFragment.class);
        assertNotNull(Steps.find(main, "CONNECTED DEVICES"));
        TextView button = main.findViewById(R.id.tv_fitbit_connect);
        assertEquals("CONNECT FITBIT", button.getText().toString());
        assertFalse(wearableConnected());

        button.performClick();
        assertTrue(wearableConnected());
        AppHost.waitFor(() -> button.getText().toString().equals("DISCONNECT FITBIT"));

        button.performClick();
        assertFalse(wearableConnected());
        AppHost.waitFor(() -> button.getText().toString().equals("CONNECT FITBIT"));
    }

    private static void assertCustomFields(List<String> shown, String title) {
        assertEquals(title, shown.get(0));
        assertTrue(shown.toString(), shown.contains("360048294494: " + EMAIL));
        assertTrue(shown.toString(), shown.contains("360021874013: Version 3.2.72-ALPHA"));
        assertTrue(shown.toString(), shown.contains("360021873993: Android 15, Version 35"));
    }

    /**
     * The stored flag that VideoDetailFragment and VideoPlayer read (UiUtils.getFitbitConnectedDecision),
     * in the preferences of the app's own context (the first Application of this JVM).
     */
    private static boolean wearableConnected() {
        return UiUtils.geInstance().getSharedPreferences("download_prefs", Context.MODE_PRIVATE)
                .getBoolean("fitbit_connected", false);
    }
}
