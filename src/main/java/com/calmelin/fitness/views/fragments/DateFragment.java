/*
 * A child fragment that shows dates in a week ViewPager and forwards events to its parent fragment
 * through DateFragmentListener. The number of days comes from the "LiveResponse" argument and is
 * passed to WeekPagerAdapter, which calls back with date clicks and with the recycler view it
 * creates. Both are relayed to the parent, and page changes are reported the same way. onAttach
 * requires the parent to implement the listener, and every callback relies on it being set.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.DateAdapter;
import com.calmelin.fitness.adapters.WeekPagerAdapter;
import com.calmelin.fitness.databinding.FragmentDateBinding;

public class DateFragment extends Fragment implements DateAdapter.DateListener, WeekPagerAdapter.WeekRecyclerListener {
    private FragmentDateBinding fragmentDateBinding;

    private WeekPagerAdapter adapter;
    private DateFragmentListener dateFragmentListener;
    private RecyclerView recyclerView;
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int days;
    private int lastPosition = 0;

    /**
     * The parent must implement this contract. It receives the pager's recycler view together with
     * the pager itself, plus click and page positions.
     */
    public interface DateFragmentListener {
        void setDateRecyclerView(RecyclerView recyclerView, ViewPager viewPager);

        void onDateClick(int position);

        void onPageChanged(int position);
    }

    public static DateFragment newInstance() {
        return new DateFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                                         @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            days = getArguments().getInt("LiveResponse");
        }

        fragmentDateBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_date, container, false);

        initializeDatePagerAdapter();

        return fragmentDateBinding.getRoot();
    }

    private void initializeDatePagerAdapter() {

        adapter = new WeekPagerAdapter(getContext(), this,this,days);
        fragmentDateBinding.weekViewPager.setAdapter(adapter);
        // Keeps up to 10 pages on each side of the current one alive, so their recycler views are
        // not torn down when the user swipes.
        fragmentDateBinding.weekViewPager.setOffscreenPageLimit(10);
        // The dots indicator is attached only when there are more than 7 days. With 7 or fewer it
        // is hidden.
        if(days>7)
            fragmentDateBinding.dotsIndicator.setViewPager(fragmentDateBinding.weekViewPager);
        else
            fragmentDateBinding.dotsIndicator.setVisibility(View.GONE);
        // Registers the page listener after the adapter is set.
        onPageChanged();
    }

    @Override
    public void onDateClick(int position) {
        // The listener is non-null between onAttach and onDetach, and this is only reached from
        // adapter callbacks while the fragment is attached.
        dateFragmentListener.onDateClick(position);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws during attach when the fragment is hosted without a listener-implementing parent,
        // for example directly in an activity.
        if (getParentFragment() instanceof DateFragmentListener) {
            dateFragmentListener = (DateFragmentListener) getParentFragment();
        } else {
            throw new RuntimeException("DateFragmentListener must be implemented by parent fragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dateFragmentListener = null;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        this.dateFragmentListener.setDateRecyclerView(recyclerView,fragmentDateBinding.weekViewPager);
        this.recyclerView = recyclerView;
    }



    private void onPageChanged()
    {
        // setOnPageChangeListener replaces any earlier listener on the pager. Only onPageSelected
        // does any work.
        fragmentDateBinding.weekViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (String.valueOf(position)!=null){
                    // Forwards the newly selected page index to the parent and records it as the
                    // last position.
                    dateFragmentListener.onPageChanged(position);
                    lastPosition=position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
