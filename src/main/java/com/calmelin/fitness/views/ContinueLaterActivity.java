/*
 * Returns the watched position for a program class. It is either the position passed in or the
 * full class length when the user marks the class completed. Both buttons end in finish, which
 * always sends RESULT_OK_CONTINUE_LATER with VIDEO_DURATION_CURRENT.
 */
package com.calmelin.fitness.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ActivityContinueLaterBinding;
import com.calmelin.fitness.utils.Constants;

/**
 * Shown after leaving a program class before its end: the user marks it as completed or keeps
 * the watched position to continue later. Returns RESULT_OK_CONTINUE_LATER with the duration to record.
 */
public class ContinueLaterActivity extends AppCompatActivity {

    private ActivityContinueLaterBinding continueLaterBinding;
    /**
     * Starts as the position passed in and is replaced only by Mark Completed.
     */
    private String currentVideoDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        continueLaterBinding = DataBindingUtil.setContentView(this, R.layout.activity_continue_later);

        Intent intent = getIntent();
        // Null when the caller sends no position, and null is then returned as is.
        currentVideoDuration = intent.getStringExtra("VIDEO_DURATION_CURRENT");
        // The class length in minutes, as "mm".
        String videoDuration = intent.getStringExtra("VIDEO_DURATION");
        continueLaterBinding.tvVideoTitle.setText(intent.getStringExtra("VIDEO_TITLE"));

        // Completed is recorded as the full length, "mm:00", which the class screen reads as done.
        continueLaterBinding.btnMarkCompleted.setOnClickListener(v -> {
            // For example, a VIDEO_DURATION of "45" records "45:00".
            currentVideoDuration = videoDuration + ":00";
            finish();
        });
        // Continue Later returns the position unchanged.
        continueLaterBinding.btnContinueLater.setOnClickListener(v -> finish());
    }

    /**
     * The back button also ends here, so leaving by any route reports the current value.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("VIDEO_DURATION_CURRENT", currentVideoDuration);
        setResult(Constants.RESULT_OK_CONTINUE_LATER, intent);
        super.finish();
    }
}
