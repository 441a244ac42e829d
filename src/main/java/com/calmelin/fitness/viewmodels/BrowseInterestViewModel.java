/*
 * Loads two lists for a browse-by-interest screen, the interest collections and the carousel
 * items, each through its own repository call that runs on the IO scheduler and delivers on the
 * main thread into a LiveData field. Both subscriptions go into one CompositeDisposable, which
 * onCleared clears after dropping both LiveData references. A failed request posts null instead of
 * a list, so observers must read null as a load error.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.repositories.BrowseInterestRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class BrowseInterestViewModel extends ViewModel {
    private final CompositeDisposable disposable = new CompositeDisposable();
    private BrowseInterestRepository repository = new BrowseInterestRepository();
    public MutableLiveData<ArrayList<BrowseV2.Data>> interestList = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BrowseV2.Data>> carouselList = new MutableLiveData<>();

    public MutableLiveData<ArrayList<BrowseV2.Data>> getInterestList() {
        return interestList;
    }

    /**
     * Replaces the LiveData object itself; observers attached to the previous instance receive no
     * later results, so swap it before anything observes.
     */
    public void setInterestList(MutableLiveData<ArrayList<BrowseV2.Data>> interestList) {
        this.interestList = interestList;
    }

    public MutableLiveData<ArrayList<BrowseV2.Data>> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(MutableLiveData<ArrayList<BrowseV2.Data>> carouselList) {
        this.carouselList = carouselList;
    }

    /**
     * Each call starts a new request; calling twice leaves two subscriptions whose results land in
     * the same LiveData in whatever order they finish.
     */
    public void getAllCollectionV2() {
        disposable.add(repository.getAllCollectionV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(demand -> {
                    this.interestList.setValue(demand.getResult());
                }, err -> {
                    interestList.setValue(null);
                }));
    }

    public void fetchCarouselData() {
        disposable.add(
            repository.getAllInterestCarouselData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    res -> {
                        this.carouselList.setValue(res);
                    }, err -> {
                        this.carouselList.setValue(null);
                    }
                )
        );
    }

    /**
     * After this runs both getters return null, and clearing the disposable stops pending requests
     * from delivering results.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        interestList = null;
        carouselList = null;
        if (disposable != null) {
            disposable.clear();
        }
    }
}
