/*
 * Declares the typed view fields for the fragment_privacy_alert_modal layout, a LinearLayout and a
 * TextView, and the static factories that produce a binding. The inflate overloads inflate the
 * layout through ViewDataBinding and the bind overloads wrap an existing root view; the overloads
 * without a component pass DataBindingUtil's default component on to their deprecated twins.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_privacy_alert_modal.
 */
public abstract class FragmentPrivacyAlertModalBinding extends ViewDataBinding {
  /**
   * Marked non-null, so the layout must always contain this view.
   */
  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final TextView privacyText;

  /**
   * Only a subclass calls this, after it has cast both views from the lookup array.
   */
  protected FragmentPrivacyAlertModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLay,
      TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.privacyText = privacyText;
  }

  @NonNull
  public static FragmentPrivacyAlertModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAlertModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is returned unattached, and root supplies only layout
    // parameters.
    return ViewDataBinding.<FragmentPrivacyAlertModalBinding>inflateInternal(inflater, R.layout.fragment_privacy_alert_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAlertModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAlertModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout is inflated standalone, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPrivacyAlertModalBinding>inflateInternal(inflater, R.layout.fragment_privacy_alert_modal, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyAlertModalBinding bind(@NonNull View view) {
    // Meant for a view that is the root of fragment_privacy_alert_modal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAlertModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (FragmentPrivacyAlertModalBinding)bind(component, view, R.layout.fragment_privacy_alert_modal);
  }
}
