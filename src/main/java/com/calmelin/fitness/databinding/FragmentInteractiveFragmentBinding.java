/*
 * Exposes the five views of the fragment_interactive_fragment layout as final fields: a
 * ConstraintLayout, a date FrameLayout, a divider View, an events FrameLayout and a ProgressBar.
 * Static factories inflate this layout or wrap an existing root. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass supplies
 * the views once through the protected constructor, and the fields stay fixed after that.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_interactive_fragment.
 */
public abstract class FragmentInteractiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateContainer;

  /**
   * Declared as plain View, so whatever widget carries id divider_line fits.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout interactiveEventsContainer;

  @NonNull
  public final ConstraintLayout interactiveLayout;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Views come in alphabetical field order; dateContainer and interactiveEventsContainer are both
   * FrameLayouts, so passing them the other way round would compile and swap the fields.
   */
  protected FragmentInteractiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dateContainer,
      View dividerLine,
      FrameLayout interactiveEventsContainer,
      ConstraintLayout interactiveLayout,
      ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.dividerLine = dividerLine;
    this.interactiveEventsContainer = interactiveEventsContainer;
    this.interactiveLayout = interactiveLayout;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static FragmentInteractiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the root detached while root can still give it layout parameters.
    return ViewDataBinding.<FragmentInteractiveFragmentBinding>inflateInternal(inflater, R.layout.fragment_interactive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentInteractiveFragmentBinding>inflateInternal(inflater, R.layout.fragment_interactive_fragment, null, false, component);
  }

  @NonNull
  public static FragmentInteractiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_interactive_fragment; the base result is cast
    // to this type.
    return (FragmentInteractiveFragmentBinding)bind(component, view, R.layout.fragment_interactive_fragment);
  }
}
