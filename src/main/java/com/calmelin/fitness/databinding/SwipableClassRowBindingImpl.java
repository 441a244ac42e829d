/*
 * Concrete binding for the default swipable_class_row layout, whose root view is a SwipeLayout.
 * The constructor collects all twenty-two views in one mapBindings pass and hands twenty-one of
 * them to the base class in that class's parameter order. It keeps the root privately, then marks
 * itself dirty so a first rebind runs. executeBindings only clears that mark, because nothing is
 * bound to data.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class SwipableClassRowBindingImpl extends SwipableClassRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each id its array slot, with slot 0 left for the SwipeLayout root. For example,
        // bookmark is slot 14, so bindings[14] becomes the first base-constructor argument. The
        // highest slot is 21, which together with the root gives the size of 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.class_row_layout, 1);
        sViewsWithIds.put(R.id.image_thumb, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tick_icon, 4);
        sViewsWithIds.put(R.id.guideline13, 5);
        sViewsWithIds.put(R.id.time_category, 6);
        sViewsWithIds.put(R.id.class_title, 7);
        sViewsWithIds.put(R.id.sub_title, 8);
        sViewsWithIds.put(R.id.guideline15, 9);
        sViewsWithIds.put(R.id.delete_icon_tab, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.icon_cardView, 12);
        sViewsWithIds.put(R.id.icon_layout, 13);
        sViewsWithIds.put(R.id.bookmark, 14);
        sViewsWithIds.put(R.id.calendar, 15);
        sViewsWithIds.put(R.id.download, 16);
        sViewsWithIds.put(R.id.guideline18, 17);
        sViewsWithIds.put(R.id.guideline19, 18);
        sViewsWithIds.put(R.id.remove_layout, 19);
        sViewsWithIds.put(R.id.delete_icon, 20);
        sViewsWithIds.put(R.id.remove, 21);
    }
    // views
    @NonNull
    private final SwipeLayout mboundView0;

    public SwipableClassRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot above; a value below 22 leaves no room for remove
        // at index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SwipableClassRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump because the arguments follow the base constructor's alphabetical order:
        // bookmark 14, calendar 15, classRowLayout 1, and so on. Each cast must match the view
        // type found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (SwipeLayout) bindings[0];
        // Clears the root's tag and then ties this binding to the root view, so lookups from that
        // view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until the requested rebind calls
                // executeBindings.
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
