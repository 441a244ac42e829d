/*
 * Declares the typed handle for layout fragment_concept_collection, exposing its one bound view, a
 * RecyclerView, as a final field set by the constructor. The static inflate and bind methods
 * create instances. The forms without a component pass DataBindingUtil.getDefaultComponent() to
 * the forms that take one, and those call into ViewDataBinding with
 * R.layout.fragment_concept_collection and cast the result to this type.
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

public abstract class FragmentConceptCollectionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView conceptCollectionRecycler;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; conceptCollectionRecycler must be the view already found in the inflated
   * tree.
   */
  protected FragmentConceptCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView conceptCollectionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conceptCollectionRecycler = conceptCollectionRecycler;
  }

  @NonNull
  public static FragmentConceptCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentConceptCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the root, and the
    // caller adds the view itself.
    return ViewDataBinding.<FragmentConceptCollectionBinding>inflateInternal(inflater, R.layout.fragment_concept_collection, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentConceptCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentConceptCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout parameters from the XML are not
    // applied until something adds it to a parent.
    return ViewDataBinding.<FragmentConceptCollectionBinding>inflateInternal(inflater, R.layout.fragment_concept_collection, null, false, component);
  }

  public static FragmentConceptCollectionBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentConceptCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_concept_collection layout; the cast
    // assumes the lookup returned a binding of this type.
    return (FragmentConceptCollectionBinding)bind(component, view, R.layout.fragment_concept_collection);
  }
}
