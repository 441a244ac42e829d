/*
 * Declares typed fields for the fragment_download views: a RecyclerView of downloaded videos, a
 * delete icon and a size label. It also provides static factories that inflate the layout or wrap
 * an inflated view. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with
 * R.layout.fragment_download. FragmentDownloadBindingImpl and FragmentDownloadBindingSw600dpImpl
 * both extend this type, so callers see the same three fields whichever of them is created.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_download.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadVideosRecycler;

  @NonNull
  public final ImageView imgvDeleteIcon;

  @NonNull
  public final TextView tvDownloadSize;

  /**
   * Subclasses must pass the views in the order recycler, delete icon, size label. Both
   * implementations take them from slots 3, 2 and 1 of their bindings array.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadVideosRecycler,
      ImageView imgvDeleteIcon,
      TextView tvDownloadSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadVideosRecycler = downloadVideosRecycler;
    this.imgvDeleteIcon = imgvDeleteIcon;
    this.tvDownloadSize = tvDownloadSize;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_download, choosing the binding by layout id.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }
}
