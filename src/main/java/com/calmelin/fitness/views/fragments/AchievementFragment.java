/*
 * Shows the user's achievements as titled horizontal trays, one per key of the map the view model
 * publishes. onCreateView swaps in this screen's toolbar, creates the view model, starts the fetch
 * and shows a loader. Each non-null emission hides the loader and rebuilds the container: for each
 * tray it adds a title, then either an empty-state message or a horizontal RecyclerView, then a
 * divider. The "Programs & Challenges" tray, when present, is moved to the top. onResume reports a
 * screen view to Segment analytics.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.AchievementRecyclerAdapter;
import com.calmelin.fitness.databinding.FragmentAchievementBinding;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.AchievementViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;

import java.util.ArrayList;

public class AchievementFragment extends Fragment {

    private static final String PROGRAMS_CHALLENGES = "Programs & Challenges";
    private FragmentAchievementBinding binding;
    private AchievementViewModel viewModel;

    /**
     * Attaches an empty arguments Bundle; neither parameter is put into it.
     */
    public static AchievementFragment newInstance(String param1, String param2) {
        AchievementFragment fragment = new AchievementFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentAchievementBinding) DataBindingUtil.inflate
                (inflater, R.layout.fragment_achievement, container, false);


        // Runs before any data arrives and reaches into the host activity's toolbar, so the
        // fragment must already be attached to an activity here.
        customize_toolbar();
        // The view model is scoped to this fragment, but fetchAchievements is called each time the
        // view is recreated, for example when returning from the back stack.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(AchievementViewModel.class);
        viewModel.fetchAchievements();
        // The loader stays visible until the first non-null map; a null emission returns early and
        // leaves it showing.
        binding.progressLoader.setVisibility(View.VISIBLE);
        viewModel.getAchievements().observe(getViewLifecycleOwner(), achievementsTreeMap -> {
            if (achievementsTreeMap == null)
                return;
            binding.progressLoader.setVisibility(View.GONE);
            binding.traysContainer.removeAllViews();
            // param1 lays out tray titles, param2 the tray RecyclerViews, param3 the dividers,
            // whose height is the divider_height dimension converted to pixels.
            LinearLayout.LayoutParams param1 = UiUtils.get_params(
                    getContext(),
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    -1,
                    16,
                    -1,
                    16,
                    10,
                    -1);
            LinearLayout.LayoutParams param2 = UiUtils.get_params(getContext(),
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    -1,
                    -1,
                    -1,
                    -1,
                    10,
                    -1);
            LinearLayout.LayoutParams param3 = UiUtils.get_params(getContext(),
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int)getResources().getDimension(R.dimen.divider_height),
                    -1,
                    -1,
                    -1,
                    -1,
                    10,
                    -1);
            // Keys are copied into a list so they can be reordered without touching the map. The
            // programs key is removed and reinserted at index 0 while the rest keep the map's
            // order, e.g. [Classes, Programs & Challenges, Streaks] becomes [Programs &
            // Challenges, Classes, Streaks].
            ArrayList<String> keySet = new ArrayList<>(achievementsTreeMap.keySet());
            if (keySet.contains(PROGRAMS_CHALLENGES)) {
                keySet.remove(PROGRAMS_CHALLENGES);
                keySet.add(0,PROGRAMS_CHALLENGES);
            }
            // traysContainer is cleared on each emission, so only the latest set of trays is
            // shown.
            for (String trayTitle : keySet) {
                ArrayList<Achievement> achievementList = achievementsTreeMap.get(trayTitle);
                TextView title = new TextView(getContext());
                title.setText(trayTitle);
                title.setTextAppearance(getContext(), R.style.WhiteHeaderTitle18);
                binding.traysContainer.addView(title,param1);
                // Only the programs tray gets an empty-state message; any other empty list still
                // gets an empty RecyclerView. size() is called here, so this tray's list must not
                // be null.
                if(trayTitle.equals(PROGRAMS_CHALLENGES) && achievementList.size() == 0){
                    LinearLayout.LayoutParams param4 = UiUtils.get_params(getContext(),
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER,
                            -1,
                            -1,
                            -1,
                            10,
                            -1);
                    TextView textView = new TextView(getContext());
                    textView.setText(R.string.empty_progam_challenge_achievements);
                    textView.setTextAppearance(getContext(),R.style.EmptyAchievements);
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    binding.traysContainer.addView(textView,param4);
                }else {
                    // Glide.with(this) ties the adapter's image loads to this fragment's
                    // lifecycle.
                    AchievementRecyclerAdapter adapter =
                            new AchievementRecyclerAdapter(achievementList,Glide.with(this));
                    LinearLayoutManager manager =
                            new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    RecyclerView recyclerView = new RecyclerView(getContext());
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                    binding.traysContainer.addView(recyclerView,param2);
                }
                // A divider follows every tray, including the last.
                View separator = new View(getContext());
                separator.setBackgroundResource(R.color.colorRoundedButton);
                binding.traysContainer.addView(separator,param3);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this screen from another fragment counts as a
        // new screen view.
        Analytics.with(getContext()).screen("Neou.Achievements");
    }

    /**
     * Clears whatever another screen put in the activity's shared toolbar and inflates the
     * icon-and-title layout into it; the left icon pops the activity's back stack, returning to
     * the previous screen.
     */
    private void customize_toolbar() {
        Toolbar mToolbar = getActivity().findViewById(R.id.toolbar);
        mToolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title,mToolbar);

        View backBtn = mToolbar.findViewById(R.id.left_icon);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        TextView toolbarTitle = mToolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("ACHIEVEMENTS");
    }
}
