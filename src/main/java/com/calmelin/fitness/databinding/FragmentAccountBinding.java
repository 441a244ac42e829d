/*
 * Declares the binding type for R.layout.fragment_account, with one public final reference for
 * each view the layout exposes. Those references are filled once through the protected
 * constructor. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete binding and returns it cast to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Because every field is final, the set of views a binding refers to is fixed for the binding's
 * whole life.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from a subclass that supplies the views; every static factory
 * below returns such an instance typed as this class.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView achievementsTitle;

  @NonNull
  public final ConstraintLayout achievmentsHistory;

  @NonNull
  public final ImageView agilityContainer;

  @NonNull
  public final TextView agilityPoint;

  @NonNull
  public final TextView agilityTitle;

  @NonNull
  public final TextView appVersion;

  /**
   * badgeContainer, badgeImg, badgeTitle and badgeCount each come as four fields numbered 1 to 4,
   * and same-kind fields share one type. Only the number tells them apart, so a swapped argument
   * compiles without error.
   */
  @NonNull
  public final LinearLayout badgeContainer1;

  @NonNull
  public final LinearLayout badgeContainer2;

  @NonNull
  public final LinearLayout badgeContainer3;

  @NonNull
  public final LinearLayout badgeContainer4;

  @NonNull
  public final TextView badgeCount1;

  @NonNull
  public final TextView badgeCount2;

  @NonNull
  public final TextView badgeCount3;

  @NonNull
  public final TextView badgeCount4;

  @NonNull
  public final ImageView badgeImg1;

  @NonNull
  public final ImageView badgeImg2;

  @NonNull
  public final ImageView badgeImg3;

  @NonNull
  public final ImageView badgeImg4;

  @NonNull
  public final TextView badgeTitle1;

  @NonNull
  public final TextView badgeTitle2;

  @NonNull
  public final TextView badgeTitle3;

  @NonNull
  public final TextView badgeTitle4;

  @NonNull
  public final ConstraintLayout badges;

  @NonNull
  public final ImageView bookmarkImg;

  @NonNull
  public final ConstraintLayout classList;

  @NonNull
  public final FrameLayout classesContainer;

  @NonNull
  public final TextView classesTitle;

  /**
   * The divider fields are typed as plain View, so the constructor accepts any view class at those
   * positions without a cast change.
   */
  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View divider98;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final FrameLayout downloadsContainer;

  @NonNull
  public final ConstraintLayout downloadsList;

  @NonNull
  public final ImageView editProfileIc;

  @NonNull
  public final ImageView enduranceContainer;

  @NonNull
  public final TextView endurancePoint;

  @NonNull
  public final TextView enduranceTitle;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final TextView favTitle;

  @NonNull
  public final FrameLayout favsContainer;

  @NonNull
  public final ConstraintLayout favsList;

  /**
   * goalCheck is the only CardView field, which is why androidx.cardview is imported.
   */
  @NonNull
  public final CardView goalCheck;

  @NonNull
  public final TextView goalDays;

  /**
   * The five Guideline fields are numbered 20, 22, 23, 24 and 26; these numbers carry no ordering
   * the code depends on.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline26;

  /**
   * half1 and half2 are the only RecyclerView fields. Nothing here sets an adapter or a layout
   * manager on them, so code using this binding must attach both before the lists can show items.
   */
  @NonNull
  public final RecyclerView half1;

  @NonNull
  public final RecyclerView half2;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ConstraintLayout historyToShow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayoutTags;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noBadgesText;

  @NonNull
  public final ConstraintLayout noBadgesToShow;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ConstraintLayout profile;

  /**
   * profileImage has the CircleImageView type from the de.hdodenhof library. Changing that view
   * class means changing this field, its import and the matching constructor parameter together.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileImageInitial;

  /**
   * progressLoader is the only ProgressBar reference the binding holds.
   */
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView setUpFitnessProfileText;

  @NonNull
  public final ConstraintLayout setupProfile;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final ImageView strengthContainer;

  @NonNull
  public final TextView strengthPoint;

  @NonNull
  public final TextView strengthTitle;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView viewAllAchievements;

  @NonNull
  public final TextView viewAllClasses;

  @NonNull
  public final TextView viewAllDownloads;

  @NonNull
  public final TextView viewAllFav;

  @NonNull
  public final TextView viewAllHistory;

  /**
   * Parameters follow the field declaration order, and a subclass passes its views by position in
   * that order. Reordering parameters therefore rebinds fields silently whenever neighbours share
   * a type. For example, swapping badgeCount1 and badgeCount2 still compiles, because both are
   * TextView, but each field would then point at the other's view.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, LinearLayout accountContainer, TextView accountTitle,
      TextView achievementsTitle, ConstraintLayout achievmentsHistory, ImageView agilityContainer,
      TextView agilityPoint, TextView agilityTitle, TextView appVersion, LinearLayout badgeContainer1,
      LinearLayout badgeContainer2, LinearLayout badgeContainer3, LinearLayout badgeContainer4,
      TextView badgeCount1, TextView badgeCount2, TextView badgeCount3, TextView badgeCount4,
      ImageView badgeImg1, ImageView badgeImg2, ImageView badgeImg3, ImageView badgeImg4,
      TextView badgeTitle1, TextView badgeTitle2, TextView badgeTitle3, TextView badgeTitle4,
      ConstraintLayout badges, ImageView bookmarkImg, ConstraintLayout classList,
      FrameLayout classesContainer, TextView classesTitle, View divider11, View divider12,
      View divider7, View divider8, View divider9, View divider98, ImageView downloadImg,
      TextView downloadTitle, FrameLayout downloadsContainer, ConstraintLayout downloadsList,
      ImageView editProfileIc, ImageView enduranceContainer, TextView endurancePoint,
      TextView enduranceTitle, ImageView favImg, TextView favTitle, FrameLayout favsContainer,
      ConstraintLayout favsList, CardView goalCheck, TextView goalDays, Guideline guideline20,
      Guideline guideline22, Guideline guideline23, Guideline guideline24, Guideline guideline26,
      RecyclerView half1, RecyclerView half2, TextView historyText, TextView historyTitle,
      ConstraintLayout historyToShow, LinearLayout linearLayout, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayoutTags, TextView location, TextView name,
      TextView noBadgesText, ConstraintLayout noBadgesToShow, TextView privacyPolicy,
      ConstraintLayout profile, CircleImageView profileImage, TextView profileImageInitial,
      ProgressBar progressLoader, TextView setUpFitnessProfileText, ConstraintLayout setupProfile,
      TextView signOut, ImageView strengthContainer, TextView strengthPoint,
      TextView strengthTitle, TextView termsOfService, TextView update, TextView viewAllAchievements,
      TextView viewAllClasses, TextView viewAllDownloads, TextView viewAllFav,
      TextView viewAllHistory) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored unchanged in the field of the same name; no view is looked up or
    // checked here.
    this.aboutUs = aboutUs;
    this.accountContainer = accountContainer;
    this.accountTitle = accountTitle;
    this.achievementsTitle = achievementsTitle;
    this.achievmentsHistory = achievmentsHistory;
    this.agilityContainer = agilityContainer;
    this.agilityPoint = agilityPoint;
    this.agilityTitle = agilityTitle;
    this.appVersion = appVersion;
    this.badgeContainer1 = badgeContainer1;
    this.badgeContainer2 = badgeContainer2;
    this.badgeContainer3 = badgeContainer3;
    this.badgeContainer4 = badgeContainer4;
    this.badgeCount1 = badgeCount1;
    this.badgeCount2 = badgeCount2;
    this.badgeCount3 = badgeCount3;
    this.badgeCount4 = badgeCount4;
    this.badgeImg1 = badgeImg1;
    this.badgeImg2 = badgeImg2;
    this.badgeImg3 = badgeImg3;
    this.badgeImg4 = badgeImg4;
    this.badgeTitle1 = badgeTitle1;
    this.badgeTitle2 = badgeTitle2;
    this.badgeTitle3 = badgeTitle3;
    this.badgeTitle4 = badgeTitle4;
    this.badges = badges;
    this.bookmarkImg = bookmarkImg;
    this.classList = classList;
    this.classesContainer = classesContainer;
    this.classesTitle = classesTitle;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider98 = divider98;
    this.downloadImg = downloadImg;
    this.downloadTitle = downloadTitle;
    this.downloadsContainer = downloadsContainer;
    this.downloadsList = downloadsList;
    this.editProfileIc = editProfileIc;
    this.enduranceContainer = enduranceContainer;
    this.endurancePoint = endurancePoint;
    this.enduranceTitle = enduranceTitle;
    this.favImg = favImg;
    this.favTitle = favTitle;
    this.favsContainer = favsContainer;
    this.favsList = favsList;
    this.goalCheck = goalCheck;
    this.goalDays = goalDays;
    this.guideline20 = guideline20;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline26 = guideline26;
    this.half1 = half1;
    this.half2 = half2;
    this.historyText = historyText;
    this.historyTitle = historyTitle;
    this.historyToShow = historyToShow;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutTags = linearLayoutTags;
    this.location = location;
    this.name = name;
    this.noBadgesText = noBadgesText;
    this.noBadgesToShow = noBadgesToShow;
    this.privacyPolicy = privacyPolicy;
    this.profile = profile;
    this.profileImage = profileImage;
    this.profileImageInitial = profileImageInitial;
    this.progressLoader = progressLoader;
    this.setUpFitnessProfileText = setUpFitnessProfileText;
    this.setupProfile = setupProfile;
    this.signOut = signOut;
    this.strengthContainer = strengthContainer;
    this.strengthPoint = strengthPoint;
    this.strengthTitle = strengthTitle;
    this.termsOfService = termsOfService;
    this.update = update;
    this.viewAllAchievements = viewAllAchievements;
    this.viewAllClasses = viewAllClasses;
    this.viewAllDownloads = viewAllDownloads;
    this.viewAllFav = viewAllFav;
    this.viewAllHistory = viewAllHistory;
  }

  /**
   * Delegates to the deprecated four-argument overload with DataBindingUtil.getDefaultComponent()
   * as the component.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is typed as Object in the overload it calls, so the default component passes
    // through without a cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account under root and adds it to root only when
    // attachToRoot is true. It then returns the binding created for that layout.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view group: it supplies the default component and, through the next
   * overload, no parent.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated tree gets no layout params
    // from a parent and is returned detached.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Binds an existing view tree rather than inflating one, using the default component.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind and casts the result to this type; the view
    // passed in must be the root of an inflated fragment_account layout.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
