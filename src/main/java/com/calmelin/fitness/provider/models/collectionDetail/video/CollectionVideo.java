/*
 * Holds a collection's video result together with the search filter options that the screen can
 * apply to those videos.
 */
package com.calmelin.fitness.provider.models.collectionDetail.video;

import com.calmelin.fitness.provider.models.SearchFilters;

import java.util.ArrayList;

/**
 * Response wrapper for a collection's videos, with the filter options that apply to them.
 */
public class CollectionVideo {
    private Result result;
    /**
     * Uses the same filter type as search, so the filter UI can serve both screens; null when the
     * key is absent.
     */
    private ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;

    public Result getResult() {
        return result;
    }

    public ArrayList<SearchFilters.Response.Result.FilterParams> getFilterParams() {
        return filterParams;
    }
}
