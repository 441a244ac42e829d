/*
 * Gives code typed access to the loader bar and the trays container of the fragment_achievement
 * layout, and offers static factories that create that access. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already
 * exists. Every overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * on to its deprecated twin. The concrete subclass finds the views and hands them to the
 * constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_achievement.
 */
public abstract class FragmentAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final LinearLayout traysContainer;

  /**
   * Stores the views exactly as given. The subclass casts them out of its lookup array and must
   * pass them in this parameter order, which is not the order of their array slots.
   */
  protected FragmentAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoader,
      LinearLayout traysContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoader = progressLoader;
    this.traysContainer = traysContainer;
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, or none when root is null.
    return ViewDataBinding.<FragmentAchievementBinding>inflateInternal(inflater, R.layout.fragment_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root view therefore gets no
    // parent-derived layout parameters until the caller adds it to a container.
    return ViewDataBinding.<FragmentAchievementBinding>inflateInternal(inflater, R.layout.fragment_achievement, null, false, component);
  }

  @NonNull
  public static FragmentAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_achievement and narrows the library's
    // ViewDataBinding result to this type.
    return (FragmentAchievementBinding)bind(component, view, R.layout.fragment_achievement);
  }
}
