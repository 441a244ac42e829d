/*
 * Serves concept and collection detail screens by two routes. Detail, tray and video pages come
 * straight from the Retrofit service as observables, and each reads the login token at call time,
 * using an empty token when logged out. Featured-in and cross-marketing data go through the
 * ConceptDataSource given to the constructor, which reports back through ConceptResponseListener.
 * This class registers itself for those reports in the constructor and forwards every result to
 * the one listener set by addListener.
 */
package com.calmelin.fitness.repositories;

import com.google.gson.JsonElement;
import com.calmelin.fitness.datasource.ConceptDataSource;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetail;
import com.calmelin.fitness.provider.models.collectionDetail.tray.Tray;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.provider.models.searchFriends.InteractiveVideoForConcept;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public class ConceptRepository implements ConceptDataSource.ConceptResponseListener {


    private ConceptDataSource conceptDataSource;


    /**
     * Never assigned, so it stays null.
     */
    private ConceptRepository instance;
    /**
     * This is the only receiver of data source results. It must be set with addListener before
     * getFeaturedInVideoDetails or getCrossMarketing is called, because the forwarding methods
     * call it without a null check.
     */
    private ConceptListenerInRepository conceptListenerInRepository;

    /**
     * The repository registers with the data source before any request can be sent through it, so
     * every reply reaches this object.
     */
    public ConceptRepository(ConceptDataSource conceptDataSource) {
        this.conceptDataSource = conceptDataSource;
        this.conceptDataSource.addListener(this);
    }

    public void addListener(ConceptListenerInRepository conceptListenerInRepository) {
        this.conceptListenerInRepository = conceptListenerInRepository;
    }

    public Observable<CollectionDetail> getInterestDetailsV2(String id) {

        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }

        return services.getCollectionDetailsV2(token, id);

    }


    public Observable<Tray> getTrayDataV2(String id) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        return services.getCollectionTrayDataV2(token, id);

    }


    /**
     * Paging and filters pass through unchanged: the collectionId, page size, page number and the
     * map of JsonElement values.
     */
    public Observable<CollectionVideo> getCollectionVideoDataV2(String collectionId, int size, int page, HashMap<String, JsonElement> map) {

        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }
        return  services.getCollectionVideoDataV2(token, collectionId, size, page, map);


    }

    /**
     * This returns nothing; the result arrives later through responseFeatureInListener.
     */
    public void getFeaturedInVideoDetails(String instructorId) {
        conceptDataSource.getFeatureInVideoDetails(instructorId);
    }

    /**
     * This returns nothing; any reply arrives later through one of the response callbacks below.
     */
    public void getCrossMarketing(String instructorId) {
        conceptDataSource.getInteractiveVideoForConcept(instructorId);
    }


    @Override
    public void responseFeatureInListener(FeatureIn.Response response) {
        conceptListenerInRepository.listenerFeatureInListener(response);
    }

    @Override
    public void responseCrossMarketingInListener(MyneousIntructorsAndConcepts.Response response) {
        conceptListenerInRepository.listenerCrossMarketing(response);
    }

    /**
     * Forwards the InteractiveVideoForConcept model unchanged to listenerCrossMarketingdetail.
     */
    @Override
    public void getDetailsOfCrossMarketingdetail(InteractiveVideoForConcept model) {
        conceptListenerInRepository.listenerCrossMarketingdetail(model);
    }

    public interface ConceptListenerInRepository {
        public void listenerFeatureInListener(FeatureIn.Response response);

        public void listenerCrossMarketing(MyneousIntructorsAndConcepts.Response response);

        public void listenerCrossMarketingdetail(InteractiveVideoForConcept response);


    }

}
