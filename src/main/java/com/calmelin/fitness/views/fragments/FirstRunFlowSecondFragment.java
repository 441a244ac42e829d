/*
 * Second page of a first-run flow. It inflates its layout through data binding. When its button is
 * pressed, it calls nextTip with 1 and ACTIONS.DO_NOTHING on the FirstRunFlowListener it captured
 * on attach. Android attaches a fragment before it creates the view, so the listener is in place
 * by the time the button can be pressed, as long as the host implements the interface.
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
import com.calmelin.fitness.databinding.FragmentFirstRunSecondBinding;
import com.calmelin.fitness.utils.FirstRunFlowListener;
import com.calmelin.fitness.views.FirstRunFlowActivity;

public class FirstRunFlowSecondFragment extends Fragment {
    /**
     * Set only in onAttach, and only when the attaching context implements FirstRunFlowListener;
     * otherwise it stays null.
     */
    private FirstRunFlowListener mListsner;

    private FragmentFirstRunSecondBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater comes from the container's context rather than from the inflater passed in.
        final LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());

        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_first_run_second, container, false);

        setUpListener();

        return binding.getRoot();
    }

    private void setUpListener() {
        binding.btnLetsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This page passes 1 where the third page passes 2; what the number means is up to
                // the host's nextTip.
                mListsner.nextTip(1, FirstRunFlowActivity.ACTIONS.DO_NOTHING);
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
