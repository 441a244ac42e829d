/*
 * Exposes the single relatedBg image view of the genrecarditem layout and provides the factories
 * that create or attach the binding. The inflate overloads inflate R.layout.genrecarditem through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view through
 * ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies relatedBg to the protected
 * constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.genrecarditem.
 */
public abstract class GenrecarditemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView relatedBg;

  /**
   * relatedBg is looked up by the subclass before this runs, and is stored once in a final field.
   */
  protected GenrecarditemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView relatedBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedBg = relatedBg;
  }

  /**
   * attachToRoot true adds the inflated card to root. With false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static GenrecarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenrecarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenrecarditemBinding>inflateInternal(inflater, R.layout.genrecarditem, root, attachToRoot, component);
  }

  /**
   * No parent: passes null and false, so the card comes back detached.
   */
  @NonNull
  public static GenrecarditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenrecarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenrecarditemBinding>inflateInternal(inflater, R.layout.genrecarditem, null, false, component);
  }

  /**
   * view has to be the root of a genrecarditem layout.
   */
  @NonNull
  public static GenrecarditemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenrecarditemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenrecarditemBinding)bind(component, view, R.layout.genrecarditem);
  }
}
