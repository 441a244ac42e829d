/*
 * Loads all genres into a LiveData. The request runs asynchronously, and the returned LiveData
 * starts empty and later receives the response body, or null on failure.
 */
package com.calmelin.fitness.repositories;

import androidx.lifecycle.MutableLiveData;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.BrowseGenre;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrowseGenreRepository {

    public MutableLiveData<BrowseGenre.Response> getAllGenre() {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }


        // This is created before the call is queued so it can be returned at once. Observers see a
        // value only when a callback sets it.
        final MutableLiveData<BrowseGenre.Response> genreData
                = new MutableLiveData<>();

        apiService.getAllGenre(token).enqueue(new Callback<BrowseGenre.Response>() {
            @Override
            public void onResponse(Call<BrowseGenre.Response> call, Response<BrowseGenre.Response> response) {
                // Retrofit gives a null body for a non-success status, so observers get null in
                // that case as well as on a network failure.
                BrowseGenre.Response data = response.body();

                genreData.setValue(data);
            }

            @Override
            public void onFailure(Call<BrowseGenre.Response> call, Throwable t) {
                genreData.setValue(null);
            }
        });
        return genreData;

    }

}
