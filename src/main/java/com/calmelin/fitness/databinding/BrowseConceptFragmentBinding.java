/*
 * Declares the seven views of the browse_concept_fragment layout as public final fields and gives
 * callers static inflate and bind entry points. A subclass constructor fills the fields exactly
 * once. Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.browse_concept_fragment, which creates the matching concrete binding, so callers only
 * need this abstract type.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.browse_concept_fragment.
 */
public abstract class BrowseConceptFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView browseConceptNestedScrollView;

  @NonNull
  public final FrameLayout carouselContainer;

  @NonNull
  public final FrameLayout conceptsContainer;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final TextView dropdownText;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * _localFieldCount sizes the base class's table of observable fields;
   * BrowseConceptFragmentBindingImpl passes 0. Parameters are assigned one-to-one, so the subclass
   * must pass the views in exactly this order.
   */
  protected BrowseConceptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView browseConceptNestedScrollView,
      FrameLayout carouselContainer,
      FrameLayout conceptsContainer,
      ImageView dropdownArrow,
      LinearLayout dropdownLayout,
      TextView dropdownText,
      ProgressBar progressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseConceptNestedScrollView = browseConceptNestedScrollView;
    this.carouselContainer = carouselContainer;
    this.conceptsContainer = conceptsContainer;
    this.dropdownArrow = dropdownArrow;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
    this.progressLoader = progressLoader;
  }

  @NonNull
  public static BrowseConceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseConceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new views are added to root, but the
    // returned binding covers the inflated layout, not root itself.
    return ViewDataBinding.<BrowseConceptFragmentBinding>inflateInternal(inflater, R.layout.browse_concept_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseConceptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseConceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the layout params declared on the
    // XML root are not applied.
    return ViewDataBinding.<BrowseConceptFragmentBinding>inflateInternal(inflater, R.layout.browse_concept_fragment, null, false, component);
  }

  @NonNull
  public static BrowseConceptFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseConceptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. The helper picks the binding class from the
    // layout id and the view's tag, and the cast assumes the result is this type.
    return (BrowseConceptFragmentBinding)bind(component, view, R.layout.browse_concept_fragment);
  }
}
