/*
 * Gives typed access to the nine views of the live_item layout through final fields set once in
 * the protected constructor. The static inflate methods go through ViewDataBinding.inflateInternal
 * with R.layout.live_item. The bind methods wrap an existing view through ViewDataBinding.bind.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones accept a component from the caller. More than one concrete subclass extends this
 * class, and each must supply the same nine views.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.live_item.
 */
public abstract class LiveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCalendar;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView liveNow;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView timeCategory;

  /**
   * The parameters follow the alphabetical order of the field names, from addToCalendar to
   * timeCategory. Subclasses must pass each view at its matching position, because the types alone
   * (seven of them TextView) would not catch a swap.
   */
  protected LiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCalendar,
      TextView eventTime,
      ImageView imagePlaceholder,
      TextView itemSubTitle,
      TextView itemTitle,
      LinearLayout linearLayout,
      TextView liveNow,
      ImageView playIcon,
      TextView timeCategory) {
    // Subclasses pass 0 as the local field count, so this layout tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendar = addToCalendar;
    this.eventTime = eventTime;
    this.imagePlaceholder = imagePlaceholder;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.linearLayout = linearLayout;
    this.liveNow = liveNow;
    this.playIcon = playIcon;
    this.timeCategory = timeCategory;
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every layout-based overload targets R.layout.live_item, so the result always has these nine
    // views. attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<LiveItemBinding>inflateInternal(inflater, R.layout.live_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a view without a parent, which the caller attaches later.
    return ViewDataBinding.<LiveItemBinding>inflateInternal(inflater, R.layout.live_item, null, false, component);
  }

  @NonNull
  public static LiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from live_item.
    return (LiveItemBinding)bind(component, view, R.layout.live_item);
  }
}
