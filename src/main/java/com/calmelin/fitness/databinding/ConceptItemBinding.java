/*
 * Declares the views of the concept_item layout as public final fields: a background image, flag,
 * toggle button, title, duration and noOfClasses text, all under a ConstraintLayout. It offers
 * static inflate and bind entry points that pass R.layout.concept_item to ViewDataBinding helpers.
 * The concrete subclass those helpers create fills the fields once, after which they never change.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.concept_item.
 */
public abstract class ConceptItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ToggleButton favoriteToggleButton;

  @NonNull
  public final TextView flag;

  /**
   * ConceptItemBindingImpl fills this with the layout's root view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView noOfClasses;

  @NonNull
  public final ImageView relatedBg;

  @NonNull
  public final TextView title;

  protected ConceptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration,
      ToggleButton favoriteToggleButton,
      TextView flag,
      ConstraintLayout linearLayout4,
      TextView noOfClasses,
      ImageView relatedBg,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.favoriteToggleButton = favoriteToggleButton;
    this.flag = flag;
    this.linearLayout4 = linearLayout4;
    this.noOfClasses = noOfClasses;
    this.relatedBg = relatedBg;
    this.title = title;
  }

  @NonNull
  public static ConceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless it was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the item is appended to root, and the binding
    // still covers the item, not root.
    return ViewDataBinding.<ConceptItemBinding>inflateInternal(inflater, R.layout.concept_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item comes back detached and its XML layout params are not
    // applied.
    return ViewDataBinding.<ConceptItemBinding>inflateInternal(inflater, R.layout.concept_item, null, false, component);
  }

  @NonNull
  public static ConceptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConceptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a concept_item layout.
    return (ConceptItemBinding)bind(component, view, R.layout.concept_item);
  }
}
