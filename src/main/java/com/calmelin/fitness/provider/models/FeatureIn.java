/*
 * Carries a listing reply as plain data: the static Response holds a message, a response code, a
 * count and a list of Result. Each Result describes one collection and points to a Graphics object
 * holding image strings under JSON keys that are not legal Java names. Graphics here is
 * FeatureIn's own class, separate from GenericModels.Graphics. Result and Graphics are inner
 * classes of FeatureIn while Response is static, so only Response can be created without an
 * enclosing FeatureIn.
 */
package com.calmelin.fitness.provider.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeatureIn {

    public static class Response {
        private String message;
        /**
         * count is stored as given; nothing compares it with the size of result, so the two can
         * differ.
         */
        private int responseCode, count;
        private ArrayList<Result> result;

        public void setCount(int count) {
            this.count = count;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<Result> result) {
            this.result = result;
        }

        public ArrayList<Result> getResult() {
            return result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * Although Response refers to it, Result is an inner class of FeatureIn, not of Response, so
     * building one needs a FeatureIn instance.
     */
    public class Result {

        private String id, title;
        private String collectionType, kicker, permaLink, flag;
        private int classCount;
        /**
         * Package-private, so code in this package can reach the list without the accessors.
         */
        ArrayList<GenericModels.Gallery> gallery;
        /**
         * Resolves to FeatureIn.Graphics declared below, not to GenericModels.Graphics.
         */
        private Graphics graphics;

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGallery(ArrayList<GenericModels.Gallery> gallery) {
            this.gallery = gallery;
        }

        public void setGraphics(Graphics graphics) {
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

        public int getClassCount() {
            return classCount;
        }

        public ArrayList<GenericModels.Gallery> getGallery() {
            return gallery;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        public String getFlag() {
            return flag;
        }
    }

    public class Graphics {

        /**
         * The JSON key 16x9 begins with a digit and is not a valid Java identifier, so the
         * annotation maps it onto this field.
         */
        @SerializedName("16x9")
        private String dimen16_9;

        /**
         * Same mapping rule as above; without the annotation Gson would look for a key named after
         * the field and leave this null.
         */
        @SerializedName("16x9_trans")
        private String dimen16_9_trans;

        @SerializedName("1x1")
        private String dimen1_1;

        @SerializedName("32x9")
        private String dimen32_9;

        @SerializedName("9x16")
        private String dimen9_16;

        public void setDimen16_9(String dimen16_9) {
            this.dimen16_9 = dimen16_9;
        }

        public void setDimen16_9_trans(String dimen16_9_trans) {
            this.dimen16_9_trans = dimen16_9_trans;
        }

        public void setDimen1_1(String dimen1_1) {
            this.dimen1_1 = dimen1_1;
        }

        public void setDimen32_9(String dimen32_9) {
            this.dimen32_9 = dimen32_9;
        }

        public void setDimen9_16(String dimen9_16) {
            this.dimen9_16 = dimen9_16;
        }

        public String getDimen16_9() {
            return dimen16_9;
        }

        public String getDimen32_9() {
            return dimen32_9;
        }

        public String getDimen1_1() {
            return dimen1_1;
        }

        public String getDimen9_16() {
            return dimen9_16;
        }

        public String getDimen16_9_trans() {
            return dimen16_9_trans;
        }
    }
}
