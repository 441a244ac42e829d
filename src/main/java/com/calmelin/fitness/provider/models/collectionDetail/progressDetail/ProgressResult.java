/*
 * Carries the progress state for one collection: badge image and button text, a completion date
 * kept as an unparsed String, three class counts and a started flag, each stored and returned
 * unchanged.
 */
package com.calmelin.fitness.provider.models.collectionDetail.progressDetail;

public class ProgressResult {
    private String badgeImg;
    private String btnText;
    private String completedDate;
    private int completedClassCount;
    private int classCount;
    private int fitnessClassCount;
    /**
     * The accessor pair setStarted and isStarted names a property called started by JavaBeans
     * rules while the field is named isStarted, so code that matches by field name and code that
     * matches by accessor see different names.
     */
    private boolean isStarted;

    public void setBadgeImg(String badgeImg) {
        this.badgeImg = badgeImg;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }


    public void setCompletedClassCount(int completedClassCount) {
        this.completedClassCount = completedClassCount;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public void setFitnessClassCount(int fitnessClassCount) {
        this.fitnessClassCount = fitnessClassCount;
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    public int getClassCount() {
        return classCount;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getFitnessClassCount() {
        return fitnessClassCount;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public String getBadgeImg() {
        return badgeImg;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public int getCompletedClassCount() {
        return completedClassCount;
    }
}
