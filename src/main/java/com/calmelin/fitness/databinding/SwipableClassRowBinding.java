/*
 * Holds typed references to the twenty-one views of the swipable_class_row layout, including the
 * row and icon containers, four guidelines, the action icons and the remove area. It also offers
 * the inflate and bind entry points that produce them. Every route goes through ViewDataBinding,
 * which inflates or reads the layout by its id and returns a concrete subclass. That subclass
 * passes the located views to the protected constructor, which sets each final field once. A
 * subclass may pass null for views its layout variant does not contain, so code using this type
 * must not assume every field is present.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class SwipableClassRowBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton bookmark;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final ConstraintLayout classRowLayout;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView deleteIconTab;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView download;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final CardView iconCardView;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remove;

  @NonNull
  public final LinearLayout removeLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView timeCategory;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. A
   * subclass must pass views in exactly this order, because several parameters share a type and a
   * swapped pair would still compile.
   */
  protected SwipableClassRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton bookmark, ImageView calendar, ConstraintLayout classRowLayout,
      TextView classTitle, ImageView deleteIcon, ImageView deleteIconTab, View divider,
      ImageView download, Guideline guideline13, Guideline guideline15, Guideline guideline18,
      Guideline guideline19, CardView iconCardView, ConstraintLayout iconLayout,
      ImageView imageThumb, ProgressBar progressBar, TextView remove, LinearLayout removeLayout,
      TextView subTitle, ImageView tickIcon, TextView timeCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.calendar = calendar;
    this.classRowLayout = classRowLayout;
    this.classTitle = classTitle;
    this.deleteIcon = deleteIcon;
    this.deleteIconTab = deleteIconTab;
    this.divider = divider;
    this.download = download;
    this.guideline13 = guideline13;
    this.guideline15 = guideline15;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.iconCardView = iconCardView;
    this.iconLayout = iconLayout;
    this.imageThumb = imageThumb;
    this.progressBar = progressBar;
    this.remove = remove;
    this.removeLayout = removeLayout;
    this.subTitle = subTitle;
    this.tickIcon = tickIcon;
    this.timeCategory = timeCategory;
  }

  @NonNull
  public static SwipableClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the result is the same as the four-argument
    // form called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipableClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the
    // returned view itself, as a list adapter usually must for row views.
    return ViewDataBinding.<SwipableClassRowBinding>inflateInternal(inflater, R.layout.swipable_class_row, root, attachToRoot, component);
  }

  @NonNull
  public static SwipableClassRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipableClassRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent and no parent layout parameters, because the parent is
    // null and attach is false.
    return ViewDataBinding.<SwipableClassRowBinding>inflateInternal(inflater, R.layout.swipable_class_row, null, false, component);
  }

  @NonNull
  public static SwipableClassRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipableClassRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.swipable_class_row over the given view; the cast narrows the
    // general result to this type.
    return (SwipableClassRowBinding)bind(component, view, R.layout.swipable_class_row);
  }
}
