/*
 * Exposes the nineteen views of the fragment_instructor_landing layout as final fields: an image
 * card with its ImageView, description, classes and related FrameLayouts, a cross-marketing list
 * in a LinearLayout with a RecyclerView, titles and a class-count text, a filters button with a
 * LinearLayout and a FlexboxLayout holder, a load-more button, two dividers and two ProgressBars.
 * Static factories inflate this layout or wrap an existing root. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_instructor_landing.
 */
public abstract class FragmentInstructorLandingBinding extends ViewDataBinding {
  @NonNull
  public final TextView classNumber;

  @NonNull
  public final TextView classesTitle;

  @NonNull
  public final LinearLayout crossMarketingLayout;

  @NonNull
  public final RecyclerView crossMarketingRecycler;

  /**
   * Typed as plain View, so any widget with id divider1 satisfies the subclass cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Button filters;

  @NonNull
  public final LinearLayout filtersContainer;

  /**
   * A FlexboxLayout rather than a FrameLayout, so the view with id filters_fragment_container must
   * be that class in every variant of the layout.
   */
  @NonNull
  public final FlexboxLayout filtersFragmentContainer;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final FrameLayout instructorClasses;

  @NonNull
  public final FrameLayout instructorDescription;

  @NonNull
  public final ImageView instructorImage;

  @NonNull
  public final LinearLayout instructorLandingLayout;

  @NonNull
  public final FrameLayout instructorRelated;

  @NonNull
  public final Button loadMoreButton;

  /**
   * Kept apart from progressLoader: the two ProgressBars come from separate ids and slots, so they
   * can be shown and hidden independently.
   */
  @NonNull
  public final ProgressBar pageProgressLoader;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView relatedTitle;

  /**
   * Nineteen views arrive in alphabetical field order, from classNumber to relatedTitle. Several
   * share a type (three FrameLayouts, three LinearLayouts, two Buttons, two ProgressBars, two
   * Views, three TextViews), so a subclass that passes them in the wrong position still runs but
   * fills the wrong fields.
   */
  protected FragmentInstructorLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classNumber,
      TextView classesTitle,
      LinearLayout crossMarketingLayout,
      RecyclerView crossMarketingRecycler,
      View divider1,
      View divider2,
      Button filters,
      LinearLayout filtersContainer,
      FlexboxLayout filtersFragmentContainer,
      CardView imageCard,
      FrameLayout instructorClasses,
      FrameLayout instructorDescription,
      ImageView instructorImage,
      LinearLayout instructorLandingLayout,
      FrameLayout instructorRelated,
      Button loadMoreButton,
      ProgressBar pageProgressLoader,
      ProgressBar progressLoader,
      TextView relatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classNumber = classNumber;
    this.classesTitle = classesTitle;
    this.crossMarketingLayout = crossMarketingLayout;
    this.crossMarketingRecycler = crossMarketingRecycler;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.filters = filters;
    this.filtersContainer = filtersContainer;
    this.filtersFragmentContainer = filtersFragmentContainer;
    this.imageCard = imageCard;
    this.instructorClasses = instructorClasses;
    this.instructorDescription = instructorDescription;
    this.instructorImage = instructorImage;
    this.instructorLandingLayout = instructorLandingLayout;
    this.instructorRelated = instructorRelated;
    this.loadMoreButton = loadMoreButton;
    this.pageProgressLoader = pageProgressLoader;
    this.progressLoader = progressLoader;
    this.relatedTitle = relatedTitle;
  }

  @NonNull
  public static FragmentInstructorLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is returned detached, though root still supplies its layout
    // parameters.
    return ViewDataBinding.<FragmentInstructorLandingBinding>inflateInternal(inflater, R.layout.fragment_instructor_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructorLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the root without parent layout parameters.
    return ViewDataBinding.<FragmentInstructorLandingBinding>inflateInternal(inflater, R.layout.fragment_instructor_landing, null, false, component);
  }

  @NonNull
  public static FragmentInstructorLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructorLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_instructor_landing fits; the base result is cast to this
    // type.
    return (FragmentInstructorLandingBinding)bind(component, view, R.layout.fragment_instructor_landing);
  }
}
