/*
 * Reads and changes the downloaded-video store kept by UiUtils and reports the stored map to one
 * listener. Saving a video re-reads the store and reports it, while the two delete methods change
 * the store without calling the listener.
 */
package com.calmelin.fitness.datasource;

import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.UiUtils;

import java.util.LinkedHashMap;

public class DownloadVideoDataSource {

    public interface DownloadVideoDataSourceListener {
        void downloadedVideosUpgradeListener(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> response);
        void deleteDownloadedVideoUpgrade(String videoId, LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> response);
        void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> response);

    }

    private DownloadVideoDataSourceListener listener;

    public void addListener(DownloadVideoDataSourceListener dataSourceListener){
        this.listener = dataSourceListener;
    }

    public void getDownloadedVideos() {
        // The store is copied into a new LinkedHashMap that keeps its order, so the listener's map
        // is separate from the stored one; a null store becomes an empty map. The store is read
        // twice in this line.
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>  completedDownloadVideosNew = UiUtils.getCompletedDownloadedVideosNew() == null? new LinkedHashMap<>():new LinkedHashMap<>(UiUtils.getCompletedDownloadedVideosNew());
        listener.downloadedVideosUpgradeListener(completedDownloadVideosNew);
    }

    public void updateDownloadedVideoUpgrade(String videoId,VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoResponse){
        UiUtils.saveDownloadedVideosNew(videoId,videoResponse);
        // Reading the store again after the save gives the listener the map with the new or
        // replaced entry for videoId.
        getDownloadedVideos();
    }

    public void deleteDownloadedVideoUpgrade(String videoId, LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> response){
        UiUtils.deleteDownloadedVideosUpgrade(videoId);
    }

    public void deleteAllDownloadedVideosUprade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> response){
        UiUtils.deleteAllDownloadedVideosUpgrade();
    }
}
