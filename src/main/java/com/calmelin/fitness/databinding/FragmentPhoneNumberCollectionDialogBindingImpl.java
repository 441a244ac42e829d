/*
 * Resolves the five named views of fragment_phone_number_collection_dialog from the inflated tree
 * in its constructor, and passes them, cast to their widget types, to the abstract binding. Rebind
 * bookkeeping is a single synchronized long, where any non-zero value means a rebind is pending.
 * invalidateAll sets it to 1 and calls requestRebind. executeBindings sets it to 0 without
 * touching any view, because the layout has no variables.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_phone_number_collection_dialog layout; it has no variables, so only views are looked up.
 */
public class FragmentPhoneNumberCollectionDialogBindingImpl extends FragmentPhoneNumberCollectionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 5 index the array that mapBindings fills; slot 0 is kept for the
        // LinearLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_ph_dialog, 1);
        sViewsWithIds.put(R.id.countryCodeEditTxt, 2);
        sViewsWithIds.put(R.id.phone_number_text_input_layout, 3);
        sViewsWithIds.put(R.id.phoneNumberEditTxt, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPhoneNumberCollectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneNumberCollectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its slot from the parent parameter it fills. For example,
        // continueBtn is the second parameter but comes from slot 5, and the TextInputLayout from
        // slot 3 comes after the edit text from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag and then calling setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
