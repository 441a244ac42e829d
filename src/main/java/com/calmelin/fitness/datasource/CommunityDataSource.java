/*
 * Picks one of two community score requests and returns its Observable without subscribing, so the
 * caller chooses threading and error handling.
 */
package com.calmelin.fitness.datasource;

import com.calmelin.fitness.models.Community;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public class CommunityDataSource {

    /**
     * @param loginToken login token for authentication
     */

    public Observable<Community> getCommunityData(String loginToken, HashMap<String, Boolean> searchFilter, Boolean isPoints, String monthName, Boolean status , String userId) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // A false status is sent as null, so only true or null reaches the service; for example,
        // status false goes out as status null in the request.
        if (status == false)
        {
            status = null;
        }

        // isPoints true asks for the score from points, and false asks for it from classes.
        return isPoints ? services.getCommunityScoreFromPoints(loginToken, monthName, status, userId) : services.getCommunityScoreFromClasses(loginToken, monthName, status, userId);
    }
}
