/*
 * Gives typed access to the carousel container, the loader bar and the tray list of the
 * fragment_browse_program layout, plus static factories for the binding. The inflate overloads
 * create the view tree from the layout id through inflateInternal. The bind overloads wrap a tree
 * that already exists. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated form. The concrete
 * subclass fills the three fields once, through the constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_browse_program.
 */
public abstract class FragmentBrowseProgramBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout carouselContainer;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvTray;

  /**
   * Takes the views in the order carouselContainer, progressLoader, rvTray. The subclass must cast
   * and pass its lookup slots to match this order, not slot order.
   */
  protected FragmentBrowseProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carouselContainer,
      ProgressBar progressLoader,
      RecyclerView rvTray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselContainer = carouselContainer;
    this.progressLoader = progressLoader;
    this.rvTray = rvTray;
  }

  @NonNull
  public static FragmentBrowseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root serves only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<FragmentBrowseProgramBinding>inflateInternal(inflater, R.layout.fragment_browse_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // to the root view.
    return ViewDataBinding.<FragmentBrowseProgramBinding>inflateInternal(inflater, R.layout.fragment_browse_program, null, false, component);
  }

  @NonNull
  public static FragmentBrowseProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for an already inflated fragment_browse_program tree, narrowed
    // to this type.
    return (FragmentBrowseProgramBinding)bind(component, view, R.layout.fragment_browse_program);
  }
}
