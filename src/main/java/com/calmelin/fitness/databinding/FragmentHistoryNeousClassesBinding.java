/*
 * Exposes the four views of the fragment_history_neous_classes layout as final fields and provides
 * static factories that either inflate that layout or wrap a root that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so every inflate path ends in ViewDataBinding.inflateInternal with this layout id and
 * every bind path in ViewDataBinding.bind. A subclass finds the views and hands them to the
 * protected constructor, so the fields are set once and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_history_neous_classes.
 */
public abstract class FragmentHistoryNeousClassesBinding extends ViewDataBinding {
  @NonNull
  public final Button browseBtn;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final LinearLayout neousBrowseLayout;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Subclasses must pass the views in the order the fields are declared here, which is not the
   * order they were looked up in; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentHistoryNeousClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button browseBtn,
      RecyclerView itemsRecycler,
      LinearLayout neousBrowseLayout,
      ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.itemsRecycler = itemsRecycler;
    this.neousBrowseLayout = neousBrowseLayout;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static FragmentHistoryNeousClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryNeousClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root comes back unattached while root still supplies its layout
    // parameters, which suits a fragment that adds the view itself.
    return ViewDataBinding.<FragmentHistoryNeousClassesBinding>inflateInternal(inflater, R.layout.fragment_history_neous_classes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryNeousClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryNeousClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentHistoryNeousClassesBinding>inflateInternal(inflater, R.layout.fragment_history_neous_classes, null, false, component);
  }

  @NonNull
  public static FragmentHistoryNeousClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryNeousClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root inflated from fragment_history_neous_classes; the base result is
    // cast to this type.
    return (FragmentHistoryNeousClassesBinding)bind(component, view, R.layout.fragment_history_neous_classes);
  }
}
