/*
 * Declares typed view fields for the fragment_dialog_audio_video_settings layout, plus static
 * factories that inflate the layout or wrap an inflated view. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding with
 * R.layout.fragment_dialog_audio_video_settings, so the concrete binding object is produced there,
 * not in this class. The three fields are final and set once by the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_dialog_audio_video_settings.
 */
public abstract class FragmentDialogAudioVideoSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RadioGroup optionsGroup;

  /**
   * Subclasses must pass the views in the order cancel, dialogTitle, optionsGroup.
   * FragmentDialogAudioVideoSettingsBindingImpl supplies them from slots 3, 1 and 2.
   */
  protected FragmentDialogAudioVideoSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView dialogTitle,
      RadioGroup optionsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.optionsGroup = optionsGroup;
  }

  @NonNull
  public static FragmentDialogAudioVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAudioVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<FragmentDialogAudioVideoSettingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_audio_video_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAudioVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAudioVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentDialogAudioVideoSettingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_audio_video_settings, null, false, component);
  }

  @NonNull
  public static FragmentDialogAudioVideoSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAudioVideoSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, keyed by the layout id rather than by the
    // view's class.
    return (FragmentDialogAudioVideoSettingsBinding)bind(component, view, R.layout.fragment_dialog_audio_video_settings);
  }
}
