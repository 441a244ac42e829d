/*
 * Holds the two views of the desc_list_group layout, the arrow image and the title text. It also
 * supplies the static inflate and bind entry points for that layout. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.desc_list_group. The
 * non-deprecated forms differ only in supplying the default binding component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.desc_list_group.
 */
public abstract class DescListGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupArrow;

  @NonNull
  public final TextView listTitle;

  /**
   * Both view references are final and assigned once, so a holder may keep this binding for as
   * long as the view tree lives.
   */
  protected DescListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupArrow,
      TextView listTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupArrow = groupArrow;
    this.listTitle = listTitle;
  }

  @NonNull
  public static DescListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case there is no parent to attach to, and the view is returned on
    // its own.
    return ViewDataBinding.<DescListGroupBinding>inflateInternal(inflater, R.layout.desc_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static DescListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DescListGroupBinding>inflateInternal(inflater, R.layout.desc_list_group, null, false, component);
  }

  @NonNull
  public static DescListGroupBinding bind(@NonNull View view) {
    // The view must be the root of a desc_list_group tree, and the returned fields point into that
    // same tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescListGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DescListGroupBinding)bind(component, view, R.layout.desc_list_group);
  }
}
