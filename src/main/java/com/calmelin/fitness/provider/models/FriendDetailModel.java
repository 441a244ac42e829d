/*
 * Models the reply for one friend's details: Response holds a status code, a message and one
 * Result, and Result gathers that friend's names, image, total points, Achievement list and list
 * of FriendsInteractiveClasses.Response.Interactive classes. Both classes are inner classes of
 * FriendDetailModel, so each is created through a FriendDetailModel instance, and every method
 * only stores or returns a field.
 */
package com.calmelin.fitness.provider.models;

import com.calmelin.fitness.models.Achievement;

import java.util.ArrayList;

public class FriendDetailModel {

    /**
     * Final, so no subclass can change how the three reply fields are kept.
     */
    public final class Response {
        private String message;
        private int responseCode;
        private Result result;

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
    /**
     * Declared beside Response rather than inside it, so Response refers to it by the simple name
     * Result within FriendDetailModel.
     */
    public class Result {
        /**
         * Primitive int, so a missing total reads as 0.
         */
        private int totalPoints;
        private String firstName, displayName,imageUri;
        /**
         * Achievement comes from com.calmelin.fitness.models, outside this provider package.
         */
        private ArrayList<Achievement> achievements;
        /**
         * Reuses the class type from FriendsInteractiveClasses, so both replies share one shape
         * for a class entry.
         */
        private ArrayList<FriendsInteractiveClasses.Response.Interactive> interactiveClasses;

        public void setAchievements(ArrayList<Achievement> achievements) {
            this.achievements = achievements;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setInteractiveClasses(ArrayList<FriendsInteractiveClasses.Response.Interactive> interactiveClasses) {
            this.interactiveClasses = interactiveClasses;
        }

        public void setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getImageUri() {
            return imageUri;
        }

        public int getTotalPoints() {
            return totalPoints;
        }

        public ArrayList<Achievement> getAchievements() {
            return achievements;
        }

        public ArrayList<FriendsInteractiveClasses.Response.Interactive> getInteractiveClasses() {
            return interactiveClasses;
        }
    }
}
