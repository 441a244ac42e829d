/*
 * Gives typed access to the views of the favorite_item layout: an image, title, genre and classes
 * text, a toggle button and the root LinearLayout. The inflate methods build that tree from the
 * layout and return its binding, and the bind methods wrap a tree that already exists. Every path
 * reaches ViewDataBinding with R.layout.favorite_item, which selects the concrete subclass.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.favorite_item.
 */
public abstract class FavoriteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView classes;

  @NonNull
  public final ToggleButton favoriteIcon;

  @NonNull
  public final TextView genre;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes views it has found by id. The six fields are final, so each binding stays
   * tied to one view tree for its whole life.
   */
  protected FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classes,
      ToggleButton favoriteIcon,
      TextView genre,
      ImageView image,
      LinearLayout itemLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classes = classes;
    this.favoriteIcon = favoriteIcon;
    this.genre = genre;
    this.image = image;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated four-argument form give the
    // same result when that component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the tree unattached while still taking layout parameters from
    // root. With true, the tree is added to root.
    return ViewDataBinding.<FavoriteItemBinding>inflateInternal(inflater, R.layout.favorite_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FavoriteItemBinding>inflateInternal(inflater, R.layout.favorite_item, null, false, component);
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a favorite_item tree; the layout id here decides which binding
    // class wraps it.
    return (FavoriteItemBinding)bind(component, view, R.layout.favorite_item);
  }
}
