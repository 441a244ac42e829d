/*
 * Base binding for the badges screen. It exposes the six views of activity_badges as final fields,
 * and its static methods either inflate that layout or wrap a view that is already inflated. Every
 * inflate overload ends in inflateInternal with the same layout id, and bind goes through the base
 * class with that id. Callers therefore receive the concrete binding matching the layout variant
 * in use, typed as this class.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.activity_badges.
 */
public abstract class ActivityBadgesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImg;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final TextView badgeTxt;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView personalBestImg;

  @NonNull
  public final TextView tvClose;

  /**
   * Subclasses pass in views already located in the layout; _localFieldCount is the number of
   * observed fields, which both subclasses here set to 0.
   */
  protected ActivityBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImg,
      TextView badgeTitle,
      TextView badgeTxt,
      Button btnContinue,
      ImageView personalBestImg,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImg = badgeImg;
    this.badgeTitle = badgeTitle;
    this.badgeTxt = badgeTxt;
    this.btnContinue = btnContinue;
    this.personalBestImg = personalBestImg;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBadgesBinding>inflateInternal(inflater, R.layout.activity_badges, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is not attached anywhere and its parent layout
    // parameters are not applied.
    return ViewDataBinding.<ActivityBadgesBinding>inflateInternal(inflater, R.layout.activity_badges, null, false, component);
  }

  @NonNull
  public static ActivityBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_badges.
    return (ActivityBadgesBinding)bind(component, view, R.layout.activity_badges);
  }
}
