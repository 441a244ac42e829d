/*
 * Holds the result of a login attempt, either a user view or an error string resource id.
 */
package com.calmelin.fitness.viewmodels;

import androidx.annotation.Nullable;

/**
 * Either the signed-in user's view or an error; the constructor used leaves the other null.
 */
public class LoginResult {
    @Nullable
    private LoggedInUserView success;
    /**
     * A string resource id, for example R.string.login_failed.
     */
    @Nullable
    private Integer error;

    /**
     * A bare null argument is ambiguous between the two constructors, so a caller has to cast it.
     */
    LoginResult(@Nullable Integer error) {
        this.error = error;
    }

    LoginResult(@Nullable LoggedInUserView success) {
        this.success = success;
    }

    /**
     * Callers check getSuccess and getError for null to tell which outcome they received.
     */
    @Nullable
    public LoggedInUserView getSuccess() {
        return success;
    }

    @Nullable
    public Integer getError() {
        return error;
    }
}
