/*
 * Runs the sign-in screen and decides where a signed-in user goes next. LoginViewModel publishes
 * form and login results, which observeChanges turns into error labels or a call to
 * updateUiWithUser. That method sends Segment analytics and then starts redirectUser, which
 * configures RevenueCat, asks the view model to check the profile, and works out the subscription
 * state from RevenueCat or, failing that, from the account fetch that reaches gotMyAccount. Once
 * the view model reports that onboarding and subscription are both fetched, a remote-config flag
 * picks the order of the onboarding and subscription screens, and the task is cleared.
 */
package com.calmelin.fitness.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.calmelin.fitness.R;
import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.models.LoggedInUser;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.searchFriends.ActivityTracker;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.FirebaseConfig;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.LoggedInUserView;
import com.calmelin.fitness.viewmodels.LoginFormState;
import com.calmelin.fitness.viewmodels.LoginResult;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LoginActivity extends AppCompatActivity
        implements ProfileDataSource.ProfileListener{
    public static final String EXTRA_USERNAME = "username";
    /**
     * Dereferenced in onStart and every handler, so it must be assigned before the activity
     * starts.
     */
    protected LoginViewModel loginViewModel;
    /**
     * Created anew on each redirectUser call, with this activity registered as its listener so
     * account results come back through gotMyAccount.
     */
    ProfileDataSource profiledataSource;

    public void onClickCloseScreen(View view) {
        SegmentTracking.registrationExit(getApplicationContext());
        startActivity(new Intent(this, MainActivity.class));
        // finishAffinity also closes the activities below this one in the task, so Back from
        // MainActivity cannot return to sign-in.
        finishAffinity();
    }

    public void onClickTogglePasswordVisibility(View view) {
        TextView showHideText = findViewById(R.id.show_hide_text);
        final EditText passwordField = findViewById(R.id.password);
        // The label text itself is the toggle state: while it reads "show" the password is masked,
        // so it is revealed and the label flips to "hide", and the reverse.
        if(showHideText.getText().toString().equals(getString(R.string.show))){
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            showHideText.setText(getString(R.string.hide));
        } else{
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            showHideText.setText(getString(R.string.show));
        }
    }

    public void onClickTermsOfService(View view){
        startActivity(new Intent(this, TermsOfServiceActivity.class));
    }

    protected void initCloseIcon(){
        ImageView close_btn = findViewById(R.id.close_clickable_icon);
        // The close icon stays visible only when the view model says sign-in may be skipped.
        if(!loginViewModel.isSignInOptional()){
            close_btn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears form state each time the screen becomes visible, so a stale error or result does
        // not fire the observers again on return.
        loginViewModel.resetLoginFormState();
    }

    protected void observeChanges(){
        final TextInputLayout passwordFloatingErrorLabel = findViewById(R.id.password_text_input_layout);

        loginViewModel.getLoginFormState().observe(this, new Observer<LoginFormState>() {
            @Override
            public void onChanged(LoginFormState loginFormState) {
                // A null state means the form was reset, so any shown password error is cleared.
                if (loginFormState == null) {
                    if(passwordFloatingErrorLabel != null){
                        passwordFloatingErrorLabel.setError(null);
                    }
                    return;
                }
                // On a password error the continue button is tinted and enabled again, so the user
                // can retry after correcting input.
                if(loginFormState.getPasswordError() != null && passwordFloatingErrorLabel != null){
                    passwordFloatingErrorLabel.setError(getString(loginFormState.getPasswordError()));
                    Button continueButton = findViewById(R.id.continue_button);
                    continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                    continueButton.setEnabled(true);
                }
            }
        });

        loginViewModel.getLoginResult().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {
                if (loginResult == null) {
                    return;
                }
                // An error takes precedence over a success. The spinner is hidden in every
                // non-null case, including one carrying neither.
                if (loginResult.getError() != null) {
                    showLoginFailed(loginResult.getError());
                } else if (loginResult.getSuccess() != null) {
                    updateUiWithUser(loginResult.getSuccess());
                }

                if(findViewById(R.id.loading) != null) {
                    findViewById(R.id.loading).setVisibility(View.GONE);
                }
            }
        });
    }

    protected void updateUiWithUser(LoggedInUserView model) {
        track_segment();
        redirectUser();
    }

    private void track_segment() {
        // Identifies first by user id, then attaches the email as a trait, so later events are
        // tied to that user.
        LoggedInUser user = LoginRepository.getInstance().getUser();
        Analytics.with(getApplicationContext()).identify(user.getUserId());
        Analytics.with(getApplicationContext())
                .identify(new Traits().putEmail(user.getEmail()));

        // New accounts get an "Account Created" event plus registration traits, and returning
        // users get a "Signed In" event instead.
        if (user.isNewUser()) {
            Properties properties = new Properties();
            properties.putValue("account_name", user.getEmail());
            Analytics.with(getApplicationContext()).track("Account Created", properties);
            identifyTraitsOnAccountCreation();
        } else {
            Properties properties = new Properties();
            properties.putValue("username", user.getEmail());
            Analytics.with(getApplicationContext()).track("Signed In", properties);
        }
    }

    private void identifyTraitsOnAccountCreation() {

        String countryOfRegistration = UiUtils.getCountryBasedOnSimCardOrNetwork(getApplicationContext());

        Traits traits = new Traits();

        // The country is upper-cased before it is stored, so a lowercase country code becomes
        // uppercase.
        traits.put("country_of_registration", countryOfRegistration.toUpperCase());
        traits.put("initial_platform", "Android");

        // Login type: 0 = NEOU, 1 = Facebook, 2 = Apple
        String accountType = null;
        if (loginViewModel.getLoginType() == 0) {
            accountType = "NEOU";
        } else if (loginViewModel.getLoginType() == 1) {
            accountType = "Facebook";
        } else if (loginViewModel.getLoginType() == 2) {
            accountType = "Apple";
        }


        // For any other login type code accountType stays null and the account_type trait is left
        // out.
        if(accountType != null){
            traits.put("account_type", accountType);
        }
        Analytics.with(getApplicationContext()).identify(traits);
    }

    protected void redirectUser() {
        Purchases.setDebugLogsEnabled(true);
        // RevenueCat is configured here, on the redirect path, before getSharedInstance is used
        // below.
        Purchases.configure(new PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY").build());
        Purchases.getSharedInstance().setAllowSharingPlayStoreAccount(false);

        profiledataSource = new ProfileDataSource();
        profiledataSource.addProfileListener(this);
        // Starts the profile check whose result feeds getHasProfile, read later by hasOnboarded.
        loginViewModel.checkProfile(this);


        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                // Any active entitlement is enough to count as subscribed, with no server account
                // fetch. If there are none, or the RevenueCat call errors, the account is fetched
                // with the subscription field marked to ignore and gotMyAccount decides.
                if(customerInfo != null &&
                        customerInfo.getEntitlements() != null &&
                        customerInfo.getEntitlements().getActive() != null &&
                        !customerInfo.getEntitlements().getActive().isEmpty()){
                    loginViewModel.setHasSubscribed(true);
                    return;
                }
                Map<String, Boolean> fieldsToIgnore = new HashMap<>();
                fieldsToIgnore.put("subscription", true);
                profiledataSource.fetchMyAccount(LoginRepository.getInstance().getUser().getToken(), fieldsToIgnore);
            }

            @Override
            public void onError(PurchasesError purchasesError) {
                Map<String, Boolean> fieldsToIgnore = new HashMap<>();
                fieldsToIgnore.put("subscription", true);
                profiledataSource.fetchMyAccount(LoginRepository.getInstance().getUser().getToken(), fieldsToIgnore);
            }
        });

        // Routing waits until the view model reports that both onboarding and subscription state
        // are fetched, and a false value does nothing.
        loginViewModel.getFetchedOnboardingAndSubscription().observe(this, hasFetched -> {
            if(hasFetched){
                Intent i;
                // These calls are made for their side effect, copying both flags onto the
                // repository's user, which LogoSplashActivity checks on later launches.
                if(LoginRepository.getInstance().isLoggedIn()){
                    hasSubscribed();
                    hasOnboarded();
                }
                // A null config flag or a logged-out user skips both checks and goes straight to
                // MainActivity. With the flag true, a user who is onboarded but not subscribed
                // goes to SubscriptionActivity. With it false, that same user goes to MainActivity
                // if subscribed, otherwise to SubscriptionActivity.
                if(FirebaseConfig.isFlowOnboardingThenBilling() != null && LoginRepository.getInstance().isLoggedIn()) {
                    if(FirebaseConfig.isFlowOnboardingThenBilling()) {
                        if (hasOnboarded()) {
                            if (hasSubscribed()) {
                                i = new Intent(this, MainActivity.class);
                            } else {
                                i = new Intent(this, SubscriptionActivity.class);
                            }
                        } else {
                            i = new Intent(this, OnBoardingActivity.class);
                        }
                    }else{
                        if (hasSubscribed()) {
                            if (hasOnboarded()) {
                                i = new Intent(this, MainActivity.class);
                            } else {
                                i = new Intent(this, OnBoardingActivity.class);
                            }
                        } else {
                            i = new Intent(this, SubscriptionActivity.class);
                        }
                    }
                }else{
                    i = new Intent(this, MainActivity.class);
                }
                startActivity(i);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finishAffinity();
            }
        });
    }

    private boolean hasOnboarded() {
        // Reads the view model's current profile value, stores it on the user as the onboarded
        // flag and returns it.
        Boolean hasOnboarded = loginViewModel.getHasProfile().getValue();
        LoginRepository.getInstance().getUser().setOnboarded(hasOnboarded);
        return hasOnboarded;
    }
    private boolean hasSubscribed() {
        // Same pattern for the subscription flag, which is also logged under the "HasSubscribed"
        // tag.
        Boolean hasSubscribed = loginViewModel.isHasSubscribed();
        Log.d("HasSubscribed", hasSubscribed.toString());
        LoginRepository.getInstance().getUser().setSubscribed(hasSubscribed);
        return hasSubscribed;
    }

    protected void showLoginFailed(Integer errorString) {
        final TextInputLayout passwordFloatingErrorLabel = findViewById(R.id.password_text_input_layout);
        // Shows the failure message on the password field and enables the continue button again,
        // the same way as the form-state handler.
        passwordFloatingErrorLabel.setError(getString(errorString));
        Button continueButton = findViewById(R.id.continue_button);
        continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
        continueButton.setEnabled(true);
    }

    /**
     * Of the listener callbacks in this class, only gotMyAccount acts. The others have empty
     * bodies because this screen uses only the account fetch.
     */
    @Override
    public void accountUpdated(boolean success) {

    }

    @Override
    public void redemptionCodeFailed() {

    }

    @Override
    public void gotMyTermsAndCondition(Account.Response.Result result) {

    }

    @Override
    public void gotDisplay(Account.Response.Result result) {
        
    }

    @Override
    public void profileCreated(boolean success) {
    }

    @Override
    public void gotMyAccount(Account.Response.Result result) {
        // Only subscription status 1 counts as subscribed. A missing result or subscription
        // section means not subscribed.
        if(result != null && result.getSubscription() != null){
            loginViewModel.setHasSubscribed(result.getSubscription().getSubscriptionStatus() == 1);
        }else{
            loginViewModel.setHasSubscribed(false);
        }
    }

    @Override
    public void gotMyProfile(Profile.Response.Result result) {

    }

    @Override
    public void gotFitnessQA(FitnessQA.Response response) {

    }

    @Override
    public void gotAgeGroups(AgeGroup.Response response) {

    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> treeMap) {

    }

    @Override
    public void passwordChangeResult(boolean success, String message){

    }

    @Override
    public void getActivityTracker(ActivityTracker.Response response) {

    }

    @Override
    public void gotError(int errorCode) {

    }
}
