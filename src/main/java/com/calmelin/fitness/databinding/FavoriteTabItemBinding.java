/*
 * Gives typed access to the views of the favorite_tab_item layout: an image and two text views.
 * The inflate methods build that layout and return its binding, while bind wraps a tree that
 * already exists. Both go through ViewDataBinding with R.layout.favorite_tab_item, which selects
 * the concrete subclass. The overloads without a component use DataBindingUtil's default
 * component, matching the deprecated forms given that component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.favorite_tab_item.
 */
public abstract class FavoriteTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView subText;

  /**
   * The subclass passes the views it found by id. The three final fields fix this binding to one
   * view tree.
   */
  protected FavoriteTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView classImage,
      TextView className,
      TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classImage = classImage;
    this.className = className;
    this.subText = subText;
  }

  @NonNull
  public static FavoriteTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the tree unattached while taking layout parameters from root.
    // With true, the tree is added to root.
    return ViewDataBinding.<FavoriteTabItemBinding>inflateInternal(inflater, R.layout.favorite_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FavoriteTabItemBinding>inflateInternal(inflater, R.layout.favorite_tab_item, null, false, component);
  }

  @NonNull
  public static FavoriteTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a favorite_tab_item tree, since the layout id picks the binding
    // class used for it.
    return (FavoriteTabItemBinding)bind(component, view, R.layout.favorite_tab_item);
  }
}
