/*
 * Holds the five views of the fourth first-run layout as public final fields and provides the
 * static factories that inflate or bind R.layout.fragment_first_run_flow_fourth. Each factory
 * routes through the data binding library, which returns the concrete subclass for that layout,
 * typed as this class. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent() before making the deprecated call.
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
 * Binding for R.layout.fragment_first_run_flow_fourth.
 */
public abstract class FragmentFirstRunFlowFourthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToProgram;

  @NonNull
  public final TextView doThisLaterTxt;

  @NonNull
  public final ImageView imgvRecommendedProgram;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBodySecondary;

  /**
   * Parameters follow field-name order; the three TextViews share a type, so a subclass that
   * swapped doThisLaterTxt, tvBody and tvBodySecondary would compile yet bind the wrong views.
   */
  protected FragmentFirstRunFlowFourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoToProgram,
      TextView doThisLaterTxt,
      ImageView imgvRecommendedProgram,
      TextView tvBody,
      TextView tvBodySecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToProgram = btnGoToProgram;
    this.doThisLaterTxt = doThisLaterTxt;
    this.imgvRecommendedProgram = imgvRecommendedProgram;
    this.tvBody = tvBody;
    this.tvBodySecondary = tvBodySecondary;
  }

  @NonNull
  public static FragmentFirstRunFlowFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunFlowFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root is only used to
    // build layout params, or ignored when null.
    return ViewDataBinding.<FragmentFirstRunFlowFourthBinding>inflateInternal(inflater, R.layout.fragment_first_run_flow_fourth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstRunFlowFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunFlowFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentFirstRunFlowFourthBinding>inflateInternal(inflater, R.layout.fragment_first_run_flow_fourth, null, false, component);
  }

  @NonNull
  public static FragmentFirstRunFlowFourthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunFlowFourthBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of a tree inflated from this layout so the library can match
    // its tag to this binding type.
    return (FragmentFirstRunFlowFourthBinding)bind(component, view, R.layout.fragment_first_run_flow_fourth);
  }
}
