/*
 * Builds the activity_video_player binding from an inflated tree. mapBindings walks it once into a
 * fourteen-slot array, placing each id from sViewsWithIds at its index, and the private
 * constructor casts every slot to the superclass field type. The root in slot 0 is kept as a
 * FrameLayout in mboundView0. With no variables or observed objects, the binding cycle only sets
 * and clears mDirtyFlags.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the activity_video_player layout; it has no variables, so only views are looked up.
 */
public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids fill 1 through 13. R.id.exoPlayer is 1, so bindings[1] is
        // cast to PlayerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoPlayer, 1);
        sViewsWithIds.put(R.id.clockVideo, 2);
        sViewsWithIds.put(R.id.timerVideo, 3);
        sViewsWithIds.put(R.id.imgv_top_score, 4);
        sViewsWithIds.put(R.id.tv_pts, 5);
        sViewsWithIds.put(R.id.tv_lbl_pts, 6);
        sViewsWithIds.put(R.id.imgv_cal, 7);
        sViewsWithIds.put(R.id.tv_cal, 8);
        sViewsWithIds.put(R.id.tv_lbl_cal, 9);
        sViewsWithIds.put(R.id.imgv_hr, 10);
        sViewsWithIds.put(R.id.tv_hr, 11);
        sViewsWithIds.put(R.id.tv_lbl_bpm, 12);
        sViewsWithIds.put(R.id.view_bpm, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus thirteen mapped ids. It has to reach index 13, used by
        // R.id.view_bpm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical parameter order, so the slot numbers jump around:
        // clockVideo comes from 2, then exoPlayer from 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        // The layout's root element must be a FrameLayout for this cast. Its tag is cleared after
        // mapping, and setRootTag stores this binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. It replaces the all-ones initial value, and
                // requestRebind schedules the pass that resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flag; there are no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
