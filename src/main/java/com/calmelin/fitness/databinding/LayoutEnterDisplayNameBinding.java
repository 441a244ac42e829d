/*
 * Exposes the views of the layout_enter_display_name layout, a Material text input layout with its
 * edit text, an error TextView and a save Button, as public final fields set once by the
 * constructor. Every inflate and bind overload reaches ViewDataBinding's inflateInternal or bind
 * with the layout id, using the default component when none is given. The class holds only view
 * references; reading the input and showing errors is left to callers.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.layout_enter_display_name.
 */
public abstract class LayoutEnterDisplayNameBinding extends ViewDataBinding {
  /**
   * Subclasses fill this from its own slot, separate from the slot used for
   * displayNameInputlayout.
   */
  @NonNull
  public final TextInputEditText displayNameEdittext;

  @NonNull
  public final TextInputLayout displayNameInputlayout;

  @NonNull
  public final TextView displaynameErrorMessage;

  @NonNull
  public final Button saveBtn;

  /**
   * Parameter order is alphabetical by field name, so the edit text comes before its input layout.
   */
  protected LayoutEnterDisplayNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText displayNameEdittext,
      TextInputLayout displayNameInputlayout,
      TextView displaynameErrorMessage,
      Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameEdittext = displayNameEdittext;
    this.displayNameInputlayout = displayNameInputlayout;
    this.displaynameErrorMessage = displaynameErrorMessage;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static LayoutEnterDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the form to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutEnterDisplayNameBinding>inflateInternal(inflater, R.layout.layout_enter_display_name, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnterDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutEnterDisplayNameBinding>inflateInternal(inflater, R.layout.layout_enter_display_name, null, false, component);
  }

  @NonNull
  public static LayoutEnterDisplayNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterDisplayNameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (LayoutEnterDisplayNameBinding)bind(component, view, R.layout.layout_enter_display_name);
  }
}
