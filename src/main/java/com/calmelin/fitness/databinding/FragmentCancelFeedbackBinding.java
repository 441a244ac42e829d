/*
 * Offers typed access to the loader bar, the tray list and the submit button of the
 * fragment_cancel_feedback layout. It also provides static factories that either inflate the
 * layout or wrap an existing tree of it. The convenience overloads pass
 * DataBindingUtil.getDefaultComponent() on to deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding.inflateInternal or to bind. The concrete subclass looks up the
 * views and supplies them to the constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_cancel_feedback.
 */
public abstract class FragmentCancelFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvTray;

  @NonNull
  public final Button submitButton;

  /**
   * Parameter order is progressLoader, rvTray, submitButton. A subclass must pass its cast views
   * in exactly this order.
   */
  protected FragmentCancelFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoader,
      RecyclerView rvTray,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoader = progressLoader;
    this.rvTray = rvTray;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FragmentCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional. attachToRoot true adds the new tree to it, while false uses root, if
    // present, only for layout parameters.
    return ViewDataBinding.<FragmentCancelFeedbackBinding>inflateInternal(inflater, R.layout.fragment_cancel_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, leaving the caller to insert the returned root into a
    // container.
    return ViewDataBinding.<FragmentCancelFeedbackBinding>inflateInternal(inflater, R.layout.fragment_cancel_feedback, null, false, component);
  }

  @NonNull
  public static FragmentCancelFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_cancel_feedback and casts the library result to
    // this type.
    return (FragmentCancelFeedbackBinding)bind(component, view, R.layout.fragment_cancel_feedback);
  }
}
