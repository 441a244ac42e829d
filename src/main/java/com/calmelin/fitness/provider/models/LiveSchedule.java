/*
 * Holds a live class schedule as read from JSON through Gson. Response carries a status code, a
 * message and a result map from string keys to lists of LiveEvent. Each LiveEvent nests its
 * Interactive booking details, a list of Instructors, a list of Genre tags and a Renditions block
 * that lists Video streams. The classes only store and return values; none of them checks,
 * converts or derives anything. Response alone is Parcelable, and it parcels just the code and
 * message, so the event map is never written to a Parcel.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * LiveSchedule keeps no state of its own; it only groups the nested types that describe one
 * schedule reply.
 */
public class LiveSchedule
{
    /**
     * One genre tag of an event, an id and a display title; Gson leaves either one null when its
     * key is absent.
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
     * One playable stream of an event. Bitrate and resolution are kept as raw strings, so any
     * numeric comparison or sorting on them has to parse them first.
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
     * Stream sources for an event: hls is a single string, while videos is a list that Gson leaves
     * null, not empty, when the source has no videos key.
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
     * One entry of the instructors list a LiveEvent holds; first and last name stay separate, and
     * nothing here joins them.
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
     * Booking details of an event. dropInPrice and spotsLeft are primitive ints, so a missing or
     * null JSON value leaves 0, which can't be told apart from a real zero.
     */
    public class Interactive {

        private String type;
        private int dropInPrice;
        private int spotsLeft;
        private String meetingURL;
        private String hostURL;

        public void setDropInPrice(int dropInPrice) {
            this.dropInPrice = dropInPrice;
        }

        public void setHostURL(String hostURL) {
            this.hostURL = hostURL;
        }

        public void setMeetingURL(String meetingURL) {
            this.meetingURL = meetingURL;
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
    }

    /**
     * One scheduled class. Being static, it needs no enclosing LiveSchedule instance to be
     * created, unlike Genre, Video, Renditions, Instructors and Interactive.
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
         * A list of GenericModels.Concept entries, not a single concept; it is null when the key
         * is absent.
         */
        private ArrayList<GenericModels.Concept> concept;
        private String thumbnail;
        /**
         * A primitive int, so a missing duration reads as 0.
         */
        private int duration;
        private String difficulty;
        /**
         * startDate, endTime and startTime are kept as given; nothing in this class parses or
         * compares them, so their format is whatever the source sends.
         */
        private String startDate;
        private Renditions renditions;
        /**
         * With Gson's default naming the JSON keys match these field names, isPublished and
         * isLive, while the setters drop the is prefix; absent keys leave false.
         */
        private boolean isPublished;
        private boolean isLive;
        private String endTime;
        private String startTime;
        private ArrayList<Genre> genres;
        private String permaLink;
        /**
         * isBooked and isConflict also default to false, and nothing here keeps them consistent
         * with each other or with interactive.
         */
        private boolean isBooked;
        private boolean isConflict;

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

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public ArrayList<GenericModels.Concept> getConcept() {
            return concept;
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

        public Renditions getRenditions() {
            return renditions;
        }

        public boolean isPublished() {
            return isPublished;
        }

        public boolean isLive() {
            return isLive;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public boolean isBooked() {
            return isBooked;
        }

        public boolean isConflict() {
            return isConflict;
        }

        public Interactive getInteractive() {
            return interactive;
        }

        public ArrayList<Instructors> getInstructors() {
            return instructors;
        }
    }

    /**
     * Reply envelope for the schedule; only responseCode and message cross a Parcel.
     */
    public static final class Response implements Parcelable
    {
        private int responseCode;
        private String message;
        /**
         * Pins the JSON key to result, so renaming the field won't change what Gson reads. The
         * TreeMap keeps keys in ascending String order, not numeric or insertion order: keys 10
         * and 2 iterate as 10 then 2, because the character 1 sorts before 2. The field is public,
         * so callers can reach it without getResult.
         */
        @SerializedName("result")
        public TreeMap<String, ArrayList<LiveEvent>> result;


        public void setMessage(String message)
        {
            this.message = message;
        }

        public void setResponseCode(int responseCode)
        {
            this.responseCode = responseCode;
        }

        public void setResult(TreeMap<String, ArrayList<LiveEvent>> result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Sets only the code and message; result stays null until setResult is called or the
         * public field is assigned.
         */
        public Response(int responseCode, String message, String error)
        {
            this.responseCode = responseCode;
            this.message = message;
        }

        /**
         * Returns the stored map itself, so a caller that adds or removes entries changes this
         * Response.
         */
        public TreeMap<String, ArrayList<LiveEvent>> getResult() {
            return result;
        }

        /**
         * Reads an int and then a string, the order writeToParcel writes them; changing one side
         * alone shifts every read. result is not read, so a Response rebuilt from a Parcel has a
         * null result.
         */
        protected Response(Parcel in)
        {
            responseCode = in.readInt();
            message = in.readString();
        }

        /**
         * Android finds this public static CREATOR field by name when it unparcels a Response;
         * newArray returns an array of the requested size filled with nulls.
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
         * Writes responseCode first, then message; the event map is left out.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(responseCode);
            dest.writeString(message);
        }
    }
}
