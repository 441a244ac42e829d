/*
 * Handles the cancellation feedback flow: getCancelQustions loads the questions into a LiveData,
 * and sendData submits the user's answers. Both read the login token at call time, falling back to
 * an empty token, and both run their requests asynchronously.
 */
package com.calmelin.fitness.repositories;

import androidx.lifecycle.MutableLiveData;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.CancelFeedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelFeedbackRepository {

    public MutableLiveData<CancelFeedback.Response> getCancelQustions(){
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }

        // This is returned before the response arrives. It holds no value until a callback runs,
        // and then it holds the body or null.
        final MutableLiveData<CancelFeedback.Response> qustions
                = new MutableLiveData<>();

        apiService.getCancelQuestions(token).enqueue(new Callback<CancelFeedback.Response>() {
            @Override
            public void onResponse(Call<CancelFeedback.Response> call, Response<CancelFeedback.Response> response) {
                // A non-success status yields a null body in Retrofit, so observers can get null
                // here as well as from onFailure.
                CancelFeedback.Response data = response.body();
                qustions.setValue(data);
            }

            @Override
            public void onFailure(Call<CancelFeedback.Response> call, Throwable t) {
                qustions.setValue(null);
            }
        });

        return qustions;

    }

    public void sendData(CancelFeedback.Request req){
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        // Both callbacks are empty, so the caller learns nothing of success or failure and the
        // response body is discarded.
        apiService.submitAnswers(token,req).enqueue(new Callback<CancelFeedback.Response>() {
            @Override
            public void onResponse(Call<CancelFeedback.Response> call, Response<CancelFeedback.Response> response) {

            }

            @Override
            public void onFailure(Call<CancelFeedback.Response> call, Throwable t) {

            }
        });

    }


}
