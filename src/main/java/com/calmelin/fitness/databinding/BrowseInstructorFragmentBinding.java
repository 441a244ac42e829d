/*
 * Declares the four views of the browse_instructor_fragment layout, a dropdown row and a
 * RecyclerView, as public final fields, with static inflate and bind entry points. Each entry
 * point passes R.layout.browse_instructor_fragment to a ViewDataBinding helper, which builds the
 * concrete subclass. That subclass fills the fields once in its constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.browse_instructor_fragment.
 */
public abstract class BrowseInstructorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final TextView dropdownText;

  /**
   * The field name follows the intructors_recycler id exactly as spelled. Changing the id renames
   * this field and breaks every reference to it.
   */
  @NonNull
  public final RecyclerView intructorsRecycler;

  protected BrowseInstructorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdownArrow,
      LinearLayout dropdownLayout,
      TextView dropdownText,
      RecyclerView intructorsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownArrow = dropdownArrow;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
    this.intructorsRecycler = intructorsRecycler;
  }

  @NonNull
  public static BrowseInstructorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseInstructorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is appended to root and the binding
    // covers only the added views.
    return ViewDataBinding.<BrowseInstructorFragmentBinding>inflateInternal(inflater, R.layout.browse_instructor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseInstructorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseInstructorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose XML layout params are
    // ignored.
    return ViewDataBinding.<BrowseInstructorFragmentBinding>inflateInternal(inflater, R.layout.browse_instructor_fragment, null, false, component);
  }

  @NonNull
  public static BrowseInstructorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseInstructorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowseInstructorFragmentBinding)bind(component, view, R.layout.browse_instructor_fragment);
  }
}
