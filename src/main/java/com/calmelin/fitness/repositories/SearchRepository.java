/*
 * Routes search requests from screens to a SearchDataSource and fans its answers out to separate
 * single-slot listeners for keywords, filters, results, totals, new results and genres. Either
 * getInstance overload creates one shared instance and registers it as the data source's listener.
 * destroy clears that instance so the next getInstance builds a fresh one. Keywords, filters,
 * results and class results go through the data source, while genre lists are fetched directly
 * with Retrofit and answered on the enqueued callback. Most forwarding callbacks drop the answer
 * when their listener is unset.
 */
package com.calmelin.fitness.repositories;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.calmelin.fitness.datasource.SearchDataSource;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchRepository implements SearchDataSource.SearchRepositoryListener {

    /**
     * volatile makes an instance written by one thread visible to others reading the field.
     */
    private volatile static SearchRepository instance;
    /**
     * setDataSource can swap this, but it does not register the repository with the new source.
     */
    private SearchDataSource dataSource;
    /**
     * Each listener field holds one receiver; the set and add methods for a field both overwrite
     * it.
     */
    private SearchKeywordsListener keywordsListener;
    private SearchFiltersListener searchFiltersListener;
    private SearchResultsListener searchResultsListener;
    private SearchTotalResultsListener searchTotalResultsListener;
    private SearchGenreListener searchGenreListener;
    private NewResultsListener newResultsListener;


    public void setDataSource(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setKeywordsListener(SearchKeywordsListener keywordsListener) {
        this.keywordsListener = keywordsListener;
    }

    public void setNewResultsListener(NewResultsListener newResultsListener) {
        this.newResultsListener = newResultsListener;
    }

    public void setSearchFiltersListener(SearchFiltersListener searchFiltersListener) {
        this.searchFiltersListener = searchFiltersListener;
    }

    public void setSearchGenreListener(SearchGenreListener searchGenreListener) {
        this.searchGenreListener = searchGenreListener;
    }

    public void setSearchResultsListener(SearchResultsListener searchResultsListener) {
        this.searchResultsListener = searchResultsListener;
    }

    public void setSearchTotalResultsListener(SearchTotalResultsListener searchTotalResultsListener) {
        this.searchTotalResultsListener = searchTotalResultsListener;
    }

    public SearchDataSource getDataSource() {
        return dataSource;
    }

    public SearchGenreListener getSearchGenreListener() {
        return searchGenreListener;
    }

    public SearchKeywordsListener getKeywordsListener() {
        return keywordsListener;
    }

    public SearchFiltersListener getSearchFiltersListener() {
        return searchFiltersListener;
    }

    public SearchResultsListener getSearchResultsListener() {
        return searchResultsListener;
    }

    public SearchTotalResultsListener getSearchTotalResultsListener() {
        return searchTotalResultsListener;
    }

    public NewResultsListener getNewResultsListener() {
        return newResultsListener;
    }

    private SearchRepository(SearchDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The argument is used only when no instance exists yet; afterwards it is ignored and the
     * existing instance is returned.
     */
    public static SearchRepository getInstance(SearchDataSource dataSource) {
        if (instance == null) {
            instance = new SearchRepository(dataSource);
            dataSource.addListener(SearchRepository.instance);
        }
        return instance;
    }

    /**
     * Builds its own SearchDataSource when no instance exists, so callers without one can still
     * get the shared repository.
     */
    public static SearchRepository getInstance() {
        if (instance == null) {
            SearchDataSource dataSource = new SearchDataSource();
            instance = new SearchRepository(dataSource);
            dataSource.addListener(SearchRepository.instance);
        }
        return instance;
    }

    public void getKeywords(String partialKeyword) {
        getDataSource().fetchKeywords(partialKeyword);
    }

    //SearchDataSource.SearchRepositoryListener

    @Override
    public void gotKeywords(ArrayList<String> keywords) {
        // Unlike the other callbacks, this has no null check, so a keywords listener must be set
        // before suggestions are requested.
        keywordsListener.receivedKeywords(keywords);
    }

    public void getFilters() {
        dataSource.fetchFilters();
    }

    /**
     * Hands the filters straight to the data source; no listener is called from this method.
     */
    public void setFilters(ArrayList<SearchFilters.Response.Result.FilterParams> filters) {
        dataSource.setFilters(filters);
    }

    @Override
    public void gotFilters(ArrayList<SearchFilters.Response.Result.FilterParams> filters) {
        if (searchFiltersListener == null) {
            return;
        }
        searchFiltersListener.receivedFilters(filters);
    }

    /**
     * Picks the fetch by which arguments are null. With no keyword, it searches by filters alone.
     * With a keyword but no keywords map, it does a keyword search. With both, it adds the keyword
     * to filters under "keyword" and runs a filter search. For example, keyword "yoga" with a
     * non-null map leaves "keyword" mapped to "yoga" in the caller's filters afterwards. This
     * overload always asks for page 0, and filters must be non-null in the third case.
     */
    public void getResults(String keyword, HashMap<String, HashSet<String>> keywords, HashMap<String, JsonElement> filters, boolean addMore) {
        if (keyword == null) {
            dataSource.fetchResultsUsingFilters(keywords, filters, addMore, 0);
        } else if (keywords == null) {
            dataSource.fetchResultsUsingKeyword(keyword, 0,keywords);
        } else {
            filters.put("keyword",new JsonPrimitive(keyword));
            dataSource.fetchResultsUsingFilters(keywords, filters, addMore, 0);
        }
    }

    /**
     * Same branching and same change to the caller's filters as the overload above, but with the
     * given page instead of 0.
     */
    public void getResults(String keyword, HashMap<String, HashSet<String>> keywords, HashMap<String, JsonElement> filters, boolean addMore, int page) {
        if (keyword == null) {
            dataSource.fetchResultsUsingFilters(keywords, filters, addMore, page);
        } else if (keywords == null) {
            dataSource.fetchResultsUsingKeyword(keyword, page,keywords);
        } else {
            filters.put("keyword",new JsonPrimitive(keyword));
            dataSource.fetchResultsUsingFilters(keywords, filters, addMore, page);
        }
    }

    /**
     * from and to pass through to the data source unchanged, together with the filters.
     */
    public void getResultsForClasses(String from, String to, HashMap<String, JsonElement> filters) {
        dataSource.fetchClassesResultsUsingFilters(from,to,filters);
    }

    /**
     * On an HTTP error response body() is null, so the listener gets null just as on network
     * failure. An answer that comes when no genre listener is set is dropped.
     */
    public void getResultsForGenre(String slug, int page, int perPage, HashMap<String, JsonElement> filters) {
        Call<SearchFilters.Response> call = RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                .getGenreList((LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) ?
                        LoginRepository.getInstance().getUser().getToken() : "", slug, page,perPage, filters);
        call.enqueue(new Callback<SearchFilters.Response>() {
            @Override
            public void onResponse(Call<SearchFilters.Response> call, Response<SearchFilters.Response> response) {
                if (searchGenreListener == null) {
                    return;
                }
                searchGenreListener.receivedResults(response.body());
            }

            @Override
            public void onFailure(Call<SearchFilters.Response> call, Throwable t) {
                if (searchGenreListener == null) {
                    return;
                }
                searchGenreListener.receivedResults(null);
            }
        });
    }

    /**
     * Keyword and filter searches both reach the same results listener, so it cannot tell which
     * path produced an answer.
     */
    @Override
    public void gotResultsFromKeyword(HashMap<String, HashSet<String>> filters, SearchResults.Response.Result result) {
        if (searchResultsListener == null) {
            return;
        }
        searchResultsListener.receivedResults(filters, result);
    }

    @Override
    public void gotResultsFromFilters(HashMap<String, HashSet<String>> filters, SearchResults.Response.Result result) {
        if (searchResultsListener == null) {
            return;
        }
        searchResultsListener.receivedResults(filters, result);
    }

    /**
     * The three overloads send totals for search results, instructors and collection videos to the
     * matching receivedResults overload, always with a null keyword map.
     */
    @Override
    public void gotTotalResultsFromFilters(SearchResults.Response.Result result) {
        if (searchTotalResultsListener == null) {
            return;
        }
        searchTotalResultsListener.receivedResults(null, result);
    }

    @Override
    public void gotTotalResultsFromFilters(Instructor.Result result) {
        if (searchTotalResultsListener == null) {
            return;
        }
        searchTotalResultsListener.receivedResults(null, result);
    }

    @Override
    public void gotTotalResultsFromFilters(CollectionVideo result) {
        if (searchTotalResultsListener == null) {
            return;
        }
        searchTotalResultsListener.receivedResults(null, result);
    }

    /**
     * Goes to its own listener, separate from searchResultsListener, so these results never reach
     * the main results receiver.
     */
    @Override
    public void gotNewResultsFromKeyword(HashMap<String, HashSet<String>> filters, SearchResults.Response.Result result) {
        if (newResultsListener == null) {
            return;
        }
        newResultsListener.receivedResults(filters, result);
    }

    /**
     * Clears only the static reference; this object's listeners and its registration with the data
     * source stay as they are. The next getInstance call creates a new repository with no
     * listeners set.
     */
    public void destroy() {
        instance = null;
    }

    public interface SearchKeywordsListener {
        void receivedKeywords(ArrayList<String> keywords);
    }

    /**
     * Writes the same field as setKeywordsListener.
     */
    public void addKeywordsListener(SearchKeywordsListener searchKeywordsListener) {
        this.keywordsListener = searchKeywordsListener;
    }

    public interface SearchFiltersListener {
        void receivedFilters(ArrayList<SearchFilters.Response.Result.FilterParams> filters);
    }

    public interface SearchGenreListener {
        void receivedResults(SearchFilters.Response result);
    }

    public void addGenreListener(SearchGenreListener searchGenreListener) {
        this.searchGenreListener = searchGenreListener;
    }

    public void addFiltersListener(SearchFiltersListener searchFiltersListener) {
        this.searchFiltersListener = searchFiltersListener;
    }


    public interface SearchResultsListener {
        void receivedResults(HashMap<String, HashSet<String>> keywords, SearchResults.Response.Result results);
    }

    public void addResultsListener(SearchResultsListener searchResultsListener) {
        this.searchResultsListener = searchResultsListener;
    }

    /**
     * Overloaded by result type so one listener can take totals for searches, instructors and
     * collection videos.
     */
    public interface SearchTotalResultsListener {
        void receivedResults(HashMap<String, HashSet<String>> keywords, SearchResults.Response.Result results);

        void receivedResults(HashMap<String, HashSet<String>> keywords, Instructor.Result results);

        void receivedResults(HashMap<String, HashSet<String>> keywords, CollectionVideo results);
    }

    public void addTotalResultsListener(SearchTotalResultsListener searchTotalResultsListener) {
        this.searchTotalResultsListener = searchTotalResultsListener;
    }

    public interface NewResultsListener {
        void receivedResults(HashMap<String, HashSet<String>> keywords, SearchResults.Response.Result results);
    }

    public void addNewResultsListener(NewResultsListener newResultsListener) {
        this.newResultsListener = newResultsListener;
    }
}
