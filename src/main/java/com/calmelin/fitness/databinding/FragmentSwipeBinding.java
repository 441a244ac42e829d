/*
 * Exposes the ViewPager of fragment_swipe and offers factory methods that all end in
 * ViewDataBinding. The inflate overloads fill in DataBindingUtil's default component and pass
 * R.layout.fragment_swipe to inflateInternal. bind wraps a view that already holds that layout.
 * The swipePager field is set once in the protected constructor, which only a subclass can call.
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

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_swipe.
 */
public abstract class FragmentSwipeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager swipePager;

  protected FragmentSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager swipePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipePager = swipePager;
  }

  /**
   * With attachToRoot false, root only resolves the layout params of the inflated root; the view
   * is not added to it.
   */
  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component goes to inflateInternal unchanged, so this overload differs from the
   * one above only in which component is used.
   */
  @NonNull
  @Deprecated
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwipeBinding>inflateInternal(inflater, R.layout.fragment_swipe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved until the caller
   * adds getRoot() to a container.
   */
  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSwipeBinding>inflateInternal(inflater, R.layout.fragment_swipe, null, false, component);
  }

  @NonNull
  public static FragmentSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_swipe, since the binding class is
    // looked up by that layout id.
    return (FragmentSwipeBinding)bind(component, view, R.layout.fragment_swipe);
  }
}
