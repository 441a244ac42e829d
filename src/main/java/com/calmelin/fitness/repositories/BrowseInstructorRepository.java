/*
 * Fetches one page of instructors for a category and reports the result through a listener
 * supplied at construction, instead of returning it. The call is asynchronous, so
 * getInstructors_V2 returns at once and the listener is called later, once per request.
 */
package com.calmelin.fitness.repositories;


import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.InstructorsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrowseInstructorRepository {

    /**
     * This is set only by the constructor, and every result and failure goes to it.
     */
    BrowseInstructorInterface listener;


    public BrowseInstructorRepository(BrowseInstructorInterface browseInstructorInterface) {
        this.listener = browseInstructorInterface;
    }

    public void getInstructors_V2(String instructorCategoryId, String currentPage) {
        RetrofitServices apiService =
                RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = (LoginRepository.getInstance().getUser().getToken());
        }


        // The category id and page are sent as given, both as strings.
        apiService.getInstructors_v2(token, instructorCategoryId, currentPage)
                .enqueue(new Callback<InstructorsModel.Response>() {
                    @Override
                    public void onResponse(Call<InstructorsModel.Response> call, Response<InstructorsModel.Response> response) {
                        InstructorsModel.Response data = response.body();
                        listener.insertIntoArray(data);
                    }

                    @Override
                    public void onFailure(Call<InstructorsModel.Response> call, Throwable t) {
                        // A failure arrives as null, the same value a non-success response body
                        // gives, so the listener must handle null.
                        listener.insertIntoArray(null);
                    }
                });


    }


    public interface BrowseInstructorInterface {
        public void insertIntoArray(InstructorsModel.Response array);
    }

}
