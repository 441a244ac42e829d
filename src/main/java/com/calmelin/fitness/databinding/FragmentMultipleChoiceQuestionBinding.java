/*
 * Gives typed access to the views of the multiple-choice question layout, either by inflating that
 * layout or by wrapping a root view already inflated from it. Overloads without a component fetch
 * the default binding component and forward to their deprecated twins. Those twins pass the layout
 * id to the data binding library, and the library builds the concrete subclass that fills the
 * final fields.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class FragmentMultipleChoiceQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView questionTitle;

  /**
   * Used only by subclasses once they have found the views; the local field count tells the base
   * class how many observable objects it may watch.
   */
  protected FragmentMultipleChoiceQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerContainer, ScrollView content,
      TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.content = content;
    this.questionTitle = questionTitle;
  }

  @NonNull
  public static FragmentMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the root ScrollView;
    // with true the new tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_multiple_choice_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout parameters unresolved until the view is attached
    // somewhere.
    return ViewDataBinding.<FragmentMultipleChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_multiple_choice_question, null, false, component);
  }

  public static FragmentMultipleChoiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipleChoiceQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing the concrete subclass by the layout id passed here,
    // so the view must be the root of this layout.
    return (FragmentMultipleChoiceQuestionBinding)bind(component, view, R.layout.fragment_multiple_choice_question);
  }
}
