/*
 * Concrete binding for search_results_fragment. It finds the root NestedScrollView and nineteen
 * child views by ID once, passes them to the parent constructor, and tracks a single dirty bit.
 * The layout declares no variables or expressions, so a rebind does nothing except clear that bit.
 */
package com.calmelin.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class SearchResultsFragmentBindingImpl extends SearchResultsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the nineteen view IDs to slots 1 to 19. Slot 0 is the root, so the bindings array
        // has 20 entries.
        sViewsWithIds.put(R.id.search_filter_layout, 1);
        sViewsWithIds.put(R.id.filters_container, 2);
        sViewsWithIds.put(R.id.filters_fragment_container, 3);
        sViewsWithIds.put(R.id.divider0, 4);
        sViewsWithIds.put(R.id.concepts_container, 5);
        sViewsWithIds.put(R.id.concepts_title, 6);
        sViewsWithIds.put(R.id.concepts_fragment_container, 7);
        sViewsWithIds.put(R.id.collections_container, 8);
        sViewsWithIds.put(R.id.collections_title, 9);
        sViewsWithIds.put(R.id.collections_fragment_container, 10);
        sViewsWithIds.put(R.id.instructors_container, 11);
        sViewsWithIds.put(R.id.instructors_title, 12);
        sViewsWithIds.put(R.id.instructors_fragment_container, 13);
        sViewsWithIds.put(R.id.instructorsRecycler, 14);
        sViewsWithIds.put(R.id.classes_container, 15);
        sViewsWithIds.put(R.id.classes_title, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.classes_fragment_container, 18);
        sViewsWithIds.put(R.id.noSearchResult, 19);
    }

    public SearchResultsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills each slot named in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchResultsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order. For example, classesContainer,
        // the first argument, comes from slot 15, and searchNestedScrollView, the last, is the
        // root in slot 0. Moving any entry in the map requires changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // searchNestedScrollView is the root. Its tag is cleared before setRootTag stores this
        // binding on root.
        this.searchNestedScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables. It keeps hasPendingBindings
                // true until executeBindings runs.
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
            // Nothing is stored, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind. No expressions exist to update the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
