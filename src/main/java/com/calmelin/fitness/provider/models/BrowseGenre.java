/*
 * Gson shape of the browse genre reply: a result array of GenreDetails, each with id, title and
 * imageURL read from keys of the same names, as no field is annotated. A missing key leaves its
 * field null.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

/**
 * Gson wrapper for the genre tiles of the browse screen.
 */
public class BrowseGenre {

    public static final class Response {
        private ArrayList<GenreDetails> result;

        public ArrayList<GenreDetails> getResult() {
            return result;
        }

        public static final class GenreDetails {
            private String id;
            private String title;
            private String imageURL;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImageURL() {
                return imageURL;
            }
        }
    }
}
