/*
 * Holds a server reply read only through getters; nothing in the class writes the fields, so they
 * stay 0 and null unless filled by reflection.
 */
package com.calmelin.fitness.models;

/**
 * Response of adding or deleting a comment and of turning replies off or on; message tells
 * which way replies were switched.
 */
public class AddComment {

    private int responseCode;
    private String message;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}
