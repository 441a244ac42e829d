/*
 * Declares the typed handle for layout fragment_concept_landing, exposing nineteen of its views as
 * final public fields. These include text views, five FrameLayout containers, three dividers, two
 * buttons, two progress bars, two LinearLayouts and a FlexboxLayout. The constructor stores the
 * views a subclass passes in. The static inflate and bind methods resolve the default component
 * and hand R.layout.fragment_concept_landing to ViewDataBinding, casting the result to this type.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calmelin.fitness.R;

public abstract class FragmentConceptLandingBinding extends ViewDataBinding {

  @NonNull
  public final TextView classNumber;

  @NonNull
  public final TextView classesTitle;

  @NonNull
  public final FrameLayout conceptCarousel;

  @NonNull
  public final FrameLayout conceptClasses;

  @NonNull
  public final FrameLayout conceptDescription;

  @NonNull
  public final LinearLayout conceptLandingLayout;

  @NonNull
  public final FrameLayout conceptRelated;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View featuredInConceptDivider;

  @NonNull
  public final FrameLayout featuredInConceptRelated;

  @NonNull
  public final TextView featuredInConceptTitle;

  @NonNull
  public final Button filters;

  @NonNull
  public final LinearLayout filtersContainer;

  /**
   * FlexboxLayout comes from the Flexbox library and can wrap its children onto further lines.
   */
  @NonNull
  public final FlexboxLayout filtersFragmentContainer;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar pageProgressLoader;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView relatedTitle;

  /**
   * Views are passed positionally, in the same order as the fields. Several share a type (five
   * FrameLayouts, four TextViews, three Views, two Buttons, two ProgressBars, two LinearLayouts),
   * so a subclass that swaps two of the same type still compiles but binds the wrong view.
   */
  protected FragmentConceptLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classNumber, TextView classesTitle, FrameLayout conceptCarousel,
      FrameLayout conceptClasses, FrameLayout conceptDescription, LinearLayout conceptLandingLayout,
      FrameLayout conceptRelated, View divider1, View divider2, View featuredInConceptDivider,
      FrameLayout featuredInConceptRelated, TextView featuredInConceptTitle, Button filters,
      LinearLayout filtersContainer, FlexboxLayout filtersFragmentContainer, Button loadMoreButton,
      ProgressBar pageProgressLoader, ProgressBar progressLoader, TextView relatedTitle) {
    // ViewDataBinding must be initialised first, as Java requires, before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.classNumber = classNumber;
    this.classesTitle = classesTitle;
    this.conceptCarousel = conceptCarousel;
    this.conceptClasses = conceptClasses;
    this.conceptDescription = conceptDescription;
    this.conceptLandingLayout = conceptLandingLayout;
    this.conceptRelated = conceptRelated;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.featuredInConceptDivider = featuredInConceptDivider;
    this.featuredInConceptRelated = featuredInConceptRelated;
    this.featuredInConceptTitle = featuredInConceptTitle;
    this.filters = filters;
    this.filtersContainer = filtersContainer;
    this.filtersFragmentContainer = filtersFragmentContainer;
    this.loadMoreButton = loadMoreButton;
    this.pageProgressLoader = pageProgressLoader;
    this.progressLoader = progressLoader;
    this.relatedTitle = relatedTitle;
  }

  @NonNull
  public static FragmentConceptLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the default component, then inflates under the given parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentConceptLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether parent receives the view now or only supplies its layout
    // parameters.
    return ViewDataBinding.<FragmentConceptLandingBinding>inflateInternal(inflater, R.layout.fragment_concept_landing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentConceptLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentConceptLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and its XML layout parameters are not yet
    // applied.
    return ViewDataBinding.<FragmentConceptLandingBinding>inflateInternal(inflater, R.layout.fragment_concept_landing, null, false, component);
  }

  public static FragmentConceptLandingBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentConceptLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_concept_landing layout for the cast to this type to
    // hold.
    return (FragmentConceptLandingBinding)bind(component, view, R.layout.fragment_concept_landing);
  }
}
