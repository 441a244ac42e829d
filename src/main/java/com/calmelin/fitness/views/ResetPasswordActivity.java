/*
 * Requests a password reset email, reusing the loginViewModel field inherited from LoginActivity.
 * The isVLUser extra picks one of two layouts. One hides the email field and sends the reset
 * straight from its button for the username passed in the intent. The other shows the field
 * prefilled with that username and checks it in onClickResetPassword before sending. Both observe
 * the reset response, and a 200 response logs the event and switches the screen to its sent state
 * through resetRequestSent.
 */
package com.calmelin.fitness.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;

public class ResetPasswordActivity extends LoginActivity {

    /**
     * Taken from the intent with a default of false; decides the layout here and the screen name
     * reported in onPostResume.
     */
    private boolean isVLUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        isVLUser = getIntent().getBooleanExtra("isVLUser",false);

        // Init ViewModel
        loginViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(LoginViewModel.class);

        // Init Close Icon
        initCloseIcon();

        // Looked up once and captured by the form-state observer below.
        EditText usernameEditText = findViewById(R.id.username);
        TextInputLayout usernameTextInputLayout = findViewById(R.id.username_text_input_layout);

        //Hide fields if VL User
        if(isVLUser){
            findViewById(R.id.username_text_input_layout).setVisibility(View.GONE);
            findViewById(R.id.back_layout).setVisibility(View.GONE);

            //Set Header To VL
            TextView header = findViewById(R.id.reset_password_header_text);
            header.setText("Welcome back!");
            // The one-argument setTextAppearance exists only from API 23; older versions need the
            // Context overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                header.setTextAppearance(R.style.TurbinadoHeaderBig);
            } else {
                header.setTextAppearance(getApplicationContext(), R.style.TurbinadoHeaderBig);
            }

            //Set SubText to VL
            TextView subheader = findViewById(R.id.reset_password_subheader_text);
            subheader.setText("Please reset your password\nto access the new NEOU!");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                subheader.setTextAppearance(R.style.ResetHeader);
            } else {
                subheader.setTextAppearance(getApplicationContext(), R.style.ResetHeader);
            }

            //Set Button Behavior
            findViewById(R.id.reset_password_button).setOnClickListener(view -> {
                loginViewModel.resetPassword(getIntent().getStringExtra("username"));
            });
        }
        //Is NOT a VL User
        else {
            //Hide Perks
            findViewById(R.id.perk1).setVisibility(View.GONE);
            findViewById(R.id.perk2).setVisibility(View.GONE);
            findViewById(R.id.perk3).setVisibility(View.GONE);
            findViewById(R.id.perk4).setVisibility(View.GONE);


            // Prefills the field with the username passed by the caller, if any.
            usernameEditText.setText(getIntent().getStringExtra("username"));

            // Show username errors, or the sent state once the user is known
            loginViewModel.getLoginFormState().observe(this, loginFormState -> {
                if (loginFormState == null) {
                    return;
                }
                if (loginFormState.getUsernameError() != null) {
                    usernameTextInputLayout.setError(getString(loginFormState.getUsernameError()));
                } else if (loginFormState.doesUserExist() != null) {
                    resetRequestSent();
                }
            });
        }

        // Observed in both modes; null values are ignored, and any code other than 200 shows a
        // toast and leaves the form as it is.
        loginViewModel.getResetPasswordMutableLiveData().observe(this, resetPasswordResponse -> {
            if (resetPasswordResponse == null) {
                return;
            }
            if (resetPasswordResponse.getResponseCode() == 200) {
                // Logs the username from the intent, not the text typed into the field.
                SegmentTracking.forgotPassword(getApplicationContext(), getIntent().getStringExtra("username"), resetPasswordResponse.getLink(), resetPasswordResponse.getId());
                resetRequestSent();
            } else {
                UiUtils.showToast(this, "Something went wrong. Please try again later.");
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        if(isVLUser) Analytics.with(getApplicationContext()).screen("Neou.FTUE");
        else Analytics.with(getApplicationContext()).screen("Neou.ChangePassword");
    }

    public void onClickResetPassword(View view) {
        TextInputLayout usernameTextInputLayout = findViewById(R.id.username_text_input_layout);
        EditText usernameEditText = findViewById(R.id.username);
        // Clears the previous error so a corrected address does not keep showing it.
        usernameTextInputLayout.setError(null);
        loginViewModel.emailChanged(usernameEditText.getText().toString().trim());
        // Reads the form state right after emailChanged, so this check depends on emailChanged
        // having updated that value before returning; a username error stops the request.
        if (loginViewModel.getLoginFormState().getValue() != null && loginViewModel.getLoginFormState().getValue().getUsernameError() != null) {
            return;
        }
        loginViewModel.resetPassword(usernameEditText.getText().toString().trim());
    }

    public void onClickCancel(View view) {
        // Returns to email entry carrying the original username, so it stays filled in there.
        Intent intent = new Intent(this, EnterEmailActivity.class);
        intent.putExtra("username", getIntent().getStringExtra("username"));
        startActivity(intent);
        finish();
    }

    public void onClickBackToSignIn(View view) {
        // Starts email entry as a first-run visit without a username.
        startActivity(new Intent(this, EnterEmailActivity.class).putExtra("is_first_run", true));
        finish();
    }

    /**
     * Switches to the sent state: both headers get their sent text and standard styles, the form,
     * reset button, back row and perks are hidden, and only the back-to-sign-in button stays.
     */
    private void resetRequestSent() {
        ((TextView)findViewById(R.id.reset_password_header_text)).setText(R.string.password_reset_sent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView) findViewById(R.id.reset_password_header_text)).setTextAppearance(R.style.ResetHeaderStandard);
        } else {
            ((TextView) findViewById(R.id.reset_password_header_text)).setTextAppearance(getApplicationContext(), R.style.ResetHeaderStandard);
        }
        ((TextView)findViewById(R.id.reset_password_subheader_text)).setText(R.string.password_reset_sent_subheader);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView)findViewById(R.id.reset_password_subheader_text)).setTextAppearance(R.style.ResetSubHeaderStandard);
        } else {
            ((TextView)findViewById(R.id.reset_password_subheader_text)).setTextAppearance(getApplicationContext(), R.style.ResetSubHeaderStandard);
        }

        findViewById(R.id.username_text_input_layout).setVisibility(View.GONE);
        findViewById(R.id.reset_password_button).setVisibility(View.GONE);
        findViewById(R.id.back_layout).setVisibility(View.GONE);
        findViewById(R.id.back_to_sign_in_button).setVisibility(View.VISIBLE);

        //Hide Perks
        findViewById(R.id.perk1).setVisibility(View.GONE);
        findViewById(R.id.perk2).setVisibility(View.GONE);
        findViewById(R.id.perk3).setVisibility(View.GONE);
        findViewById(R.id.perk4).setVisibility(View.GONE);

    }
}
