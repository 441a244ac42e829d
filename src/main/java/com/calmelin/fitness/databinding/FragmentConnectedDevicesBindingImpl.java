/*
 * Connects the views of the connected devices layout to the binding object, with a
 * NestedScrollView as the root. A static table gives each of the 31 view ids a slot from 1 to 31,
 * and mapBindings fills a 32-slot array with the root in slot 0. The private constructor casts
 * every slot and passes the views to the base constructor in its field order. No variables or
 * observed fields exist, so a rebind only clears the dirty flag.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentConnectedDevicesBindingImpl extends FragmentConnectedDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the views in the layout, not the alphabetical order of the
        // base constructor's parameters, so the constructor's casts look shuffled. Adding a view
        // means adding an id here, raising the 32 below and inserting a cast at the right
        // parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fitbit_title, 1);
        sViewsWithIds.put(R.id.tv_fitbit_body, 2);
        sViewsWithIds.put(R.id.tv_fitbit_connect, 3);
        sViewsWithIds.put(R.id.progress_loader, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.ll_install, 6);
        sViewsWithIds.put(R.id.tv_fitbit_install, 7);
        sViewsWithIds.put(R.id.install_arrow_icon, 8);
        sViewsWithIds.put(R.id.divider_below_install, 9);
        sViewsWithIds.put(R.id.tv_fitbit_install_step_1, 10);
        sViewsWithIds.put(R.id.tv_fitbit_install_step_2, 11);
        sViewsWithIds.put(R.id.divider_below_install_steps, 12);
        sViewsWithIds.put(R.id.ll_track_points, 13);
        sViewsWithIds.put(R.id.tv_fitbit_track_points, 14);
        sViewsWithIds.put(R.id.track_points_arrow_icon, 15);
        sViewsWithIds.put(R.id.divider_below_how_to_track_points, 16);
        sViewsWithIds.put(R.id.tv_step_1, 17);
        sViewsWithIds.put(R.id.tv_step_2, 18);
        sViewsWithIds.put(R.id.tv_step_3, 19);
        sViewsWithIds.put(R.id.tv_step_4, 20);
        sViewsWithIds.put(R.id.tv_step_5, 21);
        sViewsWithIds.put(R.id.divider_below_track_points_steps, 22);
        sViewsWithIds.put(R.id.ll_control_play, 23);
        sViewsWithIds.put(R.id.tv_fitbit_control_play, 24);
        sViewsWithIds.put(R.id.control_video_arrow_icon, 25);
        sViewsWithIds.put(R.id.divider_below_control_play, 26);
        sViewsWithIds.put(R.id.tv_control_step_1, 27);
        sViewsWithIds.put(R.id.tv_control_step_2, 28);
        sViewsWithIds.put(R.id.tv_control_step_3, 29);
        sViewsWithIds.put(R.id.tv_control_step_4, 30);
        sViewsWithIds.put(R.id.divider_below_control_play_steps, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentConnectedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 covers slot 0 for the root plus the 31 id slots, the highest being 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot from the table. For example, R.id.tv_fitbit_title maps to 1, so
        // bindings[1] is cast to TextView and lands in the tvFitbitTitle parameter, and
        // R.id.control_video_arrow_icon maps to 25, which becomes controlVideoArrowIcon, the first
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root occupies slot 0 and stays private here because the base class exposes no field
        // for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All access to the flag happens under this instance lock, keeping the invalidate
                // and rebind paths consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the only value set is 0x1.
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
        // The base was given zero local fields, so no observed field can change and the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
