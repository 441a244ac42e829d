/*
 * Serves pages from two parallel lists filled by add, so a fragment and its tab title always share
 * an index. Passing BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the page on screen is
 * resumed, while other created pages stay at started.
 */
package com.calmelin.fitness.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pager over the fragments the caller adds, each with its tab title, in the order they were
 * added.
 */
public class MyNeousClassViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public MyNeousClassViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * add does not notify the pager, so every page should be added before the adapter is attached,
     * or the caller must notify afterwards.
     */
    public void add(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the titles list in step with getItem, since add always appends to both lists.
        return titles.get(position);
    }
}
