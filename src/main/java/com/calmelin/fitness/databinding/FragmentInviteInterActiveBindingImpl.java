/*
 * Creates the invite binding by mapping fourteen ID-tagged views plus the root FrameLayout and
 * passing them to FragmentInviteInterActiveBinding. mapBindings fills a fifteen-slot array guided
 * by sViewsWithIds. The private constructor casts each slot into the superclass's parameter order,
 * passes null for both guidelines, and ends with invalidateAll. mDirtyFlags, guarded by the
 * object's lock, is the only state, and executeBindings just clears it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public  class FragmentInviteInterActiveBindingImpl extends FragmentInviteInterActiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // No guideline ID is listed, so neither guideline gets a slot.
        sViewsWithIds.put(R.id.friends, 1);
        sViewsWithIds.put(R.id.textField, 2);
        sViewsWithIds.put(R.id.search_text, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.invite_layout, 6);
        sViewsWithIds.put(R.id.no_match, 7);
        sViewsWithIds.put(R.id.noMatchSpanTxt, 8);
        sViewsWithIds.put(R.id.friends_recycle, 9);
        sViewsWithIds.put(R.id.add_friend_layout, 10);
        sViewsWithIds.put(R.id.addedfriend_recycle, 11);
        sViewsWithIds.put(R.id.cancel_btn, 12);
        sViewsWithIds.put(R.id.send_btn, 13);
        sViewsWithIds.put(R.id.progress_loader, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInviteInterActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 14 mapped IDs plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInviteInterActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: friends maps to 1, so bindings[1] becomes the NestedScrollView passed fifth, as
        // the friends parameter; guideline29 and guideline30 receive null, which the superclass
        // allows through @Nullable.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and queues the first rebind.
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
            // Any nonzero value, including the all-ones start value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value are accepted without being stored; the method always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, matching the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
