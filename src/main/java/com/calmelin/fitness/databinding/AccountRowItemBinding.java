/*
 * Holds the views of the account_row_item layout as final fields: arrow, divider7, icon, row,
 * title and tvNew. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already built from it, and the
 * variants that take no component use DataBindingUtil's default one.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Abstract; AccountRowItemBindingImpl finds the views and hands them to the constructor.
 */
public abstract class AccountRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNew;

  /**
   * The views arrive already found. AccountRowItemBindingImpl passes 0 as the local field count
   * because it tracks no observable fields.
   */
  protected AccountRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View divider7, ImageView icon, LinearLayout row, TextView title,
      TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.divider7 = divider7;
    this.icon = icon;
    this.row = row;
    this.title = title;
    this.tvNew = tvNew;
  }

  @NonNull
  public static AccountRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountRowItemBinding>inflateInternal(inflater, R.layout.account_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout params are not applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<AccountRowItemBinding>inflateInternal(inflater, R.layout.account_row_item, null, false, component);
  }

  public static AccountRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the account_row_item layout id, so the view must come from that
    // layout for the cast to hold.
    return (AccountRowItemBinding)bind(component, view, R.layout.account_row_item);
  }
}
