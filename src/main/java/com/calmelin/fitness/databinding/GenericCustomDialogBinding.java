/*
 * Gives typed public access to the two buttons and two text views of the generic_custom_dialog
 * layout, and offers static ways to create such a binding. Every inflate overload ends in
 * inflateInternal with R.layout.generic_custom_dialog, and both bind overloads pass the same
 * layout id to the library, which uses that id to pick the concrete binding class. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class GenericCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass its views
   * in exactly that order.
   */
  protected GenericCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelDialog, Button btnOkDialog, TextView tvDialogBody, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static GenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when root is null the tree
    // is not attached.
    return ViewDataBinding.<GenericCustomDialogBinding>inflateInternal(inflater, R.layout.generic_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree that the caller must place
    // in a dialog or window itself.
    return ViewDataBinding.<GenericCustomDialogBinding>inflateInternal(inflater, R.layout.generic_custom_dialog, null, false, component);
  }

  public static GenericCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from generic_custom_dialog; the cast expects the library to
    // return this layout's binding type.
    return (GenericCustomDialogBinding)bind(component, view, R.layout.generic_custom_dialog);
  }
}
