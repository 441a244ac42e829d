/*
 * Base type for the friend list screen's binding, exposing an add-friends button, a LinearLayout
 * for requests, two RecyclerViews and a ProgressBar. Two concrete subclasses, the default one and
 * the sw600dp one, fill these fields through the protected constructor in the same order. The
 * static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_friend_list, and the bind overloads wrap an inflated view. The component-free
 * forms use DataBindingUtil.getDefaultComponent().
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_friend_list.
 */
public abstract class FragmentFriendListBinding extends ViewDataBinding {
  @NonNull
  public final Button addFriendsBtn;

  @NonNull
  public final LinearLayout friendReqLayout;

  @NonNull
  public final RecyclerView myfriends;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView reqLayout;

  protected FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFriendsBtn,
      LinearLayout friendReqLayout,
      RecyclerView myfriends,
      ProgressBar progressLoader,
      RecyclerView reqLayout) {
    // Both subclasses pass 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are set once from the constructor arguments. A subclass that passes views in the
    // wrong order assigns them to the wrong names, or fails if the types differ.
    this.addFriendsBtn = addFriendsBtn;
    this.friendReqLayout = friendReqLayout;
    this.myfriends = myfriends;
    this.progressLoader = progressLoader;
    this.reqLayout = reqLayout;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the result is added to root depends on attachToRoot. Either way, root lends the
    // layout params.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the view comes back unattached.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_friend_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching concrete binding, which is returned as
    // this base type.
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
