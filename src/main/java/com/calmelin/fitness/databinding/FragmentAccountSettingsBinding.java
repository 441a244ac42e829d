/*
 * Declares the views of the account settings layout as public final fields, so a fragment can
 * reach each one by name after inflation. It also offers static factories that inflate that layout
 * or bind an already inflated view. A concrete subclass supplies the views through the protected
 * constructor. The inflate and bind factories route through ViewDataBinding with
 * R.layout.fragment_account_settings and return the result typed as this class. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones.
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

public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and marked non-null, so callers read
   * views directly instead of looking them up by id.
   */
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final View changePasswordBorder;

  @NonNull
  public final Spinner countryCodeEditTxt;

  @NonNull
  public final ImageView countryCodedropDown;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * etNewPassword and etOldPassword share a type, so only the constructor's argument order keeps
   * them from being swapped.
   */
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
  public final LinearLayout llChangePasswordMobile;

  @NonNull
  public final LinearLayout llChangePasswordTablet;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextInputLayout newPasswordTextInput;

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
  public final TextView tvChangePassword;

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
   * Parameter order is the contract with the subclass's super call, because views are passed by
   * position. Reordering or inserting a parameter shifts every later view. Same-typed neighbours
   * such as showHideNewPasswordText and showHideOldPasswordText would then swap without a compile
   * error. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
   * by it.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePassword, View changePasswordBorder, Spinner countryCodeEditTxt,
      ImageView countryCodedropDown, TextInputLayout emailTextInputLayout, EditText etEmail,
      EditText etMobileNumber, EditText etNewPassword, EditText etOldPassword, ImageView imageView2,
      ImageView imgvDeleteAllDownloads, ImageView imgvDownloadQualityDropdown,
      LinearLayout llAccountSettings, LinearLayout llChangePasswordMobile,
      LinearLayout llChangePasswordTablet, TextInputLayout mobileTextInputLayout,
      TextInputLayout newPasswordTextInput, SwitchCompat notificationToggle, TextView notify,
      TextInputLayout oldPasswordTextInput, LinearLayout phoneNUmberLayout, TextView phoneTitle,
      ProgressBar progressLoader, TextView showHideNewPasswordText, TextView showHideOldPasswordText,
      SwitchCompat swtWifi, TextView textView4, TextView tvChangePassword,
      TextView tvDeleteAllDownload, TextView tvDownloadQualityRecommendation, TextView tvDownloadSize,
      TextView tvLabelDownloadQuality, TextView tvLabelWifiOnly, TextView tvVideoQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.changePasswordBorder = changePasswordBorder;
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
    this.llChangePasswordMobile = llChangePasswordMobile;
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
    this.tvChangePassword = tvChangePassword;
    this.tvDeleteAllDownload = tvDeleteAllDownload;
    this.tvDownloadQualityRecommendation = tvDownloadQualityRecommendation;
    this.tvDownloadSize = tvDownloadSize;
    this.tvLabelDownloadQuality = tvLabelDownloadQuality;
    this.tvLabelWifiOnly = tvLabelWifiOnly;
    this.tvVideoQuality = tvVideoQuality;
  }

  /**
   * Inflates fragment_account_settings under root. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the view itself. The component comes from
   * DataBindingUtil's default, which may be null if none was set.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is for callers that pass their own component. inflateInternal inflates the
   * layout id, binds the result and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(
        inflater, com.calmelin.fitness.R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attach is false, so the view gets default layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows the same path as the four-argument form, with a null root and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(
        inflater, com.calmelin.fitness.R.layout.fragment_account_settings, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root of fragment_account_settings.
   */
  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binder which layout the view came from, and the returned binding is
   * cast down to this class.
   */
  @Deprecated
  public static FragmentAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSettingsBinding)bind(component, view, com.calmelin.fitness.R.layout.fragment_account_settings);
  }
}
