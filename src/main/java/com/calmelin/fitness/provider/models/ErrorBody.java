/*
 * Holds the single error message read from a failed response body.
 */
package com.calmelin.fitness.provider.models;

/**
 * Body of a failed community request; error holds the message shown to the user.
 */
public class ErrorBody {

    private String error;

    public String getError() {
        return error;
    }
}
