/*
 * Looks up the views of the fragment_post_detail layout once, when the binding is built, and hands
 * them to FragmentPostDetailBinding's constructor as typed fields. The static id table tells
 * mapBindings which array slot each view with an id fills, and the private constructor casts each
 * slot to its view type. A single dirty flag drives the rebind cycle: the constructor calls
 * invalidateAll, which sets the flag and requests a rebind, and executeBindings later clears it
 * without setting any view values.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_post_detail layout; it has no variables, so only views are looked up.
 */
public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding  {

    /**
     * With no included layouts, mapBindings has no child bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_comment_frame, 1);
        sViewsWithIds.put(R.id.post_comment_profile, 2);
        sViewsWithIds.put(R.id.post_comment_initial, 3);
        sViewsWithIds.put(R.id.name_and_date, 4);
        sViewsWithIds.put(R.id.delete_post_btn, 5);
        sViewsWithIds.put(R.id.comment_text, 6);
        sViewsWithIds.put(R.id.post_view_pager, 7);
        sViewsWithIds.put(R.id.strong_layout, 8);
        sViewsWithIds.put(R.id.strong_arm_selection, 9);
        sViewsWithIds.put(R.id.strong_count, 10);
        sViewsWithIds.put(R.id.comment_selection, 11);
        sViewsWithIds.put(R.id.comment_count, 12);
        sViewsWithIds.put(R.id.post_comment_recycle, 13);
        sViewsWithIds.put(R.id.post_replay_layout, 14);
        sViewsWithIds.put(R.id.turn_of_txt, 15);
        sViewsWithIds.put(R.id.post_reply_btn, 16);
        sViewsWithIds.put(R.id.standard_bottom_sheet, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.close, 19);
        sViewsWithIds.put(R.id.recycle_friendlist, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is one more than the highest slot, 20 for recycle_friendlist, so every
        // mapped view has room in the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the base constructor's parameters, not by slot number:
        // close from slot 19 comes first, comment_count from slot 12 second. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once it has been matched; setRootTag then stores this
        // binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it requests a rebind of the
        // finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable registers for change events.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire bind step, so hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
