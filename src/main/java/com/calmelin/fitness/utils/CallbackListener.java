/*
 * Lets a fragment ask its host activity to show a review prompt.
 */
package com.calmelin.fitness.utils;

/**
 * Implemented by the activities that host VideoDetailFragment, which asks them to show the in-app
 * review prompt.
 */
public interface CallbackListener {
    void showInAppPrompt();
}
