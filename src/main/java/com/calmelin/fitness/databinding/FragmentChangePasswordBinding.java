/*
 * Gives typed access to the change-password button, the old and new password fields, their
 * TextInputLayouts and the two show/hide TextViews of the fragment_change_password layout. Static
 * factories either inflate that layout or wrap an existing tree of it. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and calls its deprecated
 * counterpart. Those counterparts pass R.layout.fragment_change_password to ViewDataBinding. A
 * concrete subclass looks up the seven views and hands them to the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_change_password.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextInputLayout newPasswordTextInput;

  @NonNull
  public final TextInputLayout oldPasswordTextInput;

  @NonNull
  public final TextView showHideNewPasswordText;

  @NonNull
  public final TextView showHideOldPasswordText;

  /**
   * Accepts the seven views in this exact order and stores each one once into a final field. A
   * subclass that looks them up must cast and pass them in this order, whatever their slot numbers
   * are. For example, the old-password TextInputLayout is the fifth argument, and placing it
   * anywhere else would either mix up the old and new fields or fail with a ClassCastException.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePassword,
      EditText etNewPassword,
      EditText etOldPassword,
      TextInputLayout newPasswordTextInput,
      TextInputLayout oldPasswordTextInput,
      TextView showHideNewPasswordText,
      TextView showHideOldPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.newPasswordTextInput = newPasswordTextInput;
    this.oldPasswordTextInput = oldPasswordTextInput;
    this.showHideNewPasswordText = showHideNewPasswordText;
    this.showHideOldPasswordText = showHideOldPasswordText;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. With false, root, when non-null, only
    // provides layout parameters for the root view.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root carries no parent
    // layout parameters until the caller adds it to a container.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_change_password and casts the library's
    // ViewDataBinding result to this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
