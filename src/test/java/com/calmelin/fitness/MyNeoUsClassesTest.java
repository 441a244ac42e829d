/*
 * Robolectric tests that log in as sam, open My Neo Us Classes and check what the Upcoming and
 * History tabs, the class detail and the waiting room show against the backend's stored records.
 * Every test starts from a fresh host installed in setUp, reaches the home screen through
 * Steps.home and then drives the UI by taps and clicks, waiting on each asynchronous screen before
 * reading it. The card helper finds a class card from the session's stored start time, join
 * presses Join Now on whatever detail a tap opened, and watched reads sam's attendance records
 * back from the backend.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.CustomWaitingRoomFragment;
import com.calmelin.fitness.views.fragments.HistoryNeousClassesFragment;
import com.calmelin.fitness.views.fragments.MyNeousClassFragment;
import com.calmelin.fitness.views.fragments.NeousVideoDetailFragment;
import com.calmelin.fitness.views.fragments.PastNeousClassesFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * sam (u3) has booked ia5, in progress since two minutes before the backend started, and ia1, which
 * starts eight minutes after it; ia4, two days ago, is past. His classes (H8) and joining them (H4).
 * ia1 can be waited for only until it starts: these tests run well within those eight minutes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyNeoUsClassesTest {

    private static final String EMAIL = "sam@example.com";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from the same data and no booking or
        // attendance left by another test is seen.
        AppHost.install();
    }

    /** H8: Upcoming lists the booked classes by day, History the past one. */
    @Test
    public void myNeoUsClassesShowsTheUpcomingAndThePastClasses() {
        MainActivity main = Steps.home(EMAIL, "Password3");
        MyNeousClassFragment mine = Steps.myNeoUsClasses(main);
        assertEquals("MY NEO US CLASSES", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());

        View upcoming = Steps.waitForFragment(main, PastNeousClassesFragment.class).getView();
        RecyclerView days = upcoming.findViewById(R.id.items_recycler);
        // The adapter is attached and rows laid out only after the booked classes arrive, so
        // reading cards earlier would find nothing.
        AppHost.waitFor(() -> days.getAdapter() != null && days.getChildCount() > 0);
        // With booked classes present, the empty-state Browse Classes button must be absent;
        // jordan's tests rely on it being shown when there is nothing to list.
        assertNull(Steps.find(upcoming, "Browse Classes"));
        View lunch = card(days, "ia5", "Interactive Lunch HIIT with Maya Lopez");
        assertEquals("HIIT \u2022 Intermediate", Steps.text(lunch, R.id.levels));
        // The two cards differ in how price and spots are shown: ia5's cell holds the price and
        // the spots left on a second line, ia1's holds only the price.
        assertEquals("$15.00\n9 spots left", Steps.text(lunch, R.id.price_spots));
        assertEquals("Join Now", Steps.text(lunch, R.id.btn_txt));
        View core = card(days, "ia1", "Interactive Core Blast with Ben Carter");
        assertEquals("$15.00", Steps.text(core, R.id.price_spots));
        assertEquals("Join Now", Steps.text(core, R.id.btn_txt));

        ((TabLayout) mine.getView().findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        View history = Steps.waitForFragment(main, HistoryNeousClassesFragment.class).getView();
        AppHost.waitFor(() -> Steps.find(history, "Interactive Dance Cardio with Nina Okafor") != null);
        assertNull(Steps.find(history, "Browse Classes"));
        // ia4's start comes from the stored session, so the expected label follows whatever time
        // the backend seeded rather than a fixed value.
        Instant start = Instant.ofEpochMilli(Steps.at("ia4"));
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("h:mm a", Locale.US).withZone(ZoneId.systemDefault());
        // The label is the uppercased day, a bullet, then start and end clock times thirty minutes
        // apart; a 6:00 PM start gives "... • 6:00 PM-6:30 PM" in the system zone.
        assertNotNull(Steps.find(history, DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US).withZone(ZoneId.systemDefault())
                .format(start).toUpperCase() + " \u2022 " + clock.format(start) + "-" + clock.format(start.plusSeconds(30 * 60))));
        assertNotNull(Steps.find(history, "Dance \u2022 Beginner"));
        assertNotNull(Steps.find(history, "Nina Okafor"));
    }

    /**
     * H4: Join Now on a class not yet started opens the waiting room; on the class in progress it
     * opens the meeting link and records the attendance.
     */
    @Test
    public void joinOpensTheMeetingOfAClassInProgressAndTheWaitingRoomBeforeTheStart() {
        MainActivity main = Steps.home(EMAIL, "Password3");
        Steps.myNeoUsClasses(main);
        Steps.waitForFragment(main, PastNeousClassesFragment.class);

        // ia1 has not started yet, so this join must lead to the waiting room rather than a
        // meeting.
        Steps.tap(main, "Interactive Core Blast with Ben Carter");
        join(main);
        CustomWaitingRoomFragment room = Steps.waitForFragment(main, CustomWaitingRoomFragment.class);
        AppHost.waitFor(() -> room.getView().findViewById(R.id.main_layout).isShown());
        assertTrue(Steps.text(room.getView(), R.id.text_status).startsWith("Hey there!\nClass will start soon!"));
        TextView enter = room.getView().findViewById(R.id.book_action_btn);
        assertEquals("Join the class", enter.getText().toString());
        enter.performClick();
        // Entering before the start launches no external activity and records no attendance; both
        // checks guard against an early join slipping through.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(watched("ia1"));

        // The left icon leaves the waiting room for the class detail, and the back icon then
        // leaves the detail for Upcoming, so the second class is tapped from the list again.
        main.findViewById(R.id.left_icon).performClick();
        AppHost.waitFor(() -> Steps.shown(main, NeousVideoDetailFragment.class) != null);
        main.findViewById(R.id.back_icon).performClick();
        Steps.waitForFragment(main, PastNeousClassesFragment.class);
        Steps.tap(main, "Interactive Lunch HIIT with Maya Lopez");
        // Checked before joining so that the attendance found afterwards is known to come from
        // this join.
        assertNull(watched("ia5"));
        join(main);
        // For the class in progress, Join Now hands the meeting link to another app through a view
        // intent instead of opening the waiting room.
        Intent meeting = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals("https://meet.example/ia5", meeting.getDataString());
        // The attendance record is written asynchronously after the meeting opens, so the test
        // waits for it before reading its fields.
        AppHost.waitFor(() -> watched("ia5") != null);
        assertEquals("44:00", watched("ia5").get("duration").getAsString());
    }

    /** H8: the Upcoming tab that the system recreates, as after the app was in the background, still opens a class. */
    @Test
    public void aRecreatedUpcomingTabStillOpensAClass() {
        MainActivity main = Steps.home(EMAIL, "Password3");
        Steps.myNeoUsClasses(main);
        Steps.waitForFragment(main, PastNeousClassesFragment.class);
        // Saving and restoring through a bundle reproduces the system recreating the activity,
        // which rebuilds the Upcoming tab from saved state rather than from a fresh navigation.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);

        // The restored activity gets the original intent and the saved bundle, then the tap must
        // still reach a class detail from the recreated tab.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(state).get();
        Steps.tap(restored, "Interactive Core Blast with Ben Carter");
        Steps.waitForFragment(restored, NeousVideoDetailFragment.class);
    }

    /** Join Now on the class detail that the tap opened. */
    private static void join(MainActivity main) {
        NeousVideoDetailFragment detail = Steps.waitForFragment(main, NeousVideoDetailFragment.class);
        // The detail loads its state asynchronously; clicking before Join Now appears could hit
        // the button while it still shows another action.
        AppHost.waitFor(() -> Steps.find(detail.getView(), "Join Now") != null);
        detail.getView().findViewById(R.id.book_action_btn).performClick();
    }

    /** The card whose title starts with that text, in the Upcoming row of its day (today's says so). */
    private static View card(RecyclerView days, String id, String title) {
        // The day is derived from the stored start time in the system zone, so a class near
        // midnight lands in the row the app shows for that local day.
        LocalDate day = Instant.ofEpochMilli(Steps.at(id)).atZone(ZoneId.systemDefault()).toLocalDate();
        // Today's row is labelled "TODAY, " plus the abbreviated month and two-digit day; every
        // other row starts with the abbreviated weekday instead, all uppercased.
        String label = day.equals(LocalDate.now(ZoneId.systemDefault()))
                ? "TODAY, " + day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)).toUpperCase()
                : day.format(DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US)).toUpperCase();
        // Only rows currently laid out are children of the RecyclerView, so a card in a row
        // scrolled off screen is not found.
        for (int i = 0; i < days.getChildCount(); i++) {
            View row = days.getChildAt(i);
            if (label.equals(Steps.text(row, R.id.date_month))) {
                ViewGroup classes = row.findViewById(R.id.live_item_recycler);
                for (int j = 0; j < classes.getChildCount(); j++) {
                    if (Steps.text(classes.getChildAt(j), R.id.title).startsWith(title)) {
                        return classes.getChildAt(j);
                    }
                }
            }
        }
        // The message lists the texts on screen so a failure shows which rows and titles were
        // actually present.
        throw new AssertionError("no " + title + " under " + label + " in " + Steps.texts(days));
    }

    /** sam's attendance of that class as the backend recorded it, or null. */
    private static JsonObject watched(String interactiveId) {
        for (JsonObject w : Steps.storedWhere("watches", "userId", "u3")) {
            // Attendance records name the class under videoId, and only sam's records (u3) are
            // searched.
            if (interactiveId.equals(w.get("videoId").getAsString())) {
                return w;
            }
        }
        // Null means the backend holds no attendance of sam for that class.
        return null;
    }
}
