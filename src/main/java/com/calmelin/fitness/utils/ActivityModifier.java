/*
 * Puts an activity's window into sticky immersive mode.
 */
package com.calmelin.fitness.utils;

import android.app.Activity;
import android.view.View;

/**
 * Window changes shared by the full-screen activities (splash screens and the player).
 */
public class ActivityModifier {

    /**
     * Hides the status and navigation bars; they come back for a while when the user swipes from an edge.
     */
    public static void FullScreencall(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The LAYOUT_ flags lay out content as if the bars were already hidden, so the content
        // does not jump when they appear or vanish. IMMERSIVE_STICKY shows swiped-in bars only for
        // a moment, without clearing the hide flags. The call replaces every earlier visibility
        // flag on the decor view.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
