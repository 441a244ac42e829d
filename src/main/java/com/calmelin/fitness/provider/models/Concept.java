/*
 * Holds a concept lookup reply as plain data with no logic of its own. Response carries a status
 * code, a message, filter parameters borrowed from SearchFilters and a list of Result entries.
 * Each Result describes one collection through text fields, a class count, media and instructors
 * from GenericModels, a list of Tray rows and an Interactive block. Every method only stores or
 * returns a field, so nothing validates, copies or orders calls, and whatever fills these objects
 * decides which fields stay null. All nested classes are inner (non-static) classes, so creating
 * one with new needs an enclosing instance, as in concept.new Tray().
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class Concept {

    /**
     * Envelope of the reply; the status fields sit beside the payload and nothing here checks
     * them, so result can be null or empty whatever responseCode holds.
     */
    public class Response {
        private int responseCode;
        private String message;
        /**
         * Reuses the filter parameter type nested in SearchFilters instead of declaring one here,
         * so changes to that type change this reply too.
         */
        private ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;
        private ArrayList<Result> result;

        /**
         * One entry of the result list; as an inner class of Response it is created through a
         * Response instance, for example response.new Result().
         */
        public class Result {

            private String id;
            private String title;
            /**
             * The field keeps the is prefix while its accessors are setFavorited and isFavorited;
             * a never-set value reads as false.
             */
            private boolean isFavorited;
            private String description;
            private String collectionType;
            private String kicker;
            private String permaLink;
            private String seriesID;
            /**
             * Primitive int, so an entry that never had it set reports 0 rather than null.
             */
            private int classCount;
            private GenericModels.Graphics graphics;
            private GenericModels.ConceptVideos videos;
            private ArrayList<GenericModels.Gallery> gallery;
            private ArrayList<GenericModels.Instructor> instructors;
            /**
             * Each Tray bundles a title, a type string and a list of GenericModels.SimilarClass;
             * the list is stored by reference as given.
             */
            private ArrayList<Tray> trays;
            /**
             * Null until setInteractive runs, since nothing in this class creates an Interactive.
             */
            private Interactive interactive;

            public void setClassCount(int classCount) {
                this.classCount = classCount;
            }

            public void setCollectionType(String collectionType) {
                this.collectionType = collectionType;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * No this. is needed because the parameter name differs from the field name.
             */
            public void setFavorited(boolean favorited) {
                isFavorited = favorited;
            }

            public void setGallery(ArrayList<GenericModels.Gallery> gallery) {
                this.gallery = gallery;
            }

            public void setGraphics(GenericModels.Graphics graphics) {
                this.graphics = graphics;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInstructors(ArrayList<GenericModels.Instructor> instructors) {
                this.instructors = instructors;
            }

            public void setInteractive(Interactive interactive) {
                this.interactive = interactive;
            }

            public void setKicker(String kicker) {
                this.kicker = kicker;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setSeriesID(String seriesID) {
                this.seriesID = seriesID;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTrays(ArrayList<Tray> trays) {
                this.trays = trays;
            }

            public void setVideos(GenericModels.ConceptVideos videos) {
                this.videos = videos;
            }

            /**
             * Getters hand back the stored list itself, so a caller that adds or removes items
             * changes this entry's data.
             */
            public ArrayList<GenericModels.Instructor> getInstructors() {
                return instructors;
            }

            public ArrayList<GenericModels.Gallery> getGallery() {
                return gallery;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getCollectionType() {
                return collectionType;
            }

            public String getKicker() {
                return kicker;
            }

            public String getPermaLink() {
                return permaLink;
            }

            public String getSeriesID() {
                return seriesID;
            }

            public GenericModels.Graphics getGraphics() {
                return graphics;
            }

            public GenericModels.ConceptVideos getVideos() {
                return videos;
            }

            public boolean isFavorited() {
                return isFavorited;
            }

            public int getClassCount() {
                return classCount;
            }

            public ArrayList<Tray> getTrays() {
                return trays;
            }

            public Interactive getInteractive() {
                return interactive;
            }

        }

        /**
         * The list passed in is kept by reference; later changes to it by the caller show up
         * through getFilterParams.
         */
        public void setFilterParams(ArrayList<SearchFilters.Response.Result.FilterParams> filterParams) {
            this.filterParams = filterParams;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<Result> result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<Result> getResult() {
            return result;
        }

        public ArrayList<SearchFilters.Response.Result.FilterParams> getFilterParams() {
            return filterParams;
        }
    }

    /**
     * A titled row of similar classes; type is an opaque string that no code in this class
     * inspects.
     */
    public class Tray {
        private String title;
        private String type;
        private ArrayList<GenericModels.SimilarClass> data;

        public void setData(ArrayList<GenericModels.SimilarClass> data) {
            this.data = data;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public ArrayList<GenericModels.SimilarClass> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

    }


    /**
     * Booking and meeting details for a Result; spots and spotsLeft are stored separately and no
     * method ties one to the other.
     */
    public class Interactive {
        private boolean isPrivate, isBooked, isPublished;
        /**
         * Primitive ints read as 0 when never set, so a zero count is indistinguishable from an
         * absent one.
         */
        private int spots, spotsLeft, dropInPrice;
        private String bookingMethod, type, meetingURL, hostURL;

        public void setBooked(boolean booked) {
            isBooked = booked;
        }

        public void setBookingMethod(String bookingMethod) {
            this.bookingMethod = bookingMethod;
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
         * Uses this. because the parameter shares the field's name isPrivate, unlike setBooked and
         * setPublished, whose parameters drop the prefix.
         */
        public void setPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
        }

        public void setPublished(boolean published) {
            isPublished = published;
        }

        public void setSpots(int spots) {
            this.spots = spots;
        }

        public void setSpotsLeft(int spotsLeft) {
            this.spotsLeft = spotsLeft;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public int getSpots() {
            return spots;
        }

        public int getDropInPrice() {
            return dropInPrice;
        }

        public boolean isPrivate() {
            return isPrivate;
        }

        public int getSpotsLeft() {
            return spotsLeft;
        }

        public String getMeetingURL() {
            return meetingURL;
        }

        public String getHostURL() {
            return hostURL;
        }

        public String getBookingMethod() {
            return bookingMethod;
        }

        public boolean isBooked() {
            return isBooked;
        }

        public boolean isPublished() {
            return isPublished;
        }
    }

}
