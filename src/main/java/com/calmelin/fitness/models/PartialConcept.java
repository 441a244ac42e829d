/*
 * Holds a summary of one concept: id, title, collection type, kicker, permalink, flag, optional
 * Graphics, favorite state, a data URL, genre and category lists and a class count. Every value is
 * set and read through plain accessors with no validation or derived state.
 */
package com.calmelin.fitness.models;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

public class PartialConcept {

    private String id;
    private String title;
    private String collectionType;
    private String kicker;
    private String permaLink;
    private String flag;
    /**
     * Uses the same GenericModels.Graphics type as Home.GenericData, but this class does not
     * implement Parcelable, so it can't be written to a Parcel as it stands.
     */
    private GenericModels.Graphics graphics;
    private boolean isFavorited;
    /**
     * Only stored here; nothing in this class fetches or checks the URL.
     */
    private String dataURL;
    /**
     * Both lists are kept by reference and stay null until their setters run.
     */
    private ArrayList<GenericModels.Genre> genres;
    private ArrayList<GenericModels.Category> categories;
    /**
     * An int defaulting to 0, unlike the String classCount in Home.GenericData, so an unset count
     * reads as 0 rather than null.
     */
    private int classCount;

    public void setCategories(ArrayList<GenericModels.Category> categories) {
        this.categories = categories;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setDataURL(String dataURL) {
        this.dataURL = dataURL;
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

    public void setKicker(String kicker) {
        this.kicker = kicker;
    }

    public void setPermaLink(String permaLink) {
        this.permaLink = permaLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<GenericModels.Genre> getGenres() {
        return genres;
    }

    public ArrayList<GenericModels.Category> getCategories() {
        return categories;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public String getFlag() {
        return flag;
    }

    public GenericModels.Graphics getGraphics() {
        return graphics;
    }

    public String getDataURL() {
        return dataURL;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    public int getClassCount() {
        return classCount;
    }
}
