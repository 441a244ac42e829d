/*
 * Exposes the five id'd views of the item_type_collection layout as public fields, set once by the
 * constructor from a subclass's lookup. The static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with the layout id, using the default component when
 * none is passed.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.item_type_collection.
 */
public abstract class ItemTypeCollectionBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so every layout variant bound here has to supply
   * a view for it.
   */
  @NonNull
  public final TextView cardGenre;

  @NonNull
  public final TextView cardKicker;

  @NonNull
  public final TextView cardLevel;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView itemImage;

  protected ItemTypeCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardGenre,
      TextView cardKicker,
      TextView cardLevel,
      FrameLayout imageLayout,
      ImageView itemImage) {
    // Subclasses pass the views in this parameter order, which is alphabetical by field name
    // rather than by position in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGenre = cardGenre;
    this.cardKicker = cardKicker;
    this.cardLevel = cardLevel;
    this.imageLayout = imageLayout;
    this.itemImage = itemImage;
  }

  @NonNull
  public static ItemTypeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemTypeCollectionBinding>inflateInternal(inflater, R.layout.item_type_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemTypeCollectionBinding>inflateInternal(inflater, R.layout.item_type_collection, null, false, component);
  }

  @NonNull
  public static ItemTypeCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to this type to hold.
    return (ItemTypeCollectionBinding)bind(component, view, R.layout.item_type_collection);
  }
}
