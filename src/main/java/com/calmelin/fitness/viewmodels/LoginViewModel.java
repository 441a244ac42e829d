/*
 * Drives the login and sign-up screens. It validates typed email and password input locally, asks
 * the repository to verify emails and to log in, and receives every repository outcome through the
 * LoginListener callbacks. Those outcomes are turned into LiveData for the UI: form state, login
 * result, login-method match, reset-password response and subscription metadata.
 * fetchedOnboardingAndSubscription turns true only after both gotProfile and setHasSubscribed have
 * run, in either order.
 */
package com.calmelin.fitness.viewmodels;

import android.content.Context;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.R;
import com.calmelin.fitness.datasource.Result;
import com.calmelin.fitness.models.EmailVerification;
import com.calmelin.fitness.models.LoggedInUser;
import com.calmelin.fitness.models.SubscriptionInfo;
import com.calmelin.fitness.models.SubscriptionMeta;
import com.calmelin.fitness.provider.models.ResetPassword;
import com.calmelin.fitness.provider.models.UserLogin;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.FirebaseConfig;

import java.util.ArrayList;

public class LoginViewModel extends ViewModel implements LoginRepository.LoginListener {
    private LoginRepository loginRepository;
    /**
     * Compared in verifiedEmailByRepository against the account's flags: 2 pairs with the apple
     * flag, 1 with the social flag, and 0 with neither.
     */
    private short loginType;
    private String fbToken;
    private String appleToken;
    private MutableLiveData<LoginFormState> loginFormState;
    private MutableLiveData<LoginResult> loginResult;
    private EmailVerification emailVerification = null;
    private boolean isSignInOptional;
    private MutableLiveData<Boolean> isCapitalOneUser;

    private MutableLiveData<Boolean> hasProfile;
    private MutableLiveData<ResetPassword.Response> resetPasswordMutableLiveData;
    private boolean hasSubscribed;
    /**
     * This flag and fetchedSubscription start false and are never cleared, so
     * fetchedOnboardingAndSubscription is set to true at most once per view model.
     */
    private boolean fetchedProfile;
    private boolean fetchedSubscription;
    private MutableLiveData<Boolean> fetchedOnboardingAndSubscription;
    private MutableLiveData<ArrayList<SubscriptionMeta>> subscriptionMetaMutableLiveData;

    private boolean isFirstRun;

    private MutableLiveData<Boolean> userCorrectLoginMethod;

    public MutableLiveData<Boolean> getHasProfile() { return hasProfile; }

    public boolean isHasSubscribed() { return hasSubscribed; }

    public MutableLiveData<Boolean> getFetchedOnboardingAndSubscription() { return fetchedOnboardingAndSubscription; }

    public boolean isFirstRun() { return isFirstRun; }

    LoginViewModel(LoginRepository loginRepository) {
        this.loginFormState = new MutableLiveData<>();
        this.loginResult = new MutableLiveData<>();
        this.isCapitalOneUser = new MutableLiveData<>();
        this.loginRepository = loginRepository;
        // Read once here; later changes to the remote config do not reach this instance.
        this.isSignInOptional = FirebaseConfig.isSignInOptional();
        this.loginRepository.addListener(this);
        this.hasProfile = new MutableLiveData<>();
        this.resetPasswordMutableLiveData = new MutableLiveData<>();
        this.hasSubscribed = false;
        this.fetchedProfile = false;
        this.fetchedSubscription = false;
        // Starts as false rather than empty, so observers get a value right away.
        this.fetchedOnboardingAndSubscription = new MutableLiveData<>(false);
        this.subscriptionMetaMutableLiveData = new MutableLiveData<>();
        this.isFirstRun = false;
        // Starts true, so no wrong-method message is shown before any verification.
        this.userCorrectLoginMethod =
                new MutableLiveData<>(true);
    }
    public EmailVerification getEmailVerification(){ return emailVerification;}
    public MutableLiveData<ResetPassword.Response> getResetPasswordMutableLiveData() { return resetPasswordMutableLiveData; }

    public MutableLiveData<ArrayList<SubscriptionMeta>> getSubscriptionMetaMutableLiveData() { return subscriptionMetaMutableLiveData; }

    public MutableLiveData<Boolean> getUserCorrectLoginMethod() { return userCorrectLoginMethod; }

    public MutableLiveData<Boolean> getIsCapitalOneUser() { return isCapitalOneUser; }

    public short getLoginType() {
        return loginType;
    }

    public void setLoginType(short loginType) {
        this.loginType = loginType;
    }

    public String getFbToken() {
        return fbToken;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }

    public String getAppleToken() {
        return appleToken;
    }

    public void setAppleToken(String appleToken) {
        this.appleToken = appleToken;
    }

    public LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    public LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    public boolean isSignInOptional() {
        return isSignInOptional;
    }

    public void emailChanged(String email) {

        Boolean termsAndsConditionValue = false;

        // Null or empty input gives email_error_message, a malformed address gives invalid_email,
        // and a well-formed one clears the errors and starts server verification.
        if (email != null && !email.equals("")) {
            if (!isEmailValid(email)) {
                loginFormState.setValue(new LoginFormState(R.string.invalid_email, null, null, termsAndsConditionValue));
            } else {
                loginFormState.setValue(new LoginFormState(null, null, null, termsAndsConditionValue));
                // The null token and the "userLogin" tag mark a plain email check; the answer
                // arrives in verifiedEmailByRepository.
                loginRepository.verifyEmail(email,null, "userLogin");
            }
        }
        else {
            loginFormState.setValue(new LoginFormState(R.string.email_error_message, null, null, termsAndsConditionValue));
        }
    }

    // A placeholder username validation check
    private boolean isEmailValid(String username) {
        // The address must both contain an @ and match the platform email pattern.
        if (!username.contains("@")) {
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void verifiedEmailByRepository(EmailVerification verified) {
        emailVerification =verified;
        Boolean termsAndsConditionValue = false;
        // The branches are checked in order: an invalid email, then a login method that matches or
        // an unknown social flag, then a Capital One user, and last a wrong method. Example:
        // loginType 1 with a social flag of false and an apple flag of true fails every match; if
        // the account is not a Capital One user, wrong_login_method is shown and
        // userCorrectLoginMethod becomes false.
        if (!verified.isValidEmail()) {
            loginFormState.setValue(new LoginFormState(R.string.email_error_message, null, null, termsAndsConditionValue));

        } else if (verified.getIsSocialLogin() == null ||
                (getLoginType() == 2 && verified.getIsAppleLogin())
                || (getLoginType() == 1 && verified.getIsSocialLogin())
                || (getLoginType() == 0 && !verified.getIsSocialLogin() && !verified.getIsAppleLogin())) {
            userCorrectLoginMethod.setValue(true);
            // In this branch only the server's user-exists and terms values go into the form
            // state; no field error is set.
            loginFormState.setValue(new LoginFormState(null, null, verified.isDoesUserExist(), verified.isTermsAndConditionAccepted()));
        }
        else if(verified.isCapitalOneUser() ){
            // This branch sets only the Capital One flag and leaves the form state unchanged.
            isCapitalOneUser.setValue(verified.isCapitalOneUser());
        }
        else {
            loginFormState.setValue(new LoginFormState(R.string.wrong_login_method, null, null, termsAndsConditionValue));
            userCorrectLoginMethod.setValue(false);
        }

    }

    @Override
    public void gotProfile(boolean hasProfile) {
        this.hasProfile.setValue(hasProfile);
        // Together with setHasSubscribed, this forms a two-way join: whichever of the two runs
        // second is the one that publishes true.
        fetchedProfile = true;
        if (gotDataForOnboardingAndSubscription()) fetchedOnboardingAndSubscription.setValue(true);
    }

    public void purchaseMade() {
        if (loginRepository == null) return;
        loginRepository.purchaseMade();
    }

    @Override
    public void gotSubscriptionInfo(SubscriptionInfo info) {}

    @Override
    public void gotSubscriptionMeta(ArrayList<SubscriptionMeta> collection) {
        if (collection == null) subscriptionMetaMutableLiveData.setValue(new ArrayList<>());
        subscriptionMetaMutableLiveData.setValue(collection);
    }

    @Override
    public void resetPasswordCompleted(ResetPassword.Response resetPasswordResponse) {
        // A null response is replaced by one with code 400 and empty strings, so observers always
        // receive an object.
        if (resetPasswordResponse == null) resetPasswordResponse = new ResetPassword.Response(400, "","","");
        resetPasswordMutableLiveData.setValue(resetPasswordResponse);
    }

    public void setHasSubscribed(boolean hasSubscribed) {
        this.hasSubscribed = hasSubscribed;
        fetchedSubscription = true;
        if (gotDataForOnboardingAndSubscription()) fetchedOnboardingAndSubscription.setValue(true);
    }

    private boolean gotDataForOnboardingAndSubscription() {
        return fetchedProfile && fetchedSubscription;
    }

    public void login(String email, String password, boolean firstSignIn) {
        loginRepository.login(email, password, firstSignIn);
    }

    /**
     * Facebook and Apple login do not log in directly; they run email verification with the token
     * and a tag, and the flow continues in verifiedEmailByRepository.
     */
    public void fbLogin(String email, String fbToken){
        loginRepository.verifyEmail(email,fbToken, "fbLogin");
    }

    public void appleLogin(String email, String token) {
        loginRepository.verifyEmail(email, token, "appleLogin");
    }

    public void createUser(String email, String password, boolean termAccepted){

        loginRepository.createUser(email, password, termAccepted);
    }
    public void createCapitalOneUser(UserLogin.Request request){

        loginRepository.createCapitalOneUser(request);
    }

    public void resetPassword(String email) {
        loginRepository.resetPassword(email);
    }

    public void passwordChanged(String password) {

        Boolean termsAndsConditionValue = false;

        // Follows the same three-way pattern as emailChanged, but sets only the password error.
        if (password != null && !password.equals("")) {
            if (!isPasswordValid(password)) {
                loginFormState.setValue(new LoginFormState(null, R.string.invalid_password, null, termsAndsConditionValue));
            } else {
                loginFormState.setValue(new LoginFormState(null, null, null, termsAndsConditionValue));
            }
        }
        else {
            loginFormState.setValue(new LoginFormState(null, R.string.password_error_message, null, termsAndsConditionValue));
        }
    }

    // A placeholder password validation check
    private boolean isPasswordValid(String password) {
        // Spaces at the ends are trimmed first: "  abc12  " trims to "abc12", which has 5
        // characters and so fails the minimum of 6.
        return password.trim().length() >= 6;
    }

    @Override
    public void changedLoginResultOnRepository(Result<LoggedInUser> result) {
        // Any result that is not a Success is cast to Result.Error; an IllegalAccessException is
        // shown as max_limit, and any other error as login_failed.
        if (result instanceof Result.Success) {
            LoggedInUser data = ((Result.Success<LoggedInUser>) result).getData();
            loginResult.setValue(new LoginResult(new LoggedInUserView(data.getDisplayName())));

        } else {
            if (((Result.Error) result).getError() instanceof IllegalAccessException)
                loginResult.setValue(new LoginResult(R.string.max_limit));
            else loginResult.setValue(new LoginResult(R.string.login_failed));
        }
    }

    @Override
    public void errorThrown(Exception e) {
        // The exception is sent as a form state with no field errors, so observers must check
        // getError.
        loginFormState.setValue(new LoginFormState(e));
    }
    public void checkProfile(Context context) {
        if (loginRepository == null) return;
        loginRepository.checkProfile(context);
    }

    public void resetLoginFormState() {
        // Observers have to handle null, which stands for a cleared form; the listener is then
        // registered again with the repository.
        loginFormState.setValue(null);
        loginRepository.addListener(this);
    }

    public void setIsFirstRun(boolean isFirstRun) {
        this.isFirstRun = isFirstRun;
    }

    public void fetchSubscriptionMeta(ArrayList<String> productIds) {
        if (loginRepository != null) {
            loginRepository.fetchSubscriptionMeta(productIds);
        } else {
            // Without a repository, null is published so observers are not left waiting.
            subscriptionMetaMutableLiveData.setValue(null);
        }
    }
}
