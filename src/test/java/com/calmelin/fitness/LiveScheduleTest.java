/*
 * Signs in as an account with only a past interactive class and checks the schedule screens
 * without booking anything: the empty Upcoming tab and its browse button, the date strip and day
 * rows of the interactive schedule, one class's detail screen, and the Live tab up to starting a
 * stream. Expected spot counts, dates and times come from the seeded sessions, read back through
 * Steps.stored and Steps.at and converted to local dates in the system zone, the same way the
 * helpers map a session to its day row (row 0 is today). card and liveItem find a class in its
 * day's row by title, and schedule waits until the day list has rows.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.VideoPlayer;
import com.calmelin.fitness.views.fragments.DateFragment;
import com.calmelin.fitness.views.fragments.FragmentInteractive;
import com.calmelin.fitness.views.fragments.HistoryNeousClassesFragment;
import com.calmelin.fitness.views.fragments.InteractiveItemsFragment;
import com.calmelin.fitness.views.fragments.ItemsFragment;
import com.calmelin.fitness.views.fragments.LiveFragment;
import com.calmelin.fitness.views.fragments.NeousVideoDetailFragment;
import com.calmelin.fitness.views.fragments.PastNeousClassesFragment;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;

import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * alex, who has no upcoming interactive class (only a past one), browses the live and interactive
 * schedules: My NEO Us Classes offers the schedule (H8, H1), an interactive class's detail (H3) and
 * the Live tab with a class in progress (H9). Nothing here books, so alex keeps no upcoming class.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveScheduleTest {

    /**
     * This account has no upcoming interactive class, which is why My NEO Us Classes shows the
     * empty Upcoming state; nothing here books, so that stays true for every test.
     */
    private static final String EMAIL = "alex@example.com";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /**
     * H8, H1: no upcoming class, so the Upcoming tab offers Browse Classes; the schedule it
     * opens.
     */
    @Test
    public void withNoUpcomingClassMyNeoUsClassesLeadsToTheScheduleOfDaysAndClasses() {
        // Signs in with the shared Steps.PASSWORD and opens My NEO Us Classes, checking the
        // toolbar title.
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        Steps.myNeoUsClasses(main);
        assertEquals("MY NEO US CLASSES", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());

        // With no upcoming class the Upcoming tab shows its empty text and a Browse Classes
        // button.
        View upcoming = Steps.waitForFragment(main, PastNeousClassesFragment.class).getView();
        AppHost.waitFor(() -> Steps.find(upcoming, "Browse Classes") != null);
        assertNotNull(Steps.find(upcoming, "No classes here yet"));
        // The past class (ia4, two days ago) is under History, which offers nothing to browse.
        View history = Steps.waitForFragment(main, HistoryNeousClassesFragment.class).getView();
        // History lists the past class and has no browse button, so the schedule is opened from
        // Upcoming here.
        AppHost.waitFor(() -> Steps.find(history, "Interactive Dance Cardio with Nina Okafor") != null);
        assertNull(Steps.find(history, "Browse Classes"));

        upcoming.findViewById(R.id.browse_btn).performClick();
        RecyclerView days = schedule(main);

        // The date strip: a week a page, from today.
        ViewPager weeks = Steps.shown(main, DateFragment.class).getView().findViewById(R.id.week_view_pager);
        // Today is taken in the system zone, the same zone the helpers use to place sessions in
        // day rows.
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        View firstWeek = weeks.getChildAt(0);
        // The first page of the week pager starts with today's weekday, abbreviated in US English
        // and upper-cased, as in MON.
        assertNotNull(Steps.find(firstWeek, today.format(DateTimeFormatter.ofPattern("EEE", Locale.US)).toUpperCase()));
        // The date of six days later is also on the first page, so one page covers seven days from
        // today.
        assertNotNull(Steps.find(firstWeek, String.valueOf(today.plusDays(6).getDayOfMonth())));

        // A row for each day from today: the first is today's, the days without classes say so.
        assertEquals("TODAY," + today.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)).toUpperCase(),
                Steps.text(Steps.item(days, 0), R.id.date_month));
        // Every row after the first uses day()'s header format: upper-cased weekday, month and
        // two-digit day.
        assertEquals(day(today.plusDays(1)), Steps.text(Steps.item(days, 1), R.id.date_month));

        // ia2, tomorrow: two spots, both booked.
        View full = card(days, "ia2", "Interactive Sunrise Yoga with Priya Shah");
        // The row found for ia2 through its stored date carries that date as its header.
        assertEquals(day(dateOf("ia2")), Steps.text(row(days, "ia2"), R.id.date_month));
        assertEquals("Yoga \u2022 Beginner", Steps.text(full, R.id.levels));
        // The price and the count are split by a newline; two spots with two bookings gives 0,
        // written in the singular, and the button reads Sold Out.
        assertEquals("$15.00\n0 spot left", Steps.text(full, R.id.price_spots));
        assertEquals("Sold Out", Steps.text(full, R.id.btn_txt));
        // ia3: twelve spots, one booked, so no count yet; open to book.
        View open = card(days, "ia3", "Interactive Power Circuit with Leo Kim");
        // With eleven of twelve spots free, only the price is shown, and the button still offers
        // booking.
        assertEquals("$15.00", Steps.text(open, R.id.price_spots));
        assertEquals("Book Class", Steps.text(open, R.id.btn_txt));
        // live-ia1: eight spots, none booked.
        View few = card(days, "live-ia1", "Interactive Evening Flow with Priya Shah");
        // Eight spots with no bookings is written in the plural.
        assertEquals("$15.00\n8 spots left", Steps.text(few, R.id.price_spots));
        assertEquals("Book Class", Steps.text(few, R.id.btn_txt));
    }

    /** H3: a class's detail, opened from the schedule, with its time, price, people, equipment and instructor. */
    @Test
    public void anInteractiveClassDetailShowsTimePriceParticipantsEquipmentAndInstructor() {
        // H3 reaches the schedule the same way as the test above.
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        Steps.myNeoUsClasses(main);
        View upcoming = Steps.waitForFragment(main, PastNeousClassesFragment.class).getView();
        AppHost.waitFor(() -> Steps.find(upcoming, "Browse Classes") != null);
        upcoming.findViewById(R.id.browse_btn).performClick();
        RecyclerView days = schedule(main);

        // Clicking linearLayout4, the body of the card and not its button, opens the class's
        // detail screen.
        card(days, "ia2", "Interactive Sunrise Yoga").findViewById(R.id.linearLayout4).performClick();
        NeousVideoDetailFragment detail = Steps.waitForFragment(main, NeousVideoDetailFragment.class);
        // The detail loads on its own; Sold Out appearing shows it has finished before any field
        // is read.
        AppHost.waitFor(() -> Steps.find(detail.getView(), "Sold Out") != null);
        View page = detail.getView();

        assertEquals("Flow Studio", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Interactive Sunrise Yoga with Priya Shah", Steps.text(page, R.id.detail_title));
        assertEquals("45 min", Steps.text(page, R.id.duration));
        // Its day and times on this device's clock, its price and what is left of its two spots.
        Instant start = Instant.ofEpochMilli(Steps.at("ia2"));
        // The clock is formatted in the system zone and in US English, as in 7:00 AM.
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("h:mm a", Locale.US).withZone(ZoneId.systemDefault());
        String time = Steps.text(page, R.id.class_running_time);
        // The expected prefix is date, bullet, start and end, with the end 45 minutes after the
        // start to match the 45 min duration; startsWith allows any text after it.
        assertTrue(time, time.startsWith(DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US).withZone(ZoneId.systemDefault()).format(start)
                + " \u2022 " + clock.format(start) + " - " + clock.format(start.plus(45, ChronoUnit.MINUTES))));
        // The detail repeats the schedule's count, zero of two spots, on one line with a bullet.
        assertEquals("$15.00 \u2022 0 spot left", Steps.text(page, R.id.class_spots));
        // Who booked: jordan (alex's friend) and casey.
        AppHost.waitFor(() -> page.findViewById(R.id.participant_layout).isShown());
        RecyclerView people = page.findViewById(R.id.recycler_view);
        // Two participants, each shown by the initial of their name.
        assertEquals(2, people.getAdapter().getItemCount());
        assertNotNull(Steps.find(people, "J"));
        assertNotNull(Steps.find(people, "C"));
        // Equipment and the instructor.
        assertNotNull(Steps.find(page.findViewById(R.id.equip_layout), "Mat"));
        // The instructor list loads on its own, so the test waits for the name rather than
        // asserting at once.
        AppHost.waitFor(() -> Steps.find(page.findViewById(R.id.instructors_recycler), "Priya Shah") != null);
    }

    /** H9: the Live tab's days, a class streaming now, its detail and Start Workout. */
    @Test
    public void theLiveTabShowsTheDaysLiveClassesAndStartsTheStreamOfOne() {
        // l1 as seeded, but from today's local midnight at the earliest: the tab lists days from today.
        synchronized (Steps.backend().store) {
            // The store's lock is held while l1's start time is read and rewritten.
            JsonObject l1 = Steps.stored("liveSessions", "id", "l1");
            // Taking the later of the seeded start and local midnight keeps l1 in today's row:
            // with the clock at 00:05 and a start ten minutes earlier, it moves to 00:00 today and
            // still counts as running.
            long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            l1.addProperty("at", Math.max(l1.get("at").getAsLong(), midnight));
        }
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        // The bottom bar's Live item opens LiveFragment, which then shows the ItemsFragment
        // holding the day rows.
        main.findViewById(R.id.navigation_live).performClick();
        Steps.waitForFragment(main, LiveFragment.class);
        AppHost.waitFor(() -> Steps.shown(main, ItemsFragment.class) != null);
        assertEquals("LIVE SCHEDULE", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView days = Steps.shown(main, ItemsFragment.class).getView().findViewById(R.id.items_recycler);

        // The later classes on their days, each with its brand, length and genre.
        assertNotNull(liveItem(days, "l3"));
        // A later class shows its brand, its length in minutes with an M, a bullet and its
        // upper-cased genre, and no live badge.
        View later = liveItem(days, "l2");
        assertEquals("Flow Studio", Steps.text(later, R.id.item_sub_title));
        assertEquals("30M \u2022 YOGA", Steps.text(later, R.id.time_category));
        assertEquals(View.GONE, later.findViewById(R.id.live_now).getVisibility());

        // l1 began ten minutes ago: live now.
        View now = liveItem(days, "l1");
        assertEquals("Burn Lab", Steps.text(now, R.id.item_sub_title));
        assertEquals("45M \u2022 HIIT", Steps.text(now, R.id.time_category));
        // l1 has started and not yet ended, so its live badge is shown; tapping the item opens its
        // detail.
        assertTrue(now.findViewById(R.id.live_now).isShown());
        now.performClick();

        VideoDetailFragment detail = Steps.waitForFragment(main, VideoDetailFragment.class);
        // The start button's text is read only once it is shown.
        AppHost.waitFor(() -> detail.getView().findViewById(R.id.show_results_btn).isShown());
        assertEquals("Live HIIT Burn", Steps.text(detail.getView(), R.id.detail_title));
        TextView start = detail.getView().findViewById(R.id.show_results_btn);
        assertEquals("START WORKOUT", start.getText().toString());
        start.performClick();

        // Steps.started returns the Intent that the tap launched; it must target VideoPlayer with
        // l1's id, the live type and the stream address.
        Intent stream = Steps.started(main);
        assertEquals(VideoPlayer.class.getName(), stream.getComponent().getClassName());
        assertEquals("l1", stream.getStringExtra("KEY_VIDEO_ID"));
        assertEquals("live", stream.getStringExtra("CURRENT_VIDEO_TYPE"));
        assertEquals("https://media.example/live/l1/master.m3u8", stream.getStringExtra("KEY_VIDEO_URI"));
    }

    /** The interactive schedule's list of days, once it shows. */
    private static RecyclerView schedule(MainActivity main) {
        // The outer FragmentInteractive must show before its InteractiveItemsFragment is looked
        // up; the list is returned once it has at least one day row.
        Steps.waitForFragment(main, FragmentInteractive.class);
        InteractiveItemsFragment items = Steps.waitForFragment(main, InteractiveItemsFragment.class);
        RecyclerView days = items.getView().findViewById(R.id.items_recycler);
        AppHost.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        return days;
    }

    /** The schedule's row of the day that interactive session falls on. */
    private static View row(RecyclerView days, String id) {
        // The row index is the number of days from today to the session's local date, so a session
        // tomorrow is row 1.
        return Steps.item(days, (int) ChronoUnit.DAYS.between(LocalDate.now(ZoneId.systemDefault()), dateOf(id)));
    }

    /** The card, in its day's row, whose title starts with the given text. */
    private static View card(RecyclerView days, String id, String title) {
        // Returns the first card whose title starts with the given text, or fails with every title
        // found in that row.
        ViewGroup classes = row(days, id).findViewById(R.id.live_item_recycler);
        for (int i = 0; i < classes.getChildCount(); i++) {
            if (Steps.text(classes.getChildAt(i), R.id.title).startsWith(title)) {
                return classes.getChildAt(i);
            }
        }
        throw new AssertionError("no " + title + " in " + Steps.texts(classes));
    }

    /**
     * The title text is found in the day's row, and the helper climbs its parents to the
     * linear_layout ancestor, so callers can read sibling views such as item_sub_title and
     * live_now.
     */
    private static View liveItem(RecyclerView days, String id) {
        View row = Steps.item(days, (int) ChronoUnit.DAYS.between(LocalDate.now(ZoneId.systemDefault()), liveDate(id)));
        View item = Steps.find(row, title(id));
        while (item.getId() != R.id.linear_layout) {
            item = (View) item.getParent();
        }
        return item;
    }

    /**
     * Formats a day header in US English and upper-cases it, as in MON, JAN 05.
     */
    private static String day(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US)).toUpperCase();
    }

    /**
     * Uses Steps.at for an interactive session's start and turns it into a local date in the
     * system zone.
     */
    private static LocalDate dateOf(String interactiveId) {
        return Instant.ofEpochMilli(Steps.at(interactiveId)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Reads a live session's stored start from liveSessions and turns it into a local date, the
     * way the Live tab's rows are laid out.
     */
    private static LocalDate liveDate(String liveId) {
        return Instant.ofEpochMilli(Steps.stored("liveSessions", "id", liveId).get("at").getAsLong())
                .atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * The seeded title is the text liveItem searches for in the day's row.
     */
    private static String title(String liveId) {
        return Steps.stored("liveSessions", "id", liveId).get("title").getAsString();
    }
}
