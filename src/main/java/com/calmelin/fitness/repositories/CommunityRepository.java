/*
 * Fetches community score data by passing the filters, friend flag, time period, current flag and
 * challenge type to a CommunityDataSource created in the constructor.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.CommunityDataSource;
import com.calmelin.fitness.models.Community;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public class CommunityRepository {
    private CommunityDataSource communityDataSource ;

    public CommunityRepository() {
        communityDataSource = new CommunityDataSource();
    }

    public Observable<Community> getCommunityDataScore(HashMap<String, Boolean> filters, Boolean is_friends, String timePeriod, Boolean isCurrent, String challengeType) {

        // The token is null when nobody is logged in. LoginRepository.getInstance() must not
        // return null here, because it is not checked.
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityDataSource.getCommunityData(token, filters, is_friends, timePeriod, isCurrent, challengeType);

    }

}
