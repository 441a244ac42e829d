/*
 * Gives typed access to the views of the favorites_empty layout: a button, a text view and an
 * image view. The inflate methods build that layout and return its binding, and bind wraps an
 * existing tree. Each path reaches ViewDataBinding with R.layout.favorites_empty, which decides
 * the concrete subclass. Overloads without a component pass DataBindingUtil's default component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.favorites_empty.
 */
public abstract class FavoritesEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView heartIcon;

  /**
   * The subclass supplies views found by id. The final fields are set once and keep the binding
   * tied to one view tree.
   */
  protected FavoritesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2,
      TextView emptyText,
      ImageView heartIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.emptyText = emptyText;
    this.heartIcon = heartIcon;
  }

  @NonNull
  public static FavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result equals the deprecated form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false gives back an unattached tree sized by root's layout parameters. With
    // true, the tree is added to root.
    return ViewDataBinding.<FavoritesEmptyBinding>inflateInternal(inflater, R.layout.favorites_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FavoritesEmptyBinding>inflateInternal(inflater, R.layout.favorites_empty, null, false, component);
  }

  @NonNull
  public static FavoritesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a favorites_empty tree; this layout id selects the binding
    // class.
    return (FavoritesEmptyBinding)bind(component, view, R.layout.favorites_empty);
  }
}
