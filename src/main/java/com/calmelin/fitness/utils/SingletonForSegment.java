package com.calmelin.fitness.utils;

/**
 * Process-wide, eagerly created holder for the most recently set class details.
 */
public class SingletonForSegment {
    private static final SingletonForSegment ourInstance = new SingletonForSegment();
    String classId;
    String classLink;
    String classThumb;
    String userThumbnailLink;
    String classUrl;

    public static SingletonForSegment getInstance() {
        return ourInstance;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassLink(String classLink) {
        // The link and the URL are passed through UiUtils.getURL with the "/neous/classes" path.
        // The other fields are stored as given.
        this.classLink = UiUtils.getURL("/neous/classes",classLink);
    }

    public void setClassThumb(String classThumb) {
        this.classThumb = classThumb;
    }

    public void setClassUrl(String classUrl) {
        this.classUrl = UiUtils.getURL("/neous/classes",classUrl);
    }

    public void setUserThumbnailLink(String userThumbnailLink) {
        this.userThumbnailLink = userThumbnailLink;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassLink() {
        return classLink;
    }

    public String getClassUrl() {
        return classUrl;
    }
    public String getClassThumb() {
        return classThumb;
    }


}
