/*
 * Walks a member through sign-in, onboarding, the first-run screen and the paywall, and checks
 * both the screens and what the backend stored. Each test starts signed out, so the activity that
 * Steps.signIn returns depends on the seeded account: a member without a profile lands on
 * onboarding, while one who still has to pay lands on the paywall. The onboarding pager moves
 * forward on each answer tap. The paywall test switches Purchases.setPaidForTesting between unpaid
 * and paid around the Start clicks. The subscriptionStatus method reads the stored subscription
 * while holding the backend store's monitor.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.views.FirstRunFlowActivity;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.OnBoardingActivity;
import com.calmelin.fitness.views.SubscriptionActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Jobs B1, B3, B4: onboarding, the first-run recommendation and the paywall. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OnboardingTest {

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** B1: morgan (no profile yet) fills in the fitness profile after signing in. */
    @Test
    public void onboardingStoresTheFitnessProfileAndOpensTheFirstRunScreen() {
        // Starting signed out makes signIn go through the full sign-in flow; this account has no
        // profile, so it ends on OnBoardingActivity.
        Steps.signedOut();
        OnBoardingActivity onboarding = Steps.signIn("morgan@example.com", "Password6");
        AppHost.waitFor(() -> onboarding.findViewById(R.id.get_started_button) != null
                && onboarding.findViewById(R.id.get_started_button).isShown());

        Spinner country = onboarding.findViewById(R.id.countryCodeEditTxt);
        // The country selector starts on US +1, which is the code the stored phone number later
        // carries.
        assertEquals("US +1", country.getSelectedItem());

        ((EditText) onboarding.findViewById(R.id.firstname_edittext)).setText("Morgan");
        ((EditText) onboarding.findViewById(R.id.phoneNumberEditTxt)).setText("5550100060");
        Steps.choose(onboarding.findViewById(R.id.gender_answers_spinner3), "Non-binary");
        Steps.choose(onboarding.findViewById(R.id.age_group_answers_spinner), "30-44");
        EditText displayName = onboarding.findViewById(R.id.DisplayName_edittext);
        TextView displayNameError = onboarding.findViewById(R.id.displayname_error_message);

        // Two characters fail the length rule, and the error shows at once without a wait, so the
        // check happens on the device.
        displayName.setText("mo");
        onboarding.findViewById(R.id.get_started_button).performClick();
        assertEquals(View.VISIBLE, displayNameError.getVisibility());
        assertEquals("User name must be unique and have at least 3 alpha-numeric characters", displayNameError.getText().toString());

        // This name passes the length rule but already belongs to another member; that answer
        // comes from the backend, so the test waits for the error text.
        displayName.setText("alex");
        onboarding.findViewById(R.id.get_started_button).performClick();
        AppHost.waitFor(() -> "User Name already taken, please create a unique name".equals(displayNameError.getText().toString()));
        assertEquals(View.VISIBLE, displayNameError.getVisibility());

        displayName.setText("morgan_fit");
        onboarding.findViewById(R.id.get_started_button).performClick();

        // Get started moves the pager to page 1; each answer tap below advances it by one page,
        // from frequency to level to goal, until page 4 holds the day picker.
        ViewPager pages = onboarding.findViewById(R.id.pager);
        AppHost.waitFor(() -> pages.getCurrentItem() == 1);
        Steps.tap(onboarding, "3-4 times a week");
        assertEquals(2, pages.getCurrentItem());
        Steps.tap(onboarding, "Intermediate");
        Steps.tap(onboarding, "Improve flexibility");
        assertEquals(4, pages.getCurrentItem());
        onboarding.findViewById(R.id.day_4).performClick();
        // Choosing day_4 rewrites the subtitle with the chosen count of workouts per week.
        assertEquals("I will work out\n4 times per week.",
                ((TextView) onboarding.findViewById(R.id.question_subtitle)).getText().toString());
        onboarding.findViewById(R.id.finish_button).performClick();

        Activity next = AppHost.next(onboarding);
        assertEquals(FirstRunFlowActivity.class, next.getClass());

        // The stored record shows how the inputs were transformed: the phone joins the code and
        // the number as "+1-5550100060", the age group is saved as the id ag3 rather than its
        // label, and goal is the day count 4.
        JsonObject morgan = Steps.stored("users", "id", "u6");
        assertEquals("Morgan", morgan.get("firstName").getAsString());
        assertEquals("morgan_fit", morgan.get("displayName").getAsString());
        assertEquals("+1-5550100060", morgan.get("phoneNumber").getAsString());
        assertEquals("Non-binary", morgan.get("gender").getAsString());
        assertEquals("ag3", morgan.get("ageGroup").getAsString());
        assertEquals("4", morgan.get("goal").getAsString());
        Map<String, String> answers = new HashMap<>();
        // The answers are keyed by question id, so the checks below do not depend on the order of
        // the array.
        for (JsonElement qa : morgan.getAsJsonArray("fitnessProfileQA")) {
            answers.put(qa.getAsJsonObject().get("id").getAsString(), qa.getAsJsonObject().get("ans").getAsString());
        }
        assertEquals("3-4 times a week", answers.get("q1"));
        assertEquals("Intermediate", answers.get("q2"));
        assertEquals("Improve flexibility", answers.get("q3"));
        assertEquals("4", answers.get("q4"));
    }

    /** B3: the first-run screen after onboarding shows the program the answers lead to. */
    @Test
    public void firstRunScreenShowsTheRecommendedProgramAndSendsAnUnpaidMemberToThePaywall() {
        Steps.signedOut();
        OnBoardingActivity onboarding = Steps.signIn("settings-nina@example.com", "Settings1");
        AppHost.waitFor(() -> onboarding.findViewById(R.id.get_started_button) != null
                && onboarding.findViewById(R.id.get_started_button).isShown());
        ((EditText) onboarding.findViewById(R.id.firstname_edittext)).setText("Nina");
        ((EditText) onboarding.findViewById(R.id.DisplayName_edittext)).setText("settings_nina");
        // Only the first name and the display name are filled in here, and they are enough to pass
        // the first page.
        onboarding.findViewById(R.id.get_started_button).performClick();
        ViewPager pages = onboarding.findViewById(R.id.pager);
        AppHost.waitFor(() -> pages.getCurrentItem() == 1);
        Steps.tap(onboarding, "Never");
        Steps.tap(onboarding, "Beginner");
        // The seed's first-run recommendation maps this goal to the program p1.
        Steps.tap(onboarding, "Build strength");
        // With day_2 and the goal above, the first-run screen later shows program p1's title,
        // length and class count.
        onboarding.findViewById(R.id.day_2).performClick();
        onboarding.findViewById(R.id.finish_button).performClick();

        FirstRunFlowActivity firstRun = AppHost.next(onboarding);
        TextView button = Steps.waitForText(firstRun, "START THIS PROGRAM");
        assertEquals("Strong in 4 Weeks", ((TextView) firstRun.findViewById(R.id.tv_body)).getText().toString());
        assertEquals("4 week program\n6 classes", ((TextView) firstRun.findViewById(R.id.tv_body_secondary)).getText().toString());

        // This member is unpaid, so starting the recommended program opens SubscriptionActivity
        // rather than the program.
        button.performClick();
        assertEquals(SubscriptionActivity.class, AppHost.next(firstRun).getClass());
    }

    /**
     * B4: the paywall's Start needs a plan, an unpaid purchase changes nothing, a paid one is
     * recorded and opens Home; Restore finds nothing before a purchase and restores one after.
     */
    @Test
    public void paywallBuysAndRestoresOnlyWhatTheStoreWasPaidFor() {
        Steps.signedOut();
        // The paid flag is set to false before signing in, so the paywall loads with no paid
        // purchase on the store.
        Purchases.setPaidForTesting(false);
        SubscriptionActivity paywall = Steps.signIn("settings-rowan@example.com", "Settings2");
        ViewGroup plans = paywall.findViewById(R.id.list_of_plans_linear);
        // The paywall is ready once both plans have been added to the list.
        AppHost.waitFor(() -> plans.getChildCount() == 2);

        // Start with no plan selected only shows a toast.
        paywall.findViewById(R.id.start_btn).performClick();
        assertEquals("Please Select Any Plan", ShadowToast.getTextOfLatestToast());

        // Restore fails while the store holds no paid purchase.
        Steps.tap(paywall, "Restore Purchase");
        AppHost.waitFor(() -> "Could not restore purchase".equals(ShadowToast.getTextOfLatestToast()));

        // With the second plan selected and paid still false, Start must leave the paywall open,
        // start no activity and keep the stored status at 0.
        plans.getChildAt(1).performClick();
        paywall.findViewById(R.id.start_btn).performClick();
        AppHost.waitFor(() -> true);
        assertNull(Steps.started(paywall));
        assertFalse(paywall.isFinishing());
        assertEquals(0, subscriptionStatus("settings-u2"));

        // The same plan bought with paid set to true shows the toast, opens MainActivity and
        // raises the stored status to 1.
        Purchases.setPaidForTesting(true);
        paywall.findViewById(R.id.start_btn).performClick();
        AppHost.waitFor(() -> "Purchase made".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class, AppHost.next(paywall).getClass());
        AppHost.waitFor(() -> subscriptionStatus("settings-u2") == 1);

        // Restore on another member's paywall: a subscription bought on this device's store account
        // while nobody was signed in (no screen of the app buys then, so the store is called here).
        Steps.signedOut();
        // The first package of the current offering is fetched through the callback, and the
        // one-slot array carries it out.
        Package[] plan = new Package[1];
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                plan[0] = offerings.getCurrent().getAvailablePackages().get(0);
            }

            @Override
            public void onError(PurchasesError error) {
            }
        });
        AppHost.waitFor(() -> plan[0] != null);
        // The purchase is made with no activity and with empty callbacks; the later wait for the
        // Restored toast is what shows that it went through.
        Purchases.getSharedInstance().purchasePackage(null, plan[0], new PurchaseCallback() {
            @Override
            public void onCompleted(StoreTransaction transaction, CustomerInfo info) {
            }

            @Override
            public void onError(PurchasesError error, boolean userCancelled) {
            }
        });
        // This second member is also sent to the paywall, where Restore finds the purchase made
        // while signed out and opens MainActivity.
        SubscriptionActivity otherPaywall = Steps.signIn("jordan@example.com", "Password2");
        AppHost.waitFor(() -> ((ViewGroup) otherPaywall.findViewById(R.id.list_of_plans_linear)).getChildCount() == 2);
        Steps.tap(otherPaywall, "Restore Purchase");
        AppHost.waitFor(() -> "Restored".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class, AppHost.next(otherPaywall).getClass());
        // The paid flag is reset at the end so later tests do not start out paid.
        Purchases.setPaidForTesting(false);
    }

    /**
     * Holding the monitor of the backend's store keeps this read from interleaving with other code
     * that synchronizes on that store.
     */
    private static int subscriptionStatus(String userId) {
        synchronized (Steps.backend().store) {
            return Steps.stored("users", "id", userId).getAsJsonObject("subscription").get("subscriptionStatus").getAsInt();
        }
    }
}
