/*
 * Holds a Home made of an id and a list of Component entries. Each Component carries a type,
 * title, content type, order number, user segment list and a Content, which pairs a mode string
 * with a list of GenericModels.SimilarClass items. GenericData is a separate, self-contained item
 * record and the only type here that can travel through an Android Parcel. Its writeToParcel
 * flattens the fields in a fixed sequence, and the protected constructor, reached through CREATOR,
 * reads them back in that same sequence. Every other value is a plain field set and read through
 * accessors with no checks.
 */
package com.calmelin.fitness.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

public class Home {

    private String id;

    /**
     * Stored by reference: setComponents keeps the caller's list and getComponents hands back that
     * same list, so edits through either side are seen by both. It stays null until set.
     */
    private ArrayList<Component> components;

    public void setComponents(ArrayList<Component> components) {
        this.components = components;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Component> getComponents() {
        return components;
    }

    /**
     * Flat record of one item's text, image and video fields, genre and concept lists, optional
     * Graphics and per-user flags. Being static, it needs no Home instance, so CREATOR can build
     * it straight from a Parcel.
     */
    public static class GenericData implements Parcelable {
        private String id;
        private String text;
        private String imgUrl;
        private String permaLink;
        private String title;
        private String videoType;
        private String thumbnail;
        /**
         * duration is an int while watchDuration is a String; neither is converted or checked
         * against the other here.
         */
        private int duration;
        private ArrayList<GenericModels.Genre> concept;
        private ArrayList<GenericModels.Genre> genres;
        private String flag;
        private String collectionType;
        private String kicker;
        private GenericModels.Graphics graphics;
        /**
         * A String here but an int in PartialConcept, so a count can't move between the two types
         * without conversion.
         */
        private String classCount;
        private boolean isFavorited;
        private boolean isCompleted;
        private String watchDuration;
        /**
         * Kept as a String, not a boolean, and parcelled with writeString, so whatever text it
         * holds survives the round trip unchanged.
         */
        private String isInstructor;
        private String itemType;

        public void setClassCount(String classCount) {
            this.classCount = classCount;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setConcept(ArrayList<GenericModels.Genre> concept) {
            this.concept = concept;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFavorited(boolean favorited) {
            isFavorited = favorited;
        }

        public void setFlag(String flag) {
            this.flag = flag;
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

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsInstructor(String isInstructor) {
            this.isInstructor = isInstructor;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setKicker(String kicker) {
            this.kicker = kicker;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setText(String text) {
            this.text = text;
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

        public void setWatchDuration(String watchDuration) {
            this.watchDuration = watchDuration;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPermaLink() {
            return permaLink;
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

        public ArrayList<GenericModels.Genre> getConcept() {
            return concept;
        }

        public ArrayList<GenericModels.Genre> getGenres() {
            return genres;
        }

        public String getFlag() {
            return flag;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public String getKicker() {
            return kicker;
        }

        public GenericModels.Graphics getGraphics() {
            return graphics;
        }

        public String getClassCount() {
            return classCount;
        }

        public boolean isFavorited() {
            return isFavorited;
        }

        public String getText() {
            return text;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public String getWatchDuration() {
            return watchDuration;
        }

        public String getIsInstructor() {
            return isInstructor;
        }

        public String getItemType() {
            return itemType;
        }

        /**
         * Rebuilds an instance from a Parcel filled by writeToParcel. Each read must match the
         * write at the same position and of the same type, so adding, dropping or reordering a
         * field in one method without the other shifts every later value. For example, one missing
         * readString before duration would make readInt consume string data.
         */
        protected GenericData(Parcel in) {
            id = in.readString();
            text = in.readString();
            imgUrl = in.readString();
            permaLink = in.readString();
            title = in.readString();
            videoType = in.readString();
            thumbnail = in.readString();
            duration = in.readInt();
            // createTypedArrayList rebuilds each element with Genre.CREATOR and returns null when
            // writeTypedList was given a null list, so concept and genres keep the difference
            // between null and empty.
            concept = in.createTypedArrayList(GenericModels.Genre.CREATOR);
            genres = in.createTypedArrayList(GenericModels.Genre.CREATOR);
            flag = in.readString();
            collectionType = in.readString();
            kicker = in.readString();
            // Graphics is not Parcelable, so a flag byte and its five URLs travel instead.
            if (in.readByte() != 0) {
                // Graphics is an inner class of GenericModels, so a GenericModels instance is
                // created just to construct it. The five setters run in the same order the
                // matching getters were written, from 16_9 through 9_16.
                graphics = new GenericModels().new Graphics();
                graphics.setDimen16_9(in.readString());
                graphics.setDimen16_9_trans(in.readString());
                graphics.setDimen32_9(in.readString());
                graphics.setDimen1_1(in.readString());
                graphics.setDimen9_16(in.readString());
            }
            classCount = in.readString();
            // Each boolean takes one byte; any nonzero byte reads back as true, and writeToParcel
            // only ever writes 1 or 0.
            isFavorited = in.readByte() != 0;
            isCompleted = in.readByte() != 0;
            watchDuration = in.readString();
            isInstructor = in.readString();
            itemType = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero declares that the parcelled contents hold no file descriptors or other special
            // objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(text);
            dest.writeString(imgUrl);
            dest.writeString(permaLink);
            dest.writeString(title);
            dest.writeString(videoType);
            dest.writeString(thumbnail);
            dest.writeInt(duration);
            // writeTypedList writes a length marker and then calls each Genre's own writeToParcel;
            // a null list is written as a marker only.
            dest.writeTypedList(concept);
            dest.writeTypedList(genres);
            dest.writeString(flag);
            dest.writeString(collectionType);
            dest.writeString(kicker);
            // With graphics null, only a 0 byte is written and the five strings are skipped. The
            // constructor mirrors this by reading the 0 and leaving graphics null.
            dest.writeByte((byte) (graphics != null ? 1 : 0));
            if (graphics != null) {
                dest.writeString(graphics.getDimen16_9());
                dest.writeString(graphics.getDimen16_9_trans());
                dest.writeString(graphics.getDimen32_9());
                dest.writeString(graphics.getDimen1_1());
                dest.writeString(graphics.getDimen9_16());
            }
            dest.writeString(classCount);
            dest.writeByte((byte) (isFavorited ? 1 : 0));
            dest.writeByte((byte) (isCompleted ? 1 : 0));
            dest.writeString(watchDuration);
            dest.writeString(isInstructor);
            dest.writeString(itemType);
        }

        /**
         * Android's required factory for Parcelable types: createFromParcel delegates to the
         * protected constructor, and newArray returns an empty typed array of the requested size.
         */
        public static final Creator<GenericData> CREATOR = new Creator<GenericData>() {
            @Override
            public GenericData createFromParcel(Parcel in) {
                return new GenericData(in);
            }

            @Override
            public GenericData[] newArray(int size) {
                return new GenericData[size];
            }
        };
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing Home, and Java
     * code must create it through one, for example home.new Component().
     */
    public class Component {

        private String componentType;

        private String componentTitle;
        private String contentType;
        /**
         * Defaults to 0, and nothing here sorts by it; the list order in Home is whatever
         * setComponents received.
         */
        private int componentOrder;
        /**
         * Kept by reference and null until set, like the other lists in this file.
         */
        private ArrayList<String> userSegments;
        private Content content;

        public void setComponentOrder(int componentOrder) {
            this.componentOrder = componentOrder;
        }

        public void setComponentTitle(String componentTitle) {
            this.componentTitle = componentTitle;
        }

        public void setComponentType(String componentType) {
            this.componentType = componentType;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setUserSegments(ArrayList<String> userSegments) {
            this.userSegments = userSegments;
        }

        public String getComponentType() {
            return componentType;
        }

        public String getComponentTitle() {
            return componentTitle;
        }

        public String getContentType() {
            return contentType;
        }

        public int getComponentOrder() {
            return componentOrder;
        }

        public ArrayList<String> getUserSegments() {
            return userSegments;
        }
        public Content getContent() {
            return content;
        }
    }

    /**
     * Also an inner class of Home. mode is a free-form String, and data holds SimilarClass items
     * rather than GenericData, so the two item types are not interchangeable here.
     */
    public class Content {
        private String mode;
        private ArrayList<GenericModels.SimilarClass> data;

        public void setData(ArrayList<GenericModels.SimilarClass> data) {
            this.data = data;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public ArrayList<GenericModels.SimilarClass> getData() {
            return data;
        }

        public String getMode() {
            return mode;
        }
    }
}
