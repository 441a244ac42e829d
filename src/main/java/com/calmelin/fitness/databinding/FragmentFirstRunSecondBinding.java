/*
 * Base type for the second first-run screen's binding; like the first screen's, it exposes only
 * btnLetsGo. The static inflate overloads create a binding from R.layout.fragment_first_run_second
 * through ViewDataBinding.inflateInternal. The bind overloads wrap an existing view. The short
 * forms fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * take a component.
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
 * Binding for R.layout.fragment_first_run_second.
 */
public abstract class FragmentFirstRunSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLetsGo;

  protected FragmentFirstRunSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLetsGo) {
    // The count is forwarded untouched. FragmentFirstRunSecondBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetsGo = btnLetsGo;
  }

  @NonNull
  public static FragmentFirstRunSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise there is nothing to attach to.
    return ViewDataBinding.<FragmentFirstRunSecondBinding>inflateInternal(inflater, R.layout.fragment_first_run_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstRunSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless component form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned view is detached.
    return ViewDataBinding.<FragmentFirstRunSecondBinding>inflateInternal(inflater, R.layout.fragment_first_run_second, null, false, component);
  }

  @NonNull
  public static FragmentFirstRunSecondBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_first_run_second.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstRunSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the matching concrete binding, and the result is cast to this base type.
    return (FragmentFirstRunSecondBinding)bind(component, view, R.layout.fragment_first_run_second);
  }
}
