/*
 * Exposes 42 views of the community fragment layout as final, non-null fields. Static factories
 * either inflate R.layout.fragment_community or bind a view that is already inflated. Field types
 * come from several libraries: ConstraintLayout and its Guideline, NestedScrollView, RecyclerView,
 * and CircleImageView from the hdodenhof circleimageview library. The constructor stores each view
 * from a list of arguments taken by position. Every non-deprecated factory forwards to a
 * deprecated overload with DataBindingUtil's default component, and those overloads call into
 * ViewDataBinding.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.calmelin.fitness.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final Button addFriendsBtn;

  @NonNull
  public final TextView allMembers;

  @NonNull
  public final ImageView allMembersDown;

  @NonNull
  public final ConstraintLayout clConnectedDevices;

  @NonNull
  public final TextView classesTxt;

  @NonNull
  public final ImageView connectedArrow;

  /**
   * divider, divider1, divider4 and weekSection are held as plain View. Without a cast, only View
   * methods such as setVisibility are available on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView emptyAlertMessage;

  @NonNull
  public final FrameLayout frmListOrBlank;

  /**
   * A Guideline only positions other children of a ConstraintLayout and draws nothing itself.
   * Moving one means calling its own setters, such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgvDropDown;

  @NonNull
  public final ImageView imgvEmptyList;

  @NonNull
  public final ImageView imgvEmptyListFriends;

  @NonNull
  public final LinearLayout llBlankLayout;

  @NonNull
  public final LinearLayout llBlankLayoutFriends;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView pointsTxt;

  /**
   * CircleImageView is an ImageView subclass, so code written to load images into an ImageView
   * also works on it.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvScoreList;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvLabelMyPoints;

  @NonNull
  public final TextView tvLabelMyRank;

  @NonNull
  public final TextView tvLabelMyRecord;

  @NonNull
  public final TextView tvLabelRank;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMyRecord;

  @NonNull
  public final ImageView tvMyRecordIcon;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankCenter;

  @NonNull
  public final ImageView tvRankIcon;

  @NonNull
  public final TextView tvTimeSelected;

  @NonNull
  public final View weekSection;

  /**
   * All 42 views are taken by position, and many share a type. For example, tvPoints and tvRank
   * are both TextViews, so swapping them in a subclass call still compiles but gives each field
   * the other's view.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFriendsBtn, TextView allMembers, ImageView allMembersDown,
      ConstraintLayout clConnectedDevices, TextView classesTxt, ImageView connectedArrow,
      View divider, View divider1, View divider4, TextView emptyAlertMessage,
      FrameLayout frmListOrBlank, Guideline guideline25, Guideline guideline51,
      Guideline guideline53, Guideline guideline54, Guideline guideline55, Guideline guideline60,
      ImageView imageView5, ImageView imgvDropDown, ImageView imgvEmptyList,
      ImageView imgvEmptyListFriends, LinearLayout llBlankLayout, LinearLayout llBlankLayoutFriends,
      NestedScrollView nestedScroll, TextView pointsTxt, CircleImageView profileImage,
      ProgressBar progressLoader, RecyclerView rvScoreList, TextView textView11,
      TextView tvLabelMyPoints, TextView tvLabelMyRank, TextView tvLabelMyRecord,
      TextView tvLabelRank, TextView tvLearnMore, TextView tvMyRecord, ImageView tvMyRecordIcon,
      TextView tvPoints, TextView tvRank, TextView tvRankCenter, ImageView tvRankIcon,
      TextView tvTimeSelected, View weekSection) {
    // _localFieldCount sizes the base class's tracking of observable fields. It is separate from
    // the views passed after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsBtn = addFriendsBtn;
    this.allMembers = allMembers;
    this.allMembersDown = allMembersDown;
    this.clConnectedDevices = clConnectedDevices;
    this.classesTxt = classesTxt;
    this.connectedArrow = connectedArrow;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider4 = divider4;
    this.emptyAlertMessage = emptyAlertMessage;
    this.frmListOrBlank = frmListOrBlank;
    this.guideline25 = guideline25;
    this.guideline51 = guideline51;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline60 = guideline60;
    this.imageView5 = imageView5;
    this.imgvDropDown = imgvDropDown;
    this.imgvEmptyList = imgvEmptyList;
    this.imgvEmptyListFriends = imgvEmptyListFriends;
    this.llBlankLayout = llBlankLayout;
    this.llBlankLayoutFriends = llBlankLayoutFriends;
    this.nestedScroll = nestedScroll;
    this.pointsTxt = pointsTxt;
    this.profileImage = profileImage;
    this.progressLoader = progressLoader;
    this.rvScoreList = rvScoreList;
    this.textView11 = textView11;
    this.tvLabelMyPoints = tvLabelMyPoints;
    this.tvLabelMyRank = tvLabelMyRank;
    this.tvLabelMyRecord = tvLabelMyRecord;
    this.tvLabelRank = tvLabelRank;
    this.tvLearnMore = tvLearnMore;
    this.tvMyRecord = tvMyRecord;
    this.tvMyRecordIcon = tvMyRecordIcon;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvRankCenter = tvRankCenter;
    this.tvRankIcon = tvRankIcon;
    this.tvTimeSelected = tvTimeSelected;
    this.weekSection = weekSection;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only supplies layout
    // parameters; with true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout attributes on the root element are not turned into layout
    // parameters. The caller therefore supplies them when adding the view.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set for the
    // app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding only if the view is the root of fragment_community. The layout id steers
    // which binding class the library creates.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
