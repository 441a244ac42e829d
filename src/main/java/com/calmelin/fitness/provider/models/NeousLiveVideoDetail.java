/*
 * Holds the shapes for the detail of one live or interactive video, and for a list of trays of
 * related classes. Response wraps a status code, a message and one NeousResult, which holds the
 * video's metadata, its Interactive booking state, its Equipments and its own list of
 * InteractiveTray rows. Tray is a second wrapper with the same code and message, but its result is
 * a list of InteractiveTray, reusing the type nested in Response. Setters store values as given,
 * with no checks or conversions.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

/**
 * Declares no members of its own and only groups the two static wrappers, Tray and Response.
 */
public class NeousLiveVideoDetail {

    /**
     * Its result is a bare list of trays rather than a single video. It reuses
     * Response.InteractiveTray, so both replies share one tray type.
     */
    public static class Tray {
        private int responseCode;
        private String message;
        /**
         * InteractiveTray is a non-static inner class of Response, so building entries with new
         * needs a Response instance, as in response.new InteractiveTray().
         */
        private ArrayList<Response.InteractiveTray> result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<Response.InteractiveTray> result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<Response.InteractiveTray> getResult() {
            return result;
        }
    }

    /**
     * Every type nested in it is a non-static inner class, so each one needs a Response instance
     * when created with new.
     */
    public static class Response {
        private int responseCode;
        private String message;
        /**
         * Null until set, and a field-based parser leaves it null when the payload has no result
         * key.
         */
        private NeousResult result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(NeousResult result) {
            this.result = result;
        }

        public NeousResult getResult() {
            return result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Full metadata for one video: taxonomy lists, intensity ratings, schedule strings,
         * booking flags, equipment and related trays.
         */
        public class NeousResult {
            private String id;
            private String title;
            private String videoType;
            private String displayVideoType;
            /**
             * The field names carry the is prefix, so a field-based mapper such as Gson reads the
             * keys isBooked and isFriendsBooked. The setters drop the prefix (setBooked,
             * setFriendsBooked).
             */
            private boolean isBooked;
            private boolean isFriendsBooked;
            private String videoStatus;
            private String description;
            private String thumbnail;
            private String permaLink;
            private String classPlan;
            /**
             * Stays 0 when absent, the same value as a real zero.
             */
            private int duration;
            private ArrayList<GenericModels.Instructor> instructors;
            /**
             * genres, bodyFocus and music all use GenericModels.Genre, so code that walks one of
             * these lists also works for the other two; they differ only in which key fills them.
             */
            private ArrayList<GenericModels.Genre> genres;
            private ArrayList<GenericModels.Genre> bodyFocus;
            private ArrayList<GenericModels.Genre> music;
            /**
             * A list despite the singular name. getConcept returns the whole list, which is null
             * when the key is absent.
             */
            private ArrayList<GenericModels.Concept> concept;
            /**
             * The Interactive declared further down in Response, which holds capacity, price,
             * privacy and meeting links.
             */
            private Interactive interactive;
            /**
             * Trays nested in the result itself. Tray.result carries the same element type when
             * trays arrive in a reply of their own.
             */
            private ArrayList<InteractiveTray> trays;
            /**
             * The Equipments declared in Response, whose lists hold
             * VideoDetail.Response.EquipmentDetail rather than the EquipmentDetail declared here.
             */
            private Equipments equipments;
            /**
             * difficulty through impact are free-form strings. Nothing here maps them to numbers
             * or levels, so any comparison between them is textual.
             */
            private String difficulty;
            private String endurance;
            private String recovery;
            private String strength;
            private String impact;
            /**
             * startDate, startTime and endTime stay unparsed, and formattedDate is kept alongside
             * them as received. Nothing here derives one from another or checks that they agree.
             */
            private String startDate;
            private String startTime;
            private String endTime;
            private String formattedDate;
            /**
             * Unlike the other booleans, this field has no is prefix, so its key is explicitLang
             * while its getter is isExplicitLang.
             */
            private boolean explicitLang;
            private boolean isConflict;

            public void setBodyFocus(ArrayList<GenericModels.Genre> bodyFocus) {
                this.bodyFocus = bodyFocus;
            }

            /**
             * Sets isBooked. A field-based mapper writes the field directly, so logic added here
             * would not run during parsing.
             */
            public void setBooked(boolean booked) {
                isBooked = booked;
            }

            public void setClassPlan(String classPlan) {
                this.classPlan = classPlan;
            }

            public void setConcept(ArrayList<GenericModels.Concept> concept) {
                this.concept = concept;
            }

            public void setConflict(boolean conflict) {
                isConflict = conflict;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            public void setDisplayVideoType(String displayVideoType) {
                this.displayVideoType = displayVideoType;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEndurance(String endurance) {
                this.endurance = endurance;
            }

            public void setEquipments(Equipments equipments) {
                this.equipments = equipments;
            }

            public void setExplicitLang(boolean explicitLang) {
                this.explicitLang = explicitLang;
            }

            public void setFormattedDate(String formattedDate) {
                this.formattedDate = formattedDate;
            }

            public void setFriendsBooked(boolean friendsBooked) {
                isFriendsBooked = friendsBooked;
            }

            public void setGenres(ArrayList<GenericModels.Genre> genres) {
                this.genres = genres;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImpact(String impact) {
                this.impact = impact;
            }

            public void setInstructors(ArrayList<GenericModels.Instructor> instructors) {
                this.instructors = instructors;
            }

            public void setInteractive(Interactive interactive) {
                this.interactive = interactive;
            }

            public void setMusic(ArrayList<GenericModels.Genre> music) {
                this.music = music;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setRecovery(String recovery) {
                this.recovery = recovery;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStrength(String strength) {
                this.strength = strength;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Stores the caller's list by reference, so later edits to that list show through
             * getTrays.
             */
            public void setTrays(ArrayList<InteractiveTray> trays) {
                this.trays = trays;
            }

            public void setVideoStatus(String videoStatus) {
                this.videoStatus = videoStatus;
            }

            public void setVideoType(String videoType) {
                this.videoType = videoType;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoType() {
                return videoType;
            }

            public String getVideoStatus() {
                return videoStatus;
            }

            public String getDescription() {
                return description;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getPermaLink() {
                return permaLink;
            }

            public String getClassPlan() {
                return classPlan;
            }

            public int getDuration() {
                return duration;
            }

            public ArrayList<GenericModels.Instructor> getInstructors() {
                return instructors;
            }

            public ArrayList<GenericModels.Genre> getGenres() {
                return genres;
            }

            public ArrayList<GenericModels.Genre> getBodyFocus() {
                return bodyFocus;
            }

            public ArrayList<GenericModels.Genre> getMusic() {
                return music;
            }

            public ArrayList<GenericModels.Concept> getConcept() {
                return concept;
            }

            public Interactive getInteractive() {
                return interactive;
            }

            public Equipments getEquipments() {
                return equipments;
            }

            public String getDifficulty() {
                return difficulty;
            }

            public String getEndurance() {
                return endurance;
            }

            public String getRecovery() {
                return recovery;
            }

            public String getStrength() {
                return strength;
            }

            public String getImpact() {
                return impact;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public boolean isExplicitLang() {
                return explicitLang;
            }

            public boolean isBooked() {
                return isBooked;
            }

            public boolean isConflict() {
                return isConflict;
            }

            public String getFormattedDate() {
                return formattedDate;
            }

            public String getDisplayVideoType() {
                return displayVideoType;
            }

            public boolean isFriendsBooked() {
                return isFriendsBooked;
            }

            /**
             * Returns the stored list itself, not a copy, so changes the caller makes alter this
             * result.
             */
            public ArrayList<InteractiveTray> getTrays() {
                return trays;
            }
        }

        /**
         * One titled row of related classes; type labels the row and data holds its entries.
         */
        public class InteractiveTray {
            private String type;
            /**
             * Null when the payload omits data, and empty when the payload sends an empty array.
             */
            private ArrayList<GenericModels.SimilarClassForMoreInteractive> data;
            private String title;

            public void setData(ArrayList<GenericModels.SimilarClassForMoreInteractive> data) {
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

            public ArrayList<GenericModels.SimilarClassForMoreInteractive> getData() {
                return data;
            }

            public String getTitle() {
                return title;
            }
        }


        /**
         * Booking and access state for a session. Besides type, price, spots left, cancellation
         * and the two links, it holds capacity, start, privacy, banner, partner and booking-method
         * fields.
         */
        public class Interactive {
            /**
             * spots and spotsLeft are separate ints, and nothing here ties them together. Taken
             * seats worked out as spots minus spotsLeft, say 20 minus 5 giving 15, rely on the
             * service keeping spotsLeft within spots.
             */
            private int spots;
            private boolean isStarted;
            private boolean isBooked;
            private String bannerImg;
            private String partnerId;
            private String type;
            private int dropInPrice;
            private int spotsLeft;
            private boolean isCancelled;
            /**
             * isPrivate and restrictedToEmails are stored independently, and nothing here checks
             * one against the other.
             */
            private boolean isPrivate;
            /**
             * A single String, not a list, so any splitting into separate addresses happens
             * outside this class.
             */
            private String restrictedToEmails;
            private String meetingURL;
            private String hostURL;
            /**
             * Free-form string that nothing here restricts to known values.
             */
            private String bookingMethod;

            public void setBannerImg(String bannerImg) {
                this.bannerImg = bannerImg;
            }

            public void setBooked(boolean booked) {
                isBooked = booked;
            }

            public void setBookingMethod(String bookingMethod) {
                this.bookingMethod = bookingMethod;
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

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public void setPrivate(boolean aPrivate) {
                isPrivate = aPrivate;
            }

            public void setRestrictedToEmails(String restrictedToEmails) {
                this.restrictedToEmails = restrictedToEmails;
            }

            public void setSpots(int spots) {
                this.spots = spots;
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

            public String getType() {
                return type;
            }

            public int getSpots() {
                return spots;
            }

            public String getBannerImg() {
                return bannerImg;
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

            public String getRestrictedToEmails() {
                return restrictedToEmails;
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

            public boolean isStarted() {
                return isStarted;
            }

            public boolean isCancelled() {
                return isCancelled;
            }

            public String getPartnerId() {
                return partnerId;
            }
        }

        /**
         * Splits a video's equipment into required and optional lists. Both hold
         * VideoDetail.Response.EquipmentDetail rather than the EquipmentDetail declared just
         * below.
         */
        public class Equipments {
            private ArrayList<VideoDetail.Response.EquipmentDetail> required;
            private ArrayList<VideoDetail.Response.EquipmentDetail> optional;

            public void setOptional(ArrayList<VideoDetail.Response.EquipmentDetail> optional) {
                this.optional = optional;
            }

            public void setRequired(ArrayList<VideoDetail.Response.EquipmentDetail> required) {
                this.required = required;
            }

            public ArrayList<VideoDetail.Response.EquipmentDetail> getRequired() {
                return required;
            }

            public ArrayList<VideoDetail.Response.EquipmentDetail> getOptional() {
                return optional;
            }
        }

        /**
         * One piece of equipment with its id, title, images and required flag. Its image field is
         * VideoDetail.Response.ImageUrl, not the ImageUrl declared below.
         */
        public class EquipmentDetail {
            private String id;
            private String title;
            private VideoDetail.Response.ImageUrl imageUrl;
            /**
             * Stays false when the payload omits it.
             */
            private boolean isRequired;

            public void setId(String id) {
                this.id = id;
            }

            public void setImageUrl(VideoDetail.Response.ImageUrl imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setRequired(boolean required) {
                isRequired = required;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public VideoDetail.Response.ImageUrl getImageUrl() {
                return imageUrl;
            }

            public boolean isRequired() {
                return isRequired;
            }

        }

        /**
         * Two links to the same image, one per format. Either may be null when the payload omits
         * it.
         */
        public class ImageUrl {
            private String png;
            private String svg;

            public void setPng(String png) {
                this.png = png;
            }

            public void setSvg(String svg) {
                this.svg = svg;
            }

            public String getSvg() {
                return svg;
            }

            public String getPng() {
                return png;
            }
        }

    }

}
