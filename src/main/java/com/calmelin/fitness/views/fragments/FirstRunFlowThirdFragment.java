/*
 * Third page of a first-run flow. It inflates its layout through data binding. When its button is
 * pressed, it calls nextTip with 2 and ACTIONS.DO_NOTHING on the FirstRunFlowListener captured in
 * onAttach. Android attaches a fragment before it creates the view, so the listener is set before
 * the button can be pressed, as long as the host implements that interface.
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
import com.calmelin.fitness.databinding.FragmentFirstRunThirdBinding;
import com.calmelin.fitness.utils.FirstRunFlowListener;
import com.calmelin.fitness.views.FirstRunFlowActivity;

public class FirstRunFlowThirdFragment extends Fragment {
    /**
     * Set only in onAttach, and only when the attaching context implements FirstRunFlowListener;
     * otherwise it stays null.
     */
    private FirstRunFlowListener mListsner;

    private FragmentFirstRunThirdBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater comes from the container's context rather than from the inflater passed in.
        final LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());

        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_first_run_third, container, false);

        setUpListener();

        return binding.getRoot();
    }

    private void setUpListener() {
        binding.btnLetsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This page passes 2 where the second page passes 1; what the number means is up
                // to the host's nextTip.
                mListsner.nextTip(2, FirstRunFlowActivity.ACTIONS.DO_NOTHING);
            }
        });
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (context instanceof FirstRunFlowListener)
        {
            mListsner = (FirstRunFlowListener) context;
        }
    }
}
