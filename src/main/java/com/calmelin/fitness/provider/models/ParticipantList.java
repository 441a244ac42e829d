/*
 * Wraps a status code, a message and a list of participant records, with
 * InteractiveSchedule.ParticipantsList as the element type.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class ParticipantList {

    public static class Response {
        private int responseCode;
        private String message;
        /**
         * Null until set, or when the payload omits it. getResult returns this list itself, not a
         * copy.
         */
        private ArrayList<InteractiveSchedule.ParticipantsList> result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<InteractiveSchedule.ParticipantsList> result) {
            this.result = result;
        }

        public ArrayList<InteractiveSchedule.ParticipantsList> getResult() {
            return result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }
    }


}
