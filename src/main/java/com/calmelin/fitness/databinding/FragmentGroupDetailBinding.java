/*
 * Gives the group detail layout typed, final view fields and the entry points that create its
 * binding. A concrete subclass resolves the views and passes them to the protected constructor,
 * which stores each exactly once. Callers either inflate the layout through one of four inflate
 * overloads, all routed to inflateInternal with R.layout.fragment_group_detail, or wrap a view
 * already inflated from that layout with bind. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_group_detail.
 */
public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievementsTitle;

  @NonNull
  public final TextInputEditText groupname;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  /**
   * There are two separate lists, friends and members. No adapter or layout manager is set here,
   * so whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView recycleFriends;

  @NonNull
  public final RecyclerView recycleMembers;

  @NonNull
  public final Button removeBtn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final Button update;

  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView achievementsTitle,
      TextInputEditText groupname,
      LinearLayout linearLayout17,
      TextInputLayout mobileTextInputLayout,
      RecyclerView recycleFriends,
      RecyclerView recycleMembers,
      Button removeBtn,
      ImageView searchIcon,
      EditText searchText,
      Button update) {
    // The superclass receives the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsTitle = achievementsTitle;
    this.groupname = groupname;
    this.linearLayout17 = linearLayout17;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.recycleFriends = recycleFriends;
    this.recycleMembers = recycleMembers;
    this.removeBtn = removeBtn;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.update = update;
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, null, false, component);
  }

  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding is built; the cast then narrows the
    // ViewDataBinding result.
    return (FragmentGroupDetailBinding)bind(component, view, R.layout.fragment_group_detail);
  }
}
