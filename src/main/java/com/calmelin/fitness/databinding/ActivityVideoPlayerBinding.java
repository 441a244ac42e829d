/*
 * Exposes the thirteen views of the activity_video_player layout as final fields: an ExoPlayer
 * PlayerView, four ImageViews, seven TextViews and one plain View. Instances come from inflating
 * the layout or binding an existing root. All overloads pass through ViewDataBinding, and the ones
 * without a component supply DataBindingUtil's default component. The concrete subclass finds the
 * views and hands them to the protected constructor, which only stores them.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.activity_video_player.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clockVideo;

  /**
   * Typed as the ExoPlayer UI PlayerView, so callers can attach a player through this field
   * without casting.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ImageView imgvCal;

  @NonNull
  public final ImageView imgvHr;

  @NonNull
  public final ImageView imgvTopScore;

  @NonNull
  public final TextView timerVideo;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvLblBpm;

  @NonNull
  public final TextView tvLblCal;

  @NonNull
  public final TextView tvLblPts;

  @NonNull
  public final TextView tvPts;

  /**
   * Declared as plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View viewBpm;

  /**
   * Parameters run in alphabetical order of the field names. Several share the TextView type, so
   * swapping two of those arguments would still compile yet wire the wrong views.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clockVideo,
      PlayerView exoPlayer,
      ImageView imgvCal,
      ImageView imgvHr,
      ImageView imgvTopScore,
      TextView timerVideo,
      TextView tvCal,
      TextView tvHr,
      TextView tvLblBpm,
      TextView tvLblCal,
      TextView tvLblPts,
      TextView tvPts,
      View viewBpm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockVideo = clockVideo;
    this.exoPlayer = exoPlayer;
    this.imgvCal = imgvCal;
    this.imgvHr = imgvHr;
    this.imgvTopScore = imgvTopScore;
    this.timerVideo = timerVideo;
    this.tvCal = tvCal;
    this.tvHr = tvHr;
    this.tvLblBpm = tvLblBpm;
    this.tvLblCal = tvLblCal;
    this.tvLblPts = tvLblPts;
    this.tvPts = tvPts;
    this.viewBpm = viewBpm;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the parent; false uses the parent only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of an activity_video_player tree; the layout id picks the
    // concrete binding.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
