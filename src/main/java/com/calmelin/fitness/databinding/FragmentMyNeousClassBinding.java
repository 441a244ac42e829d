/*
 * Gives typed access to the app bar, tab row and view pager of the class layout, either by
 * inflating that layout or by wrapping a root view already inflated from it. Overloads without a
 * component fetch the default binding component and forward to their deprecated twins. Those twins
 * pass the layout id to the data binding library and receive the concrete subclass back.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmelin.fitness.R;

public abstract class FragmentMyNeousClassBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called by subclasses with views they have already located; the fields are final, so a binding
   * stays tied to the one view tree it was built from.
   */
  protected FragmentMyNeousClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMyNeousClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNeousClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated tree to the parent; false uses the parent only to
    // resolve the root's layout parameters.
    return ViewDataBinding.<FragmentMyNeousClassBinding>inflateInternal(inflater, R.layout.fragment_my_neous_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNeousClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNeousClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNeousClassBinding>inflateInternal(inflater, R.layout.fragment_my_neous_class, null, false, component);
  }

  public static FragmentMyNeousClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNeousClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking the subclass by this layout id, so the view must be
    // the root of this layout.
    return (FragmentMyNeousClassBinding)bind(component, view, R.layout.fragment_my_neous_class);
  }
}
