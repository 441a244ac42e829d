/*
 * Pairs a Concept.Interactive with a GenericModels.Videos and an int total, each set and read on
 * its own.
 */
package com.calmelin.fitness.provider.models.collectionDetail.video;

import com.calmelin.fitness.provider.models.Concept;
import com.calmelin.fitness.provider.models.GenericModels;

public class Result {
    private Concept.Interactive interactive;
    private GenericModels.Videos videos;
    /**
     * Kept apart from videos and defaults to 0; nothing here computes it from the videos or checks
     * that the two agree.
     */
    private int total;

    public void setInteractive(Concept.Interactive interactive) {
        this.interactive = interactive;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVideos(GenericModels.Videos videos) {
        this.videos = videos;
    }

    public GenericModels.Videos getVideos() {
        return videos;
    }

    public Concept.Interactive getInteractive() {
        return interactive;
    }

    public int getTotal() {
        return total;
    }
}
