/*
 * Loads the rows of the more menu from the server and hands them to a listener fixed at
 * construction. getMoreMenuList picks a phone or tablet endpoint, enqueues the call and passes
 * either the result list or null on failure to setMoreMenuList.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.calmelin.fitness.models.AccountRow;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.GenericArrayResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreMenuDataSource {

    private MoreMenuResponseListener listener;

    /**
     * The listener is called on every response and failure without a null check, so it must not be
     * null.
     */
    public MoreMenuDataSource (MoreMenuResponseListener listener){
        this.listener = listener;
    }

    public void getMoreMenuList (String authToken, String deviceUserAgent) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<GenericArrayResult.Response<AccountRow>> mainCall ;
        // Only the exact string "mobile" selects the phone endpoint; any other value, for example
        // "tablet", uses the tablet one. A null deviceUserAgent throws NullPointerException before
        // any request is made.
        if (deviceUserAgent.equals("mobile")){
           mainCall =   retrofitServices.getMoreMenuOptions(authToken);
        } else {
            mainCall =   retrofitServices.getMoreMenuOptionsTablet(authToken);
        }
        mainCall.enqueue(new Callback<GenericArrayResult.Response<AccountRow>>()
        {
            @Override
            public void onResponse(Call<GenericArrayResult.Response<AccountRow>> call, Response<GenericArrayResult.Response<AccountRow>> response)
            {
                // A 200 with an empty body passes null, like a non-200 status.
                if (response.code() == 200 && response.body() != null)
                {
                    // The result list is passed on as the server sent it.
                    ArrayList<AccountRow> items = response.body().getResult();
                    listener.setMoreMenuList(items);
                } else {

                    listener.setMoreMenuList(null);
                }
            }

            // On a network failure the listener is passed null, like a non-200 status.
            @Override
            public void onFailure(Call<GenericArrayResult.Response<AccountRow>> call, Throwable t)
            {
                Log.d("TAG", "onFail in More menu list : " + t.getLocalizedMessage());
                listener.setMoreMenuList(null);
            }
        });
    }

    public interface MoreMenuResponseListener {
        void setMoreMenuList (List<AccountRow> accountRows);
    }
}
