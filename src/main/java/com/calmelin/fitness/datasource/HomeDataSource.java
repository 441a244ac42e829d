/*
 * Loads the home screen details and records that the terms and conditions were accepted, both as
 * Retrofit calls sent with the current user's token. Home details go to one listener set by
 * addListener, which must be set before the reply arrives; the terms update instead calls back
 * into the context it was given.
 */
package com.calmelin.fitness.datasource;

import android.content.Context;
import android.util.Log;

import com.calmelin.fitness.models.Home;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.GenericObjectResult;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.views.SocialLoginTermsandcondition;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDataSource {

    public interface HomeDataSourceListener {
        void gotHomeDetailsInDataSource(Home result);
    }
    private HomeDataSourceListener listener;

    public void addListener(HomeDataSourceListener listener) {
        this.listener = listener;
    }
    public void getDisplayName() {

    }

    public void getHomeDetails() {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // The token falls back to an empty string when the repository, user or token is missing,
        // and the request is still sent with that empty token.
        String token="";
        if(LoginRepository.getInstance()!=null && LoginRepository.getInstance().getUser()!=null && LoginRepository.getInstance().getUser().getToken()!=null){
            token=LoginRepository.getInstance().getUser().getToken();
        }
        Call<GenericObjectResult.Response<Home>> call = services.getHomeDetails(token);
        call.enqueue(new Callback<GenericObjectResult.Response<Home>>() {
            @Override
            public void onResponse(Call<GenericObjectResult.Response<Home>> call, Response<GenericObjectResult.Response<Home>> response) {
                // The body is read before the status check; on 200 its result is passed on, while
                // other statuses and failures are only logged and the listener is not called.
                GenericObjectResult.Response<Home> result = response.body();
                if (response.code() == 200) {

                    listener.gotHomeDetailsInDataSource(result.getResult());

                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<GenericObjectResult.Response<Home>> call, Throwable t) {
                Log.d("Fail", "Error");
            }
        });
    }

    public void updateTermsAndCondition(Context mContext){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        HashMap<String, Object> params = new HashMap<>();
        // The request body holds the single entry isTermsAndConditionAccepted = true.
        params.put("isTermsAndConditionAccepted", true);
        String token="";
        if(LoginRepository.getInstance()!=null && LoginRepository.getInstance().getUser()!=null && LoginRepository.getInstance().getUser().getToken()!=null){
            token=LoginRepository.getInstance().getUser().getToken();
        }
        Call<Profile.Response> call = services.updateTermsAndConditions(token, params);
        call.enqueue(new Callback<Profile.Response>() {
            @Override
            public void onResponse(Call<Profile.Response> call, Response<Profile.Response> response) {
                // On 200, mContext is cast to SocialLoginTermsandcondition to call homeRedirect,
                // so it must be that activity or the cast throws; other statuses and failures do
                // nothing.
                if (response.code() == 200) {
                    ((SocialLoginTermsandcondition)mContext).homeRedirect();
                }
            }

            @Override
            public void onFailure(Call<Profile.Response> call, Throwable t) {
            }
        });
    }
}
