/*
 * Relays favorites requests to a FavoritesDataSource and hands the data source's three callbacks
 * (list loaded, favorite added, favorite removed) back to one registered
 * FavoriteListenerInRepository. Callers get the shared instance, register their listener, then
 * call getFavoritesList or manageFavorite. Results arrive later through the listener, not as
 * return values.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.FavoritesDataSource;
import com.calmelin.fitness.provider.models.Favorites;
import com.calmelin.fitness.provider.models.GenericModels;

public class FavoritesRepository implements FavoritesDataSource.FavoritesResponseListener {
    private FavoritesDataSource favoritesDataSource;
    private static FavoritesRepository instance= null;
    private FavoriteListenerInRepository favoriteListenerInRepository;

    private FavoritesRepository(FavoritesDataSource favoritesDataSource)
    {
        this.favoritesDataSource= favoritesDataSource;
    }

    /**
     * Only the first call builds the instance and registers it with its data source; later calls
     * return that same instance and ignore their argument.
     */
    public static FavoritesRepository getInstance(FavoritesDataSource favoritesDataSource){
        if(instance==null)
        {
            instance= new FavoritesRepository(favoritesDataSource);
            favoritesDataSource.addListener(instance);
        }
        return instance;
    }

    public void getFavoritesList()
    {
        this.favoritesDataSource.getFavoritesList();
    }

    public void manageFavorite(String classType, String status, String id)
    {
        this.favoritesDataSource.manageFavorite( classType, status,id);
    }

    /**
     * The listener is used without a null check, so addListener must have run before the data
     * source delivers any response; the same holds for the two callbacks below.
     */
    @Override
    public void ResponseListener(Favorites.Response response) {
        favoriteListenerInRepository.listenerInRepository(response);
    }

    @Override
    public void removeFavoriteResponseListener(GenericModels.AddToListResponse response) {
        favoriteListenerInRepository.removeListenerInRepository(response);
    }
    @Override
    public void addFavoriteResponseListener(GenericModels.AddToListResponse response){
        favoriteListenerInRepository.addListenerInRepository(response);
    }

    /**
     * There is one listener slot, so each call replaces the previous listener rather than adding
     * another.
     */
    public void addListener(FavoriteListenerInRepository favoriteListenerInRepository)
    {
        this.favoriteListenerInRepository= favoriteListenerInRepository;
    }

    public interface FavoriteListenerInRepository {
        void listenerInRepository(Favorites.Response response);
        void addListenerInRepository(GenericModels.AddToListResponse response);
        void removeListenerInRepository(GenericModels.AddToListResponse response);
    }

}
