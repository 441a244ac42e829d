/*
 * Holds leaderboard data: a list of GenericModels.TopScore results and a User carrying an id,
 * image, rank, score figures, points and an optional B2B with a name. TopScorers is a separate
 * entry type with per-period ranks and hide flags; result is typed with GenericModels.TopScore,
 * not TopScorers. Every nested class is non-static, so each instance belongs to an enclosing
 * Community.
 */
package com.calmelin.fitness.models;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

/**
 * Model class for Community screen
 */

public class Community {

    /**
     * Null until setResult runs; the getter returns the stored list itself, not a copy.
     */
    private ArrayList<GenericModels.TopScore> result;

    private User userDetails;

    public void setUserDetails(User userDetails) {
        this.userDetails = userDetails;
    }

    public User getUserDetails() {
        return userDetails;
    }

    public void setResult(ArrayList<GenericModels.TopScore> result) {
        this.result = result;
    }

    public ArrayList<GenericModels.TopScore> getResult() {
        return result;
    }

    public class User {
        private String id;

        /**
         * Starts as an empty string, unlike TopScorers.imageUri, so getImageUri returns "" rather
         * than null unless null is set explicitly.
         */
        private String imageUri="";

        /**
         * rank, totalScore, personalBest and points are ints, so absent values read as 0 rather
         * than null.
         */
        private int rank;

        private int totalScore;

        private int personalBest;

        private int points;

        /**
         * Null unless setB2b runs; check it before calling getName.
         */
        private B2B b2b;

        public void setB2b(B2B b2b) {
            this.b2b = b2b;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setPersonalBest(int personalBest) {
            this.personalBest = personalBest;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public String getId() {
            return id;
        }

        public String getImageUri() {
            return imageUri;
        }

        public int getRank() {
            return rank;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public int getPersonalBest() {
            return personalBest;
        }

        public int getPoints() {
            return points;
        }

        public B2B getB2b() {
            return b2b;
        }
    }

    /**
     * Non-static inner class holding only a name; building one directly needs community.new B2B().
     */
    public class B2B {
        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public class TopScorers {

        private String displayName;

        private String gender;

        private String id;

        /**
         * Holds the value for this entry as given; nothing here derives rank from score.
         */
        private int rank;

        private int score;

        private String imageUri;

        /**
         * Boxed Boolean, so it can be null, and unboxing getIsFriend() into a boolean while unset
         * throws NullPointerException.
         */
        private Boolean isFriend;

        private String state;

        private String zipCode;

        /**
         * Hide flags are Strings, not booleans, so callers compare their text rather than testing
         * truth.
         */
        private String isHideLocation;

        private String isHideLeaderBoard;

        /**
         * yearHighScore and totalScore are ints that default to 0, while the per-period ranks
         * below are Strings.
         */
        private int yearHighScore;

        private int totalScore;

        /**
         * Per-period ranks stay as text, so parse them before comparing or sorting, since string
         * order puts "10" before "9".
         */
        private String weekRank;

        private  String monthRank;

        private String yearRank;

        private  String lifeTimeRank;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        /**
         * Named setIsFriend to match getIsFriend; the parameter is the boxed Boolean, so passing
         * null is allowed.
         */
        public void setIsFriend(Boolean friend) {
            isFriend = friend;
        }

        public void setIsHideLeaderBoard(String isHideLeaderBoard) {
            this.isHideLeaderBoard = isHideLeaderBoard;
        }

        public void setIsHideLocation(String isHideLocation) {
            this.isHideLocation = isHideLocation;
        }

        public void setLifeTimeRank(String lifeTimeRank) {
            this.lifeTimeRank = lifeTimeRank;
        }

        public void setMonthRank(String monthRank) {
            this.monthRank = monthRank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setWeekRank(String weekRank) {
            this.weekRank = weekRank;
        }

        public void setYearHighScore(int yearHighScore) {
            this.yearHighScore = yearHighScore;
        }

        public void setYearRank(String yearRank) {
            this.yearRank = yearRank;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getGender() {
            return gender;
        }

        public String getImageUri() {
            return imageUri;
        }

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }

        public String getState() {
            return state;
        }

        public Boolean getIsFriend() {
            return isFriend;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getIsHideLocation() {
            return isHideLocation;
        }

        public String getIsHideLeaderBoard() {
            return isHideLeaderBoard;
        }

        public int getYearHighScore() {
            return yearHighScore;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public String getWeekRank() {
            return weekRank;
        }

        public String getMonthRank() {
            return monthRank;
        }

        public String getYearRank() {
            return yearRank;
        }

        public String getLifeTimeRank() {
            return lifeTimeRank;
        }
    }

}
