/*
 * Gives callers typed entry points for the item_browse_collection_type layout: every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id, filling in
 * the default component when none is given. The class declares no view fields, so only the root
 * view is reachable through it.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.item_browse_collection_type.
 */
public abstract class ItemBrowseCollectionTypeBinding extends ViewDataBinding {
  protected ItemBrowseCollectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBrowseCollectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseCollectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseCollectionTypeBinding>inflateInternal(inflater, R.layout.item_browse_collection_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowseCollectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseCollectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemBrowseCollectionTypeBinding>inflateInternal(inflater, R.layout.item_browse_collection_type, null, false, component);
  }

  @NonNull
  public static ItemBrowseCollectionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseCollectionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (ItemBrowseCollectionTypeBinding)bind(component, view, R.layout.item_browse_collection_type);
  }
}
