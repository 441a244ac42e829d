/*
 * Holds the outcome of inviting friends to a class. Request carries every address in one string
 * along with the video the invitation is for.
 */
package com.calmelin.fitness.provider.models;

/**
 * Result of inviting friends to an interactive class. Error responses are read into this class
 * too, so error carries the server's message.
 */
public class InviteFriend {

    private int responseCode;
    private String error;

    public int getResponseCode() {
        return responseCode;
    }

    public String getError() {
        return error;
    }

    /**
     * emails is a comma-joined list, for example "a@x,b@y".
     */
    public static final class Request {

        /**
         * The caller joins the addresses before building the request; this class never splits or
         * checks them.
         */
        private String emails;
        /**
         * Identifies the class the invitation is for.
         */
        private String videoId;

        public Request(String emails, String videoId) {
            this.emails = emails;
            this.videoId = videoId;
        }
    }
}
