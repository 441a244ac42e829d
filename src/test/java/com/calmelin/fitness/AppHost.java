/*
 * Sets up the host for Robolectric tests and the start run, and drives screens from there. install
 * must run first: it grants INTERNET through a shadowed context and, once per JVM, starts the
 * Backend and puts its url in the fitness.api.url system property. waitFor runs the main looper in
 * 100 ms steps until a condition holds. next uses waitFor to catch an activity's next started
 * intent, then builds and sets up that activity itself; launch chains this from
 * LogoSplashActivity.
 */
package com.calmelin.fitness;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.calmelin.backend.Backend;
import com.calmelin.fitness.views.LogoSplashActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What a device gives the app before it starts, here: the install-time INTERNET permission (Segment
 * checks it) and the backend stand-in on this machine, which RetrofitFactory finds through
 * fitness.api.url. Tests and the start run use it before the Application is created (LazyApplication).
 */
public final class AppHost {

    /**
     * Shared by every test class in the JVM. It is set on the first successful install and never
     * replaced, so later calls reuse the same server and url.
     */
    private static Backend backend;

    private AppHost() {
    }

    /** Grants the install-time permission and starts the backend once per JVM. */
    public static synchronized Backend install() throws IOException {
        // The wrapped context has no base, so the override answers getDeviceId itself instead of
        // passing the call to that null base. The grant is made on every call, not only the first.
        shadowOf(new ContextWrapper(null) {
            @Override
            public int getDeviceId() {
                return 0;
            }
        }).grantPermissions(Manifest.permission.INTERNET);
        if (backend == null) {
            // The property is set only after start returns. If start throws IOException, both the
            // field and the property stay unset and the next call tries again.
            backend = Backend.start(0);
            System.setProperty("fitness.api.url", backend.url());
        }
        return backend;
    }

    /** Runs the main looper, including delayed tasks, until the condition holds or 30 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, so a condition that never holds fails with
        // AssertionError after about 30 s instead of hanging.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor moves the looper's clock on 100 ms and runs what falls due, so delayed posts
            // fire without real waiting. The 20 ms sleep gives work on other threads real time to
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling; only the condition or the
                // deadline ends the loop.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts the launcher activity and returns the screen it hands on to. */
    public static <T extends Activity> T launch() {
        // setup takes the splash through create, start and resume. next then waits for the intent
        // it fires.
        return next(Robolectric.buildActivity(LogoSplashActivity.class).setup().get());
    }

    /** Waits until the activity starts another one, and starts that one as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // A one-element array lets the lambda hand out the intent it caught.
        // getNextStartedActivity removes the intent it returns, so the value must be kept on the
        // poll that sees it non-null.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            // The class is looked up from the intent's component name and built with that same
            // intent, so its extras reach it. The cast is unchecked: a caller expecting another
            // type fails only where it assigns the result.
            Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
