/*
 * Exposes the history layout's device area, list and progress loader as final typed fields. It
 * also offers static factories that inflate R.layout.fragment_history or bind an existing view.
 * Every overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_history.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * The three fields are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final ConstraintLayout clConnectedDevices;

  @NonNull
  public final RecyclerView classListRecycler;

  @NonNull
  public final ProgressBar progressLoader;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConnectedDevices,
      RecyclerView classListRecycler,
      ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectedDevices = clConnectedDevices;
    this.classListRecycler = classListRecycler;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_history instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result looked up by the layout id fragment_history.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
