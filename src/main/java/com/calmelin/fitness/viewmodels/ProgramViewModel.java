/*
 * Loads a program's detail, related tray content, filtered video pages and progress through
 * ProgramRepository, and each request posts its outcome to its own LiveData. The four loaders run
 * the repository call on the IO scheduler and deliver on the main thread, so setValue is allowed
 * there. A failure posts null, which observers must treat as an error. Starting and stopping a
 * program go through the repository's listener instead, which calls back into programStartedInRepo
 * and programStoppedInRepo.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetailResult;
import com.calmelin.fitness.provider.models.collectionDetail.progressDetail.ProgressDetails;
import com.calmelin.fitness.provider.models.collectionDetail.tray.TrayResult;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.repositories.ProgramRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the repository listener so start and stop results reach isProgramStarted and
 * isProgramStopped.
 */
public class ProgramViewModel extends ViewModel implements ProgramRepository.ProgramListenerInRepository {

    private ProgramRepository programRepository;
    /**
     * Collects every request subscription. Nothing in this class clears it, so requests still in
     * flight can post after the screen is gone.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<CollectionDetailResult> programDetail;
    private MutableLiveData<Boolean> isProgramStarted;
    private MutableLiveData<Boolean> isProgramStopped;
    private MutableLiveData<ArrayList<TrayResult>> relatedContent;
    private MutableLiveData<CollectionVideo> videoAndFilter;
    private MutableLiveData<ProgressDetails> progressdetails;

    /**
     * The caller supplies the repository, so creating this view model needs a ViewModelProvider
     * factory; the constructor registers this instance as the repository's listener.
     */
    public ProgramViewModel(ProgramRepository programRepository) {
        this.programRepository = programRepository;
        isProgramStarted = new MutableLiveData<>();
        isProgramStopped = new MutableLiveData<>();
        relatedContent = new MutableLiveData<>();
        videoAndFilter = new MutableLiveData<>();
        programDetail = new MutableLiveData<>();
        progressdetails = new MutableLiveData<>();
        programRepository.addListener(this);
    }

    public MutableLiveData<Boolean> getIsProgramStarted() {
        return isProgramStarted;
    }

    public MutableLiveData<Boolean> getIsProgramStopped() {
        return isProgramStopped;
    }

    public MutableLiveData<CollectionDetailResult> getProgramDetail() {
        return programDetail;
    }

    public MutableLiveData<ArrayList<TrayResult>> getRelatedContent() {
        return relatedContent;
    }

    public MutableLiveData<CollectionVideo> getVideoAndFilter() {
        return videoAndFilter;
    }

    public MutableLiveData<ProgressDetails> getProgressdetails() {
        return progressdetails;
    }

    /**
     * Each call adds another subscription; overlapping calls for different programs post in
     * whichever order they finish.
     */
    public void getDetailsOfProgram(String program) {
        disposable.add(programRepository.getProgramDetailsV2(program)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            // Only the result part of the response is posted, not the wrapper
                            // around it.
                            programDetail.setValue(data.getResult());
                        },
                        error -> {
                            // Null here stands for a failed load; the error itself is dropped.
                            programDetail.setValue(null);
                        }));
    }

    public void getTrayData(String program) {
        disposable.add(programRepository.getTrayDataV2(program)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tray -> {
                            relatedContent.setValue(tray.getResult());
                        },
                        error -> {
                            relatedContent.setValue(null);
                        }));
    }

    /**
     * page and items select the slice of the collection's videos; filters are passed to the
     * repository unchanged.
     */
    public void getVideoData(String collectionId, int page, int items, HashMap<String, JsonElement> filters) {
        disposable.add(programRepository.getCollectionVideoDataV2(collectionId, page, items, filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(video -> {
                            // Unlike the detail and tray loaders, this posts the whole response
                            // rather than an inner result.
                            videoAndFilter.setValue(video);
                        },
                        error -> {
                            videoAndFilter.setValue(null);
                        }));
    }

    public void getProgressDetailsV2(String programId) {
        disposable.add(programRepository.getProgressDetails(programId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                            progressdetails.setValue(progress);
                        },
                        error -> {
                            progressdetails.setValue(null);
                        }));
    }

    public void startProgram(String programId, String userId) {
        // No Rx chain here: the outcome comes back through programStartedInRepo, so this call
        // returns before the result is known.
        programRepository.startProgram(programId, userId);
    }

    public void stopProgram(String programId, String userId) {
        programRepository.stopProgram(programId, userId);
    }

    @Override
    public void programStartedInRepo(boolean isStarted) {
        // setValue needs the main thread, so the repository has to invoke this listener there; the
        // same holds for programStoppedInRepo.
        isProgramStarted.setValue(isStarted);
    }

    @Override
    public void programStoppedInRepo(boolean isStopped) {
        isProgramStopped.setValue(isStopped);
    }
}
