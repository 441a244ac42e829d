/*
 * Holds typed, final references to the views of the friends_events layout, so callers reach each
 * view through a field instead of looking it up by id. The static inflate and bind methods are the
 * entry points. They all end in ViewDataBinding's inflateInternal or its protected bind, with
 * R.layout.friends_events as the layout id. FriendsEventsBindingImpl then resolves each view and
 * passes it into the protected constructor, which sets every field once. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.utils.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that FriendsEventsBindingImpl can supply the view lookup and the binding-cycle
 * methods of ViewDataBinding; this class fixes only the set of view fields and the factory
 * methods.
 */
public abstract class FriendsEventsBinding extends ViewDataBinding {
  /**
   * Callers must pass the views in exactly this parameter order. FriendsEventsBindingImpl passes
   * them from its bindings array in the same sequence, so adding, removing or reordering a
   * parameter needs the same change in its argument list. A parameter may be null:
   * FriendsEventsBindingImpl passes a literal null for newEventProfileImageInitial.
   */
  protected FriendsEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout StrongLikeLayout, ImageView bannerImg, ImageView bannerImgPrograms,
      RecyclerView bannerRecyclerView, TextView bannerTitleProgram, Button btnTakeThis,
      ImageView centerArmIcon, ConstraintLayout constraintLayoutEventBannerImg,
      ConstraintLayout constraintLayoutEventBannerImgForPrograms,
      ConstraintLayout constraintLayoutEventButton, ConstraintLayout constraintLayoutEventText,
      ConstraintLayout constraintLayoutNewEventBanner, ConstraintLayout constraintLayoutUserEvent,
      View divider, DotsIndicator dotsIndicator, ConstraintLayout feedFriendEvents,
      FrameLayout frameLayoutForStrongCount, FrameLayout frameLayoutForStrongLike,
      TextView friendsInvite, Space friendsLinearLayoutSpace, LinearLayout friendsStaticLayout,
      Guideline guideline4, Guideline guideline40, Guideline guideline41,
      Guideline guideline43, Guideline guideline44, Guideline guidelineEvent40,
      FrameLayout imageEvent, ImageView imgViewFour, ImageView imgViewOne, ImageView imgViewThree,
      ImageView imgViewTwo, LinearLayout linear1, LinearLayout linear2, LinearLayout linearLayout9,
      TextView moreComments, TextView newEventBanner, TextView newEventProfileImageInitial,
      FrameLayout newEventProfileLayout, CircleImageView newEventUserBadgeImg, View newEventsLayout,
      LinearLayout newEventsRelatedCard, TextView participantBannerTitle,
      LinearLayout participantLayout, View participantLayoutProgram,
      ConstraintLayout postViewPager, FrameLayout profileBadgeImg, TextView profileImageInitial,
      TextView profileImageInitialBadge, TextView profileImageInitialImgEvent,
      TextView profileImageInitialProgram, FrameLayout profileLayout,
      FrameLayout profileLayoutProgram, CardView relatedCard, CardView relatedCardPrograms,
      ImageView strongArmSelection, TextView strongCount, LinearLayout strongLayout, View timeLine,
      TextView txtViewBadge, TextView txtViewNeous, CircleImageView userBadgeImg,
      CircleImageView userBadgeImgProfile, CircleImageView userBadgeImgProgram,
      LinearLayout userCommentsList, TextView userEventBanner, TextView userEventCommentCount,
      LinearLayout userEventCommentLayout, ImageView userEventCommentSelection,
      CircleImageView userEventImgProfile, FrameLayout userEventProfileLayout,
      ImageView userEventStrongArmSelection, TextView userEventStrongCount,
      LinearLayout userEventStrongLayout, CircleImageView userEventUserBadgeImg,
      TextView userEventUserBadgeImgText, FrameLayout userEventframeLayoutForComment,
      FrameLayout userEventframeLayoutForStrongCount, ConstraintLayout userEventsLayout,
      Guideline userGuideline44, Guideline userGuideline45, LinearLayout userLikeAndComments,
      RecyclerView userpostCommentRecyclerView,
      WrapContentHeightViewPager viewPager) {
    // The super call has to come first. It records the binding component, the root view and the
    // number of observed local fields, which is 0 when called from FriendsEventsBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. The fields are final,
    // so this constructor is the only place they can be set and they never change afterwards.
    this.StrongLikeLayout = StrongLikeLayout;
    this.bannerImg = bannerImg;
    this.bannerImgPrograms = bannerImgPrograms;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bannerTitleProgram = bannerTitleProgram;
    this.btnTakeThis = btnTakeThis;
    this.centerArmIcon = centerArmIcon;
    this.constraintLayoutEventBannerImg = constraintLayoutEventBannerImg;
    this.constraintLayoutEventBannerImgForPrograms = constraintLayoutEventBannerImgForPrograms;
    this.constraintLayoutEventButton = constraintLayoutEventButton;
    this.constraintLayoutEventText = constraintLayoutEventText;
    this.constraintLayoutNewEventBanner = constraintLayoutNewEventBanner;
    this.constraintLayoutUserEvent = constraintLayoutUserEvent;
    this.divider = divider;
    this.dotsIndicator = dotsIndicator;
    this.feedFriendEvents = feedFriendEvents;
    this.frameLayoutForStrongCount = frameLayoutForStrongCount;
    this.frameLayoutForStrongLike = frameLayoutForStrongLike;
    this.friendsInvite = friendsInvite;
    this.friendsLinearLayoutSpace = friendsLinearLayoutSpace;
    this.friendsStaticLayout = friendsStaticLayout;
    this.guideline4 = guideline4;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guidelineEvent40 = guidelineEvent40;
    this.imageEvent = imageEvent;
    this.imgViewFour = imgViewFour;
    this.imgViewOne = imgViewOne;
    this.imgViewThree = imgViewThree;
    this.imgViewTwo = imgViewTwo;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linearLayout9 = linearLayout9;
    this.moreComments = moreComments;
    this.newEventBanner = newEventBanner;
    this.newEventProfileImageInitial = newEventProfileImageInitial;
    this.newEventProfileLayout = newEventProfileLayout;
    this.newEventUserBadgeImg = newEventUserBadgeImg;
    this.newEventsLayout = newEventsLayout;
    this.newEventsRelatedCard = newEventsRelatedCard;
    this.participantBannerTitle = participantBannerTitle;
    this.participantLayout = participantLayout;
    this.participantLayoutProgram = participantLayoutProgram;
    this.postViewPager = postViewPager;
    this.profileBadgeImg = profileBadgeImg;
    this.profileImageInitial = profileImageInitial;
    this.profileImageInitialBadge = profileImageInitialBadge;
    this.profileImageInitialImgEvent = profileImageInitialImgEvent;
    this.profileImageInitialProgram = profileImageInitialProgram;
    this.profileLayout = profileLayout;
    this.profileLayoutProgram = profileLayoutProgram;
    this.relatedCard = relatedCard;
    this.relatedCardPrograms = relatedCardPrograms;
    this.strongArmSelection = strongArmSelection;
    this.strongCount = strongCount;
    this.strongLayout = strongLayout;
    this.timeLine = timeLine;
    this.txtViewBadge = txtViewBadge;
    this.txtViewNeous = txtViewNeous;
    this.userBadgeImg = userBadgeImg;
    this.userBadgeImgProfile = userBadgeImgProfile;
    this.userBadgeImgProgram = userBadgeImgProgram;
    this.userCommentsList = userCommentsList;
    this.userEventBanner = userEventBanner;
    this.userEventCommentCount = userEventCommentCount;
    this.userEventCommentLayout = userEventCommentLayout;
    this.userEventCommentSelection = userEventCommentSelection;
    this.userEventImgProfile = userEventImgProfile;
    this.userEventProfileLayout = userEventProfileLayout;
    this.userEventStrongArmSelection = userEventStrongArmSelection;
    this.userEventStrongCount = userEventStrongCount;
    this.userEventStrongLayout = userEventStrongLayout;
    this.userEventUserBadgeImg = userEventUserBadgeImg;
    this.userEventUserBadgeImgText = userEventUserBadgeImgText;
    this.userEventframeLayoutForComment = userEventframeLayoutForComment;
    this.userEventframeLayoutForStrongCount = userEventframeLayoutForStrongCount;
    this.userEventsLayout = userEventsLayout;
    this.userGuideline44 = userGuideline44;
    this.userGuideline45 = userGuideline45;
    this.userLikeAndComments = userLikeAndComments;
    this.userpostCommentRecyclerView = userpostCommentRecyclerView;
    this.viewPager = viewPager;
  }

  /**
   * The capital letter follows the view id StrongLike_layout as it stands.
   * FriendsEventsBindingImpl fills this field from slot 79 of its bindings array.
   */
  public final FrameLayout StrongLikeLayout;

  public final ImageView bannerImg;

  public final ImageView bannerImgPrograms;

  public final RecyclerView bannerRecyclerView;

  public final TextView bannerTitleProgram;

  public final Button btnTakeThis;

  public final ImageView centerArmIcon;

  public final ConstraintLayout constraintLayoutEventBannerImg;

  public final ConstraintLayout constraintLayoutEventBannerImgForPrograms;

  public final ConstraintLayout constraintLayoutEventButton;

  public final ConstraintLayout constraintLayoutEventText;

  public final ConstraintLayout constraintLayoutNewEventBanner;

  public final ConstraintLayout constraintLayoutUserEvent;

  public final View divider;

  public final DotsIndicator dotsIndicator;

  /**
   * FriendsEventsBindingImpl fills this field from slot 0 of its bindings array and then clears
   * this view's tag.
   */
  public final ConstraintLayout feedFriendEvents;

  public final FrameLayout frameLayoutForStrongCount;

  public final FrameLayout frameLayoutForStrongLike;

  public final TextView friendsInvite;

  public final Space friendsLinearLayoutSpace;

  public final LinearLayout friendsStaticLayout;

  public final Guideline guideline4;

  public final Guideline guideline40;

  public final Guideline guideline41;

  public final Guideline guideline43;

  public final Guideline guideline44;

  public final Guideline guidelineEvent40;

  public final FrameLayout imageEvent;

  public final ImageView imgViewFour;

  public final ImageView imgViewOne;

  public final ImageView imgViewThree;

  public final ImageView imgViewTwo;

  public final LinearLayout linear1;

  public final LinearLayout linear2;

  public final LinearLayout linearLayout9;

  public final TextView moreComments;

  public final TextView newEventBanner;

  /**
   * Null whenever the binding is built by FriendsEventsBindingImpl, which passes a literal null
   * here, so callers must check before use.
   */
  public final TextView newEventProfileImageInitial;

  public final FrameLayout newEventProfileLayout;

  public final CircleImageView newEventUserBadgeImg;

  /**
   * Declared only as View, so any subclass-specific call needs a cast by the caller.
   */
  public final View newEventsLayout;

  public final LinearLayout newEventsRelatedCard;

  public final TextView participantBannerTitle;

  public final LinearLayout participantLayout;

  /**
   * Declared only as View, like newEventsLayout, so callers get just the View API without a cast.
   */
  public final View participantLayoutProgram;

  public final ConstraintLayout postViewPager;

  public final FrameLayout profileBadgeImg;

  public final TextView profileImageInitial;

  public final TextView profileImageInitialBadge;

  public final TextView profileImageInitialImgEvent;

  public final TextView profileImageInitialProgram;

  public final FrameLayout profileLayout;

  public final FrameLayout profileLayoutProgram;

  public final CardView relatedCard;

  public final CardView relatedCardPrograms;

  public final ImageView strongArmSelection;

  public final TextView strongCount;

  public final LinearLayout strongLayout;

  public final View timeLine;

  public final TextView txtViewBadge;

  public final TextView txtViewNeous;

  public final CircleImageView userBadgeImg;

  public final CircleImageView userBadgeImgProfile;

  public final CircleImageView userBadgeImgProgram;

  public final LinearLayout userCommentsList;

  public final TextView userEventBanner;

  public final TextView userEventCommentCount;

  public final LinearLayout userEventCommentLayout;

  public final ImageView userEventCommentSelection;

  public final CircleImageView userEventImgProfile;

  public final FrameLayout userEventProfileLayout;

  public final ImageView userEventStrongArmSelection;

  public final TextView userEventStrongCount;

  public final LinearLayout userEventStrongLayout;

  public final CircleImageView userEventUserBadgeImg;

  public final TextView userEventUserBadgeImgText;

  public final FrameLayout userEventframeLayoutForComment;

  public final FrameLayout userEventframeLayoutForStrongCount;

  public final ConstraintLayout userEventsLayout;

  public final Guideline userGuideline44;

  public final Guideline userGuideline45;

  public final LinearLayout userLikeAndComments;

  public final RecyclerView userpostCommentRecyclerView;

  /**
   * Uses the app's WrapContentHeightViewPager type. The cast in FriendsEventsBindingImpl fails if
   * the layout puts a different view class at this id.
   */
  public final WrapContentHeightViewPager viewPager;

  /**
   * Passes the default component from DataBindingUtil on to the deprecated four-argument overload.
   * When root is null there is no parent, and attachToRoot has nothing to attach to.
   */
  @NonNull
  public static FriendsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the views with no parent and without attaching them, by way of the component-taking
   * overload further down. The layout parameters of the XML root therefore take effect only once
   * the caller adds the returned root to a parent.
   */
  @NonNull
  public static FriendsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the friends_events layout with the given binding component.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The optional parent view of the inflated layout.
   * @param attachToRoot True to attach the inflated layout to the parent view.
   * @param component The binding component to use.
   */
  @NonNull
  @Deprecated
  public static FriendsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here. inflateInternal inflates R.layout.friends_events
    // under the given root and builds the binding for the result. The explicit type argument
    // returns that binding already typed as FriendsEventsBinding.
    return ViewDataBinding.<FriendsEventsBinding>inflateInternal(inflater, R.layout.friends_events, root, attachToRoot, component);
  }

  /**
   * Deprecated like the other component-taking overloads.
   */
  @NonNull
  @Deprecated
  public static FriendsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false creates the view tree detached. The caller must add binding.getRoot()
    // to a parent itself.
    return inflate(inflater, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from friends_events, using the default component,
   * instead of inflating a new one.
   */
  @NonNull
  public static FriendsEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding's bind which layout the view came from, so the view must
   * be the root inflated from R.layout.friends_events. The cast is needed because that bind
   * returns the general ViewDataBinding type.
   */
  @Deprecated
  public static FriendsEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FriendsEventsBinding)bind(component, view, R.layout.friends_events);
  }
}
