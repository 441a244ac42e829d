/*
 * Checks that when the network drops while the start screen shows, the app offers the downloads
 * and opens MainActivity on them. The test first starts a download so there is something offline.
 * It then stops the backend, clears the signed-in user, relaunches the splash activity and reports
 * the network lost through Robolectric's ConnectivityManager shadow. The dialogButton method waits
 * for the offline dialog's button. The backend stays stopped for the rest of the JVM, so no other
 * test may share this class.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.VideoSplashActivity;
import com.calmelin.fitness.views.fragments.HomeFragment;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A12: with the network lost, the start screen offers the downloads. A class of its own, because it
 * stops the backend stand-in (the server out of reach) for the rest of its JVM.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OfflineTest {

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    @Test
    public void goToDownloadsOpensTheAppOnTheDownloadsWhenTheNetworkIsLost() {
        // Sam downloads a class from Home's "New classes".
        MainActivity main = Steps.home("sam@example.com", "Password3");
        // Opening the class and waiting for the download button to be shown comes first; the PAUSE
        // text then shows that the download is under way.
        Steps.tap(main, "20 Minute HIIT Blast");
        Steps.waitForFragment(main, VideoDetailFragment.class);
        AppHost.waitFor(() -> main.findViewById(R.id.download_button) != null && main.findViewById(R.id.download_button).isShown());
        main.findViewById(R.id.download_button).performClick();
        Steps.waitForText(main, "PAUSE");

        // Later the app starts afresh (the process had died: the member is restored from the saved
        // sign-in, see SessionTest) just as the device goes offline: the server can't be reached
        // and the device's last network is lost while the start screen shows.
        Steps.backend().stop();
        // With the in-memory user cleared, the relaunched splash screen cannot reuse the session
        // that existed before.
        LoginRepository.getInstance().setLoggedInUser(null);
        VideoSplashActivity splash = AppHost.launch();
        ConnectivityManager connectivity = splash.getSystemService(ConnectivityManager.class);
        // The network is taken before it is cleared, so onLost receives the same network the app
        // had been tracking.
        Network lost = connectivity.getActiveNetwork();
        // Clearing the active network info and calling onLost on every registered callback makes
        // both polling and callback-based connectivity checks see the loss.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(lost);
        }

        View goToDownloads = dialogButton(splash, "Go To Downloads");
        goToDownloads.performClick();
        // AppHost.next returns the activity that the splash screen started from the dialog.
        MainActivity offline = AppHost.next(splash);

        // The downloads screen, and nothing of Home. The class can't finish downloading here (its media
        // host is a placeholder), so the screen lists no finished class and shows its empty state.
        assertTrue(offline.getIntent().getBooleanExtra("internet_connection_lost", false));
        Steps.waitForText(offline, "Classes you download will show up here");
        assertNull(Steps.shown(offline, HomeFragment.class));
    }

    /** The button with that text in the dialog showing over the activity, once it shows. */
    private static View dialogButton(Activity activity, String text) {
        View[] found = new View[1];
        // Polls the activity's fragments for a DialogFragment whose dialog is showing and searches
        // that dialog's window for the text. If several dialogs are showing, the last one searched
        // decides the result. The one-slot array carries the result out of the lambda.
        AppHost.waitFor(() -> {
            for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = Steps.find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
