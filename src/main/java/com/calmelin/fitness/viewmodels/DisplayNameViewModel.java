/*
 * Sends display-name and phone-number updates to ProfileRepository.updateDisplayName as partial
 * maps. The repository reports the saved account through the ProfileRepoListenerExtn callback
 * registered in the constructor. That callback publishes the result to accountDetails.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.repositories.ProfileRepository;

import java.util.HashMap;

public class DisplayNameViewModel extends ViewModel implements ProfileRepository.ProfileRepoListenerExtn {
    private ProfileRepository profileRepository = new ProfileRepository(new ProfileDataSource());
    private MutableLiveData<Account.Response> accountDetails = new MutableLiveData<>();

    public ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    public MutableLiveData<Account.Response> getAccountDetails() {
        return accountDetails;
    }

    public DisplayNameViewModel() {

        // Registration happens at construction, so a repository result can only reach a live
        // instance of this class.
        profileRepository.addListenerExtn(this);
    }

    public void updateMyAccountDetails(String displayName) {
        // Each overload includes only the keys it is given. For example,
        // updateMyAccountDetails("Sam") sends {"displayName": "Sam"}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("displayName", displayName);
        profileRepository.updateDisplayName(map);
    }

    public void updateMyAccountDetails(String displayName, String phoneNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("displayName", displayName);
        map.put("phoneNumber", phoneNumber);
        profileRepository.updateDisplayName(map);
    }

    /**
     * Goes through the same updateDisplayName call, sending {"phoneNumber": value} with no
     * displayName key.
     */
    public void updateMyPhoneNumber(String phoneNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        profileRepository.updateDisplayName(map);
    }


    @Override
    public void displayNameUpdated(Account.Response myDetails) {
        accountDetails.setValue(myDetails);
    }
}
