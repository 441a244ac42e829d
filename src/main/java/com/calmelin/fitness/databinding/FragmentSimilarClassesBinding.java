/*
 * Gives typed access to the similar classes list view of the fragment_similar_classes layout and
 * the static ways to obtain it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent and then call the overloads that pass
 * R.layout.fragment_similar_classes to the library. The bind overloads wrap a view that already
 * exists. The concrete subclass that the library returns does the view lookup, and callers read
 * similarClassesRecycler from it.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_similar_classes.
 */
public abstract class FragmentSimilarClassesBinding extends ViewDataBinding {
  /**
   * List of similar classes; it is final and set once from the looked-up views.
   */
  @NonNull
  public final RecyclerView similarClassesRecycler;

  protected FragmentSimilarClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView similarClassesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.similarClassesRecycler = similarClassesRecycler;
  }

  @NonNull
  public static FragmentSimilarClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentSimilarClassesBinding>inflateInternal(inflater, R.layout.fragment_similar_classes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimilarClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<FragmentSimilarClassesBinding>inflateInternal(inflater, R.layout.fragment_similar_classes, null, false, component);
  }

  @NonNull
  public static FragmentSimilarClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from fragment_similar_classes.
    return (FragmentSimilarClassesBinding)bind(component, view, R.layout.fragment_similar_classes);
  }
}
