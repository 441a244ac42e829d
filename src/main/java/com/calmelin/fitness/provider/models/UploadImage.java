/*
 * Wraps the upload result so that callers reach the URLs through getResult().
 */
package com.calmelin.fitness.provider.models;

/**
 * Response wrapper of the post image upload.
 */
public class UploadImage {

    private Result result;

    public Result getResult() {
        return result;
    }
}
