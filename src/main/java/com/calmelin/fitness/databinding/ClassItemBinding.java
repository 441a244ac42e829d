/*
 * Gives typed, non-null references to eleven views of the class_item layout. A subclass maps the
 * inflated views and fills them once through the protected constructor. Callers start from the
 * static inflate and bind methods. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated twin, which inflates or binds R.layout.class_item and casts
 * the result to this type.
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

public abstract class ClassItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView conceptTitle;

  @NonNull
  public final TextView durationCategory;

  @NonNull
  public final TextView durationMin;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView language;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView tickIcon;

  /**
   * The view arguments are stored exactly as given, with no null checks, and _localFieldCount goes
   * to ViewDataBinding unchanged; ClassItemBindingImpl passes 0.
   */
  protected ClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLanguage, TextView category, ImageView classImage, TextView className,
      TextView conceptTitle, TextView durationCategory, TextView durationMin, TextView durationTime,
      TextView language, ProgressBar progressBar, AppCompatImageView tickIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLanguage = cardLanguage;
    this.category = category;
    this.classImage = classImage;
    this.className = className;
    this.conceptTitle = conceptTitle;
    this.durationCategory = durationCategory;
    this.durationMin = durationMin;
    this.durationTime = durationTime;
    this.language = language;
    this.progressBar = progressBar;
    this.tickIcon = tickIcon;
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with true, the view is attached to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClassItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return (ClassItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.class_item, null, false, component);
  }

  public static ClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds a binding for view against the class_item layout id, and the cast
    // narrows the ViewDataBinding it returns.
    return (ClassItemBinding)bind(component, view, R.layout.class_item);
  }
}
