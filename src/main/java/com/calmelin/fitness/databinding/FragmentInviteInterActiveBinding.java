/*
 * Holds public handles to the views of the invite layout and offers static ways to create its
 * binding. A subclass passes sixteen views to the protected constructor, which stores them in
 * final fields; guideline29 and guideline30 are the only @Nullable ones, so code using them must
 * check for null. The inflate overloads build R.layout.fragment_invite_inter_active through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view.
 * DataBindingUtil's default component is filled in when none is given.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;

public abstract class FragmentInviteInterActiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFriendLayout;

  @NonNull
  public final RecyclerView addedfriendRecycle;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View divider2;

  @NonNull
  public final NestedScrollView friends;

  @NonNull
  public final RecyclerView friendsRecycle;

  /**
   * May be null: FragmentInviteInterActiveBindingImpl passes null here and for guideline30.
   */
  @Nullable
  public final Guideline guideline29;

  @Nullable
  public final Guideline guideline30;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final LinearLayout noMatch;

  @NonNull
  public final TextView noMatchSpanTxt;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextInputLayout textField;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass its
   * slots in this sequence; _localFieldCount is 0 in the subclass shown.
   */
  protected FragmentInviteInterActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addFriendLayout, RecyclerView addedfriendRecycle,
      Button cancelBtn, View divider2, NestedScrollView friends, RecyclerView friendsRecycle,
      Guideline guideline29, Guideline guideline30, ConstraintLayout inviteLayout,
      LinearLayout noMatch, TextView noMatchSpanTxt, ProgressBar progressLoader,
      ImageView searchIcon, TextInputEditText searchText, Button sendBtn,
      TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendLayout = addFriendLayout;
    this.addedfriendRecycle = addedfriendRecycle;
    this.cancelBtn = cancelBtn;
    this.divider2 = divider2;
    this.friends = friends;
    this.friendsRecycle = friendsRecycle;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.inviteLayout = inviteLayout;
    this.noMatch = noMatch;
    this.noMatchSpanTxt = noMatchSpanTxt;
    this.progressLoader = progressLoader;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.sendBtn = sendBtn;
    this.textField = textField;
  }

  @NonNull
  public static FragmentInviteInterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteInterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding for it is returned
    // either way.
    return ViewDataBinding.<FragmentInviteInterActiveBinding>inflateInternal(inflater, R.layout.fragment_invite_inter_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteInterActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the overload below passes a null parent and false, leaving the caller
    // to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteInterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the layout's root element are not applied during inflation.
    return ViewDataBinding.<FragmentInviteInterActiveBinding>inflateInternal(inflater, R.layout.fragment_invite_inter_active, null, false, component);
  }

  public static FragmentInviteInterActiveBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteInterActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against R.layout.fragment_invite_inter_active and casts it to
    // this type.
    return (FragmentInviteInterActiveBinding)bind(component, view, R.layout.fragment_invite_inter_active);
  }
}
