/*
 * Concrete binding for a second variant of swipable_class_row that has no delete icon, no remove
 * text and no remove layout. It locates its nineteen views in one pass, passes null for those
 * three, and otherwise follows the same dirty-flag cycle as the default variant. Both variants
 * extend the same base class, so code holding a SwipableClassRowBinding may receive either one.
 * With this variant it finds deleteIcon, remove and removeLayout set to null.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class SwipableClassRowBindingSw600dpImpl extends SwipableClassRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots differ from the default variant. From guideline13 onward each id is one lower,
        // and tick_icon moves to 18, so the indices in the constructor below match this table
        // only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.class_row_layout, 1);
        sViewsWithIds.put(R.id.image_thumb, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.guideline13, 4);
        sViewsWithIds.put(R.id.time_category, 5);
        sViewsWithIds.put(R.id.class_title, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
        sViewsWithIds.put(R.id.guideline15, 8);
        sViewsWithIds.put(R.id.delete_icon_tab, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.icon_cardView, 11);
        sViewsWithIds.put(R.id.icon_layout, 12);
        sViewsWithIds.put(R.id.bookmark, 13);
        sViewsWithIds.put(R.id.calendar, 14);
        sViewsWithIds.put(R.id.download, 15);
        sViewsWithIds.put(R.id.guideline18, 16);
        sViewsWithIds.put(R.id.guideline19, 17);
        sViewsWithIds.put(R.id.tick_icon, 18);
    }
    // views
    @NonNull
    private final SwipeLayout mboundView0;

    public SwipableClassRowBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SwipableClassRowBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls fill the deleteIcon, remove and removeLayout positions. Every other argument
        // is read from the slot its id was given above, in the base constructor's alphabetical
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , null
            , null
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (SwipeLayout) bindings[0];
        // Clears the SwipeLayout root's tag, then records this binding on the root so that lookups
        // from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; hasPendingBindings returns true until executeBindings
                // writes 0.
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
