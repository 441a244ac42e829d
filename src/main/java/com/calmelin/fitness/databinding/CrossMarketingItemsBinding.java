/*
 * Declares the seven views of the cross_marketing_items layout as public final fields, with static
 * inflate and bind entry points. The views are title, time, levels and priceSpots texts, plus a
 * button row made of a LinearLayout, an ImageView and a TextView. All entry points pass
 * R.layout.cross_marketing_items to ViewDataBinding helpers, which create a concrete subclass that
 * fills the fields once in its constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.cross_marketing_items.
 */
public abstract class CrossMarketingItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final TextView levels;

  @NonNull
  public final TextView priceSpots;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * This parameter order is the contract with the subclass, which must pass each view in exactly
   * this sequence. Five parameters share the type TextView, so swapping two of them would still
   * compile and bind the wrong views.
   */
  protected CrossMarketingItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnImg,
      LinearLayout btnLayout,
      TextView btnTxt,
      TextView levels,
      TextView priceSpots,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImg = btnImg;
    this.btnLayout = btnLayout;
    this.btnTxt = btnTxt;
    this.levels = levels;
    this.priceSpots = priceSpots;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static CrossMarketingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossMarketingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot true, the item is added to root, and the binding covers
    // only the added item.
    return ViewDataBinding.<CrossMarketingItemsBinding>inflateInternal(inflater, R.layout.cross_marketing_items, root, attachToRoot, component);
  }

  @NonNull
  public static CrossMarketingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossMarketingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CrossMarketingItemsBinding>inflateInternal(inflater, R.layout.cross_marketing_items, null, false, component);
  }

  @NonNull
  public static CrossMarketingItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossMarketingItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cross_marketing_items layout.
    return (CrossMarketingItemsBinding)bind(component, view, R.layout.cross_marketing_items);
  }
}
