/*
 * Models a browse screen built from a list of components rather than fixed tabs. Each Component
 * names its type, title, content type and section and points at one Content, which holds a list of
 * Data items, a total, filter parameters, specialities and separate totals for instructors,
 * concepts and programs. Data is one shape shared by collection, instructor and concept items, so
 * which fields are filled depends on the item, and unset ones read as null, zero or false.
 * Component and Content offer getters only, while Data has setters as well.
 */
package com.calmelin.fitness.models;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

/**
 * Model class for Browse screen
 */

public class BrowseV2 {

    /**
     * Null until setComponents runs; callers should check before iterating.
     */
    private ArrayList<Component> components;

    public void setComponents(ArrayList<Component> components) {
        this.components = components;
    }

    public ArrayList<Component> getComponents() {
        return components;
    }

    /**
     * Non-static inner class; nothing in this class assigns its fields, so they keep their
     * defaults unless written by reflection, such as a JSON parser setting private fields, and
     * building one directly needs browseV2.new Component().
     */
    public class Component {
        private String componentType;
        private String componentTitle;
        private String contentType;
        private String componentSection;
        /**
         * Null unless filled; getContent never creates one.
         */
        private Content content;

        public String getComponentType() {
            return componentType;
        }

        public String getComponentTitle() {
            return componentTitle;
        }

        public String getContentType() {
            return contentType;
        }

        public String getComponentSection() {
            return componentSection;
        }

        public Content getContent() {
            return content;
        }
    }

    public class Content {
        private ArrayList<Data> data;
        /**
         * Read as given; nothing here compares it with data.size(), so the two can differ.
         */
        private int total;
        private ArrayList<GenericModels.FilterParam> filterParams;
        private ArrayList<Instructor.Speciality> specialty;
        /**
         * Separate counters per item kind; each stays 0 when absent because int fields default to
         * zero.
         */
        private int totalInstructors;
        private int totalConcepts;
        private int totalPrograms;

        public ArrayList<Data> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public ArrayList<GenericModels.FilterParam> getFilterParams() {
            return filterParams;
        }

        public ArrayList<Instructor.Speciality> getSpecialty() {
            return specialty;
        }

        public int getTotalConcepts() {
            return totalConcepts;
        }

        public int getTotalInstructors() {
            return totalInstructors;
        }

        public int getTotalPrograms() {
            return totalPrograms;
        }
    }

    /**
     * Mixes private fields with accessors and public fields such as firstName, lastName, status,
     * imageUrl, type, concepts and specialty, which callers can assign directly as well as through
     * setters.
     */
    public class Data {
        private String id;
        private String collectionType;
        private GenericModels.Graphics graphics;
        private String text;
        /**
         * Stored as given; nothing here sorts items by it, so any ordering is up to callers.
         */
        private int order;
        private String title;
        private String flag;
        /**
         * Primitive boolean, so an absent value reads as false rather than null; its setter is
         * setFavorited and its getter isFavorited.
         */
        private boolean isFavorited;
        /**
         * Zero when not set; the class never counts items itself.
         */
        private int classCount;
        private String permaLink;
        private String teaserText;
        private String kicker;
        /**
         * dataURL and permaLink are independent strings; neither is built from id here.
         */
        private String dataURL;
        private ArrayList<GenericModels.Genre> genres;
        private ArrayList<GenericModels.Category> categories;
        /**
         * Held as a String, not a number, and returned unchanged.
         */
        private String level;
        /**
         * Name fields kept in the same shape as the collection data; nothing here fills them, so
         * they are null unless set.
         */
        public String firstName;
        public String lastName;
        public String status;
        /**
         * The explicit null matches the default value; getConcepts returns null, not an empty
         * list, until setConcepts runs.
         */
        public ArrayList<String> concepts=null;
        public String imageUrl;
        public String type;
        public ArrayList<Instructor.Speciality> specialty;

        public void setCategories(ArrayList<GenericModels.Category> categories) {
            this.categories = categories;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setConcepts(ArrayList<String> concepts) {
            this.concepts = concepts;
        }

        public void setDataURL(String dataURL) {
            this.dataURL = dataURL;
        }

        public void setFavorited(boolean favorited) {
            isFavorited = favorited;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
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

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setKicker(String kicker) {
            this.kicker = kicker;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setSpecialty(ArrayList<Instructor.Speciality> specialty) {
            this.specialty = specialty;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTeaserText(String teaserText) {
            this.teaserText = teaserText;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Builds a readable dump of every field through its getters, with concepts and specialty
         * last; null values print as the text null and list fields print through their own
         * toString, so any new field must be added to this string by hand.
         */
        @Override
        public String toString() {
            return "BrowseV2.Data(id=" + this.getId() + ", collectionType=" + this.getCollectionType() + ", graphics=" + this.getGraphics() + ", text=" + this.getText() + ", order=" + this.getOrder() + ", title=" + this.getTitle() + ", flag=" + this.getFlag() + ", isFavorited=" + this.isFavorited() + ", classCount=" + this.getClassCount() + ", permaLink=" + this.getPermaLink() + ", teaserText=" + this.getTeaserText() + ", kicker=" + this.getKicker() + ", dataURL=" + this.getDataURL() + ", genres=" + this.getGenres() + ", categories=" + this.getCategories() + ", level=" + this.getLevel() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", status=" + this.getStatus() + ", imageUrl=" + this.getImageUrl() + ", type=" + this.getType() + ", concepts=" + this.getConcepts()+", specialty="+this.getSpecialty()+")";
        }

        public String getId() {
            return id;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public GenericModels.Graphics getGraphics() {
            return graphics;
        }

        public String getText() {
            return text;
        }

        public int getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
        }

        public String getFlag() {
            return flag;
        }

        public boolean isFavorited() {
            return isFavorited;
        }

        public int getClassCount() {
            return classCount;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getTeaserText() {
            return teaserText;
        }

        public String getKicker() {
            return kicker;
        }

        public String getDataURL() {
            return dataURL;
        }

        public ArrayList<GenericModels.Genre> getGenres() {
            return genres;
        }

        public ArrayList<GenericModels.Category> getCategories() {
            return categories;
        }

        public String getLevel() {
            return level;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getStatus() {
            return status;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getType() {
            return type;
        }

        public ArrayList<String> getConcepts() {
            return concepts;
        }

        public ArrayList<Instructor.Speciality> getSpecialty() {
            return specialty;
        }
    }

}
