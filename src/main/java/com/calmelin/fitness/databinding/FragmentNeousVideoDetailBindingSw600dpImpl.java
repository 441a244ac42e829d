/*
 * Binds the sw600dp form of the fragment_neous_video_detail layout to the same parent class,
 * FragmentNeousVideoDetailBinding, used by FragmentNeousVideoDetailBindingImpl. One walk of the
 * inflated tree places 45 identified views in slots 1 to 45 and the root ConstraintLayout in slot
 * 0. All 46 slots then go to the parent constructor with the same casts and order as that class,
 * so the parent's fields hold the same view types whichever layout was inflated. Without
 * variables, rebinding is one dirty bit under the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_neous_video_detail (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class FragmentNeousVideoDetailBindingSw600dpImpl extends FragmentNeousVideoDetailBinding  {

    /**
     * Null because no included layout in this form needs its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the view id to slot map that mapBindings uses to position each view it finds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every id keeps the same slot as in FragmentNeousVideoDetailBindingImpl, such as arrow at
        // 23 and equip_layout at 30. Adding or moving an id here without the matching change there
        // would make the two layouts fill the parent's fields differently.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.image_layout_container, 2);
        sViewsWithIds.put(R.id.image_layout_divider, 3);
        sViewsWithIds.put(R.id.twowaylayout, 4);
        sViewsWithIds.put(R.id.linearLayout9, 5);
        sViewsWithIds.put(R.id.genre_content_layout, 6);
        sViewsWithIds.put(R.id.genre_title, 7);
        sViewsWithIds.put(R.id.duration_icon, 8);
        sViewsWithIds.put(R.id.duration, 9);
        sViewsWithIds.put(R.id.detail_title, 10);
        sViewsWithIds.put(R.id.detail_subtitle, 11);
        sViewsWithIds.put(R.id.private_title, 12);
        sViewsWithIds.put(R.id.more_ex_title, 13);
        sViewsWithIds.put(R.id.neous_class_description, 14);
        sViewsWithIds.put(R.id.neous_class_description1, 15);
        sViewsWithIds.put(R.id.friends_layout, 16);
        sViewsWithIds.put(R.id.friends_static_layout, 17);
        sViewsWithIds.put(R.id.friends_invite, 18);
        sViewsWithIds.put(R.id.friends_linearLayout_space, 19);
        sViewsWithIds.put(R.id.book_invite_friends_btn, 20);
        sViewsWithIds.put(R.id.participant_layout, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.arrow, 23);
        sViewsWithIds.put(R.id.difficulty_layout_divider, 24);
        sViewsWithIds.put(R.id.props_layout, 25);
        sViewsWithIds.put(R.id.setup_divider, 26);
        sViewsWithIds.put(R.id.setup_layout, 27);
        sViewsWithIds.put(R.id.star, 28);
        sViewsWithIds.put(R.id.required_text, 29);
        sViewsWithIds.put(R.id.equip_layout, 30);
        sViewsWithIds.put(R.id.divider1, 31);
        sViewsWithIds.put(R.id.class_plan_text, 32);
        sViewsWithIds.put(R.id.class_plan_list, 33);
        sViewsWithIds.put(R.id.instructor_divider, 34);
        sViewsWithIds.put(R.id.instructors_layout, 35);
        sViewsWithIds.put(R.id.instructor_text, 36);
        sViewsWithIds.put(R.id.instructors_recycler, 37);
        sViewsWithIds.put(R.id.instructors_recycler_generic, 38);
        sViewsWithIds.put(R.id.divider2, 39);
        sViewsWithIds.put(R.id.neous_other_live_class, 40);
        sViewsWithIds.put(R.id.live_class_text, 41);
        sViewsWithIds.put(R.id.live_class_text1, 42);
        sViewsWithIds.put(R.id.otherliveclass_recycler, 43);
        sViewsWithIds.put(R.id.linearLayout_space, 44);
        sViewsWithIds.put(R.id.progress_loader, 45);
    }
    // views

    public FragmentNeousVideoDetailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 46: the root in slot 0 plus slots 1 to 45, which are the highest index
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentNeousVideoDetailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor's parameters rather than the slots. For
        // example, the first argument is the ImageView in slot 23, and the 34th is the root
        // ConstraintLayout from slot 0. This form of the layout must use the same widget types at
        // each id, including Space at 19 and 44, GridLayout at 30, and plain View for the
        // dividers, or the casts throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.GridLayout) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Space) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Space) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            );
        // With no root field here, the only tag cleared by this class is the one on the inherited
        // neousVideoDetailLayout view.
        this.neousVideoDetailLayout.setTag(null);
        // Records this binding on the root, so a later lookup for that view yields this instance
        // instead of a new binding.
        setRootTag(root);
        // The field initializer runs right after super and sets every dirty bit; this call reduces
        // the flag to one bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until a pass has run since the last invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the bit completes the pass and view
        // state is left untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
