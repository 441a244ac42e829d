/*
 * Gives typed access to the four views of the added_friend_item layout: a circular image, a title
 * text, an initial text and a remove icon. Every static inflate and bind overload ends in
 * ViewDataBinding and passes R.layout.added_friend_item. The overloads without a component
 * parameter first add DataBindingUtil's default component. The protected constructor only stores
 * views that a subclass has already looked up, and the fields are final, so they stay fixed for
 * the binding's lifetime.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.added_friend_item.
 */
public abstract class AddedFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView findFriendImg;

  @NonNull
  public final TextView findFriendTitle;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final ImageView removeIcon;

  /**
   * Subclasses must pass the views in this parameter order, which need not match their lookup
   * index order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected AddedFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView findFriendImg,
      TextView findFriendTitle,
      TextView profileImageInitial,
      ImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFriendImg = findFriendImg;
    this.findFriendTitle = findFriendTitle;
    this.profileImageInitial = profileImageInitial;
    this.removeIcon = removeIcon;
  }

  @NonNull
  public static AddedFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddedFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddedFriendItemBinding>inflateInternal(inflater, R.layout.added_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddedFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddedFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is not added to any
    // view group; the caller must attach it.
    return ViewDataBinding.<AddedFriendItemBinding>inflateInternal(inflater, R.layout.added_friend_item, null, false, component);
  }

  @NonNull
  public static AddedFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddedFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result to this type, which relies on the layout id given here.
    return (AddedFriendItemBinding)bind(component, view, R.layout.added_friend_item);
  }
}
