/*
 * Exposes the three TextViews and two ImageViews with ids in the toolbar_post layout as final
 * public fields, which a subclass fills through the protected constructor. The static inflate and
 * bind overloads delegate to ViewDataBinding with R.layout.toolbar_post. The overloads with no
 * component argument supply DataBindingUtil.getDefaultComponent(), while the deprecated ones pass
 * the caller's component along.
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
 * Binding for R.layout.toolbar_post.
 */
public abstract class ToolbarPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView editPostTxt;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView leftIconPost;

  @NonNull
  public final TextView qusIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores each view once. The parameters follow alphabetical field-name order (editPostTxt,
   * imageView6, leftIconPost, qusIcon, toolbarTitle), and a subclass must pass matching views.
   */
  protected ToolbarPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editPostTxt,
      ImageView imageView6,
      ImageView leftIconPost,
      TextView qusIcon,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPostTxt = editPostTxt;
    this.imageView6 = imageView6;
    this.leftIconPost = leftIconPost;
    this.qusIcon = qusIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPostBinding>inflateInternal(inflater, R.layout.toolbar_post, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ToolbarPostBinding>inflateInternal(inflater, R.layout.toolbar_post, null, false, component);
  }

  @NonNull
  public static ToolbarPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_post.
    return (ToolbarPostBinding)bind(component, view, R.layout.toolbar_post);
  }
}
