/*
 * Gives typed public access to the six views of the generic_friend_first_run layout: five text
 * views and one image view. The static inflate overloads all reach inflateInternal with
 * R.layout.generic_friend_first_run, and the bind overloads pass the same layout id to the
 * library, which picks the concrete binding class from it. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Instances are built only through these
 * factories or by the subclass.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class GenericFriendFirstRunBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriendsTxt;

  @NonNull
  public final TextView ctaBtn;

  @NonNull
  public final ImageView firstRunImg;

  @NonNull
  public final TextView headlineTxt;

  @NonNull
  public final TextView introTxt;

  @NonNull
  public final TextView textView13;

  /**
   * The subclass passes views in alphabetical field order: addFriendsTxt, ctaBtn, firstRunImg,
   * headlineTxt, introTxt, textView13.
   */
  protected GenericFriendFirstRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriendsTxt, TextView ctaBtn, ImageView firstRunImg, TextView headlineTxt,
      TextView introTxt, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsTxt = addFriendsTxt;
    this.ctaBtn = ctaBtn;
    this.firstRunImg = firstRunImg;
    this.headlineTxt = headlineTxt;
    this.introTxt = introTxt;
    this.textView13 = textView13;
  }

  @NonNull
  public static GenericFriendFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericFriendFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and receives it only if attachToRoot
    // is true.
    return ViewDataBinding.<GenericFriendFirstRunBinding>inflateInternal(inflater, R.layout.generic_friend_first_run, root, attachToRoot, component);
  }

  @NonNull
  public static GenericFriendFirstRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericFriendFirstRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller gets a tree that no parent holds yet and must
    // attach it itself.
    return ViewDataBinding.<GenericFriendFirstRunBinding>inflateInternal(inflater, R.layout.generic_friend_first_run, null, false, component);
  }

  public static GenericFriendFirstRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericFriendFirstRunBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from generic_friend_first_run; the cast expects the library
    // to return this binding type.
    return (GenericFriendFirstRunBinding)bind(component, view, R.layout.generic_friend_first_run);
  }
}
