/*
 * Shows a live-schedule screen that polls InteractiveViewModel every 30 seconds while the fragment
 * is resumed. The first response creates two child fragments: a date strip (DateFragment) and an
 * event list (itemsFragment). Later responses are handed to itemsFragment.AddItem. The children
 * report back through the listener methods, which keep the two views in step. The date strip pages
 * in weeks of seven days, so list position p maps to page p / 7 and day p % 7, and page i maps
 * back to list position i * 7.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.DateAdapter;
import com.calmelin.fitness.databinding.FragmentInteractiveFragmentBinding;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.InteractiveViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.threeten.bp.LocalDate;

public class FragmentInteractive extends Fragment implements DateFragment.DateFragmentListener , InteractiveItemsFragment.InteractiveItemsFragmentListener {

    public InteractiveViewModel mViewModel;
    private FragmentInteractiveFragmentBinding fragmentInteractiveFragmentBinding;
    private RecyclerView recyclerView, dateRecyclerView;
    private ViewPager viewPager;
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * Polling period in milliseconds: 30 * 1000 = 30,000, so one request every 30 seconds.
     */
    private static final int REFRESH_TIME = 30 * 1000;
    Timer timer;
    /**
     * Passed to each request: false for the first tick after a resume, then true for every later
     * tick until the next resume or onResumeUpcomingschedule resets it.
     */
    boolean forceRefresh = false;
    /**
     * True until a response has built the child fragments; onCreateView and onStop set it back so
     * the next response builds them again.
     */
    boolean isFirst = true;
    InteractiveItemsFragment itemsFragment;

    {
        // Created once per fragment instance in the initializer, so a recreated view reuses the
        // same items fragment that AddItem feeds.
        itemsFragment = InteractiveItemsFragment.newInstance();
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        fragmentInteractiveFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_interactive_fragment, container, false);
        // The content stays hidden behind the loader until the first response reaches the observer
        // in onActivityCreated.
        fragmentInteractiveFragmentBinding.interactiveLayout.setVisibility(View.GONE);
        fragmentInteractiveFragmentBinding.progressLoader.setVisibility(View.VISIBLE);
        mViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(InteractiveViewModel.class);
        // One scroller is shared by onDateClick and onPageChanged, each setting a new target
        // position before starting it.
        smoothScroller = UiUtils.initializeSmoothScroller(getContext());
        isFirst = true;
        return fragmentInteractiveFragmentBinding.getRoot();
    }

    @Override
    public void onResume() {

        forceRefresh = false;
        // A cancelled Timer can't be reused, so each resume creates a new one after cancelling any
        // still running; onStop, onRefreshLayout and onResumeUpcomingschedule cancel it.
        if (timer != null) timer.cancel();
        timer = new Timer();
        // A zero delay makes the first request at once, then one every REFRESH_TIME. The task runs
        // on the Timer's own background thread, not the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The first tick sends false and flips the flag, so later ticks send true; both
                // branches call the same method and differ only in the value passed.
                if (!forceRefresh) {
                    mViewModel.getInteractiveScheduleLists(forceRefresh, "13");
                    forceRefresh = true;
                } else {

                    mViewModel.getInteractiveScheduleLists(forceRefresh, "13");
                }

            }
        }, 0, REFRESH_TIME);
        super.onResume();
    }

    @Override
    public void onStop() {
        // Stops polling while the fragment is not visible; with isFirst reset, the first response
        // after the next resume rebuilds the child fragments.
        timer.cancel();
        isFirst = true;
        super.onStop();
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Owned by the view lifecycle, so the observer is dropped when the view is destroyed.
        mViewModel.getListsOfInteractiveSchedule().observe(getViewLifecycleOwner(), response -> {
            fragmentInteractiveFragmentBinding.interactiveLayout.setVisibility(View.VISIBLE);
            fragmentInteractiveFragmentBinding.progressLoader.setVisibility(View.GONE);
            // addItemsFragment clears isFirst, so the extra request made here comes back through
            // the else branch to AddItem.
            if (isFirst) {
                addDateFragment(response);
                addItemsFragment(response);
                mViewModel.getInteractiveScheduleLists(forceRefresh, "13");
            } else {
                // A null response skips AddItem.
                if (response != null)
                    itemsFragment.AddItem(response);


            }
        });
    }


    /**
     * Counts the days from today up to and including the last key of the result map. TreeMap keeps
     * the yyyy-MM-dd keys in ascending order, which for that format is date order, so the last key
     * is the latest date. If that key is three days after today, the loop runs four times and
     * returns 4; a last key before today returns 0.
     */
    private int getDatesToShow(InteractiveSchedule.Response response) {
        TreeMap<String, ArrayList<InteractiveSchedule.LiveEvent>> result = response.getResult();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the same formatter parses both ends
        // to midnight.
        DateTime startDate = formatter.parseDateTime(LocalDate.now().toString());
        DateTime endDate = formatter.parseDateTime((String) result.keySet().toArray()[result.size() - 1]);
        int difference = 0;
        while (startDate.isBefore(endDate.plusDays(1))) {
            difference++;
            startDate = startDate.plusDays(1);
        }
        return difference;
    }

    private void addDateFragment(InteractiveSchedule.Response response) {

        // A null or empty response falls back to 12 days, since getDatesToShow needs at least one
        // key.
        int days = response != null && response.getResult().size() > 0 ? getDatesToShow(response) : 12;
        DateFragment fragment = DateFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("LiveResponse", days);
        fragment.setArguments(bundle);
        // replace swaps out any date strip already in the container instead of stacking another.
        getChildFragmentManager().beginTransaction().replace(R.id.date_container, fragment).commit();
    }

    private void addItemsFragment(InteractiveSchedule.Response response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("InteractiveResponse", response);
        itemsFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.interactive_events_container, itemsFragment).commit();

        isFirst = false;
    }



    @Override
    public void onDateClick(int position) {

        // The list target is one less than the clicked date position, e.g. date 5 scrolls the list
        // to item 4.
        smoothScroller.setTargetPosition(position - 1);
        if (recyclerView.getLayoutManager() != null)
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    @Override
    public void setDateRecyclerView(RecyclerView recyclerView, ViewPager vp) {
        dateRecyclerView = recyclerView;
        viewPager = vp;
    }


    @Override
    public void onPageChanged(int position) {
        if (String.valueOf(position) != null && !TextUtils.isEmpty(String.valueOf(position))) {
            // Week page i scrolls the list to item i * 7, e.g. page 2 goes to item 14.
            smoothScroller.setTargetPosition(position * 7);
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);

        }


    }



    @Override
    public void onInitialization(RecyclerView recyclerView) {
        // Supplied by the items fragment; onDateClick and onPageChanged scroll it.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // References to views and the scroller are dropped with the view; onCreateView creates the
        // binding, scroller and view model again.
        fragmentInteractiveFragmentBinding = null;
        recyclerView = null;
        dateRecyclerView = null;
        smoothScroller = null;
        mViewModel = null;
    }

    @Override
    public void onRecyclerScrolled(int position) {
        // Maps a list position to its week page, e.g. position 15 gives page 2 and day 15 % 7 = 1.
        final int pos = position / 7;
        // The page switch runs 50 ms later, posted through a Handler on the calling thread's
        // Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewPager == null) return;
                // Passing false switches the page without animation.
                viewPager.setCurrentItem(pos, false);
                // The page is looked up by the page tag that WeekPagerAdapter gives it, since the
                // pager's child order is not page order.
                RecyclerView recyclerView = viewPager.findViewWithTag(pos).findViewById(R.id.week_recycler);
                // For positions 0 to 6 the position already equals position % 7, so both branches
                // select the same day index.
                if (position <= 6)
                    ((DateAdapter) recyclerView.getAdapter()).setSelectedPosition(position);
                else
                    ((DateAdapter) recyclerView.getAdapter()).setSelectedPosition(position % 7);
            }
        }, 50);

    }

    @Override
    public void onResumeUpcomingschedule() {
        // Polling stops and forceRefresh resets before MyNeousClassFragment replaces the host
        // container; addToBackStack lets back return here, where onResume starts a new timer.
        timer.cancel();
        forceRefresh = false;
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MyNeousClassFragment()).addToBackStack(null).commit();
    }

    @Override
    public void onRefreshLayout() {
        timer.cancel();
        // Resumes the polling with a new timer, and forceRefresh goes back to false.
        onResume();
    }
}
