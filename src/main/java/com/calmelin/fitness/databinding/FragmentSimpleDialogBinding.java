/*
 * Gives typed access to the OK button of the fragment_simple_dialog layout and the static ways to
 * obtain that access. The overloads without a component add DataBindingUtil.getDefaultComponent
 * and then call the overloads that pass R.layout.fragment_simple_dialog to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from the
 * layout. The concrete binding that the library returns fills okButton, and callers attach their
 * own click handling to it.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_simple_dialog.
 */
public abstract class FragmentSimpleDialogBinding extends ViewDataBinding {
  /**
   * The dialog's button; it is final and set once, and this class attaches no listener to it.
   */
  @NonNull
  public final Button okButton;

  protected FragmentSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<FragmentSimpleDialogBinding>inflateInternal(inflater, R.layout.fragment_simple_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentSimpleDialogBinding>inflateInternal(inflater, R.layout.fragment_simple_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSimpleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_simple_dialog.
    return (FragmentSimpleDialogBinding)bind(component, view, R.layout.fragment_simple_dialog);
  }
}
