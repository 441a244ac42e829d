/*
 * Fills the shared empty-state layout with an icon and a message chosen by the "type" argument,
 * and makes its button switch the bottom navigation to the browse tab. newInstance stores the type
 * in the arguments, and onCreateView picks one of three presets from it; any other type leaves the
 * layout's defaults.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FavoritesEmptyBinding;

public class EmptyFragment extends Fragment {
    /**
     * Type values for newInstance; each one selects an icon and a message in onCreateView.
     */
    public static final String CLASS_LIST = "classList";
    public static final String HISTORY_LIST = "historyList";
    public static final String DOWNLOADED_CLASSES = "downloadedClasses";
    FavoritesEmptyBinding favoritesEmptyBinding;
    private String type;

    public static EmptyFragment newInstance(String type) {
        EmptyFragment fragment = new EmptyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        favoritesEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.favorites_empty, container, false);
        if (getArguments() != null) {
            // A null type would throw on equals, so newInstance must be given a non-null string.
            type = getArguments().getString("type");
            if (type.equals(CLASS_LIST))
                loadEmptyClassListFragment();
            else if (type.equals(HISTORY_LIST))
                loadEmptyHistoryListFragment();
            else if (type.equals(DOWNLOADED_CLASSES))
                loadEmptyDownloadClassesFragment();
        }
        // The button is wired even without arguments, so every variant leads to browse.
        initializeButtonClick();
        return favoritesEmptyBinding.getRoot();
    }

    private void loadEmptyDownloadClassesFragment() {
        favoritesEmptyBinding.heartIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_download));
        favoritesEmptyBinding.emptyText.setText(getString(R.string.empty_downloaded_classes));
    }

    private void loadEmptyClassListFragment() {
        favoritesEmptyBinding.heartIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_big));
        favoritesEmptyBinding.emptyText.setText(getString(R.string.empty_class_list));
    }


    /**
     * The class and history lists share the bookmark icon and differ only in their text.
     */
    private void loadEmptyHistoryListFragment() {
        favoritesEmptyBinding.heartIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_big));
        favoritesEmptyBinding.emptyText.setText(getString(R.string.empty_history_list));
    }

    private void initializeButtonClick() {
        favoritesEmptyBinding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hosting activity must contain bottomNavigationView. Selecting the browse
                // item switches tabs through the navigation view's own selection handling.
                BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottomNavigationView);
                bottomNavigationView.setSelectedItemId(R.id.navigation_browse);
            }
        });
    }

}
