/*
 * Concrete binding for related_item_type2. It finds the root and ten child views by ID once,
 * passes them to the parent, and tracks one dirty bit. No variables or expressions exist, so
 * rebinding only resets that bit.
 */
package com.calmelin.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class RelatedItemType2BindingImpl extends RelatedItemType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps IDs to slots 1 to 10, with slot 0 left for the root, which gives 11 slots.
        // favorite_toggleButton takes slot 9, so category moves to slot 10 compared with
        // related_item.
        sViewsWithIds.put(R.id.frm_related, 1);
        sViewsWithIds.put(R.id.related_card, 2);
        sViewsWithIds.put(R.id.related_bg, 3);
        sViewsWithIds.put(R.id.related_card_1, 4);
        sViewsWithIds.put(R.id.related_bg_1, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.no_of_classes, 8);
        sViewsWithIds.put(R.id.favorite_toggleButton, 9);
        sViewsWithIds.put(R.id.category, 10);
    }

    public RelatedItemType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills each mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RelatedItemType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, the first argument, category, is
        // slot 10, and favoriteToggleButton, the third, is slot 9. The map and these indexes must
        // stay in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // linearLayout4 is the root. Its tag is cleared before setRootTag stores this binding on
        // root.
        this.linearLayout4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It keeps hasPendingBindings true until executeBindings
                // clears it.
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
            // Nothing is stored, and true is returned whatever variableId is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
