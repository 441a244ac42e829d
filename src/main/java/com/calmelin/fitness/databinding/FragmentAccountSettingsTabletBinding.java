/*
 * Holds typed references to the thirty-one views below the root of the
 * fragment_account_settings_tablet layout, declared in name order rather than screen order, along
 * with the static inflate and bind overloads for it. Callers get an instance from inflate, which
 * inflates the layout, or from bind, which wraps an existing root. Both end in ViewDataBinding
 * keyed by R.layout.fragment_account_settings_tablet. FragmentAccountSettingsTabletBindingImpl
 * supplies the views to the protected constructor, which assigns each final field exactly once.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_account_settings_tablet.
 */
public abstract class FragmentAccountSettingsTabletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePassword;

  /**
   * Typed as a Spinner, not a text field, so its value is read through the Spinner's selection
   * methods and EditText calls do not apply.
   */
  @NonNull
  public final Spinner countryCodeEditTxt;

  @NonNull
  public final ImageView countryCodedropDown;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final EditText etEmail;

  /**
   * Like etEmail and both password fields, this is a plain EditText; its text comes from getText,
   * which returns an Editable rather than a String.
   */
  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgvDeleteAllDownloads;

  @NonNull
  public final ImageView imgvDownloadQualityDropdown;

  @NonNull
  public final LinearLayout llAccountSettings;

  @NonNull
  public final LinearLayout llChangePasswordTablet;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextInputLayout newPasswordTextInput;

  /**
   * notificationToggle and swtWifi are both SwitchCompat, so their state is read with isChecked
   * and changed with setChecked.
   */
  @NonNull
  public final SwitchCompat notificationToggle;

  @NonNull
  public final TextView notify;

  @NonNull
  public final TextInputLayout oldPasswordTextInput;

  @NonNull
  public final LinearLayout phoneNUmberLayout;

  @NonNull
  public final TextView phoneTitle;

  /**
   * This binding never shows or hides the ProgressBar, so its visibility is left to the code that
   * holds the binding.
   */
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView showHideNewPasswordText;

  @NonNull
  public final TextView showHideOldPasswordText;

  @NonNull
  public final SwitchCompat swtWifi;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDeleteAllDownload;

  @NonNull
  public final TextView tvDownloadQualityRecommendation;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvLabelDownloadQuality;

  @NonNull
  public final TextView tvLabelWifiOnly;

  @NonNull
  public final TextView tvVideoQuality;

  /**
   * Parameters are matched by position with the casts in FragmentAccountSettingsTabletBindingImpl.
   * Many share a type, so swapping etNewPassword with etOldPassword would still compile yet place
   * the old-password field where the new one is expected. Today the subclass passes bindings[15],
   * the et_new_password slot, into etNewPassword, and bindings[12], the et_old_password slot, into
   * etOldPassword.
   */
  protected FragmentAccountSettingsTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePassword,
      Spinner countryCodeEditTxt,
      ImageView countryCodedropDown,
      TextInputLayout emailTextInputLayout,
      EditText etEmail,
      EditText etMobileNumber,
      EditText etNewPassword,
      EditText etOldPassword,
      ImageView imageView2,
      ImageView imgvDeleteAllDownloads,
      ImageView imgvDownloadQualityDropdown,
      LinearLayout llAccountSettings,
      LinearLayout llChangePasswordTablet,
      TextInputLayout mobileTextInputLayout,
      TextInputLayout newPasswordTextInput,
      SwitchCompat notificationToggle,
      TextView notify,
      TextInputLayout oldPasswordTextInput,
      LinearLayout phoneNUmberLayout,
      TextView phoneTitle,
      ProgressBar progressLoader,
      TextView showHideNewPasswordText,
      TextView showHideOldPasswordText,
      SwitchCompat swtWifi,
      TextView textView4,
      TextView tvDeleteAllDownload,
      TextView tvDownloadQualityRecommendation,
      TextView tvDownloadSize,
      TextView tvLabelDownloadQuality,
      TextView tvLabelWifiOnly,
      TextView tvVideoQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.countryCodeEditTxt = countryCodeEditTxt;
    this.countryCodedropDown = countryCodedropDown;
    this.emailTextInputLayout = emailTextInputLayout;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.imageView2 = imageView2;
    this.imgvDeleteAllDownloads = imgvDeleteAllDownloads;
    this.imgvDownloadQualityDropdown = imgvDownloadQualityDropdown;
    this.llAccountSettings = llAccountSettings;
    this.llChangePasswordTablet = llChangePasswordTablet;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.newPasswordTextInput = newPasswordTextInput;
    this.notificationToggle = notificationToggle;
    this.notify = notify;
    this.oldPasswordTextInput = oldPasswordTextInput;
    this.phoneNUmberLayout = phoneNUmberLayout;
    this.phoneTitle = phoneTitle;
    this.progressLoader = progressLoader;
    this.showHideNewPasswordText = showHideNewPasswordText;
    this.showHideOldPasswordText = showHideOldPasswordText;
    this.swtWifi = swtWifi;
    this.textView4 = textView4;
    this.tvDeleteAllDownload = tvDeleteAllDownload;
    this.tvDownloadQualityRecommendation = tvDownloadQualityRecommendation;
    this.tvDownloadSize = tvDownloadSize;
    this.tvLabelDownloadQuality = tvLabelDownloadQuality;
    this.tvLabelWifiOnly = tvLabelWifiOnly;
    this.tvVideoQuality = tvVideoQuality;
  }

  @NonNull
  public static FragmentAccountSettingsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component. With attachToRoot false and a non-null root, the root only
    // supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<FragmentAccountSettingsTabletBinding>inflateInternal(inflater, R.layout.fragment_account_settings_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<FragmentAccountSettingsTabletBinding>inflateInternal(inflater, R.layout.fragment_account_settings_tablet, null, false, component);
  }

  @NonNull
  public static FragmentAccountSettingsTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_account_settings_tablet inflation; the general bind
    // result is cast to this type.
    return (FragmentAccountSettingsTabletBinding)bind(component, view, R.layout.fragment_account_settings_tablet);
  }
}
