/*
 * Wraps the list of users returned by a friend search.
 */
package com.calmelin.fitness.provider.models.searchFriends;

import java.util.ArrayList;

/**
 * Response wrapper holding a list of ResultItem users.
 */
public class SearchFriends {
    /**
     * Null when the body has no result key.
     */
    private ArrayList<ResultItem> result;

    public ArrayList<ResultItem> getResult() {
        return result;
    }
}
