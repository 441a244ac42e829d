/*
 * Declares the typed view handles of the friend detail screen and the static ways to obtain them.
 * inflate builds a new tree from R.layout.fragment_friends_detail and bind wraps a tree already
 * inflated. Each non-deprecated overload fills in the default binding component and forwards to a
 * deprecated twin that calls into ViewDataBinding. Subclasses set the thirteen final fields once,
 * through the protected constructor. The default and sw600dp subclasses map the same ids to the
 * same slots, so callers see the same fields on both.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_friends_detail.
 */
public abstract class FragmentFriendsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout achievementsLayout;

  /**
   * Typed as CircleImageView, so its own methods can be called without a cast.
   */
  @NonNull
  public final CircleImageView findFriendImg;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final RecyclerView friendsOfFriend;

  @NonNull
  public final LinearLayout friensFriendsLayout;

  /**
   * The only scroll container among the fields. The other handles named here may or may not sit
   * inside it, depending on the layout.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView ponintNumberText;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recentAchievementRecycler;

  @NonNull
  public final RecyclerView recentClassesRecycle;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final Button removeBtn;

  /**
   * Receives thirteen views already cast, in alphabetical field order. _localFieldCount is 0 for
   * both subclasses shown, because neither observes any field.
   */
  protected FragmentFriendsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout achievementsLayout,
      CircleImageView findFriendImg,
      TextView friendTitle,
      RecyclerView friendsOfFriend,
      LinearLayout friensFriendsLayout,
      NestedScrollView nestedScroll,
      TextView ponintNumberText,
      TextView profileImageInitial,
      ProgressBar progressLoader,
      RecyclerView recentAchievementRecycler,
      RecyclerView recentClassesRecycle,
      LinearLayout recentLayout,
      Button removeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsLayout = achievementsLayout;
    this.findFriendImg = findFriendImg;
    this.friendTitle = friendTitle;
    this.friendsOfFriend = friendsOfFriend;
    this.friensFriendsLayout = friensFriendsLayout;
    this.nestedScroll = nestedScroll;
    this.ponintNumberText = ponintNumberText;
    this.profileImageInitial = profileImageInitial;
    this.progressLoader = progressLoader;
    this.recentAchievementRecycler = recentAchievementRecycler;
    this.recentClassesRecycle = recentClassesRecycle;
    this.recentLayout = recentLayout;
    this.removeBtn = removeBtn;
  }

  @NonNull
  public static FragmentFriendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the tree stays detached and root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the type argument sets only the compile-time
    // return type.
    return ViewDataBinding.<FragmentFriendsDetailBinding>inflateInternal(inflater, R.layout.fragment_friends_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a tree with no parent layout parameters.
    return ViewDataBinding.<FragmentFriendsDetailBinding>inflateInternal(inflater, R.layout.fragment_friends_detail, null, false, component);
  }

  @NonNull
  public static FragmentFriendsDetailBinding bind(@NonNull View view) {
    // Wraps a view tree inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id selects a subclass of this type.
    return (FragmentFriendsDetailBinding)bind(component, view, R.layout.fragment_friends_detail);
  }
}
