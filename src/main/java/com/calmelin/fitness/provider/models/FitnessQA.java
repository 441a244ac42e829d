/*
 * Wraps a reply whose result is a list of Profile.Response.Result.QA_Data, reusing that nested
 * type instead of defining its own; the static final Response only stores and returns its three
 * fields and cannot be subclassed.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class FitnessQA {

    public static final class Response {
        private int responseCode;
        private String message;
        private ArrayList<Profile.Response.Result.QA_Data> result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<Profile.Response.Result.QA_Data> result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<Profile.Response.Result.QA_Data> getResult() {
            return result;
        }
    }
}
