/*
 * Exposes each id'd view of fragment_video_detail as a final public field, assigned once by the
 * protected constructor. Fragment code can then reach buttons, recyclers, text and image views
 * directly without lookups. Seven fields carry Nullable and may hold null, so code using them must
 * check first; every other field is marked NonNull. The static inflate and bind methods resolve
 * R.layout.fragment_video_detail through ViewDataBinding. The overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_video_detail.
 */
public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  /**
   * blackLayout, blackLayoutResume and blackLayoutSchedule are three separate LinearLayouts. This
   * class ties none of them to resumeButton or scheduleBtn, so their visibility is left to the
   * caller.
   */
  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final LinearLayout blackLayoutResume;

  @NonNull
  public final LinearLayout blackLayoutSchedule;

  @NonNull
  public final TextView classPlanList;

  @NonNull
  public final TextView classPlanText;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * May be null, unlike detailTitle and detailSubtitle; setting its text without a null check
   * risks a NullPointerException.
   */
  @Nullable
  public final TextView descriptionGeneric;

  @NonNull
  public final TextView detailSubtitle;

  @NonNull
  public final TextView detailTitle;

  /**
   * divider1, divider2, divider4 and divider7 are typed as plain View, so only View methods such
   * as setVisibility apply without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider7;

  /**
   * A TextView distinct from enduranceLayout and the five enduranceNumber ImageViews that follow.
   * No array groups those five, so code that changes them must address enduranceNumber through
   * enduranceNumber5 by name.
   */
  @NonNull
  public final TextView endurance;

  @NonNull
  public final LinearLayout enduranceLayout;

  @NonNull
  public final ImageView enduranceNumber;

  @NonNull
  public final ImageView enduranceNumber2;

  @NonNull
  public final ImageView enduranceNumber3;

  @NonNull
  public final ImageView enduranceNumber4;

  @NonNull
  public final ImageView enduranceNumber5;

  @NonNull
  public final GridLayout equipLayout;

  /**
   * featuredIn and featuredIndivider may be null, while featuredInRecycler and featuredInText are
   * NonNull. Code hiding all four therefore needs a null check only on the first two.
   */
  @Nullable
  public final LinearLayout featuredIn;

  @NonNull
  public final RecyclerView featuredInRecycler;

  @NonNull
  public final TextView featuredInText;

  @Nullable
  public final View featuredIndivider;

  /**
   * Both Guideline fields may be null; code moving them must handle null.
   */
  @Nullable
  public final Guideline guideline14;

  @Nullable
  public final Guideline guideline16;

  @NonNull
  public final FrameLayout imageLayoutContainer;

  @NonNull
  public final View instructorDivider;

  @NonNull
  public final TextView instructorText;

  /**
   * instructorsLayout and instructorsRecyclerGeneric may be null, whereas instructorsRecycler is
   * marked NonNull. Code that chooses between the two recyclers must test
   * instructorsRecyclerGeneric before using it.
   */
  @Nullable
  public final LinearLayout instructorsLayout;

  @NonNull
  public final RecyclerView instructorsRecycler;

  @Nullable
  public final RecyclerView instructorsRecyclerGeneric;

  @NonNull
  public final TextView moreClassText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView personRecycler;

  @NonNull
  public final TextView personText;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final LinearLayout propsLayout;

  @NonNull
  public final TextView recovery;

  /**
   * Recovery images are named recoveryNumber, then recovery2Number to recovery5Number, a different
   * pattern from enduranceNumber2 onward. The strength images follow the recovery pattern.
   */
  @NonNull
  public final ImageView recovery2Number;

  @NonNull
  public final ImageView recovery3Number;

  @NonNull
  public final ImageView recovery4Number;

  @NonNull
  public final ImageView recovery5Number;

  @NonNull
  public final LinearLayout recoveryLayout;

  @NonNull
  public final ImageView recoveryNumber;

  @NonNull
  public final FrameLayout relatedClassesContainer;

  @NonNull
  public final FrameLayout relatedContainer;

  @NonNull
  public final TextView relatedText;

  @NonNull
  public final TextView requiredText;

  /**
   * resumeButton is one of four Button fields, with scheduleBtn, showResultsBtn and
   * startOverButton. This class attaches no listeners, so the owning code must set each one.
   */
  @NonNull
  public final Button resumeButton;

  @NonNull
  public final Button scheduleBtn;

  @NonNull
  public final View setupDivider;

  @NonNull
  public final LinearLayout setupLayout;

  @NonNull
  public final Button showResultsBtn;

  @NonNull
  public final TextView star;

  @NonNull
  public final Button startOverButton;

  @NonNull
  public final TextView strength;

  @NonNull
  public final ImageView strength2Number;

  @NonNull
  public final ImageView strength3Number;

  @NonNull
  public final ImageView strength4Number;

  @NonNull
  public final ImageView strength5Number;

  @NonNull
  public final LinearLayout strengthLayout;

  @NonNull
  public final ImageView strengthNumber;

  @NonNull
  public final ConstraintLayout videoDetailLayout;

  @NonNull
  public final TextView viewAllText;

  /**
   * Parameters run in ASCII order of the field names, so featuredInText precedes
   * featuredIndivider, and each field takes its same-named parameter. A subclass must pass views
   * in exactly this order. Many views share a type, such as the LinearLayouts and TextViews, so a
   * swap would still compile but wire the wrong view.
   */
  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blackLayout,
      LinearLayout blackLayoutResume,
      LinearLayout blackLayoutSchedule,
      TextView classPlanList,
      TextView classPlanText,
      ConstraintLayout constraintLayout2,
      TextView descriptionGeneric,
      TextView detailSubtitle,
      TextView detailTitle,
      View divider1,
      View divider2,
      View divider4,
      View divider7,
      TextView endurance,
      LinearLayout enduranceLayout,
      ImageView enduranceNumber,
      ImageView enduranceNumber2,
      ImageView enduranceNumber3,
      ImageView enduranceNumber4,
      ImageView enduranceNumber5,
      GridLayout equipLayout,
      LinearLayout featuredIn,
      RecyclerView featuredInRecycler,
      TextView featuredInText,
      View featuredIndivider,
      Guideline guideline14,
      Guideline guideline16,
      FrameLayout imageLayoutContainer,
      View instructorDivider,
      TextView instructorText,
      LinearLayout instructorsLayout,
      RecyclerView instructorsRecycler,
      RecyclerView instructorsRecyclerGeneric,
      TextView moreClassText,
      NestedScrollView nestedScrollView,
      RecyclerView personRecycler,
      TextView personText,
      ProgressBar progressLoader,
      LinearLayout propsLayout,
      TextView recovery,
      ImageView recovery2Number,
      ImageView recovery3Number,
      ImageView recovery4Number,
      ImageView recovery5Number,
      LinearLayout recoveryLayout,
      ImageView recoveryNumber,
      FrameLayout relatedClassesContainer,
      FrameLayout relatedContainer,
      TextView relatedText,
      TextView requiredText,
      Button resumeButton,
      Button scheduleBtn,
      View setupDivider,
      LinearLayout setupLayout,
      Button showResultsBtn,
      TextView star,
      Button startOverButton,
      TextView strength,
      ImageView strength2Number,
      ImageView strength3Number,
      ImageView strength4Number,
      ImageView strength5Number,
      LinearLayout strengthLayout,
      ImageView strengthNumber,
      ConstraintLayout videoDetailLayout,
      TextView viewAllText) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-listener
    // storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayout = blackLayout;
    this.blackLayoutResume = blackLayoutResume;
    this.blackLayoutSchedule = blackLayoutSchedule;
    this.classPlanList = classPlanList;
    this.classPlanText = classPlanText;
    this.constraintLayout2 = constraintLayout2;
    this.descriptionGeneric = descriptionGeneric;
    this.detailSubtitle = detailSubtitle;
    this.detailTitle = detailTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider7 = divider7;
    this.endurance = endurance;
    this.enduranceLayout = enduranceLayout;
    this.enduranceNumber = enduranceNumber;
    this.enduranceNumber2 = enduranceNumber2;
    this.enduranceNumber3 = enduranceNumber3;
    this.enduranceNumber4 = enduranceNumber4;
    this.enduranceNumber5 = enduranceNumber5;
    this.equipLayout = equipLayout;
    this.featuredIn = featuredIn;
    this.featuredInRecycler = featuredInRecycler;
    this.featuredInText = featuredInText;
    this.featuredIndivider = featuredIndivider;
    this.guideline14 = guideline14;
    this.guideline16 = guideline16;
    this.imageLayoutContainer = imageLayoutContainer;
    this.instructorDivider = instructorDivider;
    this.instructorText = instructorText;
    this.instructorsLayout = instructorsLayout;
    this.instructorsRecycler = instructorsRecycler;
    this.instructorsRecyclerGeneric = instructorsRecyclerGeneric;
    this.moreClassText = moreClassText;
    this.nestedScrollView = nestedScrollView;
    this.personRecycler = personRecycler;
    this.personText = personText;
    this.progressLoader = progressLoader;
    this.propsLayout = propsLayout;
    this.recovery = recovery;
    this.recovery2Number = recovery2Number;
    this.recovery3Number = recovery3Number;
    this.recovery4Number = recovery4Number;
    this.recovery5Number = recovery5Number;
    this.recoveryLayout = recoveryLayout;
    this.recoveryNumber = recoveryNumber;
    this.relatedClassesContainer = relatedClassesContainer;
    this.relatedContainer = relatedContainer;
    this.relatedText = relatedText;
    this.requiredText = requiredText;
    this.resumeButton = resumeButton;
    this.scheduleBtn = scheduleBtn;
    this.setupDivider = setupDivider;
    this.setupLayout = setupLayout;
    this.showResultsBtn = showResultsBtn;
    this.star = star;
    this.startOverButton = startOverButton;
    this.strength = strength;
    this.strength2Number = strength2Number;
    this.strength3Number = strength3Number;
    this.strength4Number = strength4Number;
    this.strength5Number = strength5Number;
    this.strengthLayout = strengthLayout;
    this.strengthNumber = strengthNumber;
    this.videoDetailLayout = videoDetailLayout;
    this.viewAllText = viewAllText;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot false, root only
   * resolves the layout params of the inflated root.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal unchanged, and its annotation allows null.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the XML root's layout params are not
    // resolved here. The caller adds getRoot() to a container later.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_video_detail, since the binding class
    // is looked up by that layout id.
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
