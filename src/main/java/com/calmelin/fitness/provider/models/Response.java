/*
 * One answer shape shared by post create, edit and delete, carrying a code, a message and an
 * optional post id.
 */
package com.calmelin.fitness.provider.models;

/**
 * Shared answer of post create, edit and delete; postId is set for a created post.
 */
public class Response {

    private int responseCode;
    private String message;
    /**
     * Read getPostId only after a create; for other calls it is null unless the server sends it.
     */
    private String postId;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getPostId() {
        return postId;
    }
}
