/*
 * Declares typed references to five views of the fragment_live layout (two FrameLayout containers,
 * a plain divider View, a ConstraintLayout and a ProgressBar) together with the standard inflate
 * and bind factories. The inflate overloads pass R.layout.fragment_live to
 * ViewDataBinding.inflateInternal, and the bind overloads go through the library's bind. The
 * library then picks whichever concrete binding matches the layout variant that was inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout liveEventsContainer;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * A subclass supplies the views already located in the tree; they are stored once in final
   * fields, so they cannot be replaced later.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dateContainer, View dividerLine, FrameLayout liveEventsContainer,
      ConstraintLayout liveLayout, ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.dividerLine = dividerLine;
    this.liveEventsContainer = liveEventsContainer;
    this.liveLayout = liveLayout;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at call time, so it reflects whatever DataBindingUtil
    // holds as the default at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view; the caller must add binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_live layout, in either
    // variant.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
