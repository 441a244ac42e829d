/*
 * Loads the user's favorites and adds or removes favorite concepts and instructors through
 * Retrofit callbacks, reporting each outcome to one registered FavoritesResponseListener. Each
 * public method checks the stored login token first, builds a Call and hands it to a private
 * helper that enqueues it and picks the listener method. addListener must run first, because the
 * callbacks and the no-token path use the listener field without a null check.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Favorites;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritesDataSource {

    public interface FavoritesResponseListener {
        void ResponseListener(Favorites.Response favoritesResult);
        void removeFavoriteResponseListener(GenericModels.AddToListResponse result);
        void addFavoriteResponseListener(GenericModels.AddToListResponse result);
    }
    private FavoritesResponseListener favoritesResponseListener;
    /**
     * Hits the api to get the favorites list.
     */
    public void getFavoritesList() {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<Favorites.Response> call;
        // Without a token no request is sent, and the listener gets null at once on the calling
        // thread.
        if (UiUtils.getLoginToken() != null) {
            call = services.getFavoritesList(UiUtils.getLoginToken());
            getListOfFavorites(call);
        }else
            favoritesResponseListener.ResponseListener(null);
    }
    private void getListOfFavorites(Call<Favorites.Response> call) {
        call.enqueue(new Callback<Favorites.Response>() {
            @Override
            public void onResponse(Call<Favorites.Response> call, Response<Favorites.Response> response) {
                Log.d("GET FAVS", "Returned Status Code: " + response.code());
                // null is the single "no data" signal: a non-200 status and a network failure both
                // give the listener null, the same as a missing token.
                if (response.code() == 200) {
                    Favorites.Response result = response.body();
                    favoritesResponseListener.ResponseListener(result);

                } else {
                    favoritesResponseListener.ResponseListener(null);
                }
            }

            @Override
            public void onFailure(Call<Favorites.Response> call, Throwable t) {
                Log.d("Fail", "Response Failed");
                favoritesResponseListener.ResponseListener(null);
            }
        });
    }

    /**
     * action has two roles: it is sent as the payload's type, and it later picks the listener
     * method, so only "add" or "remove" produces a callback.
     */
    public void manageFavorite(String itemId, String itemType, String action) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<GenericModels.AddToListResponse> call = null;
        String token;
        // Without a token nothing is sent and no listener method runs, unlike getFavoritesList,
        // which reports null.
        if (UiUtils.getLoginToken() != null) {
            token = UiUtils.getLoginToken();
            if (itemType.equals(FavoritesFragment.CONCEPT)) {
                // The payloads are inner classes of GenericModels, so each one needs a fresh outer
                // instance to be created.
                GenericModels.FavoriteConcept concept = new GenericModels().new FavoriteConcept();
                concept.setConceptId(itemId);
                concept.setType(action);
                // Adds and removes both use the removeFavorite* calls; here the only difference
                // between them is the type field set from action.
                call = services.removeFavoriteConcept(token, concept);
            } else if (itemType.equals(FavoritesFragment.INSTRUCTOR)) {
                GenericModels.FavoriteInstructor instructor = new GenericModels().new FavoriteInstructor();
                instructor.setInstructorId(itemId);
                instructor.setType(action);
                call = services.removeFavoriteInstructor(token, instructor);
            }
            executeManageFavoriteCall(call, action);
        }
    }

    private void executeManageFavoriteCall(Call<GenericModels.AddToListResponse> call,String type) {
        call.enqueue(new Callback<GenericModels.AddToListResponse>() {
            @Override
            public void onResponse(Call<GenericModels.AddToListResponse> call, Response<GenericModels.AddToListResponse> response) {
                GenericModels.AddToListResponse result;
                    // A 200 gives the body to the add or remove method according to type; a 400 is
                    // only logged, and any other status is dropped, so in those cases no listener
                    // method runs.
                    if (response.code() == 200) {
                        result = response.body();
                        if (type.equals("add"))
                        favoritesResponseListener.addFavoriteResponseListener(result);
                        else if (type.equals("remove"))
                        favoritesResponseListener.removeFavoriteResponseListener(result);
                    }
                    else if (response.code() == 400)
                    {
                        Log.d("Already exists", "Already Exists");
                    }
                }

            // Network failures reach the matching listener as a failed (non-200) response.
            @Override
            public void onFailure(Call<GenericModels.AddToListResponse> call, Throwable t) {
                Log.d("Fail", "Response Failed");
                GenericModels.AddToListResponse failed = new GenericModels().new AddToListResponse();
                // String.valueOf keeps the message non-null: a throwable without a message stores
                // the text "null".
                failed.setMessage(String.valueOf(t.getLocalizedMessage()));
                if (type.equals("add"))
                    favoritesResponseListener.addFavoriteResponseListener(failed);
                else if (type.equals("remove"))
                    favoritesResponseListener.removeFavoriteResponseListener(failed);
            }
        });

    }

    public void addListener(FavoritesResponseListener responseListener){
        this.favoritesResponseListener = responseListener;
    }

}
