/*
 * Shows the messages tab's empty state: the shared empty layout with the messages icon, a fixed
 * explanation, and a button that switches the bottom navigation to browse. It also swaps the
 * activity's toolbar contents for a title layout and reports a screen view to analytics on each
 * resume.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FavoritesEmptyBinding;
import com.segment.analytics.Analytics;

public class EmptyMessageFragment extends Fragment {
    FavoritesEmptyBinding favoritesEmptyBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        favoritesEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.favorites_empty, container, false);
        favoritesEmptyBinding.heartIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.nav_messages));
        favoritesEmptyBinding.emptyText.setText("Check here for personalized recommendations based on your profile. Get tips and updates from concepts and instructors you add to favorites.");
        // The hosting activity must hold bottomNavigationView; selecting browse there changes the
        // tab.
        favoritesEmptyBinding.button2.setOnClickListener(v -> {
            BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottomNavigationView);
            bottomNavigationView.setSelectedItemId(R.id.navigation_browse);
        });

        customize_toolbar();
        return favoritesEmptyBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.with(getContext()).screen("Neou.Messages");
    }

    /**
     * Clears everything in the activity's toolbar_container and inflates the plain title layout
     * into it, so whatever the previous screen put there is replaced.
     */
    private void customize_toolbar() {
        FrameLayout raw_toolbar = getActivity().findViewById(R.id.toolbar_container);
        raw_toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_title, raw_toolbar);

        TextView title = raw_toolbar.findViewById(R.id.toolbar_title);
        title.setText("MESSAGES");
    }
}
