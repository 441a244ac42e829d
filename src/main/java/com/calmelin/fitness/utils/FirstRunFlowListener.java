package com.calmelin.fitness.utils;

import com.calmelin.fitness.views.FirstRunFlowActivity;

/**
 * Callback used to advance a first-run flow to the given tip with the given action.
 */
public interface FirstRunFlowListener {
    void nextTip(int tipNumber, FirstRunFlowActivity.ACTIONS action);
}
