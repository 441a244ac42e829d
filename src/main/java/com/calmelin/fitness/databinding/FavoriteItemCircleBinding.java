/*
 * Gives typed access to the views of the favorite_item_circle layout. It has the same six fields
 * as the favorite_item binding, except that the image is a CircleImageView rather than a plain
 * ImageView. The inflate methods create the tree from the layout and return its binding, while
 * bind wraps an existing tree. Both go through ViewDataBinding with R.layout.favorite_item_circle,
 * which picks the concrete subclass. The overloads without a component hand over DataBindingUtil's
 * default component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.favorite_item_circle.
 */
public abstract class FavoriteItemCircleBinding extends ViewDataBinding {
  @NonNull
  public final TextView classes;

  @NonNull
  public final ToggleButton favoriteIcon;

  @NonNull
  public final TextView genre;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies views already cast to these types. The fields are final and set once, so
   * the binding is tied to one view tree.
   */
  protected FavoriteItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classes,
      ToggleButton favoriteIcon,
      TextView genre,
      CircleImageView image,
      LinearLayout itemLayout,
      TextView title) {
    // Passes the component, root and observed-field count up to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.classes = classes;
    this.favoriteIcon = favoriteIcon;
    this.genre = genre;
    this.image = image;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @NonNull
  public static FavoriteItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the tree unattached but sized by root's layout parameters. With
    // true, the tree is added to root.
    return ViewDataBinding.<FavoriteItemCircleBinding>inflateInternal(inflater, R.layout.favorite_item_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FavoriteItemCircleBinding>inflateInternal(inflater, R.layout.favorite_item_circle, null, false, component);
  }

  @NonNull
  public static FavoriteItemCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a favorite_item_circle tree, because this
    // layout id chooses the binding class.
    return (FavoriteItemCircleBinding)bind(component, view, R.layout.favorite_item_circle);
  }
}
