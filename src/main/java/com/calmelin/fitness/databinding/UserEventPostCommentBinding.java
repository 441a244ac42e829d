/*
 * Holds the four views of the user_event_post_comment layout and the static entry points that
 * produce them: inflate builds a new tree and binding, bind wraps an existing tree. Each overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.user_event_post_comment, which
 * returns the subclass that finds the views by id. The constructor only stores them, so every
 * field is set before the binding is returned.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.user_event_post_comment.
 */
public abstract class UserEventPostCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentProfileImageInitialText;

  @NonNull
  public final TextView commentText;

  /**
   * Typed as CircleImageView, so callers get that class's API on top of ImageView's; filled from
   * slot 1, comment_user_badge_img.
   */
  @NonNull
  public final CircleImageView commentUserBadgeImg;

  /**
   * Typed as a plain View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View dividerVerticleBottom;

  protected UserEventPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentProfileImageInitialText,
      TextView commentText,
      CircleImageView commentUserBadgeImg,
      View dividerVerticleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentProfileImageInitialText = commentProfileImageInitialText;
    this.commentText = commentText;
    this.commentUserBadgeImg = commentUserBadgeImg;
    this.dividerVerticleBottom = dividerVerticleBottom;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the caller adds the returned
   * view; when true the view is added to root.
   */
  @NonNull
  public static UserEventPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passes through untouched; non-deprecated overloads use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static UserEventPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserEventPostCommentBinding>inflateInternal(inflater, R.layout.user_event_post_comment, root, attachToRoot, component);
  }

  @NonNull
  public static UserEventPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the root view carries no parent layout params.
   */
  @NonNull
  @Deprecated
  public static UserEventPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserEventPostCommentBinding>inflateInternal(inflater, R.layout.user_event_post_comment, null, false, component);
  }

  @NonNull
  public static UserEventPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to be the root of a user_event_post_comment tree for the cast of the returned binding
   * to hold.
   */
  @NonNull
  @Deprecated
  public static UserEventPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserEventPostCommentBinding)bind(component, view, R.layout.user_event_post_comment);
  }
}
