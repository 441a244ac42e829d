/*
 * Builds the fragment_video_detail_image binding. mapBindings walks the inflated tree and fills a
 * 34-slot array, with the ConstraintLayout root in slot 0 and 33 id'd views in the slots given by
 * sViewsWithIds. The constructor casts each slot, hands the views to the parent constructor and
 * keeps the root itself. No variables or observables exist. The rebind path only sets mDirtyFlags
 * to 1 on invalidation and back to 0 in executeBindings, and never writes to a view.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_video_detail_image layout; it has no variables, so only views are looked up.
 */
public class FragmentVideoDetailImageBindingImpl extends FragmentVideoDetailImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 33 in this order. Each must be unique and under the 34 passed to
        // mapBindings, or one view would overwrite another or not fit the array.
        sViewsWithIds.put(R.id.detail_image, 1);
        sViewsWithIds.put(R.id.tick_icon, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.guideline21, 4);
        sViewsWithIds.put(R.id.genre1, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.genre2, 7);
        sViewsWithIds.put(R.id.duration_icon, 8);
        sViewsWithIds.put(R.id.duration, 9);
        sViewsWithIds.put(R.id.card_language, 10);
        sViewsWithIds.put(R.id.language, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.linearLayout5, 13);
        sViewsWithIds.put(R.id.add_to_list_button, 14);
        sViewsWithIds.put(R.id.bookmark_icon, 15);
        sViewsWithIds.put(R.id.add_to_list, 16);
        sViewsWithIds.put(R.id.schedule_button, 17);
        sViewsWithIds.put(R.id.calendar_icon, 18);
        sViewsWithIds.put(R.id.add_to_calendar, 19);
        sViewsWithIds.put(R.id.download_button, 20);
        sViewsWithIds.put(R.id.download_icon, 21);
        sViewsWithIds.put(R.id.download_progress, 22);
        sViewsWithIds.put(R.id.download_text, 23);
        sViewsWithIds.put(R.id.likes_button, 24);
        sViewsWithIds.put(R.id.likes_icon, 25);
        sViewsWithIds.put(R.id.likes_text, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.ll_personal_best, 28);
        sViewsWithIds.put(R.id.tv_label_personal_best, 29);
        sViewsWithIds.put(R.id.tv_personal_best, 30);
        sViewsWithIds.put(R.id.ll_top_score, 31);
        sViewsWithIds.put(R.id.tv_label_top_score, 32);
        sViewsWithIds.put(R.id.tv_top_score, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 slots above plus the root at 0, so adding an id to the table also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's parameter order, not slot order. The first
        // argument is slot 19, R.id.add_to_calendar, and slot 1, R.id.detail_image, comes eighth.
        // Slot 10, R.id.card_language, is cast to an androidx CardView, and slot 22,
        // R.id.download_progress, only to View. Every cast type must match the view class in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings matched on the root, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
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
        // Returns true for every id and keeps nothing; no slot in this binding reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observable fields there is nothing to rebind when a field
        // changes.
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
