/*
 * Gives typed access to the ten identified views of the fragment_send_message layout: a search
 * field and icon, a list of added friends, the friend list, a no-matches label, cancel and send
 * buttons, a progress loader and two containers. The static inflate overloads add the default
 * component when none is given and call inflateInternal with R.layout.fragment_send_message. The
 * bind overloads attach to an existing view of that layout. The concrete subclass fills every
 * field once, and callers read them directly.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_send_message.
 */
public abstract class FragmentSendMessageBinding extends ViewDataBinding {
  /**
   * List of friends already added, separate from recycleFriendlist below.
   */
  @NonNull
  public final RecyclerView addedfriendRecycle;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout linearLayout17;

  /**
   * Label for an empty search result; this class itself never changes its visibility.
   */
  @NonNull
  public final TextView noMatches;

  /**
   * Inner container, not the root; the root is a FrameLayout that only the subclass holds.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Loader view; showing and hiding it is left to the code that owns this binding.
   */
  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Friend list shown below the search field.
   */
  @NonNull
  public final RecyclerView recycleFriendlist;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Search input; reading and filtering its text is the caller's job.
   */
  @NonNull
  public final EditText searchText;

  @NonNull
  public final Button sendBtn;

  /**
   * The parameters follow field-name order, not the order of the views in the layout; the subclass
   * passes each one from the matching array slot.
   */
  protected FragmentSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addedfriendRecycle,
      Button cancelBtn,
      LinearLayout linearLayout17,
      TextView noMatches,
      LinearLayout parentLayout,
      ProgressBar progressLoader,
      RecyclerView recycleFriendlist,
      ImageView searchIcon,
      EditText searchText,
      Button sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedfriendRecycle = addedfriendRecycle;
    this.cancelBtn = cancelBtn;
    this.linearLayout17 = linearLayout17;
    this.noMatches = noMatches;
    this.parentLayout = parentLayout;
    this.progressLoader = progressLoader;
    this.recycleFriendlist = recycleFriendlist;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is returned detached.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, null, false, component);
  }

  @NonNull
  public static FragmentSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_send_message.
    return (FragmentSendMessageBinding)bind(component, view, R.layout.fragment_send_message);
  }
}
