/*
 * Exposes the days_recycler RecyclerView of fragment_week as a final field, set once in the
 * protected constructor. Static inflate and bind entry points resolve R.layout.fragment_week
 * through ViewDataBinding. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones.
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
 * Binding for R.layout.fragment_week.
 */
public abstract class FragmentWeekBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView daysRecycler;

  protected FragmentWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView daysRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysRecycler = daysRecycler;
  }

  /**
   * With attachToRoot false, root only resolves the inflated root's layout params and the view is
   * not added to it.
   */
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekBinding>inflateInternal(inflater, R.layout.fragment_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the XML root's layout params stay unresolved until the caller
    // attaches getRoot() somewhere.
    return ViewDataBinding.<FragmentWeekBinding>inflateInternal(inflater, R.layout.fragment_week, null, false, component);
  }

  @NonNull
  public static FragmentWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_week, because the binding class is looked up by
    // that layout id.
    return (FragmentWeekBinding)bind(component, view, R.layout.fragment_week);
  }
}
