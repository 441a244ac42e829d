/*
 * Loads the recommended program for the first-run flow from FirstRunFlowRepository. The reply is
 * published in the recommendedProgram LiveData, with null standing for a failed request.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.GenericObjectResult;
import com.calmelin.fitness.provider.models.GetRecommended;
import com.calmelin.fitness.repositories.FirstRunFlowRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FirstRunFlowViewModel extends ViewModel {
    private final CompositeDisposable disposable = new CompositeDisposable();
    public MutableLiveData<GenericObjectResult.Response<GetRecommended>> recommendedProgram = new MutableLiveData<>();
    private FirstRunFlowRepository repository = new FirstRunFlowRepository();

    public void getRecommendedProgramFromAPI() {
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, where setValue is allowed. The subscription is kept in the CompositeDisposable.
        disposable.add(repository.getRecommendedProgram()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recommendedProgramResponse -> {
                            recommendedProgram.setValue(recommendedProgramResponse);
                        },
                        error -> {
                            // An error posts null instead of a response, so observers must treat
                            // null as failure.
                            recommendedProgram.setValue(null);
                        }));
    }

}
