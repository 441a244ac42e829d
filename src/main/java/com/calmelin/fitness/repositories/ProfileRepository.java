/*
 * Relays profile and account requests from callers to a ProfileDataSource, then passes the data
 * source's answers back to one listener. Each request method reads the session token from the
 * LoginRepository singleton. When there is no token, the method either returns at once or reports
 * null to the listener. Otherwise it calls the matching fetch or update on the data source. The
 * constructor subscribes this object to both listener lists of the data source, so answers arrive
 * later through the overridden callbacks. Those callbacks forward the answers to
 * ProfileListenerRepo, or, for a display-name update, to ProfileRepoListenerExtn.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.searchFriends.ActivityTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ProfileRepository implements ProfileDataSource.ProfileListener, ProfileDataSource.ProfileListenerExtn {


    /**
     * Set in the constructor, which also registers this repository with it; setDataSource replaces
     * it without registering.
     */
    private ProfileDataSource dataSource;
    /**
     * The single receiver of forwarded results; addListener and setProfileListenerRepo both
     * overwrite it, so a second registration replaces the first.
     */
    private ProfileListenerRepo profileListenerRepo;
    /**
     * Receives only displayNameUpdated; kept apart from the main listener and likewise a single
     * slot that each setter overwrites.
     */
    private ProfileRepoListenerExtn profileListenerRepoExtn;

    /**
     * Gets the whole Account.Response from a display-name update, not just its Result as the main
     * listener's methods do.
     */
    public interface ProfileRepoListenerExtn{
        void displayNameUpdated(Account.Response result);
    }

    /**
     * Unlike the constructor, this does not add the repository as a listener of the new source, so
     * that source's answers reach this object only if it was registered some other way.
     */
    public void setDataSource(ProfileDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setProfileListenerRepo(ProfileListenerRepo profileListenerRepo) {
        this.profileListenerRepo = profileListenerRepo;
    }

    public void setProfileListenerRepoExtn(ProfileRepoListenerExtn profileListenerRepoExtn) {
        this.profileListenerRepoExtn = profileListenerRepoExtn;
    }

    public ProfileDataSource getDataSource() {
        return dataSource;
    }

    public ProfileListenerRepo getProfileListenerRepo() {
        return profileListenerRepo;
    }

    public ProfileRepoListenerExtn getProfileListenerRepoExtn() {
        return profileListenerRepoExtn;
    }

    /**
     * Registering here means answers to any request made through this repository come back through
     * the overrides below.
     */
    public ProfileRepository(ProfileDataSource dataSource) {
        this.dataSource = dataSource;
        this.dataSource.addProfileListener(this);
        this.dataSource.addProfileListenerExtn(this);
    }

    /**
     * Same effect as setProfileListenerRepo: it replaces the current listener, it does not add a
     * second one.
     */
    public void addListener(ProfileRepository.ProfileListenerRepo profileListenerRepo) {
        this.profileListenerRepo = profileListenerRepo;
    }

    public void addListenerExtn(ProfileRepoListenerExtn profileListenerRepo) {
        this.profileListenerRepoExtn = profileListenerRepo;
    }


    /**
     * A missing singleton, user or token is reported at once as gotMyProfileRepo(null); with a
     * token the answer comes later through gotMyProfile. The listener is called without a null
     * check, so it must already be set.
     */
    public void getMyProfile() {
        if(LoginRepository.getInstance()==null || LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null){
            profileListenerRepo.gotMyProfileRepo(null);
            return;
        }
        String token = LoginRepository.getInstance().getUser().getToken();
        dataSource.fetchMyProfile(token);
    }

    /**
     * A null result from the data source is dropped, so the listener sees null only from the
     * missing-token case in getMyProfile.
     */
    @Override
    public void gotMyProfile(Profile.Response.Result result) {
        if (result == null) {
            return;
        }
        profileListenerRepo.gotMyProfileRepo(result);
    }


    /**
     * Same shape as getMyProfile: null is reported at once without a token; otherwise the query
     * flags go to the data source with the token and the answer returns through gotMyAccount.
     */
    public void getMyAccount(Map<String,Boolean> queryParams) {
        if(LoginRepository.getInstance()==null || LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null){
            profileListenerRepo.gotMyAccountRepo(null);
            return;
        }
        String token = LoginRepository.getInstance().getUser().getToken();
        dataSource.fetchMyAccount(token, queryParams);
    }

    public void getMyTermsAndCondition(Map<String,Boolean> queryParams) {
        if(LoginRepository.getInstance()==null || LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null){
            profileListenerRepo.gotMyAccountRepo(null);
            return;
        }
        String token = LoginRepository.getInstance().getUser().getToken();
        dataSource.fetchMyTermsAndCondition(token, queryParams);
    }

    /**
     * Without a token nothing is reported at all; with one the answer returns through gotDisplay.
     */
    public void getDisplayName() {
        if(LoginRepository.getInstance()==null || LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null){
            return;
        }
        String token = LoginRepository.getInstance().getUser().getToken();
        dataSource.fetchDisplayName(token);
    }

    /**
     * Needs no login token; the answer comes back through gotFitnessQA.
     */
    public void fetchFitnessQA() {
        dataSource.fetchFitnessQA();
    }

    /**
     * Needs no login token; the answer comes back through gotAgeGroups.
     */
    public void fetchAgeGroups() {
        dataSource.fetchAgeGroups();
    }

    /**
     * Null results are dropped here too, so only non-null accounts reach the listener.
     */
    @Override
    public void gotMyAccount(Account.Response.Result result) {
        if (result == null) {
            return;
        }
        profileListenerRepo.gotMyAccountRepo(result);
    }

    @Override
    public void gotMyTermsAndCondition(Account.Response.Result result) {
        if (result == null) {
            return;
        }
        profileListenerRepo.gotMyTermsAndConditionRepo(result);
    }

    @Override
    public void gotDisplay(Account.Response.Result resultEx) {
        if (resultEx == null) {
            return;
        }else{
            profileListenerRepo.gotDisplayRepo(resultEx);
        }

    }

    /**
     * Unlike the fetch methods above, the update methods report nothing when there is no token;
     * they return and no listener is called.
     */
    public void updateMyAccount(HashMap<String, Object> queryParams) {
        if(LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null) {
            return;
        }else {
            String token = LoginRepository.getInstance().getUser().getToken();
            dataSource.updateMyAccount(token, queryParams);
        }
    }

    /**
     * Both passwords go to the data source as given, with the token; no checks are made on them
     * here.
     */
    public void changePassword(String oldPassword, String newPassword) {
        if(LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null) {
            return;
        }else {
            String token = LoginRepository.getInstance().getUser().getToken();
            dataSource.changePassword(token, oldPassword, newPassword);
        }
    }

    public void updateMyProfile(HashMap<String, Object> queryParams) {
        if(LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null) {
            return;
        }else {
            String token = LoginRepository.getInstance().getUser().getToken();
            dataSource.updateMyProfile(token, queryParams);
        }
    }

    public void createMyProfile(HashMap<String, Object> queryParams) {
        if(LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null) {
            return;
        }else {
            String token = LoginRepository.getInstance().getUser().getToken();
            dataSource.createMyProfile(token, queryParams);
        }
    }

    /**
     * The callbacks from here on check for a missing listener and drop the answer if none is set.
     */
    @Override
    public void profileCreated(boolean created) {
        if(profileListenerRepo == null) {
            return;
        }
        profileListenerRepo.profileCreated(created);
    }

    @Override
    public void gotFitnessQA(FitnessQA.Response response) {
        if(profileListenerRepo == null) {
            return;
        }
        profileListenerRepo.gotFitnessQA(response);
    }

    @Override
    public void gotAgeGroups(AgeGroup.Response response) {
        if(profileListenerRepo == null) {
            return;
        }
        profileListenerRepo.gotAgeGroups(response);
    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> achievements) {
        if(profileListenerRepo == null) {
            return;
        }
        profileListenerRepo.gotAchievements(achievements);
    }

    @Override
    public void gotError(int error) {
        if(profileListenerRepo == null) {
            return;
        }
        profileListenerRepo.gotError(error);
    }

    /**
     * The account-update flag reaches the listener under the name updateProfileSuccess.
     */
    @Override
    public void accountUpdated(boolean isUpdated) {
        if(profileListenerRepo == null) {
            return;
        }
        profileListenerRepo.updateProfileSuccess(isUpdated);
    }

    /**
     * Only the flag is forwarded, because the listener interface has no parameter for the message.
     */
    @Override
    public void passwordChangeResult(boolean isChanged, String message) {
        if(profileListenerRepo == null) {
            return;
        }
        profileListenerRepo.passwordChangeListener(isChanged);
    }
    @Override
    public void redemptionCodeFailed() {
        if(profileListenerRepo == null) {
            return;
        }
        profileListenerRepo.redemptionCodeFailed();
    }

    /**
     * Follows the same token rule as the update methods: with no token there is no request and no
     * callback.
     */
    public void fetchAchievements() {
        if(LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null) {
            return;
        }else {
            String token = LoginRepository.getInstance().getUser().getToken();
            dataSource.fetchAchievements(token);
        }
    }

    public void updateDisplayName(HashMap<String, Object> params) {
        if(LoginRepository.getInstance().getUser()==null || LoginRepository.getInstance().getUser().getToken() == null) {
            return;
        }else {
            String token = LoginRepository.getInstance().getUser().getToken();
            dataSource.updateDisplayName(token, params);
        }
    }

    /**
     * Goes to the extension listener rather than the main one, with no null check, so
     * addListenerExtn or setProfileListenerRepoExtn must be called first.
     */
    @Override
    public void displayNameUpdated(Account.Response response) {
        profileListenerRepoExtn.displayNameUpdated(response);
    }

    @Override
    public void getActivityTracker(ActivityTracker.Response result) {

    }

    /**
     * Each method matches one data-source answer; gotMyProfileRepo and gotMyAccountRepo can also
     * receive null when no login token exists.
     */
    public interface ProfileListenerRepo {

        void gotMyProfileRepo(Profile.Response.Result result);

        void gotMyAccountRepo(Account.Response.Result result);

        void gotDisplayRepo(Account.Response.Result resultEx);

        void gotMyTermsAndConditionRepo(Account.Response.Result result);

        void gotFitnessQA(FitnessQA.Response response);

        void gotAgeGroups(AgeGroup.Response response);

        void profileCreated(boolean created);

        void gotAchievements(TreeMap<String, ArrayList<Achievement>> achievements);

        void gotError(int error);

        void updateProfileSuccess(boolean update);

        void passwordChangeListener(boolean bool);

        void redemptionCodeFailed();
    }

}
