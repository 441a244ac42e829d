/*
 * Shows the Brands tab: a loader until the view model reports all data fetched, a brands carousel,
 * a genre filter dropdown and a grid of concepts or brands in a child fragment. The view model is
 * created and its three fetches start in onCreate, before any view exists. The LiveData is then
 * observed against the view lifecycle, carousel, filters and all-data-fetched in onViewCreated and
 * the concept list in onResume. Picking a filter refetches by genre id and keeps that id and its
 * label in fields, so onResume can refetch the same filter and restore the dropdown text.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.BrowseConceptFragmentBinding;
import com.calmelin.fitness.models.BrandsCarouselResponce;
import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.BrowseConceptsViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;

public class BrowseConceptFragment extends Fragment implements CarouselFragment.CarouselListener {
    private BrowseConceptsViewModel mViewModel;
    private BrowseConceptFragmentBinding fragmentBinding;
    private ConceptGridFragment conceptGridFragment;
    private ArrayList<GenericModels.Genre> genres;
    private PowerMenu powerMenu;
    /**
     * Picks which branch the concept observer takes: false replaces the concepts container with a
     * new ConceptGridFragment built from the emitted list.
     */
    private boolean isConceptFragmentInitialized = false;
    /**
     * Chooses which ConceptGridFragment method receives updated data when a grid already exists:
     * the filtered-results method or the plain add method.
     */
    private boolean isFromFilter = false;
    /**
     * Id and label of the selected genre filter; onResume reads both to refetch and relabel after
     * the fragment comes back.
     */
    String filterId="",filterTitle="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates from the container's context, so container must be non-null here; the root is
        // not attached, the fragment manager attaches it.
        fragmentBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout
                        .browse_concept_fragment, container, false);
        // Content starts hidden behind the loader until observeAllDataFetched sees true.
        hideLayout();
        return fragmentBinding.getRoot();
    }

    private void hideLayout() {
        fragmentBinding.progressLoader.setVisibility(View.VISIBLE);
        fragmentBinding.browseConceptNestedScrollView.setVisibility(View.GONE);
    }

    private void unHideLayout() {
        fragmentBinding.progressLoader.setVisibility(View.GONE);
        fragmentBinding.browseConceptNestedScrollView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        observeChanges();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its fetched data outlive a destroyed view
        // but not the fragment itself.
        mViewModel = new ViewModelProvider(this,new ViewModelFactory()).get
                (BrowseConceptsViewModel.class);
        // Fetches run here, once per fragment instance; results wait in LiveData until the
        // observers registered in onViewCreated and onResume receive them.
        mViewModel.fetchAllConceptsOrBrand();
        mViewModel.fetchCarouselData();
        mViewModel.fetchBrandsCarouselData();
    }

    private void observeChanges() {
        observeCarousel();
        observeFilters();
        observeAllDataFetched();
    }

    private void observeAllDataFetched() {
        mViewModel.getIsAllDataFetched().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAllDataFetched) {
                // A false value leaves the loader showing; nothing hides the content again once
                // shown.
                if(isAllDataFetched)
                    unHideLayout();
            }
        });
    }

    private void observeFilters() {
        mViewModel.getFilterList().observe(getViewLifecycleOwner(), new Observer<ArrayList<GenericModels.Genre>>() {
            @Override
            public void onChanged(ArrayList<GenericModels.Genre> genreList) {
                // With no genres the dropdown is hidden and no click listener is set, so genres
                // stays null.
                if (genreList == null || genreList.isEmpty())
                    fragmentBinding.dropdownLayout.setVisibility(View.GONE);
                else {
                    genres = genreList;
                    GenericModels.Genre genre = new GenericModels.Genre();
                    genre.setId("0");
                    genre.setTitle("View All");
                    // Replaces the first genre in the list with a View All entry with id "0", so
                    // menu position 0 means no filter in onMenuItemClickListener.
                    genreList.set(0, genre);
                    fragmentBinding.dropdownLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup is rebuilt on every click from the current genres, passing
                            // the item listener and the dismiss listener below.
                            powerMenu = UiUtils.buildPopUpForFilters(getContext(),
                                    powerMenu, genres, onMenuItemClickListener, onClickListener, fragmentBinding.dropdownText);
                            powerMenu.showAsDropDown(fragmentBinding.dropdownText);
                        }
                    });
                }

            }
        });
    }

    /**
     * Position indexes genres directly, so the menu order must match the list built in
     * observeFilters. Example: tapping position 2 labels the dropdown "Viewing " plus that title,
     * stores genres[2]'s id in filterId and fetches by it; position 0 clears filterId and
     * refetches everything.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            powerMenu.setSelectedPosition(position);

            if (position != 0) {
                fragmentBinding.dropdownText.setText("Viewing " + item.getTitle());
                filterTitle = "Viewing " + item.getTitle();
            }
            else
                fragmentBinding.dropdownText.setText("Filter by Genre");
            isFromFilter = true;
            if (position != 0){
                mViewModel.fetchConceptsOrBrandsWithGenreId(genres.get(position).getId());
                filterId = genres.get(position).getId();
            }
            else {
                // Clearing these makes the next concept emission build a fresh grid fragment
                // instead of adding to the filtered one.
                isConceptFragmentInitialized = false;
                isFromFilter = false;
                filterId = "";
                mViewModel.fetchAllConceptsOrBrand();
            }

            // The tracking event is sent for every selection, including View All at position 0.
            SegmentTracking.genreSelected(getContext(),
                    genres.get(position).getTitle(),
                    genres.get(position).getId());
            powerMenu.dismiss();
        }
    };

    /*
    Resets the dropdown arrow and dismisses the filter menu
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            fragmentBinding.dropdownArrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_down_arrow));
            powerMenu.dismiss();
        }
    };

    /**
     * Registered from onResume; earlier observers on the view lifecycle owner are removed first, so
     * only one stays.
     */
    private void observeConcepts() {
        // Clears observers before adding one, since onResume runs each time the fragment returns
        // to the foreground.
        mViewModel.getConceptList().removeObservers(getViewLifecycleOwner());
        mViewModel.getConceptList().observe(getViewLifecycleOwner(),
                new Observer<ArrayList<BrowseV2.Data>>() {
                    @Override
                    public void onChanged(ArrayList<BrowseV2.Data> conceptList) {
                        Log.d("qwertyu","called");
                        if (conceptList == null || conceptList.isEmpty()){
                            Log.d("qwertyu","called1");
                            fragmentBinding.conceptsContainer.setVisibility(View.GONE);
                        }
                        else {
                            Log.d("qwertyu","called2");
                            fragmentBinding.conceptsContainer.setVisibility(View.VISIBLE);
                            // A new ConceptGridFragment takes the list in its constructor and
                            // replaces whatever was in concepts_container.
                            if (!isConceptFragmentInitialized) {
                                conceptGridFragment = new ConceptGridFragment(conceptList);
                                getChildFragmentManager().beginTransaction().replace(R.id.concepts_container,
                                        conceptGridFragment).commit();
                                isConceptFragmentInitialized = false;
                            }
                            else {
                                // Only reached when a grid already exists; isFromFilter decides
                                // whether the data is treated as filtered results.
                                if (!isFromFilter)
                                    conceptGridFragment.addDataToConceptAdapter(conceptList);
                                else
                                    conceptGridFragment.addDataToConceptAdapterForFilteredResults(conceptList);
                            }
                        }
                    }
                });
    }

    private void observeCarousel() {
        mViewModel.getBrandsCarousel().observe(getViewLifecycleOwner(),
                new Observer<BrandsCarouselResponce>() {
                    @Override
                    public void onChanged(BrandsCarouselResponce carouselResponce) {
                        // A null response hides the carousel; a non-null one always rebuilds it as
                        // a new CarouselFragment.
                        if (carouselResponce == null)
                            fragmentBinding.carouselContainer.setVisibility(View.GONE);
                        else {
                            fragmentBinding.carouselContainer.setVisibility(View.VISIBLE);
                            ArrayList<Browse.CarouselContent> carouselContents = new ArrayList<>();

                            ArrayList<GenericModels.Gallery> galleries = new ArrayList<>();
                            ArrayList<String> ctaTexts = new ArrayList<>();


                            // The selected_configuration string decides image shape: "mobile" uses
                            // the 16:9 graphic, anything else the 32:9 one.
                            boolean isMobile = getString(R.string.selected_configuration).equals("mobile");

                            // Fills three lists in step, so index i in galleries, ctaTexts and
                            // carouselContents all describe result i. Example: 3 results give 3
                            // galleries, 3 CTA texts and 3 contents.
                            for (int i = 0; i < carouselResponce.result.size(); i++) {
                                Browse.CarouselContent carouselContent = new Browse.CarouselContent();
                                GenericModels.Gallery gallery = new GenericModels.Gallery();

                                if (isMobile)
                                    gallery.setUrl(carouselResponce.result.get(i).getGraphics().getDimen16_9());
                                else
                                    gallery.setUrl(carouselResponce.result.get(i).getGraphics().getDimen32_9());

                                gallery.setType(carouselResponce.result.get(i).getCollectionType());
                                gallery.setId(carouselResponce.result.get(i).getId());
                                galleries.add(gallery);
                                ctaTexts.add(carouselResponce.result.get(i).getText());

                                carouselContent.setId(carouselResponce.result.get(i).getId());
                                if (isMobile)
                                    carouselContent.setUrl(carouselResponce.result.get(i).getGraphics().getDimen16_9());
                                else
                                    carouselContent.setUrl(carouselResponce.result.get(i).getGraphics().getDimen32_9());

                                carouselContent.setType(carouselResponce.result.get(i).getCollectionType());
                                carouselContent.setTitle(carouselResponce.result.get(i).getText());
                                carouselContents.add(carouselContent);
                            }

                            // Each emission replaces the carousel child fragment with a new one
                            // built from these lists.
                            CarouselFragment fragment = new CarouselFragment(carouselContents, true, galleries, ctaTexts);
                            getChildFragmentManager().beginTransaction().replace(R.id.carousel_container,
                                    fragment).commit();
                        }
                    }
                });
    }

    @Override
    public void onCarouselItemClicked(int possition, GenericModels.Gallery gallery) {
        // Negative positions are ignored.
        if (possition >= 0) {
            if (getActivity() == null)
                return;
            Fragment f;

            String id = gallery.getId();
            String type = gallery.getType();

            if (getActivity() == null)
                return;

            // The gallery type chooses the landing screen: program and challenge both open
            // ProgramLandingFragment with different mode strings, and an unknown type leaves f
            // null so nothing is opened.
            switch (type) {
                case "concept":
                    f = ConceptLandingFragment.newInstance(id);
                    break;
                case "program":
                    f = ProgramLandingFragment.newInstance(id,"programLanding");
                    break;
                case "challenge":
                    f = ProgramLandingFragment.newInstance(id, "challengeLanding");
                    break;
                case "interest":
                    f = InterestLandingFragment.newInstance(id);
                    break;
                default:
                    f = null;
            }
            // Replaces the activity's main container and adds to the back stack, so Back returns
            // to this browse screen.
            if (f != null)
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, f).addToBackStack(null).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.with(getContext()).screen("Neou.BrowseConcept");
        // Refetches with whatever filter is stored, so returning from a landing screen shows the
        // same filtered list.
        mViewModel.fetchConceptsOrBrandsWithGenreId(filterId);

        // Only a non-empty filterId restores the "Viewing ..." label; otherwise the layout's
        // dropdown text stays.
        if(filterId!=null && !TextUtils.isEmpty(filterId)){
            fragmentBinding.dropdownText.setText(filterTitle);
        }

        observeConcepts();
        // Set after observeConcepts registers, so the next concept emission builds a new grid
        // fragment.
        isConceptFragmentInitialized = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY","Browse Concept view Destroyed");
    }
}
