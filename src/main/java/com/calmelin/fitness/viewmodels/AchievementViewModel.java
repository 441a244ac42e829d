/*
 * Loads the user's achievements through a ProfileRepository and publishes them as a TreeMap of
 * lists keyed by string. The view model registers itself as the repository's listener.
 * fetchAchievements starts the request, and the gotAchievements callback delivers the result.
 * Every other listener callback is a no-op.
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
import java.util.TreeMap;

public class AchievementViewModel extends ViewModel implements ProfileRepository.ProfileListenerRepo {
    private ProfileRepository repository;
    /**
     * Empty until the first non-null gotAchievements result.
     */
    private MutableLiveData<TreeMap<String, ArrayList<Achievement>>> achievements;

    public MutableLiveData<TreeMap<String, ArrayList<Achievement>>> getAchievements() {
        return achievements;
    }

    public AchievementViewModel() {
        repository = new ProfileRepository(new ProfileDataSource());
        // Registers as listener before the LiveData exists, so a callback delivered during this
        // call would find achievements still null.
        repository.addListener(this);
        achievements = new MutableLiveData<>();
    }

    public void fetchAchievements() {
        if (repository == null) {
            return;
        }
        // The result comes back through gotAchievements, not as a return value.
        repository.fetchAchievements();
    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> achievements) {
        // A null result is dropped, so observers keep the last map they received.
        if (achievements == null) {
            return;
        }
        this.achievements.setValue(achievements);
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

    }

    @Override
    public void gotMyProfileRepo(Profile.Response.Result result) {

    }

    @Override
    public void gotMyTermsAndConditionRepo(Account.Response.Result result) {

    }

    @Override
    public void passwordChangeListener(boolean result) {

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
