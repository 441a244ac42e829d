/*
 * Concrete GenericFriendFirstRunBinding. Its constructor asks the library to fill a seven-slot
 * array, the root plus six id-bearing views, then casts six slots for the superclass and keeps the
 * root CardView. The only state is the dirty flag, guarded by the object's lock; invalidateAll
 * sets it, executeBindings clears it, and no variables or fields feed the views.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public class GenericFriendFirstRunBindingImpl extends GenericFriendFirstRunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots by id: introTxt 1, headlineTxt 2, textView13 3, firstRunImg 4, addFriendsTxt 5, ctaBtn
     * 6; slot 0 holds the root, so the array size is 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.introTxt, 1);
        sViewsWithIds.put(R.id.headlineTxt, 2);
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.firstRunImg, 4);
        sViewsWithIds.put(R.id.addFriendsTxt, 5);
        sViewsWithIds.put(R.id.ctaBtn, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public GenericFriendFirstRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GenericFriendFirstRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is alphabetical while the slots are not: addFriendsTxt comes from slot
        // 5, ctaBtn from 6, firstRunImg from 4 (cast to ImageView), headlineTxt from 2, introTxt
        // from 1 and textView13 from 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root in slot 0 must be a CardView, or this cast throws a ClassCastException.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flag set by the field initializer with 0x1 and asks for the first
        // rebind.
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
        // Every id is accepted and true is returned, but the value is not kept.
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
            // A rebind only resets the flag, so hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
