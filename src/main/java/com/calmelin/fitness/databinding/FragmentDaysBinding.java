/*
 * Exposes the one view of the days layout, a RecyclerView named daysListRecycler, along with the
 * static ways to inflate or bind R.layout.fragment_days. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind in ViewDataBinding.bind. The concrete
 * FragmentDaysBindingImpl passes the view through the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_days.
 */
public abstract class FragmentDaysBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView daysListRecycler;

  protected FragmentDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView daysListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysListRecycler = daysListRecycler;
  }

  @NonNull
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; if false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDaysBinding>inflateInternal(inflater, R.layout.fragment_days, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDaysBinding>inflateInternal(inflater, R.layout.fragment_days, null, false, component);
  }

  @NonNull
  public static FragmentDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding wraps the given view rather than inflating a new one.
    return (FragmentDaysBinding)bind(component, view, R.layout.fragment_days);
  }
}
