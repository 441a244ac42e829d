/*
 * Declares typed references to ten views of fragment_live_detail_image: six TextViews, two
 * ImageViews, a divider View, a Guideline and a ProgressBar. It also provides the usual factories.
 * The inflate overloads pass R.layout.fragment_live_detail_image to
 * ViewDataBinding.inflateInternal, and bind goes through the library's bind, which returns the
 * concrete binding for the inflated root. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions. Callers
 * read and write the views through these final fields instead of calling findViewById.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class FragmentLiveDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView genre1;

  @NonNull
  public final TextView genre2;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The ten views arrive in alphabetical order of field name, from description to progressBar. A
   * subclass must pass them in that order, or the fields refer to the wrong views.
   */
  protected FragmentLiveDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView detailImage, View divider1,
      TextView duration, ImageView durationIcon, TextView genre1, TextView genre2,
      Guideline guideline21, TextView liveTimeText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.detailImage = detailImage;
    this.divider1 = divider1;
    this.duration = duration;
    this.durationIcon = durationIcon;
    this.genre1 = genre1;
    this.genre2 = genre2;
    this.guideline21 = guideline21;
    this.liveTimeText = liveTimeText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentLiveDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters whether or not attachToRoot is true;
    // attaching also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is an unattached layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no layout parameters from a parent apply until the root is
    // added elsewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail_image, null, false, component);
  }

  public static FragmentLiveDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; for another layout the library
    // returns a different binding type.
    return (FragmentLiveDetailImageBinding)bind(component, view, R.layout.fragment_live_detail_image);
  }
}
