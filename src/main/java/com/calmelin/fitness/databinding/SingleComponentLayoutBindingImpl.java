/*
 * Concrete binding for single_component_layout. It walks the inflated hierarchy once, fills the
 * base class's view fields from that walk, and keeps a dirty flag that the ViewDataBinding rebind
 * cycle sets and clears. No variables or observed fields are bound, so a rebind only resets the
 * flag.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class SingleComponentLayoutBindingImpl extends SingleComponentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the slots run from 1 to 9 and mapBindings is asked for 10. For example,
        // component_title gets slot 1, arrives as bindings[1] and becomes componentTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.component_title, 1);
        sViewsWithIds.put(R.id.component_tabsubTitle, 2);
        sViewsWithIds.put(R.id.fitness_profile_tablet, 3);
        sViewsWithIds.put(R.id.view_all, 4);
        sViewsWithIds.put(R.id.component_subLayout, 5);
        sViewsWithIds.put(R.id.component_subTitle, 6);
        sViewsWithIds.put(R.id.fitness_profile, 7);
        sViewsWithIds.put(R.id.component_frame, 8);
        sViewsWithIds.put(R.id.blank_space, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SingleComponentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SingleComponentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Each argument is read from the slot its id was
        // given above, so changing one list without the other puts views into the wrong fields or
        // fails a cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then records this binding on the root view so that later
        // lookups from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than 0 makes hasPendingBindings report true until the rebind
                // requested next runs executeBindings.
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
