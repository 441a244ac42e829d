/*
 * Gives typed access to the close icon, Toolbar and title text of the toolbar_close layout, plus
 * the inflate and bind factories that produce a binding for it through ViewDataBinding. A concrete
 * subclass locates the three views and sets the final fields once, through the protected
 * constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class ToolbarCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ToolbarCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, matching the four-argument form called with
    // that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ToolbarCloseBinding>inflateInternal(inflater, R.layout.toolbar_close, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ToolbarCloseBinding>inflateInternal(inflater, R.layout.toolbar_close, null, false, component);
  }

  @NonNull
  public static ToolbarCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.toolbar_close over the given view; the cast narrows the
    // general result to this type.
    return (ToolbarCloseBinding)bind(component, view, R.layout.toolbar_close);
  }
}
