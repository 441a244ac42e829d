/*
 * Exposes four id'd views of the items_row layout, including a RecyclerView and a plain View, as
 * public final fields set by the constructor. All inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with the layout id, using the default component when
 * none is given.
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
 * Binding for R.layout.items_row.
 */
public abstract class ItemsRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final RecyclerView liveItemRecycler;

  @NonNull
  public final TextView noSchedule;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Subclasses must pass the views in this order: dateMonth, liveItemRecycler, noSchedule, view.
   */
  protected ItemsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateMonth,
      RecyclerView liveItemRecycler,
      TextView noSchedule,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateMonth = dateMonth;
    this.liveItemRecycler = liveItemRecycler;
    this.noSchedule = noSchedule;
    this.view = view;
  }

  @NonNull
  public static ItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemsRowBinding>inflateInternal(inflater, R.layout.items_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ItemsRowBinding>inflateInternal(inflater, R.layout.items_row, null, false, component);
  }

  @NonNull
  public static ItemsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an items_row layout.
    return (ItemsRowBinding)bind(component, view, R.layout.items_row);
  }
}
