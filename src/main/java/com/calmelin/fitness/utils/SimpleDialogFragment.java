package com.calmelin.fitness.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentSimpleDialogBinding;

/**
 * Transparent-background dialog that only closes through its OK button.
 */
public class SimpleDialogFragment extends DialogFragment {
  private FragmentSimpleDialogBinding fragmentSimpleDialogBinding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    fragmentSimpleDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_dialog, container, false);
    // Transparent window background so only the layout's own background shows.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    return fragmentSimpleDialogBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fragmentSimpleDialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }
}
