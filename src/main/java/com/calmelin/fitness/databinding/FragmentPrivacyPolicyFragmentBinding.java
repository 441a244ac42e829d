package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Holds references to the {@link android.view.View} elements inflated from the
 * {@code fragment_privacy_policy_fragment.xml} layout resource.
 */
public abstract class FragmentPrivacyPolicyFragmentBinding extends ViewDataBinding {

  /** The view corresponding to the {@code content_layout} layout element in the fragment_privacy_policy_fragment.xml file. */
  @NonNull
  public final FrameLayout contentLayout;

  /** The view corresponding to the {@code text_content} layout element in the fragment_privacy_policy_fragment.xml file. */
  @NonNull
  public final TextView textContent;

  /**
   * Constructs an instance of {@link FragmentPrivacyPolicyFragmentBinding} holding the views of the
   * inflated layout that are assigned an {@code id}.
   *
   * @param bindingComponent The DataBindingComponent for binding a layout using an automatic inflate
   *                         operation.
   * @param root The view corresponding to the root layout element where the binding was inflated.
   * @param localFieldCount The number of bindable variables supported by the associated layout.
   * @param contentLayout The view corresponding to the {@code content_layout} layout element in the fragment_privacy_policy_fragment.xml file.
   * @param textContent The view corresponding to the {@code text_content} layout element in the fragment_privacy_policy_fragment.xml file.
   */
  protected FragmentPrivacyPolicyFragmentBinding(
      @Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull FrameLayout contentLayout,
      @NonNull TextView textContent) {
    // The base class must be constructed before the view fields are assigned.
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.textContent = textContent;
  }

  @NonNull
  public static FragmentPrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the process-wide default component. A null root with attachToRoot false returns
    // an unattached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is chosen from the layout id. On large screens this can be a different
    // Impl subclass of this type.
    return ViewDataBinding.<FragmentPrivacyPolicyFragmentBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so root layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<FragmentPrivacyPolicyFragmentBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_fragment, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyFragmentBinding bind(@NonNull View view) {
    // This binds a view that was already inflated from fragment_privacy_policy_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout. Another layout's view fails
    // in the lookup or the cast.
    return (FragmentPrivacyPolicyFragmentBinding)bind(component, view, R.layout.fragment_privacy_policy_fragment);
  }
}
