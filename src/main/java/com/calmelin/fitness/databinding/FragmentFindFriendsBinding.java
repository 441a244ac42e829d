/*
 * Gives typed access to the eleven views of the find-friends layout: the search box and icon, two
 * recyclers, the no-match and invite sections and a progress loader. Instances come only from the
 * static inflate and bind methods, which hand R.layout.fragment_find_friends to the data binding
 * library and return the implementation it selects for the inflated root. The component-free
 * overloads differ from the deprecated ones only in supplying the default component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Binding for R.layout.fragment_find_friends.
 */
public abstract class FragmentFindFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView explainBrieflyHow;

  @NonNull
  public final RecyclerView friendsRecycle;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView invitefriends;

  @NonNull
  public final LinearLayout noMatch;

  @NonNull
  public final TextView noMatchSpanTxt;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final Button sendInviteBtn;

  @NonNull
  public final RecyclerView suggestedRecycle;

  /**
   * Views arrive in alphabetical order of field name, not layout order, with explainBrieflyHow
   * first and suggestedRecycle last; subclasses must match that order because the TextView and
   * RecyclerView parameters are interchangeable to the compiler.
   */
  protected FragmentFindFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explainBrieflyHow,
      RecyclerView friendsRecycle,
      LinearLayout inviteLayout,
      TextView invitefriends,
      LinearLayout noMatch,
      TextView noMatchSpanTxt,
      ProgressBar progressLoader,
      TextView searchIcon,
      EditText searchText,
      Button sendInviteBtn,
      RecyclerView suggestedRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainBrieflyHow = explainBrieflyHow;
    this.friendsRecycle = friendsRecycle;
    this.inviteLayout = inviteLayout;
    this.invitefriends = invitefriends;
    this.noMatch = noMatch;
    this.noMatchSpanTxt = noMatchSpanTxt;
    this.progressLoader = progressLoader;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.sendInviteBtn = sendInviteBtn;
    this.suggestedRecycle = suggestedRecycle;
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument form; with attachToRoot false the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindFriendsBinding>inflateInternal(inflater, R.layout.fragment_find_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are dropped until the caller
    // attaches it.
    return ViewDataBinding.<FragmentFindFriendsBinding>inflateInternal(inflater, R.layout.fragment_find_friends, null, false, component);
  }

  @NonNull
  public static FragmentFindFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from this layout, or the library cannot match it to
    // this binding's implementation.
    return (FragmentFindFriendsBinding)bind(component, view, R.layout.fragment_find_friends);
  }
}
