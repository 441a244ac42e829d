/*
 * Holds an instructor's first and last name, image URL, id, concept strings, specialties, favorite
 * flag and permalink. Gson's @SerializedName maps the JSON key "id" onto the _id field of both
 * Instructor and its inner Speciality.
 */
package com.calmelin.fitness.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Instructor {
    private String firstName;
    private String lastName;
    private String imageUrl;
    /**
     * Without this annotation Gson would look for a JSON key named _id; with it, the Java field
     * name can change without affecting parsing.
     */
    @SerializedName("id")
    private String _id;
    /**
     * Concepts are plain strings here, while specialty holds Speciality objects with their own id
     * and title.
     */
    private ArrayList<String> concepts;
    private ArrayList<Speciality> specialty;
    private boolean isFavorited;
    private String permaLink;

    public void setConcepts(ArrayList<String> concepts) {
        this.concepts = concepts;
    }

    public void setFavorited(boolean favorited) {
        isFavorited = favorited;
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

    public ArrayList<String> getConcepts() {
        return concepts;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    public String getPermaLink() {
        return permaLink;
    }

    /**
     * Has only getters, so Java callers cannot set its values; Gson fills the private fields by
     * reflection. As an inner class, each instance is tied to an Instructor.
     */
    public class Speciality{

        @SerializedName("id")
        private String _id;
        private String title;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }
    }
}
