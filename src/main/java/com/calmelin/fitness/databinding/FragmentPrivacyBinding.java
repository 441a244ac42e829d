/*
 * Declares the typed view fields for the fragment_privacy layout: four radio groups with their on,
 * friends-only and off buttons, explanatory and terms text, an opt-out check box, a button
 * container, and two guidelines. The constructor only stores what a subclass has looked up and
 * cast. The inflate overloads inflate this layout through ViewDataBinding, and the bind overloads
 * wrap a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_privacy.
 */
public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  /**
   * The capitalized names here and on the other Scoreboard and Friends fields are kept exactly as
   * the view ids are spelled, so a field name matches its R.id constant.
   */
  @NonNull
  public final RadioButton FriendsOffRadioBtn;

  @NonNull
  public final RadioButton FriendsOnRadioBtn;

  @NonNull
  public final RadioButton ScoreboardFriendsOnlyRadioBtn;

  @NonNull
  public final RadioButton ScoreboardOffRadioBtn;

  @NonNull
  public final RadioButton ScoreboardOnRadioBtn;

  @NonNull
  public final RadioButton activityFriendsOnlyRadioBtn;

  @NonNull
  public final RadioButton activityOffRadioBtn;

  @NonNull
  public final RadioButton activityOnRadioBtn;

  @NonNull
  public final RadioGroup activityRadioGrp;

  @NonNull
  public final TextView explainPrivacyText;

  @NonNull
  public final RadioGroup friendsRadioGrp;

  /**
   * Nullable, and FragmentPrivacyBindingImpl passes null for it, so any caller must check for null
   * before use.
   */
  @Nullable
  public final Guideline guideline29;

  /**
   * Like guideline29, this may be null; FragmentPrivacyBindingImpl always leaves it null.
   */
  @Nullable
  public final Guideline guideline30;

  @NonNull
  public final RadioButton messageOffRadioBtn;

  @NonNull
  public final RadioButton messageOnRadioBtn;

  @NonNull
  public final RadioGroup messageRadioGrp;

  @NonNull
  public final CheckBox optOutOfCommunityCheckBox;

  @NonNull
  public final LinearLayout radioBtnLayout;

  @NonNull
  public final RadioGroup scoreboardRadioGrp;

  @NonNull
  public final TextView termsTxt;

  /**
   * The parameters come in the same order as the fields, which is the order a subclass must pass
   * its cast views in.
   */
  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton FriendsOffRadioBtn,
      RadioButton FriendsOnRadioBtn,
      RadioButton ScoreboardFriendsOnlyRadioBtn,
      RadioButton ScoreboardOffRadioBtn,
      RadioButton ScoreboardOnRadioBtn,
      RadioButton activityFriendsOnlyRadioBtn,
      RadioButton activityOffRadioBtn,
      RadioButton activityOnRadioBtn,
      RadioGroup activityRadioGrp,
      TextView explainPrivacyText,
      RadioGroup friendsRadioGrp,
      Guideline guideline29,
      Guideline guideline30,
      RadioButton messageOffRadioBtn,
      RadioButton messageOnRadioBtn,
      RadioGroup messageRadioGrp,
      CheckBox optOutOfCommunityCheckBox,
      LinearLayout radioBtnLayout,
      RadioGroup scoreboardRadioGrp,
      TextView termsTxt) {
    // Each assignment keeps the given reference as is; a null passed for a @NonNull field here
    // would surface only when a caller uses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.FriendsOffRadioBtn = FriendsOffRadioBtn;
    this.FriendsOnRadioBtn = FriendsOnRadioBtn;
    this.ScoreboardFriendsOnlyRadioBtn = ScoreboardFriendsOnlyRadioBtn;
    this.ScoreboardOffRadioBtn = ScoreboardOffRadioBtn;
    this.ScoreboardOnRadioBtn = ScoreboardOnRadioBtn;
    this.activityFriendsOnlyRadioBtn = activityFriendsOnlyRadioBtn;
    this.activityOffRadioBtn = activityOffRadioBtn;
    this.activityOnRadioBtn = activityOnRadioBtn;
    this.activityRadioGrp = activityRadioGrp;
    this.explainPrivacyText = explainPrivacyText;
    this.friendsRadioGrp = friendsRadioGrp;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.messageOffRadioBtn = messageOffRadioBtn;
    this.messageOnRadioBtn = messageOnRadioBtn;
    this.messageRadioGrp = messageRadioGrp;
    this.optOutOfCommunityCheckBox = optOutOfCommunityCheckBox;
    this.radioBtnLayout = radioBtnLayout;
    this.scoreboardRadioGrp = scoreboardRadioGrp;
    this.termsTxt = termsTxt;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout parameters and the inflated view comes
    // back unattached.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_privacy layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
