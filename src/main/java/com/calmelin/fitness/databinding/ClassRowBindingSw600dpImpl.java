/*
 * Binds the sw600dp class_row layout to ClassRowBinding. mapBindings walks the tree once into a
 * 37-slot array: the root LinearLayout goes in slot 0 and thirty-six id'd views in slots 1 to 36.
 * The private constructor then casts each slot into the base constructor's matching parameter and
 * keeps the root in a private field. The layout has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the class_row (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class ClassRowBindingSw600dpImpl extends ClassRowBinding  {

    /**
     * Null because the layout has no include tags whose child bindings need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-six ids plus the root give the 37 passed to mapBindings. Adding an id at slot 37
        // without raising that count would index past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.history_date, 1);
        sViewsWithIds.put(R.id.class_row_layout, 2);
        sViewsWithIds.put(R.id.guideline13, 3);
        sViewsWithIds.put(R.id.guideline15, 4);
        sViewsWithIds.put(R.id.guideline59, 5);
        sViewsWithIds.put(R.id.image_thumb, 6);
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.tick_icon, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.time_category, 10);
        sViewsWithIds.put(R.id.class_title, 11);
        sViewsWithIds.put(R.id.sub_title, 12);
        sViewsWithIds.put(R.id.card_language, 13);
        sViewsWithIds.put(R.id.language, 14);
        sViewsWithIds.put(R.id.frm_score, 15);
        sViewsWithIds.put(R.id.ll_score, 16);
        sViewsWithIds.put(R.id.tv_label_top_score, 17);
        sViewsWithIds.put(R.id.tv_top_score, 18);
        sViewsWithIds.put(R.id.tv_label_p_best, 19);
        sViewsWithIds.put(R.id.tv_p_score, 20);
        sViewsWithIds.put(R.id.ll_new_p_best, 21);
        sViewsWithIds.put(R.id.tv_label_p_best_score, 22);
        sViewsWithIds.put(R.id.tv_personal_best_score, 23);
        sViewsWithIds.put(R.id.plus_icon, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.icon_cardView, 26);
        sViewsWithIds.put(R.id.icon_layout, 27);
        sViewsWithIds.put(R.id.guideline18, 28);
        sViewsWithIds.put(R.id.guideline20, 29);
        sViewsWithIds.put(R.id.guideline19, 30);
        sViewsWithIds.put(R.id.bookmark, 31);
        sViewsWithIds.put(R.id.calendar, 32);
        sViewsWithIds.put(R.id.progress_layout, 33);
        sViewsWithIds.put(R.id.download, 34);
        sViewsWithIds.put(R.id.download_progress, 35);
        sViewsWithIds.put(R.id.bottom_divider, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClassRowBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a listed id is missing from the inflated tree, its slot stays null, and that null
        // reaches the base field despite @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ClassRowBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names in sorted order, not slot order, matching the base
        // constructor. bookmark from slot 31 comes first, and the three guidelines are passed as
        // 18, 19, 20 from slots 28, 30, 29, because guideline19 sits in slot 30 and guideline20 in
        // slot 29. Each cast must match the view type in the XML, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[31]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        // The root is cast to LinearLayout, so a different root type in this layout variant fails
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag was just cleared; setRootTag now attaches this binding so
        // DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can be dirty. requestRebind then
                // schedules executeBindings instead of running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so every call reports success and stores nothing.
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
