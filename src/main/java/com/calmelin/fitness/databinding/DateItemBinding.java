/*
 * Declares typed public handles to the five views of the date_item layout and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.date_item, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument only supply DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated twins. Callers therefore always get a subclass instance typed as DateItemBinding.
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
 * Binding for R.layout.date_item.
 */
public abstract class DateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateItem;

  @NonNull
  public final TextView day;

  @NonNull
  public final View line;

  @NonNull
  public final TextView month;

  /**
   * Each field is set once here from views the subclass has already looked up. The parameters are
   * in alphabetical field order (date, dateItem, day, line, month), and the subclasses pass their
   * views positionally in that order.
   */
  protected DateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      LinearLayout dateItem,
      TextView day,
      View line,
      TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateItem = dateItem;
    this.day = day;
    this.line = line;
    this.month = month;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateItemBinding>inflateInternal(inflater, R.layout.date_item, root, attachToRoot, component);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // the caller must add it to a container itself.
    return ViewDataBinding.<DateItemBinding>inflateInternal(inflater, R.layout.date_item, null, false, component);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated date_item layout. The cast narrows the
    // library's generic result to this type.
    return (DateItemBinding)bind(component, view, R.layout.date_item);
  }
}
