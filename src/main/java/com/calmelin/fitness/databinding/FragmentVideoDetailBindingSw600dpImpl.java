/*
 * Gives FragmentVideoDetailBinding a second way to be filled, for a tree whose ids map to a
 * 63-slot array laid out differently from FragmentVideoDetailBindingImpl. A static map sends each
 * id to its slot, mapBindings fills the array, and the private constructor casts each slot into
 * the shared superclass constructor. Ids this tree lacks become null arguments, while ids only it
 * has, such as two Guidelines, are supplied. The only state after that is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all under the
 * instance lock. No variables or observed fields exist, so rebinding changes no view.
 */
package com.calmelin.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class FragmentVideoDetailBindingSw600dpImpl extends FragmentVideoDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null and builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by all instances of this class and filled once by the static block below; it is
     * separate from the map in FragmentVideoDetailBindingImpl because the slot numbers differ.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1L sets every bit, so a pending rebind is reported from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Slot 0 is not in this map; the private constructor reads the root ConstraintLayout from
        // bindings[0].
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.detail_title, 2);
        sViewsWithIds.put(R.id.detail_subtitle, 3);
        sViewsWithIds.put(R.id.image_layout_container, 4);
        sViewsWithIds.put(R.id.instructor_text, 5);
        sViewsWithIds.put(R.id.instructors_recycler, 6);
        sViewsWithIds.put(R.id.person_text, 7);
        sViewsWithIds.put(R.id.person_recycler, 8);
        // description_generic and instructors_recycler_generic take slots 9 and 10. The other tree
        // has neither id, so FragmentVideoDetailBindingImpl passes null where this class passes
        // these views.
        sViewsWithIds.put(R.id.description_generic, 9);
        sViewsWithIds.put(R.id.instructors_recycler_generic, 10);
        sViewsWithIds.put(R.id.props_layout, 11);
        sViewsWithIds.put(R.id.endurance_layout, 12);
        sViewsWithIds.put(R.id.endurance, 13);
        sViewsWithIds.put(R.id.endurance_number, 14);
        sViewsWithIds.put(R.id.endurance_number_2, 15);
        sViewsWithIds.put(R.id.endurance_number_3, 16);
        sViewsWithIds.put(R.id.endurance_number_4, 17);
        sViewsWithIds.put(R.id.endurance_number_5, 18);
        sViewsWithIds.put(R.id.strength_layout, 19);
        sViewsWithIds.put(R.id.strength, 20);
        sViewsWithIds.put(R.id.strength_number, 21);
        sViewsWithIds.put(R.id.strength_2_number, 22);
        sViewsWithIds.put(R.id.strength_3_number, 23);
        sViewsWithIds.put(R.id.strength_4_number, 24);
        sViewsWithIds.put(R.id.strength_5_number, 25);
        sViewsWithIds.put(R.id.recovery_layout, 26);
        sViewsWithIds.put(R.id.recovery, 27);
        sViewsWithIds.put(R.id.recovery_number, 28);
        sViewsWithIds.put(R.id.recovery_2_number, 29);
        sViewsWithIds.put(R.id.recovery_3_number, 30);
        sViewsWithIds.put(R.id.recovery_4_number, 31);
        sViewsWithIds.put(R.id.recovery_5_number, 32);
        sViewsWithIds.put(R.id.instructor_divider, 33);
        sViewsWithIds.put(R.id.setup_layout, 34);
        sViewsWithIds.put(R.id.star, 35);
        sViewsWithIds.put(R.id.required_text, 36);
        sViewsWithIds.put(R.id.equip_layout, 37);
        sViewsWithIds.put(R.id.setup_divider, 38);
        sViewsWithIds.put(R.id.class_plan_text, 39);
        sViewsWithIds.put(R.id.class_plan_list, 40);
        // Unlike the other map, this one has no featuredIn, featuredIndivider or
        // instructors_layout ids, so those constructor arguments are null below.
        sViewsWithIds.put(R.id.featuredIn_text, 41);
        sViewsWithIds.put(R.id.featuredIn_recycler, 42);
        sViewsWithIds.put(R.id.divider1, 43);
        sViewsWithIds.put(R.id.more_class_text, 44);
        sViewsWithIds.put(R.id.view_all_text, 45);
        sViewsWithIds.put(R.id.related_classes_container, 46);
        sViewsWithIds.put(R.id.divider2, 47);
        sViewsWithIds.put(R.id.related_text, 48);
        sViewsWithIds.put(R.id.related_container, 49);
        sViewsWithIds.put(R.id.divider4, 50);
        sViewsWithIds.put(R.id.constraintLayout2, 51);
        sViewsWithIds.put(R.id.black_layout, 52);
        sViewsWithIds.put(R.id.show_results_btn, 53);
        sViewsWithIds.put(R.id.black_layout_resume, 54);
        sViewsWithIds.put(R.id.start_over_button, 55);
        sViewsWithIds.put(R.id.resume_button, 56);
        sViewsWithIds.put(R.id.black_layout_schedule, 57);
        sViewsWithIds.put(R.id.schedule_btn, 58);
        // The two Guidelines exist only in this tree and fill two parameters that the other
        // binding leaves null.
        sViewsWithIds.put(R.id.guideline14, 59);
        sViewsWithIds.put(R.id.guideline16, 60);
        sViewsWithIds.put(R.id.divider7, 61);
        // progress_loader is the highest slot at 62, so the array passed from the public
        // constructor needs 63 entries.
        sViewsWithIds.put(R.id.progress_loader, 62);
    }


    /**
     * mapBindings walks root once and fills 63 slots (0 to 62), which the private constructor
     * casts.
     */
    public FragmentVideoDetailBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Slots must be cast in the superclass's parameter order; a wrong type throws
     * ClassCastException during construction. Trace: the first view parameter gets bindings[52],
     * the black_layout id, where the other binding reads the same id from bindings[58], so the
     * same id reaches the same parameter through different slots.
     */
    private FragmentVideoDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each null here is a view id absent from this map, so the
        // matching superclass field stays null when this class is used.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[61]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.GridLayout) bindings[37]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[5]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[58]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[53]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[55]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[45]
            );
        // Drops the plain tag of videoDetailLayout, and only once mapBindings has already read the
        // tree.
        this.videoDetailLayout.setTag(null);
        // Stores this binding on the root, so looking up the binding for that view later finds
        // this instance.
        setRootTag(root);
        // Comes after every field assignment, so the first scheduled rebind never sees a
        // half-built object.
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1, the only one needed with no variables, then asks for
     * executeBindings to be scheduled instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit long write from being torn between threads, which Java allows
        // for non-volatile longs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Holds the same lock as the writers; it returns true while any bit is set, for example 0x1
     * after invalidateAll, and false after executeBindings stores 0.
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
     * This binding has no variables, so it keeps nothing for any variableId while still returning
     * true for each one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields were registered (local field count 0), so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, resetting the flags is the full rebind; hasPendingBindings is false
     * afterwards until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
