/*
 * Wires the views of a privacy settings screen into its binding. The public constructor has
 * mapBindings walk the inflated tree into a 21-slot array, using sViewsWithIds to put each view
 * with an id at a fixed index, and the private constructor casts those slots and passes them to
 * the superclass. Slot 0 is the root ConstraintLayout. The class keeps no variables or observed
 * fields, so its rebind cycle only moves mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelin.fitness.R;

public class FragmentPrivacyBindingSw600dpImpl extends FragmentPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots run 1 to 20 with none
        // repeated, which is why the array size below is 21. Example: R.id.termsTxt lands in
        // bindings[20].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline30, 1);
        sViewsWithIds.put(R.id.guideline29, 2);
        sViewsWithIds.put(R.id.explainPrivacyText, 3);
        sViewsWithIds.put(R.id.radioBtnLayout, 4);
        sViewsWithIds.put(R.id.activityRadioGrp, 5);
        sViewsWithIds.put(R.id.activityOnRadioBtn, 6);
        sViewsWithIds.put(R.id.activityFriendsOnlyRadioBtn, 7);
        sViewsWithIds.put(R.id.activityOffRadioBtn, 8);
        sViewsWithIds.put(R.id.scoreboardRadioGrp, 9);
        sViewsWithIds.put(R.id.ScoreboardOnRadioBtn, 10);
        sViewsWithIds.put(R.id.ScoreboardFriendsOnlyRadioBtn, 11);
        sViewsWithIds.put(R.id.ScoreboardOffRadioBtn, 12);
        sViewsWithIds.put(R.id.friendsRadioGrp, 13);
        sViewsWithIds.put(R.id.FriendsOnRadioBtn, 14);
        sViewsWithIds.put(R.id.FriendsOffRadioBtn, 15);
        sViewsWithIds.put(R.id.messageRadioGrp, 16);
        sViewsWithIds.put(R.id.messageOnRadioBtn, 17);
        sViewsWithIds.put(R.id.messageOffRadioBtn, 18);
        sViewsWithIds.put(R.id.optOutOfCommunityCheckBox, 19);
        sViewsWithIds.put(R.id.termsTxt, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrivacyBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must exceed the largest slot in sViewsWithIds; a smaller size would leave no slot
        // for termsTxt at index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index and cast
        // must match the view type registered at that index; a mismatch throws ClassCastException
        // at construction.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // Accepts any id and value and reports true while storing nothing, as this class keeps no
        // variable fields.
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
            // Only clears the flag; no view is written, so after a rebind hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
