/*
 * Only the nested Response is used, and the outer class just groups it.
 */
package com.calmelin.fitness.provider.models;

/**
 * Gson wrapper for the invite texts of the find-friends screen; result is the text itself.
 */
public class InviteFrdTxt {

    public static final class Response {
        private int responseCode;
        /**
         * Null when the body has no result key.
         */
        private String result;

        public int getResponseCode() {
            return responseCode;
        }

        public String getResult() {
            return result;
        }
    }
}
