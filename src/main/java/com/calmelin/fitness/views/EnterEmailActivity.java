/*
 * Runs the email-first sign-in and account-creation screen. The user types an email, or signs in
 * with Facebook or Apple through Firebase, and every path calls loginViewModel.emailChanged. The
 * login form state observer then picks the next step: a provider login, a terms screen, a password
 * reset, email sign-in, account creation or an inline error. isCreateAccount, read from the
 * launching intent, fixes which mode the screen is in, and ChangeLayout switches mode by
 * relaunching the activity. The continue button is disabled on each submit and re-enabled by the
 * observer branches that end in an error.
 */
package com.calmelin.fitness.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.R;
import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.repositories.ProfileRepository;
import com.calmelin.fitness.utils.Base64;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.LoginResult;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterEmailActivity extends LoginActivity implements GenericCustomDialog.GenericDialogClickListener{

    /**
     * Firebase auth entry point, used for the Facebook credential exchange and the Apple provider
     * flow; onClickApple fetches it again before use.
     */
    FirebaseAuth mAuth;
    /**
     * Receives Facebook login results only because onActivityResult forwards them here; it must
     * exist before onClickFacebook registers its callback.
     */
    CallbackManager callbackManager;
    ProgressBar loadingProgressBar;
    /**
     * Set when Facebook login succeeds and read later by the login result observer to fetch the
     * Graph profile for that same session.
     */
    private AccessToken fbToken;
    /**
     * From the intent extra; false (the default) selects sign-in mode, true selects create-account
     * mode and changes how the "user exists" answers are handled.
     */
    boolean isCreateAccount = false;
    /**
     * Copied from the form state once the email lookup returns; a true value lets social logins
     * skip the terms screen, and it is passed on to the email login call.
     */
    Boolean termsAndCondition = false;
    /**
     * Shows the clickable "already exists" or "not recognized" message built by setErrorforEmail.
     */
    TextView mailError;
    ConstraintLayout termsLayout;
    /**
     * When true the back link is hidden; ChangeLayout does not forward this extra, so a relaunched
     * screen shows the link again.
     */
    boolean isNotFromSplash = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_login);

        loadingProgressBar = findViewById(R.id.loading);
        mAuth = FirebaseAuth.getInstance();

        // Both the callback manager and the view model are created before any click handler can
        // run, because the Facebook and Apple handlers write to the view model at once.
        callbackManager = CallbackManager.Factory.create();
        loginViewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(LoginViewModel.class);

        isCreateAccount = getIntent().getBooleanExtra("isCreateAccount",false);

        isNotFromSplash = getIntent().getBooleanExtra("isNotFromSplash",false);

        initCloseIcon();

        // Assigned before TypeSignin or TypeCreateAccount runs, since both set this tray's
        // visibility.
        termsLayout = findViewById(R.id.terms_tray);

        TextInputLayout usernameTextInputLayout = findViewById(R.id.username_text_input_layout);
        Button continueButton = findViewById(R.id.continue_button);
        EditText usernameEditText = findViewById(R.id.username);

        mailError = findViewById(R.id.mail_error);
        LinearLayout backaction = findViewById(R.id.back_lay);

        // A missing extra counts as a first run.
        loginViewModel.setIsFirstRun(getIntent().getBooleanExtra("is_first_run", true));

        if (isNotFromSplash) {
            backaction.setVisibility(View.GONE);
        } else {
            backaction.setVisibility(View.VISIBLE);
        }

        if(!isCreateAccount) TypeSignin();
        else TypeCreateAccount();

        observeChanges();

        // Acts only on a successful result while the login type is 1 (Facebook); it then fetches
        // the Facebook profile to upload the picture. Null results and other login types are
        // ignored.
        loginViewModel.getLoginResult().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginResult loginResult) {
                if (loginResult == null) {
                    return;
                }

                if (loginResult.getSuccess() != null && loginViewModel.getLoginType() == 1) {
                    getUserProfile(fbToken);
                }
            }
        });

        // Central router. Each emitted form state is handled in order: username error, generic
        // error, then, once the user lookup has answered, a chain of branches where the first
        // match wins. The spinner and button label are reset at the end for every non-null state.
        loginViewModel.getLoginFormState().observe(EnterEmailActivity.this, loginFormState -> {
                    if (loginFormState == null) {
                        usernameTextInputLayout.setError(null);
                        return;
                    }

                    if (loginFormState.getUsernameError() != null) {

                        // The error text appears at once, but the button that onClickContinue
                        // disabled is re-enabled only after one second on the main thread. This
                        // spaces out repeated submits.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                                continueButton.setEnabled(true);
                            }
                        },1000);

                        usernameTextInputLayout.setError(getString(loginFormState.getUsernameError()));
                    } else if (loginFormState.getError() != null) {

                        // Same one-second re-enable as above, with a generic network error message
                        // in place of the field-specific one.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                                continueButton.setEnabled(true);
                            }
                        },1000);

                        usernameTextInputLayout.setError(getString(R.string.generic_http_error));

                    } else if (loginFormState.doesUserExist() != null) {
                        // Kept in the field so that a later signin call, reached from this same
                        // callback, can pass it to login.
                        termsAndCondition = loginFormState.getIsTermsAndConditionAccepted();
                        usernameTextInputLayout.setError(null);

                        // isSocial means the lookup has no Facebook flag and the current attempt
                        // is Facebook (type 1); isSign means the lookup says the account is a
                        // Facebook one, whatever the current login type. For example, a null flag
                        // with login type 1 selects the Facebook branch below.
                        boolean isSocial = loginViewModel.getEmailVerification().getIsSocialLogin() == null
                                &&loginViewModel.getLoginType() == 1;

                        boolean isSign = loginViewModel.getEmailVerification().getIsSocialLogin() != null &&
                                loginViewModel.getEmailVerification().getIsSocialLogin();

                        // The Apple pair mirrors the Facebook pair: no Apple flag while the login
                        // type is 2, or the lookup reporting an Apple account.
                        boolean isApp = loginViewModel.getEmailVerification().getIsAppleLogin() == null
                                && loginViewModel.getLoginType() == 2;

                        boolean isAppleSign = loginViewModel.getEmailVerification().getIsAppleLogin() != null
                                &&loginViewModel.getEmailVerification().getIsAppleLogin();

                        // When isCapitalOneUser is set, this branch runs before any social check
                        // and opens the SSO callback address in a browser; the flags start a fresh
                        // task and clear the current one.
                        if (loginViewModel.getEmailVerification().isCapitalOneUser()) {
                            String url = "https://api.fitapp.example/app/v1/sso/callback";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }

                        else if (isSocial || isSign) {
                            if (termsAndCondition) {
                                loginViewModel.fbLogin(loginViewModel.getEmailVerification().getEmail(),loginViewModel.getFbToken());
                            }
                            else {
                                Intent intent = new Intent(this, SocialLoginTermsandcondition.class);
                                intent.putExtra("email",loginViewModel.getEmailVerification().getEmail());
                                intent.putExtra("token",loginViewModel.getFbToken());
                                intent.putExtra("type","facebook");
                                startActivity(intent);
                            }
                        }

                        else if (isApp || isAppleSign) {
                            if (termsAndCondition) {
                                loginViewModel.appleLogin(loginViewModel.getEmailVerification().getEmail(),loginViewModel.getAppleToken());
                            } else {
                                Intent intent = new Intent(this, SocialLoginTermsandcondition.class);
                                intent.putExtra("email",loginViewModel.getEmailVerification().getEmail());
                                intent.putExtra("token",loginViewModel.getAppleToken());
                                intent.putExtra("type","apple");
                                startActivity(intent);
                            }
                        }

                        else if (loginViewModel.getEmailVerification() != null &&
                                loginViewModel.getEmailVerification().getIsVLUser() != null &&
                                loginViewModel.getEmailVerification().getIsVLUser()) {
                            Intent intent = new Intent(this, ResetPasswordActivity.class);
                            intent.putExtra("isVLUser",true);
                            intent.putExtra("username",usernameEditText.getText().toString().trim());
                            startActivity(intent);
                        }

                       else if (loginFormState.doesUserExist()) {
                            if(!isCreateAccount)
                            signin(usernameEditText.getText().toString().trim());
                            else {
                                    continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                                    continueButton.setEnabled(true);
                                    setErrorforEmail(mailError);
                            }
                        } else {
                            if(isCreateAccount) {
                                CheckBox termCheckBox= findViewById(R.id.terms_of_service_plain3);
                                TextView errorTxt = findViewById(R.id.checkbox_error);
                                if(termCheckBox.isChecked()) {
                                    CreateAccount(usernameEditText.getText().toString().trim());
                                } else  {
                                    errorTxt.setVisibility(View.VISIBLE);
                                    // The unticked checkbox is tinted red next to the visible
                                    // error text, and the button is re-enabled so the user can
                                    // retry after ticking it.
                                    termCheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#DC143C"))
                                    );
                                    continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                                    continueButton.setEnabled(true);
                                }
                            }
                            else {
                                continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                                continueButton.setEnabled(true);
                                setErrorforEmail(mailError);
                            }
                        }
                    }
                    // Undoes what onClickContinue and signin did: the spinner is hidden and the
                    // label they cleared to "" is restored.
                    loadingProgressBar.setVisibility(View.GONE);
                    continueButton.setText(getString(R.string.username_continue));
                }
        );

        // Fires when the view model reports a mismatched login method. Boolean.TRUE.equals treats
        // a null flag as false, so an account with neither provider flag gets the generic "already
        // exists" dialog.
        loginViewModel.getUserCorrectLoginMethod().observe(EnterEmailActivity.this, isValidLoginMethod -> {
            if (!isValidLoginMethod) {
                if (Boolean.TRUE.equals(loginViewModel.getEmailVerification().getIsSocialLogin())) {
                    showLoginErrorDialog("You logged with Facebook before.\nPlease click \"Continue with Facebook\"");
                } else if (Boolean.TRUE.equals(loginViewModel.getEmailVerification().getIsAppleLogin())) {
                    showLoginErrorDialog("You logged with Apple before.\nPlease click \"Sign in with Apple\"");
                } else
                    showLoginErrorDialog("Account Already Exists\nThe email address you provided\nis already in use. Please sign in\nby entering the email address.");
                }
        });

        // A second route to the SSO page: any emitted value, true or false, opens the browser,
        // here through UiUtils instead of a raw intent.
        loginViewModel.getIsCapitalOneUser().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                String url = "https://api.fitapp.example/app/v1/sso/callback";
                UiUtils.openBrowser(Uri.parse(url),EnterEmailActivity.this);
            }
        });
    }

    /**
     * Sets up sign-in mode: the "create account" link, the reset-password link, and the terms tray
     * made INVISIBLE, which keeps its space in the layout.
     */
    private void TypeSignin() {
        TextView resetPassword = findViewById(R.id.reset_password);
        ((TextView) findViewById(R.id.sign_in_message)).setText(R.string.sign_in_message);
        ((TextView) findViewById(R.id.signintext)).setText(R.string.create_account_underline);
        ((TextView) findViewById(R.id.alreadymember)).setText("Not signed up yet?");
        resetPassword.setVisibility(View.VISIBLE);
        termsLayout.setVisibility(View.INVISIBLE);
        resetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedirectResetPassword();
            }
        });
    }

    /**
     * Sets up create-account mode: the "sign in" link, the hidden reset link and the visible terms
     * tray holding the checkbox that the form observer reads.
     */
    private void TypeCreateAccount() {
        ((TextView) findViewById(R.id.sign_in_message)).setText("Create an account");
        ((TextView) findViewById(R.id.signintext)).setText(R.string.action_sign_in_short_underline);
        ((TextView) findViewById(R.id.alreadymember)).setText(R.string.already_a_member);
        ((TextView) findViewById(R.id.reset_password)).setVisibility(View.INVISIBLE);
        termsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * super is not called, so the back key only logs and never closes the screen; leaving goes
     * through Backaction or ChangeLayout.
     */
    @Override
    public void onBackPressed(){
        Log.i("BackAction","Testing");
    }

    /**
     * Modal with a fixed title and a single OK button; it cannot be dismissed by tapping outside.
     */
    private void showLoginErrorDialog(String message) {
        GenericCustomDialog dialog = new GenericCustomDialog.Builder(EnterEmailActivity.this)
                .setTitle("FitApp")
                .setBody(message)
                .setOkButtonText("OK")
                .hideCancelButton(true)
                .setDismissible(false)
                .build();

        dialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Sends a screen event to Segment on every resume, not just the first.
        Analytics.with(getApplicationContext()).screen("Neou.SignIn");
    }

    /**
     * Email submit. It clears the old error and feeds the trimmed email to the view model, then
     * sets login type 0 so the observers don't treat the result as a Facebook or Apple login. The
     * spinner appears only if the current form state is already valid. The button is always
     * disabled here and the form observer re-enables it.
     */
    public void onClickContinue(View view) {
        TextInputLayout usernameTextInputLayout = findViewById(R.id.username_text_input_layout);
        usernameTextInputLayout.setError(null);
        String username = ((EditText) findViewById(R.id.username)).getText().toString().trim();
        loginViewModel.emailChanged(username);

        loginViewModel.setLoginType((short) 0);

        if (loginViewModel.getLoginFormState().getValue() != null &&  loginViewModel.getLoginFormState().getValue().isDataValid()) {
            findViewById(R.id.loading).setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.continue_button)).setText("");
        }

        // Every login entry point in this class ends with this same pair of UiUtils calls.
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);

        Button continueButton = findViewById(R.id.continue_button);
        continueButton.setEnabled(false);
        continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colordisablePost)));
    }

    /**
     * Login type 1 is set before the Facebook result arrives, so the form and login observers take
     * the Facebook branches. On success the token is kept in fbToken and exchanged with Firebase;
     * on cancel or error any current Facebook session is logged out.
     */
    public void onClickFacebook(View view) {
        LoginManager.getInstance().logInWithReadPermissions(EnterEmailActivity.this, Arrays.asList("public_profile", "email"));
        loginViewModel.setLoginType((short) 1);
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<com.facebook.login.LoginResult>() {
                    @Override
                    public void onSuccess(com.facebook.login.LoginResult loginResult) {
                        fbToken = loginResult.getAccessToken();
                        handleFacebookAccessToken(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            //log out the user
                            LoginManager.getInstance().logOut();
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            //log out the user
                            LoginManager.getInstance().logOut();
                        }
                    }
                });

        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Apple sign-in through Firebase's OAuthProvider for "apple.com", asking for email and name.
     * If a sign-in is already pending its result is reused; otherwise a new provider flow starts.
     * Both success paths go to loginWithApple, while failures are only logged.
     */
    public void onClickApple(View view) {

        loginViewModel.setLoginType((short) 2);

        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");
        ArrayList<String> scopes =
                new ArrayList<String>() {
                    {
                        add("email");
                        add("name");
                    }
                };
        provider.setScopes(scopes);

        mAuth = FirebaseAuth.getInstance();

// A pending result means a sign-in is already in progress; finish it.
        Task<AuthResult> pending = mAuth.getPendingAuthResult();

        if (pending != null) {
            pending.addOnSuccessListener(
                    new OnSuccessListener<AuthResult>() {
                        @Override
                        public void onSuccess(AuthResult authResult) {
                            Log.d("APPLE_LOGIN", "checkPending:onSuccess:" + authResult);

                            loginWithApple(authResult);
                        }
                    })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Log.w("APPLE_LOGIN", "checkPending:onFailure", e);
                                }
                            });
        } else {


            Log.d("APPLE_LOGIN", "pending: null");
            mAuth.startActivityForSignInWithProvider(/* activity= */ this, provider.build())
                    .addOnSuccessListener(
                            new OnSuccessListener<AuthResult>() {
                                @Override
                                public void onSuccess(AuthResult authResult) {
                                    Log.d("APPLE_LOGIN", "activitySignIn:onSuccess:" + authResult.getUser());
                                    loginWithApple(authResult);
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Log.w("APPLE_LOGIN", "activitySignIn:onFailure", e);
                                }
                            });

        }
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Reads the email from entry 1 of the user's provider data and the cached Firebase ID token
     * (getIdToken(false) does not force a refresh). It stores the token on the view model first,
     * because the Apple branch of the form observer reads getAppleToken once emailChanged triggers
     * the lookup. With no email an "Apple" error dialog appears; with no token, a toast.
     */
    private void loginWithApple(AuthResult authResult) {
        FirebaseUser user = authResult.getUser();
        if (user != null && user.getProviderData().get(1).getEmail() != null) {

            if(user.getIdToken(false).getResult() != null && user.getIdToken(false).getResult().getToken() != null) {

                String token = user.getIdToken(false).getResult().getToken();

                loginViewModel.setAppleToken(token);
                String email = user.getProviderData().get(1).getEmail();
                loginViewModel.emailChanged(email);
            }
            else {
                UiUtils.showToast(getApplicationContext(),"Please try again later. If issue persists contact support.");
            }

        } else showErrorDialog("Apple");
        loadingProgressBar.setVisibility(View.GONE);

        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /**
     * Without this forwarding the Facebook login callback registered in onClickFacebook would
     * never fire.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the Facebook token into a Firebase credential and signs in. The listener is bound to
     * this activity, so it is dropped when the activity stops. On success the Facebook token
     * string, not a Firebase one, goes to the view model before emailChanged starts the lookup; on
     * failure it only logs, and the spinner is left alone.
     */
    private void handleFacebookAccessToken(final AccessToken token) {

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {

                        if (task.isSuccessful()) {
                            Log.d(getLocalClassName(), "signInWithCredential:success");

                            FirebaseUser user = mAuth.getCurrentUser();
                            if (user != null && user.getProviderData().get(1).getEmail() != null) {
                                loginViewModel.setFbToken(token.getToken());
                                String email = user.getProviderData().get(1).getEmail();
                                loginViewModel.emailChanged(email);
                            } else showErrorDialog("Facebook");
                            loadingProgressBar.setVisibility(View.GONE);
                        } else
                            Log.w(getLocalClassName(), "signInWithCredential:failure", task.getException());

                    }
                });

        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);

    }

    /**
     * Body reads "Need a valid email id associated with " plus the provider, e.g. "Need a valid
     * email id associated with Facebook".
     */
    private void showErrorDialog(String method) {
        GenericCustomDialog dialog = new GenericCustomDialog.Builder(EnterEmailActivity.this)
                .setTitle("Alert !")
                .setBody("Need a valid email id associated with " + method)
                .setOkButtonText("OK")
                .hideCancelButton(true)
                .setDismissible(false)
                .build();

        dialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    /**
     * Both dialog listener callbacks do nothing, so pressing OK triggers no extra action in this
     * activity.
     */
    @Override
    public void cancelButtonClicked() {}

    @Override
    public void okButtonClicked() {}

    /**
     * Requests the Graph "me" profile with the fields first_name, last_name, email and id. The
     * callback builds the large picture URL from the id and saves it under fbImageUrl in the
     * "loginPref" preferences. A background thread downloads the picture, since Android forbids
     * network I/O on the main thread, and uploads it. A null object or a missing id stops the
     * callback with only a log.
     */
    private void getUserProfile(AccessToken currentAccessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                currentAccessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                        ProfileRepository profileRepository = new ProfileRepository(new ProfileDataSource());

                        if (object == null) {
                            Log.w("FB", "Graph request returned no object: " + response);
                            return;
                        }

                        Log.d("FB", object.toString());
                        try {
                            String id = object.getString("id");
                            String url = "https://graph.facebook.com/" + id + "/picture?type=large";

                            new Thread(() -> {
                                try {
                                    URL imageURL = new URL(url);
                                    HttpsURLConnection urlConnection =
                                            (HttpsURLConnection) imageURL.openConnection();
                                    // Redirects are followed both globally and for this
                                    // connection, so the stream read next gives the final image
                                    // bytes for decodeStream.
                                    HttpsURLConnection.setFollowRedirects(true);
                                    urlConnection.setInstanceFollowRedirects(true);
                                    Bitmap bitmap =
                                            BitmapFactory.decodeStream(
                                                    urlConnection.getInputStream());
                                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                    // Recompressed as JPEG at quality 50 before encoding; the log
                                    // uses integer division, so 51200 bytes logs as 51.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                                    byte[] b = outputStream.toByteArray();
                                    Log.d("FB IMAGE", "b in KB: " + b.length/1000);

                                    // The Base64 text goes into the profile update map under
                                    // "imageUri".
                                    String encodedImage = Base64.encodeToString(b, 0);
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("imageUri", encodedImage);
                                    profileRepository.updateMyProfile(map);

                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                            }).start();

                            // Written as soon as the thread starts, without waiting for the
                            // download or the upload to finish.
                            SharePreferenceUtil.getInstance("loginPref").write("fbImageUrl",url);

                        } catch (JSONException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }

                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name,last_name,email,id");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /****************************************  Switch between sign in and create account screens **************************/

    public void ChangeLayout(View view) {
        // Relaunches this activity in the other mode and finishes the current one, so only one
        // instance stays on the stack. isNotFromSplash and is_first_run are not forwarded, so the
        // new instance falls back to false and true.
        Intent intent;
        intent = new Intent(this,EnterEmailActivity.class);
        intent.putExtra("isCreateAccount",!isCreateAccount);
        startActivity(intent);
        finish();
    }

    /******************************************  Email Sign in  *************************************************/

    public void signin(String username) {
        // Password step of sign-in. It passes the password to the view model and logs in only if
        // the form state is then valid, sending along termsAndCondition from the last lookup. The
        // spinner is shown and the button label cleared until the form observer resets them.
        TextInputLayout passwordTextInputLayout = findViewById(R.id.password_text_input_layout);
        passwordTextInputLayout.setError(null);
        ProgressBar loadingProgressBar = findViewById(R.id.loading);
        EditText passwordEditText = findViewById(R.id.password);
        Button loginAccount = findViewById(R.id.continue_button);

        String password = passwordEditText.getText().toString();
        loginViewModel.passwordChanged(password);

        if (loginViewModel.getLoginFormState().getValue().isDataValid()) {
            loginAccount.setText("");
            loadingProgressBar.setVisibility(View.VISIBLE);
            loginViewModel.login(username, passwordEditText.getText().toString(),termsAndCondition);
        }

        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /****************************************** Create Account Code *************************************/

    public void CreateAccount(String username) {
        // Only reached from the form observer once the terms checkbox is ticked. Like signin, it
        // validates the password and starts account creation only when the form state is valid.
        TextInputLayout passwordTextInputLayout = findViewById(R.id.password_text_input_layout);
        passwordTextInputLayout.setError(null);
        ProgressBar loadingProgressBar = findViewById(R.id.loading);
        EditText passwordEditText = findViewById(R.id.password);
        Button createAccount = findViewById(R.id.continue_button);

        String password = passwordEditText.getText().toString();
        loginViewModel.passwordChanged(password);

        if (loginViewModel.getLoginFormState().getValue().isDataValid()) {
            createAccount.setText("");
            loadingProgressBar.setVisibility(View.VISIBLE);
            loginViewModel.createUser(username, passwordEditText.getText().toString(), true);
        }

        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
    }

    /********************************* Email Error UI assistance ***********************************************/

    private void setErrorforEmail(TextView mailError) {


        // Re-enables the continue button so the user can fix the email or follow a link, then
        // builds the message in mailError.
        Button continueButton = findViewById(R.id.continue_button);
        continueButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
        continueButton.setEnabled(true);

        SpannableStringBuilder spannableBuilder;
        mailError.setVisibility(View.VISIBLE);

        // Each clickable span covers just the text appended before it: after "Sign in" (7
        // characters) is appended, the span runs from length minus 7 to length. The flags value is
        // 0.
        if(isCreateAccount) {
            spannableBuilder = new SpannableStringBuilder("An account with this email already exists. Please ");

            String boldString = "Sign in";
            spannableBuilder.append(boldString);

            spannableBuilder.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Switches to the other mode; the create-account screen's "Sign in"
                            // link and the sign-in screen's "create account" link both go through
                            // ChangeLayout.
                            ChangeLayout(mailError);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(EnterEmailActivity.this, R.color.zui_error_text_color));
                            ds.setUnderlineText(true);
                        }
                    },
                    spannableBuilder.length() - boldString.length(), spannableBuilder.length(),
                    0);

            spannableBuilder.append(" or ");

            String boldString2 =  "Reset Password";
            spannableBuilder.append(boldString2);

            spannableBuilder.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Opens the reset screen with no extras, unlike the isVLUser route in
                            // the form observer.
                            RedirectResetPassword();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(EnterEmailActivity.this, R.color.zui_error_text_color));
                            ds.setUnderlineText(true);
                        }
                    },
                    spannableBuilder.length() - boldString2.length(), spannableBuilder.length(),
                    0);
        }

        else {

            // Sign-in mode message: one "create account" link, followed by plain trailing text.
            spannableBuilder = new SpannableStringBuilder("Welcome to FitApp! We don't recognize this email, please ");

            String boldString = "create account";
            spannableBuilder.append(boldString);

            spannableBuilder.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            ChangeLayout(mailError);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(EnterEmailActivity.this, R.color.zui_error_text_color));
                            ds.setUnderlineText(true);
                        }
                    },
                    spannableBuilder.length() - boldString.length(), spannableBuilder.length(),
                    0);
            spannableBuilder.append(" to continue.");
        }

        // LinkMovementMethod is what passes taps on the text to each ClickableSpan's onClick;
        // without it the links would not respond.
        mailError.setMovementMethod(LinkMovementMethod.getInstance());
        mailError.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
    }


    /**
     * Shared by the reset-password link in sign-in mode and the clickable "Reset Password" span.
     */
    public void RedirectResetPassword() {
        startActivity(new Intent(EnterEmailActivity.this, ResetPasswordActivity.class));
    }

    /**
     * Since the back key is overridden, this back link (hidden when isNotFromSplash is set) is the
     * way back to the splash screen; the current screen is finished.
     */
    public void Backaction(View view) {
        startActivity(new Intent(EnterEmailActivity.this,VideoSplashActivity.class));
        finish();
    }
}
