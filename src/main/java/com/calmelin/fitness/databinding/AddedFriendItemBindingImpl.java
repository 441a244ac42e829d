/*
 * Builds the concrete binding for added_friend_item by mapping the inflated view tree into an
 * indexed array and passing the typed views to the superclass. The static id table drives the
 * lookup, and the private constructor picks array slots and casts them. The dirty-flag field
 * records whether a rebind is pending. The layout declares no variables or observed fields, so a
 * rebind only clears that flag.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the added_friend_item layout; it has no variables, so only views are looked up.
 */
public class AddedFriendItemBindingImpl extends AddedFriendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is the root, which needs no entry
        // here.
        sViewsWithIds.put(R.id.find_friend_img, 1);
        sViewsWithIds.put(R.id.profile_image_initial, 2);
        sViewsWithIds.put(R.id.remove_icon, 3);
        sViewsWithIds.put(R.id.find_friend_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddedFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four views with ids. Adding a view with an id
        // means growing this count and the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddedFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bindings[1] is the circular image, bindings[4] the title, bindings[2]
        // the initial and bindings[3] the remove icon, reordered to match the superclass
        // parameters. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the lookup has used it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this layout uses, then
                // asks the base class to schedule a rebind.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no expressions to apply; hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
