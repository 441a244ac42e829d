/*
 * Declares the fifteen typed view handles of the get-started onboarding form and the static ways
 * to obtain them. inflate builds a new tree from R.layout.fragment_get_started_onboarding and bind
 * wraps an already inflated one. Each non-deprecated overload supplies the default binding
 * component and forwards to a deprecated twin that calls into ViewDataBinding. Subclasses set
 * every final field once, through the protected constructor, and the fields never change
 * afterwards. Fields pair text inputs with their layouts, spinners and error text views; how these
 * are validated or read lies outside this class.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_get_started_onboarding.
 */
public abstract class FragmentGetStartedOnboardingBinding extends ViewDataBinding {
  /**
   * Names are kept exactly as declared, including the leading capital, and callers must use them
   * in that form.
   */
  @NonNull
  public final TextInputEditText DisplayNameEdittext;

  /**
   * The layout that wraps an input is a separate field from the edit text inside it, so a caller
   * may need both to reach the layout and the typed text.
   */
  @NonNull
  public final TextInputLayout DisplayNameInputlayout;

  @NonNull
  public final Spinner ageGroupAnswersSpinner;

  /**
   * Declared as Spinner despite its name, so the values it holds are read through Spinner methods
   * rather than as edit text.
   */
  @NonNull
  public final Spinner countryCodeEditTxt;

  @NonNull
  public final TextView displaynameErrorMessage;

  @NonNull
  public final TextView doThisLaterTxt;

  @NonNull
  public final TextInputEditText firstnameEdittext;

  @NonNull
  public final TextInputLayout firstnameInputlayout;

  @NonNull
  public final Spinner genderAnswersSpinner3;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView nameErrorMessage;

  @NonNull
  public final TextView phnoErrorMessage;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View phoneNUmberLayoutUnderLine;

  /**
   * A plain EditText, unlike the name fields, which use the material TextInputEditText.
   */
  @NonNull
  public final EditText phoneNumberEditTxt;

  @NonNull
  public final TextView phoneTitle;

  /**
   * Receives fifteen views already cast, in field-name order, where capitalised names sort before
   * lowercase ones. _localFieldCount is how many observable fields a subclass tracks.
   */
  protected FragmentGetStartedOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText DisplayNameEdittext,
      TextInputLayout DisplayNameInputlayout,
      Spinner ageGroupAnswersSpinner,
      Spinner countryCodeEditTxt,
      TextView displaynameErrorMessage,
      TextView doThisLaterTxt,
      TextInputEditText firstnameEdittext,
      TextInputLayout firstnameInputlayout,
      Spinner genderAnswersSpinner3,
      Button getStartedButton,
      TextView nameErrorMessage,
      TextView phnoErrorMessage,
      View phoneNUmberLayoutUnderLine,
      EditText phoneNumberEditTxt,
      TextView phoneTitle) {
    // The superclass must be set up before the fields are assigned, as Java requires super to run
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.DisplayNameEdittext = DisplayNameEdittext;
    this.DisplayNameInputlayout = DisplayNameInputlayout;
    this.ageGroupAnswersSpinner = ageGroupAnswersSpinner;
    this.countryCodeEditTxt = countryCodeEditTxt;
    this.displaynameErrorMessage = displaynameErrorMessage;
    this.doThisLaterTxt = doThisLaterTxt;
    this.firstnameEdittext = firstnameEdittext;
    this.firstnameInputlayout = firstnameInputlayout;
    this.genderAnswersSpinner3 = genderAnswersSpinner3;
    this.getStartedButton = getStartedButton;
    this.nameErrorMessage = nameErrorMessage;
    this.phnoErrorMessage = phnoErrorMessage;
    this.phoneNUmberLayoutUnderLine = phoneNUmberLayoutUnderLine;
    this.phoneNumberEditTxt = phoneNumberEditTxt;
    this.phoneTitle = phoneTitle;
  }

  @NonNull
  public static FragmentGetStartedOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentGetStartedOnboardingBinding>inflateInternal(inflater, R.layout.fragment_get_started_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetStartedOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentGetStartedOnboardingBinding>inflateInternal(inflater, R.layout.fragment_get_started_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentGetStartedOnboardingBinding bind(@NonNull View view) {
    // Wraps a view tree inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because this layout id selects a subclass of this type.
    return (FragmentGetStartedOnboardingBinding)bind(component, view, R.layout.fragment_get_started_onboarding);
  }
}
