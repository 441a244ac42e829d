/*
 * Exposes the two ImageViews and the TextView with ids in the toolbar_icon_title layout as final
 * public fields. A subclass fills them through the protected constructor. The static inflate and
 * bind overloads reach ViewDataBinding with R.layout.toolbar_icon_title. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the ones taking a component
 * are deprecated.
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
 * Binding for R.layout.toolbar_icon_title.
 */
public abstract class ToolbarIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView messagePlusIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each argument is stored once in its field. The parameters follow field-name order, so a
   * subclass must match its lookup slots to them.
   */
  protected ToolbarIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon,
      ImageView messagePlusIcon,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.messagePlusIcon = messagePlusIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarIconTitleBinding>inflateInternal(inflater, R.layout.toolbar_icon_title, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view.
    return ViewDataBinding.<ToolbarIconTitleBinding>inflateInternal(inflater, R.layout.toolbar_icon_title, null, false, component);
  }

  @NonNull
  public static ToolbarIconTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIconTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_icon_title.
    return (ToolbarIconTitleBinding)bind(component, view, R.layout.toolbar_icon_title);
  }
}
