/*
 * Gives typed access to the header and answer TextViews of the answer_onboarding_with_header
 * layout. All inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads reach ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's
 * default component. The protected constructor keeps the two views a subclass has already located,
 * and both fields stay fixed for the binding's lifetime.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.answer_onboarding_with_header.
 */
public abstract class AnswerOnboardingWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerHeader;

  @NonNull
  public final TextView answerText;

  /**
   * The order is header, then text. The subclass passes its array slots in this order, and because
   * both are TextViews, a swap would still compile.
   */
  protected AnswerOnboardingWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerHeader,
      TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerHeader = answerHeader;
    this.answerText = answerText;
  }

  @NonNull
  public static AnswerOnboardingWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerOnboardingWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerOnboardingWithHeaderBinding>inflateInternal(inflater, R.layout.answer_onboarding_with_header, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerOnboardingWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerOnboardingWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent layout, leaving the root detached.
    return ViewDataBinding.<AnswerOnboardingWithHeaderBinding>inflateInternal(inflater, R.layout.answer_onboarding_with_header, null, false, component);
  }

  @NonNull
  public static AnswerOnboardingWithHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerOnboardingWithHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which relies on the view having been inflated from this layout.
    return (AnswerOnboardingWithHeaderBinding)bind(component, view, R.layout.answer_onboarding_with_header);
  }
}
