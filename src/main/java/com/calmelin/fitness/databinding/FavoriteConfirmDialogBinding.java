/*
 * Gives typed access to the views of the favorite_confirm_dialog layout, two buttons and two text
 * views, through final fields. The static inflate methods build the view tree from the layout and
 * return its binding. The bind methods wrap a view tree that already exists. Both routes end in
 * ViewDataBinding, which creates the concrete subclass for this layout id. The overloads without a
 * component argument pass DataBindingUtil's default component, so they behave the same as the
 * deprecated ones given that component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.favorite_confirm_dialog.
 */
public abstract class FavoriteConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView removeText;

  /**
   * Called by the subclass with views it has already found by id. The int is how many observable
   * fields the binding watches. The four view fields are set once here and never reassigned.
   */
  protected FavoriteConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      Button okButton,
      TextView remove,
      TextView removeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.remove = remove;
    this.removeText = removeText;
  }

  @NonNull
  public static FavoriteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached. With true, the tree is added to root.
    return ViewDataBinding.<FavoriteConfirmDialogBinding>inflateInternal(inflater, R.layout.favorite_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FavoriteConfirmDialogBinding>inflateInternal(inflater, R.layout.favorite_confirm_dialog, null, false, component);
  }

  @NonNull
  public static FavoriteConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a favorite_confirm_dialog tree, because the layout id passed
    // here chooses which binding class is built for it.
    return (FavoriteConfirmDialogBinding)bind(component, view, R.layout.favorite_confirm_dialog);
  }
}
