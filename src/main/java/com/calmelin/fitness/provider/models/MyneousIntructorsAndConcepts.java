/*
 * Holds the data shapes for a listing reply whose result splits live events into classes and
 * videos. Each of these is a sorted map from a string key to a list of events. Response carries a
 * numeric code, a message and a list of Result objects, and can pass between Android components as
 * a Parcelable, though only its code and message go into the Parcel. LiveEvent is the record for
 * one event, and its nested parts come from the Myneous class rather than from the same-named
 * types declared further down. None of the setters check their input.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Has no fields or methods of its own and only groups the nested types. Renditions, Video,
 * Interactive, Instructors, Genre and Concept are non-static inner classes, so creating one with
 * new needs an enclosing instance, as in outer.new Video().
 */
public class MyneousIntructorsAndConcepts {

    /**
     * Static, so it can be built without an instance of the outer class; it pairs the service
     * status with the list of results.
     */
    public static final class Response implements Parcelable {

        private int responseCode;
        private String message;
        /**
         * Never written to or read from a Parcel, so a Response recreated through CREATOR holds
         * null here until setResult is called.
         */
        private ArrayList<Result> result;

        /**
         * Sets only the code and message, so result stays null and must be filled through
         * setResult.
         */
        public Response(int response_code, String message, String s) {
            this.responseCode = response_code;
            this.message = message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        /**
         * Stores the given list by reference, so later changes to that list show through
         * getResult.
         */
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

        /**
         * Reads the int and then the String in the same order writeToParcel writes them. Changing
         * one side without the other shifts the fields and reads wrong values. The result list is
         * not restored.
         */
        protected Response(Parcel in) {
            responseCode = in.readInt();
            message = in.readString();
        }

        /**
         * Android finds this factory through the public static final field named CREATOR when
         * unparceling, so the name and those modifiers must stay as they are.
         */
        public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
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
         * Zero means the parceled data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes responseCode before message, the order the Parcel constructor expects; the flags
         * argument i is not consulted.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(responseCode);
            parcel.writeString(message);
        }

        public static class Result {
            /**
             * TreeMap keeps keys in ascending String order, so iteration is lexicographic rather
             * than numeric: keys "9" and "10" come out as "10" and then "9". A null key throws on
             * insert, because TreeMap compares keys.
             */
            @SerializedName("classes")
            public TreeMap<String, ArrayList<LiveEvent>> classes;
            /**
             * Ordered the same way as classes. It is null when the payload has no videos key, so
             * callers need a check before iterating.
             */
            @SerializedName("videos")
            public TreeMap<String, ArrayList<LiveEvent>> videos;

            public void setClasses(TreeMap<String, ArrayList<LiveEvent>> classes) {
                this.classes = classes;
            }

            public void setVideos(TreeMap<String, ArrayList<LiveEvent>> videos) {
                this.videos = videos;
            }

            public TreeMap<String, ArrayList<LiveEvent>> getClasses() {
                return classes;
            }

            public TreeMap<String, ArrayList<LiveEvent>> getVideos() {
                return videos;
            }
        }
    }

    /**
     * Flat record for one event. Its fields carry no name annotations, so under Gson the JSON keys
     * are the field names themselves, and renaming a field drops that value on parse without an
     * error. Dates and times stay as the strings received, and nothing here parses or compares
     * them.
     */
    public static class LiveEvent {

        private String id;
        private String title;
        private String videoType;
        /**
         * The boolean fields keep the is prefix in the field name, so their JSON keys are
         * isPublished, isLive, isBooked and isConflict. The setters drop the prefix (setPublished)
         * and the getters reuse it (isPublished).
         */
        private boolean isPublished;
        private boolean isLive;
        private String description;
        private String classPlan;
        private String thumbnail;
        /**
         * Stays 0 when the payload omits it, which cannot be told apart from a real zero duration.
         */
        private int duration;
        private String difficulty;
        private String startDate;
        private String formattedDate;
        private String startTime;
        private String endTime;
        private String permaLink;
        private boolean isBooked;
        private boolean isConflict;
        /**
         * Interactive, Instructors, Genre and Renditions here are the Myneous types, not the
         * classes of those names declared in this file.
         */
        private Myneous.Interactive interactive;
        private String streamType;
        private ArrayList<Myneous.Instructors> instructors;
        private ArrayList<Myneous.Genre> genres;
        private Myneous.Renditions renditions;
        private String videoStatus;

        /**
         * Writes isBooked. Gson sets fields directly and never calls these setters, so any logic
         * added to a setter is skipped during parsing.
         */
        public void setBooked(boolean booked) {
            isBooked = booked;
        }

        public void setClassPlan(String classPlan) {
            this.classPlan = classPlan;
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

        public void setGenres(ArrayList<Myneous.Genre> genres) {
            this.genres = genres;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstructors(ArrayList<Myneous.Instructors> instructors) {
            this.instructors = instructors;
        }

        public void setInteractive(Myneous.Interactive interactive) {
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

        public void setRenditions(Myneous.Renditions renditions) {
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

        public Myneous.Renditions getRenditions() {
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

        public ArrayList<Myneous.Genre> getGenres() {
            return genres;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public Myneous.Interactive getInteractive() {
            return interactive;
        }

        public ArrayList<Myneous.Instructors> getInstructors() {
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
     * Holds a list of individual encoded files plus one HLS link for the same video.
     */
    public class Renditions {
        /**
         * Holds Myneous.Video entries, not the Video class declared just below.
         */
        private ArrayList<Myneous.Video> videos;
        /**
         * Kept as the raw string, with no check that it is a URL.
         */
        private String hls;

        public void setHls(String hls) {
            this.hls = hls;
        }

        public void setVideos(ArrayList<Myneous.Video> video) {
            this.videos = video;
        }

        public ArrayList<Myneous.Video> getVideos() {
            return videos;
        }

        public String getHls() {
            return hls;
        }
    }

    /**
     * Bitrate and resolution are strings, so comparing them needs parsing first: as text, "800"
     * sorts after "1200".
     */
    public class Video {
        private String codec;
        private String bitrate;
        private String url;
        private String resolution;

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

    public class Interactive {
        private String type;
        /**
         * A whole number with no fractional part and no currency stored alongside it.
         */
        private int dropInPrice;
        /**
         * Defaults to 0 when absent, so a missing value reads the same as no spots left.
         */
        private int spotsLeft;
        private boolean isCancelled;
        private String meetingURL;
        private String hostURL;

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

        public boolean isCancelled() {
            return isCancelled;
        }

    }

    /**
     * No method joins the first and last names, so display code builds the full name itself.
     */
    public class Instructors {

        private String id;
        private String firstName;
        private String lastName;
        private String permaLink;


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

        public String getId() {
            return id;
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
    }

    public class Genre {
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
     * Like the other inner classes, it needs an enclosing instance to be created with new.
     */
    public class Concept {
        private String id;
        private String title;
        private String permaLink;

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

    }


}
