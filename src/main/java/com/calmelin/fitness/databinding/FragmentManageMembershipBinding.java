/*
 * Declares typed references to fifteen views of the fragment_manage_membership layout: ten
 * TextViews and five LinearLayouts. It also provides the static inflate and bind factories. Both
 * inflate paths end in ViewDataBinding.inflateInternal with R.layout.fragment_manage_membership.
 * Both bind paths end in the library's bind, which returns the concrete binding for the inflated
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). Callers
 * use the final fields to reach the text views and option rows directly.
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

public abstract class FragmentManageMembershipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout listOfPlansLinear;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final LinearLayout viewAllOptions;

  @NonNull
  public final LinearLayout viewAllOptionsAppStore;

  @NonNull
  public final LinearLayout viewAllOptionsPromoStore;

  @NonNull
  public final LinearLayout viewAllOptionsWeb;

  /**
   * Views arrive in alphabetical order of field name. textView10 comes before textView2 because
   * the names compare character by character, and textview11 comes after textView9 because
   * lowercase v sorts after uppercase V. A subclass must pass views in exactly this order, or the
   * fields point to the wrong widgets.
   */
  protected FragmentManageMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, LinearLayout listOfPlansLinear,
      TextView textView10, TextView textView2, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textview11, LinearLayout viewAllOptions, LinearLayout viewAllOptionsAppStore,
      LinearLayout viewAllOptionsPromoStore, LinearLayout viewAllOptionsWeb) {
    // Sets up the base binding with the root view and the number of observed fields before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.listOfPlansLinear = listOfPlansLinear;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textview11 = textview11;
    this.viewAllOptions = viewAllOptions;
    this.viewAllOptionsAppStore = viewAllOptionsAppStore;
    this.viewAllOptionsPromoStore = viewAllOptionsPromoStore;
    this.viewAllOptionsWeb = viewAllOptionsWeb;
  }

  @NonNull
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged; only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below with the default component, which gives a view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make the root stand alone; the caller attaches binding.getRoot() where
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_membership, null, false, component);
  }

  public static FragmentManageMembershipBinding bind(@NonNull View view) {
    // The default component is read here on every call rather than stored.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view is the root of this layout; for any other root the library gives back a
    // different binding type and the cast fails.
    return (FragmentManageMembershipBinding)bind(component, view, R.layout.fragment_manage_membership);
  }
}
