/*
 * Exposes the four ImageViews with ids in the toolbar_logo_search layout as final public fields,
 * set once by a subclass through the protected constructor. Every static inflate and bind overload
 * reaches ViewDataBinding with R.layout.toolbar_logo_search. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated. All
 * four fields share the ImageView type, so a subclass that swaps two arguments still compiles but
 * wires the wrong views.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.toolbar_logo_search.
 */
public abstract class ToolbarLogoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvMessage;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ImageView toolbarLogo;

  /**
   * The parameters follow the alphabetical field names, not the order of the views in the layout.
   */
  protected ToolbarLogoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvMessage,
      ImageView moreImg,
      ImageView searchImg,
      ImageView toolbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvMessage = imgvMessage;
    this.moreImg = moreImg;
    this.searchImg = searchImg;
    this.toolbarLogo = toolbarLogo;
  }

  @NonNull
  public static ToolbarLogoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to root
    // or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLogoSearchBinding>inflateInternal(inflater, R.layout.toolbar_logo_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLogoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view stays detached until the caller adds it.
    return ViewDataBinding.<ToolbarLogoSearchBinding>inflateInternal(inflater, R.layout.toolbar_logo_search, null, false, component);
  }

  @NonNull
  public static ToolbarLogoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_logo_search.
    return (ToolbarLogoSearchBinding)bind(component, view, R.layout.toolbar_logo_search);
  }
}
