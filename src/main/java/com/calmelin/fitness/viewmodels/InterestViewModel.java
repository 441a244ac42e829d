/*
 * Fetches three kinds of interest (collection) data through the repository and publishes each
 * result in its own LiveData holder. Each fetch method subscribes on the io scheduler, delivers on
 * the main thread and writes the outcome to its holder. A failed request writes null to the
 * holder. Every subscription is added to one CompositeDisposable owned by this view model.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetailResult;
import com.calmelin.fitness.provider.models.collectionDetail.tray.TrayResult;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.repositories.InterestRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class InterestViewModel extends ViewModel {

    /**
     * Supplied by the constructor; every fetch method calls one of its V2 methods.
     */
    private InterestRepository interestRepository;
    private MutableLiveData<CollectionDetailResult> interestDetail;
    private MutableLiveData<ArrayList<TrayResult>> relatedContent;
    private MutableLiveData<CollectionVideo> videoAndFilter;
    /**
     * Holds the subscriptions started by getDetailsOfInterest, getTrayData and getVideoData, so
     * they can be disposed together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public InterestViewModel(InterestRepository interestRepository) {
        this.interestRepository = interestRepository;
        interestDetail = new MutableLiveData<>();
        relatedContent = new MutableLiveData<>();
        videoAndFilter = new MutableLiveData<>();
    }

    public MutableLiveData<CollectionDetailResult> getInterestDetail() {
        return interestDetail;
    }
    public MutableLiveData<ArrayList<TrayResult>> getRelatedContent() {
        return relatedContent;
    }

    public MutableLiveData<CollectionVideo> getVideoAndFilter() {
        return videoAndFilter;
    }

    public void getDetailsOfInterest(String id){

        // Observing on the main thread is required because the callbacks below use setValue, which
        // LiveData only accepts on the main thread.
        disposable.add(interestRepository.getInterestDetailsV2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Only the payload from getResult is published, not the wrapper
                            // returned by the repository.
                            interestDetail.setValue(result.getResult());
                        },
                        error -> {
                            // Observers receive null on any failure, so a null value here stands
                            // for an error rather than for an empty result.
                            interestDetail.setValue(null);
                        }));
    }

    public void getTrayData(String id) {
        disposable.add(interestRepository.getTrayDataV2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            relatedContent.setValue(result.getResult());
                            },
                        error -> {
                            relatedContent.setValue(null);
                        }));
    }

    /**
     * The id, the page, the rpp value and the map are passed unchanged to the repository.
     */
    public void getVideoData(String id,int page, int rpp, HashMap<String, JsonElement> map) {
        disposable.add(interestRepository.getCollectionVideoDataV2(id,page, rpp, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Unlike the other two fetches, the whole response object is published
                            // here, not a getResult payload.
                            videoAndFilter.setValue(result);
                        },
                        error -> {
                            // On failure the holder is set to null, as in the other two fetches.
                            videoAndFilter.setValue(null);
                        }));
    }


}
