/*
 * Exposes the three views of the day_item layout as final public fields. It also offers factories
 * that either inflate the layout or bind an existing tree. The non-deprecated factories forward to
 * their deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins call the
 * ViewDataBinding library with R.layout.day_item and narrow the result to this type.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.day_item.
 */
public abstract class DayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout dayItem;

  @NonNull
  public final TextView dayNumber;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views arrive in alphabetical field
   * order (day, dayItem, dayNumber), which the subclass must match.
   */
  protected DayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day,
      LinearLayout dayItem,
      TextView dayNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dayItem = dayItem;
    this.dayNumber = dayNumber;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DayItemBinding>inflateInternal(inflater, R.layout.day_item, root, attachToRoot, component);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DayItemBinding>inflateInternal(inflater, R.layout.day_item, null, false, component);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere from day_item, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DayItemBinding)bind(component, view, R.layout.day_item);
  }
}
