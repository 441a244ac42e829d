/*
 * Connects a DownloadVideoDataSource to one RepositoryListener for the downloaded-video list.
 * getDownloadedVideos asks the data source to load, and its reply comes back through
 * downloadedVideosUpgradeListener, which passes the map to the listener set by addListener.
 * Deletion callbacks from the data source are routed back into the data source's own delete
 * methods, and updates go straight through to it.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.DownloadVideoDataSource;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;

import java.util.LinkedHashMap;

public class DownloadVideoRepository implements DownloadVideoDataSource.DownloadVideoDataSourceListener {


    private DownloadVideoDataSource downloadVideoDataSource;
    private RepositoryListener repositoryListener;

    public DownloadVideoRepository(DownloadVideoDataSource downloadVideoDataSource) {
        this.downloadVideoDataSource = downloadVideoDataSource;
        this.downloadVideoDataSource.addListener(this);
    }

    public void getDownloadedVideos(){
        if(this.downloadVideoDataSource==null)return;
        this.downloadVideoDataSource.getDownloadedVideos();
    }



    /**
     * Passes the video id and the new detail to the data source unchanged.
     */
    public void updateDownloadVideoUpgradeData(String videoId, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> data) {
        downloadVideoDataSource.updateDownloadedVideoUpgrade(videoId,data);
    }



    @Override
    public void downloadedVideosUpgradeListener(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos) {
        // Results that arrive before addListener is called are dropped, not kept for later.
        if(repositoryListener==null) return;
        repositoryListener.listenerInRepositoryUpgrade(videos);
    }


    @Override
    public void deleteDownloadedVideoUpgrade(String videoId, LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos) {
        // The deletion is sent back to the data source, not to repositoryListener; the listener's
        // own delete methods are not called from this class.
        downloadVideoDataSource.deleteDownloadedVideoUpgrade(videoId, videos);
    }

    @Override
    public void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos) {
        // This is also returned to the data source, with the full map.
        downloadVideoDataSource.deleteAllDownloadedVideosUprade(videos);
    }


    public void addListener(RepositoryListener repositoryListener){
        this.repositoryListener = repositoryListener;
    }

    /**
     * Of the four methods here, only listenerInRepositoryUpgrade is called from this class.
     */
    public interface RepositoryListener{

        public void listenerInRepository(LinkedHashMap<String, VideoDetail.Response> video);
        public void listenerInRepositoryUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> video);
        public void deleteDownloadedVideoUpgrade(String videoId, LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> video);
        public void deleteAllDownloadedVideosUpgrade( LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos);


    }
}
