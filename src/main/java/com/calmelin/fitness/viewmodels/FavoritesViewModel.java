/*
 * Exposes the favourites list, plus the results of add and remove calls, as LiveData, passing
 * requests on to the FavoritesRepository given to the constructor. The object registers itself as
 * listener, and each callback pushes its response into the matching LiveData.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.Favorites;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.repositories.FavoritesRepository;

import java.util.ArrayList;

public class FavoritesViewModel extends ViewModel implements FavoritesRepository.FavoriteListenerInRepository {

    private FavoritesRepository favoritesRepository;
    private MutableLiveData<Favorites.Response> favoritesList;
    private MutableLiveData<GenericModels.AddToListResponse> removeResponse;
    private MutableLiveData<GenericModels.AddToListResponse> addResponse;

    /**
     * Registers as listener only after all three LiveData objects exist, so a callback never finds
     * a null field.
     */
    public FavoritesViewModel(FavoritesRepository favoritesRepository) {
        this.favoritesRepository = favoritesRepository;
        favoritesList = new MutableLiveData<>();
        removeResponse = new MutableLiveData<>();
        addResponse = new MutableLiveData<>();
        favoritesRepository.addListener(this);
    }

    public LiveData<Favorites.Response> getFavoritesList(){
        return favoritesList;
    }

    public LiveData<GenericModels.AddToListResponse> getRemoveResponse(){
        return  removeResponse;
    }

    public LiveData<GenericModels.AddToListResponse> getaddResponse(){
        return  addResponse;
    }

    public void getListOfFavorites(){
        favoritesRepository.getFavoritesList();
    }

    public void manageFavorite(String type, String id, String categoryForSegment){
        favoritesRepository.manageFavorite(type,id,categoryForSegment);
    }

    @Override
    public void listenerInRepository(Favorites.Response response) {
        // A null response is replaced with an empty result holding empty concept and instructor
        // lists. Observers therefore always get a result.
        if (response == null) {
            response = new Favorites.Response();
            response.setResult(response.new Result());
            response.getResult().setConcepts(new ArrayList<>());
            response.getResult().setInstructors(new ArrayList<>());
        }
        favoritesList.setValue(response);
    }

    @Override
    public void removeListenerInRepository(GenericModels.AddToListResponse removeAddToListResponse) {
        // Forwards the remove result unchanged, including null.
        removeResponse.setValue(removeAddToListResponse);
    }

    @Override
    public void addListenerInRepository(GenericModels.AddToListResponse genericModel) {
        addResponse.setValue(genericModel);
    }
}
