/*
 * Wraps the Retrofit search endpoints: keyword suggestions, filter definitions, search results by
 * keyword or by filters, and the filtered classes of one instructor or collection. Each fetch
 * builds a service from RetrofitFactory, enqueues an asynchronous call and reports any result
 * through the single stored listener. addListener must therefore run before any response arrives,
 * because the callbacks use the listener without a null check. For the keyword and filter
 * searches, offset 0 marks a first page and any other offset a further page. Non-200 replies and
 * failed calls are only logged or dropped, and no listener method is called for them.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.provider.models.SearchKeywords;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.repositories.SearchRepository;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// fetch results from filter = gotResultsFromFilters
// fetch result from keywords = gotResultsFromKeyword

public class SearchDataSource {

    /**
     * Holds the one receiver of every result. It is set only by addListener and stays null until
     * then.
     */
    private SearchRepositoryListener searchRepositoryListener;

    /**
     * Receives results from the fetch methods. The three gotTotalResultsFromFilters overloads
     * differ only in argument type: a search result page, the first instructor result, or a
     * collection video.
     */
    public interface SearchRepositoryListener{
        void gotKeywords(ArrayList<String> keywordsArrayList);
        void gotFilters(ArrayList<SearchFilters.Response.Result.FilterParams> filtersArrayList);
        void gotResultsFromKeyword(HashMap<String, HashSet<String>> selected_filters_V3, SearchResults.Response.Result searchResultsResponse);
        void gotNewResultsFromKeyword(HashMap<String, HashSet<String>> selected_filters_V3, SearchResults.Response.Result searchResultsResponse);
        void gotResultsFromFilters(HashMap<String, HashSet<String>> selected_filters_V3, SearchResults.Response.Result searchResultsResponse);
        void gotTotalResultsFromFilters(SearchResults.Response.Result searchResultsResponse);
        void gotTotalResultsFromFilters(Instructor.Result result);
        void gotTotalResultsFromFilters(CollectionVideo collectionVideo);
    }

    /**
     * Accepts a SearchRepository, so that class must implement SearchRepositoryListener. A second
     * call replaces the first listener rather than adding to it.
     */
    public void addListener(SearchRepository searchRepository){
        this.searchRepositoryListener = searchRepository;
    }

    /**
     * Requests suggestions for search_parameter. On a 200 reply with a body, it hands the body's
     * getResult() list to gotKeywords.
     */
    public void fetchKeywords(String search_parameter) {
        try{
            RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            Call<SearchKeywords.Response> call = service.getSearchKeywords(search_parameter);
            call.enqueue(new Callback<SearchKeywords.Response>() {
                @Override
                public void onResponse(Call<SearchKeywords.Response> call, final Response<SearchKeywords.Response> response) {
                    // Only exactly 200 counts as success. Any other code, including other 2xx
                    // codes, falls to the log branch.
                    if(response.code() == 200){
                        Log.d("Fetch Keywords", "SUCCESS");
                        SearchKeywords.Response searchResultsResponse = response.body();
                        // A null body is skipped silently, so the listener hears nothing for that
                        // request.
                        if (searchResultsResponse != null) {
                            searchRepositoryListener.gotKeywords(searchResultsResponse.getResult());
                        }
                    } else {
                        Log.d("Fetch Keywords","Returned Status Code: " + response.code());
                    }

                }

                @Override
                public void onFailure(Call<SearchKeywords.Response> call, Throwable t) {
                    Log.d("Fetch Keywords", t.getStackTrace().toString());
                }
            });
        }catch (Exception e){
            // The catch covers only building and enqueueing the call. The callbacks run later, so
            // exceptions thrown inside them are not caught here.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("Fetch Keywords", e.getStackTrace().toString());
        }
    }


    /**
     * Takes no arguments and passes the filter parameter list from the reply to gotFilters.
     */
    public void fetchFilters() {
        try{
            RetrofitServices fapi = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            Call<SearchFilters.Response> call = fapi.getSearchFilters();
            call.enqueue(new Callback<SearchFilters.Response>() {
                @Override
                public void onResponse(Call<SearchFilters.Response> call, final Response<SearchFilters.Response> response) {
                    if(response.code() == 200){
                        Log.d("Fetch Filters", "SUCCESS");
                        SearchFilters.Response searchFiltersResponse = response.body();
                        if (searchFiltersResponse != null) {
                            // getResult() is dereferenced without a check, so a body lacking a
                            // result throws inside the callback.
                            searchRepositoryListener.gotFilters(searchFiltersResponse.getResult().getFilterParams());
                        }
                    } else {
                        Log.d("Fetch Filters","Returned Status Code: " + response.code());
                    }

                }

                @Override
                public void onFailure(Call<SearchFilters.Response> call, Throwable t) {
                    Log.d("Fetch Filters", t.getStackTrace().toString());
                }
            });
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("Fetch Filters", e.getStackTrace().toString());
        }
    }

    /**
     * Pushes a list the caller already holds through the same gotFilters path a fetched list
     * takes, with no network request.
     */
    public void setFilters(ArrayList<SearchFilters.Response.Result.FilterParams> currentFilters) {
        searchRepositoryListener.gotFilters(currentFilters);
    }

    /**
     * Sends the keyword as the single "keyword" entry of a JSON filter map, along with the login
     * token, the device time zone ID and the offset. all_filters is not sent; it is passed back to
     * the listener with the results. For example, "yoga" at offset 0 calls gotResultsFromKeyword,
     * and at offset 20 it calls gotNewResultsFromKeyword.
     */
    public void fetchResultsUsingKeyword(final String keyword, final int offset, final HashMap<String, HashSet<String>> all_filters){
        try {
            RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            HashMap<String, JsonElement> q_filters = new HashMap<>();
            q_filters.put("keyword", new JsonPrimitive(keyword));
            Log.d("Result Keyword", keyword);
            Call<SearchResults.Response> call ;
            // Without a login token, an empty string goes in the token slot, so the request is
            // still made.
            if(UiUtils.getLoginToken()!=null){
                // TimeZone.getDefault().getID() gives the device's zone ID string, such as
                // "Europe/Paris".
                call = service.getSearchResults(UiUtils.getLoginToken(), TimeZone.getDefault().getID(), q_filters, offset);
            }else{
                call = service.getSearchResults("", TimeZone.getDefault().getID(), q_filters, offset);
            }
            call.enqueue(new Callback<SearchResults.Response>() {
                @Override
                public void onResponse(Call<SearchResults.Response> call, final Response<SearchResults.Response> response) {
                    if (response.code() == 200) {
                        Log.d("Results by Keyword", "SUCCESS");
                        SearchResults.Response searchResultsResponse = response.body();
                        if (searchResultsResponse != null) {
                            // Offset 0 means a fresh result set. Any other offset is treated as a
                            // further page for the listener to append.
                            if (offset == 0) {
                                searchRepositoryListener.gotResultsFromKeyword(all_filters,searchResultsResponse.getResult());
                            } else {
                                searchRepositoryListener.gotNewResultsFromKeyword(all_filters,searchResultsResponse.getResult());
                            }
                        }
                    } else {
                        Log.d("Results by Keyword", "Returned Status Code: " + String.valueOf(response.code()));
                    }

                }

                @Override
                public void onFailure(Call<SearchResults.Response> call, Throwable t) {
                    Log.d("Results by Keyword", t.getStackTrace().toString());
                }
            });
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("Results by Keyword", e.getStackTrace().toString());
        }
    }

    /**
     * Sends all_filters_for_request as the query and returns all_filters to the listener
     * untouched. showResults matters only at offset 0: true calls gotResultsFromFilters, and false
     * calls gotTotalResultsFromFilters with the same result. Any nonzero offset goes to
     * gotNewResultsFromKeyword whatever showResults is, so paging shares the keyword search's
     * append callback.
     */
    public void fetchResultsUsingFilters(final HashMap<String, HashSet<String>> all_filters, final HashMap<String, JsonElement> all_filters_for_request, final boolean showResults, final int offset){
        try{
            RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            Call<SearchResults.Response> call;
            if(UiUtils.getLoginToken()!=null){
                call = service.getSearchResults(UiUtils.getLoginToken(), TimeZone.getDefault().getID(), all_filters_for_request, offset);
            }else{
                call = service.getSearchResults("", TimeZone.getDefault().getID(), all_filters_for_request, offset);
            }
            call.enqueue(new Callback<SearchResults.Response>() {
                @Override
                public void onResponse(Call<SearchResults.Response> call, final Response<SearchResults.Response> response) {
                    if(response.code() == 200){
                        Log.d("Results\u00a0by\u00a0Filters", "Offset: " + String.valueOf(all_filters));
                        Log.d("Results\u00a0by\u00a0Filters", String.valueOf(all_filters_for_request));
                        SearchResults.Response searchResultsResponse = response.body();
                        if (searchResultsResponse != null) {
                            if (offset == 0) {
                                if (showResults) {
                                    searchRepositoryListener.gotResultsFromFilters(all_filters,searchResultsResponse.getResult());
                                } else {
                                    searchRepositoryListener.gotTotalResultsFromFilters(searchResultsResponse.getResult());
                                }
                            } else {
                                searchRepositoryListener.gotNewResultsFromKeyword(all_filters,searchResultsResponse.getResult());
                            }
                        }
                    } else {
                        Log.d("Results\u00a0by\u00a0Filters","Returned Status Code: " + String.valueOf(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<SearchResults.Response> call, Throwable t) {
                    Log.d("Results\u00a0by\u00a0Filters", t.getStackTrace().toString());
                }
            });
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("Results\u00a0by\u00a0Filters", e.getStackTrace().toString());
        }

    }

    /**
     * The type string selects the endpoint. "instructorType" calls getInstructorDetails, while
     * "conceptType" and "interestType" both call getCollectionVideoData_V2; any other type sends
     * nothing. Both endpoints get the fixed arguments 0 and 1000, plus the token or an empty
     * string. Unlike the other fetches, there is no try/catch here, so errors while building the
     * call reach the caller.
     */
    public void fetchClassesResultsUsingFilters(String id, String type, HashMap<String, JsonElement> all_filters_for_request){
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        if(UiUtils.getLoginToken()!=null){
            String token = UiUtils.getLoginToken();
            // A null type throws NullPointerException at this equals call.
            if(type.equals("instructorType")){
                Call<com.calmelin.fitness.provider.models.Instructor.Response> call = service.getInstructorDetails(token,id, 0, 1000, all_filters_for_request);
                executeInstructorCall(call);
            } else if (type.equals("conceptType")) {
                Call<CollectionVideo> call = service.getCollectionVideoData_V2(token,id, 0,1000, all_filters_for_request);
                executeConceptCall(call);
            } else if(type.equals("interestType")){
                Call<CollectionVideo> call = service.getCollectionVideoData_V2(token,id, 0,1000, all_filters_for_request);
                executeConceptCall(call);
            }
        }else{
            // This branch mirrors the logged-in branch above with an empty token, so changes to
            // one branch must be copied to the other.
            if(type.equals("instructorType")){
                Call<com.calmelin.fitness.provider.models.Instructor.Response> call = service.getInstructorDetails("",id, 0, 1000, all_filters_for_request);
                executeInstructorCall(call);
            } else if (type.equals("conceptType")) {
                Call<CollectionVideo> call = service.getCollectionVideoData_V2("",id, 0,1000,all_filters_for_request);
                executeConceptCall(call);
            } else if(type.equals("interestType")){
                Call<CollectionVideo> call = service.getCollectionVideoData_V2("",id, 0,1000,  all_filters_for_request);
                executeConceptCall(call);
            }
        }
    }

    /**
     * Does not check the status code and relies on body() being null for Retrofit error replies.
     * Only the first entry of getResult() is passed on, so the list must hold at least one entry.
     */
    private void executeInstructorCall(Call<com.calmelin.fitness.provider.models.Instructor.Response> call) {
        call.enqueue(new Callback<com.calmelin.fitness.provider.models.Instructor.Response>() {
            @Override
            public void onResponse(Call<com.calmelin.fitness.provider.models.Instructor.Response> call, final Response<com.calmelin.fitness.provider.models.Instructor.Response> response) {
                com.calmelin.fitness.provider.models.Instructor.Response instructorResponse = response.body();
                if (instructorResponse != null) {
                    searchRepositoryListener.gotTotalResultsFromFilters(instructorResponse.getResult().get(0));
                }
            }

            // Failures are ignored here: there is no log and no listener call.
            @Override
            public void onFailure(Call<com.calmelin.fitness.provider.models.Instructor.Response> call, Throwable t) {
            }
        });
    }

    /**
     * Shared by the concept and interest branches, it passes the whole CollectionVideo body to the
     * matching gotTotalResultsFromFilters overload.
     */
    private void executeConceptCall(Call<CollectionVideo> call) {
        call.enqueue(new Callback<CollectionVideo>() {
            @Override
            public void onResponse(Call<CollectionVideo> call, final Response<CollectionVideo> response) {
                CollectionVideo collectionVideoResponse = response.body();
                if (collectionVideoResponse != null) {
                    searchRepositoryListener.gotTotalResultsFromFilters(collectionVideoResponse);
                }
            }

            // As with instructor calls, a failed request produces no log and no callback.
            @Override
            public void onFailure(Call<CollectionVideo> call, Throwable t) {
            }
        });
    }
}
