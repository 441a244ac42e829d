/*
 * Returns the full collection list as an observable from the Retrofit service. It uses the
 * logged-in user's token, or an empty one when nobody is logged in.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.ondemand.OnDemand;

import io.reactivex.rxjava3.core.Observable;

public class CollectionRepository {

    public Observable<OnDemand> getAllCollectionV2() {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // The token is captured at call time, not at subscription.
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        return apiService.getAllCollectionV2(token);

    }


}
