/*
 * Builds Retrofit requests for a collection's details, its tray and a page of its videos, and
 * returns each as an RxJava Observable for the caller to subscribe to. Each request carries the
 * current user's token from LoginRepository when a user is logged in, and an empty string
 * otherwise. The class also keeps one shared instance that registers itself with the
 * InterestDataSource on first creation. It forwards every Concept response from that data source
 * to a single repository listener.
 */
package com.calmelin.fitness.repositories;

import com.google.gson.JsonElement;
import com.calmelin.fitness.datasource.InterestDataSource;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Concept;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetail;
import com.calmelin.fitness.provider.models.collectionDetail.tray.Tray;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public class InterestRepository implements InterestDataSource.InterestResponseListener{

    private InterestDataSource interestDataSource;
    private static InterestRepository instance;
    /**
     * Only one listener is held, and addListener replaces any earlier one; responseListener needs
     * this to be set before the data source responds.
     */
    private InterestListenerInRepository interestListenerInRepository;

    private InterestRepository(InterestDataSource dataSource){
        this.interestDataSource = dataSource;
    }
    /**
     * The dataSource argument is used only on the first call, which also registers the new
     * instance as its response listener. Later calls return the existing instance and ignore the
     * argument.
     */
    public static InterestRepository getInstance(InterestDataSource dataSource) {
        if (instance == null) {
            instance = new InterestRepository(dataSource);
            dataSource.addListener(instance);
        }
        return instance;
    }

    public void addListener(InterestListenerInRepository listener) {
        this.interestListenerInRepository = listener;
    }

   /**
    * A fresh service proxy is created from RetrofitFactory's Retrofit on each call.
    */
   public Observable<CollectionDetail> getInterestDetailsV2(String collectionId)  {
       return RetrofitFactory.getRetrofit().create(RetrofitServices.class)
               .getCollectionDetailsV2(LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()? LoginRepository.getInstance().getUser().getToken() : "",collectionId);
    }

   public Observable<Tray> getTrayDataV2(String collectionId)  {
       return RetrofitFactory.getRetrofit().create(RetrofitServices.class)
               .getCollectionTrayDataV2(LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()? LoginRepository.getInstance().getUser().getToken() : "",collectionId);
    }

    /**
     * Paging values and the filter map are passed to the service unchanged.
     */
    public Observable<CollectionVideo> getCollectionVideoDataV2(String collectionId, int page, int pageSize, HashMap<String, JsonElement> filterData) {
        return RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                .getCollectionVideoDataV2(LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()? LoginRepository.getInstance().getUser().getToken() : "", collectionId, page, pageSize,filterData);
    }

    /**
     * Relays the data source's response one-to-one to the listener set through addListener.
     */
    @Override
    public void responseListener(Concept.Response response) {
        interestListenerInRepository.listenerInRepository(response);
    }

    public interface InterestListenerInRepository {
        void listenerInRepository(Concept.Response response);
    }
}
