/*
 * Binds the live_item layout variant used at sw600dp, with the same nine views as LiveItemBinding
 * and no data. The id table and slot numbers match LiveItemBindingImpl's, so both variants fill
 * the same fields from the same ids. mapBindings fills nine slots, with the root at slot 0. The
 * private constructor casts each slot into its field, stores this binding on the root and marks it
 * dirty. executeBindings then only clears the flag.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the live_item (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class LiveItemBindingSw600dpImpl extends LiveItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_time, 1);
        sViewsWithIds.put(R.id.image_placeholder, 2);
        sViewsWithIds.put(R.id.play_icon, 3);
        sViewsWithIds.put(R.id.live_now, 4);
        sViewsWithIds.put(R.id.item_title, 5);
        sViewsWithIds.put(R.id.item_sub_title, 6);
        sViewsWithIds.put(R.id.time_category, 7);
        sViewsWithIds.put(R.id.add_to_calendar, 8);
    }
    // views

    public LiveItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 9: the root plus eight mapped ids. Changing the table means changing this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by argument order. For example, eventTime reads slot 1
        // (event_time) and timeCategory reads slot 7 (time_category).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag, then stores this binding on the root so bind() can find it.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole layout shares one dirty bit, since no variables exist.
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
        // Nothing is stored, and every variable id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, nothing here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset inside synchronized(this), as in every other access, so
        // invalidateAll and this reset never interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
