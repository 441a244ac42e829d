/*
 * Exposes five views of fragment_phone_number_collection_dialog: the close icon, the continue
 * button, the country code Spinner, and the phone number input with its TextInputLayout. Instances
 * come from inflating that layout or from binding a root that is already inflated. All public
 * factories add the default component from DataBindingUtil and reach ViewDataBinding through the
 * deprecated overloads. A subclass sets the fields once, and they never change.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_phone_number_collection_dialog.
 */
public abstract class FragmentPhoneNumberCollectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closePhDialog;

  @NonNull
  public final Button continueBtn;

  /**
   * A Spinner, so its value comes from the selected item rather than from typed text.
   */
  @NonNull
  public final Spinner countryCodeEditTxt;

  @NonNull
  public final TextInputEditText phoneNumberEditTxt;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  /**
   * The subclass's super call must match this argument order. For example, continueBtn comes
   * second even though its slot number is 5.
   */
  protected FragmentPhoneNumberCollectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closePhDialog,
      Button continueBtn,
      Spinner countryCodeEditTxt,
      TextInputEditText phoneNumberEditTxt,
      TextInputLayout phoneNumberTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePhDialog = closePhDialog;
    this.continueBtn = continueBtn;
    this.countryCodeEditTxt = countryCodeEditTxt;
    this.phoneNumberEditTxt = phoneNumberEditTxt;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
  }

  @NonNull
  public static FragmentPhoneNumberCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the inflated root gets layout parameters from
   * root but is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneNumberCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneNumberCollectionDialogBinding>inflateInternal(inflater, R.layout.fragment_phone_number_collection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneNumberCollectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, leaving the dialog root detached.
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneNumberCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneNumberCollectionDialogBinding>inflateInternal(inflater, R.layout.fragment_phone_number_collection_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPhoneNumberCollectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding, so view must be this layout's root.
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneNumberCollectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneNumberCollectionDialogBinding)bind(component, view, R.layout.fragment_phone_number_collection_dialog);
  }
}
