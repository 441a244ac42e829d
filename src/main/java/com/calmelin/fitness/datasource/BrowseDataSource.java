package com.calmelin.fitness.datasource;

import com.calmelin.fitness.models.BrowseV2;

/**
 * Holds one listener for browse results; nothing in this class calls it, so registering only stores
 * the reference.
 */
public class BrowseDataSource {

    public interface BrowseResponseListener {
        void responseListener(BrowseV2 body);
        void addData(BrowseV2.Component component, BrowseV2.Component component2);
    }

    private BrowseResponseListener browseResponseListener;

    /**
     * Replaces any earlier listener; only one is kept at a time.
     */
    public void addListener(BrowseResponseListener browseResponseListener){
        this.browseResponseListener = browseResponseListener;
    }
}
