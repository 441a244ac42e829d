/*
 * Wires the default feed layout to the view fields of FragmentFeedBinding; the layout declares no
 * variables, so nothing is pushed into the views after construction. mapBindings fills a
 * fourteen-slot array, using sViewsWithIds to place each view that has an id, and the private
 * constructor reorders those slots into the superclass's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock: the first sets
 * it, the second reads it, the third clears it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_feed layout; it has no variables, so only views are looked up.
 */
public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these entries, starting at 1 because slot 0 holds the
        // CoordinatorLayout root; 13 entries plus the root give the size 14 used below.
        sViewsWithIds.put(R.id.create_post_layout, 1);
        sViewsWithIds.put(R.id.create_post_btn, 2);
        sViewsWithIds.put(R.id.txtallmembersOrFriends, 3);
        sViewsWithIds.put(R.id.imgv_drop_down, 4);
        sViewsWithIds.put(R.id.friends_events_recycle, 5);
        sViewsWithIds.put(R.id.no_post_layout, 6);
        sViewsWithIds.put(R.id.addFriendsBtn, 7);
        sViewsWithIds.put(R.id.tv_learn_more, 8);
        sViewsWithIds.put(R.id.progress_loader, 9);
        sViewsWithIds.put(R.id.standardBottomSheet, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.close, 12);
        sViewsWithIds.put(R.id.recycleFriendlist, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by field order rather than by number: addFriendsBtn, the first
        // argument, is slot 7 from R.id.addFriendsBtn, and close, the second, is slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings true; requestRebind then
                // schedules executeBindings, which clears it.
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
        // No observable is registered, as the field count passed up is 0, so this reports no
        // change and triggers no rebind.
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
