/*
 * Signs in from the launcher through the email screen with a seeded member, and checks that the
 * app routes a member without a subscription to SubscriptionActivity. These are the same steps as
 * Steps.signInFrom, written out view by view.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.SubscriptionActivity;
import com.calmelin.fitness.views.VideoSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Signing in with email and password against the backend stand-in routes the member on. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SignInTest {

    /**
     * Each test starts with the backend installed before the launcher is opened.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    @Test
    public void anOnboardedMemberWithoutASubscriptionIsSentToThePaywall() {
        VideoSplashActivity splash = AppHost.launch();
        // Sign in starts EnterEmailActivity, and AppHost.next returns that started activity.
        splash.findViewById(R.id.signin_btn).performClick();
        EnterEmailActivity signIn = AppHost.next(splash);
        ((EditText) signIn.findViewById(R.id.username)).setText("alex@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText(Steps.PASSWORD);
        // Continue submits the typed email and password, and the app chooses the next screen from
        // the member's record.
        signIn.findViewById(R.id.continue_button).performClick();
        // The next screen's class is asserted without casting it, so a wrong route fails the
        // assertEquals rather than throwing ClassCastException.
        Activity next = AppHost.next(signIn);
        assertEquals(SubscriptionActivity.class, next.getClass());
    }
}
