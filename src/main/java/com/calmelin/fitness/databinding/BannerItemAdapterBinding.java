/*
 * Exposes the banner ImageView of the banner_item_adapter layout as a typed field. The static
 * factories all pass R.layout.banner_item_adapter to ViewDataBinding, and the overloads without a
 * component insert DataBindingUtil's default component. Two concrete subclasses, a plain one and
 * an sw600dp one, feed the same constructor, so code holding this type sees the same field
 * whichever one was built.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.banner_item_adapter.
 */
public abstract class BannerItemAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvBannerImg;

  /**
   * Stores the image view that a subclass has cast from its lookup array.
   */
  protected BannerItemAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvBannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvBannerImg = imgvBannerImg;
  }

  @NonNull
  public static BannerItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerItemAdapterBinding>inflateInternal(inflater, R.layout.banner_item_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root is returned unattached.
    return ViewDataBinding.<BannerItemAdapterBinding>inflateInternal(inflater, R.layout.banner_item_adapter, null, false, component);
  }

  @NonNull
  public static BannerItemAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id given here.
    return (BannerItemAdapterBinding)bind(component, view, R.layout.banner_item_adapter);
  }
}
