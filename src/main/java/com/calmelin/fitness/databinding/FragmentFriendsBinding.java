/*
 * Declares the typed view handles of the friends screen and the static ways to obtain them. The
 * inflate overloads build a new tree from R.layout.fragment_friends, while bind wraps a tree that
 * is already inflated. Each non-deprecated overload only adds the default binding component and
 * forwards to its deprecated twin, which calls into ViewDataBinding. Subclasses fill the final
 * fields once, through the protected constructor. Both subclasses shown, default and sw600dp, map
 * the same nine ids to the same slots, so callers see identical fields whichever variant is
 * inflated.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.fragment_friends.
 */
public abstract class FragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button addFriendsBtn;

  @NonNull
  public final LinearLayout emptyTextLayout;

  @NonNull
  public final TextView friendListButton;

  @NonNull
  public final LinearLayout friendsLayout;

  @NonNull
  public final RecyclerView friendsRecycle;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recentRecycler;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final TextView recevivedReq;

  /**
   * Views arrive already cast, in field-name order rather than layout order. _localFieldCount is
   * the number of observable fields a subclass tracks; both subclasses shown pass 0.
   */
  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFriendsBtn,
      LinearLayout emptyTextLayout,
      TextView friendListButton,
      LinearLayout friendsLayout,
      RecyclerView friendsRecycle,
      ProgressBar progressLoader,
      RecyclerView recentRecycler,
      TextView recentText,
      TextView recevivedReq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsBtn = addFriendsBtn;
    this.emptyTextLayout = emptyTextLayout;
    this.friendListButton = friendListButton;
    this.friendsLayout = friendsLayout;
    this.friendsRecycle = friendsRecycle;
    this.progressLoader = progressLoader;
    this.recentRecycler = recentRecycler;
    this.recentText = recentText;
    this.recevivedReq = recevivedReq;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component spares callers from holding one. When attachToRoot is false,
    // root only lends layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for it. The type argument only fixes the
    // static return type.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View view) {
    // For a tree that was inflated without this class; the default component is filled in as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given here selects a subclass of this type.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
