/*
 * Exposes the single okButton of fragment_notification_dialog, with static factories that either
 * inflate that layout or wrap a root that is already inflated. The non-deprecated inflate
 * overloads and bind(View) add the default component from DataBindingUtil and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_notification_dialog.
 */
public abstract class FragmentNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  /**
   * Only a subclass calls this, after it has found the button in the inflated tree.
   */
  protected FragmentNotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout parameters come from root whenever it is non-null, even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDialogBinding>inflateInternal(inflater, R.layout.fragment_notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the dialog root is inflated detached and without parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDialogBinding>inflateInternal(inflater, R.layout.fragment_notification_dialog, null, false, component);
  }

  @NonNull
  public static FragmentNotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationDialogBinding)bind(component, view, R.layout.fragment_notification_dialog);
  }
}
