/*
 * Declares the fourteen views of the description layout as public final fields. These are title,
 * icon and description text, an expandable area, two RecyclerViews for instructors and persons,
 * and four button text views. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_description. A
 * concrete subclass supplies the found views through the protected constructor, in its declared
 * order.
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
 * Binding for R.layout.fragment_description.
 */
public abstract class FragmentDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final TextView facebookBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView instagramBtn;

  @NonNull
  public final TextView instructors;

  @NonNull
  public final RecyclerView instructorsRecycler;

  @NonNull
  public final TextView person;

  @NonNull
  public final RecyclerView personRecycler;

  @NonNull
  public final LinearLayout socialIcons;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView twitterBtn;

  @NonNull
  public final TextView webBtn;

  /**
   * Parameter order is the contract with the subclass, which passes views by position. Two
   * TextViews swapped here, such as title and twitterBtn, would still compile and would silently
   * fill the wrong fields.
   */
  protected FragmentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      LinearLayout expandView,
      TextView facebookBtn,
      ImageView icon,
      TextView instagramBtn,
      TextView instructors,
      RecyclerView instructorsRecycler,
      TextView person,
      RecyclerView personRecycler,
      LinearLayout socialIcons,
      TextView title,
      LinearLayout titleView,
      TextView twitterBtn,
      TextView webBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are stored in the same order as the parameters, and none can be reassigned after
    // construction.
    this.description = description;
    this.expandView = expandView;
    this.facebookBtn = facebookBtn;
    this.icon = icon;
    this.instagramBtn = instagramBtn;
    this.instructors = instructors;
    this.instructorsRecycler = instructorsRecycler;
    this.person = person;
    this.personRecycler = personRecycler;
    this.socialIcons = socialIcons;
    this.title = title;
    this.titleView = titleView;
    this.twitterBtn = twitterBtn;
    this.webBtn = webBtn;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, for callers that add the view themselves.
    return ViewDataBinding.<FragmentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_description, null, false, component);
  }

  @NonNull
  public static FragmentDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_description; no inflation happens.
    return (FragmentDescriptionBinding)bind(component, view, R.layout.fragment_description);
  }
}
