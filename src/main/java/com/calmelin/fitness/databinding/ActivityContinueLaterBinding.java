/*
 * Base binding for the continue-later screen. It exposes the video title and the two action
 * buttons of activity_continue_later as final fields. The static inflate overloads all funnel into
 * inflateInternal with that layout id, and bind wraps an existing view through the base class with
 * the same id. The result is the concrete binding for the variant in use, typed as this class.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.activity_continue_later.
 */
public abstract class ActivityContinueLaterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueLater;

  @NonNull
  public final Button btnMarkCompleted;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Subclasses pass the three views already found in the layout; both subclasses here give 0
   * observed fields.
   */
  protected ActivityContinueLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueLater,
      Button btnMarkCompleted,
      TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueLater = btnContinueLater;
    this.btnMarkCompleted = btnMarkCompleted;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static ActivityContinueLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContinueLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityContinueLaterBinding>inflateInternal(inflater, R.layout.activity_continue_later, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContinueLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContinueLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and parent layout parameters are not applied.
    return ViewDataBinding.<ActivityContinueLaterBinding>inflateInternal(inflater, R.layout.activity_continue_later, null, false, component);
  }

  @NonNull
  public static ActivityContinueLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContinueLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_continue_later.
    return (ActivityContinueLaterBinding)bind(component, view, R.layout.activity_continue_later);
  }
}
