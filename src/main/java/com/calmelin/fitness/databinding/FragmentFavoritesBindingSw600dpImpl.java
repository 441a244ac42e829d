/*
 * Binds the wide-screen favorites layout to the view fields declared by FragmentFavoritesBinding,
 * with no data variables to push. The constructor maps the inflated tree into an eight-slot array,
 * hands slots 1 to 7 to the superclass, clears the root tag, registers the binding on the root and
 * marks it dirty. Later rebinds only clear mDirtyFlags, because executeBindings writes nothing to
 * the views.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_favorites (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class FragmentFavoritesBindingSw600dpImpl extends FragmentFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot mapBindings fills with the view of that id; slot 0 is kept
        // for the root, so the array below needs 8 entries.
        sViewsWithIds.put(R.id.favorite_layout, 1);
        sViewsWithIds.put(R.id.concepts_layout, 2);
        sViewsWithIds.put(R.id.concepts, 3);
        sViewsWithIds.put(R.id.concept_recycler, 4);
        sViewsWithIds.put(R.id.instructors_layout, 5);
        sViewsWithIds.put(R.id.instructor, 6);
        sViewsWithIds.put(R.id.instructor_recycler, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFavoritesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 4, the
        // concept_recycler view, comes first. The leading 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings reads, and setRootTag
        // then stores this binding on the root so it can be found from the view.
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
