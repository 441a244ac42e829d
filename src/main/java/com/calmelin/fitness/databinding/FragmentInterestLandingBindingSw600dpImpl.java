/*
 * Creates the interest landing binding for the Sw600dp variant, wiring the same seventeen views as
 * FragmentInterestLandingBindingImpl but under different slot numbers. mapBindings fills an
 * eighteen-slot array from sViewsWithIds, and the private constructor casts the slots into
 * FragmentInterestLandingBinding's parameter order. Construction ends with invalidateAll to queue
 * a first rebind. mDirtyFlags, guarded by the object's lock, is the only state, and a rebind just
 * clears it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public  class FragmentInterestLandingBindingSw600dpImpl extends FragmentInterestLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Here divider1 and divider2 sit at 13 and 16, after the classes block, and the
        // description is at 4; the other class puts the dividers at 4 and 6.
        sViewsWithIds.put(R.id.interest_landing_layout, 1);
        sViewsWithIds.put(R.id.image_card, 2);
        sViewsWithIds.put(R.id.interest_image, 3);
        sViewsWithIds.put(R.id.interest_description, 4);
        sViewsWithIds.put(R.id.classes_title, 5);
        sViewsWithIds.put(R.id.class_number, 6);
        sViewsWithIds.put(R.id.filters, 7);
        sViewsWithIds.put(R.id.filters_container, 8);
        sViewsWithIds.put(R.id.filters_fragment_container, 9);
        sViewsWithIds.put(R.id.interest_classes, 10);
        sViewsWithIds.put(R.id.load_more_button, 11);
        sViewsWithIds.put(R.id.progress_loader, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.related_title, 14);
        sViewsWithIds.put(R.id.interest_related, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.page_progress_loader, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInterestLandingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Same size as the other variant: 17 IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInterestLandingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: class_number maps to 6 here, so bindings[6] goes first as classNumber. Using
        // the other variant's index 8 would pick filters_container, a LinearLayout, and the
        // TextView cast would throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind with mDirtyFlags at 0x1.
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
            // True from construction onward, since the field starts with all bits set and then
            // holds 0x1, until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding writes no view state; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
