/*
 * Finds the views of an inflated tree by id, puts them in fixed array slots and passes them, cast
 * to their widget types, to the FragmentVideoDetailBinding constructor. The static id map is
 * filled before any instance exists. The public constructor runs mapBindings with that map, and
 * the private constructor does the casting, tags the root and schedules a first rebind. After that
 * the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. No layout variables or observed fields
 * take part, so a rebind changes no view.
 */
package com.calmelin.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and creates no nested binding
     * objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance; keys are view ids and values are slots in the array that
     * mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1L, with all 64 bits set, so hasPendingBindings reports true from the moment the
     * object exists until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Slot 0 has no entry in this map; the private constructor reads the root ConstraintLayout
        // from bindings[0], and id-mapped views start at slot 1.
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.detail_title, 2);
        sViewsWithIds.put(R.id.detail_subtitle, 3);
        sViewsWithIds.put(R.id.image_layout_container, 4);
        sViewsWithIds.put(R.id.instructors_layout, 5);
        sViewsWithIds.put(R.id.instructor_text, 6);
        sViewsWithIds.put(R.id.instructors_recycler, 7);
        sViewsWithIds.put(R.id.person_text, 8);
        sViewsWithIds.put(R.id.person_recycler, 9);
        sViewsWithIds.put(R.id.props_layout, 10);
        sViewsWithIds.put(R.id.endurance_layout, 11);
        sViewsWithIds.put(R.id.endurance, 12);
        sViewsWithIds.put(R.id.endurance_number, 13);
        sViewsWithIds.put(R.id.endurance_number_2, 14);
        sViewsWithIds.put(R.id.endurance_number_3, 15);
        sViewsWithIds.put(R.id.endurance_number_4, 16);
        sViewsWithIds.put(R.id.endurance_number_5, 17);
        sViewsWithIds.put(R.id.strength_layout, 18);
        sViewsWithIds.put(R.id.strength, 19);
        sViewsWithIds.put(R.id.strength_number, 20);
        sViewsWithIds.put(R.id.strength_2_number, 21);
        sViewsWithIds.put(R.id.strength_3_number, 22);
        sViewsWithIds.put(R.id.strength_4_number, 23);
        sViewsWithIds.put(R.id.strength_5_number, 24);
        sViewsWithIds.put(R.id.recovery_layout, 25);
        sViewsWithIds.put(R.id.recovery, 26);
        sViewsWithIds.put(R.id.recovery_number, 27);
        sViewsWithIds.put(R.id.recovery_2_number, 28);
        sViewsWithIds.put(R.id.recovery_3_number, 29);
        sViewsWithIds.put(R.id.recovery_4_number, 30);
        sViewsWithIds.put(R.id.recovery_5_number, 31);
        sViewsWithIds.put(R.id.instructor_divider, 32);
        sViewsWithIds.put(R.id.setup_layout, 33);
        sViewsWithIds.put(R.id.star, 34);
        sViewsWithIds.put(R.id.required_text, 35);
        sViewsWithIds.put(R.id.equip_layout, 36);
        sViewsWithIds.put(R.id.setup_divider, 37);
        sViewsWithIds.put(R.id.class_plan_text, 38);
        // progress_loader takes slot 61, the highest one, which is why the public constructor asks
        // mapBindings for an array of 62 slots.
        sViewsWithIds.put(R.id.class_plan_list, 39);
        sViewsWithIds.put(R.id.divider1, 40);
        sViewsWithIds.put(R.id.featuredIn, 41);
        sViewsWithIds.put(R.id.featuredIn_text, 42);
        sViewsWithIds.put(R.id.featuredIn_recycler, 43);
        sViewsWithIds.put(R.id.featuredIndivider, 44);
        sViewsWithIds.put(R.id.more_class_text, 45);
        sViewsWithIds.put(R.id.view_all_text, 46);
        sViewsWithIds.put(R.id.related_classes_container, 47);
        sViewsWithIds.put(R.id.divider2, 48);
        sViewsWithIds.put(R.id.related_text, 49);
        sViewsWithIds.put(R.id.related_container, 50);
        sViewsWithIds.put(R.id.divider4, 51);
        sViewsWithIds.put(R.id.constraintLayout2, 52);
        sViewsWithIds.put(R.id.black_layout_resume, 53);
        sViewsWithIds.put(R.id.start_over_button, 54);
        sViewsWithIds.put(R.id.resume_button, 55);
        sViewsWithIds.put(R.id.black_layout_schedule, 56);
        sViewsWithIds.put(R.id.schedule_btn, 57);
        sViewsWithIds.put(R.id.black_layout, 58);
        sViewsWithIds.put(R.id.show_results_btn, 59);
        sViewsWithIds.put(R.id.divider7, 60);
        sViewsWithIds.put(R.id.progress_loader, 61);
    }


    /**
     * mapBindings walks the tree under root once and returns a 62-slot array, indices 0 to 61,
     * which the private constructor then casts slot by slot.
     */
    public FragmentVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must line up with the FragmentVideoDetailBinding constructor parameter by
     * parameter, and a slot cast to the wrong widget type throws ClassCastException here. For
     * example, the first view argument is bindings[58], the black_layout id, cast to LinearLayout.
     */
    private FragmentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each null stands for an id this
        // map lacks, such as description_generic, instructors_recycler_generic and guideline14/16.
        // The matching superclass fields therefore stay null for this layout, while
        // FragmentVideoDetailBindingSw600dpImpl fills them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.GridLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[44]
            , null
            , null
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , null
            , (android.widget.TextView) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[57]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[59]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[54]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[46]
            );
        // Clears the plain tag on videoDetailLayout, and only after mapBindings has finished
        // reading the view tree.
        this.videoDetailLayout.setTag(null);
        // Records this binding on the root, so a later lookup of the binding for that view returns
        // this instance instead of building another.
        setRootTag(root);
        // Runs last, so the rebind it schedules only ever sees fully assigned fields.
        invalidateAll();
    }

    /**
     * One bit, 0x1, is enough because there are no variables; any nonzero value means a rebind is
     * pending. requestRebind schedules executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write whole, since Java does not promise atomic writes of a
        // non-volatile long seen from other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers. For example, it returns true right after
     * construction (flags 0x1) and false once executeBindings has stored 0.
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
     * There are no layout variables, so nothing is stored for any variableId, and the method
     * reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so no field change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate, so zeroing the flags is the whole rebind; hasPendingBindings
     * then returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
