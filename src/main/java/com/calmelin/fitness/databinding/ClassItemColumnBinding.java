/*
 * Holds typed references to ten views of the class_item_column layout. These include
 * linearLayout4, which ClassItemColumnBindingImpl fills from slot 0, the layout root. A subclass
 * sets every field once through the protected constructor. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to deprecated twins, which inflate
 * or bind R.layout.class_item_column and cast the result.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class ClassItemColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextView durationMin;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearLayout4;

  @NonNull
  public final TextView noOfClasses;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView relatedCard;

  @NonNull
  public final AppCompatImageView tickIcon;

  @NonNull
  public final TextView timeCategory;

  protected ClassItemColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classTitle, TextView durationMin, TextView durationTime, ImageView imageThumb,
      androidx.constraintlayout.widget.ConstraintLayout linearLayout4, TextView noOfClasses,
      ProgressBar progressBar, CardView relatedCard, AppCompatImageView tickIcon,
      TextView timeCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTitle = classTitle;
    this.durationMin = durationMin;
    this.durationTime = durationTime;
    this.imageThumb = imageThumb;
    this.linearLayout4 = linearLayout4;
    this.noOfClasses = noOfClasses;
    this.progressBar = progressBar;
    this.relatedCard = relatedCard;
    this.tickIcon = tickIcon;
    this.timeCategory = timeCategory;
  }

  @NonNull
  public static ClassItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root, while false only takes layout parameters
    // from root; a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClassItemColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.class_item_column, root, attachToRoot, component);
  }

  @NonNull
  public static ClassItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout
    // parameters.
    return (ClassItemColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.class_item_column, null, false, component);
  }

  public static ClassItemColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassItemColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding built for view against the class_item_column layout id.
    return (ClassItemColumnBinding)bind(component, view, R.layout.class_item_column);
  }
}
