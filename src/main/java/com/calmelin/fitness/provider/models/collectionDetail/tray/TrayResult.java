/*
 * Holds one tray of a collection, in which the type names the tray and data lists its classes.
 */
package com.calmelin.fitness.provider.models.collectionDetail.tray;

import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

/**
 * One related-content tray of a collection: its type and its classes.
 */
public class TrayResult {
    /**
     * A string from the server with no fixed set of values checked here.
     */
    private String type;
    private ArrayList<GenericModels.SimilarClass> data;

    public String getType() {
        return type;
    }

    public ArrayList<GenericModels.SimilarClass> getData() {
        return data;
    }
}
