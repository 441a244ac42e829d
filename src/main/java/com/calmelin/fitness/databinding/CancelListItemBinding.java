/*
 * Declares the five views of the cancel_list_item layout as public final fields: a question text,
 * a RadioGroup, an EditText named reason, a required label and a plain View. It offers static
 * inflate and bind entry points that all pass R.layout.cancel_list_item to ViewDataBinding
 * helpers. The concrete subclass those helpers create fills the fields once.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.cancel_list_item.
 */
public abstract class CancelListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView required;

  @NonNull
  public final View view;

  /**
   * Only assigns fields, so the views must already have been found; nothing here looks them up
   * again.
   */
  protected CancelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionText,
      RadioGroup radioGroup,
      EditText reason,
      TextView required,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.radioGroup = radioGroup;
    this.reason = reason;
    this.required = required;
    this.view = view;
  }

  @NonNull
  public static CancelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false resolves the XML layout params against that parent
    // without adding the row to it.
    return ViewDataBinding.<CancelListItemBinding>inflateInternal(inflater, R.layout.cancel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CancelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancelListItemBinding>inflateInternal(inflater, R.layout.cancel_list_item, null, false, component);
  }

  @NonNull
  public static CancelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cancel_list_item layout for this cast to hold.
    return (CancelListItemBinding)bind(component, view, R.layout.cancel_list_item);
  }
}
