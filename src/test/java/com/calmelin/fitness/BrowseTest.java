/*
 * Robolectric tests drive MainActivity through the Browse tab, its six tabs and the landing pages
 * their items open, plus Home's Brands and Collections rows and the tablet promo cards, checking
 * titles and list texts from seeded backend data. Each test signs in through Steps.home with the
 * same member, taps views found by id, and polls with AppHost.waitFor until slow answers reach the
 * screen. The private helpers wrap that wait-then-read pattern: they poll until a tab list, Home
 * section, class list or description heading exists, then read its texts through Steps. Some tests
 * hold back one backend path with Steps.backend().hold and release it later, which forces a known
 * order of answers.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.BrowseChallengeFragment;
import com.calmelin.fitness.views.fragments.BrowseConceptFragment;
import com.calmelin.fitness.views.fragments.BrowseFragment;
import com.calmelin.fitness.views.fragments.BrowseGenreFragment;
import com.calmelin.fitness.views.fragments.BrowseInstructorFragment;
import com.calmelin.fitness.views.fragments.BrowseInterestFragment;
import com.calmelin.fitness.views.fragments.BrowseProgramFragment;
import com.calmelin.fitness.views.fragments.ConceptLandingFragment;
import com.calmelin.fitness.views.fragments.FragmentGenreLandingPage;
import com.calmelin.fitness.views.fragments.InstructorLandingFragment;
import com.calmelin.fitness.views.fragments.InterestLandingFragment;
import com.calmelin.fitness.views.fragments.ProgramLandingFragment;
import com.calmelin.fitness.views.fragments.SwipeFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browse and the pages it opens (C5 to C11), the brand, instructor and collection pages (C12 to
 * C14), and the tablet's promo cards (C3), as riley (u4), who starts no program here: the promo
 * cards show only while a member has none started.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BrowseTest {

    /**
     * Every test signs in as this member, so the seeded data these assertions expect, including
     * the absence of a started program, is this member's.
     */
    private static final String EMAIL = "riley@example.com";
    private static final String PASSWORD = "Password4";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of the Steps calls that sign in and navigate.
        AppHost.install();
    }

    /** C5: the six tabs, each listing the seeded items. */
    @Test
    public void browseShowsItsSixTabsEachWithTheSeededItems() {
        MainActivity main = browse();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Titles are collected by tab index, so comparing lists checks the tabs' order as well as
        // their names.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Genres", "Brands", "Programs", "Challenges", "Collections", "Instructors"), titles);

        // Genre cards are pictures only.
        assertEquals(5, tab(main, 0, BrowseGenreFragment.class, R.id.rv_tray).getAdapter().getItemCount());
        // Each tab() call selects one tab and waits for its list to have rows, so the checks below
        // also move through the tabs one at a time, from index 1 to 5.
        assertEquals(Arrays.asList("Burn Lab", "Flow Studio", "Iron Hour", "Groove Room"),
                Steps.rowTexts(tab(main, 1, BrowseConceptFragment.class, R.id.concept_grid_recycler), R.id.title));
        assertEquals(Arrays.asList("4 week program", "2 week program"),
                Steps.rowTexts(tab(main, 2, BrowseProgramFragment.class, R.id.rv_tray), R.id.card_kicker));
        assertEquals(Arrays.asList("7 day challenge", "5 day challenge"),
                Steps.rowTexts(tab(main, 3, BrowseChallengeFragment.class, R.id.rv_tray), R.id.card_kicker));
        assertEquals(Arrays.asList("Under 20 minutes", "Unwind", "Anywhere"),
                Steps.rowTexts(tab(main, 4, BrowseInterestFragment.class, R.id.rv_tray), R.id.card_kicker));
        // Five instructors; the C11 test depends on Nina Okafor being the last, at index 4.
        assertEquals(Arrays.asList("Maya Lopez", "Ben Carter", "Priya Shah", "Leo Kim", "Nina Okafor"),
                Steps.rowTexts(tab(main, 5, BrowseInstructorFragment.class, R.id.intructors_recycler), R.id.instructor_name));
    }

    /** C6: a genre opens its page with its classes. */
    @Test
    public void aGenreOpensItsPageWithItsClasses() {
        MainActivity main = browse();
        // The click goes to the card's related_bg view rather than the row itself, so that is the
        // view that opens the genre page.
        tab(main, 0, BrowseGenreFragment.class, R.id.rv_tray).getChildAt(0).findViewById(R.id.related_bg).performClick();
        FragmentGenreLandingPage page = Steps.waitForFragment(main, FragmentGenreLandingPage.class);
        Steps.waitForTitle(main, "HIIT");
        // The count label carries a leading space, " (5)"; contentEquals compares the CharSequence
        // directly, and the wait covers the count arriving after the title.
        AppHost.waitFor(() -> " (5)".contentEquals(((TextView) page.getView().findViewById(R.id.class_number)).getText()));
        assertEquals(Arrays.asList("20 Minute HIIT Blast", "Core Burner", "Tabata Sprint", "Power Intervals", "Hip Hop Sweat"),
                Steps.rowTexts(page.getView().findViewById(R.id.classes_recycler), R.id.class_title));

        // Rebuilt by the system, the page asks for the same genre and keeps its title.
        Bundle state = new Bundle();
        // The activity's state is saved into a Bundle and a new MainActivity is built from the
        // same intent with it, so the system's rebuild is simulated and the genre page must reload
        // the same genre.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(state).get();
        FragmentGenreLandingPage again = Steps.waitForFragment(restored, FragmentGenreLandingPage.class);
        Steps.waitForTitle(restored, "HIIT");
        AppHost.waitFor(() -> " (5)".contentEquals(((TextView) again.getView().findViewById(R.id.class_number)).getText()));
    }

    /** C7: a brand opens its page with its classes. */
    @Test
    public void aBrandOpensItsPageWithItsClasses() {
        MainActivity main = browse();
        // Index 1 is the second brand card, Flow Studio in C5's order; its linearLayout4 view is
        // the one that takes the click.
        Steps.item(tab(main, 1, BrowseConceptFragment.class, R.id.concept_grid_recycler), 1).findViewById(R.id.linearLayout4).performClick();
        Steps.waitForFragment(main, ConceptLandingFragment.class);
        Steps.waitForTitle(main, "Flow Studio");
        assertEquals(Arrays.asList("Morning Flow", "Deep Stretch", "Pilates Core", "Flujo de Yoga"), classes(main, R.id.concept_classes));
    }

    /** C8: a program opens its page with the days of its first week (ProgramsTest has the details coming last). */
    @Test
    public void aProgramOpensItsPageWithItsDays() {
        MainActivity main = browse();
        RecyclerView programs = tab(main, 2, BrowseProgramFragment.class, R.id.rv_tray);
        // The first program card is the "4 week program" one, whose page is titled Strong in 4
        // Weeks.
        programs.getChildAt(0).findViewById(R.id.image_layout).performClick();
        Steps.waitForFragment(main, ProgramLandingFragment.class);
        Steps.waitForTitle(main, "Strong in 4 Weeks");
        // Waiting for the overview text ensures the program's details have arrived before the day
        // list is read.
        Steps.waitForText(main, "Strong in 4 Weeks Overview");
        // days() returns a flat list with four texts per day: the day label, duration and genre,
        // class title and program title; here that covers the three days shown.
        assertEquals(Arrays.asList("Day 1", "15M • Strength", "Kettlebell Basics", "Strong in 4 Weeks",
                "Day 2", "25M • Strength", "Legs and Glutes", "Strong in 4 Weeks",
                "Day 3", "15M • HIIT", "Core Burner", "Strong in 4 Weeks"), days(main));
        assertEquals("Start Program", ((TextView) main.findViewById(R.id.start_button)).getText().toString());
    }

    /** C9: a challenge opens its page with its days. */
    @Test
    public void aChallengeOpensItsPageWithItsDays() {
        MainActivity main = browse();
        tab(main, 3, BrowseChallengeFragment.class, R.id.rv_tray).getChildAt(0).findViewById(R.id.image_layout).performClick();
        Steps.waitForFragment(main, ProgramLandingFragment.class);
        Steps.waitForTitle(main, "7 Day HIIT Challenge");
        // Waiting until Day 4's class shows means the day list is complete before the exact
        // comparison below.
        AppHost.waitFor(() -> days(main).contains("Hip Hop Sweat"));
        assertEquals(Arrays.asList("Day 1", "10M • HIIT", "Tabata Sprint", "7 Day HIIT Challenge",
                "Day 2", "20M • HIIT", "20 Minute HIIT Blast", "7 Day HIIT Challenge",
                "Day 3", "15M • HIIT", "Core Burner", "7 Day HIIT Challenge",
                "Day 4", "20M • Dance", "Hip Hop Sweat", "7 Day HIIT Challenge"), days(main));
        // The start button's label is set after the page loads, so it is polled rather than read
        // once.
        AppHost.waitFor(() -> "Start Challenge".contentEquals(((TextView) main.findViewById(R.id.start_button)).getText()));
    }

    /**
     * C10: a collection opens its page with its classes. As for programs (C8), the details answer is
     * held back until the classes are listed; a class opened from the list then carries the
     * collection's title, filled in when the details came.
     */
    @Test
    public void aCollectionOpensItsPageWithItsClassesEvenWhenItsDetailsComeLast() {
        MainActivity main = browse();
        RecyclerView collections = tab(main, 4, BrowseInterestFragment.class, R.id.rv_tray);
        // Holding the details path lets the classes arrive first; the returned Runnable releases
        // the held answer.
        Runnable release = Steps.backend().hold("/neou/v2/get-collection-detail");
        try {
            collections.getChildAt(0).findViewById(R.id.image_layout).performClick();
            Steps.waitForFragment(main, InterestLandingFragment.class);
            assertEquals(Arrays.asList("Tabata Sprint", "Cool Down Dance", "Core Burner", "Kettlebell Basics", "20 Minute HIIT Blast"),
                    classes(main, R.id.interest_classes));
            // The missing description heading proves the collection's details have not arrived
            // while its classes are already listed.
            assertFalse(Steps.texts(main).contains("About this Collection"));
        } finally {
            release.run();
        }
        // Once released, the details fill in the title and the description heading.
        Steps.waitForTitle(main, "Quick Workouts");
        Steps.waitForText(main, "About this Collection");
        // The first class row, Tabata Sprint, is opened only after the details arrived.
        Steps.item(Steps.list(main.findViewById(R.id.interest_classes)), 0).findViewById(R.id.class_row_layout).performClick();
        Steps.waitForFragment(main, SwipeFragment.class);
        // The swipe page shows the collection's title, so the title filled in late reached the
        // class opened afterwards.
        Steps.waitForTitle(main, "Quick Workouts");
        AppHost.waitFor(() -> Steps.texts(main.findViewById(R.id.swipe_pager)).contains("Tabata Sprint"));
    }

    /** C11: an instructor further down the list, scrolled to, opens their page with their classes. */
    @Test
    public void anInstructorScrolledToOpensTheirPageWithTheirClasses() {
        MainActivity main = browse();
        RecyclerView instructors = tab(main, 5, BrowseInstructorFragment.class, R.id.intructors_recycler);
        // Steps.item at index 4 is the fifth and last instructor; its name is checked before the
        // click so the tap goes to the intended row.
        View last = Steps.item(instructors, 4);
        assertEquals("Nina Okafor", ((TextView) last.findViewById(R.id.instructor_name)).getText().toString());
        last.performClick();
        Steps.waitForFragment(main, InstructorLandingFragment.class);
        Steps.waitForTitle(main, "Nina Okafor");
        assertEquals(Arrays.asList("Pilates Core", "Dance Cardio Party", "Latin Groove", "Cool Down Dance"),
                classes(main, R.id.instructor_classes));
    }

    /** C12: a brand's page from Home's Brands row: description, featured-in, classes, related brands. */
    @Test
    public void aBrandPageShowsItsDescriptionClassesAndRelatedRows() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // The first card in Home's Brands row is Burn Lab, whose page is checked below.
        Steps.item(homeRow(main, "Brands"), 0).findViewById(R.id.linearLayout4).performClick();
        Steps.waitForFragment(main, ConceptLandingFragment.class);
        Steps.waitForTitle(main, "Burn Lab");
        assertDescription(main, R.id.concept_description, "About this brand", "High-energy interval training. New classes every week.");
        // containsAll checks only that both entries appear, not their order or what else is
        // listed.
        assertTrue(Steps.texts(main.findViewById(R.id.featuredIn_concept_related)).containsAll(Arrays.asList("Strong in 4 Weeks", "7 Day HIIT Challenge")));
        assertEquals(Arrays.asList("20 Minute HIIT Blast", "Core Burner", "Tabata Sprint", "Power Intervals"), classes(main, R.id.concept_classes));
        // The related brands row fills in after the page, so it is polled; the next line then
        // checks it leaves out Flow Studio.
        AppHost.waitFor(() -> Steps.texts(main.findViewById(R.id.concept_related)).containsAll(Arrays.asList("Iron Hour", "Groove Room")));
        assertFalse(Steps.texts(main.findViewById(R.id.concept_related)).contains("Flow Studio"));
    }

    /** C13: an instructor's page: about, live classes, classes, related brands. */
    @Test
    public void anInstructorPageShowsTheirDescriptionClassesAndRelatedRows() {
        MainActivity main = browse();
        Steps.item(tab(main, 5, BrowseInstructorFragment.class, R.id.intructors_recycler), 0).performClick();
        Steps.waitForFragment(main, InstructorLandingFragment.class);
        Steps.waitForTitle(main, "Maya Lopez");
        // The description heading is shown first; its text appears only after the heading is
        // tapped inside assertDescription.
        assertDescription(main, R.id.instructor_description, "About Maya", "Maya teaches 2 styles and loves a challenge.");
        // Live classes arrive separately, so the cross-marketing list is polled until this class
        // appears.
        AppHost.waitFor(() -> Steps.texts(main.findViewById(R.id.cross_marketing_recycler)).contains("Interactive Lunch HIIT with Maya Lopez"));
        assertEquals(Arrays.asList("20 Minute HIIT Blast", "Tabata Sprint", "Hip Hop Sweat"), classes(main, R.id.instructor_classes));
        AppHost.waitFor(() -> Steps.texts(main.findViewById(R.id.instructor_related)).containsAll(Arrays.asList("Burn Lab", "Groove Room")));
    }

    /** C14: a collection's page from Home's Collections row: description, classes, related collections. */
    @Test
    public void aCollectionPageShowsItsDescriptionClassesAndRelatedRows() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.item(homeRow(main, "Collections"), 0).findViewById(R.id.linearLayout4).performClick();
        Steps.waitForFragment(main, InterestLandingFragment.class);
        Steps.waitForTitle(main, "Quick Workouts");
        assertDescription(main, R.id.interest_description, "About this Collection", "Short classes for busy days.");
        assertEquals(Arrays.asList("Tabata Sprint", "Cool Down Dance", "Core Burner", "Kettlebell Basics", "20 Minute HIIT Blast"),
                classes(main, R.id.interest_classes));
        // Related collections arrive after the page, so this row is polled before the exclusion
        // check below.
        AppHost.waitFor(() -> Steps.texts(main.findViewById(R.id.interest_related)).contains("No Equipment Needed"));
        assertFalse(Steps.texts(main.findViewById(R.id.interest_related)).contains("Stress Relief"));
    }

    /** C3 (tablet): Home's promo cards, a challenge and a program to start, open their pages. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletThePromoCardsOpenTheirPrograms() {
        // The sw600dp qualifier gives the tablet layout, where Home has the cards_view_pager that
        // openPromoCard uses.
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        openPromoCard(main, 0, "Start Your First challenge", "Dance Week", "Start Challenge");
        // The first card left a program page open; tapping Home brings the promo cards back for
        // the second one.
        main.findViewById(R.id.navigation_home).performClick();
        openPromoCard(main, 1, "Start Your First program", "Yoga Foundations", "Start Program");
    }

    private static void openPromoCard(MainActivity main, int card, String text, String title, String button) {
        // The pager may not exist yet when Home has just been shown, so its presence is polled
        // before it is used.
        AppHost.waitFor(() -> main.findViewById(R.id.cards_view_pager) != null);
        ViewPager cards = main.findViewById(R.id.cards_view_pager);
        // Each tap on the visible page's arrow moves one card on; card 1 takes a single tap, and
        // the page on screen is looked up again each time because it changes.
        for (int i = 0; i < card; i++) {
            Steps.pageOnScreen(cards).findViewById(R.id.arrow).performClick();
        }
        View page = Steps.pageOnScreen(cards);
        assertEquals(text, ((TextView) page.findViewById(R.id.image_text)).getText().toString());
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        // Tapping the card itself opens the program's landing page, whose title and start button
        // label are then checked.
        page.performClick();
        Steps.waitForFragment(main, ProgramLandingFragment.class);
        Steps.waitForTitle(main, title);
        AppHost.waitFor(() -> button.contentEquals(((TextView) main.findViewById(R.id.start_button)).getText()));
    }

    /** Home, then the Browse tab. */
    private static MainActivity browse() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        main.findViewById(R.id.navigation_browse).performClick();
        Steps.waitForFragment(main, BrowseFragment.class);
        return main;
    }

    /** Taps the Browse tab and returns its list once it has rows. */
    private static RecyclerView tab(MainActivity main, int index, Class<? extends Fragment> page, int listId) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        // The tab's own view is clicked, as a user would, rather than selecting it through
        // TabLayout.
        tabs.getTabAt(index).view.performClick();
        // The wait needs three things together: the tab at this index selected, a fragment of the
        // given class shown, and its list holding at least one row.
        AppHost.waitFor(() -> {
            Fragment f = Steps.shown(main, page);
            RecyclerView list = f == null ? null : f.getView().findViewById(listId);
            return tabs.getSelectedTabPosition() == index && list != null && list.getChildCount() > 0;
        });
        // The list is looked up again after the wait, since the lambda cannot hand back what it
        // found.
        return Steps.shown(main, page).getView().findViewById(listId);
    }

    /** The list of a Home section (single_component_layout) once it has rows. */
    private static RecyclerView homeRow(MainActivity main, String title) {
        // A one-element array lets the polling lambda hand back the list it found, since captured
        // locals must stay effectively final.
        RecyclerView[] row = new RecyclerView[1];
        AppHost.waitFor(() -> {
            ViewGroup sections = main.findViewById(R.id.layout_collection);
            // The null check covers polls before the section container exists; the loop does not
            // stop at a match, so the last section with this title wins.
            for (int i = 0; sections != null && i < sections.getChildCount(); i++) {
                View section = sections.getChildAt(i);
                if (title.contentEquals(((TextView) section.findViewById(R.id.component_title)).getText())) {
                    row[0] = Steps.list(section);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The class titles in the page's class list (a ClassesFragment in that container), scrolled through. */
    private static List<String> classes(MainActivity main, int containerId) {
        // The class list inside the container may come later, so its presence is polled before
        // Steps.rowTexts reads the class titles.
        AppHost.waitFor(() -> Steps.list(main.findViewById(containerId)) != null);
        return Steps.rowTexts(Steps.list(main.findViewById(containerId)), R.id.class_title);
    }

    /** What the program page's day list shows. */
    private static List<String> days(MainActivity main) {
        View days = main.findViewById(R.id.days_list_recycler);
        // An empty list before the day list exists lets waitFor predicates call this safely while
        // the page is still loading.
        return days == null ? new ArrayList<>() : Steps.texts(days);
    }

    /** The description's heading, and its text once the heading is tapped. */
    private static void assertDescription(MainActivity main, int containerId, String heading, String text) {
        // Polling for the heading first means the description section is built before its hidden
        // text is checked.
        AppHost.waitFor(() -> Steps.texts(main.findViewById(containerId)).contains(heading));
        View description = main.findViewById(containerId);
        assertFalse(Steps.texts(description).contains(text));
        // Tapping title_view expands the description; Steps.idle then lets pending work run before
        // the text is checked again.
        description.findViewById(R.id.title_view).performClick();
        Steps.idle();
        assertTrue(Steps.texts(description).contains(text));
    }
}
