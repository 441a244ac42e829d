/*
 * Binds the views of the account screen's wide-screen layout to the fields of
 * FragmentAccountBinding, with no data expressions to evaluate. At construction, a static table
 * from view ids to slot numbers lets mapBindings walk the inflated tree once and fill an array.
 * Each view in that array is cast and handed, in a fixed order, to the parent constructor. After
 * that the class keeps only a dirty-flag word: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentAccountBindingSw600dpImpl extends FragmentAccountBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves only the
     * ids listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * 60 entries fill slots 1 through 60 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_container, 1);
        sViewsWithIds.put(R.id.achievments_history, 2);
        sViewsWithIds.put(R.id.linearLayout5, 3);
        sViewsWithIds.put(R.id.achievements_title, 4);
        sViewsWithIds.put(R.id.view_all_achievements, 5);
        sViewsWithIds.put(R.id.badges, 6);
        sViewsWithIds.put(R.id.badge_container_1, 7);
        sViewsWithIds.put(R.id.badge_img_1, 8);
        sViewsWithIds.put(R.id.badge_title_1, 9);
        sViewsWithIds.put(R.id.badge_count_1, 10);
        sViewsWithIds.put(R.id.guideline24, 11);
        sViewsWithIds.put(R.id.badge_container_2, 12);
        sViewsWithIds.put(R.id.badge_img_2, 13);
        sViewsWithIds.put(R.id.badge_title_2, 14);
        sViewsWithIds.put(R.id.badge_count_2, 15);
        sViewsWithIds.put(R.id.guideline23, 16);
        sViewsWithIds.put(R.id.badge_container_3, 17);
        sViewsWithIds.put(R.id.badge_img_3, 18);
        sViewsWithIds.put(R.id.badge_title_3, 19);
        sViewsWithIds.put(R.id.badge_count_3, 20);
        sViewsWithIds.put(R.id.guideline22, 21);
        sViewsWithIds.put(R.id.badge_container_4, 22);
        sViewsWithIds.put(R.id.badge_img_4, 23);
        sViewsWithIds.put(R.id.badge_title_4, 24);
        sViewsWithIds.put(R.id.badge_count_4, 25);
        sViewsWithIds.put(R.id.no_badges_to_show, 26);
        sViewsWithIds.put(R.id.no_badges_text, 27);
        sViewsWithIds.put(R.id.guideline26, 28);
        sViewsWithIds.put(R.id.linearLayout, 29);
        sViewsWithIds.put(R.id.goal_check, 30);
        sViewsWithIds.put(R.id.goal_days, 31);
        sViewsWithIds.put(R.id.update, 32);
        sViewsWithIds.put(R.id.linear_layout_tags, 33);
        sViewsWithIds.put(R.id.history_title, 34);
        sViewsWithIds.put(R.id.view_all_history, 35);
        sViewsWithIds.put(R.id.endurance_point, 36);
        sViewsWithIds.put(R.id.endurance_title, 37);
        sViewsWithIds.put(R.id.strength_point, 38);
        sViewsWithIds.put(R.id.strength_title, 39);
        sViewsWithIds.put(R.id.agility_point, 40);
        sViewsWithIds.put(R.id.agility_title, 41);
        sViewsWithIds.put(R.id.history_text, 42);
        sViewsWithIds.put(R.id.class_list, 43);
        sViewsWithIds.put(R.id.bookmark_img, 44);
        sViewsWithIds.put(R.id.classes_title, 45);
        sViewsWithIds.put(R.id.view_all_classes, 46);
        sViewsWithIds.put(R.id.classes_container, 47);
        sViewsWithIds.put(R.id.favs_list, 48);
        sViewsWithIds.put(R.id.fav_img, 49);
        sViewsWithIds.put(R.id.fav_title, 50);
        sViewsWithIds.put(R.id.view_all_fav, 51);
        sViewsWithIds.put(R.id.favs_container, 52);
        sViewsWithIds.put(R.id.downloads_list, 53);
        sViewsWithIds.put(R.id.download_img, 54);
        sViewsWithIds.put(R.id.download_title, 55);
        sViewsWithIds.put(R.id.view_all_downloads, 56);
        sViewsWithIds.put(R.id.downloads_container, 57);
        sViewsWithIds.put(R.id.divider7, 58);
        sViewsWithIds.put(R.id.half1, 59);
        sViewsWithIds.put(R.id.progress_loader, 60);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings returns an array of 61 slots, one for the root plus one per entry in
     * sViewsWithIds, and the private constructor unpacks it. For example, R.id.badge_img_1 is
     * mapped to 8, so bindings[8] is the view with that id and is cast to ImageView below.
     */
    public FragmentAccountBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the arguments is fixed by the parent constructor's parameter list, not by slot
     * number. Each slot from 1 to 60 is passed exactly once, and null fills every parent parameter
     * that has no id in sViewsWithIds. Swapping two arguments of the same type, such as two badge
     * TextViews, would still compile but bind the wrong view.
     */
    private FragmentAccountBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are registered, which matches
        // onFieldChange always answering false.
        super(bindingComponent, root, 0
            , null
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , null
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.TextView) bindings[45]
            , null
            , null
            , (android.view.View) bindings[58]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , null
            , null
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , null
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , null
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , null
            , (android.widget.LinearLayout) bindings[33]
            , null
            , null
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , null
            , null
            , null
            , null
            , (android.widget.ProgressBar) bindings[60]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , null
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[35]
        );
        // Slot 0 holds the root FrameLayout, which mapBindings placed there rather than looking it
        // up through sViewsWithIds.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that the root carried during mapping, so the view's tag no longer holds
        // layout data once binding is set up.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of creating a second binding.
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer. This call narrows it to 0x1
        // and schedules the first pass, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, then calls requestRebind outside the
     * lock. requestRebind schedules executeBindings instead of running it inline here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag word under the same lock its writers use. A check that races with
     * invalidateAll therefore sees either 0 or 0x1, never a torn or stale long.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The class holds no bound variables, so the id and value are ignored and true is returned for
     * any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so every change notification is answered with false and
     * no rebind follows from it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to push into views, a binding pass only clears the dirty word. That ends
     * the pending state reported by hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
