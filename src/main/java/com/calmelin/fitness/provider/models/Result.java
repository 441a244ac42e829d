/*
 * Holds the list of image URLs returned by the post image upload.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

/**
 * URLs of the images uploaded for a post.
 */
public class Result {

    /**
     * Null when the body has no urls key.
     */
    private ArrayList<String> urls;

    public ArrayList<String> getUrls() {
        return urls;
    }
}
