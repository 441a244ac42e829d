/*
 * Builds the request for the first-run program recommendation, authorized with the logged-in
 * user's token.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.GenericObjectResult;
import com.calmelin.fitness.provider.models.GetRecommended;

import io.reactivex.rxjava3.core.Observable;

public class FirstRunFlowRepository {

    public Observable<GenericObjectResult.Response<GetRecommended>> getRecommendedProgram() {
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn()) && (LoginRepository.getInstance().getUser() != null)) {
            return service.getFirstRunRecommendation(LoginRepository.getInstance().getUser().getToken());
        }
        // With no logged-in user this returns null instead of an Observable, so callers must check
        // before subscribing.
        return null;
    }
}
