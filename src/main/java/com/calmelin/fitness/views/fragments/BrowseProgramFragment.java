/*
 * Shows the program browse screen: a carousel of featured items above a list of programs, both
 * filled from BrowseProgramViewModel. onCreate builds the view model and starts the fetch.
 * onCreateView inflates the layout and picks the list's layout and adapter from the
 * selected_configuration string. onActivityCreated then observes the carousel and program LiveData
 * against the view lifecycle. Carousel taps come back through CarouselListener and tray taps
 * through the adapters' click listener; both replace the activity's fragment_container and add a
 * back stack entry.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.BrowseProgramTabletTrayAdapter;
import com.calmelin.fitness.adapters.BrowseProgramTrayAdapter;
import com.calmelin.fitness.databinding.FragmentBrowseProgramBinding;
import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.viewmodels.BrowseProgramViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;

public class BrowseProgramFragment extends Fragment implements CarouselFragment.CarouselListener, BrowseProgramTrayAdapter.BrowseProgramTrayItemClickListener, BrowseProgramTabletTrayAdapter.BrowseProgramTrayItemClickListener {

    private FragmentBrowseProgramBinding binding;
    private BrowseProgramViewModel viewModel;
    /**
     * Only one of the two adapters is created, chosen by the selected_configuration string. The
     * program observer checks the same string, so it updates the adapter that was created.
     */
    private BrowseProgramTrayAdapter adapter;
    private BrowseProgramTabletTrayAdapter  tabletTrayAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_program, container, false);
        initializeProgramList();
        observeChanges();
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and built by ViewModelFactory. Fetching here,
        // before any view exists, starts the request once per fragment instance rather than on
        // each view recreation. Observers attached later still receive the latest LiveData value.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BrowseProgramViewModel.class);
        viewModel.fetchAllProgram();
    }

    private void observeChanges() {
    }


    /**
     * On tablets the tray is a three-column vertical grid with nested scrolling off; otherwise it
     * is a single vertical list. Each adapter starts with an empty list and is filled later by the
     * program observer.
     */
    private void initializeProgramList() {
        if(getString(R.string.selected_configuration).equals("tablet")){
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
            binding.rvTray.setLayoutManager(manager);
            binding.rvTray.setAdapter(adapter);
            binding.rvTray.setNestedScrollingEnabled(false);

            tabletTrayAdapter = new BrowseProgramTabletTrayAdapter(new ArrayList<>(), getActivity(), this::programItemClickListener);
            binding.rvTray.setAdapter(tabletTrayAdapter);
        }else{
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvTray.setLayoutManager(manager);
            adapter = new BrowseProgramTrayAdapter(new ArrayList<>(), getActivity(), this::programItemClickListener);
            binding.rvTray.setAdapter(adapter);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each non-null carousel list is mapped into three parallel lists with one entry per item,
        // in the same order, so a carousel index points to the same item in all three. A null list
        // hides the carousel container.
        viewModel.getCarouselList().observe(getViewLifecycleOwner(), new Observer<ArrayList<BrowseV2.Data>>() {
            @Override
            public void onChanged(ArrayList<BrowseV2.Data> list) {
                if (list == null) {
                    binding.carouselContainer.setVisibility(View.GONE);
                } else {
                    binding.carouselContainer.setVisibility(View.VISIBLE);
                    ArrayList<Browse.CarouselContent> carouselData = new ArrayList<>();
                    ArrayList<GenericModels.Gallery> carouselGallery = new ArrayList<>();
                    ArrayList<String> carouseltitles = new ArrayList<>();
                    for (BrowseV2.Data data : list) {
                        Browse.CarouselContent carouselData1;
                        GenericModels.Gallery carouselGallery1;
                        carouselData1 = new Browse.CarouselContent();
                        carouselGallery1 = new GenericModels.Gallery();
                        // Mobile uses the 16:9 graphic and every other configuration uses the 32:9
                        // one; the same choice is applied to both the gallery entry and the
                        // content entry.
                        boolean isMobile = getString(R.string.selected_configuration).equals("mobile");
                        if (isMobile) {
                            carouselGallery1.setUrl(data.getGraphics().getDimen16_9());
                        } else {
                            carouselGallery1.setUrl(data.getGraphics().getDimen32_9());
                        }
                        // The gallery entry takes the collection type, while the content entry
                        // below takes the plain type. onCarouselItemClicked switches on the
                        // gallery's value, so the collection type decides where a tap goes.
                        carouselGallery1.setType(data.getCollectionType());
                        carouselGallery1.setId(data.getId());
                        carouselGallery.add(carouselGallery1);
                        carouseltitles.add(data.getText());

                        carouselData1.setId(data.getId());
                        if (isMobile) {
                            carouselData1.setUrl(data.getGraphics().getDimen16_9());
                        } else {
                            carouselData1.setUrl(data.getGraphics().getDimen32_9());
                        }
                        carouselData1.setType(data.getType());
                        carouselData1.setTitle(data.getText());
                        carouselData1.setImage(data.getGraphics());
                        carouselData.add(carouselData1);
                    }
                    // A new CarouselFragment replaces the previous one in carousel_container on
                    // every emission, which destroys the old one's view and with it its auto-swipe
                    // timer.
                    CarouselFragment carouselFragment = new CarouselFragment(carouselData, true, carouselGallery, carouseltitles);
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.carousel_container, carouselFragment)
                            .commit();
                }

            }
        });

        // Null program lists are ignored, and the tray keeps its current contents.
        viewModel.getProgramList().observe(getViewLifecycleOwner(), new Observer<ArrayList<BrowseV2.Data>>() {
            @Override
            public void onChanged(ArrayList<BrowseV2.Data> list) {
                if (list != null) {
                    if(getString(R.string.selected_configuration).equals("tablet")){
                        tabletTrayAdapter.setContentList(list);
                    }else{
                        adapter.setContentList(list);
                    }

                }
            }
        });
    }

    /**
     * Called by the child CarouselFragment, which finds this fragment as its parent listener.
     * Returns early when detached from the activity. The gallery type picks the landing screen:
     * for example, "challenge" opens ProgramLandingFragment in challengeLanding mode, while a type
     * not listed leaves fragment null and nothing opens.
     */
    @Override
    public void onCarouselItemClicked(int position, GenericModels.Gallery gallery) {
        String id = gallery.getId();
        String type = gallery.getType();
        Fragment fragment = null;
        if (getActivity() == null)
            return;
        switch (type) {
            case "concept":
                fragment = ConceptLandingFragment.newInstance(id);
                break;
            case "program":
                fragment = ProgramLandingFragment.newInstance(id, "programLanding");
                break;
            case "challenge":
                fragment = ProgramLandingFragment.newInstance(id, "challengeLanding");
                break;
            case "interest":
                fragment = InterestLandingFragment.newInstance(id);
                break;
        }
        if (fragment != null)
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).addToBackStack(null)
                    .commit();
    }


    /**
     * Tray taps always open the program landing screen in programLanding mode, whichever adapter
     * sent them; the back stack entry lets Back return to this list.
     */
    @Override
    public void programItemClickListener(String programID) {
        Fragment fragment = null;
        fragment = ProgramLandingFragment.newInstance(programID, "programLanding");
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null)
                .commit();
    }
}
