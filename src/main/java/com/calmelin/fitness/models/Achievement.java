/*
 * Read-only badge record with getters but no setters, so its values arrive through Gson
 * deserialization, which writes the private fields by reflection, as the SerializedName annotation
 * shows.
 */
package com.calmelin.fitness.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for an achievement badge
 */

public class Achievement {

    /**
     * Gson maps the JSON key id onto _id; the other fields bind under their own names.
     */
    @SerializedName("id")
    private String _id;

    private String badgeType;

    private String title;

    private String imageUrl;

    private String placeholderImageUrl;

    private boolean isPublished;

    /**
     * Kept as a String, so callers must parse it before any arithmetic.
     */
    private String classCount;

    private boolean isAchieved;


    public String get_id() {
        return _id;
    }

    public String getBadgeType() {
        return badgeType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlaceholderImageUrl() {
        return placeholderImageUrl;
    }

    public boolean isPublished() {
        return isPublished;
    }

    public String getClassCount() {
        return classCount;
    }

    public boolean isAchieved() {
        return isAchieved;
    }
}
