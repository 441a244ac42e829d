/*
 * Looks up the views of the fragment_privacy layout and fills FragmentPrivacyBinding's fields.
 * mapBindings uses the 18-entry id table to place the ScrollView root in slot 0 and each view with
 * an id in slots 1 to 18, and the private constructor casts each slot into the base constructor's
 * parameter order. The constructor then tags the root and calls invalidateAll, which sets the one
 * dirty flag and requests a rebind; executeBindings only clears it.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_privacy layout; it has no variables, so only views are looked up.
 */
public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the id table, with explainPrivacyText first at 1 and termsTxt last at 18;
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.explainPrivacyText, 1);
        sViewsWithIds.put(R.id.radioBtnLayout, 2);
        sViewsWithIds.put(R.id.activityRadioGrp, 3);
        sViewsWithIds.put(R.id.activityOnRadioBtn, 4);
        sViewsWithIds.put(R.id.activityFriendsOnlyRadioBtn, 5);
        sViewsWithIds.put(R.id.activityOffRadioBtn, 6);
        sViewsWithIds.put(R.id.scoreboardRadioGrp, 7);
        sViewsWithIds.put(R.id.ScoreboardOnRadioBtn, 8);
        sViewsWithIds.put(R.id.ScoreboardFriendsOnlyRadioBtn, 9);
        sViewsWithIds.put(R.id.ScoreboardOffRadioBtn, 10);
        sViewsWithIds.put(R.id.friendsRadioGrp, 11);
        sViewsWithIds.put(R.id.FriendsOnRadioBtn, 12);
        sViewsWithIds.put(R.id.FriendsOffRadioBtn, 13);
        sViewsWithIds.put(R.id.messageRadioGrp, 14);
        sViewsWithIds.put(R.id.messageOnRadioBtn, 15);
        sViewsWithIds.put(R.id.messageOffRadioBtn, 16);
        sViewsWithIds.put(R.id.optOutOfCommunityCheckBox, 17);
        sViewsWithIds.put(R.id.termsTxt, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot numbers: FriendsOffRadioBtn from slot 13 is
        // first. The two literal nulls fill guideline29 and guideline30, which are not in the id
        // table.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , null
            , null
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag after lookup, then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after all fields are assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, marking a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count of 0 means no observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, so hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
