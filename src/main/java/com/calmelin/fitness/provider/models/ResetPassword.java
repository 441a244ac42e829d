/*
 * Groups the reset-link request and its answer. Request sends only the address. Response returns a
 * code, a message, the link and an id.
 */
package com.calmelin.fitness.provider.models;

/**
 * Models for the reset-password link request.
 */
public class ResetPassword {

    /**
     * Reset body, which carries only the address.
     */
    public static final class Request {

        private String email;

        public Request(String email) {
            this.email = email;
        }
    }

    /**
     * Has no getter for message, so the text is never read back from Java.
     */
    public static final class Response {

        private int responseCode;
        private String message;
        private String link;
        private String id;

        public int getResponseCode() {
            return responseCode;
        }

        public String getLink() {
            return link;
        }

        public String getId() {
            return id;
        }

        /**
         * A public constructor lets a Response be built locally as well as read from JSON.
         */
        public Response(int responseCode, String message, String link, String id) {
            this.responseCode = responseCode;
            this.message = message;
            this.link = link;
            this.id = id;
        }
    }
}
