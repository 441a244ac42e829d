/*
 * Checks, by driving the app under Robolectric, that a saved sign-in survives relaunches, that a
 * session the server has ended signs the member out, and that Sign Out and the guest path behave.
 * Steps carries out the user-level moves such as signing in, subscribing and signing out. The
 * private helpers here read the backend's session store while holding its monitor. A cold start is
 * simulated by clearing only LoginRepository's in-memory member before AppHost.launch, which
 * leaves the saved preferences and the backend in place. The in-memory member can carry over
 * between tests, and Steps.home reuses it when it is the wanted member.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.calmelin.fitness.models.LoggedInUser;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.SubscriptionActivity;
import com.calmelin.fitness.views.VideoSplashActivity;
import com.calmelin.fitness.views.fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A1 restoring the session on a relaunch, A9 browsing as a guest, A10 signing out; alex through the
 * class, and jordan (no membership) for A1 at the paywall.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SessionTest {

    /**
     * Credentials of seeded member u1, the user id that sessionCount is checked against below.
     */
    private static final String EMAIL = "alex@example.com";
    private static final String PASSWORD = "Password1";

    /**
     * Runs before every test so the backend exists before any launch; its IOException fails the
     * test.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** A1: relaunches keep the member on Home with the same server session, until the server ends it. */
    @Test
    public void relaunchRestoresTheSessionUntilTheServerEndsIt() {
        // Reaches Home either by signing in and subscribing or by reusing the member still in
        // memory. The token and session count read next are the baseline that both relaunches are
        // compared against.
        Steps.home(EMAIL, PASSWORD);
        String token = LoginRepository.getInstance().getUser().getToken();
        // An equal count after a relaunch shows the app reused its session rather than logging in
        // again: 1 before and 1 after passes, while 1 before and 2 after fails.
        int sessions = sessionCount("u1");

        // A relaunch while the app is still in memory: straight to Home.
        MainActivity main = AppHost.launch();
        // With the member still in memory the launcher opens MainActivity directly, so there is no
        // AppHost.next step here.
        Steps.waitForText(main, "Featured");
        assertEquals(token, LoginRepository.getInstance().getUser().getToken());
        assertEquals(sessions, sessionCount("u1"));

        // A relaunch after the process died: the in-memory member is gone, the saved sign-in stays.
        // A new JVM can't be had within the test (it would lose the saved preferences and the
        // backend too), and reaching into LoginRepository's private singleton would go behind the
        // app's back; its own setLoggedInUser(null) drops exactly the member held in memory and
        // leaves the saved preferences, so LogoSplashActivity finds nobody signed in and
        // VideoSplashActivity.AppUptodate has to restore the session from them, as on a cold start.
        LoginRepository.getInstance().setLoggedInUser(null);
        // The launcher must show the splash this time, because LoginRepository is empty.
        // AppHost.next then follows the activity that the restore starts, and the assignment fails
        // unless that activity is MainActivity.
        VideoSplashActivity splash = AppHost.launch();
        main = AppHost.next(splash);
        Steps.waitForFragment(main, HomeFragment.class);
        Steps.waitForText(main, "Featured");
        assertEquals(EMAIL, LoginRepository.getInstance().getUser().getEmail());
        assertEquals(token, LoginRepository.getInstance().getUser().getToken());
        assertEquals(sessions, sessionCount("u1"));
        // The old token must still resolve to a user on the server, so the restore reused the live
        // session instead of creating a new one.
        assertNotNull(userForToken(token));

        // The same token is then ended on the server to check the other half of the rule.
        relaunchSignsOutOnceTheServerEnds(token);
    }

    /** A1 for a member who stopped at the paywall: the same relaunches, and a refused session signs out. */
    @Test
    public void relaunchAtThePaywallSignsOutOnceTheServerEndsTheSession() {
        // This member has no membership, so sign-in stops on the paywall, and that is the screen a
        // relaunch must come back to.
        assertEquals(SubscriptionActivity.class, Steps.signIn("jordan@example.com", "Password2").getClass());
        String token = LoginRepository.getInstance().getUser().getToken();

        // Relaunch with the member still in memory: the launcher's next screen is the paywall
        // again, not Home.
        assertEquals(SubscriptionActivity.class, AppHost.next(AppHost.launch()).getClass());

        relaunchSignsOutOnceTheServerEnds(token);
    }

    /** A10: Sign Out ends the server session, forgets the saved sign-in and shows the sign-in screen. */
    @Test
    public void signOutEndsTheSessionAndShowsTheSignInScreen() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        String token = LoginRepository.getInstance().getUser().getToken();
        // The saved token equals the in-memory one before Sign Out, so the empty values checked
        // afterwards show that Sign Out cleared it.
        assertEquals(token, saved().getToken());

        Activity signIn = Steps.signOut(main);

        assertEquals(EnterEmailActivity.class, signIn.getClass());
        Steps.waitForText(signIn, "Continue");
        // Ending the session on the server need not have finished when the screen changes, so this
        // waits for the token to stop resolving rather than asserting at once.
        AppHost.waitFor(() -> userForToken(token) == null);
        assertFalse(LoginRepository.getInstance().isLoggedIn());
        // The cleared saved sign-in reads back as empty strings, not null.
        assertEquals("", saved().getToken());
        assertEquals("", saved().getEmail());
        // A relaunch now shows the video splash, not Home.
        assertEquals(VideoSplashActivity.class, AppHost.launch().getClass());
    }

    /** A9: after signing out, the sign-in screen's close icon opens the app as a guest. */
    @Test
    public void closingTheSignInScreenOpensTheAppAsAGuest() {
        // Signing out first means no member is left in memory or in the saved preferences when the
        // sign-in screen opens.
        Activity signIn = Steps.signOut(Steps.home(EMAIL, PASSWORD));

        // The close icon starts MainActivity, which AppHost.next then follows.
        signIn.findViewById(R.id.close_clickable_icon).performClick();
        MainActivity main = AppHost.next(signIn);

        Steps.waitForFragment(main, HomeFragment.class);
        // In this test, Home showing this text while nobody is signed in is what marks the guest
        // view.
        Steps.waitForText(main, "Stranger!");
        assertFalse(LoginRepository.getInstance().isLoggedIn());
    }

    /**
     * The server ends that session (it expired, say), the process dies and the app is opened again:
     * the refused session signs the member out and the sign-in screen shows.
     */
    private static void relaunchSignsOutOnceTheServerEnds(String token) {
        // Every store access in these tests holds its monitor. Ending the token here makes the
        // server refuse it on the next restore.
        synchronized (Steps.backend().store) {
            Steps.backend().store.endSession(token);
        }
        // Only the in-memory member is dropped, so the next launch takes the cold-start restore
        // path and gets a refusal.
        LoginRepository.getInstance().setLoggedInUser(null);
        Activity signIn = AppHost.next(AppHost.launch());
        assertEquals(EnterEmailActivity.class, signIn.getClass());
        Steps.waitForText(signIn, "Continue");
        assertFalse(LoginRepository.getInstance().isLoggedIn());
        // The refusal must clear the saved token as well, not only the member held in memory.
        assertEquals("", saved().getToken());
    }

    /** The saved sign-in, as VideoSplashActivity.AppUptodate reads it on a cold start. */
    private static LoggedInUser saved() {
        return UiUtils.getLoggedInUserFromLocal();
    }

    /**
     * Returns the number of server sessions held for that user id, read under the store's monitor.
     */
    private static int sessionCount(String userId) {
        synchronized (Steps.backend().store) {
            return Steps.backend().store.sessionCount(userId);
        }
    }

    /**
     * Returns the user the store maps that token to, or whatever the store returns for an ended
     * token; the tests treat null as ended.
     */
    private static Object userForToken(String token) {
        synchronized (Steps.backend().store) {
            return Steps.backend().store.userForToken(token);
        }
    }
}
