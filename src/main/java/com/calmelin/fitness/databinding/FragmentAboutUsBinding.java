/*
 * Exposes the five views of the fragment_about_us layout and the static inflate and bind entry
 * points for it. Every overload ends in ViewDataBinding with R.layout.fragment_about_us. The
 * concrete FragmentAboutUsBindingImpl passes the found views to the protected constructor, which
 * stores each one in a final field.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_about_us.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsContent;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView link2;

  @NonNull
  public final ImageView neouLogo;

  /**
   * Arguments are matched by position. link1 and link2 are both TextViews, so swapping them would
   * compile but put each link in the other's field.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsContent,
      LinearLayout aboutUsLayout,
      TextView link1,
      TextView link2,
      ImageView neouLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsContent = aboutUsContent;
    this.aboutUsLayout = aboutUsLayout;
    this.link1 = link1;
    this.link2 = link2;
    this.neouLogo = neouLogo;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout parameters applied.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be a root inflated from fragment_about_us; the general bind result is
    // cast to this type.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
