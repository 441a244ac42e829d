/*
 * Shows a first-run dialog with a transparent window and a heavy dim behind it, which closes when
 * its one button is tapped.
 */
package com.calmelin.fitness.views.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentNeousFirstRunBinding;

public class NeousFirstRunDialogFragment extends DialogFragment {
    FragmentNeousFirstRunBinding fragmentNeousFirstRunBinding;

    public NeousFirstRunDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Paired with the transparent background above, so only the layout's own shape shows; 0.9
        // darkens the screen behind almost fully, on a scale from 0 for none to 1 for opaque.
        // getDialog must return a dialog here, which holds when the fragment is shown as a dialog.
        getDialog().getWindow().setDimAmount(0.9f);
        fragmentNeousFirstRunBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_neous_first_run, container, false);
        fragmentNeousFirstRunBinding.bookActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is the only button action, so nothing is recorded about the dialog
                // having been seen.
                NeousFirstRunDialogFragment.this.dismiss();

            }
        });
        return fragmentNeousFirstRunBinding.getRoot();
    }
}
