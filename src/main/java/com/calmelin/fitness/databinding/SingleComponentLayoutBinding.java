/*
 * Gives typed, non-null references to the nine views of the single_component_layout resource,
 * along with the static ways to obtain them. Callers either inflate the layout through an inflate
 * overload, which hands the layout id to ViewDataBinding.inflateInternal, or wrap an already
 * inflated view with bind. Both routes end in a concrete subclass whose constructor fills the
 * final view fields exactly once.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class SingleComponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View blankSpace;

  @NonNull
  public final FrameLayout componentFrame;

  @NonNull
  public final LinearLayout componentSubLayout;

  @NonNull
  public final TextView componentSubTitle;

  @NonNull
  public final TextView componentTabsubTitle;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final TextView fitnessProfile;

  @NonNull
  public final TextView fitnessProfileTablet;

  @NonNull
  public final TextView viewAll;

  /**
   * Stores the views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged and tells it how many observed fields to track.
   */
  protected SingleComponentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankSpace, FrameLayout componentFrame, LinearLayout componentSubLayout,
      TextView componentSubTitle, TextView componentTabsubTitle, TextView componentTitle,
      TextView fitnessProfile, TextView fitnessProfileTablet, TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankSpace = blankSpace;
    this.componentFrame = componentFrame;
    this.componentSubLayout = componentSubLayout;
    this.componentSubTitle = componentSubTitle;
    this.componentTabsubTitle = componentTabsubTitle;
    this.componentTitle = componentTitle;
    this.fitnessProfile = fitnessProfile;
    this.fitnessProfileTablet = fitnessProfileTablet;
    this.viewAll = viewAll;
  }

  @NonNull
  public static SingleComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so this behaves the same as the
    // four-argument form called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself; when it is true, the view is added to root during inflation.
    return ViewDataBinding.<SingleComponentLayoutBinding>inflateInternal(inflater, R.layout.single_component_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without layout
    // parameters from any parent.
    return ViewDataBinding.<SingleComponentLayoutBinding>inflateInternal(inflater, R.layout.single_component_layout, null, false, component);
  }

  @NonNull
  public static SingleComponentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleComponentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over an existing view; the cast narrows the general
    // ViewDataBinding result to this type.
    return (SingleComponentLayoutBinding)bind(component, view, R.layout.single_component_layout);
  }
}
