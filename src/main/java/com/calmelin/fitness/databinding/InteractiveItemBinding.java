/*
 * Gives typed access to the fourteen views of the interactive_item layout: background and button
 * images, title, levels, time and price texts, a participant RecyclerView with its container, plus
 * plain View and LinearLayout elements. The static factories inflate R.layout.interactive_item
 * through ViewDataBinding.inflateInternal or wrap an existing root through ViewDataBinding.bind.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds all fourteen views and passes them to the protected constructor, which assigns
 * each one to a final field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.interactive_item.
 */
public abstract class InteractiveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final TextView levels;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout participantLayout;

  @NonNull
  public final RecyclerView participantRecycler;

  @NonNull
  public final TextView priceSpots;

  @NonNull
  public final TextView privateClassTitle;

  /**
   * searchView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, like searchView.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order is alphabetical by field name, from bgImage to view. The subclass passes
   * its slots in this exact order, so adding or reordering a parameter means changing that call as
   * well.
   */
  protected InteractiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage,
      ImageView btnImg,
      LinearLayout btnLayout,
      TextView btnTxt,
      TextView levels,
      LinearLayout linearLayout4,
      LinearLayout participantLayout,
      RecyclerView participantRecycler,
      TextView priceSpots,
      TextView privateClassTitle,
      View searchView,
      TextView time,
      TextView title,
      View view) {
    // Forwards the component, root and local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.btnImg = btnImg;
    this.btnLayout = btnLayout;
    this.btnTxt = btnTxt;
    this.levels = levels;
    this.linearLayout4 = linearLayout4;
    this.participantLayout = participantLayout;
    this.participantRecycler = participantRecycler;
    this.priceSpots = priceSpots;
    this.privateClassTitle = privateClassTitle;
    this.searchView = searchView;
    this.time = time;
    this.title = title;
    this.view = view;
  }

  /**
   * attachToRoot true adds the item to root. False uses root only for layout parameters.
   */
  @NonNull
  public static InteractiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractiveItemBinding>inflateInternal(inflater, R.layout.interactive_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is returned detached.
   */
  @NonNull
  public static InteractiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractiveItemBinding>inflateInternal(inflater, R.layout.interactive_item, null, false, component);
  }

  /**
   * view must be the root of an interactive_item layout.
   */
  @NonNull
  public static InteractiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractiveItemBinding)bind(component, view, R.layout.interactive_item);
  }
}
