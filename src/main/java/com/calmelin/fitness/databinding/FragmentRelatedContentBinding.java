/*
 * Gives typed access to the related content list view of the fragment_related_content layout and
 * the static ways to obtain it. The inflate overloads without a component add the default one and
 * call the overloads that pass R.layout.fragment_related_content to inflateInternal. The bind
 * overloads attach to a view already inflated from that layout. The concrete subclass that the
 * library returns performs the view lookup.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_related_content.
 */
public abstract class FragmentRelatedContentBinding extends ViewDataBinding {
  /**
   * List of related content; it is final and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView relatedRecycler;

  protected FragmentRelatedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView relatedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedRecycler = relatedRecycler;
  }

  @NonNull
  public static FragmentRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is left detached.
    return ViewDataBinding.<FragmentRelatedContentBinding>inflateInternal(inflater, R.layout.fragment_related_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view has no parent layout parameters.
    return ViewDataBinding.<FragmentRelatedContentBinding>inflateInternal(inflater, R.layout.fragment_related_content, null, false, component);
  }

  @NonNull
  public static FragmentRelatedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelatedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from fragment_related_content for this cast to be valid.
    return (FragmentRelatedContentBinding)bind(component, view, R.layout.fragment_related_content);
  }
}
