/*
 * Holds the titled trays of classes for the video detail screen, each tray a title plus its list
 * of similar classes.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

/**
 * Gson wrapper for the class trays of the video detail screen: index 0 is "More", index 1 is
 * "Related".
 */
public class VideoDetailTray {

    public static final class Response {
        /**
         * Callers take trays by position rather than by title, so the order the server sends
         * decides which tray lands where.
         */
        private ArrayList<Result> result;

        public ArrayList<Result> getResult() {
            return result;
        }

        public static final class Result {
            private String title;
            /**
             * Null when a tray has no data key; an empty list is possible as well.
             */
            private ArrayList<GenericModels.SimilarClass> data;

            public String getTitle() {
                return title;
            }

            public ArrayList<GenericModels.SimilarClass> getData() {
                return data;
            }
        }
    }
}
