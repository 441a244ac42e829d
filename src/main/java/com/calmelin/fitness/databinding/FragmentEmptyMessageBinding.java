/*
 * Declares the single emptyText field for the fragment_empty_message layout, plus static factories
 * that inflate it or wrap an inflated view. Overloads without a component forward to deprecated
 * twins with DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with
 * R.layout.fragment_empty_message. The field is final and set once in the protected constructor.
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
 * Binding for R.layout.fragment_empty_message.
 */
public abstract class FragmentEmptyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  /**
   * FragmentEmptyMessageBindingImpl passes slot 1 of its bindings array here.
   */
  protected FragmentEmptyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params.
    return ViewDataBinding.<FragmentEmptyMessageBinding>inflateInternal(inflater, R.layout.fragment_empty_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<FragmentEmptyMessageBinding>inflateInternal(inflater, R.layout.fragment_empty_message, null, false, component);
  }

  @NonNull
  public static FragmentEmptyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_empty_message.
    return (FragmentEmptyMessageBinding)bind(component, view, R.layout.fragment_empty_message);
  }
}
