/*
 * Exposes the eleven views of the fragment_home layout as final fields: a NestedScrollView,
 * greeting and class texts, a profile area built from a ConstraintLayout, a CircleImageView and an
 * initial TextView, two LinearLayouts, a promo FrameLayout and a ProgressBar. Static factories
 * either inflate fragment_home or wrap an existing root. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Both width variants
 * of the layout reach callers through this one type, so the fields read the same on either.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfileImage;

  @NonNull
  public final TextView favorites;

  @NonNull
  public final TextView helloText;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final TextView myClassText;

  @NonNull
  public final LinearLayout neousLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as CircleImageView, so the view with id profile_image must be that widget in every
   * variant of the layout or the subclass cast fails.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final FrameLayout promoCards;

  /**
   * Views arrive in alphabetical field order, clProfileImage first and promoCards last; subclasses
   * map their slot numbers onto this order, so reordering parameters silently swaps fields of
   * matching types.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProfileImage,
      TextView favorites,
      TextView helloText,
      LinearLayout layoutCollection,
      TextView myClassText,
      LinearLayout neousLayout,
      NestedScrollView nestedScrollView,
      CircleImageView profileImage,
      TextView profileImageInitial,
      ProgressBar progressLoader,
      FrameLayout promoCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfileImage = clProfileImage;
    this.favorites = favorites;
    this.helloText = helloText;
    this.layoutCollection = layoutCollection;
    this.myClassText = myClassText;
    this.neousLayout = neousLayout;
    this.nestedScrollView = nestedScrollView;
    this.profileImage = profileImage;
    this.profileImageInitial = profileImageInitial;
    this.progressLoader = progressLoader;
    this.promoCards = promoCards;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root stays detached but can still take layout parameters from
    // root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_home root; the base result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
