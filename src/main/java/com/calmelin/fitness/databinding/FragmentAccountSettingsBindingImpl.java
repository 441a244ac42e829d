/*
 * Concrete binding for the account settings layout. It maps each view id to a slot, lets
 * mapBindings fill an array from the inflated tree, and passes the views in order to
 * FragmentAccountSettingsBinding. No variables or expressions are bound, so its rebind cycle only
 * sets and clears one dirty-flag word under the instance lock.
 */
package com.calmelin.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding {
  /**
   * Set to null below, because no included layouts are listed for mapBindings to expand.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table: slots 1 to 34 are listed here, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calmelin.fitness.R.id.ll_account_settings, 1);
    sViewsWithIds.put(com.calmelin.fitness.R.id.email_text_input_layout, 2);
    sViewsWithIds.put(com.calmelin.fitness.R.id.et_email, 3);
    sViewsWithIds.put(com.calmelin.fitness.R.id.phoneTitle, 4);
    sViewsWithIds.put(com.calmelin.fitness.R.id.phoneNUmberLayout, 5);
    sViewsWithIds.put(com.calmelin.fitness.R.id.countryCodeEditTxt, 6);
    sViewsWithIds.put(com.calmelin.fitness.R.id.countryCodedropDown, 7);
    sViewsWithIds.put(com.calmelin.fitness.R.id.mobile_text_input_layout, 8);
    sViewsWithIds.put(com.calmelin.fitness.R.id.et_mobile_number, 9);
    sViewsWithIds.put(com.calmelin.fitness.R.id.change_password_border, 10);
    sViewsWithIds.put(com.calmelin.fitness.R.id.ll_change_password_mobile, 11);
    sViewsWithIds.put(com.calmelin.fitness.R.id.tv_change_password, 12);
    sViewsWithIds.put(com.calmelin.fitness.R.id.ll_change_password_tablet, 13);
    sViewsWithIds.put(com.calmelin.fitness.R.id.old_password_text_input, 14);
    sViewsWithIds.put(com.calmelin.fitness.R.id.et_old_password, 15);
    sViewsWithIds.put(com.calmelin.fitness.R.id.show_hide_old_password_text, 16);
    sViewsWithIds.put(com.calmelin.fitness.R.id.new_password_text_input, 17);
    sViewsWithIds.put(com.calmelin.fitness.R.id.et_new_password, 18);
    sViewsWithIds.put(com.calmelin.fitness.R.id.show_hide_new_password_text, 19);
    sViewsWithIds.put(com.calmelin.fitness.R.id.btn_change_password, 20);
    sViewsWithIds.put(com.calmelin.fitness.R.id.swt_wifi, 21);
    sViewsWithIds.put(com.calmelin.fitness.R.id.tv_label_wifi_only, 22);
    sViewsWithIds.put(com.calmelin.fitness.R.id.imageView2, 23);
    sViewsWithIds.put(com.calmelin.fitness.R.id.tv_video_quality, 24);
    sViewsWithIds.put(com.calmelin.fitness.R.id.textView4, 25);
    sViewsWithIds.put(com.calmelin.fitness.R.id.imgv_download_quality_dropdown, 26);
    sViewsWithIds.put(com.calmelin.fitness.R.id.tv_download_quality_recommendation, 27);
    sViewsWithIds.put(com.calmelin.fitness.R.id.tv_label_download_quality, 28);
    sViewsWithIds.put(com.calmelin.fitness.R.id.imgv_delete_all_downloads, 29);
    sViewsWithIds.put(com.calmelin.fitness.R.id.tv_delete_all_download, 30);
    sViewsWithIds.put(com.calmelin.fitness.R.id.tv_download_size, 31);
    sViewsWithIds.put(com.calmelin.fitness.R.id.notification_toggle, 32);
    sViewsWithIds.put(com.calmelin.fitness.R.id.notify, 33);
    sViewsWithIds.put(com.calmelin.fitness.R.id.progress_loader, 34);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Passes 35 as the array size, one root slot plus 34 ids. For example, R.id.btn_change_password
   * maps to 20, so bindings[20] is cast to Button and becomes btnChangePassword, the first view
   * argument.
   */
  public FragmentAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  /**
   * Argument order follows the parent's parameter list, not the slot numbers, and each of slots 1
   * to 34 is used exactly once. The two switches come from slots 32 (notificationToggle) and 21
   * (swtWifi), so moving either argument would swap them silently.
   */
  private FragmentAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[20]
        , (android.view.View) bindings[10]
        , (android.widget.Spinner) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[15]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (androidx.appcompat.widget.SwitchCompat) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[34]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.SwitchCompat) bindings[21]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        );
    // Slot 0 is the root FrameLayout. Its tag is cleared after mapping, and the root is then
    // tagged with this binding so later lookups find it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The dirty word starts with all bits set from its initializer. This call narrows it to 0x1
    // and schedules the first pass.
    invalidateAll();
  }

  /**
   * Writes the flag under the lock, then requests the rebind outside it, so the lock is not held
   * while scheduling.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction or invalidateAll until executeBindings clears the word. The
   * lock gives a consistent read of the long.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variables are held here; any id and value are accepted with true, and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * The constructor passes 0 as the observable field count, so no field change is reported and
   * none triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is written to the views. The pass only resets the dirty word, so hasPendingBindings
   * turns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
