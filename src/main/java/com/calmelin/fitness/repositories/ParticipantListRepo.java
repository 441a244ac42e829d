/*
 * Returns a LiveData right away and fills it later from an asynchronous Retrofit request for a
 * video's participant list. The request carries the user's token, or an empty string when logged
 * out.
 */
package com.calmelin.fitness.repositories;

import androidx.lifecycle.MutableLiveData;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.ParticipantList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParticipantListRepo {

    public MutableLiveData<ParticipantList.Response> getParticipantList(String videoId) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        String token = LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn() ?
                LoginRepository.getInstance().getUser().getToken() : "";

        // A new LiveData is made for each call, so each one receives exactly one value, from this
        // request.
        final MutableLiveData<ParticipantList.Response> participantsListMutableLiveData = new MutableLiveData<>();

        retrofitServices.getParticipantList(token, videoId).enqueue(new Callback<ParticipantList.Response>() {
            @Override
            public void onResponse(Call<ParticipantList.Response> call, Response<ParticipantList.Response> response) {
                // setValue must run on the main thread, so this depends on Retrofit delivering the
                // callback there. body() is null for a non-2xx response.
                participantsListMutableLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ParticipantList.Response> call, Throwable t) {
                // A failure posts null, the same value an HTTP error gives, so observers must
                // handle null.
                participantsListMutableLiveData.setValue(null);
            }
        });

        return participantsListMutableLiveData;
    }
}
