/*
 * Holds typed references to the views of the fragment_connected_devices layout as public final
 * fields, so callers reach each view without looking it up by id. A concrete subclass finds the
 * views and hands them to the protected constructor, which stores each one once. The static
 * inflate methods create the layout through ViewDataBinding, and the bind methods attach a binding
 * to a view already inflated from it. The overloads without a component argument pass the default
 * component from DataBindingUtil, and the component-taking overloads are deprecated.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class FragmentConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlVideoArrowIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBelowControlPlay;

  @NonNull
  public final View dividerBelowControlPlaySteps;

  @NonNull
  public final View dividerBelowHowToTrackPoints;

  @NonNull
  public final View dividerBelowInstall;

  @NonNull
  public final View dividerBelowInstallSteps;

  @NonNull
  public final View dividerBelowTrackPointsSteps;

  @NonNull
  public final ImageView installArrowIcon;

  @NonNull
  public final LinearLayout llControlPlay;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final LinearLayout llTrackPoints;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ImageView trackPointsArrowIcon;

  @NonNull
  public final TextView tvControlStep1;

  @NonNull
  public final TextView tvControlStep2;

  @NonNull
  public final TextView tvControlStep3;

  @NonNull
  public final TextView tvControlStep4;

  @NonNull
  public final TextView tvFitbitBody;

  @NonNull
  public final TextView tvFitbitConnect;

  @NonNull
  public final TextView tvFitbitControlPlay;

  @NonNull
  public final TextView tvFitbitInstall;

  @NonNull
  public final TextView tvFitbitInstallStep1;

  @NonNull
  public final TextView tvFitbitInstallStep2;

  @NonNull
  public final TextView tvFitbitTitle;

  @NonNull
  public final TextView tvFitbitTrackPoints;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep5;

  /**
   * Parameters come in the same order as the fields, alphabetical by field name; a subclass must
   * pass its casts in exactly this order, since most adjacent parameters share a type and a swap
   * would still compile.
   */
  protected FragmentConnectedDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView controlVideoArrowIcon, View divider, View dividerBelowControlPlay,
      View dividerBelowControlPlaySteps, View dividerBelowHowToTrackPoints,
      View dividerBelowInstall, View dividerBelowInstallSteps, View dividerBelowTrackPointsSteps,
      ImageView installArrowIcon, LinearLayout llControlPlay, LinearLayout llInstall,
      LinearLayout llTrackPoints, ProgressBar progressLoader, ImageView trackPointsArrowIcon,
      TextView tvControlStep1, TextView tvControlStep2, TextView tvControlStep3,
      TextView tvControlStep4, TextView tvFitbitBody, TextView tvFitbitConnect,
      TextView tvFitbitControlPlay, TextView tvFitbitInstall, TextView tvFitbitInstallStep1,
      TextView tvFitbitInstallStep2, TextView tvFitbitTitle, TextView tvFitbitTrackPoints,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStep4, TextView tvStep5) {
    // The base class receives the component, the root and the count of observable fields before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlVideoArrowIcon = controlVideoArrowIcon;
    this.divider = divider;
    this.dividerBelowControlPlay = dividerBelowControlPlay;
    this.dividerBelowControlPlaySteps = dividerBelowControlPlaySteps;
    this.dividerBelowHowToTrackPoints = dividerBelowHowToTrackPoints;
    this.dividerBelowInstall = dividerBelowInstall;
    this.dividerBelowInstallSteps = dividerBelowInstallSteps;
    this.dividerBelowTrackPointsSteps = dividerBelowTrackPointsSteps;
    this.installArrowIcon = installArrowIcon;
    this.llControlPlay = llControlPlay;
    this.llInstall = llInstall;
    this.llTrackPoints = llTrackPoints;
    this.progressLoader = progressLoader;
    this.trackPointsArrowIcon = trackPointsArrowIcon;
    this.tvControlStep1 = tvControlStep1;
    this.tvControlStep2 = tvControlStep2;
    this.tvControlStep3 = tvControlStep3;
    this.tvControlStep4 = tvControlStep4;
    this.tvFitbitBody = tvFitbitBody;
    this.tvFitbitConnect = tvFitbitConnect;
    this.tvFitbitControlPlay = tvFitbitControlPlay;
    this.tvFitbitInstall = tvFitbitInstall;
    this.tvFitbitInstallStep1 = tvFitbitInstallStep1;
    this.tvFitbitInstallStep2 = tvFitbitInstallStep2;
    this.tvFitbitTitle = tvFitbitTitle;
    this.tvFitbitTrackPoints = tvFitbitTrackPoints;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
  }

  /**
   * Delegates to the two-argument overload with the default component, so the layout is inflated
   * with no parent.
   */
  @NonNull
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component; new code should use the overloads without
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new view gets no layout params from a parent and is not
    // attached anywhere; the caller must add it.
    return ViewDataBinding.<FragmentConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_connected_devices, null, false, component);
  }

  /**
   * Delegates to the four-argument overload, passing the default component.
   */
  @NonNull
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; when attachToRoot is true the inflated view is also added
    // to root.
    return ViewDataBinding.<FragmentConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_connected_devices, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fragment_connected_devices, using the default
   * component.
   */
  @NonNull
  public static FragmentConnectedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build, and the result is cast to this type.
    return (FragmentConnectedDevicesBinding)bind(component, view, R.layout.fragment_connected_devices);
  }
}
