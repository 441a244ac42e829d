/*
 * Creates the binding for the settings layout. It maps each view id to an array slot, lets
 * mapBindings fill a 32-slot array from the root in one pass, and casts every slot into the
 * base-class field that expects that type. The root FrameLayout takes slot 0 and is held only in
 * this class. Because the layout declares no variables, the remaining methods just track one dirty
 * bit: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_account_settings_tablet (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class FragmentAccountSettingsTabletBindingImpl extends FragmentAccountSettingsTabletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 31 in the order the ids appear here, and slot 0 is the root. For
        // example, R.id.notification_toggle maps to 30, and the constructor reads bindings[30] as
        // a SwitchCompat into notificationToggle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_account_settings, 1);
        sViewsWithIds.put(R.id.email_text_input_layout, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.phoneTitle, 4);
        sViewsWithIds.put(R.id.phoneNUmberLayout, 5);
        sViewsWithIds.put(R.id.countryCodeEditTxt, 6);
        sViewsWithIds.put(R.id.countryCodedropDown, 7);
        sViewsWithIds.put(R.id.mobile_text_input_layout, 8);
        sViewsWithIds.put(R.id.et_mobile_number, 9);
        sViewsWithIds.put(R.id.ll_change_password_tablet, 10);
        sViewsWithIds.put(R.id.old_password_text_input, 11);
        sViewsWithIds.put(R.id.et_old_password, 12);
        sViewsWithIds.put(R.id.show_hide_old_password_text, 13);
        sViewsWithIds.put(R.id.new_password_text_input, 14);
        sViewsWithIds.put(R.id.et_new_password, 15);
        sViewsWithIds.put(R.id.show_hide_new_password_text, 16);
        sViewsWithIds.put(R.id.btn_change_password, 17);
        sViewsWithIds.put(R.id.tv_label_wifi_only, 18);
        sViewsWithIds.put(R.id.swt_wifi, 19);
        sViewsWithIds.put(R.id.textView4, 20);
        sViewsWithIds.put(R.id.tv_video_quality, 21);
        sViewsWithIds.put(R.id.imageView2, 22);
        sViewsWithIds.put(R.id.tv_label_download_quality, 23);
        sViewsWithIds.put(R.id.tv_download_quality_recommendation, 24);
        sViewsWithIds.put(R.id.imgv_download_quality_dropdown, 25);
        sViewsWithIds.put(R.id.tv_delete_all_download, 26);
        sViewsWithIds.put(R.id.tv_download_size, 27);
        sViewsWithIds.put(R.id.imgv_delete_all_downloads, 28);
        sViewsWithIds.put(R.id.notify, 29);
        sViewsWithIds.put(R.id.notification_toggle, 30);
        sViewsWithIds.put(R.id.progress_loader, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountSettingsTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot, 31, so the root and all thirty-one mapped views
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this binding is observed. Each following
        // cast must match both the view's real class and the position of the matching base-class
        // constructor parameter. Otherwise construction fails with a ClassCastException or binds
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after its views are found; setRootTag then stores this binding
        // on the root so that bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings. No views
            // are updated here because nothing is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
