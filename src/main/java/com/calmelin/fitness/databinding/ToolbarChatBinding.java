/*
 * Exposes the toolbar_chat layout as seven typed views, one of which is the Toolbar itself,
 * together with the inflate and bind factories that create a binding for that layout id. The
 * inflate routes hand R.layout.toolbar_chat to ViewDataBinding.inflateInternal, while bind wraps
 * an existing view. Either way, the concrete subclass fills the final fields through the protected
 * constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;

public abstract class ToolbarChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupDetailLayout;

  @NonNull
  public final ImageView helpCenter;

  /**
   * Typed as a RecyclerView, so it is driven through an adapter and layout manager rather than by
   * setting an image.
   */
  @NonNull
  public final RecyclerView imgvIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView qusIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  protected ToolbarChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupDetailLayout, ImageView helpCenter, RecyclerView imgvIcon,
      ImageView leftIcon, TextView qusIcon, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDetailLayout = groupDetailLayout;
    this.helpCenter = helpCenter;
    this.imgvIcon = imgvIcon;
    this.leftIcon = leftIcon;
    this.qusIcon = qusIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarChatBinding>inflateInternal(inflater, R.layout.toolbar_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the Toolbar root carries no layout
    // parameters from a parent.
    return ViewDataBinding.<ToolbarChatBinding>inflateInternal(inflater, R.layout.toolbar_chat, null, false, component);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.toolbar_chat over an existing view and narrows the result to
    // this type.
    return (ToolbarChatBinding)bind(component, view, R.layout.toolbar_chat);
  }
}
