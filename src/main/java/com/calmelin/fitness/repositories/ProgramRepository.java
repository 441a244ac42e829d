/*
 * Serves a program's collection details, tray, videos and progress as RxJava Observables built
 * straight from Retrofit. Start and stop requests go through a ProgramDataSource, and its answers
 * come back to one listener. getInstance keeps a single shared repository and subscribes it to the
 * data source on the first call. Each Observable request carries the logged-in user's token, or an
 * empty string when nobody is logged in.
 */
package com.calmelin.fitness.repositories;

import com.google.gson.JsonElement;
import com.calmelin.fitness.datasource.ProgramDataSource;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetail;
import com.calmelin.fitness.provider.models.collectionDetail.progressDetail.ProgressDetails;
import com.calmelin.fitness.provider.models.collectionDetail.tray.Tray;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public class ProgramRepository implements ProgramDataSource.ProgramResponseListener {
    private ProgramDataSource programDataSource;
    private ProgramListenerInRepository programListenerInRepository;

    /**
     * Shared instance, created on the first getInstance call and never reset in this class.
     */
    private static ProgramRepository instance = null;

    private ProgramRepository(ProgramDataSource programDataSource) {
        this.programDataSource = programDataSource;
    }

    /**
     * Only the first call's data source is used and subscribed; later calls return the same
     * instance and ignore their argument.
     */
    public static ProgramRepository getInstance(ProgramDataSource programDataSource) {
        if (instance == null) {
            instance = new ProgramRepository(programDataSource);
            programDataSource.addListener(ProgramRepository.instance);
        }
        return instance;
    }

    public interface ProgramListenerInRepository {
        void programStartedInRepo(boolean ready);

        void programStoppedInRepo(boolean ready);
    }

    /**
     * Replaces any earlier listener, since there is one slot.
     */
    public void addListener(ProgramListenerInRepository programListenerInRepository) {
        this.programListenerInRepository = programListenerInRepository;
    }

    /**
     * A new service proxy is made per call, and the token is read when this method runs. With
     * Retrofit's RxJava adapter, the request is sent only once the returned Observable is
     * subscribed.
     */
    public Observable<CollectionDetail> getProgramDetailsV2(String programId) {
        return RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                .getCollectionDetailsV2((LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) ?
                        LoginRepository.getInstance().getUser().getToken() : "", programId);
    }

    public Observable<Tray> getTrayDataV2(String collectionId) {
        return RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                .getCollectionTrayDataV2((LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) ?
                        LoginRepository.getInstance().getUser().getToken() : "", collectionId);
    }

    /**
     * page and per_page pass through unchanged with the filter map, so paging is decided by the
     * server's response.
     */
    public Observable<CollectionVideo> getCollectionVideoDataV2(String collectionId, int page, int per_page, HashMap<String, JsonElement> filters) {
        return RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                .getCollectionVideoDataV2((LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) ?
                        LoginRepository.getInstance().getUser().getToken() : "", collectionId, page, per_page,filters);
    }

    public Observable<ProgressDetails> getProgressDetails(String collectionId) {
        return RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                .getProgressDetails((LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) ?
                        LoginRepository.getInstance().getUser().getToken() : "", collectionId);
    }

    public void startProgram(String collectionId, String schemeId) {
        programDataSource.startProgram(collectionId, schemeId);
    }

    public void stopProgram(String collectionId, String schemeId) {
        programDataSource.stopProgram(collectionId, schemeId);
    }

    /**
     * The flag from the data source is forwarded as given. A listener must be
     * added before results arrive, or this throws.
     */
    @Override
    public void programStarted(boolean ready) {
        programListenerInRepository.programStartedInRepo(ready);
    }

    /**
     * Mirrors programStarted: the flag is passed on as is, and a listener must already be added.
     */
    @Override
    public void programStopped(boolean ready) {
        programListenerInRepository.programStoppedInRepo(ready);
    }


}
