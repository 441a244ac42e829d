/*
 * Holds public handles to the views of the interest landing layout and offers static ways to
 * create a binding for it. A subclass hands seventeen views to the protected constructor, which
 * stores each in a final field. The inflate overloads inflate R.layout.fragment_interest_landing
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from it. The overloads without a component argument fill in DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calmelin.fitness.R;

public abstract class FragmentInterestLandingBinding extends ViewDataBinding {
  @NonNull
  public final TextView classNumber;

  @NonNull
  public final TextView classesTitle;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Button filters;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final FlexboxLayout filtersFragmentContainer;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final FrameLayout interestClasses;

  @NonNull
  public final FrameLayout interestDescription;

  @NonNull
  public final ImageView interestImage;

  @NonNull
  public final LinearLayout interestLandingLayout;

  @NonNull
  public final FrameLayout interestRelated;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar pageProgressLoader;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView relatedTitle;

  /**
   * Parameters run in alphabetical order of the field names, not in layout order, so a subclass
   * must cast its array slots in this sequence; _localFieldCount is the number of observed fields,
   * and it is 0 in both subclasses shown.
   */
  protected FragmentInterestLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classNumber, TextView classesTitle, View divider1, View divider2, Button filters,
      LinearLayout filtersContainer, FlexboxLayout filtersFragmentContainer, CardView imageCard,
      FrameLayout interestClasses, FrameLayout interestDescription, ImageView interestImage,
      LinearLayout interestLandingLayout, FrameLayout interestRelated, Button loadMoreButton,
      ProgressBar pageProgressLoader, ProgressBar progressLoader, TextView relatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classNumber = classNumber;
    this.classesTitle = classesTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.filters = filters;
    this.filtersContainer = filtersContainer;
    this.filtersFragmentContainer = filtersFragmentContainer;
    this.imageCard = imageCard;
    this.interestClasses = interestClasses;
    this.interestDescription = interestDescription;
    this.interestImage = interestImage;
    this.interestLandingLayout = interestLandingLayout;
    this.interestRelated = interestRelated;
    this.loadMoreButton = loadMoreButton;
    this.pageProgressLoader = pageProgressLoader;
    this.progressLoader = progressLoader;
    this.relatedTitle = relatedTitle;
  }

  @NonNull
  public static FragmentInterestLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterestLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the new view is added
    // to root.
    return ViewDataBinding.<FragmentInterestLandingBinding>inflateInternal(inflater, R.layout.fragment_interest_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterestLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes null and false, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterestLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params on the layout's root element are not applied during
    // inflation.
    return ViewDataBinding.<FragmentInterestLandingBinding>inflateInternal(inflater, R.layout.fragment_interest_landing, null, false, component);
  }

  public static FragmentInterestLandingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against R.layout.fragment_interest_landing and casts it to
    // this type.
    return (FragmentInterestLandingBinding)bind(component, view, R.layout.fragment_interest_landing);
  }
}
