/*
 * Gives typed access to the views of the list_item_group_channel layout, one final field per view.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_item_group_channel. The concrete subclass then finds the
 * views and passes them to the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component directly.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.list_item_group_channel.
 */
public abstract class ListItemGroupChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemMessage;

  @NonNull
  public final RecyclerView imgvIcon;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final ImageView tvNewbadge;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found in the inflated tree, in the alphabetical order of the field
   * names rather than layout order. A subclass must match them by parameter position, or a view
   * lands in the wrong field or fails its type.
   */
  protected ListItemGroupChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemMessage,
      RecyclerView imgvIcon,
      TextView tvBody,
      ImageView tvNewbadge,
      TextView tvSubTitle,
      TextView tvTitle) {
    // Subclasses pass 0 as the local field count, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemMessage = clItemMessage;
    this.imgvIcon = imgvIcon;
    this.tvBody = tvBody;
    this.tvNewbadge = tvNewbadge;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload and the one below always build a
    // list_item_group_channel tree. The root argument supplies the parent, and attachToRoot
    // decides whether the new view is added to it.
    return ViewDataBinding.<ListItemGroupChannelBinding>inflateInternal(inflater, R.layout.list_item_group_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view, which the caller must add to a parent
    // itself.
    return ViewDataBinding.<ListItemGroupChannelBinding>inflateInternal(inflater, R.layout.list_item_group_channel, null, false, component);
  }

  @NonNull
  public static ListItemGroupChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGroupChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_group_channel.
    return (ListItemGroupChannelBinding)bind(component, view, R.layout.list_item_group_channel);
  }
}
