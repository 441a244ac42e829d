/*
 * Declares the typed handle for layout fragment_concept_grid, holding its RecyclerView in the
 * final field conceptGridRecycler. Static inflate and bind entry points build instances. The plain
 * forms fetch DataBindingUtil.getDefaultComponent() and defer to the component-taking forms. Those
 * pass R.layout.fragment_concept_grid to ViewDataBinding and return the result typed as this
 * class.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;

public abstract class FragmentConceptGridBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView conceptGridRecycler;

  /**
   * Passes the binding component, root and observable-field count to ViewDataBinding before
   * storing the recycler, which must be the view already mapped from the tree.
   */
  protected FragmentConceptGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView conceptGridRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conceptGridRecycler = conceptGridRecycler;
  }

  @NonNull
  public static FragmentConceptGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component, then inflates with the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentConceptGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the view is added to parent during inflation; when false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentConceptGridBinding>inflateInternal(inflater, R.layout.fragment_concept_grid, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentConceptGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentConceptGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and its XML layout parameters wait
    // until it is added somewhere.
    return ViewDataBinding.<FragmentConceptGridBinding>inflateInternal(inflater, R.layout.fragment_concept_grid, null, false, component);
  }

  public static FragmentConceptGridBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentConceptGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_concept_grid for the cast to this type to hold.
    return (FragmentConceptGridBinding)bind(component, view, R.layout.fragment_concept_grid);
  }
}
