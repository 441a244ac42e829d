/*
 * Describes the browse screen as a list of tabs. Each BrowseTab may hold trays of BrowseV2.Data
 * items, a carousel, filter parameters, specialities and instructors, while a Tray groups
 * collections or concepts under a title, url, type and total count. CarouselContent is the only
 * type here that implements Parcelable, so carousel entries alone can travel through a Bundle or
 * Intent. Its parcel constructor reads strings in the same order writeToParcel writes them.
 */
package com.calmelin.fitness.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

/**
 * Model class for Browse screen
 */

public class Browse {

    /**
     * Null until setTabs runs; the class never creates an empty list itself.
     */
    private ArrayList<BrowseTab> tabs;

    public void setTabs(ArrayList<BrowseTab> tabs) {
        this.tabs = tabs;
    }

    public ArrayList<BrowseTab> getTabs() {
        return tabs;
    }

    /**
     * Non-static inner class, like Tray and Carousel, so each instance is tied to an enclosing
     * Browse object, and code that builds one directly needs browse.new BrowseTab().
     */
    public class BrowseTab {
        private ArrayList<Tray> trays;
        private String title;
        private Carousel carousel;
        private ArrayList<GenericModels.FilterParam> filterParams;
        private ArrayList<Instructor.Speciality> specialty;
        /**
         * Instructors reuse BrowseV2.Data, which carries firstName, lastName and imageUrl
         * alongside its collection fields.
         */
        private ArrayList<BrowseV2.Data> instructors;

        public void setCarousel(Carousel carousel) {
            this.carousel = carousel;
        }

        public void setFilterParams(ArrayList<GenericModels.FilterParam> filterParams) {
            this.filterParams = filterParams;
        }

        public void setInstructors(ArrayList<BrowseV2.Data> instructors) {
            this.instructors = instructors;
        }

        public void setSpecialty(ArrayList<Instructor.Speciality> specialty) {
            this.specialty = specialty;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrays(ArrayList<Tray> trays) {
            this.trays = trays;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<Tray> getTrays() {
            return trays;
        }

        public Carousel getCarousel() {
            return carousel;
        }

        public ArrayList<GenericModels.FilterParam> getFilterParams() {
            return filterParams;
        }

        public ArrayList<Instructor.Speciality> getSpecialty() {
            return specialty;
        }

        public ArrayList<BrowseV2.Data> getInstructors() {
            return instructors;
        }
    }

    public class Tray {
        private String title;
        private String url;
        private String type;
        private ArrayList<BrowseV2.Data> collections;
        private ArrayList<BrowseV2.Data> concepts;

        /**
         * Zero unless set, because int fields default to 0; it is stored independently of the
         * sizes of collections and concepts and is never derived from them here.
         */
        private int totalCount;

        public void setCollections(ArrayList<BrowseV2.Data> collections) {
            this.collections = collections;
        }

        public void setConcepts(ArrayList<BrowseV2.Data> concepts) {
            this.concepts = concepts;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public ArrayList<BrowseV2.Data> getCollections() {
            return collections;
        }

        public ArrayList<BrowseV2.Data> getConcepts() {
            return concepts;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public class Carousel {
        private ArrayList<CarouselContent> content;

        public void setContent(ArrayList<CarouselContent> content) {
            this.content = content;
        }

        public ArrayList<CarouselContent> getContent() {
            return content;
        }
    }

    /**
     * Declared static so it can hold the static CREATOR field and be created without an enclosing
     * Browse instance.
     */
    public static class CarouselContent implements Parcelable {
        private String title;
        private String type;
        private String id;
        private String url;
        private String genre;
        private String kickertext;
        private String teasertext;
        /**
         * Not written by writeToParcel nor read by the parcel constructor, so image is null on a
         * copy rebuilt from a Parcel.
         */
        private GenericModels.Graphics image;

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(GenericModels.Graphics image) {
            this.image = image;
        }

        public void setKickertext(String kickertext) {
            this.kickertext = kickertext;
        }

        public void setTeasertext(String teasertext) {
            this.teasertext = teasertext;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public GenericModels.Graphics getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getGenre() {
            return genre;
        }

        public String getKickertext() {
            return kickertext;
        }

        public String getTeasertext() {
            return teasertext;
        }

        /**
         * Reads the seven strings in the exact order writeToParcel writes them: id, title, url,
         * type, genre, kickertext, teasertext; changing one side without the other shifts every
         * later field.
         */
        protected CarouselContent(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.url = in.readString();
            this.type = in.readString();
            this.genre = in.readString();
            this.kickertext = in.readString();
            this.teasertext = in.readString();

        }

        /**
         * Returns the shared static CREATOR, so every instance hands back the same object.
         */
        public Parcelable.Creator<CarouselContent> getCREATOR() {
            return CREATOR;
        }

        /**
         * Static field, as the framework reads it when unparceling; getCREATOR() also returns it.
         */
        public static final Parcelable.Creator<CarouselContent> CREATOR = new Parcelable.Creator<CarouselContent>() {
            @Override
            public CarouselContent createFromParcel(Parcel in) {
                return new CarouselContent(in);
            }

            @Override
            public CarouselContent[] newArray(int size) {
                // Returns an array of the given size whose slots are all null; for size 0 it is an
                // empty array.
                return new CarouselContent[size];
            }
        };

        /**
         * No-arg constructor for building entries in code; all fields start null until their
         * setters run.
         */
        public CarouselContent() {

        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, which matches this class since only
            // strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in CarouselContent(Parcel); Parcel writes a
            // null string so that readString returns null for it.
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(url);
            dest.writeString(type);
            dest.writeString(genre);
            dest.writeString(kickertext);
            dest.writeString(teasertext);

        }
    }
}
