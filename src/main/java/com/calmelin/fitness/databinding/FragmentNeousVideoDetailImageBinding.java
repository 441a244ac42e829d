/*
 * Exposes the seven views of the fragment_neous_video_detail_image layout as typed, non-null
 * fields, and offers static ways to get a binding either by inflating that layout or by binding a
 * root view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so callers
 * never build the class directly. A concrete subclass fills the fields once through the protected
 * constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_neous_video_detail_image.
 */
public abstract class FragmentNeousVideoDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final Button addCalenderActionBtn;

  @NonNull
  public final Button bookActionBtn;

  @NonNull
  public final TextView classMembersShipAlert;

  @NonNull
  public final TextView classRunningTime;

  @NonNull
  public final TextView classSpots;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final Space linearLayoutSpace;

  /**
   * Takes the views a subclass has already looked up. The fields are final, so they stay fixed for
   * the life of the binding, and the subclass's super call must pass the arguments in exactly this
   * order.
   */
  protected FragmentNeousVideoDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCalenderActionBtn,
      Button bookActionBtn,
      TextView classMembersShipAlert,
      TextView classRunningTime,
      TextView classSpots,
      ImageView detailImage,
      Space linearLayoutSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCalenderActionBtn = addCalenderActionBtn;
    this.bookActionBtn = bookActionBtn;
    this.classMembersShipAlert = classMembersShipAlert;
    this.classRunningTime = classRunningTime;
    this.classSpots = classSpots;
    this.detailImage = detailImage;
    this.linearLayoutSpace = linearLayoutSpace;
  }

  /**
   * Uses the default component from DataBindingUtil. When root is non-null but attachToRoot is
   * false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentNeousVideoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeousVideoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeousVideoDetailImageBinding>inflateInternal(inflater, R.layout.fragment_neous_video_detail_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNeousVideoDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeousVideoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeousVideoDetailImageBinding>inflateInternal(inflater, R.layout.fragment_neous_video_detail_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_neous_video_detail_image layout, because the
   * looked-up binding is cast to this type.
   */
  @NonNull
  public static FragmentNeousVideoDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeousVideoDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeousVideoDetailImageBinding)bind(component, view, R.layout.fragment_neous_video_detail_image);
  }
}
