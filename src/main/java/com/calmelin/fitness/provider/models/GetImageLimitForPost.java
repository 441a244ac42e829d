/*
 * Read-only holder for the server's per-post image limit and the message that comes with it.
 */
package com.calmelin.fitness.provider.models;

/**
 * How many images one community post may carry.
 */
public class GetImageLimitForPost {

    private String message;
    private int limit;

    public String getMessage() {
        return message;
    }

    public int getLimit() {
        return limit;
    }
}
