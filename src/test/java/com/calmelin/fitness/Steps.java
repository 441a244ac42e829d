/*
 * Shared helpers that drive the app under Robolectric by clicking its real views and then read
 * what the screens show. Navigation helpers click a view, then call AppHost.next to follow the
 * started activity or AppHost.waitFor to wait for a condition. They return only once the target
 * screen, fragment or dialog is there. View helpers walk the view tree depth-first and skip any
 * subtree that is not shown. Backend helpers read the store from AppHost.install while holding its
 * monitor. home and homeAs check LoginRepository's singleton first, because the running app and
 * its signed-in member carry over between calls.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.backend.Backend;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.GenericFriendFirstRun;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.SubscriptionActivity;
import com.calmelin.fitness.views.VideoSplashActivity;
import com.calmelin.fitness.views.fragments.CommunityFragmentWithViewPager;
import com.calmelin.fitness.views.fragments.FeedFragment;
import com.calmelin.fitness.views.fragments.MyNeousClassFragment;
import com.calmelin.fitness.views.fragments.RelatedClassesFragment;
import com.calmelin.fitness.views.fragments.SwipeFragment;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.Purchases;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * The steps that many job tests share, taken through the app's own screens as a user would: sign in
 * from the launcher, pass the paywall through its own purchase path, open My Account; and reading and
 * tapping what a screen shows.
 */
public final class Steps {

    /** The seeded members' passwords: u1 alex Password1, u2 jordan Password2, ... u6 morgan Password6. */
    public static final String PASSWORD = "Password1";

    /**
     * Only static helpers; never instantiated.
     */
    private Steps() {
    }

    /**
     * Each call goes through AppHost.install to get the backend. The checked IOException becomes
     * an AssertionError, so callers and lambdas need no throws clause.
     */
    public static Backend backend() {
        try {
            return AppHost.install();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Launcher, "Sign in" on the video splash, email and password: the screen the app routes to. */
    public static <T extends Activity> T signIn(String email, String password) {
        // The launcher goes straight to MainActivity when a member is still signed in. Sign-in
        // would not be offered then, so this is reported as a setup error.
        Activity splash = AppHost.launch();
        if (splash instanceof MainActivity) {
            throw new AssertionError("someone is still signed in: " + LoginRepository.getInstance().getUser().getEmail());
        }
        return signInFrom(splash, email, password);
    }

    /** From the video splash: "Sign in", then email and password. */
    public static <T extends Activity> T signInFrom(Activity splash, String email, String password) {
        // Each AppHost.next follows the activity the previous click started. The result is
        // whatever the app routes to, for example SubscriptionActivity for a member without a
        // subscription. It is cast to the caller's T at the assignment, so a wrong route throws
        // ClassCastException there.
        splash.findViewById(R.id.signin_btn).performClick();
        Activity signIn = AppHost.next(splash);
        ((EditText) signIn.findViewById(R.id.username)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        signIn.findViewById(R.id.continue_button).performClick();
        return AppHost.next(signIn);
    }

    /**
     * On the paywall: the store (billing stand-in) is set paid by this test, then the first plan card
     * and Start Membership; returns the screen the purchase leads to.
     */
    public static <T extends Activity> T subscribe(Activity paywall) {
        // Set before the plan is tapped, so the purchase started by Start Membership sees this
        // state.
        Purchases.setPaidForTesting(true);
        ViewGroup plans = paywall.findViewById(R.id.list_of_plans_linear);
        // The plan cards are added after the paywall opens, so this waits for at least one before
        // tapping the first.
        AppHost.waitFor(() -> plans.getChildCount() > 0);
        plans.getChildAt(0).performClick();
        paywall.findViewById(R.id.start_btn).performClick();
        return AppHost.next(paywall);
    }

    /**
     * Home for a seeded, onboarded member: from the launcher, signed in and subscribed through the
     * paywall unless the app (still running in this JVM, tests of one class share it) already has
     * that member signed in.
     */
    public static MainActivity home(String email, String password) {
        Activity screen = AppHost.launch();
        if (screen instanceof VideoSplashActivity) {
            // On the splash, a member still in LoginRepository makes the app move on without
            // input, so AppHost.next just follows it. Otherwise the credentials are typed in.
            screen = LoginRepository.getInstance().isLoggedIn() ? AppHost.next(screen) : signInFrom(screen, email, password);
        }
        if (screen instanceof SubscriptionActivity) {
            // A member without a subscription lands on the paywall, and subscribing leads on to
            // Home.
            screen = subscribe(screen);
        }
        // Stops a test from silently running as a different member carried over from an earlier
        // test; homeAs signs that member out first.
        if (!email.equals(LoginRepository.getInstance().getUser().getEmail())) {
            throw new AssertionError("another member is signed in: " + LoginRepository.getInstance().getUser().getEmail());
        }
        // Throws ClassCastException if the route ended anywhere but MainActivity, for example
        // still on the sign-in screen.
        MainActivity main = (MainActivity) screen;
        // Waits for Home's content to show before the screen is handed back.
        waitForText(main, "Featured");
        return main;
    }

    /**
     * Nobody signed in, as after Sign Out (the app's own LoginRepository.logout): tests of one class
     * share the running app, and a test that starts from the video splash calls this first.
     */
    public static void signedOut() {
        // logout runs only when someone is signed in, so calling this twice is harmless.
        if (LoginRepository.getInstance().isLoggedIn()) {
            LoginRepository.getInstance().logout();
        }
    }

    /** Home for that member, signing out whoever else the running app has signed in. */
    public static MainActivity homeAs(String email, String password) {
        // Only a different member is signed out; the same member keeps the session, and home
        // reuses it.
        if (LoginRepository.getInstance().isLoggedIn() && !email.equals(LoginRepository.getInstance().getUser().getEmail())) {
            signedOut();
        }
        return home(email, password);
    }

    /** My Account's Sign Out: the sign-in screen it leads to. */
    public static <T extends Activity> T signOut(MainActivity main) {
        openAccount(main);
        // Sign Out starts the sign-in screen, and AppHost.next returns it cast to the caller's T.
        main.findViewById(R.id.sign_out).performClick();
        return AppHost.next(main);
    }

    /** Home's toolbar menu icon: My Account. */
    public static void openAccount(MainActivity main) {
        // My Account opens inside MainActivity, so there is no new activity to follow; the
        // "Account Settings" text appearing marks it as open.
        main.findViewById(R.id.more_img).performClick();
        AppHost.waitFor(() -> find(main, "Account Settings") != null);
    }

    /** Home's toolbar menu, then My NEO Us Classes in My Account. */
    public static MyNeousClassFragment myNeoUsClasses(MainActivity main) {
        openAccount(main);
        tap(main, "My NEO Us Classes");
        // Returns once the classes fragment is visible, searching child fragments as well.
        return waitForFragment(main, MyNeousClassFragment.class);
    }

    /** The backend stand-in's object of a collection ("users", "classes", ...). */
    public static JsonObject stored(String collection, String key, String value) {
        // The lookup itself is left to the store; this helper only holds its monitor around it.
        synchronized (backend().store) {
            return backend().store.find(collection, key, value);
        }
    }

    /**
     * Scans the whole collection and keeps every object whose field matches as a string. Objects
     * without the key, or with a JSON null there, are skipped before getAsString, and a numeric
     * field is compared by its string form.
     */
    public static List<JsonObject> storedWhere(String collection, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (backend().store) {
            for (JsonElement e : backend().store.list(collection)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** The fragment of that class that the user sees in the activity (at any depth), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // The cast holds because the search returns only a fragment that passed type.isInstance.
        return (T) shown(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first in FragmentManager order: a fragment is tested before its children. Child
     * managers are read only for added fragments, because getChildFragmentManager throws for a
     * fragment without a host.
     */
    private static Fragment shown(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            // A matching fragment that is not visible (hidden, or with no shown view) does not
            // stop the search; its children and later siblings are still tried.
            if (type.isInstance(f) && f.isVisible()) {
                return f;
            }
            Fragment child = f.isAdded() ? shown(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits until that fragment is shown and returns it. */
    public static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        // The fragment is looked up again after the wait, so the return value reflects the screen
        // at that moment.
        AppHost.waitFor(() -> shown(activity, type) != null);
        return shown(activity, type);
    }

    /** Every text the user can see on the screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        // The decor view holds only the activity's own window; dialogs and popups are not
        // included, which windows and windowText cover.
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * A view that is not shown cuts off its whole subtree, because none of its descendants can be
     * shown either.
     */
    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // Blank texts are dropped and others trimmed: " Featured " is collected as "Featured".
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The visible text view whose text contains the given text, searched in the activity's windows. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static TextView find(View view, String text) {
        // Matches by substring, so "Continue" also finds a view reading "Continue with email".
        return first(view, shown -> shown.contains(text));
    }

    /** The first shown text view under the view whose text passes the test, or null. */
    public static TextView first(View view, Predicate<String> test) {
        // Pre-order search with children in index order; the first match in that order wins.
        if (!view.isShown()) {
            return null;
        }
        // The null check on getText comes before the test, so the predicate is never given a null.
        if (view instanceof TextView && ((TextView) view).getText() != null
                && test.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = first(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView waitForText(Activity activity, String text) {
        // Waits until some shown text contains the given text, then searches once more for the
        // view to return.
        AppHost.waitFor(() -> find(activity, text) != null);
        return find(activity, text);
    }

    /** Taps the view showing that text, or the nearest clickable view around it. */
    public static void tap(Activity activity, String text) {
        View v = waitForText(activity, text);
        // Climbs from the text to the nearest clickable ancestor. If none is clickable, the
        // topmost view reached, the window root, gets the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.waitFor(() -> true);
    }

    /** The item of the list at that position, laid out (scrolled to first). */
    public static View item(RecyclerView list, int position) {
        // A row outside the viewport has no view holder, so the list is scrolled first and the
        // holder waited for before the row is read.
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity that this one started last, without starting it. */
    public static Intent started(Activity from) {
        // Peeking leaves the intent in the shadow's queue of started activities, so it can still
        // be taken afterwards, as watchToEnd does with AppHost.next.
        return shadowOf(from).peekNextStartedActivity();
    }

    /** The text of the view with that id under the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The start of that interactive session (epoch milliseconds), as the backend stand-in holds it. */
    public static long at(String interactiveId) {
        // Reads the session's "at" field as a long.
        return stored("interactiveSessions", "id", interactiveId).get("at").getAsLong();
    }

    /** Runs what the main looper has queued now (a popup shows from a posted task). */
    public static void idle() {
        // Runs only tasks already due on the paused main looper; tasks posted with a later time
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view with exactly that (trimmed) text under the view, or null. */
    public static TextView exact(View view, String text) {
        // A null view gives null. Both sides are trimmed, so " OK " matches "OK".
        return view == null ? null : first(view, shown -> shown.trim().equals(text.trim()));
    }

    /** A tap on that view: the nearest clickable view around it, or the list row it is in. */
    public static void tap(View v) {
        assertNotNull(v);
        View view = v;
        while (true) {
            // This check comes first: a view directly in an AdapterView gets performItemClick with
            // its position and row id, even if it is clickable itself, so that the list's item
            // listener fires.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            // Otherwise it climbs to the first clickable ancestor, or clicks the root if the climb
            // reaches it first.
            if (view.isClickable() || !(view.getParent() instanceof View)) {
                view.performClick();
                break;
            }
            view = (View) view.getParent();
        }
        // Lets the main looper run what the click posted, for example a popup being shown.
        idle();
    }

    /** The screen's windows (the activity's, then its dialogs and popups, topmost last). */
    public static List<View> windows(Activity activity) {
        List<View> out = new ArrayList<>();
        // Reads WindowManagerGlobal's private mViews through reflection, which holds the root of
        // every window in the process.
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            Context c = root.getContext();
            // A window's context may wrap the activity, as a dialog's ContextThemeWrapper does. It
            // is unwrapped until an Activity or a context that is not a wrapper is reached.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // Only shown roots belonging to this exact activity are kept.
            if (c == activity && root.isShown()) {
                out.add(root);
            }
        }
        return out;
    }

    /** The text view with exactly that (trimmed) text in a window other than the activity's own. */
    public static TextView windowText(Activity activity, String text) {
        List<View> roots = windows(activity);
        // Searched from the last root backwards, so the topmost dialog or popup wins, and the
        // activity's own decor view is skipped.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i) == activity.getWindow().getDecorView()) {
                continue;
            }
            TextView found = exact(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for a dialog or popup window with exactly that text and returns its root view. */
    public static View waitForWindowText(Activity activity, String text) {
        AppHost.waitFor(() -> windowText(activity, text) != null);
        // Returns the root of the window the text was found in, such as a dialog's root view.
        return windowText(activity, text).getRootView();
    }

    /** The dialog fragment tagged "dialog" while it is added, or null. */
    public static Fragment dialogFragment(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // A fragment found under the tag but not added counts as absent.
        return f != null && f.isAdded() ? f : null;
    }

    /** The confirmation dialog's view, once shown. */
    public static View dialog(FragmentActivity activity) {
        // Waits for the view as well, since a dialog fragment can be added before its view exists.
        AppHost.waitFor(() -> dialogFragment(activity) != null && dialogFragment(activity).getView() != null);
        return dialogFragment(activity).getView();
    }

    /** Picks the spinner item with that text, as a user does from its drop-down. */
    public static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with equals against the given String, so only String items can
            // match. The first match is selected, and a missing item fails with an AssertionError.
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                AppHost.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** The toolbar's title, or "" when it has none. */
    public static String toolbarTitle(MainActivity main) {
        // Looks inside toolbar_container so that a toolbar_title elsewhere on the screen is not
        // picked up. A missing view or text gives "".
        TextView title = main.findViewById(R.id.toolbar_container).findViewById(R.id.toolbar_title);
        return title == null || title.getText() == null ? "" : title.getText().toString();
    }

    /** Waits until the toolbar shows that title. */
    public static void waitForTitle(MainActivity main, String title) {
        AppHost.waitFor(() -> {
            TextView t = main.findViewById(R.id.toolbar_title);
            // The title must also be shown. contentEquals compares characters, so a styled
            // CharSequence title still matches plain text.
            return t != null && t.isShown() && title.contentEquals(t.getText());
        });
    }

    /** The first list under the view that has rows, or null. */
    public static RecyclerView list(View view) {
        // A RecyclerView with no laid-out children is skipped and its descendants searched, so a
        // nested list with rows can be returned instead.
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of that view in every row of the list, scrolling it along. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        // Each row is scrolled into view in turn through item. The list is scrolled back to the
        // top afterwards and the looper idled, so later lookups see the first rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) item(list, i).findViewById(textId)).getText().toString());
        }
        list.scrollToPosition(0);
        idle();
        return out;
    }

    /**
     * The page the pager shows: the one laid out at its current item (the pager settles there when a
     * finger lets go; the host draws nothing, so the settling scroll itself is not run), or null.
     */
    public static View pageOnScreen(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A laid-out page sits at currentItem times the pager's width: with a width of 1080
            // and current item 2, the page at left 2160 is returned. Pages of zero width are not
            // laid out and are skipped.
            if (page.getWidth() > 0 && page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page;
            }
        }
        return null;
    }

    /** The feed row (scrolled to) whose texts contain the given text. */
    public static View feedRow(RecyclerView list, String text) {
        // Scrolls row by row. On failure, the message lists every row's texts so the mismatch can
        // be seen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            if (find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no feed item with " + text + " in " + feedTexts(list));
    }

    /** Every row's texts, top to bottom. */
    public static String feedTexts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(texts(item(list, i))).append('\n');
        }
        return out.toString();
    }

    /** Community's feed, once its list shows items. */
    public static FeedFragment openFeed(MainActivity main) {
        openCommunity(main);
        FeedFragment feed = waitForFragment(main, FeedFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.friends_events_recycle);
        // The feed loads after the fragment shows, so this waits for the adapter to report items.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return feed;
    }

    /** Bottom navigation's Community; the first-run dialog it may show once is closed with Back. */
    public static CommunityFragmentWithViewPager openCommunity(MainActivity main) {
        main.findViewById(R.id.navigation_community).performClick();
        CommunityFragmentWithViewPager community = waitForFragment(main, CommunityFragmentWithViewPager.class);
        // Three tabs mean the community pager is set up.
        AppHost.waitFor(() -> ((TabLayout) community.getView().findViewById(R.id.tab_layout1)).getTabCount() == 3);
        // Then 2500 ms of uptime are allowed to pass, so a first-run dialog that appears after the
        // tabs is caught here rather than covering the screen later.
        long until = SystemClock.uptimeMillis() + 2500;
        AppHost.waitFor(() -> SystemClock.uptimeMillis() >= until);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("dialog");
        // Only a first-run dialog that is actually showing is closed; a different fragment under
        // the "dialog" tag is left alone.
        if (dialog instanceof GenericFriendFirstRun && ((DialogFragment) dialog).getDialog() != null
                && ((DialogFragment) dialog).getDialog().isShowing()) {
            // Back closes it as a user would. The wait ends once the "dialog" tag no longer holds
            // that dialog.
            main.onBackPressed();
            AppHost.waitFor(() -> !(main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof GenericFriendFirstRun));
        }
        return community;
    }

    /** Community's floating button: its menu of actions. */
    public static void openFab(MainActivity main, CommunityFragmentWithViewPager community) {
        community.getView().findViewById(R.id.floatingActionButton).performClick();
        // The floating button only reveals popUpLayout in place, so the wait is on that layout
        // being shown.
        AppHost.waitFor(() -> community.getView().findViewById(R.id.popUpLayout).isShown());
    }

    /** The class titles (class_title) that a page of class rows shows, top to bottom. */
    public static List<String> rowTitles(Fragment page) {
        List<String> out = new ArrayList<>();
        collectById(page.getView(), R.id.class_title, out);
        return out;
    }

    /**
     * Pre-order walk that skips subtrees that are not shown, collecting every TextView with that
     * id, so rows scrolled out of view are missed.
     */
    private static void collectById(View v, int id, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectById(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The swipeable row (the SwipeLayout) whose class title is that. */
    public static View classRow(Fragment page, String title) {
        // Climbs from the title's text view to its SwipeLayout ancestor.
        View v = find(page.getView(), title);
        while (!(v instanceof SwipeLayout)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A finger dragged from the row's right edge leftwards across most of it: its Remove shows. */
    public static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px in from the right edge at half height. With a width of 1000, DOWN
        // is at 990, the ten MOVEs step 80 px each to 190, and UP is at 190 after 120 ms.
        float y = row.getHeight() / 2f, from = row.getWidth() - 10f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * row.getWidth() * 0.08f, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, from - row.getWidth() * 0.8f, y, 0));
        // The swipe has worked once remove_layout is shown.
        AppHost.waitFor(() -> row.findViewById(R.id.remove_layout).isShown());
    }

    /** Home's row "New classes" (20 Minute HIIT Blast, Morning Flow, Total Body Strength, ...): the class tapped. */
    public static SwipeFragment openFromRow(MainActivity main, String title) {
        waitForText(main, "New classes");
        RelatedClassesFragment row = waitForFragment(main, RelatedClassesFragment.class);
        View card = find(row.getView(), title);
        // Climbs from the title to the nearest clickable card.
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        SwipeFragment swipe = waitForFragment(main, SwipeFragment.class);
        // Waits until the page in view is the tapped class and its show_results_btn is shown, so
        // the caller can press it at once.
        AppHost.waitFor(() -> seenPage(swipe) != null && title.equals(detailTitle(seenPage(swipe)))
                && seenPage(swipe).getView().findViewById(R.id.show_results_btn).isShown());
        return swipe;
    }

    /** The page of the class pager the user sees: the one scrolled into view. */
    public static VideoDetailFragment seenPage(SwipeFragment swipe) {
        ViewPager pager = swipe.getView().findViewById(R.id.swipe_pager);
        for (Fragment f : swipe.getChildFragmentManager().getFragments()) {
            // A page counts as seen when its view is a direct child of the pager, laid out, and
            // its left edge equals the pager's scrollX. For example, scrollX 2160 with pages 1080
            // wide selects the third page.
            if (f instanceof VideoDetailFragment && f.getView() != null && f.getView().getParent() == pager
                    && f.getView().getWidth() > 0 && f.getView().getLeft() == pager.getScrollX()) {
                return (VideoDetailFragment) f;
            }
        }
        return null;
    }

    /** The class title a class page shows. */
    public static String detailTitle(Fragment page) {
        // Reads detail_title from the page's view.
        return ((TextView) page.getView().findViewById(R.id.detail_title)).getText().toString();
    }

    /**
     * The player's answer at the end of a class: result 1001 with the position at the class's
     * length, as VideoPlayer.finish gives it once playback has ended. ExoPlayer plays nothing here
     * (the media hosts are placeholders), so the player can't reach its end: its answer is handed
     * to the class page the way the system hands a finished activity's result to its caller.
     */
    public static void endOfClass(MainActivity main, Intent play, String length) {
        Intent end = new Intent();
        // Echoes the played video's id back from the intent that started the player.
        end.putExtra("KEY_VIDEO_ID", play.getStringExtra("KEY_VIDEO_ID"));
        end.putExtra("VIDEO_DURATION_CURRENT", length);
        // The first two characters of the length are used, for example "20:00" gives "20", so the
        // length must have at least two characters.
        end.putExtra("VIDEO_DURATION_MARK_AS_COMPELETED", length.substring(0, 2));
        end.putExtra("leaderBoardScore", 0);
        // Delivered with request intent play and result code 1001, as if the player had finished.
        shadowOf(main).receiveResult(play, 1001, end);
    }

    /** Plays that class from its Home row to its end: the player's answer reaches the class page. */
    public static void watchToEnd(MainActivity main, String title, String length) {
        SwipeFragment swipe = openFromRow(main, title);
        // Pressing the button starts the player. started reads that intent without removing it,
        // and AppHost.next then opens the player.
        seenPage(swipe).getView().findViewById(R.id.show_results_btn).performClick();
        Intent play = started(main);
        AppHost.next(main);
        endOfClass(main, play, length);
    }

    /** The system hands the result of a screen that finished to the activity that started it. */
    public static void returnToCaller(MainActivity main, Activity finished) {
        // Only a finishing activity has a result to hand back.
        assertTrue(finished.isFinishing());
        // The finished activity's own intent serves as the request, together with the result code
        // and data it set.
        shadowOf(main).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
