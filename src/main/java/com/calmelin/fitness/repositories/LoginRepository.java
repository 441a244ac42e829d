/*
 * Holds the logged-in user in memory and delegates login, signup, email verification, password
 * reset, profile and subscription calls to a LoginDataSource. The data source's callbacks become
 * state changes here and calls on one LoginListener. A successful login saves token, email and
 * user id to the loginPref preferences and identifies the user to Iterable, RevenueCat and
 * Crashlytics, while logout tears these down and clears related preference data. The other
 * repositories in this package read the token through getInstance().getUser().getToken() after
 * checking isLoggedIn.
 */
package com.calmelin.fitness.repositories;

import android.content.Context;
import android.util.Log;

import com.facebook.login.LoginManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.iterable.iterableapi.IterableApi;
import com.calmelin.fitness.datasource.LoginDataSource;
import com.calmelin.fitness.datasource.Result;
import com.calmelin.fitness.models.EmailVerification;
import com.calmelin.fitness.models.LoggedInUser;
import com.calmelin.fitness.models.SubscriptionInfo;
import com.calmelin.fitness.models.SubscriptionMeta;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.ResetPassword;
import com.calmelin.fitness.provider.models.UserLogin;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.revenuecat.purchases.Purchases;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;

/**
 * Class that requests authentication and user information from the data source and
 * maintains an in-memory cache of login status and user credentials information.
 */
public class LoginRepository implements LoginDataSource.LoggedInUserListener, LoginDataSource.ProfileListener {
    /**
     * Preference file that logout clears completely; the keys below are written into it.
     */
    public static final String LOGIN_PREF = "loginPref";
    public static final String FB_IMAGE_URL = "fbImageUrl";
    public static final String USER_LOGIN_TYPE = "loginType";
    public static final String LOGIN_TOKEN = "loginToken";
    public static final String USER_EMAIL = "userEmail";
    public static final String USER_USERID = "userId";
    private static volatile LoginRepository instance;
    /**
     * Single listener; setLoginListener and addListener both overwrite this same field.
     */
    private LoginListener loginListener;
    private LoginDataSource dataSource;
    private EmailVerification emailVerification;

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setUser(LoggedInUser user) {
        this.user = user;
    }

    /**
     * Replaces the data source without registering this instance as its listener, so callbacks
     * from the new one are not wired up here.
     */
    public void setDataSource(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }
    public void setEmailVerification(EmailVerification emailVerification) {
        this.emailVerification = emailVerification;
    }

    public LoginDataSource getDataSource() {
        return dataSource;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    /**
     * Null means logged out, which is all isLoggedIn checks. setUser assigns it without persisting
     * anything, unlike setLoggedInUser.
     */
    private LoggedInUser user = null;

    public LoggedInUser getUser() {
        return user;
    }

    public EmailVerification getEmailVerification(){
        return emailVerification;
    }

    // private constructor : singleton access
    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The first call registers the new instance as both the login listener and the profile
     * listener of the given data source. Later calls return the existing instance and ignore the
     * argument.
     */
    public static LoginRepository getInstance(LoginDataSource dataSource) {
        if (instance == null) {
            instance = new LoginRepository(dataSource);
            dataSource.addListener(instance);
            dataSource.addProfileListener(instance);
        }
        return instance;
    }

    /**
     * Creates the instance with a new default LoginDataSource when none exists yet.
     */
    public static LoginRepository getInstance() {
        if (instance == null) {
            return LoginRepository.getInstance(new LoginDataSource());
        }
        return instance;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    /**
     * The server logout runs first because it needs the token, which is only read while user is
     * still set. Local state is cleared whether or not a user was logged in: the Facebook session,
     * Iterable push and email, RevenueCat identity and cache, the loginPref file and the
     * download-related keys.
     */
    public void logout() {
        if (user != null) {
            this.dataSource.logout(user.getToken());
        }
        user = null;
        LoginManager.getInstance().logOut();
        //disabling notification on logout
        IterableApi.getInstance().disablePush();
        IterableApi.getInstance().setEmail(null);
        Purchases.getSharedInstance().logOut();
        Purchases.getSharedInstance().close();
        Purchases.getSharedInstance().invalidateCustomerInfoCache();

        SharePreferenceUtil.getInstance(LOGIN_PREF).clearFileData();
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        sharePreferenceUtil.deleteKey("download_video_key");
        sharePreferenceUtil.deleteKey("download_enqueued_video_ids");
        sharePreferenceUtil.deleteKey("download_id_video_pair");
        sharePreferenceUtil.deleteKey("download_quality");
        sharePreferenceUtil.deleteKey("wifi_decision");
        SharePreferenceUtil.getInstance("mobiile_popup_shared").write("mobiile_popup_time", "");
        //unregistering token from sendbird
        SendBird.unregisterPushTokenAllForCurrentUser(new SendBird.UnregisterPushTokenHandler() {
            @Override
            public void onUnregistered(SendBirdException e) {

            }
        });
        SendBird.removeAllChannelHandlers();
        SendBird.removeAllUserEventHandlers();
        SendBird.disconnect(new SendBird.DisconnectHandler() {
            @Override
            public void onDisconnected() {

            }
        });
    }

    /**
     * Passing null only clears the in-memory user and leaves the saved preferences untouched.
     */
    public void setLoggedInUser(LoggedInUser user) {
        this.user = user;
        if (this.user != null) {
            SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance(LOGIN_PREF);
            sharePreferenceUtil.write(LoginRepository.LOGIN_TOKEN, user.getToken());
            sharePreferenceUtil.write(LoginRepository.USER_EMAIL, user.getEmail());
            sharePreferenceUtil.write(LoginRepository.USER_USERID, user.getUserId());
            IterableApi.getInstance().setEmail(user.getEmail());
            // The saved notification choice defaults to true when it was never written, and it is
            // reapplied for the new user.
            boolean value = SharePreferenceUtil.getInstance("notification_pref").read("notification_pref_value", true);
            UiUtils.UpdateNotificationpref(value);
            //setting user id and email on revenuecat
            try {
                Purchases.getSharedInstance().logIn(user.getUserId());
                Purchases.getSharedInstance().setEmail(user.getEmail());
                FirebaseCrashlytics.getInstance().setUserId(user.getUserId());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    }

    public void login(String email, String password, boolean iAcceptTermsOfUse) {
        dataSource.login(email, password, iAcceptTermsOfUse);
    }

    public void createUser(String email, String password, boolean iAcceptTermsOfUse) {
        dataSource.createUser(email, password, iAcceptTermsOfUse);
    }

    public void createCapitalOneUser(UserLogin.Request request) {
        dataSource.createCapitalOneUser(request);
    }


    public void resetPassword(String email) {
        dataSource.resetPassword(email);
    }

    /**
     * With no listener registered, the result is dropped entirely and the user is not updated
     * either. Otherwise the user is set or cleared before the listener runs, so the listener can
     * read getUser.
     */
    @Override
    public void changedLoggedInUserOnDataSource(Result<LoggedInUser> result) {
        if (result == null) {
            return;
        }

        if (loginListener == null) {
            return;
        }
        Log.d("LoggedInUser Changed", result.toString());
        if (result instanceof Result.Success) {
            setLoggedInUser(((LoggedInUser) ((Result.Success) result).getData()));
        } else if (result instanceof Result.Error) {
            setLoggedInUser(null);
        }

        loginListener.changedLoginResultOnRepository(result);
    }

    public void verifyEmail(String email, String emailVerificationCode,String capitalDoesExist) {
        dataSource.verifyEmail(email, emailVerificationCode,capitalDoesExist);
    }

    /**
     * On success the verification is stored, the listener is told, and then the login type is
     * saved from it; an error is only forwarded.
     */
    @Override
    public void verifiedEmailByDataSource(Result<EmailVerification> result) {
        if (result == null) {
            return;
        }
        if (loginListener == null) {
            return;
        }

        if (result instanceof Result.Success) {
            setEmailVerification(((EmailVerification) ((Result.Success) result).getData()));
            loginListener.verifiedEmailByRepository(getEmailVerification());
            saveLoginType();
        } else if (result instanceof Result.Error) {
            loginListener.errorThrown(((Result.Error) result).getError());
        }

    }

    /**
     * Stores whether the user exists and a login type code: 1 for social, 2 for Apple, 0
     * otherwise. Social wins when both flags are true; for example social null with Apple true
     * gives 2.
     */
    private void saveLoginType() {
        if (getEmailVerification() == null)
            return;

        Log.d("CAPITAL_DOEXIST","CAPITAL_DOEXIST"+getEmailVerification().isDoesUserExist());
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance(LOGIN_PREF);

        sharePreferenceUtil.write("CAPITAL_DOEXIST",getEmailVerification().isDoesUserExist());

        if(isTrue(getEmailVerification().getIsSocialLogin())){
            sharePreferenceUtil.write(USER_LOGIN_TYPE,1);
        }else if(isTrue(getEmailVerification().getIsAppleLogin())){
            sharePreferenceUtil.write(USER_LOGIN_TYPE,2);
        }else{
            sharePreferenceUtil.write(USER_LOGIN_TYPE,0);
        }
    }
    /**
     * Treats a null flag as false, so a missing field never unboxes to an exception.
     */
    private Boolean isTrue(Boolean isSocialLogin){
        return isSocialLogin == null ? false:isSocialLogin;
    }
    /**
     * Expects a listener to be set. fetchSubscriptionMeta also calls this with null when there is
     * no data source.
     */
    @Override
    public void gotSubscriptionMeta(ArrayList<SubscriptionMeta> subscriptionMetaArrayList) {
        loginListener.gotSubscriptionMeta(subscriptionMetaArrayList);
    }


    @Override
    public void gotSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        if (loginListener == null) {
            return;
        } else {
            loginListener.gotSubscriptionInfo(subscriptionInfo);
        }
    }

    /**
     * Expects a listener to be set before the reset completes.
     */
    @Override
    public void passwordResetCompleted(ResetPassword.Response passwordResetResponse) {
        loginListener.resetPasswordCompleted(passwordResetResponse);
    }

    public interface LoginListener {

        void changedLoginResultOnRepository(Result<LoggedInUser> result);

        void errorThrown(Exception error);

        void verifiedEmailByRepository(EmailVerification emailVerification);

        void resetPasswordCompleted(ResetPassword.Response passwordResetResponse);

        void gotSubscriptionMeta(ArrayList<SubscriptionMeta> subsMetaArr);

        void gotProfile(boolean profileExists);

        void gotSubscriptionInfo(SubscriptionInfo subscriptionInfo);
    }

    public void addListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Without a data source nothing is fetched and gotProfile is never called.
     */
    public void checkProfile(Context context) {
        if (dataSource == null) return;
        dataSource.fetchMyProfile(context);
    }

    /**
     * A profile counts as existing only when it is non-null and has a first name.
     */
    @Override
    public void gotMyProfile(Profile.Response.Result profile) {
        if (profile != null && profile.getFirstName() != null) {
            loginListener.gotProfile(true);
        } else {
            loginListener.gotProfile(false);
        }
    }

    /**
     * With no data source the listener receives a null list at once instead of waiting for a
     * fetch.
     */
    public void fetchSubscriptionMeta(ArrayList<String> keys) {
        if (dataSource == null) {
            gotSubscriptionMeta(null);
        } else {
            dataSource.fetchSubscriptionImages(keys);
        }
    }

    /**
     * The token stays null when logged out, unlike the empty string the other repositories send.
     */
    public void fetchSubscriptionInfo() {
        if (dataSource == null) return;
        String token = null;
        if (LoginRepository.getInstance().isLoggedIn()) {
            token = LoginRepository.getInstance().getUser().getToken();
        }
        dataSource.fetchSubscriptionInfo(token);
    }

    /**
     * Token and user id are both null when no user is logged in; the data source receives them as
     * they are.
     */
    public void purchaseMade() {
        if (dataSource == null) return;
        String token = null;
        String userId = null;
        if (LoginRepository.getInstance().isLoggedIn()) {
            token = LoginRepository.getInstance().getUser().getToken();
            userId = LoginRepository.getInstance().getUser().getUserId();
        }

        dataSource.purchaseMade(token, userId);
    }
}
