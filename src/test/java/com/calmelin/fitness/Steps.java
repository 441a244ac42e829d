package com.calmelin.fitness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.backend.Backend;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.SubscriptionActivity;
import com.calmelin.fitness.views.VideoSplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps that many job tests share, taken through the app's own screens as a user would: sign in
 * from the launcher, pass the paywall through its own purchase path, open My Account; and reading and
 * tapping what a screen shows.
 */
public final class Steps {

    /** The seeded members' passwords: u1 alex Password1, u2 jordan Password2, ... u6 morgan Password6. */
    public static final String PASSWORD = "Password1";

    private Steps() {
    }

    public static Backend backend() {
        try {
            return AppHost.install();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Launcher, "Sign in" on the video splash, email and password: the screen the app routes to. */
    public static <T extends Activity> T signIn(String email, String password) {
        Activity splash = AppHost.launch();
        if (splash instanceof MainActivity) {
            throw new AssertionError("someone is still signed in: " + LoginRepository.getInstance().getUser().getEmail());
        }
        return signInFrom(splash, email, password);
    }

    /** From the video splash: "Sign in", then email and password. */
    public static <T extends Activity> T signInFrom(Activity splash, String email, String password) {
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
        Purchases.setPaidForTesting(true);
        ViewGroup plans = paywall.findViewById(R.id.list_of_plans_linear);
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
            screen = LoginRepository.getInstance().isLoggedIn() ? AppHost.next(screen) : signInFrom(screen, email, password);
        }
        if (screen instanceof SubscriptionActivity) {
            screen = subscribe(screen);
        }
        if (!email.equals(LoginRepository.getInstance().getUser().getEmail())) {
            throw new AssertionError("another member is signed in: " + LoginRepository.getInstance().getUser().getEmail());
        }
        MainActivity main = (MainActivity) screen;
        waitForText(main, "Featured");
        return main;
    }

    /**
     * Nobody signed in, as after Sign Out (the app's own LoginRepository.logout): tests of one class
     * share the running app, and a test that starts from the video splash calls this first.
     */
    public static void signedOut() {
        if (LoginRepository.getInstance().isLoggedIn()) {
            LoginRepository.getInstance().logout();
        }
    }

    /** My Account's Sign Out: the sign-in screen it leads to. */
    public static <T extends Activity> T signOut(MainActivity main) {
        openAccount(main);
        main.findViewById(R.id.sign_out).performClick();
        return AppHost.next(main);
    }

    /** Home's toolbar menu icon: My Account. */
    public static void openAccount(MainActivity main) {
        main.findViewById(R.id.more_img).performClick();
        AppHost.waitFor(() -> find(main, "Account Settings") != null);
    }

    /** The backend stand-in's object of a collection ("users", "classes", ...). */
    public static JsonObject stored(String collection, String key, String value) {
        synchronized (backend().store) {
            return backend().store.find(collection, key, value);
        }
    }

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
        return (T) shown(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment shown(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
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
        AppHost.waitFor(() -> shown(activity, type) != null);
        return shown(activity, type);
    }

    /** Every text the user can see on the screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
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
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView waitForText(Activity activity, String text) {
        AppHost.waitFor(() -> find(activity, text) != null);
        return find(activity, text);
    }

    /** Taps the view showing that text, or the nearest clickable view around it. */
    public static void tap(Activity activity, String text) {
        View v = waitForText(activity, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.waitFor(() -> true);
    }

    /** The item of the list at that position, laid out (scrolled to first). */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity that this one started last, without starting it. */
    public static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }
}
