/*
 * Holds the views of the create-post layout variant that Android picks for screens whose smallest
 * width is at least 600dp. It uses the same parent class as FragmentCreatePostBindingImpl, so
 * callers see identical fields. mapBindings fills a 21-entry array from the view tree, guided by
 * sViewsWithIds, and the private constructor casts each entry into the FragmentCreatePostBinding
 * constructor. With no variables or observed fields, the only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_create_post (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class FragmentCreatePostBindingSw600dpImpl extends FragmentCreatePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID gets a fixed slot from 1 to 20, and the constructor reads those same slots. For
        // example, R.id.recycleFriendlist maps to 20 and arrives as the RecyclerView argument. The
        // numbers only need to agree with this class's own casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.postMsg, 3);
        sViewsWithIds.put(R.id.postmessageDivider, 4);
        sViewsWithIds.put(R.id.frame_cards, 5);
        sViewsWithIds.put(R.id.addImage, 6);
        sViewsWithIds.put(R.id.Divider, 7);
        sViewsWithIds.put(R.id.isFriendonly, 8);
        sViewsWithIds.put(R.id.fragmentContainer, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.guidelinePost1, 11);
        sViewsWithIds.put(R.id.guidelinePost, 12);
        sViewsWithIds.put(R.id.cancelBtn, 13);
        sViewsWithIds.put(R.id.BtPost, 14);
        sViewsWithIds.put(R.id.loading, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.bottomSheets, 17);
        sViewsWithIds.put(R.id.standardBottomSheet, 18);
        sViewsWithIds.put(R.id.close, 19);
        sViewsWithIds.put(R.id.recycleFriendlist, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCreatePostBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePostBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // the indices jump (14, 7, 6, 17, and so on). The leading 0 says that no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, since there are no variables to claim further bits.
                // requestRebind then schedules executeBindings.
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
        // Every variable ID is reported as set, though nothing is stored, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the same lock that invalidateAll and hasPendingBindings take, so the flag is
        // never read mid-update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
