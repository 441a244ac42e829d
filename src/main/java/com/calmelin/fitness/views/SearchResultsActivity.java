/*
 * Runs a search flow inside one fragment container: it opens on a filter screen (SearchFragment),
 * sends keyword and filter queries to the shared SearchRepository, and swaps in a results fragment
 * when results come back. onCreate registers the activity as the repository's keyword and results
 * listener, and onDestroy calls destroy() on the repository and nulls the field, which the null
 * checks in the text watcher and onClickShowResults rely on. Typed text fetches suggestions that
 * return through receivedKeywords. Filters submitted from the filter screen are kept in two fields
 * so later searches from a results screen reuse them. Opening related content hides the search
 * bar, and back navigation shows it again once a results screen is on top.
 */
package com.calmelin.fitness.views;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.gson.JsonElement;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.RelatedContentAdapter;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.repositories.SearchRepository;
import com.calmelin.fitness.utils.CallbackListener;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.viewmodels.SearchViewModel;
import com.calmelin.fitness.views.fragments.ConceptLandingFragment;
import com.calmelin.fitness.views.fragments.InterestLandingFragment;
import com.calmelin.fitness.views.fragments.ProgramLandingFragment;
import com.calmelin.fitness.views.fragments.SearchFragment;
import com.calmelin.fitness.views.fragments.SearchResultsFragment;
import com.segment.analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class SearchResultsActivity extends AppCompatActivity implements SearchFragment.ShowResultsListener, SearchRepository.SearchKeywordsListener,
        SearchRepository.SearchResultsListener, RelatedContentAdapter.RelatedContentListener, SearchResultsFragment.ClassListenerOnResultsFragment, CallbackListener {

    /**
     * Holds the filters last submitted, by "show results" or by the search icon on the filter
     * screen; reused when searching from a results screen.
     */
    private HashMap<String, HashSet<String>> all_filters;
    /**
     * Request-side form of the submitted filters, passed with all_filters to getResults and to the
     * filter-submission tracking.
     */
    HashMap<String, JsonElement> all_filters_for_request;
    Toolbar toolbar;
    private SearchRepository searchRepository;
    /**
     * Read from the "filterOnly" boolean extra only when no "type" extra is present; while true,
     * back navigation leaves the search bar hidden.
     */
    private boolean filterOnly;
    String type = "";
    ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;
    /**
     * Set when a suggestion is picked, so the next keyword response, such as the one caused by the
     * picked text, is skipped and does not reopen the dropdown; initialize_autoComplete clears it.
     */
    private Boolean suggestion_click = false;
    private ReviewInfo reviewInfo;

    public boolean isFilterOnly() {
        return filterOnly;
    }

    SearchViewModel mViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity; the search icon reads the current filter selections from it
        // while the filter screen is showing.
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        setContentView(R.layout.activity_search_results);
        searchRepository = SearchRepository.getInstance();
        // Registering both listeners routes the repository's keyword and result callbacks to
        // receivedKeywords and receivedResults.
        searchRepository.addKeywordsListener(this);
        searchRepository.addResultsListener(this);

        initialize_toolbar();

        final AutoCompleteTextView autoCompleteTextView = findViewById(R.id.autoCompleteTextView);

        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Suggestions are requested only once the text reaches the view's completion
                // threshold; with a threshold of 2, "y" fetches nothing and "yo" fetches.
                int threshold = autoCompleteTextView.getThreshold();

                if (s.toString().length() >= threshold) {
                    // The repository is nulled in onDestroy, so a late text change returns here,
                    // which also skips the typeface update below.
                    if (searchRepository == null)
                        return;
                    searchRepository.getKeywords(s.toString());
                }

                // An empty field is drawn italic and any typed text normal.
                if (s.toString().length() != 0) {
                    autoCompleteTextView.setTypeface(null, Typeface.NORMAL);

                } else {
                    autoCompleteTextView.setTypeface(null, Typeface.ITALIC);
                }
            }
        });

        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {

            hideKeyboard();

            suggestion_click = true;

            autoCompleteTextView.dismissDropDown();


        });

        findViewById(R.id.search_view).setOnClickListener(v -> {

            String search_text = autoCompleteTextView.getText().toString();

            hideKeyboard();

            // The fragment now showing decides where the filters come from.
            Fragment searchFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

            if (searchFragment instanceof SearchFragment) {

                // On the filter screen the current selections are taken from the view model and
                // stored, so later searches from a results screen reuse them.
                all_filters = mViewModel.get_all_filters();
                all_filters_for_request = mViewModel.get_all_filters_for_request();
                searchRepository.getResults(search_text, all_filters, all_filters_for_request, true);

            } else {
                // From any other screen the filters last stored here are reused unchanged.
                searchRepository.getResults(search_text, all_filters, all_filters_for_request, true);

            }
        });

        // A "type" extra takes precedence over the "filterOnly" boolean; only the value
        // "filterOnly" adds the filter screen with the passed filter params, and any other value
        // adds no fragment here.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getExtras().getString("type");
            filterParams = getIntent().getParcelableArrayListExtra("filterParams");


            if (type.equals("filterOnly")) {
                hideSearch();
                customizeToolbar("FILTER");
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SearchFragment.newInstance(this, filterParams)).commit();

            }
        } else {

            filterOnly = getIntent().getBooleanExtra("filterOnly", false);
            if (filterOnly) {
                hideSearch();
                customizeToolbar("FILTER");
            }

            // Default entry: the filter screen with no preset filter params.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SearchFragment.newInstance(SearchResultsActivity.this, null)).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view to analytics on every resume.
        Analytics.with(getApplicationContext()).screen("Neou.Search");
    }

    /**
     * Fills the dropdown from a keyword response and shows it, unless a suggestion was just
     * picked, in which case the flag is cleared and only this one response is dropped.
     */
    private void initialize_autoComplete(ArrayList<String> keywords) {

        if (suggestion_click) {
            suggestion_click = false;
            return;
        }


        // A new adapter per response replaces the previous suggestion list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, keywords);

        AutoCompleteTextView autoCompleteTextView = findViewById(R.id.autoCompleteTextView);

        autoCompleteTextView.setAdapter(adapter);

        autoCompleteTextView.showDropDown();

    }

    private void initialize_toolbar() {
        toolbar = findViewById(R.id.toolbar);
        TextView clear_all = toolbar.findViewById(R.id.toolbar_clear_all);
        clear_all.setOnClickListener(v -> {

            clear_all_selected_values();

        });
        ImageView close = toolbar.findViewById(R.id.close_search);
        close.setOnClickListener(v -> this.finish());

        ImageView go_back_ic = toolbar.findViewById(R.id.go_back_ic);
        // The back arrow starts hidden; its handler pops one fragment from the back stack.
        go_back_ic.setVisibility(View.GONE);


        go_back_ic.setOnClickListener(e -> {

            getSupportFragmentManager().popBackStack();
            // Running the pop immediately makes findFragmentById return the fragment left on top
            // rather than the one being removed.
            getSupportFragmentManager().executePendingTransactions();
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchResultsFragment && !filterOnly)
                unHideSearch();

        });
    }

    /**
     * Acts only on the filter screen, clearing its selections and the search text; on any other
     * screen it does nothing.
     */
    public void clear_all_selected_values() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (currentFragment instanceof SearchFragment) {

            ((SearchFragment) currentFragment).clearAllSeclectedValues();

            AutoCompleteTextView autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
            autoCompleteTextView.setText(null);
        }
    }

    /**
     * Hides the search field, search icon and divider; unHideSearch shows the same three views
     * again.
     */
    public void hideSearch() {

        hideKeyboard();
        findViewById(R.id.autoCompleteTextView).setVisibility(View.GONE);
        findViewById(R.id.search_view).setVisibility(View.GONE);
        findViewById(R.id.divider2).setVisibility(View.GONE);
    }

    public void unHideSearch() {

        findViewById(R.id.autoCompleteTextView).setVisibility(View.VISIBLE);
        findViewById(R.id.search_view).setVisibility(View.VISIBLE);
        findViewById(R.id.divider2).setVisibility(View.VISIBLE);
    }

    public void customizeToolbar(String string) {
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(string);
    }

    /**
     * Receives a filter submission: stores both filter maps for later searches, queries the
     * repository and records the submission.
     */
    @Override
    public void onClickShowResults(HashMap<String, HashSet<String>> all_filters, HashMap<String, JsonElement> all_filters_for_request) {
        // Returns early once onDestroy has nulled the repository.
        if (searchRepository == null)
            return;

        hideKeyboard();
        this.all_filters = all_filters;
        this.all_filters_for_request = all_filters_for_request;

        AutoCompleteTextView autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        String search_string = "";
        search_string = autoCompleteTextView.getText().toString();
        // An empty field is sent as a null query: a blank field gives getResults(null, ...), while
        // "yoga" gives getResults("yoga", ...); tracking receives the raw text either way.
        if (search_string == null || search_string.length() == 0)
            searchRepository.getResults(null, all_filters, all_filters_for_request, true);
        else
            searchRepository.getResults(search_string, all_filters, all_filters_for_request, true);

        SegmentTracking.filterSubmitted(getApplicationContext(), search_string,all_filters_for_request);
    }

    /**
     * Maps the content type to a landing fragment; "program" and "challenge" share
     * ProgramLandingFragment with different mode strings, and an unknown type returns before the
     * search bar is hidden.
     */
    @Override
    public void onClickedRelatedContent(int position, String contentType, String id) {
        Fragment fragment = null;
        switch (contentType) {
            case "program":
                fragment = ProgramLandingFragment.newInstance(id, "programLanding");

                break;

            case "interest":
                fragment = InterestLandingFragment.newInstance(id);
                break;

            case "challenge":
                fragment = ProgramLandingFragment.newInstance(id, "challengeLanding");

                break;

            case "concept":
                fragment = ConceptLandingFragment.newInstance(id);
                break;

            default:
                return;
        }
        hideSearch();
        // Added to the back stack so back returns to the results screen, where onBackPressed shows
        // the search bar again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    /******
     * searchRepository callback listeners
     ******/


    @Override
    public void receivedKeywords(ArrayList<String> keywords) {
        initialize_autoComplete(keywords);

    }

    /**
     * From the filter screen, results are pushed onto the back stack so back returns to the
     * filters; from a results screen they replace it without a new entry, so back skips earlier
     * result pages; on any other screen the results are dropped. commitAllowingStateLoss lets the
     * commit run even if the callback arrives after the state was saved.
     */
    @Override
    public void receivedResults(HashMap<String, HashSet<String>> all_filters, SearchResults.Response.Result results) {

        SearchResultsFragment searchResultsFragment = new SearchResultsFragment(all_filters, results, this);
        searchResultsFragment.addRelatedContentListener(this);

        Fragment searchFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (searchFragment instanceof SearchFragment) {

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, searchResultsFragment).addToBackStack(null).commitAllowingStateLoss();

        } else if (searchFragment instanceof SearchResultsFragment) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, searchResultsFragment).commitAllowingStateLoss();
        }
    }

    /**
     * After the framework pops the back stack, the search bar is shown again if a results screen
     * is now on top and the screen is not filter-only.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchResultsFragment && !filterOnly)
            unHideSearch();

    }

    /*********
     * end-regions
     *********/



    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchRepository.destroy();
        // Nulling the field is what the null checks in the text watcher and onClickShowResults
        // detect.
        searchRepository = null;

        // Clears the Glide in-memory image cache as the screen goes away.
        Glide.get(this).clearMemory();

    }

    @Override
    public void onFavoriteIconClicked(String id, String title, String type) {

    }

    /**
     * Callback that hides the search bar.
     */
    @Override
    public void onClickListener() {
        hideSearch();
    }



    /**
     * Requests review info and, on success, launches the in-app review flow; the outcome is only
     * logged.
     */
    @Override
    public void showInAppPrompt() {


        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnSuccessListener(result -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    Log.d("TAG", "Success");
                });
            } else {
                // There was some problem, log or handle the error code.
                Log.d("TAG", "Failure");
            }
        });
    }

    @Override
    public void showUnFavoriteDialog(String id, String name, ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener listener) {

    }

    /**
     * Does nothing when no view has focus; otherwise clears focus and hides the soft keyboard for
     * that view's window.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
}
