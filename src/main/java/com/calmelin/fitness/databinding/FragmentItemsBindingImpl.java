/*
 * Binds an inflated fragment_items layout whose root is a FrameLayout. A static table maps four
 * view ids to slots 1 to 4. mapBindings fills a five-slot array from the view tree, and the
 * private constructor casts each slot into the parent's fields. With no variables or observed
 * fields, rebinding only flips a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentItemsBindingImpl extends FragmentItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so view ids start at 1.
        sViewsWithIds.put(R.id.neous_browse_layout, 1);
        sViewsWithIds.put(R.id.browse_btn, 2);
        sViewsWithIds.put(R.id.items_recycler, 3);
        sViewsWithIds.put(R.id.progress_loader, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentItemsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped views plus the root; the highest slot used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the browse button from slot 2 comes
        // first, although neous_browse_layout has slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the root view's binding before invalidateAll triggers the
        // first pass.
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
            // The flag becomes 0 only in executeBindings, so this returns true from construction
            // until the first pass runs.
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
        // Returns false because there are no observed fields whose changes would need a rebind.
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
