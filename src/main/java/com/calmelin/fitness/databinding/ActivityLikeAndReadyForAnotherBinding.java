/*
 * Exposes the nine views of the activity_like_and_ready_for_another layout as final fields and
 * gives callers two ways to get them: inflate a new view tree, or bind to a tree that already
 * exists. Both routes end in ViewDataBinding, which builds a concrete subclass whose constructor
 * passes the found views up to this one. The overloads without a component argument fill in
 * DataBindingUtil's default component and then delegate, so each operation has a single working
 * path.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.activity_like_and_ready_for_another.
 */
public abstract class ActivityLikeAndReadyForAnotherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bestLayout;

  @NonNull
  public final ImageView imgvClassImage;

  @NonNull
  public final TextView readyForAnotherText;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDurationCategory;

  @NonNull
  public final TextView tvHighDialog;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTwoLike;

  /**
   * Only subclasses call this, handing in views already located in the tree. Each argument is
   * stored once and never replaced, so the fields point at the same views for the whole life of
   * the binding.
   */
  protected ActivityLikeAndReadyForAnotherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bestLayout,
      ImageView imgvClassImage,
      TextView readyForAnotherText,
      TextView tvClassName,
      TextView tvClose,
      TextView tvDurationCategory,
      TextView tvHighDialog,
      TextView tvScore,
      TextView tvTwoLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestLayout = bestLayout;
    this.imgvClassImage = imgvClassImage;
    this.readyForAnotherText = readyForAnotherText;
    this.tvClassName = tvClassName;
    this.tvClose = tvClose;
    this.tvDurationCategory = tvDurationCategory;
    this.tvHighDialog = tvHighDialog;
    this.tvScore = tvScore;
    this.tvTwoLike = tvTwoLike;
  }

  @NonNull
  public static ActivityLikeAndReadyForAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used only to size the new root's layout parameters.
    // With true the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeAndReadyForAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeAndReadyForAnotherBinding>inflateInternal(inflater, R.layout.activity_like_and_ready_for_another, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeAndReadyForAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeAndReadyForAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityLikeAndReadyForAnotherBinding>inflateInternal(inflater, R.layout.activity_like_and_ready_for_another, null, false, component);
  }

  @NonNull
  public static ActivityLikeAndReadyForAnotherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeAndReadyForAnotherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree built from this layout. Passing the layout
    // id is what lets ViewDataBinding pick the matching concrete binding.
    return (ActivityLikeAndReadyForAnotherBinding)bind(component, view, R.layout.activity_like_and_ready_for_another);
  }
}
