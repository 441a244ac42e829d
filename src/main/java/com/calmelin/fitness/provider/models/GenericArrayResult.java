/*
 * Generic envelope for responses whose result is a list of some element type E, held alongside a
 * message, a response code, a total, and optional filter parameters and specialties; it only
 * stores and returns what its setters receive.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class GenericArrayResult
{
    /**
     * Static nested, unlike the inner classes in FriendsRecentClasses, so it can be created
     * without an outer instance, for example new GenericArrayResult.Response<String>().
     */
    public static final class Response<E>
    {
        private String message;

        private int responseCode;
        /**
         * Kept separately from result, and nothing here ties it to result.size(): a total of 40
         * paired with a 10-item result is stored exactly as given.
         */
        private int total;
        private ArrayList<GenericModels.FilterParam> filterParams;
        private ArrayList<E> result;

        private ArrayList<com.calmelin.fitness.models.Instructor.Speciality> specialty;

        public void setFilterParams(ArrayList<GenericModels.FilterParam> filterParams)
        {
            this.filterParams = filterParams;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }

        public void setResponseCode(int responseCode)
        {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<E> result)
        {
            this.result = result;
        }

        public void setSpecialty(ArrayList<com.calmelin.fitness.models.Instructor.Speciality> specialty)
        {
            this.specialty = specialty;
        }

        public void setTotal(int total)
        {
            this.total = total;
        }

        public int getResponseCode()
        {
            return this.responseCode;
        }

        public String getMessage()
        {
            return this.message;
        }

        public int getTotal()
        {
            return total;
        }

        public ArrayList<E> getResult()
        {
            return this.result;
        }

        public ArrayList<GenericModels.FilterParam> getFilterParams()
        {
            return this.filterParams;
        }

        public ArrayList<com.calmelin.fitness.models.Instructor.Speciality> getSpecialty()
        {
            return this.specialty;
        }
    }
}
