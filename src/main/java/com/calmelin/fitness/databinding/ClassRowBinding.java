/*
 * Holds typed references to thirty-six views of the class_row layout. They cover the row's
 * thumbnail, titles, icons, progress and score views, plus six ConstraintLayout guidelines. A
 * subclass builds the array of views and passes each one to the protected constructor, which
 * stores it once in a final field. Callers get instances through the static inflate and bind
 * methods: the overloads without a component forward DataBindingUtil's default component to
 * deprecated twins, which inflate or bind R.layout.class_row and cast the result.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class ClassRowBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton bookmark;

  /**
   * bottomDivider, divider and downloadProgress are typed only as View, so callers must cast them
   * to reach any widget-specific methods.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final TextView category;

  /**
   * A ConstraintLayout inside the row, not the row root; ClassRowBindingImpl fills it from slot 4,
   * while the root there is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout classRowLayout;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView download;

  @NonNull
  public final View downloadProgress;

  @NonNull
  public final FrameLayout frmScore;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final CardView iconCardView;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout llNewPBest;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from slot 1, the only slot with no entry in ClassRowBindingImpl's id table.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView timeCategory;

  @NonNull
  public final TextView tvLabelPBest;

  @NonNull
  public final TextView tvLabelPBestScore;

  @NonNull
  public final TextView tvLabelTopScore;

  @NonNull
  public final TextView tvPScore;

  @NonNull
  public final TextView tvPersonalBestScore;

  @NonNull
  public final TextView tvTopScore;

  /**
   * The thirty-six view arguments are ordered by field name, not by slot. Each is stored without a
   * null check.
   */
  protected ClassRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton bookmark, View bottomDivider, ImageView calendar, CardView cardLanguage,
      TextView category, ConstraintLayout classRowLayout, TextView classTitle, View divider,
      ImageView download, View downloadProgress, FrameLayout frmScore, Guideline guideline13,
      Guideline guideline15, Guideline guideline18, Guideline guideline19, Guideline guideline20,
      Guideline guideline59, TextView historyDate, CardView iconCardView, ConstraintLayout iconLayout,
      ImageView imageThumb, TextView language, LinearLayout llNewPBest, LinearLayout llScore,
      ImageView plusIcon, ProgressBar progressBar, RelativeLayout progressLayout, TextView subTitle,
      ImageView tickIcon, TextView timeCategory, TextView tvLabelPBest, TextView tvLabelPBestScore,
      TextView tvLabelTopScore, TextView tvPScore, TextView tvPersonalBestScore,
      TextView tvTopScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.bottomDivider = bottomDivider;
    this.calendar = calendar;
    this.cardLanguage = cardLanguage;
    this.category = category;
    this.classRowLayout = classRowLayout;
    this.classTitle = classTitle;
    this.divider = divider;
    this.download = download;
    this.downloadProgress = downloadProgress;
    this.frmScore = frmScore;
    this.guideline13 = guideline13;
    this.guideline15 = guideline15;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline59 = guideline59;
    this.historyDate = historyDate;
    this.iconCardView = iconCardView;
    this.iconLayout = iconLayout;
    this.imageThumb = imageThumb;
    this.language = language;
    this.llNewPBest = llNewPBest;
    this.llScore = llScore;
    this.plusIcon = plusIcon;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.subTitle = subTitle;
    this.tickIcon = tickIcon;
    this.timeCategory = timeCategory;
    this.tvLabelPBest = tvLabelPBest;
    this.tvLabelPBestScore = tvLabelPBestScore;
    this.tvLabelTopScore = tvLabelTopScore;
    this.tvPScore = tvPScore;
    this.tvPersonalBestScore = tvPersonalBestScore;
    this.tvTopScore = tvTopScore;
  }

  @NonNull
  public static ClassRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the row
    // itself; with true, the row is attached to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.class_row and returns the binding for its root, which the
    // cast narrows. The component is passed through for use by binding adapters.
    return (ClassRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.class_row, root, attachToRoot, component);
  }

  @NonNull
  public static ClassRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned row has no parent layout parameters until a caller
    // adds it to a parent.
    return (ClassRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.class_row, null, false, component);
  }

  public static ClassRowBinding bind(@NonNull View view) {
    // Builds a binding for a view already inflated from class_row, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding built for view against the class_row layout id.
    return (ClassRowBinding)bind(component, view, R.layout.class_row);
  }
}
