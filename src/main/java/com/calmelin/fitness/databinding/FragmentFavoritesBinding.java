/*
 * Declares typed fields for the fragment_favorites views: an outer favorites layout and two
 * sections, concepts and instructors, each with a layout, a heading text and a RecyclerView.
 * Static factories inflate the layout or wrap an inflated view. Overloads without a component
 * forward to deprecated twins with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding with R.layout.fragment_favorites. All seven fields are final and set once by the
 * protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_favorites.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conceptRecycler;

  @NonNull
  public final TextView concepts;

  @NonNull
  public final LinearLayout conceptsLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final TextView instructor;

  @NonNull
  public final RecyclerView instructorRecycler;

  @NonNull
  public final LinearLayout instructorsLayout;

  /**
   * The parameter order is fixed. FragmentFavoritesBindingImpl fills it from slots 4, 3, 2, 1, 6,
   * 7, 5, so reordering the parameters would give views to the wrong fields.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView conceptRecycler,
      TextView concepts,
      LinearLayout conceptsLayout,
      LinearLayout favoriteLayout,
      TextView instructor,
      RecyclerView instructorRecycler,
      LinearLayout instructorsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conceptRecycler = conceptRecycler;
    this.concepts = concepts;
    this.conceptsLayout = conceptsLayout;
    this.favoriteLayout = favoriteLayout;
    this.instructor = instructor;
    this.instructorRecycler = instructorRecycler;
    this.instructorsLayout = instructorsLayout;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the root to the parent and only taking its layout
    // params.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_favorites view, chosen by layout id.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
