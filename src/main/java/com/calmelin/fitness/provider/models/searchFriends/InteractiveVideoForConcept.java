/*
 * Models a reply about one interactive class: the wrapper holds an int response code, a message
 * and a Result, and Result carries the class's id, title, timing, difficulty, spots, price,
 * booking flag, and nested lists of Genre and Instructor plus an Interactive block. The nested
 * types are declared here and are distinct from the GenericModels and Concept types of the same
 * names. Every accessor stores or returns a field directly, with no checks, conversions or derived
 * values.
 */
package com.calmelin.fitness.provider.models.searchFriends;

import java.util.ArrayList;

public class InteractiveVideoForConcept {
    public int responseCode;
    public String message;
    /**
     * Starts as null until setResult is called, so callers must check it before reading any of its
     * fields.
     */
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

    /**
     * Non-static inner class, so a Result needs an enclosing InteractiveVideoForConcept instance,
     * made as outer.new Result(); the same holds for Genre, Instructor and Interactive.
     */
    public class Result {
        public String id;
        public String title;
        /**
         * formattedDate, startDate, startTime and endTime are four separate fields; none is
         * computed from another here, so setting startDate leaves the formatted and time strings
         * unchanged.
         */
        public String formattedDate;
        public int duration;
        /**
         * Lists are stored and returned by reference and start as null, so an unset list must be
         * null-checked before iterating.
         */
        public ArrayList<Instructor> instructors;
        public ArrayList<Genre> genres;
        public long startDate;
        public String difficulty;
        /**
         * Public like the fields above, while dropInPrice onward are private and reachable only
         * through their accessors.
         */
        public int spotsLeft;
        public String permaLink;
        public Interactive interactive;
        /**
         * spotsLeft and dropInPrice also exist on Interactive as separate fields; setting one copy
         * does not update the other, so readers must pick which one they use.
         */
        private int dropInPrice;
        /**
         * The setBooked and isBooked pair describes a JavaBeans property called booked while the
         * field is named isBooked.
         */
        private boolean isBooked;
        private String startTime;
        private String endTime;

        public void setBooked(boolean booked) {
            isBooked = booked;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setDropInPrice(int dropInPrice) {
            this.dropInPrice = dropInPrice;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFormattedDate(String formattedDate) {
            this.formattedDate = formattedDate;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstructors(ArrayList<Instructor> instructors) {
            this.instructors = instructors;
        }

        public void setInteractive(Interactive interactive) {
            this.interactive = interactive;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setSpotsLeft(int spotsLeft) {
            this.spotsLeft = spotsLeft;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Interactive getInteractive() {
            return interactive;
        }

        public String getId() {
            return id;
        }

        public int getSpotsLeft() {
            return spotsLeft;
        }

        public long getStartDate() {
            return startDate;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        public String getTitle() {
            return title;
        }

        public int getDuration() {
            return duration;
        }

        public ArrayList<Instructor> getInstructors() {
            return instructors;
        }

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public int getDropInPrice() {
            return dropInPrice;
        }

        public boolean isBooked() {
            return isBooked;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * Only an id and a title, both public and also reachable through setters and getters.
     */
    public class Genre {
        public String id;
        public String title;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Names are kept as separate firstName and lastName strings; nothing here joins them into a
     * display name.
     */
    public class Instructor {
        public String firstName;
        public String lastName;
        public String permaLink;
        public String id;

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Holds the interactive block of the class: type, banner image, meeting and host URLs, spots,
     * price, and started, private and cancelled flags. The boolean flags default to false and each
     * is independent, so a block can read as both started and cancelled if set that way.
     */
    public class Interactive {
        private String type;
        /**
         * Only isPublished is public among these fields; the rest can be reached solely through
         * the accessors below.
         */
        public boolean isPublished;
        private String bannerImg;
        private String meetingURL;
        private String hostURL;
        private int spotsLeft;
        private boolean isStarted;
        private int dropInPrice;
        private boolean isPrivate;
        private boolean isCancelled;

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public void setCancelled(boolean cancelled) {
            isCancelled = cancelled;
        }

        public void setDropInPrice(int dropInPrice) {
            this.dropInPrice = dropInPrice;
        }

        public void setHostURL(String hostURL) {
            this.hostURL = hostURL;
        }

        public void setMeetingURL(String meetingURL) {
            this.meetingURL = meetingURL;
        }

        /**
         * Setter names drop the is prefix, as in setPrivate and setCancelled, while getters keep
         * it, as in isPrivate and isCancelled.
         */
        public void setPrivate(boolean aPrivate) {
            isPrivate = aPrivate;
        }

        public void setPublished(boolean published) {
            isPublished = published;
        }

        public void setSpotsLeft(int spotsLeft) {
            this.spotsLeft = spotsLeft;
        }

        public void setStarted(boolean started) {
            isStarted = started;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isPublished() {
            return isPublished;
        }

        public String getType() {
            return type;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public String getMeetingURL() {
            return meetingURL;
        }

        public String getHostURL() {
            return hostURL;
        }

        public int getSpotsLeft() {
            return spotsLeft;
        }

        public boolean isStarted() {
            return isStarted;
        }

        public int getDropInPrice() {
            return dropInPrice;
        }

        public boolean isPrivate() {
            return isPrivate;
        }

        public boolean isCancelled() {
            return isCancelled;
        }
    }
}
