/*
 * Provides interest browse data: the full collection list as an observable, and the carousel
 * sections of the interest browse response flattened into lists. Each method reads the login token
 * once when it is called, and the token is empty when no user is logged in.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.ondemand.OnDemand;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

public class BrowseInterestRepository {

    public Observable<OnDemand> getAllCollectionV2() {
            RetrofitServices apiService =
                    RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            String token = "";
            if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
                token = (LoginRepository.getInstance().getUser().getToken());
            }
            return apiService.getAllCollectionV2(token);

    }

    public Observable<ArrayList<BrowseV2.Data>> getAllInterestCarouselData() {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        // Only components of type "carousel" survive the filter, and each is emitted as its own
        // data list, so three carousel components give three emissions.
        return  apiService.getBrowseInterestCarouselData(token)
                .flatMapIterable(res->res.getResult().getComponents())
                .filter(res->res.getComponentType().equals("carousel"))
                .map(res->res.getContent().getData()).toObservable();

    }

}
