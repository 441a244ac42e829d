/*
 * Binds the fitness class detail layout: its NestedScrollView root and six id-tagged views are
 * found in one tree walk. The views are cast and handed to the base constructor in parameter
 * order. The constructor then marks the binding dirty and schedules executeBindings. With no
 * variables declared, that pass only clears the dirty bit.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_fitness_class_detail layout; it has no variables, so only views are looked up.
 */
public class FragmentFitnessClassDetailBindingImpl extends FragmentFitnessClassDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow these puts. required_text takes slot 4, between props_layout and the
        // two related containers.
        sViewsWithIds.put(R.id.image_layout_container, 1);
        sViewsWithIds.put(R.id.instructors_recycler, 2);
        sViewsWithIds.put(R.id.props_layout, 3);
        sViewsWithIds.put(R.id.required_text, 4);
        sViewsWithIds.put(R.id.related_classes_container, 5);
        sViewsWithIds.put(R.id.related_container, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFitnessClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root at slot 0 plus six id slots. Nothing is included, so
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFitnessClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: slots 1, 2, 3, then 5 and 6
        // for the two related containers, then slot 4 for requiredText last. Swapping 4 and 5 here
        // would put a TextView where a FrameLayout is cast and fail at construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a NestedScrollView, so the layout's top-level element must have that type
        // for this cast to succeed.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's lookup tag is cleared once it has been read, and setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending state and schedules the first pass, after all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; this replaces the all-ones initial mask.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means the queued pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole bind pass is this reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
