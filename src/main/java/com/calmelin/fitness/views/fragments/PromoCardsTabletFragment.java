/*
 * Shows started programs as pages in a view pager on tablets, through a CardsPagerAdapter built
 * from the list and promo flag stored in the fragment arguments. The adapter reports taps back
 * through CardClickListener. Card taps choose a landing or video screen, video taps open a video
 * detail screen, and arrow taps move the pager one page forward or back. Each chosen screen
 * replaces the activity's fragment_container and is added to the back stack.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.CardsPagerAdapter;
import com.calmelin.fitness.databinding.FragmentPromoCardsTabletBinding;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;

public class PromoCardsTabletFragment extends Fragment implements CardsPagerAdapter.CardClickListener {

    public static String STARTED_PROGRAMS = "startedPrograms";
    /**
     * Argument key for the promo flag, which is passed on to the adapter.
     */
    public static String IS_PROMO = "ispromo";

    private FragmentPromoCardsTabletBinding promoCardsTabletBinding;

    public static PromoCardsTabletFragment getInstance(ArrayList<Account.StartedProgram> startedPrograms, boolean isPromo) {
        PromoCardsTabletFragment fragment = new PromoCardsTabletFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(STARTED_PROGRAMS, startedPrograms);
        bundle.putBoolean(IS_PROMO, isPromo);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Replaced in onCreateView by the value stored in the arguments.
     */
    public boolean isPromo = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isPromo = getArguments().getBoolean(IS_PROMO);
        promoCardsTabletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_cards_tablet, container, false);
        if (getArguments().getParcelableArrayList(STARTED_PROGRAMS) != null) {
            initializeViewPager(getArguments().getParcelableArrayList(STARTED_PROGRAMS), isPromo);
        }

        return promoCardsTabletBinding.getRoot();
    }

    private void initializeViewPager(ArrayList<Account.StartedProgram> startedPrograms, boolean isPromo) {
        // Glide.with(this) ties the adapter's image loading to this fragment's lifecycle.
        CardsPagerAdapter adapter = new CardsPagerAdapter(getContext(), startedPrograms, this, Glide.with(this), isPromo);
        promoCardsTabletBinding.cardsViewPager.setAdapter(adapter);
    }

    private int getItem(int i) {
        // Returns the current page index plus an offset; for example, page 2 with offset 1 gives
        // 3.
        return promoCardsTabletBinding.cardsViewPager.getCurrentItem() + i;
    }

    @Override
    public void OnClicked(String id, String collectionType, String videoId, String instructor) {
        if (getActivity() == null) {
            return;
        }
        // The checks run in order. A non-null collectionType wins even when it matches no case,
        // and then nothing opens. videoId is looked at only when collectionType is null.
        // instructor is checked last, with Boolean.parseBoolean, so "true" in any letter case
        // opens the instructor screen and "yes" does not.
        Fragment fragment = null;

        if (collectionType != null) {
            if (collectionType.equals("program")) {
                fragment = ProgramLandingFragment.newInstance(id, "programLanding");
            } else if (collectionType.equals("challenge")) {
                fragment = ProgramLandingFragment.newInstance(id, "challengeLanding");
            } else if (collectionType.equals("interest")) {
                fragment = InterestLandingFragment.newInstance(id);
            } else if (collectionType.equals("concept")) {
                fragment = ConceptLandingFragment.newInstance(id);
            }
        } else if (videoId != null) {
            fragment = new VideoDetailFragment(id, videoId);
        } else if (instructor != null && Boolean.parseBoolean(instructor)) {
            fragment = InstructorLandingFragment.newInstance(id);
        }

        // When no case matched, no transaction is made.
        if (fragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void OnClickedVideo(String resourceId, String id, String urlId, GenericModels.PartialProgram partialProgram) {
        // Uses requireActivity, which throws if the fragment is detached, where OnClicked returns
        // early instead.
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new VideoDetailFragment(resourceId, id, urlId, partialProgram))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void OnArrowClicked(int i) {
        // 0 moves forward one page and any other value moves back one; from page 2 these give 3
        // and 1.
        if (i == 0) {
            promoCardsTabletBinding.cardsViewPager.setCurrentItem(getItem(1), true);
        } else {
            promoCardsTabletBinding.cardsViewPager.setCurrentItem(getItem(-1), true);
        }
    }
}
