/*
 * Binds the community screen's layout to typed view references, with no data expressions to
 * evaluate. The constructor asks mapBindings to walk the inflated tree and fill a 41-entry array.
 * Slot 0 holds the root FrameLayout, and each view whose id is in sViewsWithIds goes into that
 * id's slot. The constructor then hands the slots, in a fixed order, to the superclass
 * constructor. mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the array that mapBindings fills; the highest index, 40, is
     * why the constructor asks for 41 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L with every bit set, so the binding counts as pending from construction;
     * invalidateAll in the constructor then narrows it to the single bit 0x1L.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root FrameLayout, which mapBindings places in slot 0 because it has no entry in
     * sViewsWithIds.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the constructor; for
        // example, tv_learn_more is stored at 40 and read back as bindings[40], then cast to
        // TextView.
        sViewsWithIds.put(R.id.progress_loader, 1);
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.tv_label_my_points, 4);
        sViewsWithIds.put(R.id.tv_points, 5);
        sViewsWithIds.put(R.id.tv_rank_center, 6);
        sViewsWithIds.put(R.id.guideline25, 7);
        sViewsWithIds.put(R.id.guideline51, 8);
        sViewsWithIds.put(R.id.tv_label_rank, 9);
        sViewsWithIds.put(R.id.tv_rank, 10);
        sViewsWithIds.put(R.id.tv_rank_icon, 11);
        sViewsWithIds.put(R.id.tv_label_my_record, 12);
        sViewsWithIds.put(R.id.tv_my_record, 13);
        sViewsWithIds.put(R.id.tv_my_record_icon, 14);
        sViewsWithIds.put(R.id.tv_time_selected, 15);
        sViewsWithIds.put(R.id.imgv_drop_down, 16);
        sViewsWithIds.put(R.id.all_members, 17);
        sViewsWithIds.put(R.id.all_members_down, 18);
        sViewsWithIds.put(R.id.points_txt, 19);
        sViewsWithIds.put(R.id.weekSection, 20);
        sViewsWithIds.put(R.id.classes_txt, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.frm_list_or_blank, 23);
        sViewsWithIds.put(R.id.rv_score_list, 24);
        sViewsWithIds.put(R.id.ll_blank_layout, 25);
        sViewsWithIds.put(R.id.imgv_empty_list, 26);
        sViewsWithIds.put(R.id.empty_alert_message, 27);
        sViewsWithIds.put(R.id.ll_blank_layout_friends, 28);
        sViewsWithIds.put(R.id.imgv_empty_list_friends, 29);
        sViewsWithIds.put(R.id.addFriendsBtn, 30);
        sViewsWithIds.put(R.id.divider1, 31);
        sViewsWithIds.put(R.id.cl_connected_devices, 32);
        sViewsWithIds.put(R.id.guideline53, 33);
        sViewsWithIds.put(R.id.guideline54, 34);
        sViewsWithIds.put(R.id.guideline55, 35);
        sViewsWithIds.put(R.id.textView11, 36);
        sViewsWithIds.put(R.id.connected_arrow, 37);
        sViewsWithIds.put(R.id.imageView5, 38);
        sViewsWithIds.put(R.id.divider4, 39);
        sViewsWithIds.put(R.id.tv_learn_more, 40);
    }

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is slot 0 for the root plus slots 1 to 40 from sViewsWithIds; the count must exceed
        // the largest slot number in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each cast and index must line up with the superclass
        // parameter in that position, and the leading 0 means no observable local fields. The
        // Guideline and the TextView passed as null have no id entry in this layout's table, so
        // those fields are null here and callers must check them.
        // FragmentCommunityBindingSw600dpImpl fills the same two positions from guideline60 and
        // tv_label_my_rank.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[30]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[37]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[39]
                , (android.widget.TextView) bindings[27]
                , (android.widget.FrameLayout) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[33]
                , (androidx.constraintlayout.widget.Guideline) bindings[34]
                , (androidx.constraintlayout.widget.Guideline) bindings[35]
                , (androidx.constraintlayout.widget.Guideline) null
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) null
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[20]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the plain view tag on the root, which mapBindings has already read to locate it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so that it can later be looked up from the
        // view, as DataBindingUtil.getBinding does.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear the flag under the same monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees the pending
        // work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed; there are no child bindings to consult,
            // so the flag alone decides.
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
        // With zero observed local fields nothing is ever registered, so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to evaluate, so it only clears the flag; hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
