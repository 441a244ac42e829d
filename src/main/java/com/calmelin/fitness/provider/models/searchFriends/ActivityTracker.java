/*
 * Groups two nested types for an activity reply: Response holds a message, a code and a Result,
 * and Result holds a goal and a count of days completed; the outer class has no state of its own.
 */
package com.calmelin.fitness.provider.models.searchFriends;

public class ActivityTracker {
    /**
     * Declared without static, so each Response is tied to an enclosing ActivityTracker and must
     * be made through one, as in new ActivityTracker().new Response(); Result works the same way.
     */
    public class Response {
        public String message;
        public int responseCode;
        public Result result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public Result getResult() {
            return result;
        }
    }

    public class Result {
        /**
         * Fields are public and also have setters, so they can be changed either way; nothing
         * compares totalDaysCompleted against goal.
         */
        public int goal;
        public int totalDaysCompleted;

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public void setTotalDaysCompleted(int totalDaysCompleted) {
            this.totalDaysCompleted = totalDaysCompleted;
        }

        public int getTotalDaysCompleted() {
            return totalDaysCompleted;
        }

        public int getGoal() {
            return goal;
        }
    }
}
