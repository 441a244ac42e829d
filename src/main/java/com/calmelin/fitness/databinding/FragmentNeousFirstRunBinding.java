/*
 * Gives typed access to the five views of the first-run layout: the root linear layout, a title
 * and a description text, an image and an action button. It is built either by inflating that
 * layout or by wrapping a root view already inflated from it. Overloads without a component fetch
 * the default binding component and forward to deprecated twins, which pass the layout id to the
 * data binding library.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class FragmentNeousFirstRunBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final Button bookActionBtn;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order; the two TextViews
   * share a type, so swapping them would still compile yet put text in the wrong view.
   */
  protected FragmentNeousFirstRunBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blackLayout, Button bookActionBtn,
      TextView descriptionTxt, ImageView detailImage, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayout = blackLayout;
    this.bookActionBtn = bookActionBtn;
    this.descriptionTxt = descriptionTxt;
    this.detailImage = detailImage;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static FragmentNeousFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeousFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the new tree to the parent; false uses the parent only for the
    // root's layout parameters.
    return ViewDataBinding.<FragmentNeousFirstRunBinding>inflateInternal(inflater, R.layout.fragment_neous_first_run, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeousFirstRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeousFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's XML layout parameters unresolved until the view is attached.
    return ViewDataBinding.<FragmentNeousFirstRunBinding>inflateInternal(inflater, R.layout.fragment_neous_first_run, null, false, component);
  }

  public static FragmentNeousFirstRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeousFirstRunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking the subclass by the layout id passed here, so the
    // view must be this layout's root.
    return (FragmentNeousFirstRunBinding)bind(component, view, R.layout.fragment_neous_first_run);
  }
}
