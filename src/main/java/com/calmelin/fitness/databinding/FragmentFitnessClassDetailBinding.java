/*
 * Base type for the fitness class detail screen's binding, exposing six views as public final
 * fields. These are three FrameLayout containers, the instructors RecyclerView, a LinearLayout for
 * props and a TextView. The concrete subclass finds the views and passes them to the protected
 * constructor. Callers get an instance through the static inflate overloads, which inflate
 * R.layout.fragment_fitness_class_detail via ViewDataBinding.inflateInternal, or through the bind
 * overloads for a view already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_fitness_class_detail.
 */
public abstract class FragmentFitnessClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageLayoutContainer;

  @NonNull
  public final RecyclerView instructorsRecycler;

  @NonNull
  public final LinearLayout propsLayout;

  @NonNull
  public final FrameLayout relatedClassesContainer;

  @NonNull
  public final FrameLayout relatedContainer;

  @NonNull
  public final TextView requiredText;

  protected FragmentFitnessClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageLayoutContainer,
      RecyclerView instructorsRecycler,
      LinearLayout propsLayout,
      FrameLayout relatedClassesContainer,
      FrameLayout relatedContainer,
      TextView requiredText) {
    // The local field count goes to ViewDataBinding; the subclass passes 0, so nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, from the matching parameter, so the parameter order is
    // the contract the subclass must follow.
    this.imageLayoutContainer = imageLayoutContainer;
    this.instructorsRecycler = instructorsRecycler;
    this.propsLayout = propsLayout;
    this.relatedClassesContainer = relatedClassesContainer;
    this.relatedContainer = relatedContainer;
    this.requiredText = requiredText;
  }

  @NonNull
  public static FragmentFitnessClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitnessClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False only borrows root's layout params.
    return ViewDataBinding.<FragmentFitnessClassDetailBinding>inflateInternal(inflater, R.layout.fragment_fitness_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitnessClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitnessClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller decides where the returned root view goes.
    return ViewDataBinding.<FragmentFitnessClassDetailBinding>inflateInternal(inflater, R.layout.fragment_fitness_class_detail, null, false, component);
  }

  @NonNull
  public static FragmentFitnessClassDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_fitness_class_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitnessClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding for this layout. The cast then narrows it
    // to this type.
    return (FragmentFitnessClassDetailBinding)bind(component, view, R.layout.fragment_fitness_class_detail);
  }
}
