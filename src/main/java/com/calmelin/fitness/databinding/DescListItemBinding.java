/*
 * Wraps the desc_list_item layout, whose only exposed view is the expandedListItem text, and
 * provides the inflate and bind factories for it. All factories share one path. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which pass R.layout.desc_list_item to ViewDataBinding.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.desc_list_item.
 */
public abstract class DescListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandedListItem;

  /**
   * Stores the single TextView the subclass found. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DescListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandedListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedListItem = expandedListItem;
  }

  @NonNull
  public static DescListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DescListItemBinding>inflateInternal(inflater, R.layout.desc_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DescListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
    // layout parameters until the view is added to a container.
    return ViewDataBinding.<DescListItemBinding>inflateInternal(inflater, R.layout.desc_list_item, null, false, component);
  }

  @NonNull
  public static DescListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DescListItemBinding)bind(component, view, R.layout.desc_list_item);
  }
}
