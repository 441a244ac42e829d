/*
 * Binds the sw600dp variant of the interactive item layout to the view fields of
 * InteractiveItemBinding. A static table gives each needed view id a slot in a 15-entry array,
 * mapBindings fills that array by walking the inflated tree, and the private constructor passes
 * the slots to the parent in the parent's parameter order. The layout declares no variables, so
 * the dirty flag only records whether a pass is pending, and executeBindings writes nothing to any
 * view.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the interactive_item (sw600dp) layout; it has no variables, so only views are looked up.
 */
public class InteractiveItemBindingSw600dpImpl extends InteractiveItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout and the ids take slots 1 to 14, which is why 15
        // is passed as the array size; each slot here must match the cast applied to it in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.linearLayout4, 3);
        sViewsWithIds.put(R.id.bg_image, 4);
        sViewsWithIds.put(R.id.private_class_title, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.levels, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.participant_layout, 9);
        sViewsWithIds.put(R.id.participant_recycler, 10);
        sViewsWithIds.put(R.id.price_spots, 11);
        sViewsWithIds.put(R.id.btn_layout, 12);
        sViewsWithIds.put(R.id.btn_img, 13);
        sViewsWithIds.put(R.id.btn_txt, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InteractiveItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InteractiveItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; arguments follow the parent's parameter
        // order rather than slot order, so the first view passed is slot 4, the bg_image view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then the root is tagged with this binding so a later bind
        // call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but only bit 0 is ever used; the lock keeps
                // this write from racing the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is dropped, since the layout has
        // none.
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
