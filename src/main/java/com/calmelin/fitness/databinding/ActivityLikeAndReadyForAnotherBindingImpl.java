/*
 * Wires an already inflated activity_like_and_ready_for_another tree into the abstract binding's
 * fields. The public constructor has mapBindings walk the tree once and fill a ten-slot array,
 * using sViewsWithIds to put each id at a fixed index. The private constructor then casts those
 * slots into the superclass fields. There are no variables or observed objects, so the rebind
 * cycle only toggles mDirtyFlags: invalidateAll marks it and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the activity_like_and_ready_for_another layout; it has no variables, so only views are looked up.
 */
public class ActivityLikeAndReadyForAnotherBindingImpl extends ActivityLikeAndReadyForAnotherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root, so the ids take 1 through 9. For example, R.id.tv_close
        // maps to 1, so bindings[1] becomes tvClose below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.best_layout, 3);
        sViewsWithIds.put(R.id.tv_high_dialog, 4);
        sViewsWithIds.put(R.id.tv_two_like, 5);
        sViewsWithIds.put(R.id.ready_for_another_text, 6);
        sViewsWithIds.put(R.id.imgv_class_image, 7);
        sViewsWithIds.put(R.id.tv_class_name, 8);
        sViewsWithIds.put(R.id.tv_duration_category, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLikeAndReadyForAnotherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine mapped ids, so the array covers index 9, the
        // highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLikeAndReadyForAnotherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are tracked, which is why
        // onFieldChange never has work to do. Slots are passed in the superclass's parameter
        // order, not in index order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings already ran in the delegating constructor, so clearing the root's plain tag
        // here does not affect the lookup. setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0. Any nonzero value counts as
                // pending until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, so it reports success even for an id that
        // names no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, which is what makes hasPendingBindings return false afterwards. No
        // view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
