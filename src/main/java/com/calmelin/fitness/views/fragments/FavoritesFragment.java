/*
 * Shows the user's favorite concepts and instructors in two vertical lists and lets them remove
 * entries. The ViewModel is created in onCreateView, observers are attached in onViewCreated, and
 * onResume asks for the list, so every return to the screen refetches it and the LiveData callback
 * rebuilds both adapters. Tapping an item's favorite control opens a confirmation dialog. Its OK
 * callback asks the ViewModel to remove the entry, drops it from the adapter and logs an analytics
 * event. refreshFragment then hides sections that became empty and swaps in EmptyFragment once
 * both lists are empty.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FavoriteRecyclerAdapter;
import com.calmelin.fitness.databinding.FragmentFavoritesBinding;
import com.calmelin.fitness.provider.models.Favorites;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;

import java.util.ArrayList;

public class FavoritesFragment extends Fragment implements FavoriteRecyclerAdapter.FavoriteClickListener, CustomDialogFragment.DialogListener {

    Toolbar toolbar;
    FragmentFavoritesBinding fragmentFavoritesBinding;
    FavoritesViewModel favoritesViewModel;
    /**
     * Keys and TYPE values for the confirmation dialog's Bundle; onOkClicked branches on the
     * CONCEPT and INSTRUCTOR values.
     */
    public static String INSTRUCTOR_ID = "instructorId";
    public static String INSTRUCTOR_TITLE = "instructorTitle";
    public static String CONCEPT_ID = "conceptId";
    public static String CONCEPT_TITLE = "conceptTitle";
    public static String INSTRUCTOR = "instructor";
    public static String CONCEPT = "concept";
    public static String TYPE = "type";
    /**
     * Tells each FavoriteRecyclerAdapter which role it plays, since both adapters receive both
     * lists.
     */
    public static String TYPE_INSTRUCTOR = "instructorType";
    public static String TYPE_CONCEPT = "conceptType";
    /**
     * Rebuilt on every favorites response and null until the first one arrives, which is why
     * refreshFragment checks for null.
     */
    FavoriteRecyclerAdapter conceptAdapter;
    FavoriteRecyclerAdapter instructorAdapter;
    boolean emptyFragmentAdded;
    /**
     * Action values for manageFavorite; this screen passes REMOVE.
     */
    public static final String ADD = "add";
    public static final String REMOVE = "remove";
    public static final String PERMALINK = "permalink";

    @Override
    public void onResume() {
        super.onResume();
        // The fetch result lands in the getFavoritesList observer set up in onViewCreated, so each
        // resume rebuilds both lists from fresh data.
        Analytics.with(getContext()).screen("Neou.MyFavourites");
        favoritesViewModel.getListOfFavorites();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are added once per view, scoped to the view lifecycle, so they are dropped
        // when the view is destroyed.
        observeChanges();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentFavoritesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);
        // Scoped to this fragment, so the same ViewModel instance is returned while the fragment
        // lives, including across view recreation.
        favoritesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(FavoritesViewModel.class);
        // Kept hidden until the first response, so no section shows before it is known which lists
        // exist.
        fragmentFavoritesBinding.favoriteLayout.setVisibility(View.GONE);

        // Writes into the host activity's toolbar container rather than this fragment's layout.
        customize_toolbar();
        return fragmentFavoritesBinding.getRoot();

    }

    private void observeChanges() {

        favoritesViewModel.getFavoritesList().observe(getViewLifecycleOwner(), new Observer<Favorites.Response>() {
            @Override
            public void onChanged(Favorites.Response response) {

                // A null list hides its whole section (header, recycler and wrapper). An empty but
                // non-null list is handled later by refreshFragment.
                fragmentFavoritesBinding.favoriteLayout.setVisibility(View.VISIBLE);
                if (response.getResult().getInstructors() == null) {
                    fragmentFavoritesBinding.instructor.setVisibility(View.GONE);
                    fragmentFavoritesBinding.instructorRecycler.setVisibility(View.GONE);
                    fragmentFavoritesBinding.instructorsLayout.setVisibility(View.GONE);
                }
                if (response.getResult().getConcepts() == null) {
                    fragmentFavoritesBinding.concepts.setVisibility(View.GONE);
                    fragmentFavoritesBinding.conceptRecycler.setVisibility(View.GONE);
                    fragmentFavoritesBinding.conceptsLayout.setVisibility(View.GONE);
                }

                // Both adapters are built even when a list is null, and each gets both lists. They
                // are replaced on every response, so they always reflect the latest fetch.
                initializeConceptsRecycler(response.getResult().getConcepts(), response.getResult().getInstructors());
                initializeInstructorsRecycler(response.getResult().getInstructors(), response.getResult().getConcepts());

                // Runs after both adapters exist, so an all-empty response leads straight to
                // EmptyFragment.
                refreshFragment();

            }
        });

        favoritesViewModel.getRemoveResponse().observe(getViewLifecycleOwner(), favoritesRemoveResponse -> {
            int responseCode = favoritesRemoveResponse.getResponseCode();
        });
    }

    private void customize_toolbar() {

        // The container is emptied and refilled with the icon-and-title layout, replacing whatever
        // toolbar the previous screen installed there.
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);

        toolbarContainer.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can arrive after the fragment is detached, when getActivity returns
                // null.
                if (getActivity()==null)  return;
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        ((TextView)toolbarContainer.findViewById(R.id.toolbar_title)).setText("MY FAVORITES");

    }


    private void initializeConceptsRecycler(ArrayList<Favorites.Response.Concept> concepts, ArrayList<Favorites.Response.Instructor> instructors) {

        conceptAdapter = new FavoriteRecyclerAdapter(TYPE_CONCEPT, concepts, instructors, this, Glide.with(this));
        fragmentFavoritesBinding.conceptRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentFavoritesBinding.conceptRecycler.setAdapter(conceptAdapter);

    }

    private void initializeInstructorsRecycler(ArrayList<Favorites.Response.Instructor> instructors, ArrayList<Favorites.Response.Concept> concepts) {

        // The adapter constructor takes concepts before instructors, so the arguments are
        // reordered from this method's own signature.
        instructorAdapter = new FavoriteRecyclerAdapter(TYPE_INSTRUCTOR, concepts, instructors, this, Glide.with(this));
        fragmentFavoritesBinding.instructorRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentFavoritesBinding.instructorRecycler.setAdapter(instructorAdapter);

    }

    @Override
    public void onConceptClicked(String title, String conceptId, String permalink) {

        ConceptLandingFragment conceptLandingFragment = ConceptLandingFragment.newInstance(conceptId);
        // The back-stack entry lets Back return here, where onResume refetches the favorites.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, conceptLandingFragment).addToBackStack(null).commit();

    }

    @Override
    public void onConceptFavoriteClicked(String title, String conceptId, String permalink) {

        // Confirmation before removal. The dialog reports back through DialogListener, and its
        // Bundle carries the id, title, TYPE = CONCEPT and the permalink used for analytics.
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString(CONCEPT_ID, conceptId);
        args.putString(CONCEPT_TITLE, title);
        args.putString(TYPE, CONCEPT);
        args.putString(PERMALINK, permalink);

        customDialogFragment.setArguments(args);
        androidx.fragment.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Any dialog still registered under the "dialog" tag is removed in the same transaction,
        // so only one confirmation exists. The back-stack entry lets Back dismiss it.
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");

    }

    @Override
    public void onInstructorFavoriteClicked(String title, String instructorId, String permalink) {

        // Same flow as onConceptFavoriteClicked, keyed with INSTRUCTOR_ID, INSTRUCTOR_TITLE and
        // TYPE = INSTRUCTOR.
        CustomDialogFragment dialogFragment = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString(INSTRUCTOR_ID, instructorId);
        args.putString(INSTRUCTOR_TITLE, title);
        args.putString(TYPE, INSTRUCTOR);
        args.putString(PERMALINK, permalink);

        dialogFragment.setArguments(args);
        androidx.fragment.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialogFragment.show(ft, "dialog");

    }

    @Override
    public void onInstructorImageClicked(String id) {
        InstructorLandingFragment instructorFragment = InstructorLandingFragment.newInstance(id);
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, instructorFragment).addToBackStack(null).commit();
    }

    @Override
    public void onCancelClicked(String type) {

    }

    @Override
    public void onOkClicked(String title, String type, String id, String permalink) {

        if (getActivity()==null) return;

        // Removal proceeds only when this returns false. When it returns true, nothing here
        // changes and the item stays in the list.
        boolean showEventTrigger = UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager());

        // A type other than CONCEPT or INSTRUCTOR does nothing.
        if (type.equals(CONCEPT)){

            if (!showEventTrigger){
                // The list is updated locally instead of refetched: the ViewModel request, the
                // adapter removal and the analytics event happen together. The concept event also
                // carries a URL built from "/concepts" and the permalink.
                favoritesViewModel.manageFavorite(id, CONCEPT, REMOVE);
                conceptAdapter.removeFavoriteFromList(id, type);
                SegmentTracking.removeConceptFavorite(getContext(),id,title, UiUtils.getURL("/concepts",permalink));
                refreshFragment();
            }
        } else if (type.equals(INSTRUCTOR)){

            if (!showEventTrigger){
                // Same steps as the concept branch, but the instructor analytics event takes no
                // URL.
                favoritesViewModel.manageFavorite(id, INSTRUCTOR, REMOVE);
                instructorAdapter.removeFavoriteFromList(id, type);
                SegmentTracking.removeInstructorFavorite(getContext(), id,title);
                refreshFragment();
            }
        }
    }

    /**
     * Hides each section whose adapter exists and holds no items. When both adapters exist and
     * both are empty, fragment_container is replaced by EmptyFragment with no back-stack entry.
     */
    private void refreshFragment() {

        if (instructorAdapter != null) {
            if (instructorAdapter.getItemCount() == 0) {
                fragmentFavoritesBinding.instructorRecycler.setVisibility(View.GONE);
                fragmentFavoritesBinding.instructor.setVisibility(View.GONE);
                fragmentFavoritesBinding.instructorsLayout.setVisibility(View.GONE);
            }
        }
        if (conceptAdapter != null){
            if (conceptAdapter.getItemCount() == 0) {
                fragmentFavoritesBinding.conceptRecycler.setVisibility(View.GONE);
                fragmentFavoritesBinding.concepts.setVisibility(View.GONE);
                fragmentFavoritesBinding.conceptsLayout.setVisibility(View.GONE);
            }
        }

        if (instructorAdapter!=null && instructorAdapter.getItemCount()==0 && conceptAdapter!=null && conceptAdapter.getItemCount()==0){
            // Skipped when the fragment is no longer attached to an activity.
            if (getActivity()==null) return;
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new EmptyFragment()).commit();
        }
    }
}
