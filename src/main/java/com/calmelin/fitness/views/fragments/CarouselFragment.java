/*
 * Shows an auto-advancing image pager with dot indicators, built from lists passed in through the
 * fragment arguments. The constructors and newInstance only fill the arguments bundle.
 * onCreateView reads it back, creates the ViewPagerAdapter and starts a Timer that turns the page
 * every four seconds on the main thread. Taps go to a parent fragment implementing
 * CarouselListener when there is one; otherwise this fragment picks a landing screen itself from
 * carouselData. onDestroyView stops the timer and drops the binding and listener.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ViewPagerAdapter;
import com.calmelin.fitness.databinding.FragmentCarouselBinding;
import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CarouselFragment extends Fragment {

    private FragmentCarouselBinding carouselBinding;
    private ArrayList<GenericModels.Gallery> gallery;
    private ArrayList<String> titles;
    private boolean is32;
    private ArrayList<GenericModels.SimilarClass> carouselData;
    private ArrayList<Browse.CarouselContent> browseCarouselData;
    private Timer timer;
    /**
     * The first auto-swipe comes after half a second, then one every four seconds.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 4000;
    private CarouselListener mListener;
    private String componentType;
    private ArrayList<String> genres;
    private ArrayList<String> kickers;
    private ArrayList<String> teaserTextes;


    /**
     * The framework needs this no-argument constructor to recreate the fragment. The other
     * constructors put everything into the arguments bundle so it survives that recreation.
     */
    public CarouselFragment() {
        // Required empty public constructor
    }


    /**
     * Stores only the gallery, with is_32x9 fixed to false; no titles are stored, so titles reads
     * back as null.
     */
    public CarouselFragment(ArrayList<GenericModels.Gallery> gallery){
        Bundle carouselBundle = new Bundle();
        carouselBundle.putParcelableArrayList("gallery", gallery);
        carouselBundle.putBoolean("is_32x9",false);
        this.setArguments(carouselBundle);
    }

    public CarouselFragment(ArrayList<GenericModels.Gallery> gallery, ArrayList<String> titles, boolean is32) {
        Bundle carouselBundle = new Bundle();
        carouselBundle.putParcelableArrayList("gallery", gallery);
        carouselBundle.putStringArrayList("titles", titles);
        carouselBundle.putBoolean("is_32x9",is32);
        this.setArguments(carouselBundle);
    }

    /**
     * Used by the browse screen. carousel_browse_data is stored alongside the gallery and titles.
     */
    public CarouselFragment(ArrayList<Browse.CarouselContent> carouselData, boolean is32,ArrayList<GenericModels.Gallery> gallery,
                            ArrayList<String> titles){
        Bundle carouselBundle = new Bundle();
        carouselBundle.putParcelableArrayList("carousel_browse_data", carouselData);
        carouselBundle.putParcelableArrayList("gallery", gallery);
        carouselBundle.putStringArrayList("titles", titles);
        carouselBundle.putBoolean("is_32x9",is32);
        this.setArguments(carouselBundle);
    }



    /**
     * Only this path supplies carouselData, which the self-handled click path needs. It also
     * stores the component type and the genre, kicker and teaser lists.
     */
    public static CarouselFragment newInstance(ArrayList<GenericModels.Gallery> gallery,
                                                             ArrayList<String>titles, boolean is32,
                                               ArrayList<GenericModels.SimilarClass> carouselData,String componentType,
                                               ArrayList<String> genres,
                                               ArrayList<String> kickers,
                                               ArrayList<String> teaserTextes) {
        CarouselFragment fragment = new CarouselFragment();
        Bundle carouselBundle = new Bundle();
        carouselBundle.putParcelableArrayList("gallery", gallery);
        carouselBundle.putStringArrayList("titles", titles);
        carouselBundle.putBoolean("is_32x9", is32);
        carouselBundle.putParcelableArrayList("carouselData", carouselData);
        carouselBundle.putString("ComponetType",componentType);
        carouselBundle.putStringArrayList("genre",genres);
        carouselBundle.putStringArrayList("kickers",kickers);
        carouselBundle.putStringArrayList("teaserTextes",teaserTextes);

        fragment.setArguments(carouselBundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        carouselBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_carousel, container, false);
        // Resolved here as well as in onAttach. The listener is the parent fragment when it
        // implements CarouselListener; otherwise it stays null.
        if (getParentFragment() instanceof CarouselListener) {
            mListener = (CarouselListener) getParentFragment();
        }
        if(getArguments()!=null){
            gallery = getArguments().getParcelableArrayList("gallery");
            titles = getArguments().getStringArrayList("titles");
            is32 = getArguments().getBoolean("is_32x9");
            carouselData = getArguments().getParcelableArrayList("carouselData");
            browseCarouselData = getArguments().getParcelableArrayList("carousel_browse_data");
            componentType = getArguments().getString("ComponetType");
            // The genre, kicker and teaser lists are read only for component types containing
            // programsCarousel; for any other type they are handed to the adapter as null.
            if(componentType!=null&&componentType.contains("programsCarousel"))
            {
                genres = getArguments().getStringArrayList("genre");
                kickers = getArguments().getStringArrayList("kickers");
                teaserTextes = getArguments().getStringArrayList("teaserTextes");
            }
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(requireContext(), gallery, titles, is32,componentType,genres,kickers,teaserTextes);
        carouselBinding.viewPager.setAdapter(viewPagerAdapter);
        carouselBinding.dotsIndicator.setViewPager(carouselBinding.viewPager);
        autoSwipeViewPager();
        // With one page or fewer there is nothing to page between, so the dots are hidden.
        if(gallery.size()<=1)
            carouselBinding.dotsIndicator.setVisibility(View.GONE);
        // With a listener, the gallery entry at the tapped position is handed up. Without one,
        // navigation happens only when carouselData is present, using that item's _id and
        // collection type; otherwise the tap does nothing.
        carouselBinding.viewPager.setOnItemClickListener((position) -> {

            if (mListener == null) {
                String id;
                if(carouselData!=null){
                    if (requireActivity() == null)
                        return;
                    if (carouselData == null) {
                        id = browseCarouselData.get(position).getId();
                    } else {
                        id = carouselData.get(position).get_id();
                    }
                    String type;
                    if (carouselData == null) {
                        type = browseCarouselData.get(position).getType();
                    } else {
                        type = carouselData.get(position).getCollectionType();
                    }
                    Fragment fragment = null;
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

            } else {
                mListener.onCarouselItemClicked(position, gallery.get(position));
            }

        });
        return carouselBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof CarouselListener) {
            mListener = (CarouselListener) getParentFragment();
        }
    }

    /**
     * The TimerTask runs on the Timer's own thread. It therefore posts each swipe to a Handler
     * created on the calling main thread, where the ViewPager may be changed.
     */
    private void autoSwipeViewPager() {
        final Handler handler = new Handler();

        // Create a Runnable object to handle ViewPager swipes
        final Runnable swipeSlider = new Runnable() {
            @Override
            public void run() {
                // Catches ticks posted after onDestroyView has nulled the binding.
                if (carouselBinding == null || carouselBinding.viewPager == null)
                    return;
                // Wraps back to the first page: with three pages the ticks show 0, 1, 2, then
                // currentPage reaches 3, equals the count and resets to 0.
                if (currentPage == carouselBinding.viewPager.getAdapter().getCount())
                    currentPage = 0;
                carouselBinding.viewPager.setCurrentItem(currentPage++, true);
            }
        };

        // Start a Timer to schedule the ViewPager swipes
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(swipeSlider);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Index of the next page to show. It belongs to the fragment instance, so it carries over when
     * the view is recreated.
     */
    private int currentPage = 0;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "Carousel Fragment");
        // Cancelling stops new ticks; a swipe already posted is stopped by the binding null check
        // in the runnable.
        if (timer != null)
            timer.cancel();
        mListener = null;
        carouselBinding = null;
    }

    /**
     * Implemented by a parent fragment that wants carousel taps; it receives the tapped position
     * and that position's gallery entry.
     */
    public interface CarouselListener {
        void onCarouselItemClicked(int position, GenericModels.Gallery gallery);
    }
}
