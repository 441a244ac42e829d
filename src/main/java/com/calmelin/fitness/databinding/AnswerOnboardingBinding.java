/*
 * Exposes the single Button of the answer_onboarding layout through a typed binding. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.answer_onboarding. The overloads without
 * a component parameter add DataBindingUtil's default component first. The protected constructor
 * just stores the button that the concrete subclass looked up.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.answer_onboarding.
 */
public abstract class AnswerOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button answerButton;

  /**
   * In the subclass shown, the button is also the layout's root, so this field and the binding's
   * root view are the same object.
   */
  protected AnswerOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button answerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButton = answerButton;
  }

  @NonNull
  public static AnswerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerOnboardingBinding>inflateInternal(inflater, R.layout.answer_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<AnswerOnboardingBinding>inflateInternal(inflater, R.layout.answer_onboarding, null, false, component);
  }

  @NonNull
  public static AnswerOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given, so the view should come from answer_onboarding.
    return (AnswerOnboardingBinding)bind(component, view, R.layout.answer_onboarding);
  }
}
