/*
 * Attaches the default find-friends layout to the fields of FragmentFindFriendsBinding; since the
 * layout has no variables, its binding work comes down to a dirty flag. Construction maps a
 * twelve-slot array, forwards slots 1 to 11 to the superclass in field order, clears the
 * FrameLayout root's tag, registers the binding on the root and requests the first rebind.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_find_friends layout; it has no variables, so only views are looked up.
 */
public class FragmentFindFriendsBindingImpl extends FragmentFindFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // search_text gets slot 1 and progress_loader slot 11; with slot 0 for the root,
        // mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.search_text, 1);
        sViewsWithIds.put(R.id.search_icon, 2);
        sViewsWithIds.put(R.id.no_match, 3);
        sViewsWithIds.put(R.id.no_match_span_txt, 4);
        sViewsWithIds.put(R.id.friends_recycle, 5);
        sViewsWithIds.put(R.id.invite_layout, 6);
        sViewsWithIds.put(R.id.invitefriends, 7);
        sViewsWithIds.put(R.id.explain_briefly_how, 8);
        sViewsWithIds.put(R.id.send_invite_btn, 9);
        sViewsWithIds.put(R.id.suggested_recycle, 10);
        sViewsWithIds.put(R.id.progress_loader, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFindFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFindFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, explainBrieflyHow, is slot 8 and the ninth, searchText, is slot 1,
        // so any change to the table above must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags so a write here is not lost against the clear in
        // executeBindings when the two run on different threads.
        synchronized(this) {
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
