/*
 * Wraps android.util.Base64.encodeToString and passes the flags through unchanged.
 */
package com.calmelin.fitness.utils;

/**
 * Base64 text for images and link parameters; the flags are those of android.util.Base64.
 */
public class Base64 {

    /**
     * Both input and flags go straight to the platform call.
     */
    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }
}
