package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calmelin.fitness.views.BadgeActivity;
import com.calmelin.fitness.views.LikeAndReadyForAnotherActivity;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.VideoPlayer;
import com.calmelin.fitness.views.fragments.ConnectedDevicesFragment;
import com.calmelin.fitness.views.fragments.HomeFragment;
import com.calmelin.fitness.views.fragments.SwipeFragment;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What a workout earns: a badge after the class (M3) and the score from a wearable (M6), as sam (u3). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WorkoutScoreTest {

    private static final String EMAIL = "sam@example.com";
    private static final String PASSWORD = "Password3";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** M3: sam has completed four classes; the end of a fifth earns "5 Classes", shown after the class. */
    @Test
    public void theEndOfAClassThatEarnsABadgeShowsTheBadge() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.watchToEnd(main, "Morning Flow", "25:00");
        LikeAndReadyForAnotherActivity afterClass = AppHost.next(main);
        afterClass.findViewById(R.id.tv_close).performClick();
        Steps.returnToCaller(main, afterClass);

        BadgeActivity badge = AppHost.next(main);
        assertEquals("5 Classes", ((TextView) badge.findViewById(R.id.badge_title)).getText().toString());
        assertEquals("You earned 1 new badge!", ((TextView) badge.findViewById(R.id.badge_txt)).getText().toString());
        badge.findViewById(R.id.btn_continue).performClick();
        Steps.returnToCaller(main, badge);
        // Back on the class, reloaded.
        AppHost.waitFor(() -> Steps.shown(main, SwipeFragment.class) == null && Steps.shown(main, VideoDetailFragment.class) != null
                && Steps.shown(main, VideoDetailFragment.class).getView().findViewById(R.id.show_results_btn).isShown());
        assertEquals("Morning Flow", Steps.detailTitle(Steps.shown(main, VideoDetailFragment.class)));
    }

    /**
     * M6: with the wearable connected, the player's local server takes the wearable's posts: the
     * score, heart rate and calories show (a late post with an older time stamp changes nothing),
     * and the completed post ends the class with its score, which the watch records.
     */
    @Test
    public void aConnectedWearableScoresTheWorkout() throws Exception {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // My Account, History's View All, Connected Devices: connect.
        Steps.openAccount(main);
        AppHost.waitFor(() -> main.findViewById(R.id.view_all_history) != null && main.findViewById(R.id.view_all_history).isShown());
        main.findViewById(R.id.view_all_history).performClick();
        Steps.tap(main, "Connected Devices");
        ConnectedDevicesFragment devices = Steps.waitForFragment(main, ConnectedDevicesFragment.class);
        TextView connect = devices.getView().findViewById(R.id.tv_fitbit_connect);
        if (!"DISCONNECT FITBIT".equals(connect.getText().toString())) {
            connect.performClick();
        }
        AppHost.waitFor(() -> "DISCONNECT FITBIT".equals(connect.getText().toString()));

        main.findViewById(R.id.navigation_home).performClick();
        Steps.waitForFragment(main, HomeFragment.class);
        SwipeFragment swipe = Steps.openFromRow(main, "20 Minute HIIT Blast");
        // A first start, left with the system's back: the closed player frees the server's port.
        Steps.seenPage(swipe).getView().findViewById(R.id.show_results_btn).performClick();
        ActivityController<VideoPlayer> left = Robolectric.buildActivity(VideoPlayer.class, Steps.started(main)).setup();
        left.get().getOnBackPressedDispatcher().onBackPressed();
        left.pause().stop().destroy();
        Steps.seenPage(swipe).getView().findViewById(R.id.show_results_btn).performClick();
        Intent play = Steps.started(main);
        assertTrue(play.getBooleanExtra("fitbit_connected", false));
        VideoPlayer player = AppHost.next(main);

        long now = System.currentTimeMillis();
        assertEquals(200, post("{\"score\": 120, \"currHR\": 128, \"timeStamp\": " + now + ", \"cal\": 45, \"hRate\": [[118, 128]]}"));
        // The heart rates of a post show one a second.
        AppHost.waitFor(() -> "128".equals(text(player, R.id.tv_hr)));
        assertEquals("120", text(player, R.id.tv_pts));
        assertEquals("45", text(player, R.id.tv_cal));
        assertEquals(View.VISIBLE, player.findViewById(R.id.tv_pts).getVisibility());
        // A post that arrives late, older than the one shown, is left out.
        assertEquals(200, post("{\"score\": 90, \"currHR\": 110, \"timeStamp\": " + (now - 60_000) + ", \"cal\": 30, \"hRate\": [[110]]}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45", text(player, R.id.tv_cal));
        assertEquals("120", text(player, R.id.tv_pts));

        // Ended on the wearable: the player closes with the wearable's final score.
        assertEquals(200, post("{\"isCompleted\": true, \"score\": 150}"));
        AppHost.waitFor(player::isFinishing);
        assertEquals(150, shadowOf(player).getResultIntent().getIntExtra("leaderBoardScore", 0));
        Steps.returnToCaller(main, player);
        AppHost.waitFor(() -> watchScored("c1", 150));
    }

    /** A wearable's post to the player's local server (NanoHTTPD on localhost:38301); the HTTP status. */
    private static int post(String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:38301/").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json");
        http.setConnectTimeout(2_000);
        http.setReadTimeout(10_000);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int status = http.getResponseCode();
        http.disconnect();
        return status;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    /** Whether the server holds a watch of that class by sam with that score. */
    private static boolean watchScored(String videoId, long score) {
        for (JsonObject w : Steps.storedWhere("watches", "userId", "u3")) {
            if (videoId.equals(w.get("videoId").getAsString()) && w.get("leaderBoardScore").getAsLong() == score) {
                return true;
            }
        }
        return false;
    }
}
