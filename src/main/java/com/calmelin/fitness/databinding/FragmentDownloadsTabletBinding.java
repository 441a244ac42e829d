/*
 * Declares typed fields for the fragment_downloads_tablet views, a RecyclerView of classes and a
 * FrameLayout container, plus static factories that inflate the layout or wrap an inflated view.
 * Overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with
 * R.layout.fragment_downloads_tablet. Both fields are final and set once by the protected
 * constructor.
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
 * Binding for R.layout.fragment_downloads_tablet.
 */
public abstract class FragmentDownloadsTabletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classesRecycler;

  @NonNull
  public final FrameLayout container;

  /**
   * Subclasses pass the recycler first, then the container. FragmentDownloadsTabletBindingImpl
   * gives slot 1 and slot 0, the root, here.
   */
  protected FragmentDownloadsTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classesRecycler,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesRecycler = classesRecycler;
    this.container = container;
  }

  @NonNull
  public static FragmentDownloadsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a parent gives the view the parent's layout params without adding
    // it.
    return ViewDataBinding.<FragmentDownloadsTabletBinding>inflateInternal(inflater, R.layout.fragment_downloads_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned unattached.
    return ViewDataBinding.<FragmentDownloadsTabletBinding>inflateInternal(inflater, R.layout.fragment_downloads_tablet, null, false, component);
  }

  @NonNull
  public static FragmentDownloadsTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_downloads_tablet view by layout id.
    return (FragmentDownloadsTabletBinding)bind(component, view, R.layout.fragment_downloads_tablet);
  }
}
