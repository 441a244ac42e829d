/*
 * Exposes a RecyclerView and three text views of the fragment_more_menu layout as public final
 * fields, and supplies ways to get a binding by inflating the layout or attaching to a view
 * inflated from it. The constructor assigns each field once, from arguments passed by the subclass
 * in a fixed order. Overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which call ViewDataBinding.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_more_menu.
 */
public abstract class FragmentMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RecyclerView rvMoreMenu;

  @NonNull
  public final TextView termsOfService;

  /**
   * The subclass supplies views in exactly this order, so swapping two TextView parameters would
   * compile but bind aboutUs, privacyPolicy or termsOfService to the wrong view.
   */
  protected FragmentMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs,
      TextView privacyPolicy,
      RecyclerView rvMoreMenu,
      TextView termsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.privacyPolicy = privacyPolicy;
    this.rvMoreMenu = rvMoreMenu;
    this.termsOfService = termsOfService;
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view joins root; otherwise root, which may be null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentMoreMenuBinding>inflateInternal(inflater, R.layout.fragment_more_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved, and the caller adds the
    // view to a container itself.
    return ViewDataBinding.<FragmentMoreMenuBinding>inflateInternal(inflater, R.layout.fragment_more_menu, null, false, component);
  }

  @NonNull
  public static FragmentMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from fragment_more_menu, because the lookup
    // is keyed by that layout id.
    return (FragmentMoreMenuBinding)bind(component, view, R.layout.fragment_more_menu);
  }
}
