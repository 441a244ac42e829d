/*
 * Exposes the signed-in account and the outcome of a password change to the UI as LiveData. The
 * constructor builds its own ProfileRepository and registers itself as that repository's listener.
 * fetchAccount, updateAccountSettings and changePassword forward to the repository, and their
 * results come back later through the listener callbacks instead of as return values. Only
 * gotMyAccountRepo and passwordChangeListener publish anything; the other callbacks do nothing
 * here.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.repositories.ProfileRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class AccountSettingsViewModel extends ViewModel implements ProfileRepository.ProfileListenerRepo {
    private ProfileRepository profileRepository;
    /**
     * Filled only by gotMyAccountRepo, so it holds no value until an account fetch completes.
     */
    private MutableLiveData<Account.Response.Result> accountData;
    /**
     * Holds true or false exactly as the repository reports it through passwordChangeListener.
     */
    private MutableLiveData<Boolean> isPasswordChangeSuccess;

    public AccountSettingsViewModel() {
        accountData = new MutableLiveData<>();
        isPasswordChangeSuccess = new MutableLiveData<>();

        profileRepository = new ProfileRepository(new ProfileDataSource());
        // Registration happens in the constructor, so the listener is in place before any request
        // method can run.
        profileRepository.addListener(this);
    }

    public MutableLiveData<Account.Response.Result> getAccountData() {
        return accountData;
    }

    public MutableLiveData<Boolean> getPasswordChangeResponse() {
        return isPasswordChangeSuccess;
    }

    public void fetchAccount() {
        if (profileRepository == null) {
            return;
        }
        // The account arrives asynchronously in gotMyAccountRepo; nothing is returned here.
        profileRepository.getMyAccount(null);
    }

    public void updateAccountSettings(HashMap<String, Object> values) {
        // Only the values map is passed through; no update result is published by this view model.
        profileRepository.updateMyAccount(values);
    }

    public void changePassword(String oldPassword, String newPassword) {
        profileRepository.changePassword(oldPassword, newPassword);
    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> result) {

    }

    @Override
    public void gotAgeGroups(AgeGroup.Response response) {

    }

    @Override
    public void gotDisplayRepo(Account.Response.Result result) {

    }

    @Override
    public void gotError(int result) {

    }

    @Override
    public void gotFitnessQA(FitnessQA.Response result) {

    }

    @Override
    public void gotMyAccountRepo(Account.Response.Result result) {
        // LiveData.setValue must run on the main thread, so this relies on the repository calling
        // back there.
        accountData.setValue(result);
    }

    @Override
    public void gotMyProfileRepo(Profile.Response.Result result) {

    }

    @Override
    public void gotMyTermsAndConditionRepo(Account.Response.Result result) {

    }

    @Override
    public void passwordChangeListener(boolean result) {
        // Also uses setValue, so the callback must arrive on the main thread.
        isPasswordChangeSuccess.setValue((result));
    }

    @Override
    public void profileCreated(boolean result) {

    }

    @Override
    public void updateProfileSuccess(boolean result) {

    }

    @Override
    public void redemptionCodeFailed() {

    }
}
