/*
 * Creates the interest landing binding for the layout variant whose IDs are numbered below, wiring
 * seventeen ID-tagged views and the root FrameLayout. mapBindings fills an eighteen-slot array
 * guided by sViewsWithIds. The private constructor casts each slot into
 * FragmentInterestLandingBinding's parameter order, and construction ends with invalidateAll so a
 * first rebind is queued. mDirtyFlags, read and written under the object's lock, is the only
 * state; with no variables or observed fields, a rebind only clears it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public  class FragmentInterestLandingBindingImpl extends FragmentInterestLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run from interest_landing_layout at 1 to page_progress_loader at 17;
        // FragmentInterestLandingBindingSw600dpImpl numbers the same IDs differently, so slot
        // numbers must not be copied between the two classes.
        sViewsWithIds.put(R.id.interest_landing_layout, 1);
        sViewsWithIds.put(R.id.image_card, 2);
        sViewsWithIds.put(R.id.interest_image, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.interest_description, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.classes_title, 7);
        sViewsWithIds.put(R.id.class_number, 8);
        sViewsWithIds.put(R.id.filters, 9);
        sViewsWithIds.put(R.id.filters_container, 10);
        sViewsWithIds.put(R.id.filters_fragment_container, 11);
        sViewsWithIds.put(R.id.interest_classes, 12);
        sViewsWithIds.put(R.id.load_more_button, 13);
        sViewsWithIds.put(R.id.progress_loader, 14);
        sViewsWithIds.put(R.id.related_title, 15);
        sViewsWithIds.put(R.id.interest_related, 16);
        sViewsWithIds.put(R.id.page_progress_loader, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInterestLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 17 mapped IDs plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInterestLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: class_number maps to 8, so bindings[8] is passed first, matching classNumber as
        // the superclass's first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true; there is no variable field here to store a
        // value in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, consistent with the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property is written, so the views keep what the layout
            // inflated them with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
