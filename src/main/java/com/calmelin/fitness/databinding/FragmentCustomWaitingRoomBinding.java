/*
 * Declares the five views of the custom waiting-room layout as public final fields and offers the
 * ways to obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_custom_waiting_room. Both bind overloads pass an already inflated view to
 * ViewDataBinding.bind with the same layout ID. The object returned is the concrete subclass,
 * which supplies the views through the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_custom_waiting_room.
 */
public abstract class FragmentCustomWaitingRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final Button bookActionBtn;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView textStatus;

  protected FragmentCustomWaitingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage,
      Button bookActionBtn,
      FrameLayout mainLayout,
      ProgressBar progressLoader,
      TextView textStatus) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentCustomWaitingRoomBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.bookActionBtn = bookActionBtn;
    this.mainLayout = mainLayout;
    this.progressLoader = progressLoader;
    this.textStatus = textStatus;
  }

  @NonNull
  public static FragmentCustomWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomWaitingRoomBinding>inflateInternal(inflater, R.layout.fragment_custom_waiting_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated view has no parent and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentCustomWaitingRoomBinding>inflateInternal(inflater, R.layout.fragment_custom_waiting_room, null, false, component);
  }

  @NonNull
  public static FragmentCustomWaitingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomWaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_custom_waiting_room, since the layout ID
    // selects which binding class is built.
    return (FragmentCustomWaitingRoomBinding)bind(component, view, R.layout.fragment_custom_waiting_room);
  }
}
