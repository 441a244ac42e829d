/*
 * Maps the same program landing views as FragmentProgramLandingBindingImpl, but through a
 * different id table and a 33-slot array, so the superclass gets a different set of views. Slot 0
 * is the root FrameLayout, slot 1 the progress layout, and slots 2 to 32 come from sViewsWithIds.
 * The private constructor casts each slot into the superclass parameter order. The dirty-flag
 * cycle of invalidateAll, executeBindings and hasPendingBindings matches the other binding classes
 * here.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentProgramLandingBindingSw600dpImpl extends FragmentProgramLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table adds linear_horizontal1, classes_container_nestedScroll, divider5, divider6
        // and view3 and leaves out divider4 and divider7, so slots shift against the other table:
        // divider1 is 24 here but 8 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.progress_view_completed, 3);
        sViewsWithIds.put(R.id.program_landing_layout, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.program_layout, 6);
        sViewsWithIds.put(R.id.linear_horizontal1, 7);
        sViewsWithIds.put(R.id.concept_carousel, 8);
        sViewsWithIds.put(R.id.description_container, 9);
        sViewsWithIds.put(R.id.sticky_view, 10);
        sViewsWithIds.put(R.id.divider3, 11);
        sViewsWithIds.put(R.id.dropdown_layout, 12);
        sViewsWithIds.put(R.id.dropdown_text, 13);
        sViewsWithIds.put(R.id.dropdown_arrow, 14);
        sViewsWithIds.put(R.id.week_container, 15);
        sViewsWithIds.put(R.id.days_container, 16);
        sViewsWithIds.put(R.id.class_text_layout, 17);
        sViewsWithIds.put(R.id.classes_title, 18);
        sViewsWithIds.put(R.id.class_number, 19);
        sViewsWithIds.put(R.id.classes_container_nestedScroll, 20);
        sViewsWithIds.put(R.id.classes_container, 21);
        sViewsWithIds.put(R.id.load_more_button, 22);
        sViewsWithIds.put(R.id.progress_loader, 23);
        sViewsWithIds.put(R.id.divider1, 24);
        sViewsWithIds.put(R.id.related_content, 25);
        sViewsWithIds.put(R.id.related_container, 26);
        sViewsWithIds.put(R.id.divider5, 27);
        sViewsWithIds.put(R.id.black_layout, 28);
        sViewsWithIds.put(R.id.view3, 29);
        sViewsWithIds.put(R.id.start_button, 30);
        sViewsWithIds.put(R.id.divider6, 31);
        sViewsWithIds.put(R.id.page_progress_loader, 32);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProgramLandingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers slots 0 through 32, the last being page_progress_loader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentProgramLandingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only divider4 and divider7 have no slot here and are passed as null; every other field
        // gets a view. Example: start_button is slot 30, so bindings[30] is cast to Button, and
        // classes_container_nestedScroll at 20 is cast to StickyNestedScrollView rather than
        // passed as null as in the other implementation. A wrong index or cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (me.didik.component.StickyNestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , null
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[22]
            , (me.didik.component.StickyNestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[29]
            , (android.widget.FrameLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id entry, so progressLayout was reached by its tag, which is cleared here
        // as the root's is.
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any nonzero value counts
                // as pending.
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
            // Every id is accepted and true returned, but nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, nothing is observed, so this always
        // returns false.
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
