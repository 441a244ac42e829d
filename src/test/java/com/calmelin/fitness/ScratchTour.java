package com.calmelin.fitness;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ScratchTour {
    @Test
    public void tour() throws Exception {
        AppHost.install();
        Activity screen = AppHost.launch();
        screen.findViewById(R.id.signin_btn).performClick();
        screen = AppHost.next(screen);
        ((EditText) screen.findViewById(R.id.username)).setText("alex@example.com");
        ((EditText) screen.findViewById(R.id.password)).setText("Password1");
        screen.findViewById(R.id.continue_button).performClick();
        screen = AppHost.next(screen);
        print(screen);
        Purchases.setPaidForTesting(true);
        settle();
        print(screen);
        ((ViewGroup) screen.findViewById(R.id.list_of_plans_linear)).getChildAt(0).performClick();
        screen.findViewById(R.id.start_btn).performClick();
        screen = AppHost.next(screen);
        settle();
        print(screen);
        BottomNavigationView nav = screen.findViewById(R.id.bottomNavigationView);
        int[] tabs = {R.id.navigation_browse, R.id.navigation_live, R.id.navigation_community, R.id.navigation_more, R.id.navigation_home};
        for (int t : tabs) {
            try {
                nav.setSelectedItemId(t);
                settle();
                print(screen);
            } catch (Throwable e) {
                System.out.println("!! tab " + t + ": " + e);
                e.printStackTrace(System.out);
            }
        }
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("   fragment " + f.getClass().getSimpleName() + (f.isVisible() ? "" : " (hidden)"));
            }
        }
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("   " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
