/*
 * First page of the first-run flow: a single button that asks the host activity to move on from
 * page index 0 with no extra action. The host is reached through FirstRunFlowListener, picked up
 * in onAttach, which runs before the view and its button exist.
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

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentFirstRunOneBinding;
import com.calmelin.fitness.utils.FirstRunFlowListener;
import com.calmelin.fitness.views.FirstRunFlowActivity;

public class FirstRunFlowFirstFragment extends Fragment {

    private FragmentFirstRunOneBinding binding;
    /**
     * Set only when the host context implements FirstRunFlowListener; the button click needs it to
     * be set.
     */
    private FirstRunFlowListener mListsner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater comes from the container's context, so the fragment has to be placed in a
        // view container.
        binding = (FragmentFirstRunOneBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.fragment_first_run_one, container, false);

        setUpListener();

        return binding.getRoot();
    }

    private void setUpListener() {
        binding.btnLetsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 tells the listener which page finished; DO_NOTHING asks for no extra
                // action.
                mListsner.nextTip(0, FirstRunFlowActivity.ACTIONS.DO_NOTHING);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FirstRunFlowListener){
            mListsner = (FirstRunFlowListener) context;
        }
    }
}
