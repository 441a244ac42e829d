/*
 * Runs the app from the launcher against the local backend and prints each screen it reaches: the
 * activity's simple name, its visible fragments, then the shown texts of its view tree on one
 * line. After the splash it stops unless a shown Sign in button is there. Otherwise it taps that
 * button, fills the username and password fields from start.email and start.password (with
 * defaults), presses continue, and prints each screen it is handed to.
 */
package com.calmelin.fitness;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app in its host from the launcher with the backend stand-in,
 * signs in with -Dstart.email / -Dstart.password (a seeded member by default) from the splash's
 * "Sign in", and prints each screen it reaches. Not part of the test run (pom: surefire excludes).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStart {

    @Test
    public void start() throws Exception {
        // install runs before launch so that the url property is already set when the app reads
        // it.
        System.out.println("backend stand-in at " + AppHost.install().url());
        Activity screen = AppHost.launch();
        print(screen);
        View signIn = screen.findViewById(R.id.signin_btn);
        // A missing or hidden button ends the run with only the first screen printed, and the test
        // still passes.
        if (signIn == null || !signIn.isShown()) {
            return;
        }
        signIn.performClick();
        // next waits up to 30 s for the sign-in screen's intent and fails with AssertionError if
        // none comes.
        screen = AppHost.next(screen);
        print(screen);
        ((EditText) screen.findViewById(R.id.username)).setText(System.getProperty("start.email", "alex@example.com"));
        ((EditText) screen.findViewById(R.id.password)).setText(System.getProperty("start.password", "Password1"));
        screen.findViewById(R.id.continue_button).performClick();
        screen = AppHost.next(screen);
        // waitFor checks its condition before running the looper, so an always-true condition
        // returns at once and waits for nothing.
        AppHost.waitFor(() -> true);
        print(screen);
    }

    /**
     * Only visible fragments are listed; the texts are joined with " | " on one indented line.
     */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    System.out.println("   fragment " + f.getClass().getSimpleName());
                }
            }
        }
        List<String> texts = new ArrayList<>();
        // Starting from the decor view takes in the whole window, not just the content layout.
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("   " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's children are never shown either, so skipping here prunes the whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // Blank texts are dropped, and line breaks become spaces so each text stays on the
            // printed line. For example, "  Hi\nthere " prints as "Hi there".
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim().replace('\n', ' '));
            }
        }
        // Children are visited in index order, depth first, so texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
