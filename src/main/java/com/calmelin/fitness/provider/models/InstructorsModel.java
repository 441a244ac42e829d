/*
 * Models the instructor list reply that Gson fills. Response carries a status code, a message, the
 * list of Result entries, a genre list and a total. Each Result is a short instructor summary with
 * name, image, link, favorite flag, genres and brand strings. Every method only reads or replaces
 * one field.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class InstructorsModel {

    /**
     * Static, so it can be built without an enclosing InstructorsModel; the Result class inside it
     * is not static.
     */
    public static class Response {
        /**
         * Defaults to 0 when the reply omits it.
         */
        private int responseCode;
        private String message;
        private ArrayList<Result> result;
        private ArrayList<GenericModels.Genre> genres;
        /**
         * total is stored apart from the result list, and nothing here ties it to result.size().
         */
        private int total;

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<Result> getResult() {
            return result;
        }

        public int getTotal() {
            return total;
        }

        public ArrayList<GenericModels.Genre> getGenres() {
            return genres;
        }

        public void setGenres(ArrayList<GenericModels.Genre> genres) {
            this.genres = genres;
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

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Inner class of Response, so creating one directly needs an existing Response, as in
         * response.new Result().
         */
        public class Result {
            private String firstName;
            private String lastName;
            private String imageUrl;
            private String permaLink;
            private boolean isFavorited;
            /**
             * Here the field is named id, so the JSON key id binds without an annotation, unlike
             * the _id fields in Instructor.
             */
            private String id;
            private ArrayList<GenericModels.Genre> genres;
            /**
             * Brands are plain strings here, not model objects.
             */
            private ArrayList<String> brands;

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getPermaLink() {
                return permaLink;
            }

            public boolean isFavorited() {
                return isFavorited;
            }

            public String getId() {
                return id;
            }

            public ArrayList<GenericModels.Genre> getGenres() {
                return genres;
            }

            public ArrayList<String> getBrands() {
                return brands;
            }

            public void setBrands(ArrayList<String> brands) {
                this.brands = brands;
            }

            public void setFavorited(boolean favorited) {
                isFavorited = favorited;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public void setGenres(ArrayList<GenericModels.Genre> genres) {
                this.genres = genres;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }
}
