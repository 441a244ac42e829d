/*
 * Models a reply listing interactive classes: Response holds a message, a status code and a list
 * of Interactive entries. Each Interactive carries a title, difficulty, date and time fields, a
 * video type, a together flag, and genres, instructors, participating friends and a concept, all
 * typed with classes nested in InteractiveSchedule. FriendDetailModel.Result reuses Interactive
 * for its own class list, so changes here reach that reply too. Every method only stores or
 * returns one field.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class FriendsInteractiveClasses {

    /**
     * Final inner class, so it needs a FriendsInteractiveClasses instance to be created and cannot
     * be subclassed.
     */
    public final class Response {

        private String message;
        private int responseCode;
        private ArrayList<Interactive> result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<Interactive> result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<Interactive> getResult() {
            return result;
        }

        /**
         * Inner class of Response, so each entry is created through a Response instance.
         */
        public class Interactive {

            /**
             * Several fields share this one declaration; formattedDate, startTime and endTime are
             * kept as ready strings, separate from the numeric startDate, and no method derives
             * one from the other.
             */
            private String title, difficulty, formattedDate, permaLink, startTime, endTime,videoType;
            /**
             * long rather than int, so large numeric values fit; both read as 0 when never set.
             */
            private long startDate, duration;
            /**
             * Accessors are setTakingClassTogether and isTakingClassTogether; the flag defaults to
             * false.
             */
            private boolean isTakingClassTogether;
            private ArrayList<InteractiveSchedule.Genre> genres;
            private ArrayList<InteractiveSchedule.Instructors> instructors;
            /**
             * Friends in this class reuse InteractiveSchedule.ParticipantsList, so they share the
             * participant shape of the schedule reply.
             */
            private ArrayList<InteractiveSchedule.ParticipantsList> friendsTakingThisClass;
            /**
             * A single InteractiveSchedule.Concept, not the top-level Concept of this package; it
             * stays null until setConcept runs.
             */
            private InteractiveSchedule.Concept concept;

            public void setConcept(InteractiveSchedule.Concept concept) {
                this.concept = concept;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFormattedDate(String formattedDate) {
                this.formattedDate = formattedDate;
            }

            public void setFriendsTakingThisClass(ArrayList<InteractiveSchedule.ParticipantsList> friendsTakingThisClass) {
                this.friendsTakingThisClass = friendsTakingThisClass;
            }

            public void setGenres(ArrayList<InteractiveSchedule.Genre> genres) {
                this.genres = genres;
            }

            public void setInstructors(ArrayList<InteractiveSchedule.Instructors> instructors) {
                this.instructors = instructors;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTakingClassTogether(boolean takingClassTogether) {
                isTakingClassTogether = takingClassTogether;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoType(String videoType) {
                this.videoType = videoType;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns the stored list itself, so caller changes to it alter this entry.
             */
            public ArrayList<InteractiveSchedule.Genre> getGenres() {
                return genres;
            }

            public InteractiveSchedule.Concept getConcept() {
                return concept;
            }

            public ArrayList<InteractiveSchedule.Instructors> getInstructors() {
                return instructors;
            }

            public String getVideoType() {
                return videoType;
            }

            public long getStartDate() {
                return startDate;
            }

            public String getDifficulty() {
                return difficulty;
            }

            public long getDuration() {
                return duration;
            }

            public String getPermaLink() {
                return permaLink;
            }

            public String getFormattedDate() {
                return formattedDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public boolean isTakingClassTogether() {
                return isTakingClassTogether;
            }

            /**
             * Same live reference as the one passed to setFriendsTakingThisClass; nothing copies
             * or filters it.
             */
            public ArrayList<InteractiveSchedule.ParticipantsList> getFriendsTakingThisClass() {
                return friendsTakingThisClass;
            }
        }
    }
}
