/*
 * Gives typed access to the four views of the more_menu_item layout: an ImageView, the
 * LinearLayout row and two TextViews. The static inflate methods call
 * ViewDataBinding.inflateInternal with R.layout.more_menu_item. The bind methods cast what
 * ViewDataBinding.bind returns for an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component directly.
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
 * Binding for R.layout.more_menu_item.
 */
public abstract class MoreMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llMenuItemRow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNew;

  /**
   * The views come in the alphabetical order of the field names. title and tvNew are both
   * TextView, so a swapped position would compile but fill the wrong field.
   */
  protected MoreMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      LinearLayout llMenuItemRow,
      TextView title,
      TextView tvNew) {
    // Subclasses pass 0, meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.llMenuItemRow = llMenuItemRow;
    this.title = title;
    this.tvNew = tvNew;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always more_menu_item. attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<MoreMenuItemBinding>inflateInternal(inflater, R.layout.more_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned with no parent.
    return ViewDataBinding.<MoreMenuItemBinding>inflateInternal(inflater, R.layout.more_menu_item, null, false, component);
  }

  @NonNull
  public static MoreMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from more_menu_item.
    return (MoreMenuItemBinding)bind(component, view, R.layout.more_menu_item);
  }
}
