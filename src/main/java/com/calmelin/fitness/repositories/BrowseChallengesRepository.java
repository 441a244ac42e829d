/*
 * Builds the challenge-browsing request. It creates a Retrofit service, takes the current user's
 * token when someone is logged in, and returns the service's observable for the challenge data.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.ondemand.OnDemand;

import io.reactivex.rxjava3.core.Observable;

public class BrowseChallengesRepository {

    public Observable<OnDemand> getBrowseChallengeDataV2() {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // This stays empty when there is no login instance or no logged-in user, and the request
        // is still made with it.
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }

        return apiService.getBrowseChallengeDataV2(token);

    }


}
