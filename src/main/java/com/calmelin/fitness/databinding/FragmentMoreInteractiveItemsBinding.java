/*
 * Exposes five text views of the fragment_more_interactive_items layout as public final fields,
 * and provides ways to get a binding by inflating the layout or by attaching to an existing view.
 * The constructor sets the fields once, in the order the subclass passes them. The inflate and
 * bind overloads that take no component forward with DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.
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
 * Binding for R.layout.fragment_more_interactive_items.
 */
public abstract class FragmentMoreInteractiveItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final TextView featureinGenre;

  @NonNull
  public final TextView featureinTitle;

  @NonNull
  public final TextView weekName;

  /**
   * The subclass passes slots in exactly this parameter order, so reordering these parameters
   * without changing that call would put views in the wrong fields.
   */
  protected FragmentMoreInteractiveItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day,
      TextView dayNumber,
      TextView featureinGenre,
      TextView featureinTitle,
      TextView weekName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dayNumber = dayNumber;
    this.featureinGenre = featureinGenre;
    this.featureinTitle = featureinTitle;
    this.weekName = weekName;
  }

  @NonNull
  public static FragmentMoreInteractiveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInteractiveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMoreInteractiveItemsBinding>inflateInternal(inflater, R.layout.fragment_more_interactive_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreInteractiveItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInteractiveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentMoreInteractiveItemsBinding>inflateInternal(inflater, R.layout.fragment_more_interactive_items, null, false, component);
  }

  @NonNull
  public static FragmentMoreInteractiveItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInteractiveItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_more_interactive_items, because the
    // lookup is keyed by that layout id.
    return (FragmentMoreInteractiveItemsBinding)bind(component, view, R.layout.fragment_more_interactive_items);
  }
}
