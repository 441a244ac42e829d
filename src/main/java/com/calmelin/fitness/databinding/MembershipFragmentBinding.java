/*
 * Gives typed access to the plansInfo LinearLayout and the recyclerView RecyclerView of the
 * membership_fragment layout. The root view itself has no field here. The static inflate methods
 * call ViewDataBinding.inflateInternal with R.layout.membership_fragment. The bind methods go
 * through ViewDataBinding.bind on a view already inflated from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * as a parameter.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.membership_fragment.
 */
public abstract class MembershipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout plansInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views must already be found in the inflated tree. The order is plansInfo, then
   * recyclerView, matching the field declarations.
   */
  protected MembershipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout plansInfo,
      RecyclerView recyclerView) {
    // Subclasses pass 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.plansInfo = plansInfo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate result holds a membership_fragment tree.
    // attachToRoot controls whether it is added to root.
    return ViewDataBinding.<MembershipFragmentBinding>inflateInternal(inflater, R.layout.membership_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view that the caller must place in a parent.
    return ViewDataBinding.<MembershipFragmentBinding>inflateInternal(inflater, R.layout.membership_fragment, null, false, component);
  }

  @NonNull
  public static MembershipFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from membership_fragment.
    return (MembershipFragmentBinding)bind(component, view, R.layout.membership_fragment);
  }
}
