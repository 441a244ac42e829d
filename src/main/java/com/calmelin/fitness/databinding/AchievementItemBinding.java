/*
 * Holds the views of the achievement_item layout as final fields: badgeImg, its container
 * badgeImgContainer, badgeTitle and popupTxt. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view already inflated from it, and
 * overloads without a component use DataBindingUtil's default component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Abstract; AchievementItemBindingImpl finds the four views and hands them over.
 */
public abstract class AchievementItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImg;

  @NonNull
  public final ConstraintLayout badgeImgContainer;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final TextView popupTxt;

  /**
   * AchievementItemBindingImpl supplies 0 for the local field count, since the layout tracks no
   * observable fields.
   */
  protected AchievementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImg, ConstraintLayout badgeImgContainer, TextView badgeTitle,
      TextView popupTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImg = badgeImg;
    this.badgeImgContainer = badgeImgContainer;
    this.badgeTitle = badgeTitle;
    this.popupTxt = popupTxt;
  }

  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only if attachToRoot is false; true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementItemBinding>inflateInternal(inflater, R.layout.achievement_item, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not applied until the caller
    // attaches it.
    return ViewDataBinding.<AchievementItemBinding>inflateInternal(inflater, R.layout.achievement_item, null, false, component);
  }

  public static AchievementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the binding mapped to achievement_item's layout id, so the view must come from that
    // layout for the cast to work.
    return (AchievementItemBinding)bind(component, view, R.layout.achievement_item);
  }
}
