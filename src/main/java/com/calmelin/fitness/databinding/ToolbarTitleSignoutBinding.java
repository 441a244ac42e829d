/*
 * Holds the two text views of the toolbar_title_signout layout and the static ways to get them:
 * inflate builds a new view tree and binding, bind wraps a tree that exists already. All overloads
 * route to ViewDataBinding's inflateInternal or bind with R.layout.toolbar_title_signout, whose
 * result is the subclass that looks the views up. The constructor just stores the views it is
 * given.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.toolbar_title_signout.
 */
public abstract class ToolbarTitleSignoutBinding extends ViewDataBinding {
  /**
   * Never null once built; filled from slot 2 of the subclass's lookup, the sign_out id.
   */
  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView toolbarTitle;

  protected ToolbarTitleSignoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signOut,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signOut = signOut;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view; with true it is added to root immediately.
   */
  @NonNull
  public static ToolbarTitleSignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through as is; the non-deprecated forms supply
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleSignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleSignoutBinding>inflateInternal(inflater, R.layout.toolbar_title_signout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTitleSignoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleSignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleSignoutBinding>inflateInternal(inflater, R.layout.toolbar_title_signout, null, false, component);
  }

  @NonNull
  public static ToolbarTitleSignoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a toolbar_title_signout tree, or the cast of the returned binding
   * fails.
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleSignoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarTitleSignoutBinding)bind(component, view, R.layout.toolbar_title_signout);
  }
}
