/*
 * Models the favourites reply: Response wraps one Result, whose two lists hold favourited
 * Instructor and Concept entries, and each Instructor lists Speciality entries. Every nested type
 * except Response is an inner class of Response, so those objects are created through a Response
 * instance. Inside Response the simple names Concept and Instructor resolve to these member
 * classes, not to the package's top-level Concept or to GenericModels types. Each
 * @SerializedName("id") lets the JSON key id fill a field named _id.
 */
package com.calmelin.fitness.provider.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Favorites {

    /**
     * Static, so it can be built without a Favorites instance, unlike the classes nested inside
     * it.
     */
    public static class Response {
        private Result result;

        public void setResult(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return result;
        }

        public class Result {
            /**
             * Both lists are public and also have accessors, so direct field access and the
             * getters reach the same list.
             */
            public ArrayList<Instructor> instructors;
            /**
             * Concept here is the member class Favorites.Response.Concept, which shadows the
             * top-level Concept in this package.
             */
            public ArrayList<Concept> concepts;

            public void setConcepts(ArrayList<Concept> concepts) {
                this.concepts = concepts;
            }

            public void setInstructors(ArrayList<Instructor> instructors) {
                this.instructors = instructors;
            }

            public ArrayList<Instructor> getInstructors() {
                return instructors;
            }

            public ArrayList<Concept> getConcepts() {
                return concepts;
            }
        }

        public class Instructor {

            /**
             * Gson fills _id from the JSON key id; renaming the field is safe only while this
             * annotation stays.
             */
            @SerializedName("id")
            private String _id;
            private String firstName, lastName, description, permaLink, imageUrl;
            /**
             * Plain strings, not Concept objects, so linking them to full concepts happens outside
             * this class.
             */
            private ArrayList<String> concepts;
            /**
             * The field and its accessors are spelled specialty while the element type is
             * Speciality; code must use each spelling as it stands.
             */
            private ArrayList<Speciality> specialty;

            public void setConcepts(ArrayList<String> concepts) {
                this.concepts = concepts;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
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

            public void setSpecialty(ArrayList<Speciality> specialty) {
                this.specialty = specialty;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public ArrayList<Speciality> getSpecialty() {
                return specialty;
            }

            public String get_id() {
                return _id;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getDescription() {
                return description;
            }

            public ArrayList<String> getConcepts() {
                return concepts;
            }

            public String getPermaLink() {
                return permaLink;
            }
        }

        /**
         * A reduced concept record with id, title, link, favourite flag, class count and three
         * GenericModels lists, separate from the top-level Concept.Response.Result.
         */
        public class Concept {

            @SerializedName("id")
            private String _id;
            private String title, permaLink;
            private boolean isFavorited;
            private int classCount;
            /**
             * These three lists have no access modifier, so other classes in this package can read
             * or replace them without the accessors.
             */
            ArrayList<GenericModels.Genre> genres;
            ArrayList<GenericModels.Category> categories;
            ArrayList<GenericModels.Gallery> gallery;

            public void setCategories(ArrayList<GenericModels.Category> categories) {
                this.categories = categories;
            }

            public void setClassCount(int classCount) {
                this.classCount = classCount;
            }

            public void setFavorited(boolean favorited) {
                isFavorited = favorited;
            }

            public void setGallery(ArrayList<GenericModels.Gallery> gallery) {
                this.gallery = gallery;
            }

            public void setGenres(ArrayList<GenericModels.Genre> genres) {
                this.genres = genres;
            }

            public void setPermaLink(String permaLink) {
                this.permaLink = permaLink;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public ArrayList<GenericModels.Genre> getGenres() {
                return genres;
            }

            public ArrayList<GenericModels.Category> getCategories() {
                return categories;
            }

            public ArrayList<GenericModels.Gallery> getGallery() {
                return gallery;
            }

            public String get_id() {
                return _id;
            }

            public String getTitle() {
                return title;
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
        }

        /**
         * Minimal id and title pair; as with the other types here, the JSON key id lands in _id
         * through the annotation.
         */
        public class Speciality {

            @SerializedName("id")
            private String _id;
            private String title;

            public void setTitle(String title) {
                this.title = title;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String get_id() {
                return _id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
