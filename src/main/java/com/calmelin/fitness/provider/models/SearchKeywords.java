/*
 * Holds a keyword reply as a message, a response code and a result list of plain strings, with no
 * nested types; result is null when the JSON lacks that key.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class SearchKeywords {

    public static final class Response {
        private String message;
        private int responseCode;
        /**
         * Gson fills the list in the order the JSON array gives.
         */
        private ArrayList<String> result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<String> result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<String> getResult() {
            return result;
        }
    }
}
