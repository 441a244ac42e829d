/*
 * Connects the views of the sw600dp concept landing layout to the binding object. The static table
 * numbers each view id, mapBindings fills a 20-slot array from the inflated root with the root
 * FrameLayout in slot 0, and the private constructor casts each slot into the base class's view
 * parameters. With no variables or observed fields, rebinding does nothing but clear the dirty
 * flag.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentConceptLandingBindingSw600dpImpl extends FragmentConceptLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this layout's own view order and run from 1 to 19. A renumbered id
        // must be matched by the cast that reads its slot in the private constructor, or a view of
        // the wrong type lands in that position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.concept_landing_layout, 1);
        sViewsWithIds.put(R.id.concept_carousel, 2);
        sViewsWithIds.put(R.id.concept_description, 3);
        sViewsWithIds.put(R.id.classes_title, 4);
        sViewsWithIds.put(R.id.class_number, 5);
        sViewsWithIds.put(R.id.filters, 6);
        sViewsWithIds.put(R.id.filters_container, 7);
        sViewsWithIds.put(R.id.filters_fragment_container, 8);
        sViewsWithIds.put(R.id.concept_classes, 9);
        sViewsWithIds.put(R.id.load_more_button, 10);
        sViewsWithIds.put(R.id.progress_loader, 11);
        sViewsWithIds.put(R.id.featuredIn_concept_divider, 12);
        sViewsWithIds.put(R.id.featuredIn_concept_title, 13);
        sViewsWithIds.put(R.id.featuredIn_concept_related, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.related_title, 16);
        sViewsWithIds.put(R.id.concept_related, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.page_progress_loader, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentConceptLandingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed here is one more than the highest id slot, leaving room for the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentConceptLandingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. For example, R.id.divider1 maps to 15, so
        // bindings[15] is cast to View and passed in the eighth view position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind; the flag stays set until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates from invalidateAll and executeBindings from overlapping when
        // they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending; 0x1 after invalidateAll returns true.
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
        // The base was given zero local fields, so there is nothing observed to report a change
        // for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the rebind does, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
