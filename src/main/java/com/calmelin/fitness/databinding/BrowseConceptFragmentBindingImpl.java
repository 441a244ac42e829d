/*
 * Binds the browse_concept_fragment layout's seven id'd views into BrowseConceptFragmentBinding's
 * fields. mapBindings fills an eight-slot array in one pass over the tree. The private constructor
 * casts each slot into the matching base parameter, and the root FrameLayout stays in a private
 * field. With no variables, the dirty flag only tracks whether the initial, empty rebind has run.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the browse_concept_fragment layout; it has no variables, so only views are looked up.
 */
public class BrowseConceptFragmentBindingImpl extends BrowseConceptFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed because mapBindings finds the root by its layout tag rather than by
        // an id.
        sViewsWithIds.put(R.id.browse_concept_nested_scroll_view, 1);
        sViewsWithIds.put(R.id.carousel_container, 2);
        sViewsWithIds.put(R.id.dropdown_layout, 3);
        sViewsWithIds.put(R.id.dropdown_text, 4);
        sViewsWithIds.put(R.id.dropdown_arrow, 5);
        sViewsWithIds.put(R.id.concepts_container, 6);
        sViewsWithIds.put(R.id.progress_loader, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BrowseConceptFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BrowseConceptFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // concepts_container from slot 6 is passed before dropdown_arrow from slot 5. Each cast
        // throws ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // No variable id is compared, so any call returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 means no observable is registered to
        // report changes.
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
