/*
 * Loads one page of classes asynchronously, sending the device time-zone id, the token and the
 * page number. The result goes to addData or addHistoryData depending on isFromHistory. Failures
 * arrive as null, so both listener methods must accept null.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Myneous;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyneousClassRepository {

    MyneousListenerInRepository listener;

    public MyneousClassRepository(MyneousListenerInRepository listener){
        this.listener = listener;
    }
    public void getAllMyneousClasses(int page, boolean isFromHistory) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        String token = LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn() ?
                LoginRepository.getInstance().getUser().getToken() : "";
        // The page is sent as text, so page 2 goes out as "2"; the time zone is an id such as
        // "Europe/London".
        retrofitServices.getMyNeousClasses(TimeZone.getDefault().getID(),token,String.valueOf(page)).enqueue(new Callback<Myneous.Response>() {
            @Override
            public void onResponse(Call<Myneous.Response> call, Response<Myneous.Response> response) {
                if(!isFromHistory){
                    listener.addData(response.body());
                }else {
                    listener.addHistoryData(response.body());
                }

            }

            @Override
            public void onFailure(Call<Myneous.Response> call, Throwable t) {
                if(!isFromHistory){
                    listener.addData(null);
                }else {
                    listener.addHistoryData(null);
                }
            }
        });
    }

    public interface MyneousListenerInRepository{
        void addData(Myneous.Response response);
        void addHistoryData(Myneous.Response response);
    }
}
