/*
 * Models a classes response. Response holds a response code, a message and a result list in which
 * each DayItem wraps a list of Concept items, so one day can carry several concepts.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class Classes {

    public class Response {

        private int responseCode;
        private String message;
        /**
         * A null result stays null, because getResult does not replace it with an empty list.
         */
        private ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> getResult() {
            return result;
        }

        public void setResult(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> result) {
            this.result = result;
        }
    }


}
