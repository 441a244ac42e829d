/*
 * Loads the browse-challenge list and publishes it as LiveData. fetchAllChallenges subscribes to
 * the repository's stream on the IO scheduler and delivers results on the Android main thread.
 * Subscriptions go into a CompositeDisposable so that onCleared can cancel any still in flight.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.repositories.BrowseChallengesRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class BrowseChallengeViewModel extends ViewModel {

    /**
     * Collects every fetch subscription so they can all be cancelled together in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private BrowseChallengesRepository repository;
    public MutableLiveData<ArrayList<BrowseV2.Data>> challengeList;
    public MutableLiveData<ArrayList<BrowseV2.Data>> carouselList;

    public MutableLiveData<ArrayList<BrowseV2.Data>> getChallengeList() {
        return challengeList;
    }

    public void setChallengeList(MutableLiveData<ArrayList<BrowseV2.Data>> challengeList) {
        this.challengeList = challengeList;
    }

    public MutableLiveData<ArrayList<BrowseV2.Data>> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(MutableLiveData<ArrayList<BrowseV2.Data>> carouselList) {
        this.carouselList = carouselList;
    }

    public BrowseChallengeViewModel() {
        repository = new BrowseChallengesRepository();
        challengeList = new MutableLiveData<>();
        carouselList = new MutableLiveData<>();
    }

    public void fetchAllChallenges() {
        // Uses observeOn(mainThread) because setValue is only allowed on the main thread. A
        // failure posts null rather than leaving the old value, so observers can tell a failed
        // load from an empty one.
        disposable.add(repository.getBrowseChallengeDataV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(demand -> challengeList.setValue(demand.getResult()),
                        e -> challengeList.setValue(null)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // After clearing, the getters return null, so nothing may observe this view model once it
        // is cleared.
        challengeList = null;
        carouselList = null;
        // clear() disposes every held subscription so no late callback runs, and it leaves the
        // container reusable, unlike dispose().
        if (disposable != null) disposable.clear();
    }
}
