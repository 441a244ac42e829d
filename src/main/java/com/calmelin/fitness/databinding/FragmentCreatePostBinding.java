/*
 * Holds typed references to the views of the fragment_create_post layout as public final fields,
 * so a caller reaches each widget without looking it up by id. A concrete subclass resolves the
 * views and passes them to the protected constructor, which stores each once. The static inflate
 * and bind methods go through ViewDataBinding with this layout's id, and the overloads without a
 * component fill in the default one from DataBindingUtil.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;

public abstract class FragmentCreatePostBinding extends ViewDataBinding {
  /**
   * Field names are kept exactly as given, including the capitalised BtPost and Divider, because
   * the constructor parameters and any callers use these names.
   */
  @NonNull
  public final AppCompatButton BtPost;

  @NonNull
  public final View Divider;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final CoordinatorLayout bottomSheets;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameCards;

  @NonNull
  public final Guideline guidelinePost;

  @NonNull
  public final Guideline guidelinePost1;

  @NonNull
  public final AppCompatCheckBox isFriendonly;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatEditText postMsg;

  @NonNull
  public final View postmessageDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleFriendlist;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final View view;

  /**
   * The 20 view parameters follow the field order, and a subclass must pass its casts in this same
   * order. Several neighbours share a type, such as the two Guideline parameters and the two
   * ProgressBar parameters, so a swap would compile but wire the wrong view.
   */
  protected FragmentCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton BtPost, View Divider, TextView addImage, CoordinatorLayout bottomSheets,
      AppCompatButton cancelBtn, ImageView close, ConstraintLayout constraintLayout,
      FrameLayout fragmentContainer, FrameLayout frameCards, Guideline guidelinePost,
      Guideline guidelinePost1, AppCompatCheckBox isFriendonly, ProgressBar loading,
      NestedScrollView nestedScroll, AppCompatEditText postMsg, View postmessageDivider,
      ProgressBar progressBar, RecyclerView recycleFriendlist, FrameLayout standardBottomSheet,
      View view) {
    // The base class takes the component, the root and the observable field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtPost = BtPost;
    this.Divider = Divider;
    this.addImage = addImage;
    this.bottomSheets = bottomSheets;
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.frameCards = frameCards;
    this.guidelinePost = guidelinePost;
    this.guidelinePost1 = guidelinePost1;
    this.isFriendonly = isFriendonly;
    this.loading = loading;
    this.nestedScroll = nestedScroll;
    this.postMsg = postMsg;
    this.postmessageDivider = postmessageDivider;
    this.progressBar = progressBar;
    this.recycleFriendlist = recycleFriendlist;
    this.standardBottomSheet = standardBottomSheet;
    this.view = view;
  }

  /**
   * Inflates with no parent by delegating to the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is inflated unattached and gets no parent layout
    // params; the caller is responsible for adding it.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, null, false, component);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; either way root supplies its layout
    // params.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_create_post, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base builds, and the result is cast to this type.
    return (FragmentCreatePostBinding)bind(component, view, R.layout.fragment_create_post);
  }
}
