/*
 * Loads the user's class lists from a GeneralDataSource and republishes them as LiveData for the
 * UI. Paged fetches run as Rx streams on an IO thread, and their results are delivered on the main
 * thread. Other loads answer through the data source's listener callback, which routes each result
 * to one of two LiveData. listTotal carries the server-reported total alongside the paged result.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.GeneralDataSource;
import com.calmelin.fitness.provider.models.ClassesWithPartialProgram;
import com.calmelin.fitness.provider.models.GenericModels;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class GenericViewModel extends ViewModel implements
  GeneralDataSource.MyClassesListener {
  private MutableLiveData<ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>>>
    classesLiveData;
  private MutableLiveData<ArrayList<ClassesWithPartialProgram>> classesWithPartialProgramLiveData;
  private GeneralDataSource generalDataSource;
  /**
   * It is set to -1 in the constructor before any fetch, so observers can tell that no total has
   * arrived yet; a failed fetch leaves it unchanged.
   */
  private MutableLiveData<Integer> listTotal = new MutableLiveData<>();
  private final CompositeDisposable disposable = new CompositeDisposable();

  public MutableLiveData<Integer> getListTotal() {
    return listTotal;
  }

  public MutableLiveData<ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>>> getClassesLiveData() {
    return classesLiveData;
  }

  public MutableLiveData<ArrayList<ClassesWithPartialProgram>> getClassesWithPartialProgramLiveData() {
    return classesWithPartialProgramLiveData;
  }

  public GenericViewModel() {
    generalDataSource = new GeneralDataSource();
    // Registers before any fetch can be started, so callbacks from the data source reach
    // gotMyClassesList.
    generalDataSource.addMyClassesListener(this);
    classesLiveData = new MutableLiveData<>();
    classesWithPartialProgramLiveData = new MutableLiveData<>();
    listTotal.setValue(-1);
  }



  public void fetchClassList(int page, int pageSize) {
    disposable.add(generalDataSource.fetchMyClassList(page, pageSize)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(response -> {
        classesWithPartialProgramLiveData.setValue(response.getResult());
        listTotal.setValue(response.getTotal());
      }, (e) -> {
        // On error observers get an empty list rather than no update, while listTotal keeps its
        // previous value.
        classesWithPartialProgramLiveData.setValue(new ArrayList<>());
      }));
  }


  public void fetchHistoryList() {
    generalDataSource.fetchHistoryList();
  }


  @Override
  public void gotMyClassesList(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>>
                                 list, ArrayList<ClassesWithPartialProgram> classesWPP) {
    // A null list selects the partial-program result, which may itself be null; otherwise only the
    // day-grouped list is published and classesWPP is ignored.
    if(list == null)
      classesWithPartialProgramLiveData.setValue(classesWPP);
    else
      classesLiveData.setValue(list);
  }
}
