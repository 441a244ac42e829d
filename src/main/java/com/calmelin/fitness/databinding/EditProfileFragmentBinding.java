/*
 * Gives typed access to the views of the edit_profile_fragment screen, from the profile picture
 * controls to the text fields, spinners, check box, container and progress bar. Subclasses locate
 * the views and pass them to the protected constructor. Callers obtain an instance in one of two
 * ways. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.edit_profile_fragment. The bind overloads wrap a tree that is already inflated. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated twins.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.edit_profile_fragment.
 */
public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImageImage;

  @NonNull
  public final Spinner ageGroupAnswersSpinner;

  /**
   * The scrolling container, not the fragment root. Both subclasses keep the root FrameLayout
   * privately.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView displaynameText;

  @NonNull
  public final EditText firstnameText;

  @NonNull
  public final Spinner genderAnswersSpinner;

  @NonNull
  public final CheckBox hideLocationCheckBox;

  @NonNull
  public final LinearLayout privateProfileContainer;

  /**
   * This view's type comes from the de.hdodenhof circleimageview library rather than the platform.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView removePhoto;

  @NonNull
  public final EditText zipcodeEdittext;

  /**
   * Takes the thirteen views in alphabetical field order, and both subclasses pass them
   * positionally. Several neighbours share a type: the two Spinners, the two EditTexts and several
   * TextViews. Reordering those parameters would still compile but would hand views to the wrong
   * fields.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImageImage,
      Spinner ageGroupAnswersSpinner,
      ScrollView container,
      TextView displaynameText,
      EditText firstnameText,
      Spinner genderAnswersSpinner,
      CheckBox hideLocationCheckBox,
      LinearLayout privateProfileContainer,
      CircleImageView profileImage,
      TextView profileImageInitial,
      ProgressBar progressLoader,
      TextView removePhoto,
      EditText zipcodeEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageImage = addImageImage;
    this.ageGroupAnswersSpinner = ageGroupAnswersSpinner;
    this.container = container;
    this.displaynameText = displaynameText;
    this.firstnameText = firstnameText;
    this.genderAnswersSpinner = genderAnswersSpinner;
    this.hideLocationCheckBox = hideLocationCheckBox;
    this.privateProfileContainer = privateProfileContainer;
    this.profileImage = profileImage;
    this.profileImageInitial = profileImageInitial;
    this.progressLoader = progressLoader;
    this.removePhoto = removePhoto;
    this.zipcodeEdittext = zipcodeEdittext;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The result is typed as EditProfileFragmentBinding
    // whichever subclass the library builds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view, for example as a fragment's content view.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  @NonNull
  public static EditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an edit_profile_fragment tree, and the returned binding's fields
    // point into that tree.
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
