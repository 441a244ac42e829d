/*
 * Plain data holders for a video-detail response: Response carries a status code, a message, a
 * Result describing one video and an optional ProgramDetails. Result gathers catalogue metadata,
 * live-stream fields, next-video fields, download progress flags and leaderboard scores, and
 * reaches Tray, Equipments, EquipmentDetail and ImageUrl through its getters. Every member only
 * stores or returns what it is given, with no validation, defaults or derived values. Unset
 * references read as null, and unset primitives read as zero or false. Within this file only
 * NextVideo implements Parcelable, so it can travel through an Android Parcel without the rest of
 * the tree.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calmelin.fitness.provider.models.GenericModels.Concept;
import com.calmelin.fitness.provider.models.GenericModels.DayItem.Language;
import com.calmelin.fitness.provider.models.GenericModels.Genre;
import com.calmelin.fitness.provider.models.GenericModels.Graphics;
import com.calmelin.fitness.provider.models.GenericModels.Instructor;
import com.calmelin.fitness.provider.models.GenericModels.SimilarClass;

import java.util.ArrayList;

/**
 * Has no members of its own apart from Response, so it only groups the nested types under one
 * name.
 */
public class VideoDetail {

    /**
     * Static, so it can be created without a VideoDetail instance. The classes declared inside it
     * are not static, so creating one directly with new needs an enclosing Response, as in
     * response.new Result().
     */
    public static class Response {

        /**
         * Stays 0 when never set; nothing in this class compares it against a success value.
         */
        private int responseCode;
        private String message;

        /**
         * May be null when absent; getResult hands back the same reference without checking.
         */
        private Result result;

        /**
         * Independent of result: either, both or neither may be present.
         */
        private ProgramDetails programDetails;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setProgramDetails(ProgramDetails programDetails) {
            this.programDetails = programDetails;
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

        public ProgramDetails getProgramDetails() {
            return programDetails;
        }

        /**
         * Three strings with no defaults, each null until set.
         */
        public class ProgramDetails {
            private String permaLink;
            private String postWatchText;
            private String title;

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setPostWatchText(String postWatchText) {
                this.postWatchText = postWatchText;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPermaLink() {
                return permaLink;
            }

            public String getPostWatchText() {
                return postWatchText;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One video's full record. Several groups of fields are filled only in some cases, so
         * callers must expect nulls, zeros and false in whatever group does not apply.
         */
        public class Result {

            /**
             * Gson's annotation binds the JSON key "id" to this field. Under Gson's default naming
             * the other fields bind to keys equal to their own names, so a field named isLiked is
             * read from "isLiked".
             */
            @SerializedName("id")
            private String _id;
            /**
             * Lists are stored by reference and may be null rather than empty when missing.
             */
            private ArrayList<Concept> concept;
            private String title;
            private String videoType;
            private String videoStatus;
            private String description;
            private String classPlan;
            private String thumbnail;
            private String permaLink;
            /**
             * Unlike watchDuration and completeDuration, this is an int, so an absent value reads
             * as 0 instead of null.
             */
            private int duration;
            private ArrayList<Instructor> instructors;

            private ArrayList<Genre> genres;
            private ArrayList<Genre> bodyFocus;
            /**
             * Four separate String fields share one declaration; each is independently nullable.
             */
            private String difficulty, endurance, recovery, strength;
            /**
             * An inner-class instance holding the optional and required lists.
             */
            private Equipments equipments;
            private String airedDate, impact;
            private ArrayList<Genre> music;
            private Language language;
            private Graphics graphics;
            /**
             * Three separate flags, all false until set. Their setters drop the "is" prefix:
             * setPublished, setAddedToList and setLiked.
             */
            private boolean isPublished, isAddedToList, isLiked;
            private int likes;
            /**
             * Reuses the Renditions type nested in LiveSchedule instead of declaring one here.
             */
            private LiveSchedule.Renditions renditions;
            /**
             * Kept as a String, so any parsing into a number is left to callers.
             */
            private String watchDuration, startDate;
            private boolean isCompleted;
            private String streamType;

            // For Live
            private String startTime, videoID;
            /**
             * False by default, so a record with no live data reads as not live.
             */
            private boolean isLive;
            private String liveStreamUrl;

            /**
             * Each Tray pairs a title and a type with a list of SimilarClass items.
             */
            private ArrayList<Tray> trays;

            /**
             * Stored as text, separate from the int duration; nothing here keeps the two
             * consistent.
             */
            private String completeDuration;

            // For Next Video
            private NextVideo nextVideo;
            private String nextVideoText;
            private boolean isProgramVideo;

            // For Downloaded videos
            private String downloadedUrl;
            private boolean isDownloadComplete;
            /**
             * No range is enforced; whatever float is set is returned unchanged.
             */
            private float percentageDownloaded;
            /**
             * Resume, failed and in-progress are separate flags, and nothing here stops more than
             * one of them being true at once.
             */
            private boolean isOnResume;
            private boolean isFailed;
            private boolean isInProgress;

            /**
             * Unlike the other flags it has no "is" prefix, so its JSON key is "explicitLang"
             * while its getter is still isExplicitLang.
             */
            private boolean explicitLang;

            // Leader Board
            private String topScore, personalBest;

            public String getTopScore() {
                return topScore;
            }

            public String getPersonalBest() {
                return personalBest;
            }

            /**
             * Returns the stored list itself, so changes made by the caller are visible through
             * this Result.
             */
            public ArrayList<Concept> getConcept() {
                return concept;
            }

            public ArrayList<Instructor> getInstructors() {
                return instructors;
            }

            public ArrayList<Genre> getGenres() {
                return genres;
            }

            public ArrayList<Genre> getBodyFocus() {
                return bodyFocus;
            }

            public ArrayList<Genre> getMusic() {
                return music;
            }

            public Language getLanguage() {
                return language;
            }

            public int getLikes() {
                return likes;
            }

            /**
             * Returns the value read from the "id" key.
             */
            public String get_id() {
                return _id;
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

            public String getClassPlan() {
                return classPlan;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getPermaLink() {
                return permaLink;
            }

            public int getDuration() {
                return duration;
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

            public Equipments getEquipments() {
                return equipments;
            }

            public String getAiredDate() {
                return airedDate;
            }

            public String getImpact() {
                return impact;
            }

            public String getStreamType() {
                return streamType;
            }

            public Graphics getGraphics() {
                return graphics;
            }

            public LiveSchedule.Renditions getRenditions() {
                return renditions;
            }

            public String getStartDate() {
                return startDate;
            }

            public ArrayList<Tray> getTrays() {
                return trays;
            }

            public boolean isPublished() {
                return isPublished;
            }

            public boolean isAddedToList() {
                return isAddedToList;
            }

            public boolean isLiked() {
                return isLiked;
            }

            public String getWatchDuration() {
                return watchDuration;
            }

            public boolean isCompleted() {
                return isCompleted;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getVideoID() {
                return videoID;
            }

            public boolean isLive() {
                return isLive;
            }

            public String getLiveStreamUrl() {
                return liveStreamUrl;
            }

            public String getCompleteDuration() {
                return completeDuration;
            }

            public NextVideo getNextVideo() {
                return nextVideo;
            }

            public String getDownloadedUrl() {
                return downloadedUrl;
            }

            public String getNextVideoText() {
                return nextVideoText;
            }

            public boolean isProgramVideo() {
                return isProgramVideo;
            }

            public boolean isDownloadComplete() {
                return isDownloadComplete;
            }

            public float getPercentageDownloaded() {
                return percentageDownloaded;
            }

            public boolean isOnResume() {
                return isOnResume;
            }

            public boolean isFailed() {
                return isFailed;
            }

            public boolean isInProgress() {
                return isInProgress;
            }

            public boolean isExplicitLang() {
                return explicitLang;
            }

            /**
             * Assigns isAddedToList; the parameter name differs from the field, so no this
             * qualifier is needed.
             */
            public void setAddedToList(boolean addedToList) {
                isAddedToList = addedToList;
            }

            public void setAiredDate(String airedDate) {
                this.airedDate = airedDate;
            }

            public void setBodyFocus(ArrayList<Genre> bodyFocus) {
                this.bodyFocus = bodyFocus;
            }

            public void setClassPlan(String classPlan) {
                this.classPlan = classPlan;
            }

            public void setCompleteDuration(String completeDuration) {
                this.completeDuration = completeDuration;
            }

            public void setCompleted(boolean completed) {
                isCompleted = completed;
            }

            public void setConcept(ArrayList<Concept> concept) {
                this.concept = concept;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            /**
             * Together with the other download flags, the caller is responsible for keeping these
             * coherent.
             */
            public void setDownloadComplete(boolean downloadComplete) {
                isDownloadComplete = downloadComplete;
            }

            public void setDownloadedUrl(String downloadedUrl) {
                this.downloadedUrl = downloadedUrl;
            }

            public void setDuration(int duration) {
                this.duration = duration;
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

            public void setFailed(boolean failed) {
                isFailed = failed;
            }

            public void setGenres(ArrayList<Genre> genres) {
                this.genres = genres;
            }

            public void setGraphics(Graphics graphics) {
                this.graphics = graphics;
            }

            public void setImpact(String impact) {
                this.impact = impact;
            }

            public void setInProgress(boolean inProgress) {
                isInProgress = inProgress;
            }

            public void setInstructors(ArrayList<Instructor> instructors) {
                this.instructors = instructors;
            }

            public void setLanguage(Language language) {
                this.language = language;
            }

            public void setLiked(boolean liked) {
                isLiked = liked;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public void setLive(boolean live) {
                isLive = live;
            }

            public void setLiveStreamUrl(String liveStreamUrl) {
                this.liveStreamUrl = liveStreamUrl;
            }

            public void setMusic(ArrayList<Genre> music) {
                this.music = music;
            }

            public void setNextVideo(NextVideo nextVideo) {
                this.nextVideo = nextVideo;
            }

            public void setNextVideoText(String nextVideoText) {
                this.nextVideoText = nextVideoText;
            }

            public void setOnResume(boolean onResume) {
                isOnResume = onResume;
            }

            /**
             * Stores the value as given; no clamping to any range.
             */
            public void setPercentageDownloaded(float percentageDownloaded) {
                this.percentageDownloaded = percentageDownloaded;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setPersonalBest(String personalBest) {
                this.personalBest = personalBest;
            }

            public void setProgramVideo(boolean programVideo) {
                isProgramVideo = programVideo;
            }

            public void setPublished(boolean published) {
                isPublished = published;
            }

            public void setRecovery(String recovery) {
                this.recovery = recovery;
            }

            /**
             * Accepts the LiveSchedule-owned type, so changes to that class affect this field.
             */
            public void setRenditions(LiveSchedule.Renditions renditions) {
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

            public void setStrength(String strength) {
                this.strength = strength;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopScore(String topScore) {
                this.topScore = topScore;
            }

            /**
             * Keeps the caller's list reference rather than copying it.
             */
            public void setTrays(ArrayList<Tray> trays) {
                this.trays = trays;
            }

            public void setVideoID(String videoID) {
                this.videoID = videoID;
            }

            public void setVideoStatus(String videoStatus) {
                this.videoStatus = videoStatus;
            }

            public void setVideoType(String videoType) {
                this.videoType = videoType;
            }

            public void setWatchDuration(String watchDuration) {
                this.watchDuration = watchDuration;
            }

            /**
             * Sets the field that Gson maps to the "id" key.
             */
            public void set_id(String _id) {
                this._id = _id;
            }
        }

        /**
         * One titled group of SimilarClass items; type is free text with no fixed set of values.
         */
        public class Tray {
            private ArrayList<SimilarClass> data;
            private String title;
            private String type;

            public void setData(ArrayList<SimilarClass> data) {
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

            public ArrayList<SimilarClass> getData() {
                return data;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Holds two lists of equipment. Nothing keeps them disjoint, and either may be null.
         */
        public class Equipments {
            private ArrayList<EquipmentDetail> optional;
            private ArrayList<EquipmentDetail> required;

            public void setOptional(ArrayList<EquipmentDetail> optional) {
                this.optional = optional;
            }

            public void setRequired(ArrayList<EquipmentDetail> required) {
                this.required = required;
            }

            public ArrayList<EquipmentDetail> getRequired() {
                return required;
            }

            public ArrayList<EquipmentDetail> getOptional() {
                return optional;
            }
        }

        /**
         * The isRequired flag is stored separately and is not tied to which Equipments list holds
         * the item, so the two can disagree.
         */
        public class EquipmentDetail {
            private String id;
            private ImageUrl imageUrl;
            private boolean isRequired;
            private String title;

            public void setId(String id) {
                this.id = id;
            }

            public void setImageUrl(ImageUrl imageUrl) {
                this.imageUrl = imageUrl;
            }

            /**
             * The setter name drops the "is" prefix of the isRequired field.
             */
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

            public ImageUrl getImageUrl() {
                return imageUrl;
            }

            public boolean isRequired() {
                return isRequired;
            }
        }

        /**
         * Two alternative image references; either may be null, and no fallback from one to the
         * other is applied here.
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

        /**
         * Static and Parcelable, so it can be constructed on its own and passed between Android
         * components. VideoDetailNextVideo also uses this type.
         */
        public static class NextVideo implements Parcelable {
            private String id;
            private String title;
            private String videoType;
            private String thumbnail;
            private String permaLink;
            private int duration;
            /**
             * Genre must be Parcelable for writeTypedList and createTypedArrayList to accept it.
             */
            private ArrayList<Genre> genres;

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setGenres(ArrayList<Genre> genres) {
                this.genres = genres;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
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

            public String getId() {
                return id;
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

            public String getPermaLink() {
                return permaLink;
            }

            public int getDuration() {
                return duration;
            }

            public ArrayList<Genre> getGenres() {
                return genres;
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
             * this one keeps new NextVideo() available.
             */
            public NextVideo() {

            }

            /**
             * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no
             * names, so reordering either side would hand each later read the wrong value.
             */
            protected NextVideo(Parcel in) {
                id = in.readString();
                title = in.readString();
                videoType = in.readString();
                thumbnail = in.readString();
                permaLink = in.readString();
                duration = in.readInt();
                // A null list written by writeTypedList comes back as null here, not as an empty
                // list.
                genres = in.createTypedArrayList(Genre.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(title);
                dest.writeString(videoType);
                dest.writeString(thumbnail);
                dest.writeString(permaLink);
                dest.writeInt(duration);
                // Must stay last to match the read in the Parcel constructor.
                dest.writeTypedList(genres);
            }

            @Override
            public int describeContents() {
                // 0 declares that the parcel contents include no file descriptors.
                return 0;
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild instances from a
             * Parcel.
             */
            public static final Creator<NextVideo> CREATOR = new Creator<NextVideo>() {
                @Override
                public NextVideo createFromParcel(Parcel in) {
                    return new NextVideo(in);
                }

                @Override
                public NextVideo[] newArray(int size) {
                    // Returns an array of nulls of the requested size; callers fill it.
                    return new NextVideo[size];
                }
            };
        }
    }
}
