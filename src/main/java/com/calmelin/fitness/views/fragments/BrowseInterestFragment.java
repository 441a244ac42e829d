/*
 * Builds a browse screen with a top carousel and a tray of interests, both filled from
 * BrowseInterestViewModel. onCreate starts both requests, onCreateView sets up the tray with an
 * empty adapter, and onActivityCreated observes the two LiveData streams. Interest data goes into
 * whichever adapter matches the "tablet" or other configuration, and each carousel update builds a
 * new CarouselFragment. Carousel and interest clicks replace the main fragment_container with a
 * landing page and add it to the back stack.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.BrowseInterestTabletTrayAdapter;
import com.calmelin.fitness.adapters.BrowseInterestTrayAdapter;
import com.calmelin.fitness.databinding.FragmentBrowseProgramBinding;
import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.viewmodels.BrowseInterestViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;

public class BrowseInterestFragment extends Fragment implements CarouselFragment.CarouselListener, BrowseInterestTrayAdapter.BrowseInterestTrayItemClickListener, BrowseInterestTabletTrayAdapter.BrowseInterestTabletTrayItemClickListener {

    private FragmentBrowseProgramBinding binding;
    private BrowseInterestTrayAdapter adapter;
    private BrowseInterestTabletTrayAdapter tabletTrayAdapter;
    private BrowseInterestViewModel viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment. The fetches start before any view exists, and their results
        // reach the view through the observers in onActivityCreated.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BrowseInterestViewModel.class);
        viewModel.getAllCollectionV2();
        viewModel.fetchCarouselData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (FragmentBrowseProgramBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_browse_program, container, false);
        // The adapters must exist before onActivityCreated's observer calls setContentList on
        // them.
        initializeInterestList();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.getCarouselList().observe(getViewLifecycleOwner(), new Observer<ArrayList<BrowseV2.Data>>() {
            @Override
            public void onChanged(ArrayList<BrowseV2.Data> data) {
                // A null list hides the whole carousel area; any later non-null list shows it
                // again.
                if (data == null) {
                    binding.carouselContainer.setVisibility(View.GONE);
                } else {
                    binding.carouselContainer.setVisibility(View.VISIBLE);
                    ArrayList<Browse.CarouselContent> contentList = new ArrayList<>();
                    ArrayList<GenericModels.Gallery> galleryList = new ArrayList<>();
                    ArrayList<String> arrayList = new ArrayList<>();
                    // In the carousel, driveMobile is true on the "mobile" configuration.
                    boolean driveMobile = getString(R.string.selected_configuration).equals("mobile");
                    for (BrowseV2.Data item : data) {
                        Browse.CarouselContent carouselContent = new Browse.CarouselContent();
                        GenericModels.Gallery gallery = new GenericModels.Gallery();
                        // The mobile configuration uses the 16:9 image and every other
                        // configuration uses the 32:9 image.
                        if (driveMobile) {
                            gallery.setUrl(item.getGraphics().getDimen16_9());
                        } else {
                            gallery.setUrl(item.getGraphics().getDimen32_9());
                        }

                        // The gallery holds the collection type, which onCarouselItemClicked
                        // switches on; the carousel content gets item.getType() instead.
                        gallery.setType(item.getCollectionType());
                        gallery.setId(item.getId());


                        galleryList.add(gallery);
                        // The titles, galleries and contents are added in the same order, so index
                        // i refers to the same item in all three lists.
                        arrayList.add(item.getText());

                        carouselContent.setId(item.getId());
                        if (driveMobile) {
                            carouselContent.setUrl(item.getGraphics().getDimen16_9());
                        } else {
                            carouselContent.setUrl(item.getGraphics().getDimen32_9());
                        }

                        carouselContent.setType(item.getType());
                        carouselContent.setTitle(item.getText());
                        carouselContent.setImage(item.getGraphics());

                        contentList.add(carouselContent);
                    }
                    // Each update builds a new CarouselFragment that replaces the one already in
                    // carousel_container.
                    CarouselFragment carouselFragment = new CarouselFragment(contentList, true, galleryList, arrayList);
                    getChildFragmentManager().beginTransaction().replace(R.id.carousel_container, carouselFragment).commit();
                }
            }
        });


        viewModel.getInterestList().observe(getViewLifecycleOwner(), new Observer<ArrayList<BrowseV2.Data>>() {
            @Override
            public void onChanged(ArrayList<BrowseV2.Data> data) {
                if (data != null) {
                    // This check must match initializeInterestList, because only the adapter for
                    // the current configuration is created there.
                    boolean isTablet = getString(R.string.selected_configuration).equals("tablet");
                    if (isTablet) {
                        tabletTrayAdapter.setContentList(data);
                    } else {
                        adapter.setContentList(data);
                    }
                }
            }
        });
    }

    private void initializeInterestList() {
        boolean isTablet = getString(R.string.selected_configuration).equals("tablet");
        if (isTablet) {
            GridLayoutManager layoutManager =
                    new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
            binding.rvTray.setLayoutManager(layoutManager);
            binding.rvTray.setAdapter(adapter);
            binding.rvTray.setNestedScrollingEnabled(false);

            ArrayList<BrowseV2.Data> contentList = new ArrayList<>();
            tabletTrayAdapter = new BrowseInterestTabletTrayAdapter(contentList,getActivity(), this::interestItemClickListener);
            binding.rvTray.setAdapter(tabletTrayAdapter);

        } else {
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvTray.setLayoutManager(layoutManager);
            ArrayList<BrowseV2.Data> contentList = new ArrayList<>();
            adapter = new BrowseInterestTrayAdapter(contentList, getActivity(), this::interestItemClickListener);
            binding.rvTray.setAdapter(adapter);
        }
    }

    @Override
    public void onCarouselItemClicked(int position, GenericModels.Gallery gallery) {
        String id = gallery.getId();
        String type = gallery.getType();
        if(getActivity() == null) return;
        Fragment fragment = null;
        // Only these four types open a page; any other type leaves fragment null and nothing
        // happens.
        switch(type){
            case "program":
                // Programs and challenges both open ProgramLandingFragment, told apart by its
                // second argument.
                fragment = ProgramLandingFragment.newInstance(id,"programLanding");
                break;
            case "interest":
                fragment = InterestLandingFragment.newInstance(id);
                break;
            case "concept":
                fragment = ConceptLandingFragment.newInstance(id);
                break;
            case "challenge":
                fragment = ProgramLandingFragment.newInstance(id,"challengeLanding");
                break;
        }

        if(fragment != null){
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        }


    }

    @Override
    public void interestItemClickListener(String id) {

        // Navigate to interest landing page
        Fragment interestLanding = InterestLandingFragment.newInstance(id);
        // Replaces the main container and adds the change to the back stack, so Back returns to
        // this browse screen.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, interestLanding)
                .addToBackStack(null)
                .commit();

    }
}
