/*
 * Gives typed access to the views of the featurein_items layout: an image plus genre and title
 * text views. The inflate methods build the layout and return its binding, and bind wraps a tree
 * that already exists. All paths reach ViewDataBinding with R.layout.featurein_items, which
 * creates the concrete subclass. The overloads without a component pass DataBindingUtil's default
 * component and behave like the deprecated forms given that component.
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
 * Binding for R.layout.featurein_items.
 */
public abstract class FeatureinItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView featureinGenre;

  @NonNull
  public final ImageView featureinImage;

  @NonNull
  public final TextView featureinTitle;

  /**
   * The subclass passes views found by id. The three final fields are assigned once, so the
   * binding stays bound to one view tree.
   */
  protected FeatureinItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView featureinGenre,
      ImageView featureinImage,
      TextView featureinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureinGenre = featureinGenre;
    this.featureinImage = featureinImage;
    this.featureinTitle = featureinTitle;
  }

  @NonNull
  public static FeatureinItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureinItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree comes back unattached but with layout parameters from
    // root. With true, the tree is added to root.
    return ViewDataBinding.<FeatureinItemsBinding>inflateInternal(inflater, R.layout.featurein_items, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureinItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureinItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FeatureinItemsBinding>inflateInternal(inflater, R.layout.featurein_items, null, false, component);
  }

  @NonNull
  public static FeatureinItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureinItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a featurein_items tree, since this layout id picks the binding
    // class.
    return (FeatureinItemsBinding)bind(component, view, R.layout.featurein_items);
  }
}
