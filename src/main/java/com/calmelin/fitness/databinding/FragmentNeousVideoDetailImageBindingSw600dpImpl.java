/*
 * Binds the sw600dp variant of fragment_neous_video_detail_image, the layout Android picks on
 * screens whose smallest width is at least 600dp. It uses the same abstract binding type as the
 * default variant, so callers see identical fields either way. The constructor maps the views
 * once; after that the dirty flag only records whether invalidateAll has asked for a rebind that
 * executeBindings has not yet run.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_neous_video_detail_image (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class FragmentNeousVideoDetailImageBindingSw600dpImpl extends FragmentNeousVideoDetailImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Matches the default variant's numbering, so on either screen size each field receives
        // the view with the same id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_image, 1);
        sViewsWithIds.put(R.id.class_running_time, 2);
        sViewsWithIds.put(R.id.class_spots, 3);
        sViewsWithIds.put(R.id.class_members_ship_alert, 4);
        sViewsWithIds.put(R.id.book_action_btn, 5);
        sViewsWithIds.put(R.id.linearLayout_space, 6);
        sViewsWithIds.put(R.id.add_calender_action_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNeousVideoDetailImageBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNeousVideoDetailImageBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag(root) stores this binding on the root, so
        // the binding can later be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point;
        // invalidateAll overwrites it with 1 and schedules the first executeBindings.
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
