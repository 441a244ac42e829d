/*
 * Gives typed access to the instructor_item_row2 layout's circular instructor image and its name
 * text. The static factories either inflate R.layout.instructor_item_row2 through
 * ViewDataBinding.inflateInternal or attach to an existing root through ViewDataBinding.bind. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds both views and passes them to the protected constructor, which keeps them in
 * final fields.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.calmelin.fitness.R;

/**
 * Binding for R.layout.instructor_item_row2.
 */
public abstract class InstructorItemRow2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView instructorImage;

  @NonNull
  public final TextView instructorName;

  /**
   * Both views come already looked up. They are assigned after super, so they are set before the
   * binding escapes.
   */
  protected InstructorItemRow2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView instructorImage,
      TextView instructorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructorImage = instructorImage;
    this.instructorName = instructorName;
  }

  /**
   * attachToRoot true places the row inside root. False only borrows root's layout parameters.
   */
  @NonNull
  public static InstructorItemRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructorItemRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructorItemRow2Binding>inflateInternal(inflater, R.layout.instructor_item_row2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row comes back detached.
   */
  @NonNull
  public static InstructorItemRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructorItemRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstructorItemRow2Binding>inflateInternal(inflater, R.layout.instructor_item_row2, null, false, component);
  }

  /**
   * view has to be the root of an instructor_item_row2 layout.
   */
  @NonNull
  public static InstructorItemRow2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructorItemRow2Binding bind(@NonNull View view, @Nullable Object component) {
    return (InstructorItemRow2Binding)bind(component, view, R.layout.instructor_item_row2);
  }
}
