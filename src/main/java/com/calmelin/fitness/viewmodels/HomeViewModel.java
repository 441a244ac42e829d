/*
 * Gathers the home screen's data from a HomeRepository and a ProfileRepository and publishes each
 * result as LiveData. Fetch methods only start repository work, and results come back through the
 * listener callbacks registered in the constructor. Started programs are the exception: they are
 * read from an Rx stream. Two plain flags track whether home details and account details have
 * arrived, and allDataFetched fires true once both are set, in whichever order the callbacks come.
 * Profile callbacks the home screen does not use are empty methods.
 */
package com.calmelin.fitness.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.HomeDataSource;
import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.models.Home;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.repositories.HomeRepository;
import com.calmelin.fitness.repositories.ProfileRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class HomeViewModel extends ViewModel implements
  HomeRepository.HomeRepoListener, ProfileRepository.ProfileListenerRepo {
  private HomeRepository homeRepository;
  private ProfileRepository profileRepository;
  /**
   * Unlike the other LiveData this one is created at its declaration; all of them are non-null
   * once construction ends.
   */
  private MutableLiveData<Home> homeDetails = new MutableLiveData<>();
  private MutableLiveData<ArrayList<Account.StartedProgram>> startedProgram;
  private MutableLiveData<Account.Response.Result> accountDetails;
  private MutableLiveData<Account.Response.Result> accountDetailsforterms;
  private MutableLiveData<Account.Response.Result> displayName;
  /**
   * Both flags start false in the constructor and are only ever set to true. Once both are true,
   * each further home or account callback sets allDataFetched to true again.
   */
  private Boolean homeDetailsFetched;
  private Boolean accountDetailsFetched;
  private MutableLiveData<Boolean> allDataFetched;
  private final CompositeDisposable disposable = new CompositeDisposable();
  private MutableLiveData<Boolean> noProfileData;
  private MutableLiveData<Boolean> redemptionCodeFailure;

  public HomeViewModel() {
    homeRepository = HomeRepository.getInstance(new HomeDataSource());
    homeRepository.addListener(this);
    profileRepository =
      new ProfileRepository(new ProfileDataSource());
    accountDetails = new MutableLiveData<>();
    accountDetailsforterms= new MutableLiveData<>();
    displayName = new MutableLiveData<>();
    profileRepository.addListener(this);
    allDataFetched = new MutableLiveData<>();
    startedProgram = new MutableLiveData<>();
    homeDetailsFetched = false;
    accountDetailsFetched = false;
    noProfileData = new MutableLiveData<>();
    redemptionCodeFailure = new MutableLiveData<>();
  }

  public CompositeDisposable getDisposable() {
    return disposable;
  }

  public HomeRepository getHomeRepository() {
    return homeRepository;
  }

  public ProfileRepository getProfileRepository() {
    return profileRepository;
  }

  public MutableLiveData<Home> getHomeDetails() {
    return homeDetails;
  }

  public MutableLiveData<ArrayList<Account.StartedProgram>> getStartedProgram() {
    return startedProgram;
  }

  public MutableLiveData<Account.Response.Result> getAccountDetails() {
    return accountDetails;
  }
  public MutableLiveData<Account.Response.Result> getAccountDetailsforterms() {
    return accountDetailsforterms;
  }

  public MutableLiveData<Account.Response.Result> getDisplayName() {
    return displayName;
  }

  public Boolean getHomeDetailsFetched() {
    return homeDetailsFetched;
  }

  public Boolean getAccountDetailsFetched() {
    return accountDetailsFetched;
  }

  public MutableLiveData<Boolean> getAllDataFetched() {
    return allDataFetched;
  }

  public MutableLiveData<Boolean> getNoProfileData() {
    return noProfileData;
  }

  public MutableLiveData<Boolean> getRedemptionCodeFailure() {
    return redemptionCodeFailure;
  }

  /**
   * Unboxes the two Boolean flags. It relies on the constructor having set them to false, since a
   * null flag would throw on unboxing.
   */
  private Boolean hasAllDataFetched() {
    return homeDetailsFetched && accountDetailsFetched;
  }

  public void fetchHomeDetails() {
    if (homeRepository == null)
      return;

    homeRepository.fetchHomeDetails();
  }

    public void updateTermsAndCondition(Context context) {
        homeRepository.updateTermsAndCondition(context);
    }

  /**
   * The result is stored through this.startedProgram because the lambda parameter of the same name
   * shadows the field. On error observers receive null, not an empty list.
   */
  public void getStartedProgramV2() {
    disposable.add(homeRepository.getStartedProgramV2()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(startedProgram -> {
        this.startedProgram.setValue(startedProgram.getResult());
      }, (e) -> {
        this.startedProgram.setValue(null);
      }));
  }

  public void fetchAccount(Map<String, Boolean> param) {
    if (profileRepository == null)
      return;

    profileRepository.getMyAccount(param);
  }
  public void fetchTermsAndCondition(Map<String, Boolean> param) {
    if (profileRepository == null)
      return;

    profileRepository.getMyTermsAndCondition(param);
  }
  public void fetchDisplayName() {
    if (profileRepository == null)
      return;

    profileRepository.getDisplayName();
  }


  @Override
  public void gotHomeResponseInRepo(Home homeResponse) {
    // The value is published even when null, but only a non-null response counts toward the join.
    // A null home response leaves homeDetailsFetched false, so allDataFetched keeps waiting.
    this.homeDetails.setValue(homeResponse);

    if (homeResponse != null)
      homeDetailsFetched = true;
    if (hasAllDataFetched())
      allDataFetched.setValue(true);
  }

  @Override
  public void gotMyAccountRepo(Account.Response.Result accountResponse) {
    this.accountDetails.setValue(accountResponse);

    // A null account still counts as fetched, so a missing profile does not block allDataFetched;
    // noProfileData tells the UI why the account LiveData holds null.
    if (accountResponse != null)
      accountDetailsFetched = true;
    else {
      noProfileData.setValue(true);
      accountDetailsFetched = true;
    }
    if (hasAllDataFetched())
      allDataFetched.setValue(true);
  }
  /**
   * Terms and display-name results are published on their own LiveData and take no part in the
   * allDataFetched join.
   */
  @Override
  public void gotMyTermsAndConditionRepo(Account.Response.Result privacyresponse){
    this.accountDetailsforterms.setValue(privacyresponse);

  }

  @Override
  public void gotDisplayRepo(Account.Response.Result displayresponse) {
    this.displayName.setValue(displayresponse);
  }




  /**
   * The ProfileRepository callbacks from here on, other than redemptionCodeFailed, are unused by
   * this view model but must stay as overrides to satisfy the listener interface.
   */
  @Override
  public void profileCreated(boolean profileCreated) {

  }

  @Override
  public void updateProfileSuccess(boolean profileUpdated) {

  }

  @Override
  public void passwordChangeListener(boolean passwordChanged) {

  }

  @Override
  public void redemptionCodeFailed() {
    redemptionCodeFailure.setValue(false);
  }

  @Override
  public void gotMyProfileRepo(Profile.Response.Result result) {

  }

  @Override
  public void gotAchievements(TreeMap<String, ArrayList<Achievement>> dataTreeMap) {

  }

  @Override
  public void gotAgeGroups(AgeGroup.Response ageGroupResponse) {

  }

  @Override
  public void gotError(int errorCode) {
  }

  @Override
  public void gotFitnessQA(FitnessQA.Response fitnessQAResponse){

  }
}
