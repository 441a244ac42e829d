/*
 * Declares the typed view fields for the fragment_post_image_pager layout, a DotsIndicator and a
 * ViewPager, and the static factories that create or attach a binding. The inflate overloads
 * inflate the layout through ViewDataBinding, and the bind overloads wrap a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_post_image_pager.
 */
public abstract class FragmentPostImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by a subclass, which has already looked up and cast both views.
   */
  protected FragmentPostImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPostImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the one that selects this binding; when attachToRoot is false, root
    // supplies only layout parameters and the view is returned unattached.
    return ViewDataBinding.<FragmentPostImagePagerBinding>inflateInternal(inflater, R.layout.fragment_post_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout parameters and
    // not attached anywhere.
    return ViewDataBinding.<FragmentPostImagePagerBinding>inflateInternal(inflater, R.layout.fragment_post_image_pager, null, false, component);
  }

  @NonNull
  public static FragmentPostImagePagerBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_post_image_pager layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, the binding type for the given layout id.
    return (FragmentPostImagePagerBinding)bind(component, view, R.layout.fragment_post_image_pager);
  }
}
