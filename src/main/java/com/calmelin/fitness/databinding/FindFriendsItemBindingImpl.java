/*
 * Builds the concrete binding for a find_friends_item row. A static table assigns each view id a
 * slot, mapBindings walks the root once and fills a 16-slot array, and the private constructor
 * casts each slot into the matching base-class field. The layout has no variables or observable
 * fields, so the dirty flag only tracks whether the single pending rebind after construction has
 * run. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all
 * under the object's lock.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the find_friends_item layout; it has no variables, so only views are looked up.
 */
public class FindFriendsItemBindingImpl extends FindFriendsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes for mapBindings, and slot 0 is kept for the root, which
        // is why the table starts at 1. For example, R.id.add_btn maps to 9, and the constructor
        // reads bindings[9] as a LinearLayout into addBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.find_friend_img_layout, 1);
        sViewsWithIds.put(R.id.find_friend_img, 2);
        sViewsWithIds.put(R.id.profile_image_initial, 3);
        sViewsWithIds.put(R.id.instructor_image, 4);
        sViewsWithIds.put(R.id.find_friend_title, 5);
        sViewsWithIds.put(R.id.sub_text, 6);
        sViewsWithIds.put(R.id.brand_img, 7);
        sViewsWithIds.put(R.id.friend_icon, 8);
        sViewsWithIds.put(R.id.add_btn, 9);
        sViewsWithIds.put(R.id.add_image, 10);
        sViewsWithIds.put(R.id.add_text, 11);
        sViewsWithIds.put(R.id.remove_btn, 12);
        sViewsWithIds.put(R.id.remove_img, 13);
        sViewsWithIds.put(R.id.remove_text, 14);
        sViewsWithIds.put(R.id.view, 15);
    }
    // views

    public FindFriendsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is one more than the highest slot, 15, so the root and every mapped view
        // have a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FindFriendsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Clears the root's tag once its views are found; setRootTag then records this binding on
        // the root so a later bind on that view can find it.
        this.layout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
