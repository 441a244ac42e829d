/*
 * Maps the views of a program landing screen into its binding. The public constructor has
 * mapBindings fill a 30-slot array: slot 0 is the root FrameLayout, slot 1 the progress layout,
 * and slots 2 to 29 come from the ids in sViewsWithIds. The private constructor casts the slots
 * and passes them to FragmentProgramLandingBinding in its parameter order. Rebinding writes no
 * views and only sets and clears mDirtyFlags.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentProgramLandingBindingImpl extends FragmentProgramLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry here; mapBindings reaches progressLayout through its binding tag
        // instead of an id. Ids with no entry, namely linear_horizontal1, view3, divider5,
        // divider6 and classes_container_nestedScroll, get no slot at all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.progress_view_completed, 3);
        sViewsWithIds.put(R.id.program_landing_layout, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.program_layout, 6);
        sViewsWithIds.put(R.id.concept_carousel, 7);
        sViewsWithIds.put(R.id.divider1, 8);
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
        sViewsWithIds.put(R.id.classes_container, 20);
        sViewsWithIds.put(R.id.load_more_button, 21);
        sViewsWithIds.put(R.id.progress_loader, 22);
        sViewsWithIds.put(R.id.related_content, 23);
        sViewsWithIds.put(R.id.related_container, 24);
        sViewsWithIds.put(R.id.divider4, 25);
        sViewsWithIds.put(R.id.black_layout, 26);
        sViewsWithIds.put(R.id.start_button, 27);
        sViewsWithIds.put(R.id.divider7, 28);
        sViewsWithIds.put(R.id.page_progress_loader, 29);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProgramLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the largest slot, 29 for page_progress_loader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProgramLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: start_button is
        // registered at 27, so bindings[27] is cast to Button and becomes startButton. The five
        // ids absent from sViewsWithIds are passed as null, so classesContainerNestedScroll,
        // divider5, divider6, linearHorizontal1 and view3 are null on instances of this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , null
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[25]
            , null
            , null
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , null
            , (android.widget.Button) bindings[21]
            , (me.didik.component.StickyNestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[22]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (android.widget.FrameLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress layout's tag is cleared like the root's once mapping has used it.
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so the binding starts out pending.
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
            // Accepts any id and value, returns true, and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
