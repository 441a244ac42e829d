/*
 * Looks up fourteen views in the fragment_description tree, plus its LinearLayout root, and hands
 * them to the FragmentDescriptionBinding fields. The public constructor runs mapBindings over the
 * root to fill a fifteen-slot array. The private constructor then casts each slot to the type the
 * parent constructor expects. With no variables and no watched fields, the only state is the dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings stays true until that clear.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_description layout; it has no variables, so only views are looked up.
 */
public class FragmentDescriptionBindingImpl extends FragmentDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and slot 0 is kept for the root, so
        // ids start at 1. For example, R.id.description goes to slot 5, which the private
        // constructor passes first because the parent takes description as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.expand_view, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.instructors, 6);
        sViewsWithIds.put(R.id.instructors_recycler, 7);
        sViewsWithIds.put(R.id.person, 8);
        sViewsWithIds.put(R.id.person_recycler, 9);
        sViewsWithIds.put(R.id.social_icons, 10);
        sViewsWithIds.put(R.id.facebook_btn, 11);
        sViewsWithIds.put(R.id.twitter_btn, 12);
        sViewsWithIds.put(R.id.instagram_btn, 13);
        sViewsWithIds.put(R.id.web_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must equal the root slot plus the fourteen ids in sViewsWithIds, or the
        // higher slots have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root layout. Its tag is cleared, then setRootTag links the root view to
        // this binding before the first rebind is requested.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
