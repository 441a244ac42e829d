/*
 * Describes the interactive schedule reply. Response maps string keys to lists of LiveEvent. Each
 * LiveEvent nests Interactive, Concept with its Graphics, Instructors, Genre, Renditions with
 * Video, and ParticipantsList objects. Gson fills this tree from JSON, and because the result map
 * is a TreeMap its keys are kept in ascending string order however they arrive. Response is also
 * Parcelable so it can pass between Android components, but only its code and message go into the
 * Parcel. Apart from that parceling, every method reads or replaces a single field.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.TreeMap;

public class InteractiveSchedule {

    /**
     * Static and final; implementing Parcelable lets Android write it out and rebuild it through
     * CREATOR.
     */
    public static final class Response implements Parcelable {
        private int responseCode;
        private String message;
        /**
         * Pins the JSON key to result even if the field is later renamed; the field is public, so
         * callers can also replace it without going through setResult.
         */
        @SerializedName("result")
        public TreeMap<String, ArrayList<LiveEvent>> result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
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
         * Sets only the code and message; result stays null until setResult is called or the field
         * is assigned.
         */
        public Response(int respCode, String msg, String token) {
            this.responseCode = respCode;
            this.message = msg;
        }

        public TreeMap<String, ArrayList<LiveEvent>> getResult() {
            return result;
        }

        /**
         * Reads in exactly the order writeToParcel wrote, an int then a string; changing one side
         * without the other would misread the data. result is not read here, so a rebuilt Response
         * has a null result.
         */
        protected Response(Parcel in) {
            responseCode = in.readInt();
            message = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only responseCode and message, so any result map is not included in the
            // Parcel.
            dest.writeInt(responseCode);
            dest.writeString(message);
        }

        @Override
        public int describeContents() {
            // 0 signals that the parceled contents hold no file descriptors.
            return 0;
        }

        /**
         * Android finds this field by the name CREATOR to rebuild Response objects, so it must
         * keep that name and stay public static final.
         */
        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new Response[size];
            }
        };
    }

    /**
     * One scheduled event; it is static and can be created directly, while the Interactive,
     * Concept and other member types it refers to are inner classes of InteractiveSchedule.
     */
    public static class LiveEvent {
        private String id;
        private String title;
        private String videoType;
        private String videoStatus;
        private String description;
        private String streamType;
        private String classPlan;
        private String thumbnail;
        /**
         * An int with no unit stated here; it reads as 0 when missing.
         */
        private int duration;
        private String difficulty;
        /**
         * startDate, formattedDate, startTime and endTime are kept as raw strings; nothing here
         * parses or compares them, so any ordering by time has to happen elsewhere.
         */
        private String startDate;
        private String formattedDate;
        private Renditions renditions;
        private ArrayList<Genre> genres;
        /**
         * Each element of this list is one ParticipantsList object holding a single participant's
         * fields.
         */
        private ArrayList<ParticipantsList> participantsList;
        private ArrayList<Instructors> instructors;
        private String permaLink;
        private Interactive interactive;
        private Concept concept;
        private String startTime;
        private String endTime;
        /**
         * isBooked, isPublished, isLive and isConflict are independent flags, and no code here
         * keeps them consistent with one another.
         */
        private boolean isBooked;
        private boolean isPublished;
        private boolean isLive;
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

        public void setParticipantsList(ArrayList<ParticipantsList> participantsList) {
            this.participantsList = participantsList;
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

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public ArrayList<ParticipantsList> getParticipantsList() {
            return participantsList;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public Interactive getInteractive() {
            return interactive;
        }

        public Concept getConcept() {
            return concept;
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
     * Interactive details for a live event. This type is separate from Instructor.Interactive: it
     * has bannerImg, isStarted and isCancelled but no spots, bookingMethod or isPublished.
     */
    public class Interactive {
        private String type;
        /**
         * An int like the other price field, so a value such as 9.5 will not parse into it.
         */
        private int dropInPrice;
        private int spotsLeft;
        private String meetingURL;
        private String hostURL;
        private String bannerImg;
        /**
         * isStarted and isCancelled are stored separately, and nothing here stops both from being
         * true.
         */
        private boolean isStarted;
        private boolean isCancelled;
        private boolean isPrivate;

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

        public void setPrivate(boolean aPrivate) {
            isPrivate = aPrivate;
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

        public String getBannerImg() {
            return bannerImg;
        }

        public boolean isPrivate() {
            return isPrivate;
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

        public boolean isStarted() {
            return isStarted;
        }

        public boolean isCancelled() {
            return isCancelled;
        }
    }

    /**
     * Event concept with id, title, link and a Graphics set of image strings.
     */
    public class Concept {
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
         * Image strings keyed by aspect ratio; it is an inner class of Concept, so creating one
         * needs a Concept instance.
         */
        public class Graphics {
            /**
             * The JSON keys start with a digit and are not valid Java names, so each field gets a
             * legal name and this annotation carries the real key.
             */
            @SerializedName("16x9")
            private String dimen16_9;
            @SerializedName("32x9")
            private String dimen32_9;
            @SerializedName("1x1")
            private String dimen1_1;
            @SerializedName("9x16")
            private String dimen9_16;
            /**
             * The key with the _trans suffix is a separate entry in the data and is not derived
             * from the plain 16x9 value.
             */
            @SerializedName("16x9_trans")
            private String dimen16_9_trans;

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
     * Each object holds a single instructor's id, names, link and image, and LiveEvent keeps a
     * list of them.
     */
    public class Instructors {
        private String id;
        private String firstName;
        private String lastName;
        private String permaLink;
        private String imageUrl;

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * Genre type used only for events, separate from the GenericModels.Genre and
     * LiveSchedule.Genre types used by other models.
     */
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
     * Playback sources: a list of Video renditions plus one hls string, and either may be null
     * independently of the other.
     */
    public class Renditions {
        private ArrayList<Video> videos;
        private String hls;

        public void setHls(String hls) {
            this.hls = hls;
        }

        public void setVideos(ArrayList<Video> videos) {
            this.videos = videos;
        }

        public ArrayList<Video> getVideos() {
            return videos;
        }

        public String getHls() {
            return hls;
        }
    }

    public class Video {
        private String codec;
        /**
         * bitrate and resolution are strings, so sorting them compares text: "900" sorts after
         * "1200" because '9' is greater than '1'.
         */
        private String bitrate;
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
     * One participant's record; its three friend flags are stored independently, and no rule here
     * limits how many are true.
     */
    public class ParticipantsList {
        private String id;
        private String displayName;
        private String image;
        /**
         * state is a free string, and its values are not checked here.
         */
        private String state;
        private boolean isFriend;
        private boolean isFriendRequestPending;
        private boolean isFriendRequestReceived;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setFriendRequestPending(boolean friendRequestPending) {
            isFriendRequestPending = friendRequestPending;
        }

        public void setFriendRequestReceived(boolean friendRequestReceived) {
            isFriendRequestReceived = friendRequestReceived;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getImage() {
            return image;
        }

        public String getState() {
            return state;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public boolean isFriendRequestPending() {
            return isFriendRequestPending;
        }

        public boolean isFriendRequestReceived() {
            return isFriendRequestReceived;
        }
    }
}
