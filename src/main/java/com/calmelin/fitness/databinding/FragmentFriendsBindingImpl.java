/*
 * Connects a fragment_friends view tree to the nine typed fields of FragmentFriendsBinding. The
 * static table assigns each id a slot, and mapBindings fills a ten-slot array from the root. The
 * private constructor casts each slot into the parent's parameter order and keeps the FrameLayout
 * root for itself. A dirty word guarded by the instance lock tracks a pending pass, which here
 * only resets it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_friends layout; it has no variables, so only views are looked up.
 */
public class FragmentFriendsBindingImpl extends FragmentFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at index 0. The largest slot,
        // 9, is why 10 is passed below.
        sViewsWithIds.put(R.id.friends_layout, 1);
        sViewsWithIds.put(R.id.friend_list_button, 2);
        sViewsWithIds.put(R.id.recevived_req, 3);
        sViewsWithIds.put(R.id.friends_recycle, 4);
        sViewsWithIds.put(R.id.addFriendsBtn, 5);
        sViewsWithIds.put(R.id.recent_text, 6);
        sViewsWithIds.put(R.id.recent_recycler, 7);
        sViewsWithIds.put(R.id.empty_text_layout, 8);
        sViewsWithIds.put(R.id.progress_loader, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating, so the private constructor can cast from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (addFriendsBtn) goes first and slot 3 (recevived_req) last, matching the parent's
        // alphabetical parameters. A slot paired with the wrong type fails with ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is the root, so it must be a FrameLayout or this cast fails.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever id is passed, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass: zeroing the word marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
