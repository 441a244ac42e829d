/*
 * Finds the root ScrollView and fifteen id-bearing views of the get-started onboarding layout in
 * one pass and hands them to the superclass as typed fields. No variables or observed fields
 * exist, so no data is ever written to these views. A rebind only clears mDirtyFlags, the single
 * piece of mutable state, which is always touched under the instance lock.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for the fragment_get_started_onboarding layout; it has no variables, so only views are looked up.
 */
public class FragmentGetStartedOnboardingBindingImpl extends FragmentGetStartedOnboardingBinding  {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids take 1 through 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstname_inputlayout, 1);
        sViewsWithIds.put(R.id.firstname_edittext, 2);
        sViewsWithIds.put(R.id.name_error_message, 3);
        sViewsWithIds.put(R.id.DisplayName_inputlayout, 4);
        sViewsWithIds.put(R.id.DisplayName_edittext, 5);
        sViewsWithIds.put(R.id.displayname_error_message, 6);
        sViewsWithIds.put(R.id.phoneTitle, 7);
        sViewsWithIds.put(R.id.countryCodeEditTxt, 8);
        sViewsWithIds.put(R.id.phoneNumberEditTxt, 9);
        sViewsWithIds.put(R.id.phoneNUmberLayoutUnderLine, 10);
        sViewsWithIds.put(R.id.phno_error_message, 11);
        sViewsWithIds.put(R.id.age_group_answers_spinner, 12);
        sViewsWithIds.put(R.id.gender_answers_spinner3, 13);
        sViewsWithIds.put(R.id.get_started_button, 14);
        sViewsWithIds.put(R.id.doThisLaterTxt, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentGetStartedOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the array mapBindings fills: the root at index 0 plus the fifteen
        // mapped ids, so it has to stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGetStartedOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 5 comes
        // first. Slot 8 (countryCodeEditTxt) is cast to Spinner, and a view of another type in any
        // slot throws ClassCastException. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        // invalidateAll comes last so the rebind request sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough with no variables; it replaces the all-ones start value.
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
        // Accepts any variable id without storing the value.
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
            // Clearing the flags is the whole rebind, and it makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
