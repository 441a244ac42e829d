/*
 * Declares the two views of the tablet favorites layout as public fields and supplies static
 * factories that inflate or attach that layout. Every overload ends in inflateInternal or bind
 * with R.layout.fragment_favorites_tablet, and the data binding library returns the concrete
 * subclass registered for that layout. The short overloads only add
 * DataBindingUtil.getDefaultComponent().
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_favorites_tablet.
 */
public abstract class FragmentFavoritesTabletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView favoritesRecycler;

  /**
   * Subclasses pass views already found in the tree; the fields are final, so each binding keeps
   * the same view objects for its whole lifetime.
   */
  protected FragmentFavoritesTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      RecyclerView favoritesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.favoritesRecycler = favoritesRecycler;
  }

  @NonNull
  public static FragmentFavoritesTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesTabletBinding>inflateInternal(inflater, R.layout.fragment_favorites_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and the layout params of its
    // root element are not applied until a caller adds it to a parent.
    return ViewDataBinding.<FragmentFavoritesTabletBinding>inflateInternal(inflater, R.layout.fragment_favorites_tablet, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view heads a tree inflated from this layout, so that the library resolves
    // it to a subclass of this type.
    return (FragmentFavoritesTabletBinding)bind(component, view, R.layout.fragment_favorites_tablet);
  }
}
