/*
 * Empty placeholder page that renders a bare FrameLayout. It keeps its page number in the "page"
 * argument, and nothing in this fragment reads that argument back.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * An empty page. The tablet account pager shows it in place of a page the user cannot open.
 */
public class BlankFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the page number.
     */
    private static final String ARG_PAGE = "page";

    public BlankFragment() {
        // Required empty public constructor
    }

    /**
     * @param page the pager page this blank page stands in for.
     */
    public static BlankFragment newInstance(int page) {
        BlankFragment fragment = new BlankFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code with no layout, so it draws nothing and holds no children.
        return new FrameLayout(inflater.getContext());
    }
}
