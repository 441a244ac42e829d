/*
 * Builds a filter screen from the filter groups held by SearchViewModel. Each group becomes a
 * collapsible card of toggle buttons, except Duration, which uses a two-thumb range slider;
 * no-equipment and explicit-language checkboxes sit above them. Every tap writes the selection
 * into the view model and re-enables the show-results button. The newInstance arguments pick the
 * mode: "instructorType", "conceptType", "interestType" and "genreType" send a request scoped by
 * typeId and return selections to the target fragment through onActivityResult, while other types
 * pass them to a ShowResultsListener activity. The whole layout is rebuilt each time the view
 * model reports received filters.
 */
package com.calmelin.fitness.views.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.gson.JsonElement;
import com.calmelin.fitness.R;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.ConceptViewModel;
import com.calmelin.fitness.viewmodels.GenreFilterViewModel;
import com.calmelin.fitness.viewmodels.InstructorViewModel;
import com.calmelin.fitness.viewmodels.InterestViewModel;
import com.calmelin.fitness.viewmodels.SearchViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.SearchResultsActivity;
import com.segment.analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class SearchFragment extends Fragment {
    /**
     * These bounds are used only to recognise the Duration label for the full range, for example
     * "5 to 100 Min", which the label observer shows as blank. They are public and static, so the
     * check reads whatever values they hold when each update arrives.
     */
    public static int min_Duration = 5, max_Duration = 100;
    /**
     * Earlier selections keyed by filter type, read from the "all_filters" argument. Each group
     * replays them into the view model through initSelectedFilter while it is built, and
     * getResults forwards them with a search.
     */
    public HashMap<String, HashSet<String>> all_filter;
    String typeId;
    CheckBox checkBoxNoEq, checkBoxLan;
    private SearchViewModel mViewModel;
    private InstructorViewModel instructorViewModel;
    private ConceptViewModel conceptViewModel;
    private InterestViewModel interestViewModel;
    private GenreFilterViewModel genreFilterViewModel;
    private String type;
    private ShowResultsListener showResultsListener;
    CustomDialogFragment dialogFragment;
    /**
     * Null means the repository must load the filter list itself and the activity toolbar is kept.
     * A non-null list is injected into the repository and the filter toolbar is swapped in.
     */
    private ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;
    /**
     * Root view inflated in onCreateView. getView is overridden to return this field, and
     * changeBackgroundBt and toggleEquipments look up views through it.
     */
    View view;

    public View getView() {
        return view;
    }

    public SearchViewModel getMViewModel() {
        return mViewModel;
    }

    public String getTypeId() {
        return typeId;
    }

    public ShowResultsListener getShowResultsListener() {
        return showResultsListener;
    }

    public ArrayList<SearchFilters.Response.Result.FilterParams> getFilterParams() {
        return filterParams;
    }

    public InstructorViewModel getInstructorViewModel() {
        return instructorViewModel;
    }

    public GenreFilterViewModel getGenreFilterViewModel() {
        return genreFilterViewModel;
    }

    public ConceptViewModel getConceptViewModel() {
        return conceptViewModel;
    }

    public InterestViewModel getInterestViewModel() {
        return interestViewModel;
    }

    public String getType() {
        return type;
    }

    public CheckBox getCheckBoxLan() {
        return checkBoxLan;
    }

    public CheckBox getCheckBoxNoEq() {
        return checkBoxNoEq;
    }

    public CustomDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public HashMap<String, HashSet<String>> getAll_filter() {
        return all_filter;
    }

    /**
     * Packs the filter list, mode, scope id and earlier selections into the arguments Bundle,
     * which is the only place onCreateView reads them from. The selection map goes in through
     * putSerializable and comes back as a HashMap that onCreateView casts.
     */
    public static SearchFragment newInstance(SearchResultsActivity searchResultsActivity,
                                             ArrayList<SearchFilters.Response.Result.FilterParams> filterParams,
                                             String type, String typeId, HashMap<String, HashSet<String>> all_Selected_Filters) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("filterParams", filterParams);
        bundle.putString("type", type);
        bundle.putString("typeId", typeId);
        bundle.putSerializable("all_filters", all_Selected_Filters);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchFragment newInstance(SearchResultsActivity searchResultsActivity,
                                             ArrayList<SearchFilters.Response.Result.FilterParams> filterParams) {
        // Plain search mode: type "SEARCH", an empty typeId and no earlier selections. None of the
        // scoped branches match "SEARCH", so the show-results button goes straight to
        // ShowResultsListener.
        return newInstance(searchResultsActivity, filterParams, "SEARCH", "", new HashMap<>());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view with the analytics library each time the fragment resumes, not
        // only on the first display.
        Analytics.with(getContext()).screen("Neou.Filter");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The arguments must be read before init_toolbar runs, because it decides what to show
        // from filterParams.
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterParams = bundle.getParcelableArrayList("filterParams");
            type = bundle.getString("type");
            typeId = bundle.getString("typeId");
            all_filter = (HashMap<String, HashSet<String>>) bundle.getSerializable("all_filters");
        }
        view = inflater.inflate(R.layout.fragment_search, container, false);
        init_toolbar();
        // The first three view models are scoped to this fragment and built by the app factory, so
        // each fragment instance gets its own. GenreFilterViewModel is taken from the activity's
        // store with the default factory, so it is shared with other fragments of the same
        // activity.
        mViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SearchViewModel.class);
        instructorViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(InstructorViewModel.class);
        conceptViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ConceptViewModel.class);
        interestViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(InterestViewModel.class);
        genreFilterViewModel = new ViewModelProvider(requireActivity()).get(GenreFilterViewModel.class);

        mViewModel.clearAll();
        // Either branch only fills the repository. The cards are built later in the
        // receivedFilters observer, once it emits true.
        if (filterParams == null) {
            mViewModel.getSearchRepository().getFilters();
        } else {
            mViewModel.getSearchRepository().setFilters(filterParams);
            customizeFilterToolbar();
        }
        // The flag stays false until the observer has built every card, so getResults, which
        // clear-all triggers, does nothing against a half-built screen.
        mViewModel.setLayoutRendered(false);
        // A true emission rebuilds the whole filter list from scratch. The flag is cleared again
        // here because a second emission starts a new build.
        mViewModel.getReceivedFilters().observe(getViewLifecycleOwner(), value -> {
            if (value) {
                mViewModel.clearAll();
                mViewModel.setLayoutRendered(false);
                ((ScrollView) view.findViewById(R.id.scrollView)).removeAllViewsInLayout();
                LinearLayout layout = new LinearLayout(getContext());
                inflater.inflate(R.layout.filters_container, layout);
                ((ScrollView) view.findViewById(R.id.scrollView)).addView(layout);
                // The checkbox and the LiveData are bound both ways. CompoundButton.setChecked
                // notifies the change listener only when the state actually changes, so an
                // observer update that matches the current state does not run toggleEquipments
                // again.
                if (mViewModel.isShowNoEquipmentView()) {
                    checkBoxNoEq = layout.findViewById(R.id.no_equipment_checkBox);
                    mViewModel.noEquipmentOnly.observe(getViewLifecycleOwner(), aBoolean -> {
                        checkBoxNoEq.setChecked(aBoolean);
                        changeBackgroundBt(true);
                    });
                    checkBoxNoEq.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // The equipment card is disabled or re-enabled before the flag is stored,
                        // so the card reflects the new choice at once.
                        toggleEquipments(isChecked);
                        mViewModel.setNoEquipmentOnly(isChecked);
                        changeBackgroundBt(true);
                    });
                } else
                    layout.findViewById(R.id.no_equipment_checkBox).setVisibility(View.GONE);
                checkBoxLan = layout.findViewById(R.id.explicit_language_checkBox);
                mViewModel.allowExplicitLanguage.observe(getViewLifecycleOwner(), aBoolean -> {
                    checkBoxLan.setChecked(aBoolean);
                    changeBackgroundBt(true);
                });
                checkBoxLan.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mViewModel.setAllowExplicitLanguage(isChecked);
                    changeBackgroundBt(true);
                });
                // The Duration section is filled only when the view model holds a non-empty list
                // under "Duration". Otherwise its views keep their inflated state.
                if (mViewModel.duration_item.get("Duration") != null && !mViewModel.duration_item.get("Duration").isEmpty())
                    construct_collapsible_with_two_slider(view, inflater, getString(R.string.duration),
                            mViewModel.duration_item.get("Duration"));
                construct_collapsible_with_buttons(view, inflater,
                        getString(R.string.impact), mViewModel.get_filter_values(getString(R.string.impact)));

                // Genre is the only button group skipped when it has no values. The other groups
                // are always added, and with zero values they show a title with an empty body.
                if (mViewModel.get_filter_values(getString(R.string.genre)).length != 0)
                    construct_collapsible_with_buttons(view, inflater,
                            getString(R.string.genre), mViewModel.get_filter_values(getString(R.string.genre)));
                construct_collapsible_with_buttons(view, inflater,
                        getString(R.string.body_focus), mViewModel.get_filter_values(getString(R.string.body_focus)));
                construct_collapsible_with_buttons(view, inflater,
                        getString(R.string.difficulty), mViewModel.get_filter_values(getString(R.string.difficulty)));
                construct_collapsible_with_buttons(view, inflater,
                        getString(R.string.equipment), mViewModel.get_filter_values(getString(R.string.equipment)));
                construct_collapsible_with_buttons(view, inflater,
                        getString(R.string.music), mViewModel.get_filter_values(getString(R.string.music)));
                construct_collapsible_with_buttons(view, inflater,
                        getString(R.string.language), mViewModel.get_filter_values(getString(R.string.language)));
                // Marks the build as done, which lets getResults send requests from now on.
                mViewModel.setLayoutRendered(true);
                // The first label depends on the mode. Instructor mode counts the classes in the
                // first result, concept and interest modes use the reported total, and other
                // non-null types leave the label as inflated.
                if(type==null)   ((Button) view.findViewById(R.id.show_results_btn)).setText("SHOW RESULTS (0)");
                else if (type.equals("instructorType")) {
                    instructorViewModel.getInstructorDetails().observe(getViewLifecycleOwner(), response -> {
                        ((Button) view.findViewById(R.id.show_results_btn)).setText("SHOW RESULTS (" + response.getResult().get(0).getClasses().size() + ")");
                    });
                } else if (type.equals("conceptType")) {
                    conceptViewModel.getVideoAndFilter().observe(getViewLifecycleOwner(), video -> {
                        ((Button) view.findViewById(R.id.show_results_btn)).setText("SHOW RESULTS (" + video.getResult().getTotal() + ")");
                    });
                } else if (type.equals("interestType")) {
                    interestViewModel.getVideoAndFilter().observe(getViewLifecycleOwner(), video -> {
                        ((Button) view.findViewById(R.id.show_results_btn)).setText("SHOW RESULTS (" + video.getResult().getTotal() + ")");
                    });
                }
            }
        });
        // Runs once per created view, outside the observer, so rebuilding the cards does not add
        // another click listener.
        initialize_show_results_button(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewModel.resetListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider returns the existing instance for the same owner and class, so this
        // yields the object onCreateView already assigned.
        mViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SearchViewModel.class);
    }

    /**
     * Applies only inside SearchResultsActivity when the filters were not supplied, meaning plain
     * search. It shows the activity toolbar's clear-all and hides its back icon, and each view is
     * null-checked in case the toolbar lacks it.
     */
    private void init_toolbar() {
        if (getActivity() instanceof SearchResultsActivity) {
            if (filterParams == null) {
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                if (toolbar == null) return;
                if (toolbar.findViewById(R.id.toolbar_clear_all) != null)
                    toolbar.findViewById(R.id.toolbar_clear_all).setVisibility(View.VISIBLE);
                if (toolbar.findViewById(R.id.go_back_ic) != null)
                    toolbar.findViewById(R.id.go_back_ic).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces whatever the activity's toolbar_container holds with the filter toolbar. Clear-all
     * resets the selections, and close reports RESULT_OK with null data, so the target fragment
     * can tell a plain close apart from a result that carries filters.
     */
    private void customizeFilterToolbar() {
        FrameLayout searchToolbar = getActivity().findViewById(R.id.toolbar_container);
        searchToolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_filter, searchToolbar);
        ((TextView) searchToolbar.findViewById(R.id.toolbar_clear_all)).setOnClickListener(view -> clearAllSeclectedValues());
        ((ImageView) searchToolbar.findViewById(R.id.close_search)).setOnClickListener(view -> {
            // Without a target fragment the close icon does nothing and the screen stays open.
            if (getActivity() == null) return;
            if (getTargetFragment() == null) return;
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    @SuppressLint("SetTextI18n")
    private void initialize_show_results_button(View view) {
        //initialize text
        mViewModel.getTotalResultsMutableLiveData().observe(getViewLifecycleOwner(), total -> ((Button) view.findViewById(R.id.show_results_btn)).setText("SHOW RESULTS"));
        view.findViewById(R.id.show_results_btn).setOnClickListener(view1 -> {
            // With at least one request filter, scoped modes disable the button before sending, so
            // it stays disabled until the user changes a filter again. Instructor and genre
            // requests ask for up to 1000 items from offset 0, and concept and interest requests
            // ask for 20.
            if (mViewModel.get_all_filters_for_request() != null && !mViewModel.get_all_filters_for_request().isEmpty()) {
                changeBackgroundBt(false);
                if (type.equals("instructorType")) {
                    instructorViewModel.getDetailsOfInstructor(typeId, 0, 1000,
                            mViewModel.get_all_filters_for_request());
                    observeChanges("instructorType");
                } else if (type.equals("conceptType")) {
                    conceptViewModel.getVideoData(typeId, 0, 20,
                            mViewModel.get_all_filters_for_request());
                    observeChanges("conceptType");
                } else if (type.equals("interestType")) {
                    interestViewModel.getVideoData(typeId, 0, 20,
                            mViewModel.get_all_filters_for_request());
                    observeChanges("interestType");
                } else if (type.equals("genreType")) {
                    genreFilterViewModel.getDetailsOfGenre(typeId, 0, 1000,
                            mViewModel.get_all_filters_for_request());
                    observeChanges("genreType");
                } else {
                    showResultsListener.onClickShowResults(mViewModel.get_all_filters(),
                            mViewModel.get_all_filters_for_request());
                }
            } else {
                // With nothing selected, no request is sent: the listener receives the empty
                // selection, or the screen just closes when no listener is attached.
                if (showResultsListener != null)
                    showResultsListener.onClickShowResults(mViewModel.get_all_filters(),
                            mViewModel.get_all_filters_for_request());
                else getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Without a host activity or target fragment nothing is observed or delivered. Each case
     * removes its earlier observers before adding one, so repeated taps do not stack handlers that
     * each deliver a result; a newly added observer also receives the LiveData's latest value if
     * one is already set.
     */
    private void observeChanges(String searchType) {
        if (getActivity() == null) return;
        if (getTargetFragment() == null) return;
        switch (searchType) {
            case "instructorType":
                instructorViewModel.getInstructorDetails().removeObservers(getViewLifecycleOwner());
                instructorViewModel.getInstructorDetails().observe(getViewLifecycleOwner(), response -> {
                    // A match needs at least one class in the first result. The selections travel
                    // as a serializable map and the classes as a parcelable list under
                    // "response_classes", and the screen is popped after the target has been
                    // notified.
                    if (response.getResult().get(0).getClasses().size() > 0) {
                        final Intent myIntent = new Intent();
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("all_filters", mViewModel.get_all_filters());
                        bundle.putParcelableArrayList("response_classes", response.getResult().get(0).getClasses());
                        myIntent.putExtras(bundle);
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, myIntent);
                        requireActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        changeBackgroundBt(false);
                        // The toast is skipped while dialogFragment's dialog is showing, so it
                        // does not stack on top of that dialog.
                        if (dialogFragment != null) {
                            if (dialogFragment.getDialog().isShowing()) return;
                        }
                        showErrorMessage();
                    }
                });
                break;
            case "conceptType": {
                conceptViewModel.getVideoAndFilter().removeObservers(getViewLifecycleOwner());
                conceptViewModel.getVideoAndFilter().observe(getViewLifecycleOwner(), video -> {
                    // Concept results count as a match when the video id list is not empty.
                    // Besides the ids, the bundle carries the server total under "total" so the
                    // caller can page.
                    if (video.getResult().getVideos().getVideoIds().size() > 0) {
                        final Intent myIntent = new Intent();
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("all_filters", mViewModel.get_all_filters());
                        bundle.putInt("total", video.getResult().getTotal());
                        bundle.putParcelableArrayList("response_classes", video.getResult().getVideos().getVideoIds());
                        myIntent.putExtras(bundle);
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, myIntent);
                        requireActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        changeBackgroundBt(false);
                        showErrorMessage();
                    }
                });
                break;
            }
            case "interestType": {
                interestViewModel.getVideoAndFilter().removeObservers(getViewLifecycleOwner());
                interestViewModel.getVideoAndFilter().observe(getViewLifecycleOwner(), video -> {
                    // Same flow as concept mode, but the request and response go through
                    // InterestViewModel.
                    if (video.getResult().getVideos().getVideoIds().size() > 0) {
                        final Intent myIntent = new Intent();
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("all_filters", mViewModel.get_all_filters());
                        bundle.putInt("total", video.getResult().getTotal());
                        bundle.putParcelableArrayList("response_classes", video.getResult().getVideos().getVideoIds());
                        myIntent.putExtras(bundle);
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, myIntent);
                        requireActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        changeBackgroundBt(false);
                        showErrorMessage();
                    }
                });
                break;
            }
            // Genre mode does not wait for a response. The request went to the activity-scoped
            // GenreFilterViewModel, so only the selections are returned and the screen closes at
            // once.
            case "genreType": {
                final Intent myIntent = new Intent();
                final Bundle bundle = new Bundle();
                bundle.putSerializable("all_filters", mViewModel.get_all_filters());
                myIntent.putExtras(bundle);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, myIntent);
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            }
        }
    }

    void showErrorMessage() {
        // Shown when a scoped request comes back empty; the button has already been disabled by
        // then.
        Toast.makeText(requireContext(), getString(R.string.error_msg_noRecordMatch), Toast.LENGTH_SHORT).show();
    }

    /**
     * Finds the equipment card through the tag set in construct_collapsible_with_buttons, so it
     * matches only when the equipment title passed as filter_type equals "Equipment". Enabling
     * no-equipment greys the title, empties the stored selection, collapses the body, unchecks
     * every button and detaches the header click so the card cannot be opened.
     */
    private void toggleEquipments(boolean toggle) {
        CardView cardView = getView().findViewWithTag("Equipment");
        if (cardView == null) return;
        if (toggle) {
            UiUtils.showToast(getContext(), "Equipments Disabled");
            toggleFilterTitle(false, cardView);
            mViewModel.getSelected_filters().get("Equipment").setValue(new HashSet<>());
            collapseFilterBody((FrameLayout) cardView.findViewById(R.id.body_container), cardView);
            FrameLayout frameLayout = cardView.findViewById(R.id.body_container);
            // Buttons take their index within the group as their id, so ids 0 to n-1 are searched
            // inside this card's body only, because every card reuses the same ids. Unchecking a
            // button that was checked fires its listener, which removes the value from the view
            // model.
            int n = mViewModel.equipment_items.size();
            for (int i = 0; i < n; i++)
                ((CompoundButton) frameLayout.findViewById(i)).setChecked(false);
            cardView.findViewById(R.id.title_container).setOnClickListener(null);

        } else {
            // Disabling no-equipment restores the white title and the header click, but previous
            // equipment selections are not restored.
            toggleFilterTitle(true, cardView);
            cardView.findViewById(R.id.title_container).
                    setOnClickListener(v -> clickedFilterHeader((FrameLayout) cardView.findViewById(R.id.body_container), cardView));
        }
    }

    /**
     * True shows the title in white, as active, and false shows it in dark grey, as disabled.
     */
    private void toggleFilterTitle(boolean toggle, CardView cardView) {
        if (toggle)
            ((TextView) cardView.findViewById(R.id.title_textview)).setTextColor(getResources().getColor(android.R.color.white));
        else
            ((TextView) cardView.findViewById(R.id.title_textview)).setTextColor(getResources().getColor(android.R.color.darker_gray));

    }

    /**
     * Fills the fixed duration views of the layout instead of building a card. The first and last
     * list elements are taken as the slider bounds, so the list is expected in ascending order.
     */
    private void construct_collapsible_with_two_slider(View view, LayoutInflater inflater,
                                                       final String filter_type, ArrayList<Integer> duration_items) {
        mViewModel.init_filter_type(filter_type);
        if (all_filter != null) mViewModel.initSelectedFilter(all_filter);
        TextView selected_items = view.findViewById(R.id.duration_selected_items);
        selected_items.setText(null);
        // The label follows the LiveData for this type. It is blank when the set is empty or when
        // its text equals the full default range built from min_Duration and max_Duration.
        mViewModel.get_live_data(filter_type).observe(this, strings -> {
            if (strings == null) return;
            if (strings.isEmpty())
                selected_items.setText(null);
            else {
                if (UiUtils.getStringFromHashSet(strings).equals(min_Duration + " to " + max_Duration + " Min"))
                    selected_items.setText(null);
                else selected_items.setText(UiUtils.getStringFromHashSet(strings));
            }
        });
        //set selected durations
        int min = 0, max = 0;
        int len_durations_items = duration_items.size();
        TextView setSelected_items = view.findViewById(R.id.duration_selected_items);
        if (duration_items != null && !duration_items.isEmpty()) {
            min = duration_items.get(0);
            max = duration_items.get(len_durations_items - 1);
            ((TextView) view.findViewById(R.id.low_duration)).setText(duration_items.get(0) + " Min");
            ((TextView) view.findViewById(R.id.high_duration)).setText(duration_items.get(len_durations_items - 1) + " Min");
        }
        // A saved selection is read as its first and last elements. For example, [20, 45] puts the
        // thumbs at 20 and 45 and restores the label "20 to 45 Min".
        if (mViewModel.selected_durations.get("Duration") != null && mViewModel.selected_durations.get("Duration").size() > 0) {
            min = mViewModel.selected_durations.get("Duration").get(0);
            max = mViewModel.selected_durations.get("Duration").
                    get(mViewModel.selected_durations.get("Duration").size() - 1);
            setSelected_items.setText(min + " to " + max + " Min");
        }
        // The header shows or hides the slider and its limit labels together and flips the arrow.
        // The frame's visibility alone decides which way it goes.
        view.findViewById(R.id.duration_title_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                if (view.findViewById(R.id.duration_frame).getVisibility() == View.GONE) {
                    view.findViewById(R.id.duration_limits).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.duration_frame).setVisibility(View.VISIBLE);
                    ((ImageView) view.findViewById(R.id.duration_arrow_icon)).setImageResource(R.drawable.ic_up_arrow);
                } else {
                    view.findViewById(R.id.duration_frame).setVisibility(View.GONE);
                    view.findViewById(R.id.duration_limits).setVisibility(View.GONE);
                    ((ImageView) view.findViewById(R.id.duration_arrow_icon)).setImageResource(R.drawable.ic_down_arrow);
                }
            }
        });
        CrystalRangeSeekbar rangeSeekbar = view.findViewById(R.id.rangeSeekbar);
        // apply() commits each start value, and the min and max values are set before them so that
        // the thumbs fall inside the new range.
        if (duration_items != null && !duration_items.isEmpty()) {
            rangeSeekbar.setMinValue(duration_items.get(0));
            rangeSeekbar.setMaxValue(duration_items.get(len_durations_items - 1));
            rangeSeekbar.setMinStartValue(min).apply();
            rangeSeekbar.setMaxStartValue(max).apply();
        }
        if (duration_items != null && !duration_items.isEmpty()) {
            rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
                @Override
                public void valueChanged(Number minValue, Number maxValue) {
                    changeBackgroundBt(true);
                    // The seekbar reports Long values, so each bound is cast to long before
                    // equals; comparing against a boxed Integer would never match. Dragging back
                    // to the full range clears the label and the stored duration selection and
                    // label in the view model.
                    if (minValue.equals((long) (int) duration_items.get(0)) && maxValue.equals((long) (int) duration_items.get(len_durations_items - 1))) {
                        setSelected_items.setText("");
                        mViewModel.getSelected_durations().remove("Duration");
                        mViewModel.reinitialize_filter_values(filter_type, new String[0]);
                    } else {
                        // A partial range, for example 15 and 60, becomes the label "15 to 60 Min"
                        // and the only filter value for the type, and the numbers 15 and 60 are
                        // also stored as the selected duration.
                        setSelected_items.setText(minValue + " to " + maxValue + " Min");
                        mViewModel.reinitialize_filter_values(filter_type, new String[]{minValue + " to " + maxValue + " Min"});
                        mViewModel.set_selected_duration(minValue.intValue(), maxValue.intValue());
                    }
                }
            });
        }
    }

    /**
     * Registers the type in the view model, replays earlier selections, inflates the shared
     * collapsible layout into the card, binds the label to the type's LiveData and wires the
     * header toggle. The returned body frame is filled by the caller.
     */
    @SuppressLint("RestrictedApi")
    private FrameLayout construct_collapsible_frame(View view, LayoutInflater inflater, String filter_type, String[] values,
                                                    CardView cardView) {
        mViewModel.init_filter_type(filter_type);
        if (all_filter != null) mViewModel.initSelectedFilter(all_filter);
        inflater.inflate(R.layout.collapsible_item, cardView);
        TextView selected_items = cardView.findViewById(R.id.selected_items);
        // The label lists the current selections for this type and clears itself when the set
        // becomes empty; a null value is ignored.
        mViewModel.get_live_data(filter_type).observe(this, strings -> {
            if (strings == null) return;
            if (strings.isEmpty())
                selected_items.setText(null);
            else
                selected_items.setText(UiUtils.getStringFromHashSet(strings));
        });
        cardView.setCardBackgroundColor(getResources().getColor(R.color.colorBlackLight));
        ((TextView) cardView.findViewById(R.id.title_textview)).setText(filter_type);
        FrameLayout frameLayout = cardView.findViewById(R.id.body_container);
        cardView.findViewById(R.id.title_container).setOnClickListener(view1 -> clickedFilterHeader(frameLayout, cardView));
        return frameLayout;
    }

    /**
     * Opens a collapsed body and points the arrow up; otherwise it collapses the body through
     * collapseFilterBody, which toggleEquipments also uses.
     */
    private void clickedFilterHeader(FrameLayout frameLayout, CardView cardView) {
        if (frameLayout.getVisibility() == View.GONE) {
            frameLayout.setVisibility(View.VISIBLE);
            ((ImageView) cardView.findViewById(R.id.arrow_icon)).setImageResource(R.drawable.ic_up_arrow);
        } else collapseFilterBody(frameLayout, cardView);
    }

    private void collapseFilterBody(FrameLayout frameLayout, CardView cardView) {
        frameLayout.setVisibility(View.GONE);
        ((ImageView) cardView.findViewById(R.id.arrow_icon)).setImageResource(R.drawable.ic_down_arrow);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements ShowResultsListener.
        // Otherwise it stays null, and an empty submission just pops the back stack.
        if (getActivity() == null) return;
        if (getActivity() instanceof ShowResultsListener)
            showResultsListener = (ShowResultsListener) getActivity();
    }

    /**
     * Lays out buttons in rows of filter_columns inside a one-column grid. For example, 7 values
     * with 3 columns give rows starting at 0, 3 and 6, and the last row holds value 6 plus two
     * invisible placeholders that keep the columns aligned.
     */
    private void construct_collapsible_with_buttons(View view, LayoutInflater inflater, String filter_type, String[] values) {
        LinearLayout layout = view.findViewById(R.id.search_filter_layout);
        CardView cardView = new CardView(getContext());
        // The tag equals the filter type, which is how toggleEquipments finds the equipment card
        // later.
        cardView.setTag(filter_type);
        FrameLayout frameLayout = construct_collapsible_frame(view, inflater, filter_type, values, cardView);
        GridLayout gridLayout = new GridLayout(getContext());
        gridLayout.setColumnCount(1);
        LinearLayout.LayoutParams param1 = UiUtils.get_params(getContext(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,
                (int) getResources().getDimension(R.dimen.search_filter_button_margin), -1,
                (int) getResources().getDimension(R.dimen.search_filter_button_margin), -1, 1);
        LinearLayout.LayoutParams param_lineartLayout = UiUtils.get_params(getContext(),
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER, -1, -1, -1,
                (int) getResources().getDimension(R.dimen.search_filter_button_margin) * 2, 1);
        boolean checked;
        for (int i = 0; i < values.length; i += getResources().getInteger(R.integer.filter_columns)) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < getResources().getInteger(R.integer.filter_columns); j++) {
                int index = i + j;
                if (index < values.length) {
                    checked = false;
                    // A button starts styled as selected when its value is already in the view
                    // model's set for this type, which is how earlier selections reappear after a
                    // rebuild.
                    if (mViewModel.selected_filters.containsKey(filter_type)) {
                        for (String value : mViewModel.selected_filters.get(filter_type).getValue())
                            if (value.equals(values[index])) checked = true;
                    }
                    // The id is the value's index within this group, so ids restart at 0 in every
                    // card.
                    linearLayout.addView(construct_button(values[index], index, true, filter_type, checked), param1);
                } else {
                    checked = false;
                    linearLayout.addView(construct_button("", index, false, filter_type, checked), param1);
                }
            }
            gridLayout.addView(linearLayout, param_lineartLayout);
        }
        frameLayout.addView(gridLayout);
        layout.addView(cardView);

    }

    @SuppressLint("RestrictedApi")
    private ToggleButton construct_button(final String value, final int ID, boolean visibility,
                                          final String filter_type, boolean checked) {
        // Text, on-text and off-text are all the value, so checking never changes the label, and
        // the listener reads that label back as the filter value.
        final ToggleButton button = new ToggleButton(getContext());
        button.setId(ID);
        button.setText(value);
        button.setTextOff(value);
        button.setTextOn(value);
        button.setPaddingRelative((int) getResources().getDimension(R.dimen.search_filter_gutter), 0,
                (int) getResources().getDimension(R.dimen.search_filter_gutter), 0);
        button.setBackgroundResource(R.drawable.button_search_filter);
        button.setWidth(UiUtils.getPixelValue(getContext(), getResources().
                getDimension(R.dimen.search_filter_button_maxWidth)));
        button.setMaxLines(2);
        button.setTextAppearance(getContext(), R.style.Regular12GreyText);
        button.setTextColor(getResources().getColor(R.color.colorWhite));
        // Clearing the transformation method removes any text transformation, such as all caps, so
        // the displayed text is exactly the stored value.
        button.setTransformationMethod(null);
        if (checked) {
            button.setBackgroundResource(R.drawable.button_search_filter_checked);
            button.setTextColor(getResources().getColor(R.color.colorRoundedButton));
        } else {
            button.setBackgroundResource(R.drawable.button_search_filter);
            button.setTextColor(getResources().getColor(R.color.colorWhite));
        }
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Every toggle re-enables submission and mirrors the state into the view model,
                // adding the label on check and removing it on uncheck.
                changeBackgroundBt(true);
                if (isChecked) {
                    buttonView.setBackgroundResource(R.drawable.button_search_filter_checked);
                    buttonView.setTextColor(getResources().getColor(R.color.colorRoundedButton));

                    mViewModel.add_filter_value(filter_type, buttonView.getText().toString());
                } else {
                    buttonView.setBackgroundResource(R.drawable.button_search_filter);
                    buttonView.setTextColor(getResources().getColor(R.color.colorWhite));
                    mViewModel.remove_filter_value(filter_type, buttonView.getText().toString());
                }
            }
        });
        // INVISIBLE rather than GONE keeps the placeholder's space, so partial rows stay aligned
        // with the full ones.
        if (!visibility) button.setVisibility(View.INVISIBLE);
        return button;
    }

    /**
     * Resets all filter types and the stored filter, then refreshes results through getResults,
     * which does nothing until the layout is built.
     */
    public void clearAllSeclectedValues() {
        mViewModel.reset_all_filter_types();
        mViewModel.reset_filter();
        getResults();
    }

    public void getResults() {
        // In the search activity the typed keyword is sent, or null when the box is empty. Scoped
        // modes re-query with the current request filters: 20 items for instructor, concept and
        // interest, and 1000 for genre.
        if (!mViewModel.isLayoutRendered()) return;
        if (getActivity() instanceof SearchResultsActivity) {
            String keyWord = ((AutoCompleteTextView) getActivity().findViewById(R.id.autoCompleteTextView)).getText().toString();
            if (keyWord != null && keyWord.length() != 0)
                mViewModel.getResults(keyWord, all_filter);
            else
                mViewModel.getResults(null, all_filter);
        } else if (type.equals("instructorType")) {
            instructorViewModel.getDetailsOfInstructor(typeId, 0, 20,
                    mViewModel.get_all_filters_for_request());
        } else if (type.equals("conceptType")) {
            conceptViewModel.getVideoData(typeId, 0, 20,
                    mViewModel.get_all_filters_for_request());
        } else if (type.equals("interestType")) {
            interestViewModel.getVideoData(typeId, 0, 20,
                    mViewModel.get_all_filters_for_request());
        } else if (type.equals("genreType")) {
            genreFilterViewModel.getDetailsOfGenre(typeId, 0, 1000,
                    mViewModel.get_all_filters_for_request());
        } else {
            mViewModel.getResults(null, all_filter);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the earlier selections here does not lose them, because onCreateView reads them
        // from the arguments again if the view is recreated.
        all_filter = null;
    }

    /**
     * Acts as a changed-since-submit flag: any edit passes true, which enables the button with the
     * enable tint, and a submission or an empty result passes false.
     */
    void changeBackgroundBt(boolean toggle) {
        Button button = view.findViewById(R.id.show_results_btn);
        if (toggle) button.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
        else button.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colordisablePost)));
        button.setEnabled(toggle);

    }

    /**
     * Receives the display selections, which map each type to its chosen labels, together with the
     * request-ready map of JsonElement values built by the view model.
     */
    public interface ShowResultsListener {
        void onClickShowResults(HashMap<String, HashSet<String>> all_seclected_filters,
                                HashMap<String, JsonElement> jsonElementHashMap);
    }
}
