/*
 * Shows a list of instructors that the user can narrow by genre through a pop-up drop-down menu,
 * and lets the user add instructors to favorites or remove them. onResume asks the shared view
 * model for data using the current limit and genre id, and ObserverData then rebuilds the adapter
 * on each response and collects genre titles and ids for the menu. A menu click stores the chosen
 * genre id in filterSelect and calls init again, so the same observer redraws the list. Favorite
 * clicks arrive from the adapter: an "add" is sent to FavoritesViewModel at once, while any other
 * type is sent only from okButtonClicked, using the id and type kept from the last favorite click.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.InstructorRecyclerAdapter;
import com.calmelin.fitness.databinding.BrowseInstructorFragmentBinding;
import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.InstructorsModel;
import com.calmelin.fitness.utils.EndlessRecyclerViewScrollListener;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.BrowseInstructor_V2_ViewModel;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.HashMap;

public class BrowseInstructorFragment extends Fragment implements InstructorRecyclerAdapter.FavoriteClickListener, GenericCustomDialog.GenericDialogClickListener {

    BrowseInstructorFragmentBinding fragmentBinding;
    private BrowseInstructor_V2_ViewModel browserViewModel;
    private PowerMenu powerMenu;
    /**
     * Maps each genre title to its genre id. It is filled from responses and turns a chosen menu
     * title into the id passed to init.
     */
    HashMap<String, String> filterById = new HashMap<>();
    /**
     * Titles shown in the filter menu. "View All" is kept at index 0, so menu position 0 means no
     * filter and position i maps to entries.get(i).
     */
    ArrayList<String> entries = new ArrayList<>();
    /**
     * Passed to init as a string; every path in this class sets it to "200".
     */
    private String limit = "200";
    private InstructorsModel.Response instructorResponse;
    ArrayList<InstructorsModel.Response.Result> instructorData = new ArrayList<>();
    InstructorRecyclerAdapter instructorRecyclerAdapter;
    /**
     * Genre id of the active filter, or empty for none. It is kept across onResume, so the filter
     * is requested again and its label restored.
     */
    String filterSelect ="";
    String filterTitle ="";
    /**
     * While true, onLoadMore sends no request. onResume sets it to true, so only picking "View
     * All" lets scrolling call init again.
     */
    private boolean isFiltered;

    private String instructorId;
    private String instructorTitle;
    private String permalink;
    private ToggleButton toggleButton;
    private CompoundButton.OnCheckedChangeListener toggleListener;
    private FavoritesViewModel favoritesViewModel;
    /**
     * id, favoriteType and position hold the last favorite click; the response observers and
     * okButtonClicked read them.
     */
    String id;
    String favoriteType;
    int position;
    private Browse.BrowseTab browseTab;
    InstructorRecyclerAdapter.FavoriteClickListener favClick;

    public BrowseInstructorFragment() {
    }

    public BrowseInstructorFragment(Browse.BrowseTab browseTab) {
        this.browseTab = browseTab;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.browse_instructor_fragment, container, false);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the instructor data outlives this fragment's view and is
        // shared with anything else in the activity that asks for this class.
        browserViewModel = new ViewModelProvider(getActivity()).get(BrowseInstructor_V2_ViewModel.class);
        favoritesViewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory()).get(FavoritesViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter built in ObserverData gets this fragment, through favClick, as its click and
        // favorite listener.
        favClick = this;
        Analytics.with(getContext()).screen("Neou.BrowseInstructor");
        // Each resume requests again with the kept limit and filter; the answer arrives through
        // the observer registered just after.
        browserViewModel.init(limit, filterSelect);
        isFiltered=true;
        ObserverData();
        if(!filterSelect.isEmpty()){
            fragmentBinding.dropdownText.setText("Viewing "+filterTitle);
        }

    }

    void ObserverData(){
        // Bound to the view lifecycle owner, so updates stop once the view is destroyed.
        browserViewModel.fetchAllInstructors().observe(getViewLifecycleOwner(), new Observer<InstructorsModel.Response>() {
            @Override
            public void onChanged(InstructorsModel.Response response) {
                if (response == null)
                    return;

                instructorResponse = response;
                instructorData = instructorResponse.getResult();

                // A new adapter and a new scroll listener are made for every response; earlier
                // scroll listeners are cleared first, so the list keeps only one.
                instructorRecyclerAdapter = new InstructorRecyclerAdapter(instructorData, Glide.with(getActivity()), "test",favClick );
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                fragmentBinding.intructorsRecycler.setLayoutManager(layoutManager);
                fragmentBinding.intructorsRecycler.setAdapter(instructorRecyclerAdapter);
                fragmentBinding.intructorsRecycler.clearOnScrollListeners();
                fragmentBinding.intructorsRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // EndlessRecyclerViewScrollListener calls this when the list nears its
                        // end; the request repeats the same limit and filter.
                        if(!isFiltered)
                            browserViewModel.init(limit, filterSelect);
                    }

                });


                // Genres are added only when the count differs from entries. Because "View All" is
                // added below, entries ends up one longer than the genre list, so this passes
                // again on the next response; titles already in entries are skipped.
                if (instructorResponse.getGenres() != null && instructorResponse.getGenres().size() != entries.size()) {
                    // The loop also writes every genre into filterById, so an id that changed for
                    // an existing title is updated even when its title is skipped.
                    for (int i = 0; i < instructorResponse.getGenres().size(); i++) {
                        if (!entries.contains(instructorResponse.getGenres().get(i).getTitle()))
                            entries.add(instructorResponse.getGenres().get(i).getTitle());
                        filterById.put(instructorResponse.getGenres().get(i).getTitle(), instructorResponse.getGenres().get(i).getId());
                    }
                }

                // The insert at index 0 shifts every genre down by one. For example, genres [Yoga,
                // HIIT] become [View All, Yoga, HIIT], matching the menu positions.
                if (!entries.contains("View All")){
                    entries.add(0,"View All");

                }


                // Filter clicks
                fragmentBinding.dropdownLayout.setOnClickListener(view -> {
                    // The pop-up is rebuilt from the current entries on every click, so genres
                    // added by later responses appear.
                    powerMenu = UiUtils.buildPopUp(requireActivity(), powerMenu, entries, onMenuItemClickListener,
                            onClickListener, fragmentBinding.dropdownText);

                    powerMenu.showAsDropDown(fragmentBinding.dropdownText);
                });

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "BrowseInstructor View Destroyed");
        toggleListener = null;
        onClickListener = null;

    }


    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            powerMenu.setSelectedPosition(position);

            // For example, with entries [View All, Yoga, HIIT], picking position 2 sets the label
            // to "Viewing HIIT", and the lookup below sends HIIT's id. Picking position 0 clears
            // the filter and requests with an empty id; the lookup then finds no key unless a
            // genre is titled "View All".
            if (position != 0) {
                filterTitle = item.getTitle().toString();
                fragmentBinding.dropdownText.setText("Viewing " + filterTitle);
                limit="200";
                isFiltered=true;

            } else {
                fragmentBinding.dropdownText.setText("Filter by Genre");
                limit="200";
                isFiltered=false;
                filterSelect="";
                browserViewModel.init(limit, filterSelect);
            }

            if (filterById.containsKey(entries.get(position))) {
                filterSelect = filterById.get(entries.get(position));
                browserViewModel.init(limit, filterById.get(entries.get(position)));

            }

            powerMenu.dismiss();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resets the arrow icon to point down before closing the menu.
            fragmentBinding.dropdownArrow.setImageDrawable(getContext().
                    getResources().getDrawable(R.drawable.ic_down_arrow));
            powerMenu.dismiss();

        }
    };

    @Override
    public void onInstructorFavoriteClicked(String instructor_title, String instructor_id, String type, int pos) {
        if(favoritesViewModel == null) return;
        this.id = instructor_id;
        this.favoriteType = type;
        this.position=pos;
        // Only an "add" is sent here; for any other type the request waits for okButtonClicked,
        // which reads the id and type stored above.
        if(type.equals("add")){
            favoritesViewModel.manageFavorite(instructor_id, FavoritesFragment.INSTRUCTOR, type);
        }

        // A new pair of observers is added on each click. The earlier click's pair is let go, and
        // the answer that the view model already holds is not taken for this click's answer.
        favoritesViewModel.getRemoveResponse().removeObservers(getViewLifecycleOwner());
        favoritesViewModel.getaddResponse().removeObservers(getViewLifecycleOwner());
        GenericModels.AddToListResponse lastRemove = favoritesViewModel.getRemoveResponse().getValue();
        GenericModels.AddToListResponse lastAdd = favoritesViewModel.getaddResponse().getValue();
        favoritesViewModel.getRemoveResponse().observe(getViewLifecycleOwner(), simpleResponse -> {
            if (simpleResponse == lastRemove) return;

            if(simpleResponse.getResponseCode() == 200){
                if(instructorRecyclerAdapter != null){
                    // pos comes from this click, so only that row is marked and redrawn.
                    instructorData.get(pos).setFavorited(false);
                }
                instructorRecyclerAdapter.notifyItemChanged(this.position);
            }else{
                Toast.makeText(requireActivity(), getString(R.string.generic_http_error), Toast.LENGTH_SHORT).show();
            }
        });
        favoritesViewModel.getaddResponse().observe(getViewLifecycleOwner(), simpleResponse -> {
            if (simpleResponse == lastAdd) return;

            if(simpleResponse.getResponseCode() == 200){
                if(instructorRecyclerAdapter != null){
                    instructorData.get(pos).setFavorited(true);
                }
                instructorRecyclerAdapter.notifyItemChanged(this.position);
            }else{
                Toast.makeText(requireActivity(), getString(R.string.generic_http_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onInstructorClicked(String id) {
        Log.d("TEST", "INSTRUCTOR CLICKER. ID: " + id);
        if(getActivity() == null) return;
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Replaces the main container with the instructor's landing page and adds it to the back
        // stack, so Back returns to this list.
        InstructorLandingFragment fragment = InstructorLandingFragment.newInstance(id);
        transaction.replace(R.id.fragment_container, fragment).addToBackStack(null).commit();

    }

    @Override
    public void showUnFavoriteDialog(String id, String title, String permalink, ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener listener) {
        // Stored for okButtonClicked, which sends instructorId and instructorTitle to tracking and
        // swaps the listener on this toggle button.
        this.instructorId = id;
        this.instructorTitle = title;
        this.permalink = permalink;
        this.toggleButton = toggleButton;
        this.toggleListener = listener;
        GenericCustomDialog dialog = new GenericCustomDialog.Builder(this)
                .setTitle(getString(R.string.remove_favorite))
                .setBody("\"" + title + "\" " + getString(R.string.remove_fav_text))
                .setOkButtonText("OK")
                .setCancelButtonText("CANCEL")
                .setDismissible(false)
                .build();

        // The dialog is built before this check, but it is shown only while the fragment is
        // attached to an activity.
        if(getActivity() == null) return;

        dialog.show(requireActivity().getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override
    public void okButtonClicked() {
        // Clears and then sets the listener handed to showUnFavoriteDialog, leaving that listener
        // attached to the toggle.
        toggleButton.setOnCheckedChangeListener(null);
        toggleButton.setOnCheckedChangeListener(toggleListener);

        if(favoritesViewModel == null) return;
        // Uses the id and type stored by onInstructorFavoriteClicked, not the dialog's id; the
        // observers registered in that method handle the answer.
        favoritesViewModel.manageFavorite(this.id,FavoritesFragment.INSTRUCTOR,favoriteType);

        SegmentTracking.removeInstructorFavorite(getContext(),this.instructorId, this.instructorTitle);
    }

    /**
     * Cancel sends no request, and this class leaves the toggle's state as it is.
     */
    @Override
    public void cancelButtonClicked() {
    }
}
