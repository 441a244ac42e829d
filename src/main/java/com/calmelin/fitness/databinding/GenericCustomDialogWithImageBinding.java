/*
 * Exposes the four text views of the generic_custom_dialog_with_image layout as typed public
 * fields, and supplies the static factories that build the binding. All inflate overloads end in
 * inflateInternal with R.layout.generic_custom_dialog_with_image, and both bind overloads hand
 * that layout id to the library, which uses it to pick the concrete class. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class GenericCustomDialogWithImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLetsGo;

  @NonNull
  public final TextView tvScore;

  /**
   * Views arrive in alphabetical field order (textView13, textView3, tvLetsGo, tvScore), and the
   * subclass must match that order.
   */
  protected GenericCustomDialogWithImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView13, TextView textView3, TextView tvLetsGo,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.tvLetsGo = tvLetsGo;
    this.tvScore = tvScore;
  }

  @NonNull
  public static GenericCustomDialogWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericCustomDialogWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<GenericCustomDialogWithImageBinding>inflateInternal(inflater, R.layout.generic_custom_dialog_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static GenericCustomDialogWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericCustomDialogWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<GenericCustomDialogWithImageBinding>inflateInternal(inflater, R.layout.generic_custom_dialog_with_image, null, false, component);
  }

  public static GenericCustomDialogWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericCustomDialogWithImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast expects the library to return this
    // binding type.
    return (GenericCustomDialogWithImageBinding)bind(component, view, R.layout.generic_custom_dialog_with_image);
  }
}
