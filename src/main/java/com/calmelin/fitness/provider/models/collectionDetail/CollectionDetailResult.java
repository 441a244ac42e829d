/*
 * Holds the details of one collection as plain mutable state: a title, description, type, link and
 * id, a nullable favorite flag, three class counts, and lists of gallery entries and instructors
 * typed from GenericModels. Each setter stores its argument as given and each getter returns the
 * field, with no checks, defaults or derived values, so whatever a caller puts in comes back
 * unchanged.
 */
package com.calmelin.fitness.provider.models.collectionDetail;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

public class CollectionDetailResult {
    private String collectionType;
    private String permaLink;
    private String description;
    /**
     * Boxed Boolean rather than boolean, so it stays null until set and callers must null-check it
     * before using it in a boolean condition.
     */
    private Boolean isFavorited;
    private String id;
    private String title;
    /**
     * The three counts default to 0 and are set separately; nothing here ties them together or
     * keeps completedClassCount at or below classCount.
     */
    private int classCount;
    private int completedClassCount;
    private int fitnessClassCount;
    /**
     * Both lists start as null and are passed through by reference, so changes made to a returned
     * list are seen by every holder of this object.
     */
    private ArrayList<GenericModels.Gallery> gallery;
    private ArrayList<GenericModels.Instructor> instructors;

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setCompletedClassCount(int completedClassCount) {
        this.completedClassCount = completedClassCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFitnessClassCount(int fitnessClassCount) {
        this.fitnessClassCount = fitnessClassCount;
    }

    public void setGallery(ArrayList<GenericModels.Gallery> gallery) {
        this.gallery = gallery;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstructors(ArrayList<GenericModels.Instructor> instructors) {
        this.instructors = instructors;
    }

    public void setIsFavorited(Boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    public void setPermaLink(String permaLink) {
        this.permaLink = permaLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getPermaLink() {
        return permaLink;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getIsFavorited() {
        return isFavorited;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public ArrayList<GenericModels.Gallery> getGallery() {
        return gallery;
    }

    public ArrayList<GenericModels.Instructor> getInstructors() {
        return instructors;
    }
}
