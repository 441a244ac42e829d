/*
 * Concrete binding for related_item. It resolves the root and nine child views by ID once, passes
 * them to the parent constructor, and tracks a single dirty bit. The layout declares no variables,
 * so each rebind just clears that bit.
 */
package com.calmelin.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class RelatedItemBindingImpl extends RelatedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to array slots 1 to 9. Slot 0 is reserved for the root, which gives an
        // array of 10.
        sViewsWithIds.put(R.id.frm_related, 1);
        sViewsWithIds.put(R.id.related_card, 2);
        sViewsWithIds.put(R.id.related_bg, 3);
        sViewsWithIds.put(R.id.related_card_1, 4);
        sViewsWithIds.put(R.id.related_bg_1, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.no_of_classes, 8);
        sViewsWithIds.put(R.id.category, 9);
    }

    public RelatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once and places each matching view in its mapped
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RelatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not the slot order. category is the first
        // argument and comes from slot 9, while linearLayout4 is the root from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // linearLayout4 is the root here. Its tag is cleared before setRootTag stores this binding
        // on root.
        this.linearLayout4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, since no variables exist. It keeps
                // hasPendingBindings true until executeBindings runs.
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
            // Nothing is kept, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
