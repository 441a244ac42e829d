/*
 * Exposes concept screen data through two delivery paths. Detail, tray and video data come from Rx
 * streams that are subscribed here and delivered on the main thread, with null published on
 * failure. Feature-in and cross-marketing requests are fire-and-forget calls: the repository
 * returns their results through the ConceptListenerInRepository callbacks, which this class
 * registers on construction. Those callbacks then copy each result into the matching LiveData.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.calmelin.fitness.provider.models.Concept;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetailResult;
import com.calmelin.fitness.provider.models.collectionDetail.tray.TrayResult;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.provider.models.searchFriends.InteractiveVideoForConcept;
import com.calmelin.fitness.repositories.ConceptRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class ConceptViewModel extends ViewModel implements ConceptRepository.ConceptListenerInRepository {
    private ConceptRepository conceptRepository;
    /**
     * Collects the subscriptions made by getDetailsOfConcept, getTrayData and getVideoData.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<Concept.Response> conceptDetails;
    private MutableLiveData<ArrayList<TrayResult>> relatedContent;
    private MutableLiveData<CollectionVideo> videoAndFilter;
    private MutableLiveData<CollectionDetailResult> conceptDetail;
    private MutableLiveData<FeatureIn.Response> featureDeatils;
    /**
     * Written by listenerCrossMarketing. No getter in this class returns it.
     */
    private MutableLiveData<MyneousIntructorsAndConcepts.Response> crossMarketing;
    private MutableLiveData<InteractiveVideoForConcept> crossMarketingDetail;

    /**
     * The repository is passed in rather than created here, so this class needs a factory or
     * injection to build it. Registering as listener in the constructor ensures the callback-based
     * requests reach this instance.
     */
    public ConceptViewModel(ConceptRepository conceptRepository) {
        this.conceptRepository = conceptRepository;
        this.conceptDetails = new MutableLiveData<>();
        this.relatedContent = new MutableLiveData<>();
        this.videoAndFilter = new MutableLiveData<>();
        this.conceptDetail = new MutableLiveData<>();
        this.featureDeatils = new MutableLiveData<>();
        this.crossMarketing = new MutableLiveData<>();
        this.crossMarketingDetail = new MutableLiveData<>();
        conceptRepository.addListener(this);
    }


    public MutableLiveData<CollectionDetailResult> getConceptDetail() {
        return conceptDetail;
    }

    public MutableLiveData<ArrayList<TrayResult>> getRelatedContent() {
        return relatedContent;
    }

    public MutableLiveData<CollectionVideo> getVideoAndFilter() {
        return videoAndFilter;
    }
    /**
     * Exposed as read-only LiveData, so callers cannot set values. The value arrives only through
     * listenerFeatureInListener.
     */
    public LiveData<FeatureIn.Response> getFeatureInDetails() {
        return featureDeatils;
    }
    /**
     * Returns crossMarketingDetail, which listenerCrossMarketingdetail fills. The overload taking
     * a videoId starts the request instead.
     */
    public LiveData<InteractiveVideoForConcept> getCrossMarketing() {
        return crossMarketingDetail;
    }
    /**
     * Publishes only detail.getResult(). Any failure publishes null.
     */
    public void getDetailsOfConcept(String conceptId) {
        disposable.add(conceptRepository.getInterestDetailsV2(conceptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail -> conceptDetail.setValue(detail.getResult()), throwable ->
                        conceptDetail.setValue(null)));
    }

    public void getTrayData(String conceptId) {

        disposable.add(conceptRepository.getTrayDataV2(conceptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tray -> relatedContent.setValue(tray.getResult()),
                        throwable -> relatedContent.setValue(null)));
    }

    /**
     * page, pageSize and filterMap go to the repository unchanged. The whole CollectionVideo
     * response is published, or null on failure.
     */
    public void getVideoData(String conceptId, int page, int pageSize, HashMap<String,JsonElement> filterMap) {
        disposable.add(conceptRepository.getCollectionVideoDataV2(conceptId,page,pageSize,filterMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(video -> videoAndFilter.setValue(video),
                        throwable -> videoAndFilter.setValue(null)));
    }
    /**
     * Returns nothing. The result arrives later through listenerFeatureInListener.
     */
    public void getFeatureinVideoDetail(String videoId){
        conceptRepository.getFeaturedInVideoDetails(videoId);
    }
    /**
     * Results come back through listenerCrossMarketing or listenerCrossMarketingdetail, depending
     * on which callback the repository invokes.
     */
    public void getCrossMarketing(String videoId){
        conceptRepository.getCrossMarketing(videoId);
    }

    /**
     * These callbacks use setValue, which must run on the main thread, so the repository must
     * invoke them there.
     */
    @Override
    public void listenerFeatureInListener(FeatureIn.Response response) {
    featureDeatils.setValue(response);
    }

    @Override
    public void listenerCrossMarketing(MyneousIntructorsAndConcepts.Response response) {
      crossMarketing.setValue(response);
    }

    @Override
    public void listenerCrossMarketingdetail(InteractiveVideoForConcept response) {
        crossMarketingDetail.setValue(response);

    }
}
