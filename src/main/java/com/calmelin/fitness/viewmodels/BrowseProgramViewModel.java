/*
 * Fetches the browse program list from the repository on the IO scheduler and delivers it on the
 * main thread into programList, posting null when the request fails so observers can tell failure
 * from an empty list. Subscriptions are held in one CompositeDisposable that onCleared clears
 * after nulling both LiveData fields.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.repositories.BrowseProgramRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class BrowseProgramViewModel extends ViewModel {
    private final CompositeDisposable disposable = new CompositeDisposable();
    private BrowseProgramRepository repository = new BrowseProgramRepository();
    public MutableLiveData<ArrayList<BrowseV2.Data>> programList = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BrowseV2.Data>> carouselList = new MutableLiveData<>();

    public MutableLiveData<ArrayList<BrowseV2.Data>> getProgramList() {
        return programList;
    }

    /**
     * Swaps the LiveData object; observers of the old instance stop receiving results.
     */
    public void setProgramList(MutableLiveData<ArrayList<BrowseV2.Data>> programList) {
        this.programList = programList;
    }

    public MutableLiveData<ArrayList<BrowseV2.Data>> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(MutableLiveData<ArrayList<BrowseV2.Data>> carouselList) {
        this.carouselList = carouselList;
    }

    /**
     * The published list is getResult() of the response; a repeated call adds another subscription
     * rather than cancelling the earlier one.
     */
    public void fetchAllProgram() {
        disposable.add(repository.getAllPrograms_V2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(demand -> {
                    this.programList.setValue(demand.getResult());
                }, err -> {
                    programList.setValue(null);
                }));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        programList = null;
        carouselList = null;
        if (disposable != null) {
            disposable.clear();
        }
    }
}
