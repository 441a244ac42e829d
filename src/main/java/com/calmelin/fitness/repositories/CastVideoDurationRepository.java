/*
 * Passes a cast video's duration record, with its program id and score, straight to the
 * VideoDurationDataSource given at construction. The repository adds no logic of its own.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.VideoDurationDataSource;

public class CastVideoDurationRepository {


    private VideoDurationDataSource videoDurationDataSource;

    public CastVideoDurationRepository(VideoDurationDataSource videoDurationDataSource){
        this.videoDurationDataSource = videoDurationDataSource;
    }

    public void addCastVideoDuration(String videoId, String duration, String programId, int score){
        videoDurationDataSource.addVideoDuration(videoId,duration,programId,score);
    }

}
