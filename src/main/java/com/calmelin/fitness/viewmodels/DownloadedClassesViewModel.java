/*
 * Exposes downloaded videos as two ordered maps keyed by string, one holding VideoDetail responses
 * and one holding VideoDetailUpgrade responses. getAllDownloadVideos asks the repository to load
 * them. Results come back through the RepositoryListener callbacks registered in the constructor
 * and are set on the matching LiveData. The delete callbacks are passed back to the repository
 * rather than updating LiveData here.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.DownloadVideoDataSource;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.repositories.DownloadVideoRepository;

import java.util.LinkedHashMap;

public class DownloadedClassesViewModel extends ViewModel implements DownloadVideoRepository.RepositoryListener {
    /**
     * LinkedHashMap keeps insertion order, so the displayed order follows the order in which the
     * repository inserted entries.
     */
    private MutableLiveData<LinkedHashMap<String, VideoDetail.Response>> downloadedClassMap = new MutableLiveData<>();
    private MutableLiveData<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>> downloadedClassMapUpgrade = new MutableLiveData<>();
    private DownloadVideoRepository downloadVideoRepository = new DownloadVideoRepository(new DownloadVideoDataSource());

    public MutableLiveData<LinkedHashMap<String, VideoDetail.Response>> getDownloadedClassMap() {
        return downloadedClassMap;
    }

    public MutableLiveData<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>> getDownloadedClassMapUpgrade() {
        return downloadedClassMapUpgrade;
    }

    public DownloadedClassesViewModel() {

        downloadVideoRepository.addListener(this);
    }

    /**
     * Returns the same instance as getDownloadedClassMap, so observers of either getter see
     * identical values.
     */
    public MutableLiveData<LinkedHashMap<String, VideoDetail.Response>> getDownloadedVideo() {
        return downloadedClassMap;
    }

    /**
     * Same object as getDownloadedClassMapUpgrade.
     */
    public MutableLiveData<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>> getDownloadedVideoNew() {
        return downloadedClassMapUpgrade;
    }

    /**
     * Returns nothing. The maps arrive through listenerInRepository and
     * listenerInRepositoryUpgrade.
     */
    public void getAllDownloadVideos() {
        downloadVideoRepository.getDownloadedVideos();
    }

    /**
     * Passes videoUrl and the response to the repository unchanged.
     */
    public void updateDownloadVideoUpgradeData(String videoUrl, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> resultResponse) {
        downloadVideoRepository.updateDownloadVideoUpgradeData(videoUrl, resultResponse);
    }


    @Override
    public void listenerInRepository(LinkedHashMap<String, VideoDetail.Response> map) {
        downloadedClassMap.setValue(map);
    }

    @Override
    public void listenerInRepositoryUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> map) {
        downloadedClassMapUpgrade.setValue(map);
    }

    /**
     * This callback does not update LiveData. It forwards the url and map to the repository's
     * delete method.
     */
    @Override
    public void deleteDownloadedVideoUpgrade(String videoUrl, LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> map) {
        downloadVideoRepository.deleteDownloadedVideoUpgrade(videoUrl, map);
    }

    @Override
    public void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> emptyMap) {
        downloadVideoRepository.deleteAllDownloadedVideosUpgrade(emptyMap);
    }


}
