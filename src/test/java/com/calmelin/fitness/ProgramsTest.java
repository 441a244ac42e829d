/*
 * Exercises a program's landing page as the seeded member u1, who has started no program. It
 * reaches the page through Browse and Programs. One test holds back the program-details answer to
 * check that the page still shows its days when that answer comes last, and that going back
 * restores the program's own details. The other test starts and stops program p2 and checks the
 * backend's startedPrograms. The helper methods find cards and clickable ancestors from the
 * visible text, and the started method reads the stored program ids.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetailResult;
import com.calmelin.fitness.viewmodels.ProgramViewModel;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.ProgramLandingFragment;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

/**
 * A program's page (I1), starting it (I2), following its progress (I4) and stopping it (I3), as alex
 * (u1), who has started no program. Seeded: Strong in 4 Weeks (p1, week 1: Kettlebell Basics, Legs and
 * Glutes, Core Burner; week 2: three more) and Yoga Foundations (p2, four classes over two weeks).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProgramsTest {

    private static final String EMAIL = "alex@example.com";
    /**
     * This path is the request that Steps.backend().hold delays in the page test.
     */
    private static final String DETAILS = "/neou/v2/get-collection-detail";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /**
     * I1: the page shows its week and its days' classes. The backend stand-in holds back the
     * program's details answer until the classes (weeks and days) have answered, the order that made
     * the day list fail; the days must show, and once the details come the page's
     * title is there and a day's class opens with the program's title. Back from a challenge opened
     * from one of its classes, the page loads its own program again.
     */
    @Test
    public void programPageShowsWeeksAndDaysWhicheverAnswerComesFirst() {
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        // The hold returns a Runnable that releases the answer; running it in finally means a
        // failing assertion never leaves the details answer held back for the steps that follow.
        Runnable release = Steps.backend().hold(DETAILS);
        try {
            openProgram(main, "4 week program");
            ProgramLandingFragment page = Steps.waitForFragment(main, ProgramLandingFragment.class);
            AppHost.waitFor(() -> Steps.find(page.getView(), "Core Burner") != null);
            // While the details are held, the days already show but the toolbar has no program
            // title yet.
            assertNull("details held back", Steps.find(main.findViewById(R.id.toolbar_container), "Strong in 4 Weeks"));
        } finally {
            release.run();
        }
        ProgramLandingFragment page = Steps.waitForFragment(main, ProgramLandingFragment.class);
        AppHost.waitFor(() -> Steps.toolbarTitle(main).equals("Strong in 4 Weeks"));

        // The texts are read in view order, so the index comparisons below check that the days are
        // listed in order.
        List<String> texts = Steps.texts(page.getView());
        assertEquals("Week 1", ((TextView) page.getView().findViewById(R.id.dropdown_text)).getText().toString());
        assertTrue(texts.toString(), texts.containsAll(List.of("Day 1", "Kettlebell Basics", "Day 2", "Legs and Glutes", "Day 3", "Core Burner")));
        assertTrue(texts.indexOf("Kettlebell Basics") < texts.indexOf("Legs and Glutes"));
        assertTrue(texts.indexOf("Legs and Glutes") < texts.indexOf("Core Burner"));
        // Total Body Strength belongs to week 2, and only Week 1 is shown.
        assertFalse(texts.contains("Total Body Strength"));
        assertEquals("Start Program", startButton(main).getText().toString());

        // A day's class opens as part of the program.
        tapText(page.getView(), "Legs and Glutes");
        Steps.waitForFragment(main, VideoDetailFragment.class);
        AppHost.waitFor(() -> Steps.toolbarTitle(main).equals("Strong in 4 Weeks"));

        // Core Burner is in a challenge too, which its page lists and opens. Back twice, the
        // program's page asks for its own details again, not the challenge's.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitFor(() -> page.getView() != null && Steps.find(page.getView(), "Core Burner") != null);
        tapText(page.getView(), "Core Burner");
        VideoDetailFragment detail = Steps.waitForFragment(main, VideoDetailFragment.class);
        AppHost.waitFor(() -> Steps.find(detail.getView(), "7 Day HIIT Challenge") != null);
        tapText(detail.getView(), "7 Day HIIT Challenge");
        AppHost.waitFor(() -> Steps.toolbarTitle(main).equals("7 Day HIIT Challenge"));
        // Uses the page's own ProgramViewModel and remembers its current answer, so the observer
        // keeps only a later, different non-null answer, the one loaded after coming back.
        LiveData<CollectionDetailResult> details = new ViewModelProvider(page).get(ProgramViewModel.class).getProgramDetail();
        CollectionDetailResult[] answers = {details.getValue(), null};
        Observer<CollectionDetailResult> latest = answer -> {
            if (answer != null && answer != answers[0]) answers[1] = answer;
        };
        details.observeForever(latest);
        // The first back leaves the challenge for the class detail, and the second returns to the
        // program page, which then asks for its details again.
        main.getOnBackPressedDispatcher().onBackPressed();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitFor(() -> answers[1] != null);
        details.removeObserver(latest);
        assertEquals("Strong in 4 Weeks", answers[1].getTitle());
    }

    /**
     * I2, I4, I3: Start Program records the program on the backend and shows the progress (0 of 4)
     * and the next class, on the page and on Home; Stop Program asks first (NO keeps it), and YES
     * removes it from the backend and the page returns to Start Program.
     */
    @Test
    public void startFollowAndStopAProgram() {
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        openProgram(main, "2 week program");
        // Waiting for a click listener and the title makes sure the page has loaded before Start
        // Program is clicked.
        AppHost.waitFor(() -> startButton(main).hasOnClickListeners() && Steps.toolbarTitle(main).equals("Yoga Foundations"));
        assertEquals("Start Program", startButton(main).getText().toString());
        assertFalse(main.findViewById(R.id.progress_layout).isShown());

        startButton(main).performClick();
        // The backend is polled until u1's startedPrograms contains p2, and only then does the
        // test check the page.
        AppHost.waitFor(() -> started("p2"));
        AppHost.waitFor(() -> "Start First Class".equals(startButton(main).getText().toString()));
        AppHost.waitFor(() -> main.findViewById(R.id.progress_layout).isShown());

        // I4: Home's card of the started program, with its next class.
        main.findViewById(R.id.navigation_home).performClick();
        Steps.waitForText(main, "Next Class: Morning Flow");
        Steps.waitForText(main, "Yoga Foundations");

        openProgram(main, "2 week program");
        AppHost.waitFor(() -> main.findViewById(R.id.progress_layout).isShown() && Steps.toolbarTitle(main).equals("Yoga Foundations"));
        // The count reads 0 of 4 because p2 has four classes and none has been done.
        assertEquals("0 of 4 Classes Completed", ((TextView) main.findViewById(R.id.classes_number)).getText().toString());
        AppHost.waitFor(() -> "Start First Class".equals(startButton(main).getText().toString()));

        // I3: Stop Program asks; NO keeps the program.
        View stop = main.findViewById(R.id.stop_text);
        assertEquals("Stop Program", ((TextView) stop).getText().toString());
        stop.performClick();
        View dialog = Steps.dialog(main);
        assertEquals("Are you sure you want to stop the Yoga Foundations ?",
                ((TextView) dialog.findViewById(R.id.tv_dialog_body)).getText().toString());
        dialog.findViewById(R.id.btn_cancel_dialog).performClick();
        // NO closes the dialog, and the program stays started both on the backend and on the page.
        AppHost.waitFor(() -> Steps.dialogFragment(main) == null);
        assertTrue(started("p2"));
        assertEquals("Start First Class", startButton(main).getText().toString());

        stop.performClick();
        // YES removes p2 from the backend, and the page goes back to Start Program with its
        // progress hidden.
        Steps.dialog(main).findViewById(R.id.btn_ok_dialog).performClick();
        AppHost.waitFor(() -> !started("p2"));
        AppHost.waitFor(() -> "Start Program".equals(startButton(main).getText().toString()));
        assertFalse(main.findViewById(R.id.progress_layout).isShown());
    }

    // ---- steps of this area

    /** Browse, Programs, then the program card showing that kicker. */
    private static void openProgram(MainActivity main, String kicker) {
        // Climbs from the kicker's text to the first ancestor that contains image_layout, which is
        // taken as the card, and clicks that image.
        main.findViewById(R.id.navigation_browse).performClick();
        Steps.tap(main, "Programs");
        View card = Steps.waitForText(main, kicker);
        while (card.findViewById(R.id.image_layout) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.image_layout).performClick();
        Steps.waitForFragment(main, ProgramLandingFragment.class);
    }

    private static TextView startButton(MainActivity main) {
        return main.findViewById(R.id.start_button);
    }

    private static void tapText(View root, String text) {
        // Climbs from the view holding the text to the first clickable ancestor, because the text
        // view itself may not handle the click.
        View v = Steps.find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Whether alex has that program started on the backend. */
    private static boolean started(String programId) {
        // Returns true if any entry in u1's startedPrograms has that id; the entries are walked
        // while holding the monitor of the backend's store.
        JsonArray startedPrograms = Steps.stored("users", "id", "u1").getAsJsonArray("startedPrograms");
        synchronized (Steps.backend().store) {
            for (JsonElement e : startedPrograms) {
                if (programId.equals(e.getAsJsonObject().get("id").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
