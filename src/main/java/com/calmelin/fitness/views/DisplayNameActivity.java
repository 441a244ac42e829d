/*
 * Checks a display name locally before sending it through DisplayNameViewModel. The view model's
 * account-details LiveData brings back the server's answer: a 200 saves the name locally and
 * closes the screen, and a 400 shows the server's message. isDismissable decides whether Back can
 * leave without a saved name.
 */
package com.calmelin.fitness.views;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.LayoutEnterDisplayNameBinding;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.DisplayNameViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

/**
 * Asks for the community display name. Opened from Home when the account has none (it can't be
 * skipped then) and from Edit Profile with "isDismissable" to change it.
 */
public class DisplayNameActivity extends AppCompatActivity {

    /**
     * Also matches the empty string, which is why emptiness is checked on its own first; the
     * pattern sets no upper length.
     */
    private static final String REGEX = "^[a-zA-Z0-9_.]*$";
    private LayoutEnterDisplayNameBinding binding;
    private DisplayNameViewModel viewModel;
    /**
     * False unless the launching Intent sets it.
     */
    private boolean isDismissable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_enter_display_name);
        isDismissable = getIntent().getBooleanExtra("isDismissable", false);
        // The view model is scoped to this activity, so it survives rotation together with its
        // LiveData.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(DisplayNameViewModel.class);
        binding.saveBtn.setOnClickListener(v -> onClickSave());
        observeChanges();
    }

    private void onClickSave() {
        // Trimmed first, so "  ab " becomes "ab" and fails the 3-character check.
        String displayName = binding.displayNameEdittext.getText() == null ? "" : binding.displayNameEdittext.getText().toString().trim();
        // Same rule as onboarding: at least 3 characters, letters, digits, "_" or ".".
        if (TextUtils.isEmpty(displayName)) {
            showError(getString(R.string.display_name_error));
        } else if (!displayName.matches(REGEX)) {
            showError("Alpha Numeric and _ and . special characters are allowed");
        } else if (displayName.length() < 3) {
            showError("User name must be unique and have at least 3 alpha-numeric characters");
        } else {
            // Clears any earlier error look before the request goes out.
            binding.displaynameErrorMessage.setVisibility(View.GONE);
            binding.displayNameInputlayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorTextHint)));
            // The outcome arrives later through getAccountDetails, not as a return value.
            viewModel.updateMyAccountDetails(displayName);
        }
    }

    private void observeChanges() {
        // The observer is bound to this activity's lifecycle, so it stops when the screen is
        // destroyed.
        viewModel.getAccountDetails().observe(this, response -> {
            if (response == null) {
                return;
            }
            // Only a 200 closes the screen. A 400 with a message shows it under the field, and any
            // other code leaves the screen as it is for another try.
            if (response.getResponseCode() == 200) {
                UiUtils.setFirstName(binding.displayNameEdittext.getText().toString().trim());
                finish();
            } else if (response.getResponseCode() == 400 && response.getError() != null) {
                showError(response.getError());
            }
        });
    }

    /**
     * The message goes in the error view and the hint turns red; onClickSave undoes both on the
     * next valid try.
     */
    private void showError(String message) {
        binding.displaynameErrorMessage.setText(message);
        binding.displaynameErrorMessage.setVisibility(View.VISIBLE);
        binding.displayNameInputlayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorError)));
    }

    @Override
    public void onBackPressed() {
        // Without a display name the community features can't be used, so Home's request can't be dismissed.
        if (isDismissable) {
            // When the screen is not dismissable, Back does nothing at all.
            super.onBackPressed();
        }
    }
}
