package com.calmelin.fitness.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentNotificationDialogBinding;

/**
 * Plain notice dialog that can only be closed with its OK button.
 */
public class NotificationDialogFragment extends DialogFragment {
  private FragmentNotificationDialogBinding notificationDialogBinding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    notificationDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_dialog, container, false);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    return notificationDialogBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    notificationDialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  /**
   * The window size is set in onResume because the dialog window exists by then. It is reapplied
   * each time the dialog resumes.
   */
  @Override
  public void onResume() {
    super.onResume();
    WindowManager.LayoutParams params = getDialog().getWindow()
        .getAttributes();
    if (UiUtils.isTablet(getContext())) {
      // Tablets get half the screen width and phones 90%. For example, a width of 1600 gives 800,
      // and 1080 gives 972.
      params.width = (int) (UiUtils.getScreenWidth(getContext()) * 1.0 / 2.0);
    } else {
      params.width = (int) (UiUtils.getScreenWidth(getContext()) * 0.9);
    }
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    getDialog().getWindow().setAttributes(params);
    // Outside taps never close it, so OK is the only way out.
    getDialog().setCanceledOnTouchOutside(false);
  }


}
