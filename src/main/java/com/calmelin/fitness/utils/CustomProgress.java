/*
 * A lazily created singleton that owns at most one non-cancelable spinner dialog at a time.
 * showProgress always closes the previous dialog before opening a new one, and hideProgress closes
 * it and drops the reference. Callers therefore pair each show with a hide, since the user cannot
 * dismiss the dialog.
 */
package com.calmelin.fitness.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One blocking progress spinner for the whole app, shown over the current screen while a list loads.
 */
public class CustomProgress {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static CustomProgress customProgress;
    /**
     * The only dialog this class tracks; null whenever no spinner is up.
     */
    private Dialog dialog;

    public static CustomProgress getInstance() {
        if (customProgress == null) {
            customProgress = new CustomProgress();
        }
        return customProgress;
    }

    /**
     * The context must be able to host a window, such as an Activity, for the dialog to show.
     */
    public void showProgress(Context context) {
        // Calling showProgress twice replaces the spinner rather than stacking a second one.
        hideProgress();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Back presses and outside taps cannot close the dialog, so only hideProgress removes it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void hideProgress() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clearing the reference makes a second hideProgress call do nothing.
            dialog = null;
        }
    }
}
