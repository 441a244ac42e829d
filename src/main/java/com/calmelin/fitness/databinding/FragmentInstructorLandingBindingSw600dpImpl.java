/*
 * Builds the concrete FragmentInstructorLandingBinding for the sw600dp variant of
 * fragment_instructor_landing. Its id-to-slot table, twenty-slot array and cast order match the
 * default variant, so callers holding the abstract type see the same nineteen fields on either
 * width. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_instructor_landing (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class FragmentInstructorLandingBindingSw600dpImpl extends FragmentInstructorLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Mirrors the sw600dp layout's ids; slot 0 stays free for the root, so
        // instructor_landing_layout takes slot 1 and becomes instructorLandingLayout.
        sViewsWithIds.put(R.id.instructor_landing_layout, 1);
        sViewsWithIds.put(R.id.image_card, 2);
        sViewsWithIds.put(R.id.instructor_image, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.instructor_description, 5);
        sViewsWithIds.put(R.id.cross_marketing_layout, 6);
        sViewsWithIds.put(R.id.cross_marketing_recycler, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.classes_title, 9);
        sViewsWithIds.put(R.id.class_number, 10);
        sViewsWithIds.put(R.id.filters, 11);
        sViewsWithIds.put(R.id.filters_container, 12);
        sViewsWithIds.put(R.id.filters_fragment_container, 13);
        sViewsWithIds.put(R.id.instructor_classes, 14);
        sViewsWithIds.put(R.id.load_more_button, 15);
        sViewsWithIds.put(R.id.progress_loader, 16);
        sViewsWithIds.put(R.id.related_title, 17);
        sViewsWithIds.put(R.id.instructor_related, 18);
        sViewsWithIds.put(R.id.page_progress_loader, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInstructorLandingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root and nineteen ids; this count and the table must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInstructorLandingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its alphabetical parameter order. For example,
        // instructorClasses comes from slot 14, instructorDescription from slot 5 and
        // instructorRelated from slot 18, all FrameLayouts, so a misplaced argument would still
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // This variant's root is also expected to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last, once the fields and root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single pending state this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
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
        // Only the flag is reset, since the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
