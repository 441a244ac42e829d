/*
 * Exposes the twenty views of fragment_post_detail as typed, non-null, final fields, and creates
 * instances by inflating that layout or by binding a root that is already inflated. The public
 * factories add the default component from DataBindingUtil and delegate to deprecated overloads
 * that pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass resolves the views and passes them through the protected constructor, which stores each
 * one exactly once.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_post_detail.
 */
public abstract class FragmentPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentSelection;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView deletePostBtn;

  @NonNull
  public final TextView nameAndDate;

  @NonNull
  public final FrameLayout postCommentFrame;

  @NonNull
  public final TextView postCommentInitial;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library, so any code using this
   * field needs that dependency on the classpath.
   */
  @NonNull
  public final CircleImageView postCommentProfile;

  /**
   * This and recycleFriendlist are separate RecyclerViews, and each needs its own adapter.
   */
  @NonNull
  public final RecyclerView postCommentRecycle;

  @NonNull
  public final EditText postReplayLayout;

  @NonNull
  public final Button postReplyBtn;

  /**
   * Typed as a plain FrameLayout, so pager methods are not available on this reference.
   */
  @NonNull
  public final FrameLayout postViewPager;

  @NonNull
  public final RecyclerView recycleFriendlist;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final ImageView strongArmSelection;

  @NonNull
  public final TextView strongCount;

  @NonNull
  public final LinearLayout strongLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView turnOfTxt;

  /**
   * The twenty view parameters follow the field declaration order, and the subclass's super call
   * must pass them in exactly that order. There are seven TextViews, four ImageViews, three
   * FrameLayouts and two RecyclerViews, so swapping two views of the same type would still compile
   * but wire the wrong view.
   */
  protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView commentCount,
      ImageView commentSelection,
      TextView commentText,
      ImageView deletePostBtn,
      TextView nameAndDate,
      FrameLayout postCommentFrame,
      TextView postCommentInitial,
      CircleImageView postCommentProfile,
      RecyclerView postCommentRecycle,
      EditText postReplayLayout,
      Button postReplyBtn,
      FrameLayout postViewPager,
      RecyclerView recycleFriendlist,
      FrameLayout standardBottomSheet,
      ImageView strongArmSelection,
      TextView strongCount,
      LinearLayout strongLayout,
      TextView title,
      TextView turnOfTxt) {
    // The component, root and local field count go to ViewDataBinding before any field is
    // assigned, because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.commentCount = commentCount;
    this.commentSelection = commentSelection;
    this.commentText = commentText;
    this.deletePostBtn = deletePostBtn;
    this.nameAndDate = nameAndDate;
    this.postCommentFrame = postCommentFrame;
    this.postCommentInitial = postCommentInitial;
    this.postCommentProfile = postCommentProfile;
    this.postCommentRecycle = postCommentRecycle;
    this.postReplayLayout = postReplayLayout;
    this.postReplyBtn = postReplyBtn;
    this.postViewPager = postViewPager;
    this.recycleFriendlist = recycleFriendlist;
    this.standardBottomSheet = standardBottomSheet;
    this.strongArmSelection = strongArmSelection;
    this.strongCount = strongCount;
    this.strongLayout = strongLayout;
    this.title = title;
    this.turnOfTxt = turnOfTxt;
  }

  /**
   * Layout parameters come from root when it is non-null; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_post_detail layout, because the lookup result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
  }
}
