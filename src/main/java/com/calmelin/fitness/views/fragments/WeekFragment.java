/*
 * Shows the days of one week as a horizontal row and passes day taps up to the parent fragment.
 * newInstance stores the week number in the arguments, onCreateView reads it back and builds the
 * row with a DayAdapter, and the recycler is handed to the parent through setDaysRecycler. The
 * parent must implement WeekFragmentListener, and onAttach enforces this before any view exists.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.DayAdapter;
import com.calmelin.fitness.databinding.FragmentWeekBinding;

public class WeekFragment extends Fragment implements DayAdapter.DayListener {
    private FragmentWeekBinding fragmentWeekBinding;
    private WeekFragmentListener weekFragmentListener;

    public static WeekFragment newInstance(int weekNumber) {
        WeekFragment weekFragment = new WeekFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("weekNumber", weekNumber);
        weekFragment.setArguments(bundle);
        return weekFragment;
    }

    public interface WeekFragmentListener {
        void onDayClick(int dayPosition);

        void setDaysRecycler(RecyclerView recycler);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentWeekBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_week, container, false);
        if (getArguments() == null) {
            return fragmentWeekBinding.getRoot();
        }
        int weekNumber = getArguments().getInt("weekNumber");
        // Without arguments the layout is returned with an empty recycler.
        addDaysRecycler(weekNumber);
        return fragmentWeekBinding.getRoot();
    }

    private void addDaysRecycler(int weekNumber) {
        DayAdapter dayAdapter = new DayAdapter(getContext(), this, weekNumber);
        // With the width override below, a recycler 1000 px wide gives each day item 116 px.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // force the width of each day item relative to the recycler width
                lp.width = (int) (getWidth() * 0.116);
                return super.checkLayoutParams(lp);
            }
        };
        fragmentWeekBinding.daysRecycler.setLayoutManager(linearLayoutManager);
        fragmentWeekBinding.daysRecycler.setAdapter(dayAdapter);
        // The listener is set in onAttach, which runs before onCreateView, so it is present here.
        weekFragmentListener.setDaysRecycler(fragmentWeekBinding.daysRecycler);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener must be the parent fragment, not the activity; any other host fails at
        // attach time.
        if (getParentFragment() instanceof WeekFragmentListener) {
            weekFragmentListener = (WeekFragmentListener) getParentFragment();
        } else {
            throw new RuntimeException("WeekFragmentListener must be implemented by parent fragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        weekFragmentListener = null;
    }

    @Override
    public void onDayClick(int dayPosition) {
        // String.valueOf on an int always yields a string, so every day position is forwarded to
        // the parent.
        if (String.valueOf(dayPosition) != null) {
            weekFragmentListener.onDayClick(dayPosition);
        }
    }
}
