/*
 * Gives typed access to the ProgressBar and RecyclerView of fragment_participants_list, and
 * creates instances by inflating that layout or by binding its existing root. The public overloads
 * supply the default component from DataBindingUtil and forward to the deprecated ones, which hand
 * the layout id to ViewDataBinding. A concrete subclass fills both fields through the protected
 * constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_participants_list.
 */
public abstract class FragmentParticipantsListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass's super call must follow this parameter order, progressLoader then recyclerView,
   * even though it finds recyclerView first.
   */
  protected FragmentParticipantsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoader = progressLoader;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParticipantsListBinding>inflateInternal(inflater, R.layout.fragment_participants_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParticipantsListBinding>inflateInternal(inflater, R.layout.fragment_participants_list, null, false, component);
  }

  @NonNull
  public static FragmentParticipantsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_participants_list layout, because the returned binding
   * is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentParticipantsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParticipantsListBinding)bind(component, view, R.layout.fragment_participants_list);
  }
}
