/*
 * Declares typed, non-null handles for the views of the fragment_video_detail_image layout, along
 * with static factories that inflate that layout or bind an existing tree of it. Concrete
 * subclasses pass the views to the protected constructor, which stores each in a final field. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated Object-typed versions. Those call ViewDataBinding.inflateInternal or
 * bind with the layout id and cast the result to this type.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Abstract, so instances come only from the factories below, where data binding picks the concrete
 * class from the layout id.
 */
public abstract class FragmentVideoDetailImageBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so pointing a field at another view needs
   * a new binding object.
   */
  @NonNull
  public final TextView addToCalendar;

  @NonNull
  public final TextView addToList;

  @NonNull
  public final LinearLayout addToListButton;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * Typed as CardView from androidx, so callers get card methods without a cast.
   */
  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout downloadButton;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Declared as a plain View, not a ProgressBar, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View downloadProgress;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView genre1;

  @NonNull
  public final TextView genre2;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, kept here only because the
   * layout gives it an id.
   */
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout likesButton;

  @NonNull
  public final ImageView likesIcon;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llPersonalBest;

  @NonNull
  public final LinearLayout llTopScore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scheduleButton;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView tvLabelPersonalBest;

  @NonNull
  public final TextView tvLabelTopScore;

  @NonNull
  public final TextView tvPersonalBest;

  @NonNull
  public final TextView tvTopScore;

  /**
   * Parameter order must match the subclass call exactly. Many neighbours share a type, such as
   * genre1 and genre2, both TextView, so a swapped pair compiles but wires the wrong view.
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots.
   */
  protected FragmentVideoDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCalendar, TextView addToList, LinearLayout addToListButton,
      ImageView bookmarkIcon, ImageView calendarIcon, CardView cardLanguage, TextView description,
      ImageView detailImage, View divider1, View divider2, LinearLayout downloadButton,
      ImageView downloadIcon, View downloadProgress, TextView downloadText, TextView duration,
      ImageView durationIcon, TextView genre1, TextView genre2, Guideline guideline21,
      TextView language, LinearLayout likesButton, ImageView likesIcon, TextView likesText,
      LinearLayout linearLayout5, LinearLayout llPersonalBest, LinearLayout llTopScore,
      ProgressBar progressBar, LinearLayout scheduleButton, ImageView tickIcon,
      TextView tvLabelPersonalBest, TextView tvLabelTopScore, TextView tvPersonalBest,
      TextView tvTopScore) {
    // Java requires super to run first; the field assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendar = addToCalendar;
    this.addToList = addToList;
    this.addToListButton = addToListButton;
    this.bookmarkIcon = bookmarkIcon;
    this.calendarIcon = calendarIcon;
    this.cardLanguage = cardLanguage;
    this.description = description;
    this.detailImage = detailImage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.downloadButton = downloadButton;
    this.downloadIcon = downloadIcon;
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
    this.duration = duration;
    this.durationIcon = durationIcon;
    this.genre1 = genre1;
    this.genre2 = genre2;
    this.guideline21 = guideline21;
    this.language = language;
    this.likesButton = likesButton;
    this.likesIcon = likesIcon;
    this.likesText = likesText;
    this.linearLayout5 = linearLayout5;
    this.llPersonalBest = llPersonalBest;
    this.llTopScore = llTopScore;
    this.progressBar = progressBar;
    this.scheduleButton = scheduleButton;
    this.tickIcon = tickIcon;
    this.tvLabelPersonalBest = tvLabelPersonalBest;
    this.tvLabelTopScore = tvLabelTopScore;
    this.tvPersonalBest = tvPersonalBest;
    this.tvTopScore = tvTopScore;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentVideoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal inflates
    // R.layout.fragment_video_detail_image under the given component.
    return ViewDataBinding.<FragmentVideoDetailImageBinding>inflateInternal(inflater, R.layout.fragment_video_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the forwarded call inflates with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout parameters are not resolved against any
    // container, and the view is not attached.
    return ViewDataBinding.<FragmentVideoDetailImageBinding>inflateInternal(inflater, R.layout.fragment_video_detail_image, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_video_detail_image tree; the default
   * component is filled in here.
   */
  @NonNull
  public static FragmentVideoDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the returned binding is cast to this type.
    return (FragmentVideoDetailImageBinding)bind(component, view, R.layout.fragment_video_detail_image);
  }
}
