/*
 * Drives the app's Home screen under Robolectric as one seeded user, with every test signing in
 * through Steps.home and then reading views by id or by a section's title. Tests reach a Home
 * section through section(), which walks the children of layout_collection and matches
 * component_title; it returns null while a section is absent, so each lookup is guarded by an
 * AppHost.waitFor condition first. assertSections holds the expected seeded content, which the
 * first test checks before and after tapping Home again. dots, waitForPage and swipe turn carousel
 * indicators and pager gestures into counts and page checks.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.utils.ClickableViewPager;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.BrowseFragment;
import com.calmelin.fitness.views.fragments.BrowseProgramFragment;
import com.calmelin.fitness.views.fragments.ConceptLandingFragment;
import com.calmelin.fitness.views.fragments.InstructorLandingFragment;
import com.calmelin.fitness.views.fragments.InterestLandingFragment;
import com.calmelin.fitness.views.fragments.ProgramLandingFragment;
import com.calmelin.fitness.views.fragments.SwipeFragment;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home (C1 to C4) and swiping between the classes of a row (C15), as sam (u3), over the seeded home
 * page: Featured carousel (p1, ch1, k1), banners (p2, i1, b1, k2), New classes, Brands, Programs for
 * you and Collections rows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeTest {

    /**
     * Credentials of the seeded user every test signs in as; the greeting check expects the name
     * Sam from this account.
     */
    private static final String EMAIL = "sam@example.com";
    private static final String PASSWORD = "Password3";

    @Before
    public void setUp() throws Exception {
        // Runs before each test method, ahead of the sign-in that every test starts with.
        AppHost.install();
    }

    /** C1: the sections with the seeded rows and the greeting; tapping Home on Home leaves them, and Back leaves the app. */
    @Test
    public void homeShowsItsSectionsAndKeepsThemWhenHomeIsTappedAgain() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // The condition requires both the section and its list, since assertSections reads that
        // list and a section found without its list would make it fail.
        AppHost.waitFor(() -> section(main, "Collections") != null && Steps.list(section(main, "Collections")) != null);
        // Only the suffix is checked, so the greeting word before the name is left free.
        AppHost.waitFor(() -> ((TextView) main.findViewById(R.id.hello_text)).getText().toString().endsWith(", Sam!"));
        assertSections(main);

        // Tapping Home while already on Home, then repeating the same assertions, checks that the
        // sections and their contents are kept.
        main.findViewById(R.id.navigation_home).performClick();
        Steps.idle();
        assertSections(main);

        // Back goes through the activity's OnBackPressedDispatcher; on Home it must finish the
        // activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        Steps.idle();
        assertTrue("Back on Home leaves the app", main.isFinishing());
    }

    /** C2: each kind of banner opens its page: a program, an instructor, a brand, a collection. */
    @Test
    public void eachKindOfHomeBannerOpensItsPage() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // Row i holds the fragment class and title expected from the banner at adapter position i,
        // so the order must follow the seeded banner order.
        Object[][] banners = {
                {ProgramLandingFragment.class, "Yoga Foundations"},
                {InstructorLandingFragment.class, "Maya Lopez"},
                {ConceptLandingFragment.class, "Burn Lab"},
                {InterestLandingFragment.class, "Stress Relief"},
        };
        for (int i = 0; i < banners.length; i++) {
            // The banner list is looked up again on each pass, because the previous pass left Home
            // for a landing page before tapping Home.
            AppHost.waitFor(() -> main.findViewById(R.id.rv_banner) != null);
            RecyclerView list = main.findViewById(R.id.rv_banner);
            assertEquals(4, list.getAdapter().getItemCount());
            Steps.item(list, i).findViewById(R.id.imgv_banner_img).performClick();
            // The table holds Object, so the class element needs an unchecked cast before it goes
            // to Steps.waitForFragment.
            @SuppressWarnings("unchecked")
            Class<Fragment> page = (Class<Fragment>) banners[i][0];
            Steps.waitForFragment(main, page);
            Steps.waitForTitle(main, (String) banners[i][1]);
            // Returns to Home so that the next pass finds the banner list again.
            main.findViewById(R.id.navigation_home).performClick();
        }
    }

    /**
     * C3 (phone): a program started from its page puts its next class on Home, and that card opens
     * the class.
     */
    @Test
    public void aStartedProgramsNextClassCardOnHomeOpensThatClass() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        AppHost.waitFor(() -> main.findViewById(R.id.rv_banner) != null);
        // Banner 0 is the program banner, the same Yoga Foundations entry as the first row of the
        // banner table above.
        Steps.item(main.findViewById(R.id.rv_banner), 0).findViewById(R.id.imgv_banner_img).performClick();
        Steps.waitForTitle(main, "Yoga Foundations");
        // Requires both a click listener and the "Start Program" label, so the click below is not
        // sent to a button that is not yet wired.
        AppHost.waitFor(() -> main.findViewById(R.id.start_button).hasOnClickListeners()
                && "Start Program".contentEquals(((TextView) main.findViewById(R.id.start_button)).getText()));
        main.findViewById(R.id.start_button).performClick();
        // The label changing to "Start First Class" marks the start as done before the stored user
        // record is read.
        AppHost.waitFor(() -> "Start First Class".contentEquals(((TextView) main.findViewById(R.id.start_button)).getText()));
        List<String> started = new ArrayList<>();
        // Collects the id of each startedPrograms entry in the user record stored under this
        // email; exactly ["p2"] means one entry and no duplicate.
        for (JsonElement e : Steps.stored("users", "email", EMAIL).getAsJsonArray("startedPrograms")) {
            started.add(e.getAsJsonObject().get("id").getAsString());
        }
        assertEquals(Arrays.asList("p2"), started);

        main.findViewById(R.id.navigation_home).performClick();
        // The card label is "Next Class: " followed by the first class of the started program.
        Steps.tap(main, "Next Class: Morning Flow");
        VideoDetailFragment detail = Steps.waitForFragment(main, VideoDetailFragment.class);
        AppHost.waitFor(() -> Steps.texts(detail.getView()).contains("Morning Flow"));
        // While the class detail is shown, the title stays the program's name.
        Steps.waitForTitle(main, "Yoga Foundations");
    }

    /** C4: the hero carousel's page on screen opens its page; "View all" opens Browse on Programs. */
    @Test
    public void aHeroCarouselItemOpensItsPageAndViewAllOpensBrowseOnPrograms() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // Maps each carousel subtitle to the title of the page it opens; any of the three may be
        // on screen, so the test reads the shown page and looks it up here.
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("Build full-body strength step by step.", "Strong in 4 Weeks");
        pages.put("Seven days of short intense workouts.", "7 Day HIIT Challenge");
        pages.put("Short classes for busy days.", "Quick Workouts");
        AppHost.waitFor(() -> section(main, "Featured") != null);
        ClickableViewPager carousel = section(main, "Featured").findViewById(R.id.view_pager);
        AppHost.waitFor(() -> Steps.pageOnScreen(carousel) != null);
        String shown = ((TextView) Steps.pageOnScreen(carousel).findViewById(R.id.carousel_title)).getText().toString();
        assertTrue(shown, pages.containsKey(shown));
        // A down and an up at the same point 50 ms apart, with no move between them, are
        // dispatched straight to the pager's touch handling instead of calling performClick.
        long t = SystemClock.uptimeMillis();
        carousel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 40, 40, 0));
        Steps.waitForTitle(main, pages.get(shown));
        // Only the "Short classes" page, Quick Workouts, opens a collection; the other two open
        // programs.
        Class<? extends Fragment> page = shown.startsWith("Short") ? InterestLandingFragment.class : ProgramLandingFragment.class;
        assertNotNull(Steps.shown(main, page));

        main.findViewById(R.id.navigation_home).performClick();
        AppHost.waitFor(() -> section(main, "Programs for you") != null);
        section(main, "Programs for you").findViewById(R.id.view_all).performClick();
        Steps.waitForFragment(main, BrowseFragment.class);
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab index 2 is Programs, as the next line checks; the wait lets the selection settle.
        AppHost.waitFor(() -> tabs.getSelectedTabPosition() == 2);
        assertEquals("Programs", tabs.getTabAt(2).getText().toString());
        BrowseProgramFragment programs = Steps.waitForFragment(main, BrowseProgramFragment.class);
        // The program list must show both a 4 week and a 2 week program.
        AppHost.waitFor(() -> Steps.texts(programs.getView()).containsAll(Arrays.asList("4 week program", "2 week program")));
    }

    /** C15: in a class row, swiping shows the next class, and swiping back the first again. */
    @Test
    public void swipingInAClassRowMovesToTheNextClassAndBack() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        AppHost.waitFor(() -> section(main, "New classes") != null && Steps.list(section(main, "New classes")) != null);
        // Item 0 of New classes is 20 Minute HIIT Blast, per assertSections, so the swipe pager
        // should open on it with Morning Flow next.
        Steps.item(Steps.list(section(main, "New classes")), 0).performClick();
        Steps.waitForFragment(main, SwipeFragment.class);
        ViewPager pager = main.findViewById(R.id.swipe_pager);
        waitForPage(pager, "20 Minute HIIT Blast", "Morning Flow");

        // true draws the finger right to left, toward the next page.
        swipe(pager, true);
        waitForPage(pager, "Morning Flow", "20 Minute HIIT Blast");

        swipe(pager, false);
        waitForPage(pager, "20 Minute HIIT Blast", "Morning Flow");
    }

    private static void assertSections(MainActivity main) {
        ViewPager featured = section(main, "Featured").findViewById(R.id.view_pager);
        AppHost.waitFor(() -> Steps.pageOnScreen(featured) != null);
        // One dot for each of the three featured pages.
        assertEquals(3, dots(section(main, "Featured").findViewById(R.id.dots_indicator)));
        List<String> featuredTexts = Arrays.asList("Build full-body strength step by step.",
                "Seven days of short intense workouts.", "Short classes for busy days.");
        // The shown page's title must match the text at the pager's current index; index 1 gives
        // "Seven days of short intense workouts.", so the index and the visible page agree.
        assertEquals(featuredTexts.get(featured.getCurrentItem()),
                ((TextView) Steps.pageOnScreen(featured).findViewById(R.id.carousel_title)).getText().toString());

        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rv_banner)).getAdapter().getItemCount());

        assertEquals(Arrays.asList("20 Minute HIIT Blast", "Morning Flow", "Total Body Strength", "Dance Cardio Party", "Pilates Core"),
                Steps.rowTexts(Steps.list(section(main, "New classes")), R.id.class_name));

        // Home's brand cards show the brand's first genre and its class count.
        RecyclerView brands = Steps.list(section(main, "Brands"));
        assertNotNull("Brands row", brands);
        assertEquals(Arrays.asList("HIIT", "Yoga", "Strength", "Dance"), Steps.rowTexts(brands, R.id.title));
        // Each seeded brand card reports four classes.
        assertEquals(Arrays.asList("4 Classes", "4 Classes", "4 Classes", "4 Classes"), Steps.rowTexts(brands, R.id.no_of_classes));

        View programs = section(main, "Programs for you");
        assertEquals(3, dots(programs.findViewById(R.id.dots_indicator)));
        // isShown is true only if the button and all its ancestors are visible and attached to a
        // window.
        assertTrue(programs.findViewById(R.id.view_all).isShown());

        RecyclerView collections = Steps.list(section(main, "Collections"));
        assertNotNull("Collections row", collections);
        assertEquals(Arrays.asList("Quick Workouts", "Stress Relief", "No Equipment Needed"), Steps.rowTexts(collections, R.id.title));
        assertEquals(Arrays.asList("5 Classes", "3 Classes", "5 Classes"), Steps.rowTexts(collections, R.id.no_of_classes));
    }

    /** The dots under a carousel, one a page. */
    private static int dots(View view) {
        // Counts every ImageView in the subtree, the root included; any ImageView inside the
        // indicator other than a dot would be counted too.
        int n = view instanceof ImageView ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += dots(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }

    /** The Home section under that title (single_component_layout), or null. */
    private static View section(MainActivity main, String title) {
        // Null when the layout is not there yet, so callers can poll for section() != null.
        ViewGroup sections = main.findViewById(R.id.layout_collection);
        if (sections == null) {
            return null;
        }
        for (int i = 0; i < sections.getChildCount(); i++) {
            // findViewById searches the child and its descendants; children without a
            // component_title are skipped.
            TextView t = sections.getChildAt(i).findViewById(R.id.component_title);
            // The first match wins, so with duplicate titles the earlier section is returned.
            if (t != null && title.contentEquals(t.getText())) {
                return sections.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Waits until the page on screen contains the expected title, then asserts the other title is
     * absent from that same page, so only the current page's texts count.
     */
    private static void waitForPage(ViewPager pager, String shown, String notShown) {
        AppHost.waitFor(() -> {
            View page = Steps.pageOnScreen(pager);
            return page != null && Steps.texts(page).contains(shown);
        });
        assertFalse(Steps.texts(Steps.pageOnScreen(pager)).contains(notShown));
    }

    /** A finger drawn across the pager, right to left for the next page. */
    private static void swipe(ViewPager pager, boolean toNext) {
        // Every event shares t as its down time, which marks them as one gesture.
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // The travel spans 60% of the width at half height: on a 1000-pixel pager, next goes from
        // x=800 to x=200, and back goes from 200 to 800.
        float from = pager.getWidth() * (toNext ? 0.8f : 0.2f);
        float to = pager.getWidth() * (toNext ? 0.2f : 0.8f);
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 10 ms apart step evenly; from 800 to 200, move i is at 800 - 60*i, reaching
        // 200 at i=10 and time t+100.
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        // The up lands on the end point at t+110, which ends the gesture and lets the pager settle
        // on a page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
    }
}
