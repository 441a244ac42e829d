/*
 * Models a video detail reply. Response<T> is a generic envelope that carries a status code, a
 * message, a result of a type the caller chooses, and program details. Its nested types describe
 * the next video, content trays, equipment with image URLs, and a large Result for one video.
 * Every method only stores or returns a field, and nothing is validated. The Gson SerializedName
 * annotations show that instances are also meant to be filled from JSON. Among the types nested in
 * Response, only NextVideo is static and Parcelable; every other one is an inner class, so
 * building it with new needs an enclosing Response instance.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Has no members of its own; it only groups Response and its nested types under one name.
 */
public class VideoDetailUpgrade {

    /**
     * T is the type of result and is fixed by whoever declares or builds the envelope. Any field
     * that is never set reads back as null, except responseCode, which reads back as 0.
     */
    public static class Response<T> {
        /**
         * Stays 0 if never set. Nothing in this class gives any code value a meaning.
         */
        private int responseCode;
        private String message;
        /**
         * Because of erasure, nothing here checks at runtime that the stored value really is a T;
         * a wrong concrete type only fails where a caller uses it.
         */
        private T result;
        /**
         * Held apart from result, so a reply can carry program details next to any result type. It
         * is null when never set.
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

        public void setResult(T result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the stored reference as is, without copying or casting.
         */
        public T getResult() {
            return result;
        }

        public ProgramDetails getProgramDetails() {
            return programDetails;
        }

        /**
         * Inner class: outside Response, Java only allows it to be created through an instance, as
         * in response.new ProgramDetails(). All three strings stay null until set.
         */
        public class ProgramDetails {
            private String title;
            private String permaLink;
            private String postWatchText;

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
         * Declared static so that it can hold the static CREATOR field and can be rebuilt from a
         * Parcel without any enclosing Response.
         */
        public static class NextVideo implements Parcelable {

            /**
             * Android finds this public static field by name when it unparcels a NextVideo.
             * createFromParcel hands the Parcel to the protected constructor, which reads the
             * fields back in write order.
             */
            public static final Parcelable.Creator<NextVideo> CREATOR = new Parcelable.Creator<NextVideo>() {
                @Override
                public NextVideo createFromParcel(Parcel parcel) {
                    return new NextVideo(parcel);
                }

                @Override
                public NextVideo[] newArray(int size) {
                    // Returns an array of the requested size whose slots are all null; the
                    // framework fills them.
                    return new NextVideo[size];
                }
            };

            private String id;
            private String title;
            private String videoType;
            private String thumbnail;
            private String permaLink;
            private int duration;
            /**
             * May be null. A null list survives a parcel round trip as null, because
             * writeTypedList writes a null marker that createTypedArrayList turns back into null.
             */
            private ArrayList<GenericModels.Genre> genres;

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setGenres(ArrayList<GenericModels.Genre> genres) {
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

            public ArrayList<GenericModels.Genre> getGenres() {
                return genres;
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
             * this one is written out to keep new NextVideo() available. It leaves strings and the
             * list null and duration 0.
             */
            public NextVideo() {
            }

            /**
             * Reads in exactly the order writeToParcel writes: five strings, one int, then the
             * genre list. A new field must go in the same position in both methods; otherwise
             * every later read shifts and picks up the wrong value.
             */
            protected NextVideo(Parcel in) {
                id = in.readString();
                title = in.readString();
                videoType = in.readString();
                thumbnail = in.readString();
                permaLink = in.readString();
                duration = in.readInt();
                // Rebuilds each element through Genre.CREATOR, which the signature of
                // createTypedArrayList requires to be a Parcelable.Creator for Genre.
                genres = in.createTypedArrayList(GenericModels.Genre.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(id);
                parcel.writeString(title);
                parcel.writeString(videoType);
                parcel.writeString(thumbnail);
                parcel.writeString(permaLink);
                parcel.writeInt(duration);
                // Each genre is written by its own writeToParcel, so the Genre format must stay in
                // step with Genre.CREATOR.
                parcel.writeTypedList(genres);
            }

            @Override
            public int describeContents() {
                // Returning 0 declares no special contents, such as file descriptors, in the
                // parcel.
                return 0;
            }
        }

        /**
         * A titled group of SimilarClass items with a free-form type string. None of its values is
         * checked, and data may be null.
         */
        public class Tray {
            private ArrayList<GenericModels.SimilarClass> data;
            private String title;
            private String type;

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
         * Holds two URL strings keyed by image format. Either one may be null, and nothing here
         * chooses between them.
         */
        public class ImageUrl {
            private String svg;
            private String png;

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
         * For reflection-based JSON mapping, which reads fields rather than setters, the boolean's
         * key is the field name isRequired, not the bean property name required used by
         * setRequired and isRequired().
         */
        public class EquipmentDetail {
            private String id;
            private String title;
            private ImageUrl imageUrl;
            private boolean isRequired;

            public void setId(String id) {
                this.id = id;
            }

            public void setImageUrl(ImageUrl imageUrl) {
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

            public ImageUrl getImageUrl() {
                return imageUrl;
            }

            public boolean isRequired() {
                return isRequired;
            }
        }

        /**
         * Keeps required and optional equipment in two separate lists, either of which may be
         * null. Nothing here checks that each entry's own isRequired flag matches the list that
         * holds it.
         */
        public class Equipments {
            private ArrayList<EquipmentDetail> required;
            private ArrayList<EquipmentDetail> optional;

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
         * Declares its own type parameter T, which hides Response's T inside this class. So
         * concept and the equipments type Response<T>.Equipments both use Result's parameter, not
         * the envelope's.
         */
        public class Result<T> {

            private String id;
            private String title;
            private String videoID;
            private String videoType;
            private String videoStatus;
            /**
             * The annotation fixes the JSON key as concept even if the Gson instance uses a field
             * naming policy. The value is deserialized as whatever T the Result is declared with.
             */
            @SerializedName("concept")
            private T concept;
            private ArrayList<GenericModels.Instructor> instructors;
            /**
             * The annotation fixes the key genres against any naming policy. bodyFocus and music
             * reuse the same Genre type, but their keys follow whatever naming the JSON mapper
             * applies.
             */
            @SerializedName("genres")
            private ArrayList<GenericModels.Genre> genres;
            private ArrayList<GenericModels.Genre> bodyFocus;
            private ArrayList<GenericModels.Genre> music;
            private GenericModels.DayItem.Language language;
            private GenericModels.Graphics graphics;
            /**
             * Because Equipments is an inner class of Response, building a value for this field
             * outside Response needs a Response instance, as in response.new Equipments().
             */
            private Response<T>.Equipments equipments;

            private String description;
            private String classPlan;
            private String nextVideoText;
            private String thumbnail;
            private String permaLink;
            /**
             * watchDuration and completeDuration are Strings while duration is an int, so any
             * arithmetic across them needs parsing first.
             */
            private String watchDuration;
            private String completeDuration;
            private String downloadedUrl;
            private String airedDate;
            private String formattedDate;
            /**
             * Defaults to 0. Nothing in this class ties it to isDownloadComplete or downloadedUrl,
             * so the three can disagree.
             */
            private float percentageDownloaded;
            private String startDate;
            private String endTime;
            private String startTime;
            private int duration;
            private int likes;
            /**
             * Each boolean flag defaults to false. Setters drop the is prefix (setCompleted writes
             * isCompleted), so reflective mapping sees the field names below, not the setter
             * names.
             */
            private boolean isAddedToList;
            private boolean isLiked;
            private boolean isCompleted;
            private boolean isDownloadComplete;
            private boolean isProgramVideo;
            private boolean isInProgress;
            /**
             * Unlike its neighbours, this field has no is prefix, although its getter is named
             * isExplicitLang.
             */
            private boolean explicitLang;
            private boolean isOnResume;
            private boolean isFailed;
            private boolean isPublished;
            private boolean isLive;
            private String impact;
            private String streamType;
            private LiveSchedule.Renditions renditions;
            /**
             * These four values and the two score fields below are stored as Strings, so callers
             * that compare or sort them must parse them first.
             */
            private String difficulty;
            private String endurance;
            private String recovery;
            private String strength;
            private String topScore;

            private String personalBest;

            /**
             * Stored independently of isLive and streamType; nothing here requires a URL when
             * isLive is true.
             */
            private String liveStreamUrl;
            private NeousLiveVideoDetail.Response.Interactive interactive;

            /**
             * Each setter below assigns the given reference directly and each getter returns it,
             * so a list passed in or handed out stays shared with the caller.
             */
            public void setAddedToList(boolean addedToList) {
                isAddedToList = addedToList;
            }

            public void setAiredDate(String airedDate) {
                this.airedDate = airedDate;
            }

            public void setBodyFocus(ArrayList<GenericModels.Genre> bodyFocus) {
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

            public void setConcept(T concept) {
                this.concept = concept;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            public void setDownloadComplete(boolean downloadComplete) {
                isDownloadComplete = downloadComplete;
            }

            public void setDownloadedUrl(String downloadedUrl) {
                this.downloadedUrl = downloadedUrl;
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

            /**
             * Accepts only an Equipments parameterised with this Result's own T, which is the type
             * its field is declared with.
             */
            public void setEquipments(Response<T>.Equipments equipments) {
                this.equipments = equipments;
            }

            public void setExplicitLang(boolean explicitLang) {
                this.explicitLang = explicitLang;
            }

            public void setFailed(boolean failed) {
                isFailed = failed;
            }

            public void setFormattedDate(String formattedDate) {
                this.formattedDate = formattedDate;
            }

            public void setGenres(ArrayList<GenericModels.Genre> genres) {
                this.genres = genres;
            }

            public void setGraphics(GenericModels.Graphics graphics) {
                this.graphics = graphics;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImpact(String impact) {
                this.impact = impact;
            }

            public void setInProgress(boolean inProgress) {
                isInProgress = inProgress;
            }

            public void setInstructors(ArrayList<GenericModels.Instructor> instructors) {
                this.instructors = instructors;
            }

            public void setInteractive(NeousLiveVideoDetail.Response.Interactive interactive) {
                this.interactive = interactive;
            }

            public void setLanguage(GenericModels.DayItem.Language language) {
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

            public void setMusic(ArrayList<GenericModels.Genre> music) {
                this.music = music;
            }

            public void setNextVideoText(String nextVideoText) {
                this.nextVideoText = nextVideoText;
            }

            public void setOnResume(boolean onResume) {
                isOnResume = onResume;
            }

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
             * Returns the stored concept typed as this Result's T. If the JSON was read without
             * the full generic type, the runtime object may not be a T, and a cast at the call
             * site would then fail.
             */
            public T getConcept() {
                return concept;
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

            public GenericModels.DayItem.Language getLanguage() {
                return language;
            }

            public int getLikes() {
                return likes;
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

            /**
             * Returns the shared Equipments reference, or null if none was set. Its required and
             * optional lists can each be null too.
             */
            public Response<T>.Equipments getEquipments() {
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

            public GenericModels.Graphics getGraphics() {
                return graphics;
            }

            public LiveSchedule.Renditions getRenditions() {
                return renditions;
            }

            public String getStartDate() {
                return startDate;
            }

            /**
             * isPublished, isLive and the other flags are plain stored values and are never
             * derived from dates, status strings or each other here.
             */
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

            /**
             * Returns the raw float as stored. No range is enforced, so it is not clamped to any
             * bounds.
             */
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

            public String getEndTime() {
                return endTime;
            }

            public String getTopScore() {
                return topScore;
            }

            public NeousLiveVideoDetail.Response.Interactive getInteractive() {
                return interactive;
            }

            public String getPersonalBest() {
                return personalBest;
            }

            public String getFormattedDate() {
                return formattedDate;
            }
        }
    }
}
