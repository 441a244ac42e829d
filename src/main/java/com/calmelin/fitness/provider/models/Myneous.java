/*
 * Models a user's own live class listing as read from JSON through Gson. Response wraps a status
 * code, a message and a Result, and Result splits events into upcoming and past maps keyed by
 * string, each value a list of LiveEvent. A LiveEvent nests one Concept with its Graphics strings,
 * an Interactive block with price, seats and state flags, and Instructors, Genre and Renditions
 * entries. The classes only store and return values. Response is Parcelable but writes only its
 * code and message to a Parcel, leaving the Result behind.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Myneous keeps no state of its own; it only groups the nested types of one reply.
 */
public class Myneous
{
    /**
     * A concept attached to one event, with id, title, permaLink and a Graphics set; graphics
     * stays null when the source has no graphics key.
     */
    public class Concept
    {
        private String id;
        private String title;
        private String permaLink;
        private Graphics graphics;

        public void setGraphics(Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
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

        public String getPermaLink() {
            return permaLink;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        /**
         * Strings keyed by ratio-style names. JSON keys such as 16x9 begin with a digit and can't
         * be Java field names, so each field carries a SerializedName mapping its key to a dimen
         * field; a key missing from the JSON leaves its field null.
         */
        public class Graphics
        {
            @SerializedName("16x9")
            private String dimen16_9;
            /**
             * 16x9_trans is a separate key from 16x9, so the two fields fill independently and
             * either one can be null while the other is set.
             */
            @SerializedName("16x9_trans")
            private String dimen16_9_trans;
            @SerializedName("1x1")
            private String dimen1_1;
            @SerializedName("32x9")
            private String dimen32_9;
            @SerializedName("9x16")
            private String dimen9_16;

            public void setDimen16_9(String dimen16_9) {
                this.dimen16_9 = dimen16_9;
            }

            public void setDimen16_9_trans(String dimen16_9_trans) {
                this.dimen16_9_trans = dimen16_9_trans;
            }

            public void setDimen1_1(String dimen1_1) {
                this.dimen1_1 = dimen1_1;
            }

            public void setDimen32_9(String dimen32_9) {
                this.dimen32_9 = dimen32_9;
            }

            public void setDimen9_16(String dimen9_16) {
                this.dimen9_16 = dimen9_16;
            }

            public String getDimen16_9() {
                return dimen16_9;
            }

            public String getDimen32_9() {
                return dimen32_9;
            }

            public String getDimen1_1() {
                return dimen1_1;
            }

            public String getDimen9_16() {
                return dimen9_16;
            }

            public String getDimen16_9_trans() {
                return dimen16_9_trans;
            }
        }
    }

    /**
     * One stream entry. Bitrate, codec, resolution and url are all raw strings; nothing is parsed,
     * so comparing bitrate or resolution as numbers needs parsing first.
     */
    public class Video
    {
        private String bitrate;
        private String codec;
        private String resolution;
        private String url;

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        public void setCodec(String codec) {
            this.codec = codec;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCodec() {
            return codec;
        }

        public String getBitrate() {
            return bitrate;
        }

        public String getUrl() {
            return url;
        }

        public String getResolution() {
            return resolution;
        }
    }

    /**
     * hls is one string while videos is a list; Gson leaves videos null rather than empty when the
     * key is absent.
     */
    public class Renditions
    {
        private String hls;

        public void setVideos(ArrayList<Video> videos)
        {
            this.videos = videos;
        }

        public ArrayList<Video> getVideos()
        {
            return videos;
        }

        public void setHls(String hls)
        {
            this.hls = hls;
        }

        public String getHls() {
            return hls;
        }

        private ArrayList<Video> videos;
    }

    /**
     * A genre tag with an id and a title, both plain strings that stay null when missing.
     */
    public class Genre
    {
        private String id;
        private String title;

        public void setId(String id) {
            this.id = id;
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
    }

    /**
     * One entry of a LiveEvent's instructors list, with the name parts kept apart; nothing joins
     * them.
     */
    public class Instructors
    {
        private String id;
        private String firstName;
        private String lastName;
        private String permaLink;

        public void setFirstName(String firstName)
        {
            this.firstName = firstName;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setLastName(String lastName)
        {
            this.lastName = lastName;
        }

        public void setPermaLink(String permaLink)
        {
            this.permaLink = permaLink;
        }

        public String getId()
        {
            return id;
        }

        public String getFirstName()
        {
            return firstName;
        }

        public String getLastName()
        {
            return lastName;
        }

        public String getPermaLink()
        {
            return permaLink;
        }
    }

    /**
     * Booking state of an event. Besides price, seats and URLs it holds isStarted, isPrivate and
     * isCancelled as independent booleans, so nothing stops a cancelled event from also reading as
     * started.
     */
    public class Interactive
    {
        private String type;
        /**
         * dropInPrice and spotsLeft are primitive ints: a missing or null JSON value leaves 0,
         * which reads the same as a real zero.
         */
        private int dropInPrice;
        private int spotsLeft;
        private String meetingURL;
        private String hostURL;
        /**
         * With Gson's default naming the keys match these field names, isStarted, isPrivate and
         * isCancelled, while the setters drop the is prefix; absent keys leave false.
         */
        private boolean isStarted;
        private boolean isPrivate;
        private boolean isCancelled;
        private String bannerImg;

        public void setBannerImg(String bannerImg)
        {
            this.bannerImg = bannerImg;
        }

        public void setCancelled(boolean cancelled)
        {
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

        public void setPrivate(boolean aPrivate)
        {
            isPrivate = aPrivate;
        }

        public void setSpotsLeft(int spotsLeft) {
            this.spotsLeft = spotsLeft;
        }

        public void setStarted(boolean started)
        {
            isStarted = started;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public String getBannerImg()
        {
            return bannerImg;
        }

        public int getDropInPrice() {
            return dropInPrice;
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

        public boolean isStarted()
        {
            return isStarted;
        }

        public boolean isPrivate()
        {
            return isPrivate;
        }

        public boolean isCancelled()
        {
            return isCancelled;
        }
    }

    /**
     * One class entry. Being static, it needs no enclosing Myneous instance, unlike the inner
     * classes it holds.
     */
    public static class LiveEvent
    {
        private String id;
        private String title;
        private String videoType;
        private String videoStatus;
        private String description;
        private String streamType;
        private String classPlan;
        private Interactive interactive;
        private ArrayList<Instructors> instructors;
        /**
         * A single Concept, not a list; null when the key is absent.
         */
        private Concept concept;
        private String thumbnail;
        /**
         * A primitive int, so a missing duration reads as 0.
         */
        private int duration;
        private String difficulty;
        private String startDate;
        /**
         * formattedDate sits beside startDate as a separate string. Nothing here derives one from
         * the other, so setting one leaves the other as it was.
         */
        private String formattedDate;
        private Renditions renditions;
        /**
         * isPublished, isLive, isBooked and isConflict default to false when absent and map by
         * field name under Gson's default naming, while their setters drop the is prefix.
         */
        private boolean isPublished;
        private boolean isLive;
        /**
         * endTime and startTime stay as raw strings; nothing in this class parses or orders them.
         */
        private String endTime;
        private String startTime;
        private ArrayList<Genre> genres;
        private String permaLink;
        private boolean isBooked;
        private boolean isConflict;

        public void setBooked(boolean booked) {
            isBooked = booked;
        }

        public void setClassPlan(String classPlan) {
            this.classPlan = classPlan;
        }

        public void setConcept(Concept concept) {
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

        public void setInstructors(ArrayList<Instructors> instructors) {
            this.instructors = instructors;
        }

        public void setInteractive(Interactive interactive) {
            this.interactive = interactive;
        }

        public void setLive(boolean live) {
            isLive = live;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setPublished(boolean published) {
            isPublished = published;
        }

        public void setRenditions(Renditions renditions) {
            this.renditions = renditions;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getStreamType() {
            return streamType;
        }

        public String getClassPlan() {
            return classPlan;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getDuration() {
            return duration;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        public Renditions getRenditions() {
            return renditions;
        }

        public boolean isPublished() {
            return isPublished;
        }

        public boolean isLive() {
            return isLive;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Concept getConcept() {
            return concept;
        }

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public Interactive getInteractive() {
            return interactive;
        }

        public ArrayList<Instructors> getInstructors() {
            return instructors;
        }

        public boolean isBooked() {
            return isBooked;
        }

        public boolean isConflict() {
            return isConflict;
        }
    }

    /**
     * Reply envelope for the listing; only responseCode and message cross a Parcel.
     */
    public static final class Response implements Parcelable
    {
        private int responseCode;
        private String message;
        /**
         * With no SerializedName, Gson reads this from the key named result under its default
         * naming.
         */
        private Result result;


        public void setMessage(String message)
        {
            this.message = message;
        }

        public void setResponseCode(int responseCode)
        {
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

        /**
         * Returns the stored Result itself, so changes a caller makes to it show through this
         * Response.
         */
        public Result getResult() {
            return result;
        }

        /**
         * Sets only the code and message; result stays null until setResult is called.
         */
        public Response(int responseCode, String message, String error)
        {
            this.responseCode = responseCode;
            this.message = message;
        }

        /**
         * Reads an int then a string, matching the order writeToParcel writes; result is not read,
         * so a Response rebuilt from a Parcel has a null result.
         */
        protected Response(Parcel in)
        {
            responseCode = in.readInt();
            message = in.readString();
        }

        /**
         * Android finds this public static CREATOR field by name to unparcel a Response; newArray
         * returns an array of nulls of the requested size.
         */
        public static final Creator<Response> CREATOR = new Creator<Response>()
        {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes responseCode then message; the Result is left out, so it is lost after a round
         * trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(responseCode);
            dest.writeString(message);
        }

        /**
         * Being static, it needs no enclosing Response instance. Both maps are TreeMaps, so their
         * keys iterate in ascending String order: keys 10 and 9 come out as 10 then 9, because the
         * character 1 sorts before 9.
         */
        public static class Result
        {
            /**
             * The annotation names the same key as the field, so a rename keeps the mapping;
             * pastClasses and pastClassesDaysCount have no annotation and map by their field
             * names.
             */
            @SerializedName("upComingClasses")
            public TreeMap<String, ArrayList<LiveEvent>> upComingClasses;
            /**
             * A primitive int, so a missing key leaves 0; nothing here checks it against the
             * number of keys in pastClasses.
             */
            public int pastClassesDaysCount;
            public TreeMap<String, ArrayList<LiveEvent>> pastClasses;



            public void setPastClasses(TreeMap<String, ArrayList<LiveEvent>> pastClasses) {
                this.pastClasses = pastClasses;
            }

            public void setPastClassesDaysCount(int pastClassesDaysCount) {
                this.pastClassesDaysCount = pastClassesDaysCount;
            }

            public void setUpComingClasses(TreeMap<String, ArrayList<LiveEvent>> upComingClasses) {
                this.upComingClasses = upComingClasses;
            }

            /**
             * Both getters return the stored maps themselves, so a caller that edits them changes
             * this Result, and they return null when the matching key was absent.
             */
            public TreeMap<String, ArrayList<LiveEvent>> getUpComingClasses() {
                return upComingClasses;
            }

            public TreeMap<String, ArrayList<LiveEvent>> getPastClasses() {
                return pastClasses;
            }

            public int getPastClassesDaysCount() {
                return pastClassesDaysCount;
            }
        }
    }

}
