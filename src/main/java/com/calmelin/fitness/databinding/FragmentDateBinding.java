/*
 * Declares the two views of the date layout, a ViewPager and its DotsIndicator, as fields shared
 * by both FragmentDateBindingImpl and FragmentDateBindingSw600dpImpl. Callers therefore use the
 * same fields whichever layout variant was inflated. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_date, and bind wraps a view that is
 * already inflated.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_date.
 */
public abstract class FragmentDateBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager weekViewPager;

  protected FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator,
      ViewPager weekViewPager) {
    // The fields are assigned once here and never change, so each binding keeps the views found at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.weekViewPager = weekViewPager;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through; the non-deprecated overloads supply
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, null, false, component);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view, so no new inflation happens; the layout ID tells the base class
    // which binding to build.
    return (FragmentDateBinding)bind(component, view, R.layout.fragment_date);
  }
}
