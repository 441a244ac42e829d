/*
 * Holds typed, final references to the sixteen views of the find_friends_item layout and offers
 * the static ways to obtain them. A caller either inflates the layout through an inflate overload
 * or wraps an already inflated row with bind. Both paths end in ViewDataBinding with
 * R.layout.find_friends_item as the key. FindFriendsItemBindingImpl supplies the views through the
 * protected constructor, so the fields are set once and keep pointing at the same row for the
 * binding's whole life.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.find_friends_item.
 */
public abstract class FindFriendsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final CircleImageView findFriendImg;

  @NonNull
  public final RelativeLayout findFriendImgLayout;

  @NonNull
  public final TextView findFriendTitle;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView instructorImage;

  /**
   * The layout's root view. FindFriendsItemBindingImpl fills it from slot 0 of the mapped views,
   * which is the root itself rather than a child found by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final LinearLayout removeBtn;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final View view;

  /**
   * Parameters are matched by position, and several neighbours share a type. Swapping two
   * ImageView arguments such as addImage and brandImg would still compile but wire the wrong
   * views, so the subclass must pass them in exactly this order.
   */
  protected FindFriendsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addBtn,
      ImageView addImage,
      TextView addText,
      ImageView brandImg,
      CircleImageView findFriendImg,
      RelativeLayout findFriendImgLayout,
      TextView findFriendTitle,
      ImageView friendIcon,
      ImageView instructorImage,
      LinearLayout layout,
      TextView profileImageInitial,
      LinearLayout removeBtn,
      ImageView removeImg,
      TextView removeText,
      TextView subText,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addImage = addImage;
    this.addText = addText;
    this.brandImg = brandImg;
    this.findFriendImg = findFriendImg;
    this.findFriendImgLayout = findFriendImgLayout;
    this.findFriendTitle = findFriendTitle;
    this.friendIcon = friendIcon;
    this.instructorImage = instructorImage;
    this.layout = layout;
    this.profileImageInitial = profileImageInitial;
    this.removeBtn = removeBtn;
    this.removeImg = removeImg;
    this.removeText = removeText;
    this.subText = subText;
    this.view = view;
  }

  /**
   * Uses DataBindingUtil's default component. With a non-null root and attachToRoot false, the
   * parent only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static FindFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindFriendsItemBinding>inflateInternal(inflater, R.layout.find_friends_item, root, attachToRoot, component);
  }

  @NonNull
  public static FindFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the row's root.
    return ViewDataBinding.<FindFriendsItemBinding>inflateInternal(inflater, R.layout.find_friends_item, null, false, component);
  }

  @NonNull
  public static FindFriendsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindFriendsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a find_friends_item inflation; the result
    // of the general bind is cast to this type.
    return (FindFriendsItemBinding)bind(component, view, R.layout.find_friends_item);
  }
}
