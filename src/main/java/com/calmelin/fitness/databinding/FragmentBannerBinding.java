/*
 * Exposes the single RecyclerView of the fragment_banner layout as a typed field and offers static
 * ways to get a binding for that layout. The inflate overloads create a new view tree from the
 * layout id. bind attaches to a tree that already exists. The non-deprecated overloads only add
 * the default binding component and then call their deprecated counterparts, which do the work.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_banner.
 */
public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBanner;

  /**
   * Keeps the RecyclerView handed over by the subclass after it has looked the view up and cast
   * it.
   */
  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = rvBanner;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated tree is added to root or root
    // only lends layout parameters.
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and without a parent, so the caller is responsible for adding the
    // returned root view to a container.
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the library's binding for a view already inflated from fragment_banner and casts it
    // to this type.
    return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
  }
}
