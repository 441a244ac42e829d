package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.AccountFragment;
import com.calmelin.fitness.views.fragments.CancelFeedbackFragment;
import com.calmelin.fitness.views.fragments.ManageMembershipFragment;
import com.calmelin.fitness.views.fragments.MembershipFragment;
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

/**
 * Membership from My Account (N10 to N12): alex for the status and the cancel feedback, jordan for the
 * upgrade (which stops the current plan renewing, so it takes a member of its own).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MembershipTest {

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** N10: plan, status and next billing date of the member's subscription. */
    @Test
    public void membershipShowsPlanStatusAndNextBillingDate() {
        MainActivity main = membership("alex@example.com", "Password1");

        EntitlementInfo bought = customerInfo().getEntitlements().getActive().get("premium");
        String renews = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(bought.getExpirationDate());
        // The plan label is the backend's, the status and date the store's.
        assertEquals(Arrays.asList("MEMBERSHIP", "Plan", "Premium", "Status: Active", "Next billing date: " + renews,
                "Manage Your Subscription"), Steps.texts(main).subList(0, 6));
    }

    /** N11: the annual upgrade is bought from the store naming the monthly plan it replaces. */
    @Test
    public void anUpgradeToAnnualNamesTheCurrentPlan() throws Exception {
        MainActivity main = membership("jordan@example.com", "Password2");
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
        MainActivity main = membership("alex@example.com", "Password1");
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

    /** Home for this member (signing out whoever else this class left signed in), My Account, Manage Membership. */
    private static MainActivity membership(String email, String password) {
        if (LoginRepository.getInstance().isLoggedIn() && !email.equals(LoginRepository.getInstance().getUser().getEmail())) {
            Steps.signedOut();
        }
        MainActivity main = Steps.home(email, password);
        Steps.openAccount(main);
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
}
