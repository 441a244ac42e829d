/*
 * Holds the outcome of any friend action. The same fields carry both success and error answers,
 * and one Request shape is posted for every action.
 */
package com.calmelin.fitness.provider.models;

/**
 * Result of a friend action (request, revoke, accept, reject, remove). Error responses are read
 * into this class too, so error carries the server's message.
 */
public class FriendRequest {

    /**
     * Read from the body rather than the HTTP status; it stays 0 when the body has no responseCode
     * key.
     */
    private int responseCode;
    private String error;

    public int getResponseCode() {
        return responseCode;
    }

    public String getError() {
        return error;
    }

    /**
     * The same body is posted for every friend action: the other user's id.
     */
    public static final class Request {

        private String friendId;

        public Request(String friendId) {
            this.friendId = friendId;
        }
    }
}
