/*
 * Holds the Gson shapes of a program reply. Response carries a message, a response code and a list
 * of Result entries. Each Result describes one program with flags, text fields, three class
 * counts, media objects, instructor and gallery lists, a NextClassToWatch and a list of Tray
 * groups. Each Tray has a title, a type and SimilarClass items. NextClassToWatch is the only
 * Parcelable type here, and it writes its five strings in a fixed order that its Parcel
 * constructor reads back. No field carries @SerializedName, so every field name is also its JSON
 * key.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmelin.fitness.provider.models.GenericModels.Gallery;
import com.calmelin.fitness.provider.models.GenericModels.Graphics;
import com.calmelin.fitness.provider.models.GenericModels.Instructor;
import com.calmelin.fitness.provider.models.GenericModels.SimilarClass;
import com.calmelin.fitness.provider.models.GenericModels.Videos;

import java.util.ArrayList;

/**
 * Has no state of its own and only groups Response, NextClassToWatch and Tray under one name.
 */
public class Program {

    public static final class Response {

        private String message;
        private int responseCode;
        /**
         * A list, unlike Profile's single result. It is null when the JSON has no result key and
         * empty when the JSON sends an empty array.
         */
        private ArrayList<Result> result;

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

        /**
         * This is a non-static inner class of Response, so building one with new needs an
         * enclosing instance, as in response.new Result(). Hand-built instances must therefore be
         * created through a Response.
         */
        public class Result {
            /**
             * The flags default to false when their keys are missing. Gson reads the keys
             * isHidden, isPublished and isStarted, while the setters are named setHidden,
             * setPublished and setStarted.
             */
            private boolean isHidden, isPublished, isStarted;
            /**
             * All of these are strings, including completedDate, so no date or link parsing
             * happens here and callers get the text as received.
             */
            private String id,
                    title,
                    description,
                    collectionType,
                    kicker,
                    permaLink,
                    seriesID,
                    badgeImgURL,
                    btnText,
                    completedDate;
            private ArrayList<Instructor> instructors;
            private ArrayList<Gallery> gallery;
            /**
             * A single object rather than a list, null when the key is absent.
             */
            private NextClassToWatch nextClassToWatch;
            private Graphics graphics;
            private Videos videos;
            private ArrayList<Tray> trays;
            /**
             * The three counts are stored separately, with no derived relation between them, and
             * each is 0 when its key is missing.
             */
            private int classCount, completedClassCount, fitnessClassCount;

            public void setBadgeImgURL(String badgeImgURL) {
                this.badgeImgURL = badgeImgURL;
            }

            public void setBtnText(String btnText) {
                this.btnText = btnText;
            }

            public void setClassCount(int classCount) {
                this.classCount = classCount;
            }

            public void setCollectionType(String collectionType) {
                this.collectionType = collectionType;
            }

            public void setCompletedClassCount(int completedClassCount) {
                this.completedClassCount = completedClassCount;
            }

            public void setCompletedDate(String completedDate) {
                this.completedDate = completedDate;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFitnessClassCount(int fitnessClassCount) {
                this.fitnessClassCount = fitnessClassCount;
            }

            public void setGallery(ArrayList<Gallery> gallery) {
                this.gallery = gallery;
            }

            public void setGraphics(Graphics graphics) {
                this.graphics = graphics;
            }

            public void setHidden(boolean hidden) {
                isHidden = hidden;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInstructors(ArrayList<Instructor> instructors) {
                this.instructors = instructors;
            }

            public void setKicker(String kicker) {
                this.kicker = kicker;
            }

            public void setNextClassToWatch(NextClassToWatch nextClassToWatch) {
                this.nextClassToWatch = nextClassToWatch;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setPublished(boolean published) {
                isPublished = published;
            }

            public void setSeriesID(String seriesID) {
                this.seriesID = seriesID;
            }

            public void setStarted(boolean started) {
                isStarted = started;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTrays(ArrayList<Tray> trays) {
                this.trays = trays;
            }

            public void setVideos(Videos videos) {
                this.videos = videos;
            }

            public ArrayList<Instructor> getInstructors() {
                return instructors;
            }

            public ArrayList<Gallery> getGallery() {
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

            public Graphics getGraphics() {
                return graphics;
            }

            public Videos getVideos() {
                return videos;
            }

            public boolean isHidden() {
                return isHidden;
            }

            public boolean isPublished() {
                return isPublished;
            }

            public int getClassCount() {
                return classCount;
            }

            public int getCompletedClassCount() {
                return completedClassCount;
            }

            public int getFitnessClassCount() {
                return fitnessClassCount;
            }

            public NextClassToWatch getNextClassToWatch() {
                return nextClassToWatch;
            }

            public ArrayList<Tray> getTrays() {
                return trays;
            }

            public boolean isStarted() {
                return isStarted;
            }

            public String getBadgeImgURL() {
                return badgeImgURL;
            }

            public String getBtnText() {
                return btnText;
            }

            public String getCompletedDate() {
                return completedDate;
            }
        }
    }

    /**
     * It is static nested in Program rather than inside Result, so it needs no enclosing instance.
     * That is what allows it to declare the static CREATOR that Parcel requires.
     */
    public static class NextClassToWatch implements Parcelable {
        /**
         * These five strings are also the parcel contents, written in the order id, permaLink,
         * videoType, thumbnail, title.
         */
        private String id, permaLink, videoType, thumbnail, title;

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

        public String getPermaLink() {
            return permaLink;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Being protected, it is reached from outside the package and subclasses only through
         * CREATOR. It reads the five strings in the same order writeToParcel writes them, and a
         * null written by writeString reads back as null.
         */
        protected NextClassToWatch(Parcel in) {
            id = in.readString();
            permaLink = in.readString();
            videoType = in.readString();
            thumbnail = in.readString();
            title = in.readString();
        }

        /**
         * Parcel finds this by its field name, CREATOR. newArray only allocates, leaving every
         * slot null.
         */
        public static final Creator<NextClassToWatch> CREATOR = new Creator<NextClassToWatch>() {
            @Override
            public NextClassToWatch createFromParcel(Parcel in) {
                return new NextClassToWatch(in);
            }

            @Override
            public NextClassToWatch[] newArray(int size) {
                return new NextClassToWatch[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new field must be added here and in the Parcel constructor at the same position,
            // or later strings shift. For example, writing an extra string after id only here
            // would make permaLink read that extra value.
            dest.writeString(id);
            dest.writeString(permaLink);
            dest.writeString(videoType);
            dest.writeString(thumbnail);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }
    }

    /**
     * This is a non-static inner class of Program, so new needs a Program instance. type is a free
     * string, and no set of allowed values is checked here.
     */
    public class Tray {
        private String title, type;
        private ArrayList<SimilarClass> data;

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
}
