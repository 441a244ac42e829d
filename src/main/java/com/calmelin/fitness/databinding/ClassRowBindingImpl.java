/*
 * Maps the class_row layout into ClassRowBinding. A static table links thirty-five view ids to
 * slots 2–36. mapBindings fills a 37-slot array with the LinearLayout root in slot 0 and
 * progressLayout in slot 1. The private constructor casts each slot into the parent's fields in
 * the parent's parameter order. Nothing is bound from data, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class ClassRowBindingImpl extends ClassRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the order of these entries: download takes 17, between
        // calendar at 16 and guideline18 at 18. Every slot from 2 to 36 is used exactly once.
        sViewsWithIds.put(R.id.download, 17);
        sViewsWithIds.put(R.id.download_progress, 2);
        sViewsWithIds.put(R.id.history_date, 3);
        sViewsWithIds.put(R.id.class_row_layout, 4);
        sViewsWithIds.put(R.id.image_thumb, 5);
        sViewsWithIds.put(R.id.guideline13, 6);
        sViewsWithIds.put(R.id.time_category, 7);
        sViewsWithIds.put(R.id.class_title, 8);
        sViewsWithIds.put(R.id.sub_title, 9);
        sViewsWithIds.put(R.id.guideline15, 10);
        sViewsWithIds.put(R.id.plus_icon, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.icon_cardView, 13);
        sViewsWithIds.put(R.id.icon_layout, 14);
        sViewsWithIds.put(R.id.bookmark, 15);
        sViewsWithIds.put(R.id.calendar, 16);
        sViewsWithIds.put(R.id.guideline18, 18);
        // guideline20 takes slot 19 and guideline19 takes slot 20. The constructor reads them back
        // the same way, putting bindings[20] into guideline19 and bindings[19] into guideline20.
        sViewsWithIds.put(R.id.guideline20, 19);
        sViewsWithIds.put(R.id.guideline19, 20);
        sViewsWithIds.put(R.id.bottom_divider, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
        sViewsWithIds.put(R.id.tick_icon, 23);
        sViewsWithIds.put(R.id.category, 24);
        sViewsWithIds.put(R.id.card_language, 25);
        sViewsWithIds.put(R.id.language, 26);
        sViewsWithIds.put(R.id.frm_score, 27);
        sViewsWithIds.put(R.id.ll_score, 28);
        sViewsWithIds.put(R.id.tv_label_top_score, 29);
        sViewsWithIds.put(R.id.tv_top_score, 30);
        sViewsWithIds.put(R.id.tv_label_p_best, 31);
        sViewsWithIds.put(R.id.tv_p_score, 32);
        sViewsWithIds.put(R.id.ll_new_p_best, 33);
        sViewsWithIds.put(R.id.tv_label_p_best_score, 34);
        sViewsWithIds.put(R.id.tv_personal_best_score, 35);
        sViewsWithIds.put(R.id.guideline59, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClassRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 37 covers slots 0 through 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ClassRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument pairs a parent field with its slot: for example, bookmark reads
        // bindings[15] and progressLayout reads bindings[1]. A cast that disagrees with the
        // layout's view type fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // progressLayout, in slot 1, has no id entry in the table. Like the root, its tag is
        // cleared once the array is filled, and setRootTag then records this binding on root.
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so executeBindings runs at least once
        // even though it only clears the flag.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // set or clear made at the same time is seen in full.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are registered
        // and there is never a change to handle.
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
