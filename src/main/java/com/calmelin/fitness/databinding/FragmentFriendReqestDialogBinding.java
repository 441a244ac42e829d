/*
 * Base type for the friend request dialog's binding. It exposes two buttons, a CircleImageView
 * from the hdodenhof circleimageview library, and TextViews for name, profileImageInitial and
 * state. Concrete bindings hand these views to the protected constructor. Callers obtain one
 * through the inflate overloads, which go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_friend_reqest_dialog, or through bind for a view already inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_friend_reqest_dialog.
 */
public abstract class FragmentFriendReqestDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final TextView state;

  protected FragmentFriendReqestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      CircleImageView image,
      TextView name,
      Button okButton,
      TextView profileImageInitial,
      TextView state) {
    // The observable-field count is forwarded to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each public field takes the parameter of the same name. A subclass must pass the views in
    // this declared order, since a swap of two TextViews would not fail and would silently
    // mislabel them.
    this.cancelButton = cancelButton;
    this.image = image;
    this.name = name;
    this.okButton = okButton;
    this.profileImageInitial = profileImageInitial;
    this.state = state;
  }

  @NonNull
  public static FragmentFriendReqestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendReqestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned view is
    // detached.
    return ViewDataBinding.<FragmentFriendReqestDialogBinding>inflateInternal(inflater, R.layout.fragment_friend_reqest_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendReqestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendReqestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned view, for example as dialog
    // content.
    return ViewDataBinding.<FragmentFriendReqestDialogBinding>inflateInternal(inflater, R.layout.fragment_friend_reqest_dialog, null, false, component);
  }

  @NonNull
  public static FragmentFriendReqestDialogBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_friend_reqest_dialog, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendReqestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the concrete binding, which is then cast to this type.
    return (FragmentFriendReqestDialogBinding)bind(component, view, R.layout.fragment_friend_reqest_dialog);
  }
}
