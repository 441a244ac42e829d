/*
 * Holds the three views of the toolbar_title_search layout and gives callers two ways to get them:
 * inflate builds a new view tree together with its binding, and bind wraps a tree that already
 * exists. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.toolbar_title_search, and the binding object those return is the subclass that finds
 * the views. The constructor here only stores what that subclass found, so the fields are final
 * and filled before any caller sees them.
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
 * Binding for R.layout.toolbar_title_search.
 */
public abstract class ToolbarTitleSearchBinding extends ViewDataBinding {
  /**
   * Never null after construction; the subclass passes the view from slot 3 of its lookup, the one
   * with id more_img.
   */
  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView toolbarTitle;

  protected ToolbarTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreImg,
      ImageView searchImg,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImg = moreImg;
    this.searchImg = searchImg;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * root only lends its layout params when attachToRoot is false, and the caller must add the
   * returned root view itself; with true it is added to root at once.
   */
  @NonNull
  public static ToolbarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through unchanged; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleSearchBinding>inflateInternal(inflater, R.layout.toolbar_title_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false, so the new root gets no
   * layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarTitleSearchBinding>inflateInternal(inflater, R.layout.toolbar_title_search, null, false, component);
  }

  @NonNull
  public static ToolbarTitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated toolbar_title_search tree; the cast assumes the binding
   * returned is for that layout.
   */
  @NonNull
  @Deprecated
  public static ToolbarTitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarTitleSearchBinding)bind(component, view, R.layout.toolbar_title_search);
  }
}
