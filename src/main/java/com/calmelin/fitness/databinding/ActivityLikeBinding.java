/*
 * Exposes the five views of the activity_like layout as final fields, which callers reach either
 * by inflating a new tree or by binding to one already inflated. Every overload funnels into
 * ViewDataBinding, and the versions without a component substitute DataBindingUtil's default
 * component first. The concrete subclass supplies the views through the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.activity_like.
 */
public abstract class ActivityLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bestLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHighDialog;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTwoLike;

  /**
   * Called only by subclasses, with views already found in the tree. The fields are final, so they
   * refer to the same views for as long as the binding lives.
   */
  protected ActivityLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bestLayout,
      TextView tvClose,
      TextView tvHighDialog,
      TextView tvScore,
      TextView tvTwoLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestLayout = bestLayout;
    this.tvClose = tvClose;
    this.tvHighDialog = tvHighDialog;
    this.tvScore = tvScore;
    this.tvTwoLike = tvTwoLike;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to the parent, or whether the parent only
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place
    // into a container itself.
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, null, false, component);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a tree inflated from activity_like. The layout id selects which
    // concrete binding ViewDataBinding creates.
    return (ActivityLikeBinding)bind(component, view, R.layout.activity_like);
  }
}
