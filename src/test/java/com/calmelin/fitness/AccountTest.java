package com.calmelin.fitness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.AboutUsFragment;
import com.calmelin.fitness.views.fragments.AccountFragment;
import com.calmelin.fitness.views.fragments.CancelFeedbackFragment;
import com.calmelin.fitness.views.fragments.ConnectedDevicesFragment;
import com.calmelin.fitness.views.fragments.HistoryFragment;
import com.calmelin.fitness.views.fragments.ManageMembershipFragment;
import com.calmelin.fitness.views.fragments.MembershipFragment;
import com.calmelin.fitness.views.fragments.PrivacyPolicyFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.requestlist.RequestListActivity;

/**
 * My Account's pages (N10 to N12, N14, O1 to O5): alex for all but the upgrade, jordan for the upgrade
 * (it stops the current plan renewing, which the status and the cancel entry show).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountTest {

    private static final String ALEX = "alex@example.com";
    private static final String JORDAN = "jordan@example.com";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** N10: plan, status and next billing date of the member's subscription. */
    @Test
    public void membershipShowsPlanStatusAndNextBillingDate() {
        MainActivity main = membership(ALEX, Steps.PASSWORD);

        EntitlementInfo bought = customerInfo().getEntitlements().getActive().get("premium");
        String renews = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(bought.getExpirationDate());
        // The plan label is the backend's, the status and date the store's.
        assertEquals(Arrays.asList("MEMBERSHIP", "Plan", "Premium", "Status: Active", "Next billing date: " + renews,
                "Manage Your Subscription"), Steps.texts(main).subList(0, 6));
    }

    /** N11: the annual upgrade is bought from the store naming the monthly plan it replaces. */
    @Test
    public void anUpgradeToAnnualNamesTheCurrentPlan() throws Exception {
        MainActivity main = membership(JORDAN, "Password2");
        Steps.tap(main, "Manage Your Subscription");
        Steps.waitForFragment(main, ManageMembershipFragment.class);
        Steps.waitForText(main, "Upgrade to an Annual Membership to Save!");
        LinearLayout plans = main.findViewById(R.id.listOfPlansLinear);
        // The label, then the annual plan's artwork: the only plan other than the current one.
        assertEquals(2, plans.getChildCount());

        Purchases.setPaidForTesting(true);
        int toasts = ShadowToast.shownToastCount();
        plans.getChildAt(1).performClick();
        AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Purchase made", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, plans.getVisibility());

        // The store took the change against the monthly plan: it stops renewing, and the annual
        // plan starts when it ends (deferred change).
        CustomerInfo info = customerInfo();
        JSONObject held = info.getRawData().getJSONObject("subscriber").getJSONObject("subscriptions");
        assertEquals(held.getJSONObject("monthly_membership").getString("expires_date"),
                held.getJSONObject("annual_membership").getString("purchase_date"));
        EntitlementInfo current = info.getEntitlements().getActive().get("premium");
        assertEquals("monthly_membership", current.getProductIdentifier());
        assertFalse(current.getWillRenew());
    }

    /** N12: cancelling asks why; nothing chosen is refused, a chosen answer is sent to the backend. */
    @Test
    public void cancellingRecordsTheChosenAnswer() {
        MainActivity main = membership(ALEX, Steps.PASSWORD);
        Steps.tap(main, "Manage Your Subscription");
        Steps.waitForFragment(main, ManageMembershipFragment.class);
        Steps.tap(main, "Cancel Membership");
        Steps.waitForFragment(main, CancelFeedbackFragment.class);
        Steps.waitForText(main, "Why are you cancelling?");
        RecyclerView questions = main.findViewById(R.id.rv_tray);
        assertNotNull(Steps.find(Steps.item(questions, 1), "What could we do better?"));
        questions.scrollToPosition(0);

        main.findViewById(R.id.submit_button).performClick();
        assertEquals("Please Fill All The Required Items", ShadowToast.getTextOfLatestToast());
        assertNotNull(Steps.shown(main, CancelFeedbackFragment.class));
        assertTrue(feedbackOf("u1").isEmpty());

        Steps.tap(main, "Not enough time");
        main.findViewById(R.id.submit_button).performClick();
        Intent store = Steps.started(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", store.getDataString());
        Steps.waitForFragment(main, AccountFragment.class);

        AppHost.waitFor(() -> !feedbackOf("u1").isEmpty());
        JsonArray answers = feedbackOf("u1").get(0).getAsJsonArray("quesAns");
        assertEquals(1, answers.size());
        assertEquals("Why are you cancelling?", answers.get(0).getAsJsonObject().get("question").getAsString());
        assertEquals("Not enough time", answers.get(0).getAsJsonObject().get("answer").getAsString());
    }

    /** O1, O2: Help Center and Send Us Feedback (My Requests) open with the member's custom fields. */
    @Test
    public void helpCenterAndMyRequestsOpenWithTheMembersCustomFields() {
        MainActivity main = account(ALEX, Steps.PASSWORD);

        Steps.tap(main, "Help Center");
        Activity help = AppHost.next(main);
        assertEquals(HelpCenterActivity.class, help.getClass());
        assertCustomFields(Steps.texts(help), "Help Center");

        Steps.tap(main, "Send Us Feedback");
        Activity requests = AppHost.next(main);
        assertEquals(RequestListActivity.class, requests.getClass());
        assertCustomFields(Steps.texts(requests), "My Requests");
    }

    /**
     * O3, O4, O5: About Us, Privacy Policy and Terms of Service show the backend's pages; About Us
     * closed before its page came is left in peace by the late answer.
     */
    @Test
    public void aboutPrivacyPolicyAndTermsShowTheBackendsTexts() {
        MainActivity main = account(ALEX, Steps.PASSWORD);
        Runnable release = Steps.backend().hold("/neou/v3/pages/aboutneou");
        Steps.tap(main, "About Us");
        Steps.waitForFragment(main, AboutUsFragment.class);
        main.findViewById(R.id.close_icon).performClick();
        Steps.waitForFragment(main, AccountFragment.class);
        release.run();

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
        MainActivity main = account(ALEX, Steps.PASSWORD);
        // On a phone the wearable screen opens from History's Connected Devices bar.
        main.findViewById(R.id.view_all_history).performClick();
        Steps.waitForFragment(main, HistoryFragment.class);
        main.findViewById(R.id.cl_connected_devices).performClick();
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

    /** Home for this member, signing out whoever else this class left signed in, then My Account. */
    private static MainActivity account(String email, String password) {
        MainActivity main = Steps.homeAs(email, password);
        Steps.openAccount(main);
        return main;
    }

    /** My Account, Manage Membership, once the store has answered. */
    private static MainActivity membership(String email, String password) {
        MainActivity main = account(email, password);
        Steps.tap(main, "Manage Membership");
        Steps.waitForFragment(main, MembershipFragment.class);
        // The store's answer has come when the status is shown.
        Steps.waitForText(main, "Status: Active");
        return main;
    }

    /** What the billing stand-in holds for the signed-in member. */
    private static CustomerInfo customerInfo() {
        CustomerInfo[] info = new CustomerInfo[1];
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                info[0] = customerInfo;
            }

            @Override
            public void onError(PurchasesError error) {
                throw new AssertionError(String.valueOf(error));
            }
        });
        AppHost.waitFor(() -> info[0] != null);
        return info[0];
    }

    private static List<JsonObject> feedbackOf(String userId) {
        return Steps.storedWhere("cancelFeedback", "userId", userId);
    }

    private static void assertCustomFields(List<String> shown, String title) {
        assertEquals(title, shown.get(0));
        assertTrue(shown.toString(), shown.contains("360048294494: " + ALEX));
        assertTrue(shown.toString(), shown.contains("360021874013: Version 3.2.72-ALPHA"));
        assertTrue(shown.toString(), shown.contains("360021873993: Android 15, Version 35"));
    }

    /** The stored flag that VideoDetailFragment and VideoPlayer read (UiUtils.getFitbitConnectedDecision). */
    private static boolean wearableConnected() {
        return UiUtils.geInstance().getSharedPreferences("download_prefs", Context.MODE_PRIVATE)
                .getBoolean("fitbit_connected", false);
    }
}
