/*
 * Turns an inflated layout (a search field, two RecyclerViews, cancel and send buttons and a
 * progress bar) into typed view references for the parent binding. A static table maps sixteen
 * view ids to slots; mapBindings fills a 17-slot array from the view tree, with the root
 * FrameLayout in slot 0. The private constructor casts each slot into the parent constructor's
 * arguments. The layout has no variables or observed fields, so the rebind cycle only sets and
 * clears one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentInviteInterActiveBindingSw600dpImpl extends FragmentInviteInterActiveBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline30, 1);
        sViewsWithIds.put(R.id.guideline29, 2);
        sViewsWithIds.put(R.id.friends, 3);
        sViewsWithIds.put(R.id.textField, 4);
        sViewsWithIds.put(R.id.search_text, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.invite_layout, 8);
        sViewsWithIds.put(R.id.no_match, 9);
        sViewsWithIds.put(R.id.noMatchSpanTxt, 10);
        sViewsWithIds.put(R.id.friends_recycle, 11);
        sViewsWithIds.put(R.id.add_friend_layout, 12);
        sViewsWithIds.put(R.id.addedfriend_recycle, 13);
        sViewsWithIds.put(R.id.cancel_btn, 14);
        sViewsWithIds.put(R.id.send_btn, 15);
        sViewsWithIds.put(R.id.progress_loader, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentInviteInterActiveBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 must be larger than the highest slot (16); otherwise mapBindings has no room
        // for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInviteInterActiveBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 12
        // (add_friend_layout) goes first as a LinearLayout. A wrong index or type gives the wrong
        // view or a ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Called last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding tracks; it is set under the same lock that
                // executeBindings takes to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind was requested and executeBindings has not run
            // since.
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
        // There are no observed fields (count 0), so a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views receive values here; the method only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
