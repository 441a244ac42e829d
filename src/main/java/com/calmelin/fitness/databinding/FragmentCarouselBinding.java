/*
 * Exposes the DotsIndicator and the ClickableViewPager of the fragment_carousel layout as typed
 * fields. Static factories create or wrap that layout: inflate builds a new tree from
 * R.layout.fragment_carousel, and bind attaches to a tree that already exists. Overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and defer to their deprecated
 * forms. The concrete subclass provides the two views through the constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.utils.ClickableViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_carousel.
 */
public abstract class FragmentCarouselBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ClickableViewPager viewPager;

  /**
   * The dots indicator comes first and the pager second. A subclass must pass its cast views in
   * this order.
   */
  protected FragmentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator,
      ClickableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout parameters, and none if root is null.
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, null, false, component);
  }

  @NonNull
  public static FragmentCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for an existing fragment_carousel view tree, cast to this
    // type.
    return (FragmentCarouselBinding)bind(component, view, R.layout.fragment_carousel);
  }
}
