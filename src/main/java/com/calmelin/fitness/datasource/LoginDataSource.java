/*
 * Handles account access against the server through Retrofit: password, sign-up and token logins,
 * email verification, password reset, sign-out, profile loading, play tracking and subscription
 * data. Each public method builds a RetrofitServices from RetrofitFactory, enqueues an
 * asynchronous call and reports the outcome to one of three listeners set through the add methods.
 * Those listeners must be set before the calls whose callbacks use them. Every login and sign-up
 * variant goes through executeLoginCall, which turns the HTTP status into a Result and keeps the
 * signed-in LoggedInUser in the user field. verifyEmail can chain into login: for FB_LOGIN and
 * APPLE_LOGIN it picks the create or login endpoint based on whether the server says the user
 * exists, so that answer arrives through changedLoggedInUserOnDataSource.
 */
package com.calmelin.fitness.datasource;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.calmelin.fitness.models.EmailVerification;
import com.calmelin.fitness.models.LoggedInUser;
import com.calmelin.fitness.models.SubscriptionInfo;
import com.calmelin.fitness.models.SubscriptionMeta;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.GenericArrayResult;
import com.calmelin.fitness.provider.models.GenericObjectResult;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.ResetPassword;
import com.calmelin.fitness.provider.models.UserLogin;
import com.calmelin.fitness.provider.models.VerifyEmail;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.services.VideoDownloadService;
import com.calmelin.fitness.utils.CryptLib;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.segment.analytics.Analytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class that handles authentication with login credentials and retrieves user information.
 */
public class LoginDataSource
{
    /**
     * Receives login, verification, reset and subscription results. Only one listener is held, and
     * the login, reset and verification callbacks use it without a null check.
     */
    private LoggedInUserListener loggedInUserListener;
    /**
     * Set through addStreamingListener; trackPlayingVideo sends nothing while it is null.
     */
    private StreamingListener streamingListener;
    /**
     * Set through addProfileListener; fetchMyProfile calls it from both its synchronous and
     * asynchronous paths.
     */
    private ProfileListener profileListener;
    /**
     * Replaced on each 200 login response that has a body, so it holds the last user built by
     * executeLoginCall.
     */
    private LoggedInUser user;

    /**
     * Login-type tags for executeLoginCall and verifyEmail. Only USER_LOGIN makes executeLoginCall
     * take the session token from the server response; the other two keep the token the caller
     * passed in.
     */
    public static final String USER_LOGIN = "userLogin";
    public static final String FB_LOGIN = "fbLogin";
    public static final String APPLE_LOGIN = "appleLogin";
    private String token;

    /**
     * The password is encrypted with CryptLib before it is sent. The encrypted form is passed as
     * userToken, but because the type is USER_LOGIN the stored token comes from the response
     * instead. If encryption or call setup throws, the exception is recorded to Crashlytics and no
     * listener is called.
     */
    public void login(String username, String password, boolean stayLoggedIn)
    {
        try {
            String encryptedPassword = new CryptLib().encrypt(password);

            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            // For a password login the third (token) argument is null and both flags are false;
            // stayLoggedIn goes in the last slot.
            UserLogin.Request loginRequest = new UserLogin.Request(username, encryptedPassword, null, false, false, stayLoggedIn);
            loginRequest.setDeviceName(UiUtils.uniqueID);
            executeLoginCall(retrofitServices.userLogin(loginRequest), username, encryptedPassword, USER_LOGIN, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("Login Call Exception", e.getStackTrace().toString());
        }
    }

    /**
     * Builds the same request as login but sends it to the createUser endpoint with isNewUser
     * true, so the user id is read from the top-level id of the response.
     */
    public void createUser(String username, String password, boolean stayLoggedIn) {
        try {
            final String encryptedPassword = new CryptLib().encrypt(password);
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            UserLogin.Request loginRequest = new UserLogin.Request(username, encryptedPassword, null, false, false, stayLoggedIn);
            loginRequest.setDeviceName(UiUtils.uniqueID);

            executeLoginCall(retrofitServices.createUser(loginRequest), username, encryptedPassword, USER_LOGIN, true);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("Login Call Exception", e.getStackTrace().toString());
        }
    }

    /**
     * The new-user flag is the inverse of a boolean read from the "loginPref" preferences; with
     * the default false the user counts as new. The call is tagged FB_LOGIN, so executeLoginCall
     * keeps the token taken from UiUtils rather than one from the response. There is no try/catch
     * here, so exceptions reach the caller.
     */
    public void createCapitalOneUser(final UserLogin.Request request) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        boolean isUserExist = sharePreferenceUtil.read("CAPITAL_DOEXIST", false);
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        request.setDeviceName(UiUtils.uniqueID);

        executeLoginCall(retrofitServices.createUserCapitalOne(request), request.getEmail(), UiUtils.getCapitalOneToken(), FB_LOGIN, !isUserExist);
    }

    /**
     * Shared completion path for every login and sign-up call. Every outcome except a 200 with an
     * empty body ends in one changedLoggedInUserOnDataSource call.
     */
    private void executeLoginCall(Call<UserLogin.Response> call, String userEmail, String userToken, String callType, boolean isNewUser) {
        call.enqueue(new Callback<UserLogin.Response>() {
            @Override
            public void onResponse(Call<UserLogin.Response> call, Response<UserLogin.Response> response) {
                // A 401 is split by the server's error text: the "error" string of the JSON body
                // decides between a device-limit error and a generic one.
                if (response.code() == 401) {
                    Log.d("Login Call", "Returned Status Code: " + response.code());
                    String errorMessage = "";

                    // If the body is missing or is not JSON with an "error" key, errorMessage
                    // stays empty and the generic IOException path is taken.
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject jsonError = new JSONObject(errorBody);
                        errorMessage = jsonError.getString("error");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }

                    Exception e;
                    // Callers tell the device-limit case apart by exception class. For example, a
                    // body of {"error":"Max Device Limit reached"} gives IllegalAccessException,
                    // and any other 401 gives IOException.
                    if (errorMessage.contains("Max Device Limit reached")) {
                        e = new IllegalAccessException();
                    } else {
                        e = new IOException();
                    }

                    // Unsuccessful login
                    loggedInUserListener.changedLoggedInUserOnDataSource(new Result.Error(e));

                } else if (response.code() == 200) {
                    Log.d("Login Call", "SUCCESS");

                    UserLogin.Response responseLogin = response.body();

                    // A 200 with no body sends no callback, so the listener gets no result for
                    // this call.
                    if (responseLogin != null) {
                        // For USER_LOGIN the session token is the one the server returned. The
                        // other types keep the userToken argument. The email fills both name
                        // arguments.
                        if (callType.equals(USER_LOGIN)) {
                            user = new LoggedInUser(responseLogin.getToken(), userEmail, userEmail);
                        } else {
                            user = new LoggedInUser(userToken, userEmail, userEmail);
                        }

                        // Sign-up responses carry the id at the top level and login responses
                        // carry it inside getUserData(), so isNewUser must match the endpoint that
                        // was called.
                        if (isNewUser) {
                            user.setNewUser(true);
                            user.setUserId(responseLogin.getId());

                        } else {
                            user.setNewUser(false);
                            user.setUserId(responseLogin.getUserData().getId());
                        }

                        // Successful login
                        loggedInUserListener.changedLoggedInUserOnDataSource(new Result.Success<>(user));
                    }

                } else {
                    // Any other status, for example 403 or 500, gives a generic IOException that
                    // carries nothing from the body.
                    Log.d("Login Call", "Returned Status Code: " + response.code());

                    // Unsuccessful login
                    loggedInUserListener.changedLoggedInUserOnDataSource(new Result.Error(new IOException("Error logging in")));
                }
            }

            @Override
            public void onFailure(Call<UserLogin.Response> call, Throwable t) {
                // The network or conversion failure is kept as the cause of the IOException passed
                // on.
                Log.d("Login Call Fail", t.getStackTrace().toString());

                // Unsuccessful login
                loggedInUserListener.changedLoggedInUserOnDataSource(new Result.Error(new IOException("Error logging in", t)));
            }
        });
    }

    /**
     * Reports through passwordResetCompleted. The response body is passed on 200, and null on 404,
     * on any other status, on a network failure or on a synchronous exception, so null is the
     * failure signal. A 200 with no body also arrives as null.
     */
    public void resetPassword(String email) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Call<ResetPassword.Response> mainCall = retrofitServices.resetPassword(new ResetPassword.Request(email));

            mainCall.enqueue(new Callback<ResetPassword.Response>() {
                @Override
                public void onResponse(Call<ResetPassword.Response> call, Response<ResetPassword.Response> response) {
                    if (response.code() == 404) {
                        Log.d("RESET PASSWORD CALL", "Returned Status Code: " + response.code());
                        Log.d("RESET PASSWORD CALL", "User not found");

                        loggedInUserListener.passwordResetCompleted(null);

                    } else if (response.code() == 200) {
                        Log.d("RESET PASSWORD CALL", "SUCCESS");

                        ResetPassword.Response responseLogin = response.body();

                        loggedInUserListener.passwordResetCompleted(responseLogin);

                    } else {
                        Log.d("RESET PASSWORD CALL", "Returned Status Code: " + response.code());
                        loggedInUserListener.passwordResetCompleted(null);
                    }
                }

                @Override
                public void onFailure(Call<ResetPassword.Response> call, Throwable t) {
                    Log.d("RESET PASSWORD CALL", t.getStackTrace().toString());
                    loggedInUserListener.passwordResetCompleted(null);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("Login Call Exception", e.getStackTrace().toString());
            loggedInUserListener.passwordResetCompleted(null);
        }
    }

    /**
     * The result is only logged.
     */
    public void logout(String accessToken) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            // The access token is passed to signOut unchanged. No listener is notified, and the
            // onFailure below does not log.
            Call<JsonElement> mainCall = retrofitServices.signOut(accessToken);

            mainCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.code() == 200) {
                        Log.d("SIGN OUT", "SUCCESS");

                    } else {
                        Log.d("SIGN OUT", "Returned Status Code: " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("SIGN OUT", e.getStackTrace().toString());
        }
    }

    /**
     * The context is used for analytics, for download removal and for starting the email screen
     * when the profile request is rejected.
     */
    public void fetchMyProfile(final Context context) {
        try {
            // With no user or no token in the LoginRepository singleton, the listener gets an
            // empty Profile.Response.Result at once and no request is made.
            if (LoginRepository.getInstance().getUser() != null &&
                    LoginRepository.getInstance().getUser().getToken() != null) {
                RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
                String userAuthToken = LoginRepository.getInstance().getUser().getToken();

                Call<Profile.Response> mainCall = retrofitServices.getMyProfile(userAuthToken,null);

                mainCall.enqueue(new Callback<Profile.Response>() {
                    @Override
                    public void onResponse(Call<Profile.Response> call, Response<Profile.Response> response) {
                        if (response.code() == 200) {
                            Log.d("MY PROFILE", "SUCCESS");

                            Profile.Response responseLogin = response.body();

                            // A 200 without a body sends no callback.
                            if (responseLogin != null) {
                                Log.d("MY PROFILE", responseLogin.getResult().toString());
                                profileListener.gotMyProfile(responseLogin.getResult());
                            }

                        } else {
                            // Profile could not be fetched: sign the user out and return to the email screen
                            Analytics.with(context).track("Signed Out");
                            // The "Signed Out" event is tracked before this logout and the
                            // analytics reset that follows, so it is still attributed to the
                            // current identity.
                            LoginRepository.getInstance().logout();
                            Analytics.with(context).reset();

                            // Removes all downloads through the ExoPlayer DownloadService (false
                            // means it is not started in the foreground) and then deletes the
                            // downloaded video files as well.
                            DownloadService.sendRemoveAllDownloads(context, VideoDownloadService.class, false);
                            UiUtils.deleteAllDownloadedVideosUpgrade();
                            Intent intent = new Intent(context, EnterEmailActivity.class);
                            intent.putExtra("isNotFromSplash", true);
                            context.startActivity(intent);

                            Log.d("MY PROFILE", "Returned Status Code: " + response.code());
                            // The listener still gets an empty Result after sign-out, the same as
                            // on the no-token path.
                            profileListener.gotMyProfile(new Profile.Response.Result());
                        }
                    }

                    @Override
                    public void onFailure(Call<Profile.Response> call, Throwable t) {
                        // A network failure is only logged; profileListener is not called.
                        Log.d("MY PROFILE", t.getStackTrace().toString());
                    }
                });
            } else {
                profileListener.gotMyProfile(new Profile.Response.Result());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("MY PROFILE", e.getStackTrace().toString());
        }
    }

    /**
     * Reports to streamingListener whether the streaming limit is reached. Any non-200 status
     * counts as reached, while a network failure or a synchronous exception counts as not reached.
     */
    public void trackPlayingVideo(String accessToken, String videoId, Boolean removeEvent) {
        if (streamingListener == null) return;

        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            Call<JsonElement> mainCall;
            // The body is a JSON object such as {"videoId":"v1"}, or
            // {"videoId":"v1","removeEvent":true} when removeEvent is given. A null removeEvent
            // leaves the key out.
            HashMap<String, JsonElement> map = new HashMap<>();
            map.put("videoId", new JsonPrimitive(videoId));
            if (removeEvent != null) {
                map.put("removeEvent", new JsonPrimitive(removeEvent));
            }
            mainCall = retrofitServices.trackPlayingVideo(accessToken, map);

            mainCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.code() == 200) {
                        Log.d("STREAMING", "SUCCESS");

                        streamingListener.hasReachedStreamingLimit(false);

                    } else {
                        Log.d("STREAMING", "Returned Status Code: " + response.code());

                        streamingListener.hasReachedStreamingLimit(true);
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    streamingListener.hasReachedStreamingLimit(false);
                }
            });
        } catch (Exception e) {
            Log.d("STREAMING", e.getStackTrace().toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            streamingListener.hasReachedStreamingLimit(false);
        }
    }

    /**
     * The token is used only for FB_LOGIN and APPLE_LOGIN, where it is handed to the chained login
     * call.
     */
    public void verifyEmail(final String email, final String token, final String loginType) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Call<VerifyEmail.Response> mainCall = retrofitServices.verifyEmail(new VerifyEmail.Request(email));

            mainCall.enqueue(new Callback<VerifyEmail.Response>() {
                @Override
                public void onResponse(Call<VerifyEmail.Response> call, Response<VerifyEmail.Response> response) {
                    // For USER_LOGIN a 400 is treated as a result, not an error: an
                    // EmailVerification with only the email set and every flag false or null. For
                    // other login types a 400 is only logged and no listener is called.
                    if (response.code() == 400) {
                        if (loginType.equals(USER_LOGIN)) {
                            Log.d("Verify Email Call", "Returned Status Code: " + response.code());

                            loggedInUserListener.verifiedEmailByDataSource(new Result.Success<>(new EmailVerification(email, false, false,
                                    false, null, null, null, null, false, false)));

                        } else {
                            Log.d("Unsuccessful", "Returned Status Code: " + response.code());
                        }
                    } else if (response.code() == 200) {
                        Log.d("Verify Email Call", "SUCCESS");
                        VerifyEmail.Response verificationResponse = response.body();

                        // A 200 with no body, or one with a loginType other than the three
                        // constants, sends no callback.
                        if (verificationResponse != null) {
                            if (loginType.equals(USER_LOGIN)) {
                                // The email is stored in UiUtils only on a successful USER_LOGIN
                                // verification.
                                UiUtils.setEmail(email);

                                // A missing terms flag in the response is read as not accepted.
                                boolean isTermsAndConditionAccepted = false;
                                if (verificationResponse.getIsTermsAndConditionAccepted() != null) {
                                    isTermsAndConditionAccepted = verificationResponse.getIsTermsAndConditionAccepted();
                                }
                                EmailVerification emailVerification = new EmailVerification(email, verificationResponse.isValidEmail(),
                                        verificationResponse.isDoesUserExist(), verificationResponse.getIsVLUser(), verificationResponse.getRegisteredFrom(),
                                        verificationResponse.getId(), verificationResponse.getIsSocialLogin(), verificationResponse.getIsAppleLogin(),
                                        verificationResponse.isCapitalOneUser(), isTermsAndConditionAccepted);
                                loggedInUserListener.verifiedEmailByDataSource(new Result.Success<>(emailVerification));

                            } else if (loginType.equals(FB_LOGIN)) {
                                // Login user
                                if (verificationResponse.isDoesUserExist()) {
                                    // Existing users go to the login endpoint and others to
                                    // createUser. Either way the result reaches
                                    // changedLoggedInUserOnDataSource, not
                                    // verifiedEmailByDataSource.
                                    existingUserFbLogin(email, token);
                                } else {
                                    newUserFbLogin(email, token);
                                }

                            } else if (loginType.equals(APPLE_LOGIN)) {
                                // Login user
                                if (verificationResponse.isDoesUserExist()) {
                                    // Same split as for FB_LOGIN, but through the APPLE_LOGIN
                                    // request builders.
                                    existingUserAppleLogin(email, token);
                                } else {
                                    newUserAppleLogin(email, token);
                                }
                            }
                        }

                    } else {
                        // Statuses other than 200 and 400 report an IOException as the
                        // verification result.
                        Log.d("Verify Email Call", "Returned Status Code: " + response.code());

                        // Unsuccessful verification
                        loggedInUserListener.verifiedEmailByDataSource(new Result.Error(new IOException("Error verifying email")));
                    }
                }

                @Override
                public void onFailure(Call<VerifyEmail.Response> call, Throwable t) {
                    Log.d("Login Call Fail", t.getStackTrace().toString());

                    // Unsuccessful verification
                    loggedInUserListener.verifiedEmailByDataSource(new Result.Error(new IOException("Error verifying email", t)));
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("Login Call Exception", e.getStackTrace().toString());
        }
    }

    /**
     * Returns without a request when no LoggedInUserListener is set. A non-200 status, a network
     * failure or an exception gives gotSubscriptionMeta(null); a 200 with no body gives no
     * callback.
     */
    public void fetchSubscriptionImages(ArrayList<String> subscriptionIds) {
        if (loggedInUserListener == null) return;

        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            // The ids are sent as one JSON string, for example ["a","b"] for a list holding a and
            // b, together with the fixed value "play store".
            Call<GenericArrayResult.Response<SubscriptionMeta>> subscriptionMetaCall = retrofitServices.getMySubscriptionImages(new Gson().toJson(subscriptionIds), "play store");

            subscriptionMetaCall.enqueue(new Callback<GenericArrayResult.Response<SubscriptionMeta>>() {
                @Override
                public void onResponse(Call<GenericArrayResult.Response<SubscriptionMeta>> call, Response<GenericArrayResult.Response<SubscriptionMeta>> response) {
                    if (response.code() == 200) {
                        Log.d("SUBSCRIPTION META", "SUCCESS");

                        GenericArrayResult.Response<SubscriptionMeta> responseLogin = response.body();

                        if (responseLogin != null) {
                            loggedInUserListener.gotSubscriptionMeta(responseLogin.getResult());
                        }

                    } else {
                        Log.d("SUBSCRIPTION META", "Returned Status Code: " + response.code());

                        loggedInUserListener.gotSubscriptionMeta(null);
                    }
                }

                @Override
                public void onFailure(Call<GenericArrayResult.Response<SubscriptionMeta>> call, Throwable t) {
                    Log.d("SUBSCRIPTION META", t.getStackTrace().toString());

                    loggedInUserListener.gotSubscriptionMeta(null);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("SUBSCRIPTION META", e.getStackTrace().toString());

            loggedInUserListener.gotSubscriptionMeta(null);
        }
    }

    /**
     * Only a 200 with a body reaches gotSubscriptionInfo. Other statuses, network failures and
     * exceptions are only logged, so the listener gets no signal for them.
     */
    public void fetchSubscriptionInfo(String accessToken) {
        if (loggedInUserListener == null) return;

        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Call<GenericObjectResult.Response<SubscriptionInfo>> mainCall = retrofitServices.getSubscriptionInfo(accessToken);

            mainCall.enqueue(new Callback<GenericObjectResult.Response<SubscriptionInfo>>() {
                @Override
                public void onResponse(Call<GenericObjectResult.Response<SubscriptionInfo>> call, Response<GenericObjectResult.Response<SubscriptionInfo>> response) {
                    if (response.code() == 200) {
                        Log.d("SUBSCRIPTION INFO", "SUCCESS");

                        GenericObjectResult.Response<SubscriptionInfo> responseLogin = response.body();

                        if (responseLogin != null) {
                            loggedInUserListener.gotSubscriptionInfo(responseLogin.getResult());
                        }

                    } else {
                        Log.d("SUBSCRIPTION INFO", "Returned Status Code: " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<GenericObjectResult.Response<SubscriptionInfo>> call, Throwable t) {
                    Log.d("SUBSCRIPTION INFO", t.getStackTrace().toString());
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("SUBSCRIPTION INFO", e.getStackTrace().toString());
        }
    }

    /**
     * Sends the receipt string with the access token. Nothing is sent unless a
     * LoggedInUserListener is set, and the outcome is only logged, never passed to the listener.
     */
    public void purchaseMade(String accessToken, String receipt) {
        if (loggedInUserListener == null) return;

        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Call<JsonElement> subscriptionMetaCall = retrofitServices.purchaseMade(accessToken, receipt);

            subscriptionMetaCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.code() == 200) {
                        Log.d("SUBSCRIPTION MADE", "SUCCESS");

                    } else {
                        Log.d("SUBSCRIPTION MADE", "Returned Status Code: " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("SUBSCRIPTION MADE", t.getStackTrace().toString());
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("SUBSCRIPTION MADE", e.getStackTrace().toString());
        }
    }

    /**
     * The token request builders set the fourth argument true for FB_LOGIN and the fifth for
     * APPLE_LOGIN. They pass no password, put the token in the third slot and pass true for the
     * last. The new-user variants call createUser and the existing-user ones call userLogin, and
     * isNewUser follows that choice. None of these four methods has a try/catch.
     */
    public void newUserFbLogin(String username, String fbToken) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        UserLogin.Request loginRequest = new UserLogin.Request(username, null, fbToken, true, false, true);
        loginRequest.setDeviceName(UiUtils.uniqueID);
        executeLoginCall(retrofitServices.createUser(loginRequest), username, fbToken, FB_LOGIN, true);
    }

    /**
     * Uses the login endpoint, so the user id is read from the response's user data.
     */
    public void existingUserFbLogin(String username, String fbToken) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        UserLogin.Request loginRequest = new UserLogin.Request(username, null, fbToken, true, false, true);
        loginRequest.setDeviceName(UiUtils.uniqueID);
        executeLoginCall(retrofitServices.userLogin(loginRequest), username, fbToken, FB_LOGIN, false);
    }

    /**
     * Uses createUser, so the user id is read from the response's top-level id.
     */
    public void newUserAppleLogin(String username, String appleToken) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        UserLogin.Request loginRequest = new UserLogin.Request(username, null, appleToken, false, true, true);
        loginRequest.setDeviceName(UiUtils.uniqueID);
        executeLoginCall(retrofitServices.createUser(loginRequest), username, appleToken, APPLE_LOGIN, true);
    }

    /**
     * Uses the login endpoint with the APPLE_LOGIN flag; the stored token is appleToken, not one
     * from the response.
     */
    public void existingUserAppleLogin(String username, String appleToken) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        UserLogin.Request loginRequest = new UserLogin.Request(username, null, appleToken, false, true, true);
        loginRequest.setDeviceName(UiUtils.uniqueID);
        executeLoginCall(retrofitServices.userLogin(loginRequest), username, appleToken, APPLE_LOGIN, false);
    }

    /**
     * Each add method replaces the previous listener; only one of each kind is kept.
     */
    public void addListener(LoggedInUserListener loggedInUserListener) {
        this.loggedInUserListener = loggedInUserListener;
    }

    public void addStreamingListener(StreamingListener streamingListener){
        this.streamingListener = streamingListener;
    }

    public void addProfileListener(ProfileListener profileListener) {
        this.profileListener = profileListener;
    }

    /**
     * Failure reaches these callbacks as Result.Error for login and verification, and as null for
     * password reset and subscription meta.
     */
    public interface LoggedInUserListener {
        void changedLoggedInUserOnDataSource(Result<LoggedInUser> loggedInUserResult);
        void verifiedEmailByDataSource(Result<EmailVerification> emailVerificationResult);
        void passwordResetCompleted(ResetPassword.Response resetResponse);
        void gotSubscriptionMeta(ArrayList<SubscriptionMeta> subscriptionMetas);
        void gotSubscriptionInfo(SubscriptionInfo subscriptionInfo);
    }

    /**
     * The argument is true only when the tracking call returned a non-200 status.
     */
    public interface StreamingListener {
        void hasReachedStreamingLimit(boolean streamLimit);
    }

    /**
     * Gets an empty Result both when there is no token and after a rejected profile request.
     */
    public interface ProfileListener {
        void gotMyProfile(Profile.Response.Result result);
    }
}
