/*
 * Supplies the concrete binding for the account layout, whose root is a FrameLayout. A static
 * table maps 67 view ids to slots 1 to 67; the constructor fills a slot array from the view tree
 * and passes the views to the superclass in its parameter order. The rest is one dirty-flag field:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings tests it, and executeBindings
 * clears it. No variable or observable field is bound, so a rebind changes no view.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings resolves every slot from this id table and from
        // the root alone.
        sIncludes = null;
        // Each entry gives the slot a view with that id lands in, from 1 to 67. For example,
        // R.id.about_us maps to 62, so bindings[62] is passed as aboutUs, the first view argument
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_container, 1);
        sViewsWithIds.put(R.id.account_title, 2);
        sViewsWithIds.put(R.id.sign_out, 3);
        sViewsWithIds.put(R.id.profile, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.profile_image_initial, 6);
        sViewsWithIds.put(R.id.linearLayout6, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.edit_profile_ic, 10);
        sViewsWithIds.put(R.id.guideline20, 11);
        sViewsWithIds.put(R.id.setup_profile, 12);
        sViewsWithIds.put(R.id.set_up_fitness_profile_text, 13);
        sViewsWithIds.put(R.id.divider7, 14);
        sViewsWithIds.put(R.id.half1, 15);
        sViewsWithIds.put(R.id.achievements_title, 16);
        sViewsWithIds.put(R.id.view_all_achievements, 17);
        sViewsWithIds.put(R.id.badges, 18);
        sViewsWithIds.put(R.id.badge_container_1, 19);
        sViewsWithIds.put(R.id.badge_img_1, 20);
        sViewsWithIds.put(R.id.badge_title_1, 21);
        sViewsWithIds.put(R.id.badge_count_1, 22);
        sViewsWithIds.put(R.id.guideline24, 23);
        sViewsWithIds.put(R.id.badge_container_2, 24);
        sViewsWithIds.put(R.id.badge_img_2, 25);
        sViewsWithIds.put(R.id.badge_title_2, 26);
        sViewsWithIds.put(R.id.badge_count_2, 27);
        sViewsWithIds.put(R.id.guideline23, 28);
        sViewsWithIds.put(R.id.badge_container_3, 29);
        sViewsWithIds.put(R.id.badge_img_3, 30);
        sViewsWithIds.put(R.id.badge_title_3, 31);
        sViewsWithIds.put(R.id.badge_count_3, 32);
        sViewsWithIds.put(R.id.guideline22, 33);
        sViewsWithIds.put(R.id.badge_container_4, 34);
        sViewsWithIds.put(R.id.badge_img_4, 35);
        sViewsWithIds.put(R.id.badge_title_4, 36);
        sViewsWithIds.put(R.id.badge_count_4, 37);
        sViewsWithIds.put(R.id.no_badges_to_show, 38);
        sViewsWithIds.put(R.id.no_badges_text, 39);
        sViewsWithIds.put(R.id.divider8, 40);
        sViewsWithIds.put(R.id.goal_check, 41);
        sViewsWithIds.put(R.id.update, 42);
        sViewsWithIds.put(R.id.goal_days, 43);
        sViewsWithIds.put(R.id.linear_layout_tags, 44);
        sViewsWithIds.put(R.id.divider98, 45);
        sViewsWithIds.put(R.id.history_title, 46);
        sViewsWithIds.put(R.id.view_all_history, 47);
        sViewsWithIds.put(R.id.history_to_show, 48);
        sViewsWithIds.put(R.id.history_text, 49);
        sViewsWithIds.put(R.id.endurance_container, 50);
        sViewsWithIds.put(R.id.endurance_point, 51);
        sViewsWithIds.put(R.id.endurance_title, 52);
        sViewsWithIds.put(R.id.strength_container, 53);
        sViewsWithIds.put(R.id.strength_point, 54);
        sViewsWithIds.put(R.id.strength_title, 55);
        sViewsWithIds.put(R.id.agility_container, 56);
        sViewsWithIds.put(R.id.agility_point, 57);
        sViewsWithIds.put(R.id.agility_title, 58);
        sViewsWithIds.put(R.id.divider9, 59);
        sViewsWithIds.put(R.id.half2, 60);
        sViewsWithIds.put(R.id.app_version, 61);
        sViewsWithIds.put(R.id.about_us, 62);
        sViewsWithIds.put(R.id.divider12, 63);
        sViewsWithIds.put(R.id.terms_of_service, 64);
        sViewsWithIds.put(R.id.divider11, 65);
        sViewsWithIds.put(R.id.privacy_policy, 66);
        sViewsWithIds.put(R.id.progress_loader, 67);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 68: slots 1 to 67 come from the id table, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching the empty onFieldChange. After it, the
        // arguments follow the superclass parameter order, not slot order. For example, the badge
        // slots run 19 to 22 for container, image, title and count of badge 1, but here they are
        // grouped by kind: containers 19, 24, 29, 34, then counts 22, 27, 32, 37. A new id
        // therefore needs both a table entry and an argument at the right position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (null)
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (null)
            , (null)
            , (null)
            , (null)
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[45]
            , (null)
            , (null)
            , (null)
            , (null)
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (null)
            , (null)
            , (null)
            , (null)
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (null)
            , (null)
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[67]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (null)
            , (null)
            , (null)
            , (android.widget.TextView) bindings[47]
            );
        // Slot 0 is always the root, cast to the FrameLayout the layout starts with.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so the marker read during mapBindings does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here consistent with reads in hasPendingBindings and the
        // clear in executeBindings when they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag is already set, so a pending
        // check made before that run reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts with all bits set, and invalidateAll
        // narrows it to bit 0, so both states report true until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so callers cannot tell which variables
        // this binding uses.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole rebind, because there are no expressions to evaluate. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
