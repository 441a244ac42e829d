/*
 * Holds the display name that the login flow hands to its screens.
 */
package com.calmelin.fitness.viewmodels;

/**
 * What the login screens get of a signed-in user.
 */
public class LoggedInUserView {
    private String displayName;

    /**
     * Package-private, so only the viewmodels package can build one.
     */
    LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }
}
