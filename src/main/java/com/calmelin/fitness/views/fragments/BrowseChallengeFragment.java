/*
 * Browse screen for challenges: a carousel on top and the challenge tray below. The view model is
 * created and the fetch started once per fragment instance in onCreate. onCreateView builds the
 * tray as a three-column grid or a vertical list, chosen by the selected_configuration string
 * resource, and onActivityCreated observes the carousel and challenge lists. Each carousel
 * emission builds parallel lists and replaces a child CarouselFragment, while challenge emissions
 * are pushed into whichever tray adapter was built. Taps on the carousel or a tray item open
 * landing screens in fragment_container on the back stack.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.BrowseChallengeTabletTrayAdapter;
import com.calmelin.fitness.adapters.BrowseChallengeTrayAdapter;
import com.calmelin.fitness.databinding.FragmentBrowseProgramBinding;
import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.viewmodels.BrowseChallengeViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;

public class BrowseChallengeFragment extends Fragment implements CarouselFragment.CarouselListener,
        BrowseChallengeTrayAdapter.BrowseChallengeTrayItemClickListener,
        BrowseChallengeTabletTrayAdapter.BrowseChallengeTabletTrayItemClickListener{

    private FragmentBrowseProgramBinding binding;
    private BrowseChallengeViewModel viewModel;
    /**
     * Only one of the two adapters is created, depending on the configuration; the challenge
     * observer must make the same check to pick the non-null one.
     */
    private BrowseChallengeTrayAdapter adapter;
    private BrowseChallengeTabletTrayAdapter tabletTrayAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentBrowseProgramBinding) DataBindingUtil.inflate
                (inflater, R.layout.fragment_browse_program, container, false);

        initializeChallengeList();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onActivityCreated, so viewModel exists when the
        // observers attach. It is not called again when this fragment's view is rebuilt after the
        // back stack, so the fetch is not repeated then.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BrowseChallengeViewModel.class);
        viewModel.fetchAllChallenges();
    }

    private void initializeChallengeList(){
        // The layout depends on a resource string, so resource qualifiers decide the device class;
        // any value other than "tablet" takes the list path.
        if(getString(R.string.selected_configuration).equals("tablet")) {
            // Three columns scrolling vertically; nested scrolling is turned off for the grid.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3, RecyclerView.VERTICAL,false);
            binding.rvTray.setLayoutManager(layoutManager);
            binding.rvTray.setAdapter(adapter);
            binding.rvTray.setNestedScrollingEnabled(false);
            // Both adapters start with an empty list and are filled later by the challenge
            // observer.
            tabletTrayAdapter = new BrowseChallengeTabletTrayAdapter(new ArrayList<>(), getActivity(),this::challengeItemClickListener);
            binding.rvTray.setAdapter(tabletTrayAdapter);
        }else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            binding.rvTray.setLayoutManager(linearLayoutManager);
            adapter = new BrowseChallengeTrayAdapter(new ArrayList<>(), getActivity(),this::challengeItemClickListener);
            binding.rvTray.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and attached again when it is recreated.
        viewModel.getCarouselList().observe(getViewLifecycleOwner(), new Observer<ArrayList<BrowseV2.Data>>() {
            @Override
            public void onChanged(ArrayList<BrowseV2.Data> dataList) {
                // A null list hides the carousel area entirely.
                if (dataList == null) {
                    binding.carouselContainer.setVisibility(View.GONE);
                } else {
                    binding.carouselContainer.setVisibility(View.VISIBLE);
                    ArrayList<Browse.CarouselContent> carouselContentList = new ArrayList<>();
                    ArrayList<GenericModels.Gallery > viewPagerContent = new ArrayList<>();
                    ArrayList<String> descriptions = new ArrayList<>();
                    // Mobile uses the 16:9 graphic; every other configuration uses the 32:9
                    // graphic, for both the gallery and the carousel item.
                    boolean mobile = getString(R.string.selected_configuration).equals("mobile");
                    for (BrowseV2.Data data : dataList) {
                        Browse.CarouselContent carouselContent =
                                new Browse.CarouselContent();
                        GenericModels.Gallery gallery = new GenericModels.Gallery();
                        if (mobile) {
                            gallery.setUrl(data.getGraphics().getDimen16_9());
                        } else {
                            gallery.setUrl(data.getGraphics().getDimen32_9());
                        }
                        // The gallery gets the collection type while the carousel item gets
                        // getType; onCarouselItemClicked switches on the gallery's type.
                        gallery.setType(data.getCollectionType());
                        gallery.setId(data.getId());
                        viewPagerContent.add(gallery);
                        // viewPagerContent, descriptions and carouselContentList stay parallel:
                        // index i of each comes from dataList item i.
                        descriptions.add(data.getText());

                        carouselContent.setId(data.getId());
                        if (mobile) {
                            carouselContent.setUrl(data.getGraphics().getDimen16_9());
                        } else {
                            carouselContent.setUrl(data.getGraphics().getDimen32_9());
                        }

                        carouselContent.setType(data.getType());
                        carouselContent.setTitle(data.getText());
                        carouselContent.setImage(data.getGraphics());

                        carouselContentList.add(carouselContent);
                    }

                    CarouselFragment carouselFragment =
                            new CarouselFragment(carouselContentList,true,viewPagerContent,
                                    descriptions);
                    // Replacing in the child fragment manager swaps out the previous carousel on
                    // each emission and adds nothing to the back stack.
                    getChildFragmentManager().beginTransaction().replace(R.id.carousel_container, carouselFragment).commit();
                }
            }
        });
        viewModel.getChallengeList().observe(getViewLifecycleOwner(), new Observer<ArrayList<BrowseV2.Data>>() {
            @Override
            public void onChanged(ArrayList<BrowseV2.Data> challengeList) {
                // A null challenge list is ignored. The configuration check must match
                // initializeChallengeList, since only the adapter built there exists.
                if(challengeList!= null) {
                    if(getString(R.string.selected_configuration).equals("tablet")){
                        tabletTrayAdapter.setContentList(challengeList);
                    }
                    else
                    adapter.setContentList(challengeList);
                }
            }
        });
    }

    @Override
    public void onCarouselItemClicked(int position, GenericModels.Gallery gallery) {
        String id = gallery.getId();
        String type = gallery.getType();
        // Returns early when detached. type must not be null, and a type other than the four
        // handled values does nothing.
        if (getActivity() == null) return;
        if (type.equals("program")) {
            ProgramLandingFragment programLanding = ProgramLandingFragment.newInstance(id, "programLanding");
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, programLanding)
                    .addToBackStack(null)
                    .commit();
        } else if (type.equals("challenge")) {
            ProgramLandingFragment programLanding = ProgramLandingFragment.newInstance(id, "challengeLanding");
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, programLanding)
                    .addToBackStack(null)
                    .commit();
        } else if (type.equals("concept")) {
            ConceptLandingFragment conceptLanding = ConceptLandingFragment.newInstance(id);
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, conceptLanding)
                    .addToBackStack(null)
                    .commit();
        } else if (type.equals("interest")) {
            InterestLandingFragment interestLanding = InterestLandingFragment.newInstance(id);
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, interestLanding)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Tray taps always open the challenge variant of the program landing screen.
     */
    @Override
    public void challengeItemClickListener(String challengeId) {
        ProgramLandingFragment programLanding = ProgramLandingFragment.newInstance(challengeId, "challengeLanding");
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, programLanding)
                .addToBackStack(null)
                .commit();
    }
}
