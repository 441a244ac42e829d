/*
 * Binds the same view fields as FragmentCommunityBindingImpl, but from a 43-slot table that also
 * maps tv_label_my_rank and guideline60. mapBindings puts the root FrameLayout in slot 0 and each
 * id in sViewsWithIds at its listed index. The constructor passes those slots in superclass
 * parameter order. mDirtyFlags records whether a binding pass is owed: invalidateAll sets it and
 * asks for a rebind, executeBindings resets it, and hasPendingBindings reports it, each inside a
 * synchronized block.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class FragmentCommunityBindingSw600dpImpl extends FragmentCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 42 ids to slots 1 to 42; inserting tv_label_my_rank at 7 and guideline60 at 18 shifts
     * later views, so tv_learn_more lands at 42 here rather than at 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set at creation; the constructor's invalidateAll replaces this with 0x1L before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root container taken from slot 0 of the mapped array instead of by id.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_loader, 1);
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.tv_label_my_points, 4);
        sViewsWithIds.put(R.id.tv_points, 5);
        sViewsWithIds.put(R.id.tv_rank_center, 6);
        // This entry and guideline60 below are the two views that FragmentCommunityBindingImpl
        // passes as null; here both resolve to real views.
        sViewsWithIds.put(R.id.tv_label_my_rank, 7);
        sViewsWithIds.put(R.id.guideline25, 8);
        sViewsWithIds.put(R.id.guideline51, 9);
        sViewsWithIds.put(R.id.tv_label_rank, 10);
        sViewsWithIds.put(R.id.tv_rank, 11);
        sViewsWithIds.put(R.id.tv_rank_icon, 12);
        sViewsWithIds.put(R.id.tv_label_my_record, 13);
        sViewsWithIds.put(R.id.tv_my_record, 14);
        sViewsWithIds.put(R.id.tv_my_record_icon, 15);
        sViewsWithIds.put(R.id.tv_time_selected, 16);
        sViewsWithIds.put(R.id.imgv_drop_down, 17);
        sViewsWithIds.put(R.id.guideline60, 18);
        sViewsWithIds.put(R.id.all_members, 19);
        sViewsWithIds.put(R.id.all_members_down, 20);
        sViewsWithIds.put(R.id.points_txt, 21);
        sViewsWithIds.put(R.id.weekSection, 22);
        sViewsWithIds.put(R.id.classes_txt, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.frm_list_or_blank, 25);
        sViewsWithIds.put(R.id.rv_score_list, 26);
        sViewsWithIds.put(R.id.ll_blank_layout, 27);
        sViewsWithIds.put(R.id.imgv_empty_list, 28);
        sViewsWithIds.put(R.id.empty_alert_message, 29);
        sViewsWithIds.put(R.id.ll_blank_layout_friends, 30);
        sViewsWithIds.put(R.id.imgv_empty_list_friends, 31);
        sViewsWithIds.put(R.id.addFriendsBtn, 32);
        sViewsWithIds.put(R.id.divider1, 33);
        sViewsWithIds.put(R.id.cl_connected_devices, 34);
        sViewsWithIds.put(R.id.guideline53, 35);
        sViewsWithIds.put(R.id.guideline54, 36);
        sViewsWithIds.put(R.id.guideline55, 37);
        sViewsWithIds.put(R.id.textView11, 38);
        sViewsWithIds.put(R.id.connected_arrow, 39);
        sViewsWithIds.put(R.id.imageView5, 40);
        sViewsWithIds.put(R.id.divider4, 41);
        sViewsWithIds.put(R.id.tv_learn_more, 42);
    }

    public FragmentCommunityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root slot plus the 42 indexed entries; the count must stay above the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private FragmentCommunityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of the 42 view arguments comes from the array and none is null, so every field is
        // set with this layout. The order must match the superclass parameters exactly, because
        // many arguments share a type and a swap would still compile.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[32]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[39]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[41]
                , (android.widget.TextView) bindings[29]
                , (android.widget.FrameLayout) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[35]
                , (androidx.constraintlayout.widget.Guideline) bindings[36]
                , (androidx.constraintlayout.widget.Guideline) bindings[37]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[30]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[22]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's plain tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Sets the dirty bit and queues the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use to read and
        // reset the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings; no child
            // bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
