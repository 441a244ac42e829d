/*
 * Declares the typed view fields for the goal onboarding layout and the static factories that
 * produce a concrete binding for it. Subclasses pass the seven day labels, their container, the
 * finish button and two subtitles into the constructor, which stores each once in a final field.
 * The inflate overloads all end in inflateInternal with R.layout.fragment_goal_onboarding, and
 * bind wraps an existing view. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_goal_onboarding.
 */
public abstract class FragmentGoalOnboardingBinding extends ViewDataBinding {
  /**
   * The day labels are seven independent fields rather than an array, so code that loops over days
   * has to list them itself.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView questionSubtitle;

  @NonNull
  public final TextView subtitle;

  protected FragmentGoalOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day1,
      TextView day2,
      TextView day3,
      TextView day4,
      TextView day5,
      TextView day6,
      TextView day7,
      LinearLayout daysContainer,
      Button finishButton,
      TextView questionSubtitle,
      TextView subtitle) {
    // The fields are assigned right after super, so subclasses can rely on them once their own
    // constructor body runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.daysContainer = daysContainer;
    this.finishButton = finishButton;
    this.questionSubtitle = questionSubtitle;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FragmentGoalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the returned binding
    // belongs to the layout's own root view.
    return ViewDataBinding.<FragmentGoalOnboardingBinding>inflateInternal(inflater, R.layout.fragment_goal_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the view is not attached.
    return ViewDataBinding.<FragmentGoalOnboardingBinding>inflateInternal(inflater, R.layout.fragment_goal_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentGoalOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_goal_onboarding layout id, and the cast narrows the
    // ViewDataBinding result.
    return (FragmentGoalOnboardingBinding)bind(component, view, R.layout.fragment_goal_onboarding);
  }
}
