/*
 * Exposes the five id-bearing views of the class-list fragment layout as final fields. Static
 * factories either inflate R.layout.fragment_class_list or attach to a view that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call ViewDataBinding's inflateInternal or bind.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;

public abstract class FragmentClassListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout classListLayout;

  @NonNull
  public final RecyclerView classListRecycler;

  @NonNull
  public final NestedScrollView nslList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Views arrive by position, so a subclass must pass them in this order. The two ProgressBars sit
   * side by side: swapping them would still compile, but each field would get the other's view.
   */
  protected FragmentClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout classListLayout, RecyclerView classListRecycler, NestedScrollView nslList,
      ProgressBar progressBar, ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classListLayout = classListLayout;
    this.classListRecycler = classListRecycler;
    this.nslList = nslList;
    this.progressBar = progressBar;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassListBinding>inflateInternal(inflater, R.layout.fragment_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<FragmentClassListBinding>inflateInternal(inflater, R.layout.fragment_class_list, null, false, component);
  }

  public static FragmentClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of fragment_class_list, because the layout id decides
    // which binding class the library builds.
    return (FragmentClassListBinding)bind(component, view, R.layout.fragment_class_list);
  }
}
