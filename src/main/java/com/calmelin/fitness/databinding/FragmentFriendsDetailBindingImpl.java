/*
 * Connects a fragment_friends_detail view tree to the thirteen fields of
 * FragmentFriendsDetailBinding. A static table maps each id to a slot, mapBindings fills a
 * fourteen-slot array from the root, and the private constructor casts each slot into the parent's
 * parameter order. The root FrameLayout stays private here. A dirty word guarded by the instance
 * lock marks a pending pass, and the pass only clears it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_friends_detail layout; it has no variables, so only views are looked up.
 */
public class FragmentFriendsDetailBindingImpl extends FragmentFriendsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 follow this list; slot 0 is left for the root.
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.find_friend_img, 2);
        sViewsWithIds.put(R.id.profile_image_initial, 3);
        sViewsWithIds.put(R.id.ponint_number_text, 4);
        sViewsWithIds.put(R.id.remove_btn, 5);
        sViewsWithIds.put(R.id.friens_friends_layout, 6);
        sViewsWithIds.put(R.id.friend_title, 7);
        sViewsWithIds.put(R.id.friends_of_friend, 8);
        sViewsWithIds.put(R.id.achievements_layout, 9);
        sViewsWithIds.put(R.id.recent_achievement_recycler, 10);
        sViewsWithIds.put(R.id.recent_layout, 11);
        sViewsWithIds.put(R.id.recent_classes_recycle, 12);
        sViewsWithIds.put(R.id.progress_loader, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFriendsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root plus thirteen ids. A smaller count would leave no room for
        // slot 13 (progress_loader).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (achievements_layout) comes first and slot 5 (remove_btn) last, as the parent's
        // parameters are alphabetical. A type that does not match its slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[5]
            );
        // The root in slot 0 must be a FrameLayout for this cast to pass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root's tag, so a later bind on that view finds it.
        setRootTag(root);
        // Overwrites the all-ones initial word with bit 0 once every field is set, then schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings only compares the word with zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write, so it stays consistent across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word is the entire pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
