/*
 * Exposes the three views of the fragment_account_tablet layout (a TabLayout, a NestedScrollView
 * and a Wrap_NonSwipeableViewPager) together with the static inflate and bind overloads for the
 * layout. Every overload ends in ViewDataBinding keyed by R.layout.fragment_account_tablet.
 * FragmentAccountTabletBindingImpl fills the final fields through the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.utils.Wrap_NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_account_tablet.
 */
public abstract class FragmentAccountTabletBinding extends ViewDataBinding {
  /**
   * Typed as Wrap_NonSwipeableViewPager, so code reading this field depends on that class and not
   * only on a plain ViewPager.
   */
  @NonNull
  public final Wrap_NonSwipeableViewPager accountFragmentContainer;

  @NonNull
  public final NestedScrollView accountFragmentScrollableContainer;

  @NonNull
  public final TabLayout tabs;

  /**
   * Parameters are matched by position with the casts in FragmentAccountTabletBindingImpl, which
   * passes bindings[3], bindings[2] and bindings[1] in that order.
   */
  protected FragmentAccountTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Wrap_NonSwipeableViewPager accountFragmentContainer,
      NestedScrollView accountFragmentScrollableContainer,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFragmentContainer = accountFragmentContainer;
    this.accountFragmentScrollableContainer = accountFragmentScrollableContainer;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentAccountTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountTabletBinding>inflateInternal(inflater, R.layout.fragment_account_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentAccountTabletBinding>inflateInternal(inflater, R.layout.fragment_account_tablet, null, false, component);
  }

  @NonNull
  public static FragmentAccountTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_account_tablet inflation; the general bind result is
    // cast to this type.
    return (FragmentAccountTabletBinding)bind(component, view, R.layout.fragment_account_tablet);
  }
}
