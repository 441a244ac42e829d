package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.ClassListFragment;
import com.calmelin.fitness.views.fragments.ConceptLandingFragment;
import com.calmelin.fitness.views.fragments.FavoritesFragment;
import com.calmelin.fitness.views.fragments.InstructorLandingFragment;
import com.calmelin.fitness.views.fragments.VideoDetailImageFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite brands and instructors (F1, F2, F3) and My Class List (F4, F5), as alex (u1), whose
 * seeded favourites are the brand Burn Lab and the instructor Ben Carter and whose seeded class list
 * holds Tabata Sprint and Morning Flow.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FavoritesAndClassListTest {

    private static final String EMAIL = "alex@example.com";

    @Before
    public void setUp() throws Exception {
        // Runs before each test, and this class keeps no state of its own between tests.
        AppHost.install();
    }

    /**
     * F1, F2, F3: Favorites lists the seeded brand and instructor; the heart on a brand's and an
     * instructor's page adds them, and the heart in Favorites (confirmed) removes them, on the backend.
     */
    @Test
    public void favoritesListAddAndRemoveBrandsAndInstructors() {
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        main.findViewById(R.id.favorites).performClick();
        FavoritesFragment favorites = Steps.waitForFragment(main, FavoritesFragment.class);
        Steps.waitForText(main, "Burn Lab");
        assertTrue(Steps.texts(favorites.getView()).containsAll(List.of("Brands", "Burn Lab", "Instructors", "Ben Carter")));
        // Flow Studio is not yet a favourite when the test starts.
        assertNull(Steps.find(main, "Flow Studio"));

        // F2 add: Browse, Brands, Flow Studio's page, its heart.
        browse(main, "Brands");
        tapItem(main, "Flow Studio", R.id.linearLayout4);
        Steps.waitForFragment(main, ConceptLandingFragment.class);
        CompoundButton brandHeart = toolbarHeart(main, "Flow Studio");
        assertFalse(brandHeart.isChecked());
        brandHeart.performClick();
        // A brand's favourite is stored with type "concept"; Flow Studio is item b2.
        AppHost.waitFor(() -> favorite("concept", "b2") != null);

        // F3 add: back to Browse, Instructors, Maya Lopez's page, its heart.
        main.findViewById(R.id.toolbar_container).findViewById(R.id.back_icon).performClick();
        Steps.tap(main, "Instructors");
        AppHost.waitFor(() -> Steps.find(main, "Maya Lopez") != null);

        // Instructor rows have no fixed id to climb to, so the nearest clickable ancestor is
        // clicked.
        tapItem(main, "Maya Lopez", View.NO_ID);
        Steps.waitForFragment(main, InstructorLandingFragment.class);
        CompoundButton instructorHeart = toolbarHeart(main, "Maya Lopez");
        assertFalse(instructorHeart.isChecked());
        instructorHeart.performClick();
        AppHost.waitFor(() -> favorite("instructor", "i1") != null);

        main.findViewById(R.id.navigation_home).performClick();
        Steps.waitForText(main, "Favorites");
        main.findViewById(R.id.favorites).performClick();
        FavoritesFragment after = Steps.waitForFragment(main, FavoritesFragment.class);
        // Waits for the newly added instructor, because Favorites reloads after the screen is
        // opened again.
        AppHost.waitFor(() -> titled(after.getView(), "Maya Lopez") != null);
        // Each section header is followed by its items in screen order.
        assertEquals(List.of("Brands", "Burn Lab", "Flow Studio", "Instructors", "Ben Carter", "Maya Lopez"),
                titles(after));

        // F2 remove: Burn Lab's heart in Favorites, confirmed.
        removeInFavorites(main, after, "Burn Lab");
        AppHost.waitFor(() -> favorite("concept", "b1") == null);
        // F3 remove: Ben Carter's heart, confirmed.
        removeInFavorites(main, after, "Ben Carter");
        AppHost.waitFor(() -> favorite("instructor", "i2") == null);
        assertEquals(List.of("Brands", "Flow Studio", "Instructors", "Maya Lopez"), titles(after));
        // Two records remain for u1: the Flow Studio favourite and the Maya Lopez favourite added
        // above.
        assertEquals(2, Steps.storedWhere("favorites", "userId", "u1").size());
    }

    /**
     * F4, F5: on a class page Add to List puts the class on the backend's list and a second tap takes
     * it off (a third puts it back); My Class List shows the listed classes, and a row's Remove
     * (revealed by a swipe) takes that one off, on screen and on the backend.
     */
    @Test
    public void addToListAndMyClassListRemove() {
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        browse(main, "Brands");
        tapItem(main, "Burn Lab", R.id.linearLayout4);
        Steps.waitForFragment(main, ConceptLandingFragment.class);
        tapItem(main, "20 Minute HIIT Blast", View.NO_ID);
        VideoDetailImageFragment page = Steps.waitForFragment(main, VideoDetailImageFragment.class);
        View addToList = page.getView().findViewById(R.id.add_to_list_button);
        View bookmark = page.getView().findViewById(R.id.bookmark_icon);
        // The bookmark's tag holds its drawable id. The first wait makes sure the page has loaded
        // the class's list state before the first tap.
        AppHost.waitFor(() -> Integer.valueOf(R.drawable.ic_bookmark).equals(bookmark.getTag()));

        // Each tap toggles the entry, and the test waits for both the backend record and the icon
        // to follow.
        addToList.performClick();
        AppHost.waitFor(() -> listed("c1") != null);
        AppHost.waitFor(() -> Integer.valueOf(R.drawable.ic_bookmark_filled).equals(bookmark.getTag()));
        addToList.performClick();
        AppHost.waitFor(() -> listed("c1") == null);
        AppHost.waitFor(() -> Integer.valueOf(R.drawable.ic_bookmark).equals(bookmark.getTag()));
        addToList.performClick();
        AppHost.waitFor(() -> listed("c1") != null);
        // Listed from Burn Lab's page: the brand is what it was listed from.
        assertEquals("b1", listed("c1").get("programId").getAsString());

        main.findViewById(R.id.navigation_home).performClick();
        Steps.waitForText(main, "My Classes");
        main.findViewById(R.id.my_class_text).performClick();
        ClassListFragment list = Steps.waitForFragment(main, ClassListFragment.class);
        // Three rows: the two seeded classes plus the one just added.
        AppHost.waitFor(() -> Steps.rowTitles(list).size() == 3);
        assertEquals(List.of("20 Minute HIIT Blast", "Morning Flow", "Tabata Sprint"), Steps.rowTitles(list));

        // Swipe Morning Flow's row open and tap its Remove.
        View row = Steps.classRow(list, "Morning Flow");
        Steps.swipeLeft(row);
        View remove = row.findViewById(R.id.remove_layout);
        // The Remove view is shown only after the swipe.
        assertTrue(remove.isShown());
        assertNotNull(Steps.find(remove, "Remove"));
        remove.performClick();
        AppHost.waitFor(() -> listed("c5") == null);
        AppHost.waitFor(() -> Steps.rowTitles(list).size() == 2);
        assertEquals(List.of("20 Minute HIIT Blast", "Tabata Sprint"), Steps.rowTitles(list));
        // The other seeded entry is left as it was.
        assertNotNull(listed("c3"));
    }

    // ---- steps of this area

    /** The Browse tab, then one of its tabs (Brands, Instructors...). */
    private static void browse(MainActivity main, String tab) {
        main.findViewById(R.id.navigation_browse).performClick();
        Steps.waitForText(main, "Instructors");
        Steps.tap(main, tab);
    }

    /** Taps the list item showing that text: its view with that id, or its nearest clickable view. */
    private static void tapItem(MainActivity main, String text, int id) {
        View v = Steps.waitForText(main, text);
        // With an id, the loop climbs to the ancestor having that id; with View.NO_ID, it climbs
        // to the nearest clickable ancestor.
        while (id != View.NO_ID ? v.getId() != id : !v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The favourite toggle in the toolbar of the page titled so. */
    private static CompoundButton toolbarHeart(MainActivity main, String title) {
        View toolbar = main.findViewById(R.id.toolbar_container);
        // Guards against a missing title view, and waits until the title matches, so the heart
        // found belongs to the page just opened and not to the one before.
        AppHost.waitFor(() -> ((TextView) toolbar.findViewById(R.id.toolbar_title)) != null
                && title.equals(((TextView) toolbar.findViewById(R.id.toolbar_title)).getText().toString()));
        return toolbar.findViewById(R.id.favorite_icon);
    }

    /** In Favorites: the row's heart, then OK in the confirmation. */
    private static void removeInFavorites(MainActivity main, FavoritesFragment favorites, String title) {
        View row = titled(favorites.getView(), title);
        // Climbs to the row's item_layout, so the heart found is that row's own heart.
        while (row.getId() != R.id.item_layout) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.favorite_icon).performClick();
        View dialog = Steps.dialog(main);
        // The confirmation names the item being removed.
        assertNotNull(Steps.find(dialog, title));
        dialog.findViewById(R.id.ok_button).performClick();
        // The removal counts as done once the row's title is no longer shown.
        AppHost.waitFor(() -> titled(favorites.getView(), title) == null);
    }

    /** The shown item title (id title) with exactly that text, or null. */
    private static TextView titled(View v, String title) {
        // Hidden subtrees are skipped, so a title that is not on screen never matches.
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == R.id.title && v instanceof TextView && ((TextView) v).getText().toString().equals(title)) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = titled(((android.view.ViewGroup) v).getChildAt(i), title);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The section headers and item titles that Favorites shows, top to bottom. */
    private static List<String> titles(FavoritesFragment favorites) {
        // Collects the header texts and the shown item titles, then lists them in the order of
        // Steps.texts; the collected list only decides which texts appear.
        List<String> out = new ArrayList<>();
        for (String t : Steps.texts(favorites.getView())) {
            if (t.equals("Brands") || t.equals("Instructors")) {
                out.add(t);
            }
        }
        collectTitles(favorites.getView(), out);
        List<String> ordered = new ArrayList<>();
        for (String t : Steps.texts(favorites.getView())) {
            if (out.contains(t)) {
                ordered.add(t);
            }
        }
        return ordered;
    }

    private static void collectTitles(View v, List<String> out) {
        // Only shown views with the title id count, so the headers, which are added separately,
        // and hidden rows are left out.
        if (v.getId() == R.id.title && v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectTitles(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** alex's entry for that class on the backend's class list, or null. */
    private static JsonObject listed(String classId) {
        // Returns the first of u1's classList records for that class id.
        for (JsonObject l : Steps.storedWhere("classList", "userId", "u1")) {
            if (classId.equals(l.get("classId").getAsString())) {
                return l;
            }
        }
        return null;
    }

    private static JsonObject favorite(String type, String itemId) {
        for (JsonObject f : Steps.storedWhere("favorites", "userId", "u1")) {
            // A favourite matches only when both its type and its item id are equal.
            if (type.equals(f.get("type").getAsString()) && itemId.equals(f.get("itemId").getAsString())) {
                return f;
            }
        }
        return null;
    }
}
