/*
 * Wraps the REST calls for the signed-in user's profile, account, display name, password, fitness
 * questions, age groups and achievements, and turns each reply into a call on a registered
 * listener. Each public method gets a fresh service from RetrofitFactory, enqueues one request and
 * returns at once. The outcome reaches ProfileListener when the reply arrives, except display-name
 * updates, which go to ProfileListenerExtn. Both listeners are single fields set by the add
 * methods, so they must be set before any reply comes back. An exception while building or
 * enqueuing a request is recorded to Crashlytics and logged, not rethrown.
 */
package com.calmelin.fitness.datasource;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.GenericObjectResult;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.searchFriends.ActivityTracker;
import com.calmelin.fitness.utils.CryptLib;
import com.calmelin.fitness.utils.UiUtils;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileDataSource {
    /**
     * Receives every result except a display-name update. It is set by addProfileListener and read
     * in each callback with no null check.
     */
    private ProfileListener profileListener;
    /**
     * Used only by updateDisplayName. It is set through addProfileListenerExtn.
     */
    private ProfileListenerExtn profileListenerExtn;

    /**
     * Requests the profile with an empty string as the second argument and reports through
     * gotMyProfile. A 200 with a body passes the body's result, a 200 with no body reports
     * nothing, and any other status passes a new empty Result.
     */
    public void fetchMyProfile(String authorization) {
        try {
            // Each call builds its own service proxy from the shared Retrofit instance. If this or
            // enqueue throws, control goes to the catch below and no listener method runs.
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.getMyProfile(authorization, "").enqueue(new Callback<Profile.Response>() {
                @Override
                public void onResponse(Call<Profile.Response> call, Response<Profile.Response> response) {
                    Log.d("MY PROFILE", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("MY PROFILE", "SUCCESS");

                            Profile.Response profileResponse = response.body();

                            if (profileResponse != null) {
                                Log.d("MY PROFILE", profileResponse.getResult().toString());

                                profileListener.gotMyProfile(profileResponse.getResult());
                            }

                            break;

                        default:
                            Log.d("MY PROFILE", "Returned Status Code: " + response.code());

                            // A non-200 status still reaches the caller, with a freshly built
                            // Result whose fields keep their default values.
                            profileListener.gotMyProfile(new Profile.Response.Result());

                            break;
                    }
                }

                @Override
                public void onFailure(Call<Profile.Response> call, Throwable t) {
                    // The listener is not told: its receivers would read an empty result as the
                    // profile (the edit screen takes its privacy flags as all off).
                    Log.d("MY PROFILE", Log.getStackTraceString(t));
                }
            });

        } catch (Exception e) {
            // Only setup failures land here. Replies, including error statuses, are handled in the
            // callback above.
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("MY PROFILE", e.getStackTrace().toString());
        }
    }


    /**
     * Fetches the account with the default time-zone ID and the stored redemption code, and
     * reports through gotMyAccount. A 200 with no body and a network failure produce no listener
     * call.
     */
    public void fetchMyAccount(String authorization, Map<String, Boolean> includes) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            // A null includes map is replaced by an empty HashMap, so the request always gets a
            // map. The time zone is the device default's ID, for example "Europe/Paris".
            retrofitServices.getMyAccount(authorization, TimeZone.getDefault().getID(), UiUtils.getRedemptionCode(),
                    includes == null ? new HashMap<>() : includes).enqueue(new Callback<Account.Response>() {
                @Override
                public void onResponse(Call<Account.Response> call, Response<Account.Response> response) {
                    Log.d("MY ACCOUNT", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("MY ACCOUNT", "SUCCESS");

                            Account.Response profileResponse = response.body();

                            if (profileResponse != null) {
                                Log.d("MY ACCOUNT", profileResponse.getResult().toString());

                                profileListener.gotMyAccount(profileResponse.getResult());
                            }

                            break;

                        default:
                            // On any non-200 status, a non-empty stored redemption code is taken
                            // as the cause, and redemptionCodeFailed is called instead of
                            // reporting an empty account. The code is read again here, when the
                            // reply arrives, not when the request was sent.
                            if (!TextUtils.isEmpty(UiUtils.getRedemptionCode()))
                                profileListener.redemptionCodeFailed();
                            else {
                                Log.d("MY ACCOUNT", "Returned Status Code: " + response.code());

                                // Without a redemption code, the caller gets an empty Result built
                                // through the inner classes Account, Response and Result.
                                profileListener.gotMyAccount(new Account()
                                        .new Response().new Result());
                            }

                            break;
                    }
                }

                @Override
                public void onFailure(Call<Account.Response> call, Throwable t) {
                    // getLocalizedMessage may return null, so it is passed through String.valueOf
                    // because Log.d with a null message can throw inside this callback.
                    Log.d("MY ACCOUNT", String.valueOf(t.getLocalizedMessage()));
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("MY ACCOUNT", String.valueOf(e.getLocalizedMessage()));
        }
    }


    /**
     * Fetches the activity tracker for the default time zone and passes the whole Response, not
     * only its result, to getActivityTracker. A non-200 status with a stored redemption code calls
     * redemptionCodeFailed instead. Unlike fetchMyAccount, a network failure also yields an empty
     * Response. The listener is silent only on a 200 with no body or a setup exception.
     */
    public void fetchActivityTracker(String authorization, Map<String, Boolean> includes) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            retrofitServices.getActivityTracker(authorization,TimeZone.getDefault().getID()).enqueue(new Callback<ActivityTracker.Response>() {
                @Override
                public void onResponse(Call<ActivityTracker.Response> call, Response<ActivityTracker.Response> response2) {
                    // Logs share the "MY ACCOUNT" tag with fetchMyAccount and
                    // fetchMyTermsAndCondition.
                    Log.d("MY ACCOUNT", "Returned Status Code: " + response2.code());

                    switch (response2.code()) {
                        case 200:
                            Log.d("MY ACCOUNT", "SUCCESS");

                            ActivityTracker.Response activityTracker =  response2.body();

                            if (activityTracker != null) {
                                Log.d("MY ACCOUNT", activityTracker.getResult().toString());

                                profileListener.getActivityTracker(activityTracker);
                            }

                            break;

                        default:
                            if (!TextUtils.isEmpty(UiUtils.getRedemptionCode()))
                                profileListener.redemptionCodeFailed();
                            else {
                                Log.d("MY ACCOUNT", "Returned Status Code: " + response2.code());

                                profileListener.getActivityTracker(new ActivityTracker().new Response());
                            }

                            break;
                    }
                }

                @Override
                public void onFailure(Call<ActivityTracker.Response> call, Throwable t) {
                    Log.d("MY ACCOUNT", String.valueOf(t.getLocalizedMessage()));
                    profileListener.getActivityTracker(new ActivityTracker().new Response());
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("MY ACCOUNT", String.valueOf(e.getLocalizedMessage()));
        }
    }

    /**
     * Requests the account with true as the second argument and reports the result through
     * gotDisplay. A non-200 status gives an empty Result, and a network failure is only logged.
     */
    public void fetchDisplayName(String authorization) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.getDisplayName(authorization, true).enqueue(new Callback<Account.Response>() {
                @Override
                public void onResponse(Call<Account.Response> call, Response<Account.Response> response) {
                    Log.d("DISPLAY NAME", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("DISPLAY NAME", "SUCCESS");

                            Account.Response displayNameResponse = response.body();

                            if (displayNameResponse != null) {
                                Log.d("DISPLAY NAME", displayNameResponse.getResult().toString());

                                profileListener.gotDisplay(displayNameResponse.getResult());
                            }

                            break;

                        default:
                            Log.d("DISPLAY NAME", "Returned Status Code else: " + response.code());

                            profileListener.gotDisplay(new Account()
                                    .new Response().new Result());

                            break;
                    }
                }

                @Override
                public void onFailure(Call<Account.Response> call, Throwable t) {
                    Log.d("DISPLAY NAME", t.getStackTrace().toString());
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("DISPLAY NAME", e.getStackTrace().toString());
        }
    }

    /**
     * Sends the same getMyAccount request as fetchMyAccount, with the same time zone, redemption
     * code and includes map. It differs only in reporting through gotMyTermsAndCondition, so the
     * two replies reach separate listener methods.
     */
    public void fetchMyTermsAndCondition(String authorization, Map<String, Boolean> includes) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            retrofitServices.getMyAccount(authorization, TimeZone.getDefault().getID(), UiUtils.getRedemptionCode(),
                    includes == null ? new HashMap<>() : includes).enqueue(new Callback<Account.Response>() {
                @Override
                public void onResponse(Call<Account.Response> call, Response<Account.Response> response) {
                    Log.d("MY ACCOUNT", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("MY ACCOUNT", "SUCCESS");

                            Account.Response profileResponse = response.body();

                            if (profileResponse != null) {
                                Log.d("MY ACCOUNT", profileResponse.getResult().toString());

                                profileListener.gotMyTermsAndCondition(profileResponse.getResult());
                            }

                            break;

                        default:
                            // Same redemption-code rule as fetchMyAccount: a stored code turns any
                            // non-200 status into redemptionCodeFailed.
                            if (!TextUtils.isEmpty(UiUtils.getRedemptionCode()))
                                profileListener.redemptionCodeFailed();
                            else {
                                Log.d("MY ACCOUNT", "Returned Status Code: " + response.code());

                                profileListener.gotMyTermsAndCondition(new Account()
                                        .new Response().new Result());
                            }

                            break;
                    }
                }

                @Override
                public void onFailure(Call<Account.Response> call, Throwable t) {
                    Log.d("MY ACCOUNT", t.getStackTrace().toString());
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("MY ACCOUNT", e.getStackTrace().toString());
        }
    }

    /**
     * Builds the change request from the locally stored user's email and both passwords, and
     * reports passwordChangeResult with the status and a message.
     */
    public void changePassword(String authorization, String oldPassword, String newPassword) {
        try {
            HashMap<String, Object> changePasswordData = new HashMap<>();
            CryptLib mCrypt = new CryptLib();

            // The stored user, oldPassword and newPassword must all be non-null. Otherwise a
            // NullPointerException is raised inside the try, recorded and logged, and the listener
            // is never called.
            changePasswordData.put("email", UiUtils.getLoggedInUserFromLocal().getEmail());
            // Each password is trimmed before encryption, so " secret " and "secret" encrypt the
            // same text.
            changePasswordData.put("oldPassword", mCrypt.encrypt(oldPassword.trim()));
            changePasswordData.put("newPassword", mCrypt.encrypt(newPassword.trim()));

            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.changePassword(authorization, changePasswordData).enqueue(new Callback<GenericObjectResult>() {
                @Override
                public void onResponse(Call<GenericObjectResult> call, Response<GenericObjectResult> response) {
                    Log.d("PASSWORD CHANGE", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("PASSWORD CHANGE", "Password change successful");

                            GenericObjectResult result = response.body();

                            if (result != null) {
                                // The success message is response.message(), the HTTP reason
                                // phrase such as "OK", not anything from the body. A 200 with no
                                // body calls nothing.
                                profileListener.passwordChangeResult(true, response.message());
                            }

                            break;
                        default:
                            // Every non-200 status counts as a failed change. A network failure
                            // is reported as a failed change too.
                            profileListener.passwordChangeResult(false, response.message());
                    }
                }

                @Override
                public void onFailure(Call<GenericObjectResult> call, Throwable t) {
                    profileListener.passwordChangeResult(false, t.getLocalizedMessage());
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("PASSWORD CHANGE", e.getStackTrace().toString());
        }
    }

    /**
     * Sends the given map as an account update. A 200 with a body reports success; an error
     * status or a transport failure reports failure.
     */
    public void updateMyAccount(String authorization, HashMap<String, Object> changePasswordData) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.updateMyAccount(authorization, changePasswordData).enqueue(new Callback<GenericObjectResult>() {
                @Override
                public void onResponse(Call<GenericObjectResult> call, Response<GenericObjectResult> response) {
                    Log.d("ACCOUNT SETTINGS", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("ACCOUNT SETTINGS", "ACCOUNT SETTINGS UPDATED SUCCESSFULLY");

                            GenericObjectResult result = response.body();

                            // A 200 without a body calls nothing, so the caller hears neither true
                            // nor false.
                            if (result != null) {
                                profileListener.accountUpdated(true);
                            }

                            break;
                        default:
                            Log.d("ACCOUNT SETTINGS", "Returned Response Code : " + response.code());
                            profileListener.accountUpdated(false);

                    }
                }

                @Override
                public void onFailure(Call<GenericObjectResult> call, Throwable t) {
                    Log.d("ACCOUNT SETTINGS", t.getStackTrace().toString());
                    profileListener.accountUpdated(false);
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("ACCOUNT SETTINGS", e.getStackTrace().toString());
        }
    }


    /**
     * Sends the map through updateMyAccountForDisplayName and reports only through
     * profileListenerExtn, so addProfileListenerExtn must be called before the reply arrives.
     */
    public void updateDisplayName(String authorization, HashMap<String, Object> changePasswordData) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.updateMyAccountForDisplayName(authorization, changePasswordData).enqueue(new Callback<Account.Response>() {
                @Override
                public void onResponse(Call<Account.Response> call, Response<Account.Response> response) {
                    Log.d("DISPLAY NAME", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            // The body is passed as is; on a 200 with no body it is null.
                            profileListenerExtn.displayNameUpdated(response.body());

                            break;

                        // A 400 is reported as a name already in use. A new Response carrying code
                        // 400 and a fixed message goes through the same callback as a success, so
                        // the receiver tells them apart by response code.
                        case 400:
                            Account.Response profileResponse = new Account().new Response();

                            profileResponse.setResponseCode(400);

                            profileResponse.setError("User Name already taken, please create a unique name");

                            profileListenerExtn.displayNameUpdated(profileResponse);
                            break;

                        // Other statuses and network failures produce no callback at all.
                        default:
                            break;
                    }
                }

                @Override
                public void onFailure(Call<Account.Response> call, Throwable t) {
                    Log.d("DISPLAY NAME", t.getStackTrace().toString());
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("DISPLAY NAME", e.getStackTrace().toString());
        }
    }

    /**
     * Sends profile fields. On a 200 with a body it reports profileCreated(true) and then sends a
     * Segment identify call whose user_group trait is the response's segment.
     */
    public void updateMyProfile(String authorization, HashMap<String, Object> changePasswordData) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.updateMyProfile(authorization, changePasswordData).enqueue(new Callback<Profile.Response>() {
                @Override
                public void onResponse(Call<Profile.Response> call, Response<Profile.Response> response) {
                    Log.d("UPDATE PROFILE", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("UPDATE PROFILE", "SUCCESS");

                            Profile.Response profileResponse = response.body();

                            if (profileResponse != null) {
                                // The listener is told before the analytics step, so a failure
                                // there cannot block the success report.
                                profileListener.profileCreated(true);

                                Traits traits = new Traits();
                                // A null or "" segment becomes "No Fitness Profile". Any other
                                // string, such as "beginner", is sent unchanged.
                                if(profileResponse.getSegment() != null && !profileResponse.getSegment().equals(""))
                                    traits.put("user_group", profileResponse.getSegment());
                                else
                                    traits.put("user_group", "No Fitness Profile");

                                Analytics.with(null).identify(traits);
                            }

                            break;

                        // 413 is the only error status passed on, through gotError with the code.
                        // Other statuses and network failures are only logged.
                        case 413:
                            profileListener.gotError(response.code());

                            break;

                        default:

                            Log.d("UPDATE PROFILE", "Returned Status Code: " + response.code());

                            break;
                    }
                }

                @Override
                public void onFailure(Call<Profile.Response> call, Throwable t) {
                    Log.d("UPDATE PROFILE", t.getStackTrace().toString());
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("UPDATE PROFILE", e.getStackTrace().toString());

        }
    }


    /**
     * Uses the same updateMyProfile service call, with username in the position where
     * updateMyProfile passes authorization. Every outcome except a 200 with no body reaches
     * profileCreated: true on a 200 with a body, false on any other status, a network failure or a
     * setup exception.
     */
    public void createMyProfile(String username, HashMap<String, Object> newProfile) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.updateMyProfile(username, newProfile).enqueue(new Callback<Profile.Response>() {
                @Override
                public void onResponse(Call<Profile.Response> call, Response<Profile.Response> response) {
                    Log.d("CREATE PROFILE", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("CREATE PROFILE", "SUCCESS");

                            Profile.Response myProfile = response.body();

                            if (myProfile != null) {

                                profileListener.profileCreated(true);
                            }


                            break;

                        default:

                            Log.d("CREATE PROFILE", "Returned Status Code: " + response.code());
                            profileListener.profileCreated(false);
                            break;
                    }
                }

                @Override
                public void onFailure(Call<Profile.Response> call, Throwable t) {
                    profileListener.profileCreated(false);
                    Log.d("CREATE PROFILE", t.getStackTrace().toString());
                }
            });

        } catch (Exception e) {
            // Setup errors report false here too, so a failure before the request is sent still
            // reaches the caller.
            profileListener.profileCreated(false);
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("CREATE PROFILE", e.getStackTrace().toString());
        }
    }

    /**
     * Replaces any earlier listener; one ProfileListener is held at a time.
     */
    public void addProfileListener(ProfileListener listener) {
        this.profileListener = listener;
    }

    /**
     * Replaces any earlier extension listener; only updateDisplayName reads it.
     */
    public void addProfileListenerExtn(ProfileListenerExtn listener) {
        this.profileListenerExtn = listener;
    }

    /**
     * Callback set for every request above except the display-name update. Depending on the
     * request, methods receive parsed results or placeholders: an empty Result or Response object,
     * an empty map, or null.
     */
    public interface ProfileListener {
        void gotError(int responseCode);

        void profileCreated(boolean status);

        void redemptionCodeFailed();

        void gotDisplay(Account.Response.Result displayNameResponse);

        void gotMyProfile(Profile.Response.Result profileResponse);

        void gotMyTermsAndCondition(Account.Response.Result profileResponse);

        void gotMyAccount(Account.Response.Result myAccount);

        void passwordChangeResult(boolean status, String message);

        void accountUpdated(boolean b);

        void getActivityTracker(ActivityTracker.Response activityTracker);

        /**
         * qaResponse is null when the status is not 200, the request fails, or setup throws.
         */
        void gotFitnessQA(FitnessQA.Response qaResponse);

        /**
         * response is null in the same three cases as gotFitnessQA.
         */
        void gotAgeGroups(AgeGroup.Response response);

        /**
         * Receives an empty TreeMap on a non-200 status. On a 200 it receives the body's result as
         * a TreeMap, so its keys iterate in sorted order.
         */
        void gotAchievements(TreeMap<String, ArrayList<Achievement>> result);
    }

    /**
     * A separate listener used only for the display-name update result, including the built 400
     * response.
     */
    public interface ProfileListenerExtn {
        void displayNameUpdated(Account.Response myNewDisplayName);
    }

    /**
     * Loads the fitness question set with no authorization argument and passes the whole Response
     * to gotFitnessQA. Null is passed for a non-200 status, a network failure or a setup
     * exception; a 200 with no body calls nothing.
     */
    public void fetchFitnessQA() {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.getFitnessQA().enqueue(new Callback<FitnessQA.Response>() {
                @Override
                public void onResponse(Call<FitnessQA.Response> call, Response<FitnessQA.Response> response) {
                    Log.d("GET PROFILE", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("GET PROFILE", "SUCCESS");

                            FitnessQA.Response qaResponse = response.body();

                            if (qaResponse != null) {
                                Log.d("GET PROFILE", qaResponse.getResult().toString());

                                profileListener.gotFitnessQA(qaResponse);
                            }

                            break;

                        default:
                            Log.d("GET PROFILE", "Returned Status Code: " + response.code());

                            profileListener.gotFitnessQA(null);

                            break;
                    }
                }

                @Override
                public void onFailure(Call<FitnessQA.Response> call, Throwable t) {
                    profileListener.gotFitnessQA(null);
                    Log.d("GET PROFILE", t.getStackTrace().toString());
                }
            });

        } catch (Exception e) {
            profileListener.gotFitnessQA(null);
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("GET PROFILE", e.getStackTrace().toString());
        }
    }

    /**
     * Same shape as fetchFitnessQA: the whole Response on a 200 with a body, and null on any other
     * status, a network failure or a setup exception.
     */
    public void fetchAgeGroups() {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.getAgeGroups().enqueue(new Callback<AgeGroup.Response>() {
                @Override
                public void onResponse(Call<AgeGroup.Response> call, Response<AgeGroup.Response> response) {
                    Log.d("GET AGEGROUPS", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("GET AGEGROUPS", "SUCCESS");

                            AgeGroup.Response ageGroupsResponse = response.body();

                            if (ageGroupsResponse != null) {
                                Log.d("GET AGEGROUPS", ageGroupsResponse.getResult().toString());

                                profileListener.gotAgeGroups(ageGroupsResponse);
                            }

                            break;

                        default:
                            Log.d("GET AGEGROUPS", "Returned Status Code: " + response.code());

                            profileListener.gotAgeGroups(null);

                            break;
                    }
                }

                @Override
                public void onFailure(Call<AgeGroup.Response> call, Throwable t) {
                    profileListener.gotAgeGroups(null);
                    Log.d("GET AGEGROUPS", t.getStackTrace().toString());
                }
            });

        } catch (Exception e) {
            profileListener.gotAgeGroups(null);
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("GET AGEGROUPS", e.getStackTrace().toString());
        }
    }

    /**
     * Fetches achievements grouped under string keys. It passes the unwrapped TreeMap on a 200
     * with a body and an empty TreeMap on other statuses; a network failure is only logged.
     */
    public void fetchAchievements(String authorization) {
        try {
            RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            retrofitServices.getAchievements(authorization).enqueue(new Callback<GenericObjectResult.Response<TreeMap<String, ArrayList<Achievement>>>>() {
                @Override
                public void onResponse(Call<GenericObjectResult.Response<TreeMap<String, ArrayList<Achievement>>>> call, Response<GenericObjectResult.Response<TreeMap<String, ArrayList<Achievement>>>> response) {
                    Log.d("ACHIEVEMENTS", "Returned Status Code: " + response.code());

                    switch (response.code()) {
                        case 200:
                            Log.d("ACHIEVEMENTS", "SUCCESS");

                            GenericObjectResult.Response<TreeMap<String, ArrayList<Achievement>>> gResponse = response.body();

                            if (gResponse != null) {
                                profileListener.gotAchievements(gResponse.getResult());
                            }

                            break;

                        default:
                            profileListener.gotAchievements(new TreeMap<>());

                            break;
                    }
                }

                @Override
                public void onFailure(Call<GenericObjectResult.Response<TreeMap<String, ArrayList<Achievement>>>> call, Throwable t) {
                    Log.d("ACHIEVEMENTS", t.getStackTrace().toString());
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.d("ACHIEVEMENTS", e.getStackTrace().toString());
        }
    }
}
