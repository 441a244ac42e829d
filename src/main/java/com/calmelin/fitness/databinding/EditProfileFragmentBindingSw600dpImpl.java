/*
 * Builds an EditProfileFragmentBinding for the sw600dp variant of edit_profile_fragment. It uses
 * the same fourteen slots, ids and casts as the default variant, so code holding the abstract type
 * works with either layout. After the views are stored, the constructor clears the root's tag,
 * attaches this binding to the root and invalidates once. Since nothing is bound, executeBindings
 * only resets mDirtyFlags, and setVariable and onFieldChange do no work.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the edit_profile_fragment (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class EditProfileFragmentBindingSw600dpImpl extends EditProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Must stay slot-for-slot identical to the default variant's table. Otherwise the same
        // public field would receive a different view on sw600dp devices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.profile_image_initial, 3);
        sViewsWithIds.put(R.id.add_image_image, 4);
        sViewsWithIds.put(R.id.remove_photo, 5);
        sViewsWithIds.put(R.id.firstname_text, 6);
        sViewsWithIds.put(R.id.displayname_text, 7);
        sViewsWithIds.put(R.id.gender_answers_spinner, 8);
        sViewsWithIds.put(R.id.age_group_answers_spinner, 9);
        sViewsWithIds.put(R.id.zipcode_edittext, 10);
        sViewsWithIds.put(R.id.hide_location_check_box, 11);
        sViewsWithIds.put(R.id.private_profile_container, 12);
        sViewsWithIds.put(R.id.progress_loader, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EditProfileFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus thirteen ids numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the two Spinners come from slot 9 (age group) and slot 8 (gender). Swapping
        // those indexes would still compile but would bind the wrong spinner to each field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after setRootTag so the requested rebind runs on a binding whose fields and root
        // tag are already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so the long flag is
        // never read half-written from another thread.
        synchronized(this) {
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
        // Returns true for any id without storing the value, since the layout has no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
