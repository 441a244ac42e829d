/*
 * Gives typed access to the four TextViews of the neous_history_items layout. The root view has no
 * field here. The static inflate methods call ViewDataBinding.inflateInternal with
 * R.layout.neous_history_items. The bind methods cast what ViewDataBinding.bind returns for a view
 * already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads accept one. Two concrete
 * subclasses extend this class, and both fill the same four fields.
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
 * Binding for R.layout.neous_history_items.
 */
public abstract class NeousHistoryItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInstructor;

  @NonNull
  public final TextView dateTimeTxtView;

  @NonNull
  public final TextView genreConceptTxtView;

  @NonNull
  public final TextView genreTxtView;

  /**
   * All four parameters are TextView, in the alphabetical order of the field names. A swapped
   * position would compile and silently put text in the wrong view.
   */
  protected NeousHistoryItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInstructor,
      TextView dateTimeTxtView,
      TextView genreConceptTxtView,
      TextView genreTxtView) {
    // Subclasses pass 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstructor = btnInstructor;
    this.dateTimeTxtView = dateTimeTxtView;
    this.genreConceptTxtView = genreConceptTxtView;
    this.genreTxtView = genreTxtView;
  }

  @NonNull
  public static NeousHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeousHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to neous_history_items. attachToRoot controls whether the view is added
    // to root.
    return ViewDataBinding.<NeousHistoryItemsBinding>inflateInternal(inflater, R.layout.neous_history_items, root, attachToRoot, component);
  }

  @NonNull
  public static NeousHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeousHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view for the caller to place.
    return ViewDataBinding.<NeousHistoryItemsBinding>inflateInternal(inflater, R.layout.neous_history_items, null, false, component);
  }

  @NonNull
  public static NeousHistoryItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeousHistoryItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from neous_history_items.
    return (NeousHistoryItemsBinding)bind(component, view, R.layout.neous_history_items);
  }
}
