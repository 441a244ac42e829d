/*
 * Holds the outcome of a booking or cancel call. A one-field Request with the class id is sent for
 * both actions.
 */
package com.calmelin.fitness.provider.models;

/**
 * Result of booking or cancelling an interactive class. responseCode is public and is also read
 * directly.
 */
public class InteractiveBooking {

    /**
     * Non-final as well as public, so callers can overwrite it; 0 when the body lacks the key.
     */
    public int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Booking and cancelling send the same body: the interactive class id.
     */
    public static final class Request {

        private String interactiveId;

        public Request(String interactiveId) {
            this.interactiveId = interactiveId;
        }
    }
}
