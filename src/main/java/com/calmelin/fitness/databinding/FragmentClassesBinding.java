/*
 * Exposes the ten id-bearing views of the classes fragment layout as final fields, among them a
 * FlexboxLayout from the Google flexbox library. Static factories either inflate
 * R.layout.fragment_classes or bind a view that already exists. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads delegate to
 * ViewDataBinding's inflateInternal and bind.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.calmelin.fitness.R;

public abstract class FragmentClassesBinding extends ViewDataBinding {
  @NonNull
  public final TextView classNumber;

  @NonNull
  public final RecyclerView classesRecycler;

  @NonNull
  public final TextView classesTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout filterOption;

  @NonNull
  public final Button filters;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final FlexboxLayout filtersFragmentContainer;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are taken by position in this order. classNumber, classesTitle and noRecord are all
   * TextViews, so swapping two of them in a subclass's call compiles yet binds the wrong widgets.
   */
  protected FragmentClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classNumber, RecyclerView classesRecycler, TextView classesTitle,
      FrameLayout container, RelativeLayout filterOption, Button filters,
      LinearLayout filtersContainer, FlexboxLayout filtersFragmentContainer, TextView noRecord,
      ProgressBar progressBar) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.classNumber = classNumber;
    this.classesRecycler = classesRecycler;
    this.classesTitle = classesTitle;
    this.container = container;
    this.filterOption = filterOption;
    this.filters = filters;
    this.filtersContainer = filtersContainer;
    this.filtersFragmentContainer = filtersFragmentContainer;
    this.noRecord = noRecord;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassesBinding>inflateInternal(inflater, R.layout.fragment_classes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentClassesBinding>inflateInternal(inflater, R.layout.fragment_classes, null, false, component);
  }

  public static FragmentClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of fragment_classes, since the layout id decides
    // which binding is built.
    return (FragmentClassesBinding)bind(component, view, R.layout.fragment_classes);
  }
}
