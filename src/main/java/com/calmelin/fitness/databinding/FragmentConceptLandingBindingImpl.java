/*
 * Connects the views of the concept landing layout to the binding object for this layout variant.
 * The static table gives each view id a slot in the array that mapBindings fills from the inflated
 * root, and slot 0 holds the root FrameLayout. The private constructor casts each slot and passes
 * the views to the base class in its parameter order. There are no variables or observed fields,
 * so a rebind only clears one dirty flag.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentConceptLandingBindingImpl extends FragmentConceptLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 19 and slot 0 belongs to the root, which is why mapBindings is asked
        // for 20 slots below. If a number here changes, the matching cast in the private
        // constructor must change with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.concept_landing_layout, 1);
        sViewsWithIds.put(R.id.concept_carousel, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.concept_description, 4);
        sViewsWithIds.put(R.id.featuredIn_concept_divider, 5);
        sViewsWithIds.put(R.id.featuredIn_concept_title, 6);
        sViewsWithIds.put(R.id.featuredIn_concept_related, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.classes_title, 9);
        sViewsWithIds.put(R.id.class_number, 10);
        sViewsWithIds.put(R.id.filters, 11);
        sViewsWithIds.put(R.id.filters_container, 12);
        sViewsWithIds.put(R.id.filters_fragment_container, 13);
        sViewsWithIds.put(R.id.concept_classes, 14);
        sViewsWithIds.put(R.id.load_more_button, 15);
        sViewsWithIds.put(R.id.progress_loader, 16);
        sViewsWithIds.put(R.id.related_title, 17);
        sViewsWithIds.put(R.id.concept_related, 18);
        sViewsWithIds.put(R.id.page_progress_loader, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentConceptLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentConceptLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast picks its slot from the table:
        // R.id.concept_description maps to 4, so bindings[4] is cast to FrameLayout and goes in
        // the fifth view position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so an invalidation and a rebind on
        // different threads see one consistent value.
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
        // Zero local fields were passed to the base, so no field is ever observed and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; after this, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
