/*
 * Binds the classes fragment layout, whose root is a LinearLayout, to ten child views listed in
 * sViewsWithIds, and tracks whether a rebind is pending. mapBindings fills an 11-slot array in one
 * walk of the tree. The private constructor then casts each slot to the superclass field it feeds,
 * and invalidateAll queues a rebind. No variables or observable fields are bound, so
 * executeBindings only resets the dirty flag.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class FragmentClassesBindingImpl extends FragmentClassesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the bindings array. Slot 0 is the root, so ids in slots 1
        // to 10 give the 11 slots asked for below.
        sViewsWithIds.put(R.id.filter_option, 1);
        sViewsWithIds.put(R.id.classes_title, 2);
        sViewsWithIds.put(R.id.class_number, 3);
        sViewsWithIds.put(R.id.filters, 4);
        sViewsWithIds.put(R.id.filters_container, 5);
        sViewsWithIds.put(R.id.filters_fragment_container, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.classes_recycler, 8);
        sViewsWithIds.put(R.id.no_record, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order here is not slot order: the first view argument takes slot 3 and the
        // second takes slot 8. Each cast must follow the superclass parameter list, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag, which the mapping step has already read.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, because this binding holds no variable
        // fields.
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
