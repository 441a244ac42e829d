/*
 * Holds one collection's identifying text, links, artwork and class count together with gallery,
 * genre and category lists, each stored and returned as given through plain accessors with no
 * validation or copying.
 */
package com.calmelin.fitness.models;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

/**
 * Model class for Collection screen
 */

public class Collection {

    private String id;

    private String title;

    private String kicker;

    private String flag;

    /**
     * A single Graphics object, separate from the gallery list; this class does not link the two.
     */
    private GenericModels.Graphics graphics;

    private String permaLink;

    /**
     * dataURL and permaLink are independent strings; neither is built from id here.
     */
    private String dataURL;

    /**
     * Zero until set, since int fields default to 0; it is kept as given and never derived from
     * any list here.
     */
    private int classCount;

    /**
     * A free-form String; no set of allowed values is enforced.
     */
    private String collectionType;

    /**
     * Gallery, genres and categories are null until their setters run; getters return the same
     * list reference, so changes a caller makes to it show up in this object.
     */
    private ArrayList<GenericModels.Gallery> gallery;

    private ArrayList<GenericModels.Genre> genres;

    private ArrayList<GenericModels.Category> categories;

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

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGallery(ArrayList<GenericModels.Gallery> gallery) {
        this.gallery = gallery;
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

    public ArrayList<GenericModels.Gallery> getGallery() {
        return gallery;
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

    public int getClassCount() {
        return classCount;
    }
}
