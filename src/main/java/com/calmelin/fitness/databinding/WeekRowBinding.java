/*
 * Holds the four views of the week_row layout and the static entry points that produce them:
 * inflate creates a new tree and binding, bind wraps an existing one. All overloads go through
 * ViewDataBinding's inflateInternal or bind with R.layout.week_row, which return the subclass that
 * finds the views by id. The constructor just keeps them, so each field is ready when the binding
 * is returned.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.week_row.
 */
public abstract class WeekRowBinding extends ViewDataBinding {
  /**
   * Filled from slot 4, day_list_recycler; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dayListRecycler;

  @NonNull
  public final TextView dayText;

  /**
   * A plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView restDay;

  protected WeekRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dayListRecycler,
      TextView dayText,
      View divider,
      TextView restDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayListRecycler = dayListRecycler;
    this.dayText = dayText;
    this.divider = divider;
    this.restDay = restDay;
  }

  /**
   * root only supplies layout params if attachToRoot is false, and then the caller adds the view;
   * with true it is attached to root.
   */
  @NonNull
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through; the non-deprecated overloads use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekRowBinding>inflateInternal(inflater, R.layout.week_row, root, attachToRoot, component);
  }

  @NonNull
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the root view has no parent layout params.
   */
  @NonNull
  @Deprecated
  public static WeekRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeekRowBinding>inflateInternal(inflater, R.layout.week_row, null, false, component);
  }

  @NonNull
  public static WeekRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a week_row tree for the cast of the returned binding to succeed.
   */
  @NonNull
  @Deprecated
  public static WeekRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeekRowBinding)bind(component, view, R.layout.week_row);
  }
}
