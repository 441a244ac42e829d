/*
 * Holds typed references to the four views of the friend_recent_class layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.friend_recent_class. The overloads that take no component first fetch
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views and hands them to
 * the protected constructor, which keeps them in final fields.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.friend_recent_class.
 */
public abstract class FriendRecentClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already looked up. _localFieldCount goes straight to ViewDataBinding, and the
   * four fields are set right after super so they are filled before any caller sees the binding.
   */
  protected FriendRecentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration,
      LinearLayout linearLayout9,
      TextView subText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.linearLayout9 = linearLayout9;
    this.subText = subText;
    this.title = title;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters and the result stays detached.
   */
  @NonNull
  public static FriendRecentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRecentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendRecentClassBinding>inflateInternal(inflater, R.layout.friend_recent_class, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view has no parent.
   */
  @NonNull
  public static FriendRecentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRecentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendRecentClassBinding>inflateInternal(inflater, R.layout.friend_recent_class, null, false, component);
  }

  /**
   * view must be the root of an inflated friend_recent_class layout, because the lookup is keyed
   * by that layout id.
   */
  @NonNull
  public static FriendRecentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRecentClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FriendRecentClassBinding)bind(component, view, R.layout.friend_recent_class);
  }
}
