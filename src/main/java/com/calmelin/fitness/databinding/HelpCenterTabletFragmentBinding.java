/*
 * Binding for the help_center_tablet_fragment layout, which exposes no child views, only the root.
 * The static factories either inflate R.layout.help_center_tablet_fragment through
 * ViewDataBinding.inflateInternal or wrap an existing root through ViewDataBinding.bind. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). Callers get back an
 * instance of the concrete subclass, typed as this class.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.help_center_tablet_fragment.
 */
public abstract class HelpCenterTabletFragmentBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because the layout has no named child views to store.
   */
  protected HelpCenterTabletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes root's layout
   * parameters.
   */
  @NonNull
  public static HelpCenterTabletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpCenterTabletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpCenterTabletFragmentBinding>inflateInternal(inflater, R.layout.help_center_tablet_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the fragment's view is returned unattached.
   */
  @NonNull
  public static HelpCenterTabletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpCenterTabletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpCenterTabletFragmentBinding>inflateInternal(inflater, R.layout.help_center_tablet_fragment, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated help_center_tablet_fragment layout.
   */
  @NonNull
  public static HelpCenterTabletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpCenterTabletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpCenterTabletFragmentBinding)bind(component, view, R.layout.help_center_tablet_fragment);
  }
}
