/*
 * Carries a carousel reply as a list of Result entries plus a message and an integer response
 * code. Each Result pairs an id, permalink, collection type and text with a Graphics object. Every
 * field is public, so callers may use the accessors or the fields directly.
 */
package com.calmelin.fitness.models;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

public class BrandsCarouselResponce {

    /**
     * Null until assigned; no empty list is created, so callers iterating it should check for null
     * first.
     */
    public ArrayList<Result> result;
    public String message;
    /**
     * Zero unless assigned, since int fields default to 0.
     */
    public int responseCode;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }


    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing BrandsCarouselResponce
     * instance, as in outer.new Result().
     */
    public class Result {

        public String id;
        public String permaLink;
        public String collectionType;
        public GenericModels.Graphics graphics;
        public String text;

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setGraphics(GenericModels.Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public GenericModels.Graphics getGraphics() {
            return graphics;
        }

        public String getId() {
            return id;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public String getText() {
            return text;
        }
    }
}
