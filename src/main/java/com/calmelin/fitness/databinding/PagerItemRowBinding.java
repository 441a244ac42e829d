/*
 * Gives typed entry points for the pager_item_row layout. Its binding exposes no view fields.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.pager_item_row. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.pager_item_row.
 */
public abstract class PagerItemRowBinding extends ViewDataBinding {
  /**
   * Only a subclass can build this binding; the component, root view and local field count pass
   * straight to ViewDataBinding.
   */
  protected PagerItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerItemRowBinding>inflateInternal(inflater, R.layout.pager_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static PagerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<PagerItemRowBinding>inflateInternal(inflater, R.layout.pager_item_row, null, false, component);
  }

  @NonNull
  public static PagerItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class, so the cast assumes the view was
    // inflated from pager_item_row.
    return (PagerItemRowBinding)bind(component, view, R.layout.pager_item_row);
  }
}
