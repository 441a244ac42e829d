/*
 * Holds the views of the account_spinner_container layout as final fields: answersSpinner,
 * questionTitle and spinnerUnderline. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from it, and
 * overloads that take no component fall back to DataBindingUtil's default.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Abstract; AccountSpinnerContainerBindingImpl resolves the three views and passes them in.
 */
public abstract class AccountSpinnerContainerBinding extends ViewDataBinding {
  @NonNull
  public final Spinner answersSpinner;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final View spinnerUnderline;

  /**
   * AccountSpinnerContainerBindingImpl passes a local field count of 0, as the layout has no
   * observable fields.
   */
  protected AccountSpinnerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner answersSpinner, TextView questionTitle, View spinnerUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersSpinner = answersSpinner;
    this.questionTitle = questionTitle;
    this.spinnerUnderline = spinnerUnderline;
  }

  @NonNull
  public static AccountSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; when attachToRoot is true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSpinnerContainerBinding>inflateInternal(inflater, R.layout.account_spinner_container, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's layout params from the layout are not applied.
    return ViewDataBinding.<AccountSpinnerContainerBinding>inflateInternal(inflater, R.layout.account_spinner_container, null, false, component);
  }

  public static AccountSpinnerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSpinnerContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for account_spinner_container, so the view must have been
    // inflated from that layout for the cast to succeed.
    return (AccountSpinnerContainerBinding)bind(component, view, R.layout.account_spinner_container);
  }
}
