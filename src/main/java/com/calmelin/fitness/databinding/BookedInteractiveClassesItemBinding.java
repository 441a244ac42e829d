/*
 * Gives typed access to the seven views of the booked_interactive_classes_item layout: an image,
 * title and subtitle texts, a time text, a together text, a button and a nested RecyclerView. The
 * static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.booked_interactive_classes_item. Where the caller gives no component, DataBindingUtil's
 * default component is added. The protected constructor stores the views in the order of its
 * parameters, which a subclass must follow exactly. The RecyclerView field is only a reference,
 * and nothing here sets an adapter or layout manager on it.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.booked_interactive_classes_item.
 */
public abstract class BookedInteractiveClassesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView interactiveImg;

  @NonNull
  public final TextView interactiveSubTitle;

  @NonNull
  public final TextView interactiveTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button takeThisClassTogetherBtn;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView together;

  /**
   * The parameter order is image, subtitle, title, recycler, button, time, together. Swapping two
   * TextView arguments would still compile but would put text in the wrong view.
   */
  protected BookedInteractiveClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView interactiveImg,
      TextView interactiveSubTitle,
      TextView interactiveTitle,
      RecyclerView recyclerView,
      Button takeThisClassTogetherBtn,
      TextView timetext,
      TextView together) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactiveImg = interactiveImg;
    this.interactiveSubTitle = interactiveSubTitle;
    this.interactiveTitle = interactiveTitle;
    this.recyclerView = recyclerView;
    this.takeThisClassTogetherBtn = takeThisClassTogetherBtn;
    this.timetext = timetext;
    this.together = together;
  }

  @NonNull
  public static BookedInteractiveClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookedInteractiveClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which binding type is
    // expected.
    return ViewDataBinding.<BookedInteractiveClassesItemBinding>inflateInternal(inflater, R.layout.booked_interactive_classes_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookedInteractiveClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookedInteractiveClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<BookedInteractiveClassesItemBinding>inflateInternal(inflater, R.layout.booked_interactive_classes_item, null, false, component);
  }

  @NonNull
  public static BookedInteractiveClassesItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookedInteractiveClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from this layout id.
    return (BookedInteractiveClassesItemBinding)bind(component, view, R.layout.booked_interactive_classes_item);
  }
}
