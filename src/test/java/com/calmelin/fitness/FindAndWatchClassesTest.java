package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.utils.ClickableViewPager;
import com.calmelin.fitness.views.ContinueLaterActivity;
import com.calmelin.fitness.views.LikeAndReadyForAnotherActivity;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.SearchResultsActivity;
import com.calmelin.fitness.views.VideoPlayer;
import com.calmelin.fitness.views.fragments.InterestLandingFragment;
import com.calmelin.fitness.views.fragments.ProgramLandingFragment;
import com.calmelin.fitness.views.fragments.SearchFragment;
import com.calmelin.fitness.views.fragments.SearchResultsFragment;
import com.calmelin.fitness.views.fragments.SwipeFragment;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Finding classes (keyword search, filters: D1, D2) and a class's page opened from a row of Home
 * (E1), playing it (E2), the after-class flow (E4), likes (E5, E6), schedule and share (E7, E8) and a
 * program's trailer (E9), as riley (u4).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FindAndWatchClassesTest {

    private static final String EMAIL = "riley@example.com";
    private static final String PASSWORD = "Password4";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /**
     * D1: typing shows the server's suggestions; a term with no match says so; a picked suggestion
     * shows its results, and a result opens its class.
     */
    @Test
    public void searchSuggestsFindsAndOpensAClass() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        main.findViewById(R.id.search_img).performClick();
        SearchResultsActivity search = AppHost.next(main);
        AutoCompleteTextView field = search.findViewById(R.id.autoCompleteTextView);

        field.setText("zumba");
        search.findViewById(R.id.search_view).performClick();
        Steps.waitForText(search, "No results found");

        field.setText("yo");
        AppHost.waitFor(() -> field.isPopupShowing() && field.getAdapter().getCount() > 0);
        // The keywords, class and collection titles starting with "yo".
        List<String> suggestions = new ArrayList<>();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            suggestions.add(String.valueOf(field.getAdapter().getItem(i)));
        }
        assertEquals(List.of("yoga", "yoga flow", "yoga foundations"), suggestions);
        // The first suggestion picked (selected in the list and chosen), then Search.
        field.setListSelection(0);
        field.performCompletion();
        assertEquals("yoga", field.getText().toString());
        search.findViewById(R.id.search_view).performClick();
        Steps.waitForText(search, "On Demand Classes (3)");
        assertNull(Steps.find(search, "No results found"));
        // Yoga's brand and collections, and its classes.
        assertNotNull(Steps.find(search, "Brands"));
        assertNotNull(Steps.find(search, "Collections"));
        for (String title : List.of("Flow Studio", "Morning Flow", "Deep Stretch", "Flujo de Yoga")) {
            assertNotNull(title, Steps.find(search, title));
        }

        Steps.tap(search, "Deep Stretch");
        SwipeFragment swipe = Steps.waitForFragment(search, SwipeFragment.class);
        AppHost.waitFor(() -> Steps.seenPage(swipe) != null && "Deep Stretch".equals(Steps.detailTitle(Steps.seenPage(swipe)))
                && Steps.seenPage(swipe).getView().findViewById(R.id.constraintLayout2).isShown());
    }

    /**
     * D2: the filters chosen narrow the results to the classes of the seed that match; Clear All
     * brings back every class; the filter of a collection's page narrows its classes.
     */
    @Test
    public void filtersNarrowTheResults() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        main.findViewById(R.id.search_img).performClick();
        SearchResultsActivity search = AppHost.next(main);

        Steps.tap(search, "Genre");
        Steps.tap(search, "Yoga");
        Steps.tap(search, "Difficulty");
        Steps.tap(search, "Beginner");
        Steps.tap(search, "SHOW RESULTS");
        List<String> expected = seedTitles(c -> genreIds(c).contains("g2") && "Beginner".equals(c.get("difficulty").getAsString()));
        assertEquals(List.of("Morning Flow", "Deep Stretch"), expected);
        Steps.waitForText(search, "On Demand Classes (" + expected.size() + ")");
        SearchResultsFragment results = Steps.waitForFragment(search, SearchResultsFragment.class);
        assertEquals(expected, classTitles(results.getView()));
        // The filters chosen, as chips over the results.
        assertNotNull(Steps.find(results.getView().findViewById(R.id.filters_fragment_container), "Yoga"));
        assertNotNull(Steps.find(results.getView().findViewById(R.id.filters_fragment_container), "Beginner"));

        // Back on the filters, a genre chosen and then Clear All: every class again.
        search.findViewById(R.id.go_back_ic).performClick();
        Steps.waitForFragment(search, SearchFragment.class);
        Steps.tap(search, "Genre");
        Steps.tap(search, "Strength");
        Steps.tap(search, "Clear All");
        Steps.tap(search, "SHOW RESULTS");
        int all = seedTitles(c -> true).size();
        Steps.waitForText(search, "On Demand Classes (" + all + ")");

        // A collection's page, Quick Workouts, filtered to its beginner classes.
        search.findViewById(R.id.close_search).performClick();
        assertTrue(search.isFinishing());
        Steps.tap(main, "Quick Workouts");
        InterestLandingFragment collection = Steps.waitForFragment(main, InterestLandingFragment.class);
        AppHost.waitFor(() -> collection.getView().findViewById(R.id.filters).isShown()
                && !classTitles(collection.getView().findViewById(R.id.interest_classes)).isEmpty());
        List<String> quick = List.of("Tabata Sprint", "Cool Down Dance", "Core Burner", "Kettlebell Basics", "20 Minute HIIT Blast");
        assertEquals(quick, classTitles(collection.getView().findViewById(R.id.interest_classes)));
        collection.getView().findViewById(R.id.filters).performClick();
        SearchFragment filters = Steps.waitForFragment(main, SearchFragment.class);
        AppHost.waitFor(() -> Steps.find(filters.getView(), "Difficulty") != null);
        Steps.tap(main, "Difficulty");
        Steps.tap(main, "Beginner");
        filters.getView().findViewById(R.id.show_results_btn).performClick();
        AppHost.waitFor(() -> Steps.shown(main, SearchFragment.class) == null);
        List<String> beginners = new ArrayList<>();
        for (String title : quick) {
            if ("Beginner".equals(Steps.stored("classes", "title", title).get("difficulty").getAsString())) {
                beginners.add(title);
            }
        }
        assertEquals(List.of("Cool Down Dance", "Core Burner", "Kettlebell Basics"), beginners);
        AppHost.waitFor(() -> beginners.equals(classTitles(collection.getView().findViewById(R.id.interest_classes))));
        assertEquals("(" + beginners.size() + ")", ((TextView) collection.getView().findViewById(R.id.class_number)).getText().toString().trim());
    }

    /** E1: the page seen shows its own class, and the toolbar its brand; so does the next page once swiped to. */
    @Test
    public void aClassOpenedFromARowShowsItsOwnDetails() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // Home's "New classes" row: 20 Minute HIIT Blast, Morning Flow, Total Body Strength, ...
        SwipeFragment swipe = Steps.openFromRow(main, "Morning Flow");
        // The neighbouring classes of the row load too.
        AppHost.waitFor(() -> allPagesLoaded(swipe));
        View page = Steps.seenPage(swipe).getView();

        assertEquals("Morning Flow", ((TextView) page.findViewById(R.id.detail_title)).getText().toString());
        List<String> instructors = Steps.texts(page.findViewById(R.id.instructors_recycler));
        assertEquals(List.of("Priya Shah"), instructors);
        assertEquals(List.of("Mat"), textsOf(page.findViewById(R.id.equip_layout), R.id.equip_name));
        assertEquals("Warm up, main set, cool down.", ((TextView) page.findViewById(R.id.class_plan_list)).getText().toString());
        // Related: the programs, challenges, collections and brands that share Yoga with the class.
        assertEquals("Related Classes (3)", ((TextView) page.findViewById(R.id.related_text)).getText().toString());
        List<String> related = Steps.texts(page.findViewById(R.id.related_container));
        assertTrue(related.toString(), related.containsAll(List.of("Yoga Foundations", "4 Classes", "Stress Relief", "3 Classes")));
        // The toolbar is the seen class's: its brand.
        assertEquals("Flow Studio", Steps.toolbarTitle(main));

        // The next class of the row, once swiped to, sets up the toolbar with its own brand.
        ViewPager pager = swipe.getView().findViewById(R.id.swipe_pager);
        pager.setCurrentItem(2, false);
        AppHost.waitFor(() -> Steps.seenPage(swipe) != null && "Total Body Strength".equals(Steps.detailTitle(Steps.seenPage(swipe))) && allPagesLoaded(swipe));
        page = Steps.seenPage(swipe).getView();
        assertEquals(List.of("Ben Carter"), Steps.texts(page.findViewById(R.id.instructors_recycler)));
        assertEquals(List.of("Mat", "Dumbbells"), textsOf(page.findViewById(R.id.equip_layout), R.id.equip_name));
        List<String> relatedNext = Steps.texts(page.findViewById(R.id.related_container));
        assertTrue(relatedNext.toString(), relatedNext.containsAll(List.of("Strong in 4 Weeks", "6 Classes")));
        assertEquals("Iron Hour", Steps.toolbarTitle(main));
    }

    /** E1: a class page that the system recreates, as after the app was in the background, shows its class again. */
    @Test
    public void aRecreatedClassPageShowsItsClassAgain() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.openFromRow(main, "Morning Flow");
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);

        MainActivity restored = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(state).get();
        SwipeFragment swipe = Steps.waitForFragment(restored, SwipeFragment.class);
        AppHost.waitFor(() -> Steps.seenPage(swipe) != null && "Morning Flow".equals(Steps.detailTitle(Steps.seenPage(swipe))));
    }

    /**
     * E2: Start Workout opens the player with the class's rendition and reports the stream; with
     * another stream of the member playing on the server, the player shows the limit dialog.
     */
    @Test
    public void startWorkoutPlaysTheClassWithinTheStreamingLimit() throws Exception {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        SwipeFragment swipe = Steps.openFromRow(main, "20 Minute HIIT Blast");
        View page = Steps.seenPage(swipe).getView();
        JsonObject c1 = Steps.stored("classes", "id", "c1");
        String hls = c1.getAsJsonObject("renditions").get("hls").getAsString();

        page.findViewById(R.id.show_results_btn).performClick();
        Intent play = Steps.started(main);
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("c1", play.getStringExtra("KEY_VIDEO_ID"));
        assertEquals(hls, play.getStringExtra("KEY_VIDEO_URI"));
        assertEquals("https://media.example.com/video/c1/1080p.mp4", play.getStringExtra("KEY_VIDEO_URI_MP4"));
        VideoPlayer player = AppHost.next(main);
        AppHost.waitFor(() -> List.of("c1").equals(streams()));
        assertFalse(player.isFinishing());
        // Leaving the player ends its stream on the server.
        player.findViewById(R.id.video_back).performClick();
        assertTrue(player.isFinishing());
        AppHost.waitFor(() -> streams().isEmpty());

        // riley starts the class on another device.
        String otherDevice;
        synchronized (Steps.backend().store) {
            otherDevice = Steps.backend().store.newSession("u4");
        }
        assertEquals(200, playOn(otherDevice, "{\"videoId\": \"c9\"}"));

        page.findViewById(R.id.show_results_btn).performClick();
        VideoPlayer refused = AppHost.next(main);
        AppHost.waitFor(() -> shownDialog() != null && Steps.find(shownDialog(), "Streaming Limit Reached") != null);
        assertNotNull(Steps.find(shownDialog(), "Stop streaming on the other device before trying again."));
        // The other device stops.
        assertEquals(200, playOn(otherDevice, "{\"videoId\": \"c9\", \"removeEvent\": true}"));
    }

    /**
     * E7, E8: Schedule hands the class on screen to the calendar with its title and link; Share
     * sends that class's link, and on a program page the program's.
     */
    @Test
    public void scheduleAndShareHandTheClassOnScreenAndTheProgramToOtherApps() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        SwipeFragment swipe = Steps.openFromRow(main, "Morning Flow");
        ViewPager pager = swipe.getView().findViewById(R.id.swipe_pager);
        pager.setCurrentItem(2, false);
        AppHost.waitFor(() -> Steps.seenPage(swipe) != null && "Total Body Strength".equals(Steps.detailTitle(Steps.seenPage(swipe)))
                && Steps.seenPage(swipe).getView().findViewById(R.id.schedule_button) != null);
        String classLink = "https://app.fitness-web.example/app/class/classes/total-body-strength";

        Steps.seenPage(swipe).getView().findViewById(R.id.schedule_button).performClick();
        Intent calendar = Steps.started(main);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Total Body Strength", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(classLink, calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        // The toolbar of the page seen, once its new neighbour has loaded too: its brand, and Share
        // with its link (in the brand's series).
        AppHost.waitFor(() -> allPagesLoaded(swipe));
        main.findViewById(R.id.toolbar_container).findViewById(R.id.share_img).performClick();
        Intent share = sent(main);
        assertEquals(classLink + "?/seriesId=b3", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Iron Hour", Steps.toolbarTitle(main));

        // Back to Home, and a program from "Programs for you".
        main.findViewById(R.id.toolbar_container).findViewById(R.id.back_icon).performClick();
        tapCarouselPage(main, "Strength \u2022 4 week program");
        AppHost.waitFor(() -> "Strong in 4 Weeks".equals(Steps.toolbarTitle(main)));
        main.findViewById(R.id.toolbar_container).findViewById(R.id.share_img).performClick();
        assertEquals("https://app.fitness-web.example/app/programs/programs/strong-in-4-weeks",
                sent(main).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** E9: the trailer in a program's carousel opens the player in trailer mode. */
    @Test
    public void aProgramTrailerOpensThePlayerInTrailerMode() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        tapCarouselPage(main, "Strength \u2022 4 week program");
        ProgramLandingFragment program = Steps.waitForFragment(main, ProgramLandingFragment.class);
        AppHost.waitFor(() -> program.getView().findViewById(R.id.view_pager) != null
                && ((ViewPager) program.getView().findViewById(R.id.view_pager)).getAdapter() != null
                && ((ViewPager) program.getView().findViewById(R.id.view_pager)).getAdapter().getCount() == 2);
        // The carousel: the program's picture, then its trailer; swipe to the trailer and tap it.
        ViewPager carousel = program.getView().findViewById(R.id.view_pager);
        carousel.setCurrentItem(1, false);
        tap(carousel);

        Intent play = Steps.started(main);
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("trailer", false));
        assertEquals("https://media.example.com/video/p1-trailer/master.m3u8", play.getStringExtra("KEY_VIDEO_URI"));
        VideoPlayer player = AppHost.next(main);
        // A trailer is no workout: leaving it hands no watch back to the program page.
        player.findViewById(R.id.video_back).performClick();
        assertTrue(player.isFinishing());
        assertNull(shadowOf(player).getResultIntent());
    }

    /**
     * E4: the end of a class leads to the after-class screen, and closing it posts the watch;
     * leaving a program's class early offers Continue Later, which posts the watch with the program.
     */
    @Test
    public void theEndOfAClassLeadsToTheAfterClassScreenAndAProgramClassLeftEarlyToContinueLater() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.watchToEnd(main, "20 Minute HIIT Blast", "20:00");

        LikeAndReadyForAnotherActivity afterClass = AppHost.next(main);
        assertEquals("Ready for Another?", ((TextView) afterClass.findViewById(R.id.ready_for_another_text)).getText().toString());
        // The next class of its brand, Burn Lab.
        assertEquals("Core Burner", ((TextView) afterClass.findViewById(R.id.tv_class_name)).getText().toString());
        afterClass.findViewById(R.id.tv_close).performClick();
        Steps.returnToCaller(main, afterClass);
        AppHost.waitFor(() -> watch("c1", "b1") != null);
        assertEquals("20:00", watch("c1", "b1").get("duration").getAsString());
        assertTrue(watch("c1", "b1").get("completed").getAsBoolean());

        // Back to Home; the program Yoga Foundations, started, and its first class.
        AppHost.waitFor(() -> Steps.shown(main, VideoDetailFragment.class) != null && Steps.shown(main, SwipeFragment.class) == null
                && main.findViewById(R.id.toolbar_container).findViewById(R.id.back_icon) != null);
        main.findViewById(R.id.toolbar_container).findViewById(R.id.back_icon).performClick();
        tapCarouselPage(main, "Yoga \u2022 2 week program");
        ProgramLandingFragment program = Steps.waitForFragment(main, ProgramLandingFragment.class);
        TextView start = program.getView().findViewById(R.id.start_button);
        AppHost.waitFor(() -> start.hasOnClickListeners() && "Start Program".equals(start.getText().toString())
                && Steps.toolbarTitle(main).equals("Yoga Foundations"));
        start.performClick();
        AppHost.waitFor(() -> "Start First Class".equals(start.getText().toString()));
        start.performClick();
        VideoDetailFragment page = Steps.waitForFragment(main, VideoDetailFragment.class);
        AppHost.waitFor(() -> page.getView().findViewById(R.id.constraintLayout2).isShown());
        // The program's first class not completed yet (Morning Flow, unless another test of this
        // class completed it).
        String title = Steps.detailTitle(page);
        String videoId = Steps.stored("classes", "title", title).get("id").getAsString();
        assertTrue(title, List.of("c5", "c7").contains(videoId));
        page.getView().findViewById(R.id.show_results_btn).performClick();
        VideoPlayer player = AppHost.next(main);
        // The player's own back path: it finishes early with the position it reached.
        player.findViewById(R.id.video_back).performClick();
        Steps.returnToCaller(main, player);

        ContinueLaterActivity continueLater = AppHost.next(main);
        assertEquals(title, ((TextView) continueLater.findViewById(R.id.tv_video_title)).getText().toString());
        continueLater.findViewById(R.id.btn_continue_later).performClick();
        Steps.returnToCaller(main, continueLater);
        AppHost.waitFor(() -> watch(videoId, "p2") != null);
        assertFalse(watch(videoId, "p2").get("completed").getAsBoolean());
    }

    /**
     * E5, E6: Like on the after-class screen and the header's like add the class to the member's
     * likes on the server; unlike removes it.
     */
    @Test
    public void likesOnTheAfterClassScreenAndInTheHeaderReachTheServer() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.watchToEnd(main, "Morning Flow", "25:00");

        LikeAndReadyForAnotherActivity afterClass = AppHost.next(main);
        View rate = afterClass.findViewById(R.id.tv_two_like);
        assertFalse(rate.isSelected());
        rate.performClick();
        AppHost.waitFor(() -> rate.isSelected());
        assertTrue(liked("c5"));
        rate.performClick();
        AppHost.waitFor(() -> !rate.isSelected());
        assertFalse(liked("c5"));
        rate.performClick();
        AppHost.waitFor(() -> rate.isSelected());
        assertTrue(liked("c5"));
        afterClass.findViewById(R.id.tv_close).performClick();
        Steps.returnToCaller(main, afterClass);

        // The class page again: its header's like, taken back and given again.
        AppHost.waitFor(() -> Steps.shown(main, SwipeFragment.class) == null && Steps.shown(main, VideoDetailFragment.class) != null
                && Steps.shown(main, VideoDetailFragment.class).getView().findViewById(R.id.likes_text) != null);
        View page = Steps.shown(main, VideoDetailFragment.class).getView();
        TextView likes = page.findViewById(R.id.likes_text);
        int count = Integer.parseInt(likes.getText().toString().replace(" LIKES", ""));
        page.findViewById(R.id.likes_button).performClick();
        AppHost.waitFor(() -> ((count - 1) + " LIKES").equals(likes.getText().toString()));
        assertFalse(liked("c5"));
        page.findViewById(R.id.likes_button).performClick();
        AppHost.waitFor(() -> (count + " LIKES").equals(likes.getText().toString()));
        assertTrue(liked("c5"));
    }

    /** riley's watch of that class posted in that series (the program, or the brand outside one). */
    private static JsonObject watch(String videoId, String seriesId) {
        for (JsonObject w : Steps.storedWhere("watches", "userId", "u4")) {
            if (videoId.equals(w.get("videoId").getAsString()) && seriesId.equals(w.get("programId").getAsString())) {
                return w;
            }
        }
        return null;
    }

    private static boolean liked(String videoId) {
        for (JsonObject l : Steps.storedWhere("likes", "userId", "u4")) {
            if (videoId.equals(l.get("videoId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The titles of the seed's classes that pass, in the seed's order. */
    private static List<String> seedTitles(java.util.function.Predicate<JsonObject> test) {
        List<String> out = new ArrayList<>();
        synchronized (Steps.backend().store) {
            for (com.google.gson.JsonElement e : Steps.backend().store.list("classes")) {
                if (test.test(e.getAsJsonObject())) {
                    out.add(e.getAsJsonObject().get("title").getAsString());
                }
            }
        }
        return out;
    }

    private static List<String> genreIds(JsonObject c) {
        List<String> out = new ArrayList<>();
        for (com.google.gson.JsonElement g : c.getAsJsonArray("genres")) {
            out.add(g.getAsJsonObject().get("id").getAsString());
        }
        return out;
    }

    /** The class titles a list of class rows shows, top to bottom. */
    private static List<String> classTitles(View root) {
        return textsOf(root, R.id.class_title);
    }

    /** The text the share sheet was given. */
    private static Intent sent(MainActivity main) {
        Intent chooser = Steps.started(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** Home's carousel "Programs for you" (it pages by itself): swiped to the card with that text, and tapped. */
    private static void tapCarouselPage(MainActivity main, String text) {
        View card = Steps.waitForText(main, text);
        while (!(card.getParent() instanceof ClickableViewPager)) {
            card = (View) card.getParent();
        }
        ClickableViewPager carousel = (ClickableViewPager) card.getParent();
        for (int i = 0; i < carousel.getAdapter().getCount(); i++) {
            carousel.setCurrentItem(i, false);
            if (card.getLeft() == carousel.getScrollX()) {
                tap(carousel);
                return;
            }
        }
        throw new AssertionError("no card " + text);
    }

    /** A finger's tap in the middle of the view. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        AppHost.waitFor(() -> true);
    }

    /** The window of the dialog on screen, or null. */
    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Every page the pager holds (the one seen and its neighbours on either side) shows its class
     * and its related tray.
     */
    private static boolean allPagesLoaded(SwipeFragment swipe) {
        ViewPager pager = swipe.getView().findViewById(R.id.swipe_pager);
        int pages = 0;
        for (Fragment f : swipe.getChildFragmentManager().getFragments()) {
            if (f instanceof VideoDetailFragment && f.getView() != null && f.getView().getParent() == pager) {
                if (Steps.detailTitle(f).isEmpty() || !f.getView().findViewById(R.id.related_container).isShown()) {
                    return false;
                }
                pages++;
            }
        }
        int expected = 1 + (pager.getCurrentItem() > 0 ? 1 : 0) + (pager.getCurrentItem() < pager.getAdapter().getCount() - 1 ? 1 : 0);
        return pages == expected;
    }

    private static List<String> textsOf(View root, int id) {
        List<String> out = new java.util.ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The classes riley streams, as the server has them (one stream a session). */
    private static List<String> streams() {
        List<String> out = new ArrayList<>();
        for (JsonObject stream : Steps.storedWhere("streams", "userId", "u4")) {
            out.add(stream.get("videoId").getAsString());
        }
        return out;
    }

    /** Another device of the member plays (or stops) a class: the server's play-video call with that session. */
    private static int playOn(String token, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(Steps.backend().url() + "neou/v1/user/play-video").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", token);
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return http.getResponseCode();
    }
}
