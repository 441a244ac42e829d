/*
 * Declares typed references to four views of the fragment_items layout (a button, a RecyclerView,
 * a LinearLayout and a ProgressBar) and static factories that return a binding for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_items.
 * Every bind overload ends in the library's bind, which chooses the concrete binding class for the
 * given view. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;

public abstract class FragmentItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button browseBtn;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final LinearLayout neousBrowseLayout;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Each field is final and assigned only here; a subclass passes views it has already found in
   * the layout. _localFieldCount is the number of observed fields the binding tracks.
   */
  protected FragmentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button browseBtn, RecyclerView itemsRecycler, LinearLayout neousBrowseLayout,
      ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.itemsRecycler = itemsRecycler;
    this.neousBrowseLayout = neousBrowseLayout;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given and attachToRoot is false, root only supplies layout parameters and the new
    // view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_items, null, false, component);
  }

  public static FragmentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_items layout; the result then
    // exposes the same four fields as inflate.
    return (FragmentItemsBinding)bind(component, view, R.layout.fragment_items);
  }
}
