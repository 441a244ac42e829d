/*
 * Checks that opening the launcher with nobody signed in shows the video splash, with both its
 * "Let's go" and "Sign in" entries visible and labelled.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.calmelin.fitness.views.VideoSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The launcher shows the video splash, with its two ways in, to someone not signed in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /**
     * Opening the launcher right after AppHost.install means no member is in memory, so
     * VideoSplashActivity is the screen shown.
     */
    @Test
    public void launcherShowsTheVideoSplashToAGuest() {
        VideoSplashActivity splash = AppHost.launch();
        TextView letsGo = splash.findViewById(R.id.lets_go_button);
        TextView signIn = splash.findViewById(R.id.signin_btn);
        assertEquals(View.VISIBLE, letsGo.getVisibility());
        assertEquals("Let's go", letsGo.getText().toString());
        // The sign-in entry is checked on its surrounding layout, because that layout's visibility
        // decides whether the button is seen at all.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.signin_layout).getVisibility());
        assertEquals("Sign in", signIn.getText().toString());
    }
}
