/*
 * Returns the program browse data as an observable from the Retrofit service. It sends the
 * logged-in user's token, or an empty token when nobody is logged in.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.ondemand.OnDemand;

import io.reactivex.rxjava3.core.Observable;

public class BrowseProgramRepository {

    public Observable<OnDemand> getAllPrograms_V2() {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // The token is read at call time, not when the observable is subscribed.
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }

        return    apiService.getBrowseProgramDataV2(token);


    }

}
