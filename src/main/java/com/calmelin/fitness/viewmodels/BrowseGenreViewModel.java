/*
 * Requests every genre once in init and hands out the resulting LiveData, which stays null until
 * init has run.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.BrowseGenre;
import com.calmelin.fitness.repositories.BrowseGenreRepository;

public class BrowseGenreViewModel extends ViewModel {
    private BrowseGenreRepository repository = new BrowseGenreRepository();
    private MutableLiveData<BrowseGenre.Response> mutableLiveData;

    public void init() {
        // Later calls keep the existing LiveData, so repeated init calls never start a second
        // request.
        if (mutableLiveData != null) {
            return;
        }
        mutableLiveData = repository.getAllGenre();
    }

    public MutableLiveData<BrowseGenre.Response> fetchAllGenre() {
        return this.mutableLiveData;
    }
}
