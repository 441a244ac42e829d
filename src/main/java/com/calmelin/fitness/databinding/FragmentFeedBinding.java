/*
 * Exposes the thirteen views of the feed layout as public final fields and offers static ways to
 * inflate that layout or bind an already inflated tree. Callers reach the concrete binding only
 * through these factories: each passes R.layout.fragment_feed to the library, which chooses the
 * default or the sw600dp implementation from the inflated root and returns it typed as this class.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and then reach
 * the same deprecated call.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_feed.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final Button addFriendsBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button createPostBtn;

  @NonNull
  public final LinearLayout createPostLayout;

  @NonNull
  public final RecyclerView friendsEventsRecycle;

  @NonNull
  public final ImageView imgvDropDown;

  @NonNull
  public final LinearLayout noPostLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recycleFriendlist;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView txtallmembersOrFriends;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass each view in
   * exactly that order; several share a type, so close and imgvDropDown, both ImageView, could be
   * swapped without a compile error.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFriendsBtn,
      ImageView close,
      Button createPostBtn,
      LinearLayout createPostLayout,
      RecyclerView friendsEventsRecycle,
      ImageView imgvDropDown,
      LinearLayout noPostLayout,
      ProgressBar progressLoader,
      RecyclerView recycleFriendlist,
      FrameLayout standardBottomSheet,
      TextView title,
      TextView tvLearnMore,
      TextView txtallmembersOrFriends) {
    // _localFieldCount sizes the library's table of observed fields; the implementations pass 0
    // because they observe nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsBtn = addFriendsBtn;
    this.close = close;
    this.createPostBtn = createPostBtn;
    this.createPostLayout = createPostLayout;
    this.friendsEventsRecycle = friendsEventsRecycle;
    this.imgvDropDown = imgvDropDown;
    this.noPostLayout = noPostLayout;
    this.progressLoader = progressLoader;
    this.recycleFriendlist = recycleFriendlist;
    this.standardBottomSheet = standardBottomSheet;
    this.title = title;
    this.tvLearnMore = tvLearnMore;
    this.txtallmembersOrFriends = txtallmembersOrFriends;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params for the feed's root element.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind reads the layout tag on view to pick the implementation, so view must be the
    // root of a tree inflated from this layout.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
