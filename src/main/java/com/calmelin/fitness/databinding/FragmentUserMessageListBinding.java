/*
 * Holds the six id'd views of fragment_user_message_list as final public fields. Callers reach the
 * RecyclerView, the SwipeRefreshLayout, the ProgressBar and the other views without findViewById.
 * The protected constructor takes them in field order. The static inflate and bind methods route
 * through ViewDataBinding with R.layout.fragment_user_message_list and supply DataBindingUtil's
 * default component when none is given.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_user_message_list.
 */
public abstract class FragmentUserMessageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBlankLayoutFriends;

  @NonNull
  public final TextView markAllAsRead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerGroupChannelList;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutGroupChannelList;

  /**
   * Parameters follow field-name order. FragmentUserMessageListBindingImpl matches this order by
   * passing bindings indices 5, 1, 6, 4, 2, 3. Each view has a distinct type, so a swapped
   * argument would fail to compile.
   */
  protected FragmentUserMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBlankLayoutFriends,
      TextView markAllAsRead,
      ProgressBar progressBar,
      RecyclerView recyclerGroupChannelList,
      ImageView sendBtn,
      SwipeRefreshLayout swipeLayoutGroupChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBlankLayoutFriends = llBlankLayoutFriends;
    this.markAllAsRead = markAllAsRead;
    this.progressBar = progressBar;
    this.recyclerGroupChannelList = recyclerGroupChannelList;
    this.sendBtn = sendBtn;
    this.swipeLayoutGroupChannelList = swipeLayoutGroupChannelList;
  }

  /**
   * Passing a parent with attachToRoot false lets the XML root's layout params be resolved against
   * it without adding the view.
   */
  @NonNull
  public static FragmentUserMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component reaches inflateInternal unchanged; the overload above is this one with
   * the default component filled in.
   */
  @NonNull
  @Deprecated
  public static FragmentUserMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserMessageListBinding>inflateInternal(inflater, R.layout.fragment_user_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserMessageListBinding>inflateInternal(inflater, R.layout.fragment_user_message_list, null, false, component);
  }

  @NonNull
  public static FragmentUserMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from fragment_user_message_list, because the
   * binding class is chosen by that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentUserMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserMessageListBinding)bind(component, view, R.layout.fragment_user_message_list);
  }
}
