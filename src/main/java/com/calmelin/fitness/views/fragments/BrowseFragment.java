/*
 * Hosts the browse screen as a ViewPager with six tabs, each a child browse fragment, and a
 * toolbar rebuilt on every resume with search and more buttons. The start page comes from
 * arguments: browseScreenFromHome wins when present, otherwise a non-zero index. The current page
 * is written to MainActivity.maininex both when opening from home and on pause, with isdeepLink
 * cleared.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MyNeousClassViewPagerAdapter;
import com.calmelin.fitness.databinding.FragmentBrowseBinding;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.SearchResultsActivity;

public class BrowseFragment extends Fragment {

    private FragmentBrowseBinding browseBinding;
    private int index;
    private ViewPager mPager;
    private MyNeousClassViewPagerAdapter viewPagerAdapter;
    /**
     * Integer.MIN_VALUE marks that no home-screen page was passed, since 0 is a valid tab index.
     */
    private int browseScreenFromHome = Integer.MIN_VALUE;

    public BrowseFragment() {
        // Sets an empty argument bundle so getArguments is non-null even when the caller adds
        // nothing; a missing index then reads as 0.
        Bundle args = new Bundle();
        setArguments(args);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        browseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext())

                ,R.layout.fragment_browse, container, false);

        if (getArguments() != null) {
            browseScreenFromHome = getArguments().getInt("browseScreenFromHome", Integer.MIN_VALUE);
            index = getArguments().getInt("index");

        }
        return browseBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPager = browseBinding.pager;
        // On tablets the tabs use auto mode.
        if ("tablet".equalsIgnoreCase(getString(R.string.selected_configuration)))
            browseBinding.tabs.setTabMode(TabLayout.MODE_AUTO);

        viewPagerAdapter = new MyNeousClassViewPagerAdapter(getChildFragmentManager());
        // Adding order sets tab indices: 0 Genres, 1 Brands, 2 Programs, 3 Challenges, 4
        // Collections, 5 Instructors.
        viewPagerAdapter.add(new BrowseGenreFragment(), "Genres");
        viewPagerAdapter.add(new BrowseConceptFragment(), "Brands");
        viewPagerAdapter.add(new BrowseProgramFragment(), "Programs");
        viewPagerAdapter.add(new BrowseChallengeFragment(), "Challenges");
        viewPagerAdapter.add(new BrowseInterestFragment(), "Collections");
        viewPagerAdapter.add(new BrowseInstructorFragment(), "Instructors");
        mPager.setAdapter(viewPagerAdapter);
        browseBinding.tabs.setupWithViewPager(mPager);

        // Example: browseScreenFromHome 2 opens Programs and stores 2 in MainActivity.maininex;
        // with no such argument and index 4, Collections opens.
        if (browseScreenFromHome != Integer.MIN_VALUE) {
            MainActivity.maininex = browseScreenFromHome;
            MainActivity.isdeepLink = false;
            mPager.setCurrentItem(browseScreenFromHome);
        } else if (index != 0) {
            mPager.setCurrentItem(index);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        title_search_toolbar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // mPager is only set once the view exists, so this check skips saving if onPause runs
        // before onViewCreated.
        if (mPager != null) {
            MainActivity.maininex = mPager.getCurrentItem();
            MainActivity.isdeepLink = false;
        }
    }

    private void title_search_toolbar() {
        FrameLayout toolbar_container = getActivity().findViewById(R.id.toolbar_container);
        // Clears the shared toolbar container first so the title-search toolbar replaces whatever
        // toolbar another screen left there.
        toolbar_container.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_title_search, toolbar_container, true);
        TextView title = toolbar_container.findViewById(R.id.toolbar_title);
        title.setText("BROWSE");
        getActivity().findViewById(R.id.search_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchResultsActivity.class));
            }
        });
        getActivity().findViewById(R.id.more_img).setOnClickListener(view -> {
            moreAction();
        });
    }

    private void moreAction() {
        // With no logged-in user the more button opens the email entry screen, otherwise the
        // account screen on the back stack.
        if (LoginRepository.getInstance().getUser() == null) {
            startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
        } else {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new AccountFragment())
                    .addToBackStack(null).commit();
        }
    }


}
