/*
 * Holds the one RecyclerView of the week_item layout and the static ways to obtain it: inflate
 * creates a new tree and binding, bind wraps a tree that exists. The overloads all reach
 * ViewDataBinding's inflateInternal or bind with R.layout.week_item, which return the subclass
 * that finds the view. The constructor only stores it.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.week_item.
 */
public abstract class WeekItemBinding extends ViewDataBinding {
  /**
   * Never null after construction; the subclass passes slot 1, the week_recycler id. Its adapter
   * and layout manager are set elsewhere, not here.
   */
  @NonNull
  public final RecyclerView weekRecycler;

  protected WeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView weekRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekRecycler = weekRecycler;
  }

  /**
   * With attachToRoot false the caller adds the returned view, and root only gives layout params;
   * with true it is attached at once.
   */
  @NonNull
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged; the shorter overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekItemBinding>inflateInternal(inflater, R.layout.week_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeekItemBinding>inflateInternal(inflater, R.layout.week_item, null, false, component);
  }

  @NonNull
  public static WeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a week_item root, or the cast of the returned binding fails.
   */
  @NonNull
  @Deprecated
  public static WeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeekItemBinding)bind(component, view, R.layout.week_item);
  }
}
