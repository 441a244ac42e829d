/*
 * Full-screen cast controller that, when started with the "fitbit_connected" extra set, tracks the
 * wearable's score in UiUtils while casting. onCreate reads the flag once and registers one
 * receiver for the "score" and "isCompleted" broadcasts. The receiver writes the score into
 * UiUtils' shared casting score. onDestroy unregisters the receiver only when it was registered.
 */
package com.calmelin.fitness.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;

import androidx.core.content.ContextCompat;

import com.calmelin.fitness.R;
import com.calmelin.fitness.utils.UiUtils;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen controls for the class playing on a cast device, with the cast button to stop
 * casting. With the wearable connected, the scores its local server keeps posting while casting
 * are kept for the history entry written when the cast session ends.
 */
public class ExpandedControlActivity extends ExpandedControllerActivity {

    /**
     * Set once in onCreate. It decides both whether the receiver is registered and whether
     * onDestroy must unregister it.
     */
    private boolean isFitBitConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFitBitConnected = getIntent().getBooleanExtra("fitbit_connected", false);
        if (isFitBitConnected) {
            // The same receiver is registered for two filters, so one receiver handles both
            // actions. It is not exported, so only this app's broadcasts reach it.
            ContextCompat.registerReceiver(this, onScoreEvent, new IntentFilter("score"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, onScoreEvent, new IntentFilter("isCompleted"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (isFitBitConnected) {
            // One call removes the receiver from both of its filters.
            unregisterReceiver(onScoreEvent);
        }
        super.onDestroy();
    }

    private final BroadcastReceiver onScoreEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a score is ignored, so a missing extra never resets the stored
            // value to the default 0.
            if (!intent.hasExtra("score")) {
                return;
            }
            // As in the player: running scores only rise, the final score replaces the running one.
            int score = intent.getIntExtra("score", 0);
            if ("isCompleted".equals(intent.getAction())) {
                UiUtils.setFitnessScoreWhileCasting(score);
            } else {
                // For example, a stored score of 70 and an incoming 65 keeps 70, while an
                // "isCompleted" score of 65 stores 65.
                UiUtils.setFitnessScoreWhileCasting(Math.max(score, UiUtils.getFitnessScoreWhileCasting()));
            }
        }
    };
}
