/*
 * Exposes the two TextViews and the ImageView with ids in the toolbar_title layout as final public
 * fields, set by a subclass through the protected constructor. Each static inflate and bind
 * overload reaches ViewDataBinding with R.layout.toolbar_title. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), and those that take one are deprecated.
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
 * Binding for R.layout.toolbar_title.
 */
public abstract class ToolbarTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView markAllAsRead;

  @NonNull
  public final ImageView messagePlusIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameters follow field-name order (markAllAsRead, messagePlusIcon, toolbarTitle). A
   * subclass must hand each lookup slot to the matching parameter.
   */
  protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView markAllAsRead,
      ImageView messagePlusIcon,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markAllAsRead = markAllAsRead;
    this.messagePlusIcon = messagePlusIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleBinding>inflateInternal(inflater, R.layout.toolbar_title, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller attaches it.
    return ViewDataBinding.<ToolbarTitleBinding>inflateInternal(inflater, R.layout.toolbar_title, null, false, component);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_title.
    return (ToolbarTitleBinding)bind(component, view, R.layout.toolbar_title);
  }
}
