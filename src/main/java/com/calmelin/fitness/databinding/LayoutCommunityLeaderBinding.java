/*
 * Exposes ten views of the layout_community_leader layout, from a Guideline to a CircleImageView,
 * as public final fields set once by the constructor. Subclasses look the views up for each layout
 * variant and pass them in the constructor's parameter order. The static inflate and bind
 * overloads all reach ViewDataBinding's inflateInternal or bind with the layout id, using the
 * default component when none is passed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.layout_community_leader.
 */
public abstract class LayoutCommunityLeaderBinding extends ViewDataBinding {
  /**
   * The guideline is a ConstraintLayout helper rather than drawn content, but it is bound like any
   * other id'd view.
   */
  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final ImageView iconForFriend;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imgvTopScore;

  @NonNull
  public final TextView profileImageInitial;

  /**
   * Both implementations fill this field from slot 0, so it holds the layout's root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLeaderScore;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters are in alphabetical order of field names, and both implementations pass their casts
   * in this same order.
   */
  protected LayoutCommunityLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline49,
      ImageView iconForFriend,
      CircleImageView image,
      ImageView imgvTopScore,
      TextView profileImageInitial,
      ConstraintLayout profileLayout,
      TextView tvLeaderName,
      TextView tvLeaderScore,
      TextView tvRank,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline49 = guideline49;
    this.iconForFriend = iconForFriend;
    this.image = image;
    this.imgvTopScore = imgvTopScore;
    this.profileImageInitial = profileImageInitial;
    this.profileLayout = profileLayout;
    this.tvLeaderName = tvLeaderName;
    this.tvLeaderScore = tvLeaderScore;
    this.tvRank = tvRank;
    this.tvState = tvState;
  }

  @NonNull
  public static LayoutCommunityLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutCommunityLeaderBinding>inflateInternal(inflater, R.layout.layout_community_leader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutCommunityLeaderBinding>inflateInternal(inflater, R.layout.layout_community_leader, null, false, component);
  }

  @NonNull
  public static LayoutCommunityLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityLeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (LayoutCommunityLeaderBinding)bind(component, view, R.layout.layout_community_leader);
  }
}
