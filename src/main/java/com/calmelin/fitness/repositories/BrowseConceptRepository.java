/*
 * Fetches brand and concept browse data for the current user. Each method creates a Retrofit
 * service, takes the login token if there is one (empty otherwise) and returns an observable. The
 * token is read when the method is called, so a later login or logout does not change an
 * observable that was already returned.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.models.BrandsCarouselResponce;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.ondemand.BrandsOrConcept;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

public class BrowseConceptRepository {

    public Observable<BrandsOrConcept> getAllConceptsOrBrands() {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        return  apiService.getAllConceptsOrBrandsV2(token);

    }

    /**
     * This is the same request as the unfiltered list, but narrowed by the genre id, which is
     * passed through unchanged.
     */
    public Observable<BrandsOrConcept> getConceptsOrBrandsWithGenreId(String id) {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        return  apiService.fetchConceptsOrBrandsWithGenreId(token,id);

    }

    public Observable<BrandsCarouselResponce> getBrandsCarouselData() {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        // The service call is converted with toObservable so that every method here returns an
        // Observable.
        return  apiService.getBrandsCarouselData(token).toObservable();

    }

    public Observable<ArrayList<BrowseV2.Data>> getAllConceptCarouselData() {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        // Each component of the result is emitted on its own. Only those whose type equals
        // "carousel" pass, and each one that passes becomes its data list. A result with two
        // carousels yields two lists, and a result with none completes with no item.
        return  apiService.getBrowseConceptCarouselData(token)
                .flatMapIterable(res->res.getResult().getComponents())
                .filter(res->res.getComponentType().equals("carousel"))
                .map(res->res.getContent().getData()).toObservable();

    }

}
