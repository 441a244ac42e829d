/*
 * Hosts the live schedule screen. onCreateView shows a loader, and when LiveViewModel's schedule
 * arrives the observer replaces the items child fragment with the whole response and the date
 * child fragment with a day count, then swaps the loader for the content. The children report back
 * through the listener methods, handing over their RecyclerView and ViewPager. The fragment keeps
 * the two in step: a date tap or a page change scrolls the items list, and scrolling the items
 * list moves the pager and selects a day, seven items to a page. Each resume rebuilds the host
 * activity's toolbar.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.DateAdapter;
import com.calmelin.fitness.databinding.FragmentLiveBinding;
import com.calmelin.fitness.provider.models.LiveSchedule;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.LiveViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.SearchResultsActivity;
import com.segment.analytics.Analytics;

import java.util.ArrayList;
import java.util.TreeMap;

public class LiveFragment extends Fragment implements
        DateFragment.DateFragmentListener,
        ItemsFragment.ItemsFragmentListener {
    private FragmentLiveBinding fragmentLiveBinding;
    private RecyclerView dateRecyclerView;
    private RecyclerView recyclerView;
    /**
     * Reused for every programmatic scroll; only its target position changes.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    private ViewPager viewPager;
    private LiveViewModel liveViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        fragmentLiveBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_live, container, false);
        fragmentLiveBinding.liveLayout.setVisibility(View.GONE);
        fragmentLiveBinding.progressLoader.setVisibility(View.VISIBLE);
        liveViewModel = new ViewModelProvider(this,
                new ViewModelFactory()).get(LiveViewModel.class);
        smoothScroller = UiUtils.initializeSmoothScroller(getContext());
        observeChanges();
        return fragmentLiveBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        title_search_toolbar();
        Analytics.with(getContext()).screen("Neou.LiveSchedule");
    }

    private void observeChanges() {
        // Tied to the view lifecycle; each new emission replaces both child fragments rather than
        // adding to them.
        liveViewModel.getListsOfLiveSchedule().observe(getViewLifecycleOwner(), response -> {
            addItemsFragment(response);
            addDateFragment(response);
            //Handle visibility of ProgressBar and all
            fragmentLiveBinding.progressLoader.setVisibility(View.GONE);
            fragmentLiveBinding.liveLayout.setVisibility(View.VISIBLE);
        });
    }

    private int getDatesToShow(LiveSchedule.Response response) {
        // Counts the days from today up to and including the last scheduled date
        int dateCount = 0;
        // A TreeMap sorts its keys, and yyyy-MM-dd strings sort in date order, so the last key is
        // the latest scheduled date; the caller makes sure the map is not empty.
        TreeMap<String, ArrayList<LiveSchedule.LiveEvent>> liveEvents = response.getResult();
        org.joda.time.format.DateTimeFormatter dateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd");
        // Today's ISO text from threeten matches the yyyy-MM-dd pattern.
        org.joda.time.DateTime startDate = dateTimeFormatter.parseDateTime(org.threeten.bp.LocalDate.now().toString());
        org.joda.time.DateTime endDate = dateTimeFormatter.parseDateTime((String) liveEvents.keySet().toArray()[liveEvents.size() - 1]);
        // Example: a last date two days after today counts 3, and a last date before today counts
        // 0.
        while (startDate.isBefore(endDate.plusDays(1))) {
            dateCount++;
            startDate = startDate.plusDays(1);
        }
        return dateCount;
    }

    private void addDateFragment(LiveSchedule.Response response) {
        int dateCount = 0;
        // An empty schedule gives a count of 0, which also keeps getDatesToShow from reading a
        // last key that does not exist.
        if (response.getResult().size() > 0)
            dateCount = getDatesToShow(response);
        DateFragment dateFragment = DateFragment.newInstance();
        Bundle args = new Bundle();
        // The key LiveResponse holds the day count here, not the response.
        args.putInt("LiveResponse", dateCount);
        dateFragment.setArguments(args);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.date_container, dateFragment)
                .commit();
    }

    private void addItemsFragment(LiveSchedule.Response response) {
        ItemsFragment itemsFragment = ItemsFragment.newInstance();
        Bundle args = new Bundle();
        args.putParcelable("LiveResponse", response);
        itemsFragment.setArguments(args);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.live_events_container, itemsFragment)
                .commit();
    }

    private void title_search_toolbar() {
        if (getActivity() == null)
            return;
        FrameLayout toolbarFrameLayout = getActivity().findViewById(R.id.toolbar_container);
        // The container is cleared first so that repeated resumes leave one toolbar, not a stack
        // of them.
        toolbarFrameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_title_search, toolbarFrameLayout, true);
        ((TextView) toolbarFrameLayout.findViewById(R.id.toolbar_title)).setText("LIVE SCHEDULE");

        // These lookups find the views of the toolbar just inflated into the activity.
        getActivity().findViewById(R.id.search_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchResultsActivity.class));
            }
        });

        getActivity().findViewById(R.id.more_img).setOnClickListener(view -> moreAction());

    }

    private void moreAction() {
        // Without a logged-in user the email entry screen opens; otherwise the account screen
        // replaces the activity's main fragment and Back returns from it.
        if (LoginRepository.getInstance().getUser() == null)
            startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
        else
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AccountFragment()).addToBackStack(null).commit();
    }

    @Override
    public void onDateClick(int i) {
        // recyclerView is the items list stored by onInitialization, which must run before any
        // date tap.
        smoothScroller.setTargetPosition(i - 1);
        if (recyclerView.getLayoutManager() != null)
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    @Override
    public void setDateRecyclerView(RecyclerView dateRecyclerView, ViewPager viewPager) {
        this.dateRecyclerView = dateRecyclerView;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageChanged(int i) {
        // Each pager page holds seven days, so page i begins at item i * 7; for example, page 2
        // scrolls to item 14.
        smoothScroller.setTargetPosition(i * 7);
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    @Override
    public void onInitialization(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "Live View Fragment");
        // The views and the scroller are dropped so that the fragment holds none of them after its
        // view is gone.
        fragmentLiveBinding = null;
        recyclerView = null;
        dateRecyclerView = null;
        smoothScroller = null;
        liveViewModel = null;
    }

    @Override
    public void onRecyclerScrolled(int position) {
        // Example: item 10 is on page 1 and is day 3 of that week, from 10 % 7.
        int page = position / 7;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // viewPager is set only once setDateRecyclerView has been called.
                if (viewPager == null) return;
                viewPager.setCurrentItem(page, false);
                // The page is looked up by the page tag that WeekPagerAdapter gives it, since the
                // pager's child order is not page order.
                RecyclerView week_recycler = viewPager.findViewWithTag(page).findViewById(R.id.week_recycler);
                if (position <= 6)
                    ((DateAdapter) week_recycler.getAdapter()).setSelectedPosition(position);
                else ((DateAdapter) week_recycler.getAdapter()).setSelectedPosition(position % 7);
            }
        }, 50);
    }
}
