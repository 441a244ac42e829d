/*
 * Robolectric tests that drive the sign-in and sign-up screens from the video splash, checking
 * both what the screens show and what the backend stored. Every test starts from a freshly
 * installed AppHost with nobody signed in. AppHost.launch opens the splash, AppHost.next returns
 * the screen each step opened, and Steps taps, waits for texts and reads stored records.
 * signInScreen and continueWith gather the steps the tests repeat. Where a refused attempt must
 * not create an account, the test looks up the stored users by email and expects nothing.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.OnBoardingActivity;
import com.calmelin.fitness.views.ResetPasswordActivity;
import com.calmelin.fitness.views.SocialLoginTermsandcondition;
import com.calmelin.fitness.views.TermsOfServiceActivity;
import com.calmelin.fitness.views.VideoSplashActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The ways into an account from the video splash, signed out: A2 create an account, A3 sign-in
 * mistakes and the device limit, A4 Facebook, A5/A6 Apple with the social terms screen, A7 password
 * reset.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AccountEntryTest {

    /**
     * Runs before each test, so no test depends on the sign-in state that another test left
     * behind.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.install();
        Steps.signedOut();
    }

    /** A2: "Let's go", then a taken email, unticked terms, a short password, and a new account. */
    @Test
    public void letsGoCreatesAnAccountAndLeadsToOnboarding() {
        VideoSplashActivity splash = AppHost.launch();
        splash.findViewById(R.id.lets_go_button).performClick();
        EnterEmailActivity create = AppHost.next(splash);
        assertEquals("Create an account", text(create, R.id.sign_in_message));

        // An email that already belongs to a member is refused before the terms are checked.
        continueWith(create, "alex@example.com", "Password1");
        Steps.waitForText(create, "An account with this email already exists.");

        String email = "start.new@example.com";
        continueWith(create, email, "Secret12");
        AppHost.waitFor(() -> create.findViewById(R.id.checkbox_error).isShown());
        assertEquals("Please accept the Terms of Service", text(create, R.id.checkbox_error));
        // A refused attempt must store no user; this is checked by looking up the email.
        assertNull(Steps.stored("users", "email", email));

        ((CheckBox) create.findViewById(R.id.terms_of_service_plain3)).setChecked(true);
        // This password has five characters, one short of the six required, so it is refused even
        // with the terms ticked.
        continueWith(create, email, "abc12");
        Steps.waitForText(create, "Password must be at least 6 characters");
        assertNull(Steps.stored("users", "email", email));

        continueWith(create, email, "Secret12");
        // Only this last attempt passes every check, so it is the one that opens the next screen
        // and stores the member.
        Activity next = AppHost.next(create);

        assertEquals(OnBoardingActivity.class, next.getClass());
        JsonObject member = Steps.stored("users", "email", email);
        assertNotNull(member);
        assertTrue(member.get("isTermsAndConditionAccepted").getAsBoolean());
        assertEquals("email", member.get("registeredFrom").getAsString());
    }

    /** A3: an empty email, an empty password, a wrong password, and a fourth device are refused. */
    @Test
    public void signInRefusesMistakesAndAFourthDevice() {
        EnterEmailActivity signIn = signInScreen();

        continueWith(signIn, "", "");
        Steps.waitForText(signIn, "Please enter a valid email address");

        continueWith(signIn, "riley@example.com", "");
        Steps.waitForText(signIn, "Please enter your password");

        continueWith(signIn, "riley@example.com", "Password9");
        Steps.waitForText(signIn, "Login failed");

        // Riley is signed in on three other devices, the most the server allows: their sessions are
        // opened on the backend stand-in, as their sign-ins would.
        synchronized (Steps.backend().store) {
            for (int i = 0; i < 3; i++) {
                Steps.backend().store.newSession("u4");
            }
        }
        continueWith(signIn, "riley@example.com", "Password4");
        Steps.waitForText(signIn, "You have reached the maximum number of devices for this account");
        // The count is still 3 after the refusal, so the fourth sign-in opened no session.
        synchronized (Steps.backend().store) {
            assertEquals(3, Steps.backend().store.sessionCount("u4"));
        }
    }

    /** A4: "Continue with Facebook" hands on to the Facebook SDK's login screen. */
    @Test
    public void continueWithFacebookOpensTheFacebookLogin() {
        EnterEmailActivity signIn = signInScreen();

        Steps.tap(signIn, "Continue with Facebook");

        // Robolectric records the intent instead of starting the activity, so the test checks only
        // the class it names; the Facebook screen itself never runs.
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.facebook.FacebookActivity", next.getComponent().getClassName());
    }

    /**
     * A5, A6: Apple's account (given to the Firebase Auth stand-in) leads to the social terms screen;
     * its link shows the backend's terms; Accept creates the member, terms accepted, and onboarding
     * follows.
     */
    @Test
    public void signInWithAppleAcceptsTheTermsAndCreatesTheMember() {
        String email = "start.apple@example.com";
        // Apple sign-in answers with this email and token until reset. The finally block resets it
        // even when an assertion fails, so later tests don't sign in as this account.
        FirebaseAuth.setSignInForTesting(email, "start-apple-id-token");
        try {
            EnterEmailActivity signIn = signInScreen();
            Steps.tap(signIn, "Sign in with Apple");
            SocialLoginTermsandcondition terms = AppHost.next(signIn);
            Steps.waitForText(terms, "Please confirm you have read and agree to the Terms & Conditions");

            TextView link = terms.findViewById(R.id.terms_of_service_plain3);
            // The first clickable span in the terms text is the link that opens the terms.
            ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.getText().length(), ClickableSpan.class);
            spans[0].onClick(link);
            TermsOfServiceActivity tos = AppHost.next(terms);
            Steps.waitForText(tos, "By using the app you agree to these terms.");
            // Reading the terms creates no member; only Accept does.
            assertNull(Steps.stored("users", "email", email));

            Steps.tap(terms, "Accept");
            Activity next = AppHost.next(terms);

            assertEquals(OnBoardingActivity.class, next.getClass());
            JsonObject member = Steps.stored("users", "email", email);
            assertNotNull(member);
            assertTrue(member.get("isAppleLogin").getAsBoolean());
            assertTrue(member.get("isTermsAndConditionAccepted").getAsBoolean());
        } finally {
            FirebaseAuth.setSignInForTesting(null, null);
        }
    }

    /** A7: a malformed email is refused; a member's email has the backend store a reset link. */
    @Test
    public void resetPasswordSendsTheMemberALink() {
        EnterEmailActivity signIn = signInScreen();
        Steps.tap(signIn, "Forgot password?");
        ResetPasswordActivity reset = AppHost.next(signIn);

        ((EditText) reset.findViewById(R.id.username)).setText("jordan@example");
        reset.findViewById(R.id.reset_password_button).performClick();
        Steps.waitForText(reset, "Not a valid email address");
        assertNull(Steps.stored("users", "email", "jordan@example.com").get("resetToken"));

        ((EditText) reset.findViewById(R.id.username)).setText("jordan@example.com");
        reset.findViewById(R.id.reset_password_button).performClick();
        Steps.waitForText(reset, "Check your email");

        assertNotNull(Steps.stored("users", "email", "jordan@example.com").get("resetToken"));
        // After success the screen shows the button that leads back to sign-in.
        assertTrue(reset.findViewById(R.id.back_to_sign_in_button).isShown());
    }

    /** The video splash's "Sign in". */
    private static EnterEmailActivity signInScreen() {
        VideoSplashActivity splash = AppHost.launch();
        splash.findViewById(R.id.signin_btn).performClick();
        return AppHost.next(splash);
    }

    /** Types the email and password and taps Continue, once the screen takes taps again. */
    private static void continueWith(Activity screen, String email, String password) {
        // Waiting for the button means each attempt starts only after the previous answer has been
        // handled. The fields are filled before the click, so the screen reads the new values.
        View button = screen.findViewById(R.id.continue_button);
        AppHost.waitFor(button::isEnabled);
        ((EditText) screen.findViewById(R.id.username)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        button.performClick();
    }

    /**
     * Reads a TextView's current text as a plain string for assertEquals.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
