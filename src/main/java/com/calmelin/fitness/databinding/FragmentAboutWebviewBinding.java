/*
 * Gives typed access to the single WebView of the fragment_about_webview layout, plus the static
 * inflate and bind overloads that create or attach the binding. Each overload adds
 * DataBindingUtil's default component when none is given and forwards to ViewDataBinding with
 * R.layout.fragment_about_webview.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_about_webview.
 */
public abstract class FragmentAboutWebviewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it always refers to the WebView of the layout this
   * binding was built from.
   */
  @NonNull
  public final WebView webview;

  protected FragmentAboutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentAboutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutWebviewBinding>inflateInternal(inflater, R.layout.fragment_about_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAboutWebviewBinding>inflateInternal(inflater, R.layout.fragment_about_webview, null, false, component);
  }

  @NonNull
  public static FragmentAboutWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_about_webview inflation; the general bind result is
    // cast to this type.
    return (FragmentAboutWebviewBinding)bind(component, view, R.layout.fragment_about_webview);
  }
}
