/*
 * Gson shape of the age group reply: a top-level result array whose elements become
 * AgeGroupPartial objects with an id and a name. getResult returns the list as parsed, so it is
 * null if the reply has no result key, and a missing name leaves that field null.
 */
package com.calmelin.fitness.provider.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson wrapper for the list of age groups offered on the profile screens.
 */
public class AgeGroup {

    public static final class Response {
        private ArrayList<AgeGroupPartial> result;

        public ArrayList<AgeGroupPartial> getResult() {
            return result;
        }

        /**
         * The id and name of one age group, the part of Profile's AgeGroup that the lists need.
         */
        public static final class AgeGroupPartial {
            /**
             * The JSON key is "id" while the field is _id, as in Profile's AgeGroup.
             */
            @SerializedName("id")
            private String _id;
            private String name;

            public String get_id() {
                return _id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
