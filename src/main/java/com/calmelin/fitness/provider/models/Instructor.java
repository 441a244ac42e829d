/*
 * Holds the plain data objects that Gson fills from instructor JSON. Response wraps a list of
 * Result entries plus filter parameters. Each Result carries one instructor's profile, social
 * links, media lists, an Interactive block and per-day class groups. SingleClass describes one
 * class entry with its genres and concepts. No method here computes anything: every getter returns
 * the stored field and every setter overwrites it, so data only arrives when the JSON keys match
 * the field names or their @SerializedName values. Response is a static nested class, while
 * Result, Interactive and SingleClass are inner classes, so building them with new needs an
 * enclosing Instructor.
 */
package com.calmelin.fitness.provider.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Instructor {

    /**
     * Top-level object for one instructor reply; because it is static it can be created without an
     * Instructor instance, unlike the inner classes declared after it.
     */
    public static class Response {
        private ArrayList<Result> result;
        /**
         * Reuses the filter parameter type declared inside SearchFilters, so any change to that
         * nested type also changes what is read into this list.
         */
        private ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;

        /**
         * Returns the list object itself, not a copy, so edits made by the caller change this
         * response; it is null until it is set or filled.
         */
        public ArrayList<Result> getResult() {
            return result;
        }

        public ArrayList<SearchFilters.Response.Result.FilterParams> getFilterParams() {
            return filterParams;
        }

        public void setFilterParams(ArrayList<SearchFilters.Response.Result.FilterParams> filterParams) {
            this.filterParams = filterParams;
        }

        public void setResult(ArrayList<Result> result) {
            this.result = result;
        }
    }

    /**
     * One instructor's record; it is non-static, so it holds a reference to an enclosing
     * Instructor, and code that creates it directly must write outer.new Result().
     */
    public class Result {
        /**
         * Primitive, so a missing value reads back as 0 and cannot be told apart from a real count
         * of zero.
         */
        private int classCount;
        private String firstName;
        private String lastName;
        private String permaLink;
        private String website;
        private String facebook;
        private String twitter;
        private String instagram;
        private String flag;
        private String imageUrl;
        private String description;
        /**
         * Because of the is prefix, the key bound by default is isFavorited, while the accessors
         * are named setFavorited and isFavorited.
         */
        private boolean isFavorited;
        private Interactive interactive;
        /**
         * concepts and collections share the SimilarClass element type, so only the field name
         * tells their data apart.
         */
        private ArrayList<GenericModels.SimilarClass> concepts;
        private ArrayList<GenericModels.SimilarClass> collections;
        private ArrayList<GenericModels.Gallery> gallery;
        /**
         * A list of DayItem entries, each wrapping its own list of Concept objects; Gson takes the
         * element types from this field's declared generic type, so the declaration must stay
         * fully parameterized for the inner lists to deserialize as Concept.
         */
        private ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes;
        /**
         * Maps the JSON key id onto the field _id; the field can be renamed without breaking
         * parsing as long as this annotation stays.
         */
        @SerializedName("id")
        private String _id;

        public ArrayList<GenericModels.Gallery> getGallery() {
            return gallery;
        }

        public ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> getClasses() {
            return classes;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public void setClasses(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes) {
            this.classes = classes;
        }

        public void setCollections(ArrayList<GenericModels.SimilarClass> collections) {
            this.collections = collections;
        }

        public void setConcepts(ArrayList<GenericModels.SimilarClass> concepts) {
            this.concepts = concepts;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFacebook(String facebook) {
            this.facebook = facebook;
        }

        public void setFavorited(boolean favorited) {
            isFavorited = favorited;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGallery(ArrayList<GenericModels.Gallery> gallery) {
            this.gallery = gallery;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setInstagram(String instagram) {
            this.instagram = instagram;
        }

        public void setInteractive(Interactive interactive) {
            this.interactive = interactive;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setTwitter(String twitter) {
            this.twitter = twitter;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String get_id() {
            return _id;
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

        public String getFlag() {
            return flag;
        }

        public String getWebsite() {
            return website;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns false when the value was never set, since boolean fields start out false.
         */
        public boolean isFavorited() {
            return isFavorited;
        }

        public int getClassCount() {
            return classCount;
        }

        public ArrayList<GenericModels.SimilarClass> getConcepts() {
            return concepts;
        }

        public ArrayList<GenericModels.SimilarClass> getCollections() {
            return collections;
        }

        public Interactive getInteractive() {
            return interactive;
        }
    }

    /**
     * Booking and meeting details for an instructor's interactive offering; spots and spotsLeft
     * are separate ints, and nothing here keeps spotsLeft at or below spots.
     */
    public class Interactive {

        private String type;
        private int spots;
        /**
         * Stored as an int, so a value such as 9.5 fails to parse into this field; a missing price
         * reads as 0.
         */
        private int dropInPrice;
        private boolean isPrivate;
        private int spotsLeft;
        /**
         * meetingURL and hostURL are independent strings, and nothing here checks their format or
         * whether they are present.
         */
        private String meetingURL;
        private String hostURL;
        private String bookingMethod;
        private boolean isBooked;
        private boolean isPublished;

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

        public void setPrivate(boolean aPrivate) {
            isPrivate = aPrivate;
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

    /**
     * One class entry; genres uses the Genre type from LiveSchedule while concept uses
     * GenericModels.Concept, so the two lists take their element types from different model
     * classes.
     */
    public class SingleClass {
        /**
         * Same id-to-_id mapping as in Result, so the JSON key stays id.
         */
        @SerializedName("id")
        private String _id;
        /**
         * likes and duration default to 0 when absent, and this code states no unit for duration.
         */
        private int likes;
        private int duration;
        private String videoType;
        private String flag;
        private String thumbnail;
        private String title;
        /**
         * isLiked and isAddedToList bind under their full is-prefixed names, even though their
         * setters drop the prefix.
         */
        private boolean isLiked;
        private boolean isAddedToList;
        private ArrayList<LiveSchedule.Genre> genres;
        private ArrayList<GenericModels.Concept> concept;

        public void setAddedToList(boolean addedToList) {
            isAddedToList = addedToList;
        }

        public void setConcept(ArrayList<GenericModels.Concept> concept) {
            this.concept = concept;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGenres(ArrayList<LiveSchedule.Genre> genres) {
            this.genres = genres;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public ArrayList<LiveSchedule.Genre> getGenres() {
            return genres;
        }

        public int getLikes() {
            return likes;
        }

        public String get_id() {
            return _id;
        }

        public ArrayList<GenericModels.Concept> getConcept() {
            return concept;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getDuration() {
            return duration;
        }

        public String getFlag() {
            return flag;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public boolean isAddedToList() {
            return isAddedToList;
        }
    }
}
