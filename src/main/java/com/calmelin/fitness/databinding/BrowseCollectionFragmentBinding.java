/*
 * Exposes the views of the browse_collection_fragment layout: a NestedScrollView, two FrameLayout
 * containers for the carousel and the collections, and a ProgressBar. The static inflate overloads
 * pass R.layout.browse_collection_fragment to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. Where the caller omits a component, DataBindingUtil's
 * default component is filled in. The protected constructor stores the four views a concrete
 * subclass supplies, and the fields are final and marked non-null.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.browse_collection_fragment.
 */
public abstract class BrowseCollectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView browseCollectionNestedScrollView;

  @NonNull
  public final FrameLayout carouselContainer;

  @NonNull
  public final FrameLayout collectionsContainer;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * The argument order is scroll view, carousel container, collections container, progress bar.
   * Both containers are FrameLayouts, so swapping them would compile unnoticed.
   */
  protected BrowseCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView browseCollectionNestedScrollView,
      FrameLayout carouselContainer,
      FrameLayout collectionsContainer,
      ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseCollectionNestedScrollView = browseCollectionNestedScrollView;
    this.carouselContainer = carouselContainer;
    this.collectionsContainer = collectionsContainer;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static BrowseCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument and attachToRoot are passed through unchanged together with this layout
    // id.
    return ViewDataBinding.<BrowseCollectionFragmentBinding>inflateInternal(inflater, R.layout.browse_collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<BrowseCollectionFragmentBinding>inflateInternal(inflater, R.layout.browse_collection_fragment, null, false, component);
  }

  @NonNull
  public static BrowseCollectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which relies on the view matching this layout id.
    return (BrowseCollectionFragmentBinding)bind(component, view, R.layout.browse_collection_fragment);
  }
}
