/*
 * Declares the two typed view handles of the friends-of-friends screen: a progress bar and a list.
 * The inflate overloads build a new tree from R.layout.fragment_friends_of_friends and bind wraps
 * an existing one. Each non-deprecated overload adds the default binding component before
 * forwarding to its deprecated twin, which calls into ViewDataBinding. A subclass sets both fields
 * once, through the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_friends_of_friends.
 */
public abstract class FragmentFriendsOfFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive already cast, in field-name order. _localFieldCount is 0 for the subclass shown.
   */
  protected FragmentFriendsOfFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoader = progressLoader;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFriendsOfFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsOfFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentFriendsOfFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends_of_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsOfFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsOfFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree.
    return ViewDataBinding.<FragmentFriendsOfFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends_of_friends, null, false, component);
  }

  @NonNull
  public static FragmentFriendsOfFriendsBinding bind(@NonNull View view) {
    // Wraps a tree inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsOfFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects a subclass of this type.
    return (FragmentFriendsOfFriendsBinding)bind(component, view, R.layout.fragment_friends_of_friends);
  }
}
