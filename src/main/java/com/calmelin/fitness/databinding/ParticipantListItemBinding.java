/*
 * Holds typed references to the four views with ids in the participant_list_item layout: a
 * CircleImageView, a LinearLayout, a TextView and a FrameLayout. A subclass looks the views up and
 * passes them to the protected constructor, which stores them in final public fields, so callers
 * reach them without findViewById. The static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.participant_list_item. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.participant_list_item.
 */
public abstract class ParticipantListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView profileImageInitial;

  @NonNull
  public final FrameLayout profileLayout;

  /**
   * Stores the views a subclass found, each set once and never reassigned. The parameters follow
   * the field names in alphabetical order, so a subclass must map each lookup slot to the matching
   * parameter.
   */
  protected ParticipantListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image,
      LinearLayout itemLayout,
      TextView profileImageInitial,
      FrameLayout profileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemLayout = itemLayout;
    this.profileImageInitial = profileImageInitial;
    this.profileLayout = profileLayout;
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated row is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipantListItemBinding>inflateInternal(inflater, R.layout.participant_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the row detached for the caller to add.
    return ViewDataBinding.<ParticipantListItemBinding>inflateInternal(inflater, R.layout.participant_list_item, null, false, component);
  }

  @NonNull
  public static ParticipantListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from participant_list_item.
    return (ParticipantListItemBinding)bind(component, view, R.layout.participant_list_item);
  }
}
