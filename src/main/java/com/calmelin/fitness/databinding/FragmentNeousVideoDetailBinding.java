/*
 * Gives typed access to the views of the video detail layout: titles and descriptions, dividers,
 * spacers, four recycler views, a progress loader, a button and the layouts that group them. The
 * data binding library creates the concrete subclass either when the layout is inflated or when a
 * root view already inflated from it is bound. Overloads without a component fetch the default
 * binding component and forward to deprecated twins that pass the layout id.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;

/**
 * Every field is annotated non-null, so code using this binding may reach each view without a null
 * check; the fields are final and set once, which ties the binding to the one tree it was built
 * from.
 */
public abstract class FragmentNeousVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button bookInviteFriendsBtn;

  @NonNull
  public final TextView classPlanList;

  @NonNull
  public final TextView classPlanText;

  @NonNull
  public final TextView detailSubtitle;

  @NonNull
  public final TextView detailTitle;

  /**
   * Dividers are typed as plain View, so only general View operations such as visibility or
   * background are available without a cast; the same holds for the other divider fields.
   */
  @NonNull
  public final View difficultyLayoutDivider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView durationIcon;

  /**
   * GridLayout places its children in rows and columns, so views added here at run time are
   * positioned by its grid rules.
   */
  @NonNull
  public final GridLayout equipLayout;

  @NonNull
  public final TextView friendsInvite;

  @NonNull
  public final LinearLayout friendsLayout;

  /**
   * Space draws nothing and only takes room; setting its visibility to gone removes that room from
   * the layout.
   */
  @NonNull
  public final Space friendsLinearLayoutSpace;

  @NonNull
  public final LinearLayout friendsStaticLayout;

  @NonNull
  public final LinearLayout genreContentLayout;

  @NonNull
  public final TextView genreTitle;

  @NonNull
  public final FrameLayout imageLayoutContainer;

  @NonNull
  public final View imageLayoutDivider;

  @NonNull
  public final View instructorDivider;

  @NonNull
  public final TextView instructorText;

  @NonNull
  public final LinearLayout instructorsLayout;

  /**
   * This layout has four RecyclerViews; each shows items only once it has both an adapter and a
   * layout manager, and each keeps its own adapter.
   */
  @NonNull
  public final RecyclerView instructorsRecycler;

  @NonNull
  public final RecyclerView instructorsRecyclerGeneric;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Space linearLayoutSpace;

  @NonNull
  public final TextView liveClassText;

  @NonNull
  public final TextView liveClassText1;

  @NonNull
  public final TextView moreExTitle;

  @NonNull
  public final TextView neousClassDescription;

  @NonNull
  public final TextView neousClassDescription1;

  @NonNull
  public final LinearLayout neousOtherLiveClass;

  @NonNull
  public final ConstraintLayout neousVideoDetailLayout;

  /**
   * Scrolls its content vertically and supports nested scrolling with scrolling children.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView otherliveclassRecycler;

  @NonNull
  public final LinearLayout participantLayout;

  @NonNull
  public final TextView privateTitle;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final LinearLayout propsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView requiredText;

  @NonNull
  public final View setupDivider;

  @NonNull
  public final LinearLayout setupLayout;

  @NonNull
  public final TextView star;

  @NonNull
  public final LinearLayout twowaylayout;

  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout,
   * so a subclass must pass each view in exactly this order. Many parameters share a type, such as
   * the TextViews or the plain Views, so a swapped pair still compiles but wires the wrong view.
   */
  protected FragmentNeousVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, Button bookInviteFriendsBtn, TextView classPlanList,
      TextView classPlanText, TextView detailSubtitle, TextView detailTitle,
      View difficultyLayoutDivider, View divider1, View divider2, TextView duration,
      ImageView durationIcon, GridLayout equipLayout, TextView friendsInvite,
      LinearLayout friendsLayout, Space friendsLinearLayoutSpace,
      LinearLayout friendsStaticLayout, LinearLayout genreContentLayout, TextView genreTitle,
      FrameLayout imageLayoutContainer, View imageLayoutDivider, View instructorDivider,
      TextView instructorText, LinearLayout instructorsLayout, RecyclerView instructorsRecycler,
      RecyclerView instructorsRecyclerGeneric, LinearLayout linearLayout9,
      Space linearLayoutSpace, TextView liveClassText, TextView liveClassText1,
      TextView moreExTitle, TextView neousClassDescription, TextView neousClassDescription1,
      LinearLayout neousOtherLiveClass, ConstraintLayout neousVideoDetailLayout,
      NestedScrollView nestedScrollView, RecyclerView otherliveclassRecycler,
      LinearLayout participantLayout, TextView privateTitle, ProgressBar progressLoader,
      LinearLayout propsLayout, RecyclerView recyclerView, TextView requiredText, View setupDivider,
      LinearLayout setupLayout, TextView star, LinearLayout twowaylayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bookInviteFriendsBtn = bookInviteFriendsBtn;
    this.classPlanList = classPlanList;
    this.classPlanText = classPlanText;
    this.detailSubtitle = detailSubtitle;
    this.detailTitle = detailTitle;
    this.difficultyLayoutDivider = difficultyLayoutDivider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.duration = duration;
    this.durationIcon = durationIcon;
    this.equipLayout = equipLayout;
    this.friendsInvite = friendsInvite;
    this.friendsLayout = friendsLayout;
    this.friendsLinearLayoutSpace = friendsLinearLayoutSpace;
    this.friendsStaticLayout = friendsStaticLayout;
    this.genreContentLayout = genreContentLayout;
    this.genreTitle = genreTitle;
    this.imageLayoutContainer = imageLayoutContainer;
    this.imageLayoutDivider = imageLayoutDivider;
    this.instructorDivider = instructorDivider;
    this.instructorText = instructorText;
    this.instructorsLayout = instructorsLayout;
    this.instructorsRecycler = instructorsRecycler;
    this.instructorsRecyclerGeneric = instructorsRecyclerGeneric;
    this.linearLayout9 = linearLayout9;
    this.linearLayoutSpace = linearLayoutSpace;
    this.liveClassText = liveClassText;
    this.liveClassText1 = liveClassText1;
    this.moreExTitle = moreExTitle;
    this.neousClassDescription = neousClassDescription;
    this.neousClassDescription1 = neousClassDescription1;
    this.neousOtherLiveClass = neousOtherLiveClass;
    this.neousVideoDetailLayout = neousVideoDetailLayout;
    this.nestedScrollView = nestedScrollView;
    this.otherliveclassRecycler = otherliveclassRecycler;
    this.participantLayout = participantLayout;
    this.privateTitle = privateTitle;
    this.progressLoader = progressLoader;
    this.propsLayout = propsLayout;
    this.recyclerView = recyclerView;
    this.requiredText = requiredText;
    this.setupDivider = setupDivider;
    this.setupLayout = setupLayout;
    this.star = star;
    this.twowaylayout = twowaylayout;
  }

  @NonNull
  public static FragmentNeousVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeousVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated tree to the parent; false uses the parent only to
    // resolve the root's layout parameters.
    return ViewDataBinding.<FragmentNeousVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_neous_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeousVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeousVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout parameters unresolved until the view is attached.
    return ViewDataBinding.<FragmentNeousVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_neous_video_detail, null, false, component);
  }

  public static FragmentNeousVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeousVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing the concrete subclass by the layout id given here,
    // so the view must be the root of this layout.
    return (FragmentNeousVideoDetailBinding)bind(component, view, R.layout.fragment_neous_video_detail);
  }
}
