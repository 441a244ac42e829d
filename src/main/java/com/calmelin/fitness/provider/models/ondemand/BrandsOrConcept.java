/*
 * Wraps a browse reply whose result is a list of BrowseV2.Data, together with a list of
 * GenericModels.Genre, a message and an int response code; it has the same shape as OnDemand plus
 * the genres list.
 */
package com.calmelin.fitness.provider.models.ondemand;

import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

public class BrandsOrConcept {
    /**
     * Genres are set apart from result; nothing here filters or links the result entries by genre.
     */
    private ArrayList<GenericModels.Genre> genres;
    private String message;
    private int responseCode;
    private ArrayList<BrowseV2.Data> result;

    public void setGenres(ArrayList<GenericModels.Genre> genres) {
        this.genres = genres;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(ArrayList<BrowseV2.Data> result) {
        this.result = result;
    }

    public ArrayList<BrowseV2.Data> getResult() {
        return result;
    }

    public ArrayList<GenericModels.Genre> getGenres() {
        return genres;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
