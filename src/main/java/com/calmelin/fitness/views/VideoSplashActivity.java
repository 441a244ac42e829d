/*
 * Splash screen that decides where a launching user goes and, only for users with no session,
 * plays a muted looping video behind the sign-in buttons. onCreate hides every view, then either
 * runs a Play Core immediate-update check or goes straight to AppUptodate, which the update path
 * also reaches after success, failure or a declined update. AppUptodate restores a locally saved
 * user into LoginRepository and then routes: a VIEW intent is dispatched as a deep link, a
 * logged-in user goes through redirectUser, a stored SSO token goes through createSSO, and anyone
 * else sees the video. redirectUser combines the profile check, the Purchases entitlement lookup
 * and a fallback account fetch (answered in gotMyAccount) through LoginViewModel LiveData before
 * choosing the next screen.
 */
package com.calmelin.fitness.views;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.iterable.iterableapi.IterableApi;
import com.calmelin.fitness.R;
import com.calmelin.fitness.datasource.LoginDataSource;
import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.models.LoggedInUser;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.searchFriends.ActivityTracker;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.ActivityModifier;
import com.calmelin.fitness.utils.FirebaseConfig;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.segment.analytics.Analytics;
import com.segment.analytics.AnalyticsContext;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VideoSplashActivity extends BaseActivity implements GenericCustomDialog.GenericDialogClickListener, ProfileDataSource.ProfileListener {
    private SimpleExoPlayer player;
    private PlayerView playerView;
    /**
     * Saved playback state: releasePlayer writes these from the live player and initializePlayer
     * reads them back, so a stop/start cycle resumes the video where it left off.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    protected LoginViewModel loginViewModel;
    ProfileDataSource profiledataSource;
    /**
     * Set only in AppUptodate's no-user branch; the lifecycle hooks check it so no player is built
     * while the screen is about to redirect or is still waiting on the update check.
     */
    private boolean playVideo = false;
    /**
     * Extra name read from the launching intent in redirectUser and copied onto whichever
     * destination intent is chosen, so a chat redirect survives the splash.
     */
    public static final String EXTRA_GROUP_CHANNEL_URL = "redirect_to_chat_page_url";
    AppUpdateManager appUpdateManager;
    /**
     * Request code passed to startUpdateFlowForResult and matched in onActivityResult to recognise
     * the update flow's result.
     */
    int UPADET_CODE = 12321;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_splash);
        // All four views stay invisible until AppUptodate decides the user needs the video screen;
        // redirecting users never see them.
        findViewById(R.id.lets_go_button).setVisibility(View.INVISIBLE);
        findViewById(R.id.signin_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.video_view).setVisibility(View.INVISIBLE);
        findViewById(R.id.videoview).setVisibility(View.INVISIBLE);
        // No-op on a fresh create because player is still null.
        releasePlayer();
        profiledataSource = new ProfileDataSource();
        profiledataSource.addProfileListener(this);
        ActivityModifier.FullScreencall(VideoSplashActivity.this);
        playerView = findViewById(R.id.video_view);
        loginViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(LoginViewModel.class);

        // The update check must finish before any routing: AppUptodate runs either here or from
        // the update callbacks, never both on the same path.
        if (FirebaseConfig.showForceUpdate()) {
            inAppUpdate();
        } else {
            AppUptodate();
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Analytics.with(getApplicationContext()).screen("Neou.SplashVideo");
    }

    private void handleDeepLink(Uri data) {
        String index = null;
        try {
            //Deeper link to map UTM parameters with Segment
            String utm_source = String.valueOf(data.getQueryParameters("utm_source"));
            String utm_medium = String.valueOf(data.getQueryParameters("utm_medium"));
            String utm_campaign = String.valueOf(data.getQueryParameters("utm_campaign"));
            if (data.getQueryParameters("index") != null) {
                index = String.valueOf(data.getQueryParameters("index"));
                // Strips the list brackets from the string form: ?index=3 gives "[3]" and then
                // "3"; with no index parameter the empty list gives "[]" and then "", which the
                // default branch skips through TextUtils.isEmpty.
                index = index.substring(1, index.length() - 1);
            }
            if (data.getQueryParameter("token") != null) {
                UiUtils.setCapitalOneToken(data.getQueryParameter("token"));
            }


            AnalyticsContext.Campaign mcampaign = new AnalyticsContext.Campaign();
            mcampaign.putSource(utm_source).putMedium(utm_medium).putName(utm_campaign);
            Analytics.with(this).getAnalyticsContext().putCampaign(mcampaign);
        } catch (Exception ex) {
            Log.d("Logging event: ", "error");
        }

        List<String> segments = data.getPathSegments();
        // Only paths whose first segment is "neou" are routed in the app; a link with that single
        // segment and nothing after it starts no activity, and AppUptodate still finishes the
        // splash.
        if (segments.size() > 0 && segments.get(0).equals("neou")) {
            if (segments.size() > 1) {
                switch (segments.get(1)) {
                    case "redeem":
                        String redempCode = String.valueOf(data.getQueryParameter("redemption"));
                        UiUtils.setRedemptionCode(redempCode);
                        // Logged-in users go to the main screen, others to email entry
                        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            break;
                        }
                        startActivity(new Intent(getApplicationContext(), EnterEmailActivity.class));
                        break;
                    case "search":
                        //Show some search results
                        SegmentTracking.deepLinkedOpened(getApplicationContext(), data.toString());
                        startActivity(new Intent(getApplicationContext(), SearchResultsActivity.class).putExtra("DEEPLINK_PATH", data.toString()));
                        break;

                    case "terms-of-services":
                        //Show TC and Privacy screen
                        SegmentTracking.deepLinkedOpened(getApplicationContext(), data.toString());
                        startActivity(new Intent(getApplicationContext(), TermsOfServiceActivity.class).putExtra("DEEPLINK_PATH", data.toString()));
                        break;

                    // Any other second segment opens MainActivity with the full link, plus the
                    // index value when one was parsed, for it to navigate.
                    default:
                        // We recognize this Path, and we will just start the default activity which will navigate
                        Log.d("MainCheck", "Starting");
                        Intent intent = new Intent(this, MainActivity.class);
                        if (!TextUtils.isEmpty(index)) {
                            intent.putExtra("index", index);
                        }
                        intent.putExtra("DEEPLINK_PATH", data.toString());
                        startActivity(intent);
                }
            }

        } else {

            // Unsupported LINK. Open via a browser
            handleUnsupportedLink(data);
        }
    }

    private void handleUnsupportedLink(Uri data) {
        UiUtils.openBrowser(data, this);
    }


    @Override
    protected void internetConnectionLost() {
        // Offline with downloads present offers the downloads dialog; otherwise only a toast is
        // shown and the activity itself stays open.
        if (UiUtils.getDownloadedVideosNew() != null && UiUtils.getDownloadedVideosNew().size() > 0) {
            showCustomDialog();
        } else {
            Toast.makeText(this, "No internet Connection Available, Closing the Application", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Click handler for both the get-started and sign-in buttons: it first restores a saved user
     * with a token and email, then either redirects a logged-in user or opens EnterEmailActivity.
     */
    public void onClickLetsGo(View view) {
        LoggedInUser loggedInUser = UiUtils.getLoggedInUserFromLocal();
        if (loggedInUser != null && !(TextUtils.isEmpty(loggedInUser.getToken()) || TextUtils.isEmpty(loggedInUser.getEmail()))) {
            LoginDataSource dataSource = new LoginDataSource();
            try {
                LoginRepository.getInstance(dataSource).setLoggedInUser(loggedInUser);
                Analytics.with(getApplicationContext()).identify(loggedInUser.getUserId());
                Analytics.with(getApplicationContext()).identify(new Traits().putEmail(loggedInUser.getEmail()));
            } catch (Exception exp) {
                // A failure while restoring the user or identifying them to Analytics is reported
                // to Crashlytics and routing continues with whatever login state resulted.
                FirebaseCrashlytics.getInstance().recordException(exp);
            }

        }
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            redirectUser();
        } else {
            startActivity(new Intent(VideoSplashActivity.this, EnterEmailActivity.class)
                    .putExtra("is_first_run", true)
                    .putExtra("isCreateAccount", view.getId() != R.id.signin_btn));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }


    }

    /**
     * Same restore-then-route sequence as onClickLetsGo, reached from AppUptodate when an SSO
     * token is stored; the email screen is opened without the create-account flag.
     */
    public void createSSO() {
        LoggedInUser loggedInUser = UiUtils.getLoggedInUserFromLocal();
        if (loggedInUser != null && !(TextUtils.isEmpty(loggedInUser.getToken()) || TextUtils.isEmpty(loggedInUser.getEmail()))) {
            LoginDataSource dataSource = new LoginDataSource();
            try {
                LoginRepository.getInstance(dataSource).setLoggedInUser(loggedInUser);
                Analytics.with(getApplicationContext()).identify(loggedInUser.getUserId());
                Analytics.with(getApplicationContext()).identify(new Traits().putEmail(loggedInUser.getEmail()));
            } catch (Exception exp) {
                FirebaseCrashlytics.getInstance().recordException(exp);
            }

        }

        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            redirectUser();
        } else {
            startActivity(new Intent(VideoSplashActivity.this, EnterEmailActivity.class).putExtra("is_first_run", true));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }


    }

    /**
     * Starts the profile check and the subscription lookup, then waits on the fetched flag; the
     * routing below runs only once that flag is true and the user is still logged in.
     */
    protected void redirectUser() {


        loginViewModel.checkProfile(this);

        updateSubscriptionStatus();

        loginViewModel.getFetchedOnboardingAndSubscription().observe(this, fetched -> {
            if (fetched && LoginRepository.getInstance().isLoggedIn()) {
                // Called first for their side effect of copying the current onboarded and
                // subscribed values onto the repository's user before the destination is chosen.
                hasSubscribed();
                hasOnboarded();

                Intent intent = null;

                // With no flow flag the user goes straight to MainActivity. With flag true,
                // onboarding comes first: not onboarded leads to OnBoardingActivity, onboarded but
                // unsubscribed to SubscriptionActivity. With flag false, billing comes first:
                // unsubscribed leads to SubscriptionActivity even if onboarded.
                if (FirebaseConfig.isFlowOnboardingThenBilling() != null) {
                    if (FirebaseConfig.isFlowOnboardingThenBilling()) {
                        if (hasOnboarded()) {
                            if (hasSubscribed()) {
                                intent = new Intent(VideoSplashActivity.this, MainActivity.class);
                            } else {
                                intent = new Intent(VideoSplashActivity.this, SubscriptionActivity.class);
                            }
                        } else {
                            intent = new Intent(VideoSplashActivity.this, OnBoardingActivity.class);
                        }
                    } else {
                        if (hasSubscribed()) {
                            if (hasOnboarded()) {
                                intent = new Intent(VideoSplashActivity.this, MainActivity.class);
                            } else {
                                intent = new Intent(VideoSplashActivity.this, OnBoardingActivity.class);
                            }
                        } else {
                            intent = new Intent(VideoSplashActivity.this, SubscriptionActivity.class);
                        }
                    }
                }else{
                    intent = new Intent(VideoSplashActivity.this, MainActivity.class);
                }

                if (getIntent() != null) {
                    String redirectUrl = getIntent().getStringExtra(EXTRA_GROUP_CHANNEL_URL);
                    if (redirectUrl != null && !TextUtils.isEmpty(redirectUrl)) {
                        intent.putExtra(EXTRA_GROUP_CHANNEL_URL, redirectUrl);
                    }
                }

                // finish() follows so this observer cannot route again from a finished splash.
                startActivity(intent);

                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();

            }
        });

    }

    /**
     * Asks Purchases for current customer info; an empty active-entitlement set or any error falls
     * back to fetchMyAccount, whose answer arrives in gotMyAccount. Both callbacks bail out if the
     * user logged out meanwhile.
     */
    private void updateSubscriptionStatus() {
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                if (!LoginRepository.getInstance().isLoggedIn()) {
                    return;
                }
                // Any other case, including a non-empty active set, marks the user subscribed
                // without asking the account server.
                if (customerInfo.getEntitlements() != null && customerInfo.getEntitlements().getActive() != null &&
                        customerInfo.getEntitlements().getActive().isEmpty()) {
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("subscription", true);
                    profiledataSource.fetchMyAccount(LoginRepository.getInstance().getUser().getToken(), map);
                } else {
                    loginViewModel.setHasSubscribed(true);
                    hasSubscribed();
                }
            }

            @Override
            public void onError(PurchasesError purchasesError) {
                if (!LoginRepository.getInstance().isLoggedIn()) {
                    return;
                }
                Map<String, Boolean> map = new HashMap<>();
                map.put("subscription", true);
                profiledataSource.fetchMyAccount(LoginRepository.getInstance().getUser().getToken(), map);
            }
        });
    }

    /**
     * Reads the profile flag from the view model, mirrors it onto the repository user and returns
     * it; the value is unboxed, so it needs the profile check to have set it first.
     */
    private boolean hasOnboarded() {
        Boolean isOnboarded = loginViewModel.getHasProfile().getValue();
        Log.d("isOnboarded", isOnboarded.toString());
        LoginRepository.getInstance().getUser().setOnboarded(isOnboarded);
        return isOnboarded;
    }

    /**
     * Reads the subscription flag from the view model, mirrors it onto the repository user and
     * returns it, so every call also keeps the user object in sync.
     */
    private boolean hasSubscribed() {
        Boolean subscribeStatus = loginViewModel.isHasSubscribed();
        Log.d("hasSubscribed", subscribeStatus.toString());
        LoginRepository.getInstance().getUser().setSubscribed(subscribeStatus);
        return subscribeStatus;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API levels above 23 the player lives from onStart to onStop; at 23 and below it lives
        // from onResume to onPause, matching the release calls further down.
        if (Util.SDK_INT > 23) {
            if (playVideo) {
                initializePlayer();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Also covers newer API levels when onStart ran before playVideo was set or the player was
        // released, since initializePlayer ignores a second call.
        if ((Util.SDK_INT <= 23 || player == null)) {
            if (playVideo) {
                initializePlayer();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "neou"));
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
    }

    /**
     * Builds a muted, looping player with no on-screen controls for the bundled splash video.
     * Passing false for both reset arguments to prepare keeps the seekTo position restored from
     * releasePlayer.
     */
    private void initializePlayer() {
        if (player != null) {
            return;
        }
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        playerView.setUseController(false);
        player.setVolume(0f);
        Uri uri = getMedia(R.raw.app_splash_portrait_converted);
        MediaSource mediaSource = buildMediaSource(uri);
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, playbackPosition);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.prepare(mediaSource, false, false);
    }

    /**
     * Saves position, window and play state before releasing so the next initializePlayer resumes
     * from them; clearing player lets onResume's null check rebuild it.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    private Uri getMedia(int mediaName) {
        return Uri.parse("rawresource:///" + mediaName);
    }

    /**
     * The isFinishing guard skips the dialog on a closing activity. Any fragment tagged dialog is
     * removed in the same transaction so repeated connection losses never stack two dialogs.
     */
    private void showCustomDialog() {
        // Create a new instance of CustomDialog
        if (!isFinishing()) {
            GenericCustomDialog customDialog = new GenericCustomDialog.Builder(VideoSplashActivity.this)
                    .setTitle("No Internet Connection Available")
                    .setBody("You can View your downloaded videos")
                    .setOkButtonText("Go To Downloads")
                    .setCancelButtonText("Cancel")
                    .setDismissible(false)
                    .build();

            // Display the dialog
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            customDialog.show(ft, "dialog");
        }
    }

    @Override
    public void okButtonClicked() {
        Intent in = new Intent(VideoSplashActivity.this, MainActivity.class);
        // The flag tells MainActivity the user arrived offline from this dialog.
        in.putExtra("internet_connection_lost", true);
        startActivity(in);
    }

    @Override
    public void cancelButtonClicked() {
        finish();
    }

    /**
     * This screen acts only on gotMyAccount; the other listener callbacks do nothing here.
     */
    @Override
    public void gotError(int errorCode) {

    }

    @Override
    public void gotMyAccount(Account.Response.Result account) {
        if (account != null && account.getSubscription() != null) {
            // Only a subscription status of exactly 1 counts as subscribed; a missing account or
            // subscription counts as not subscribed.
            loginViewModel.setHasSubscribed((account.getSubscription().getSubscriptionStatus() == 1));
        } else {
            loginViewModel.setHasSubscribed(false);
        }
        // Re-syncs the repository user's subscribed flag only while someone is logged in, since
        // hasSubscribed dereferences that user.
        if (LoginRepository.getInstance().isLoggedIn()) {
            hasSubscribed();
        }
    }

    @Override
    public void passwordChangeResult(boolean result, String message) {

    }

    @Override
    public void profileCreated(boolean result) {

    }

    @Override
    public void redemptionCodeFailed() {

    }

    @Override
    public void gotMyTermsAndCondition(Account.Response.Result account) {

    }

    @Override
    public void accountUpdated(boolean result) {

    }

    @Override
    public void gotMyProfile(Profile.Response.Result profile) {

    }

    @Override
    public void gotDisplay(Account.Response.Result account) {

    }

    @Override
    public void getActivityTracker(ActivityTracker.Response activityTracker) {

    }

    @Override
    public void gotFitnessQA(FitnessQA.Response fitnessQA) {

    }

    @Override
    public void gotAgeGroups(AgeGroup.Response ageGroups) {

    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> achievement) {

    }

    /**
     * Fires on install-state changes after registration in inAppUpdate; once the download state is
     * reached it offers the snackbar that completes the install.
     */
    InstallStateUpdatedListener installStateUpdatedListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        } else {
            Log.e("UPDATE", "Not downloaded yet");
        }
    };

    private void inAppUpdate() {

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Returns an intent object that you use to check for an update.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                Log.e("AVAILABLE_VERSION_CODE", appUpdateInfo.availableVersionCode() + "");
                // Only an available update that allows the immediate type starts the update flow;
                // every other outcome, including a failed lookup, continues normal startup through
                // AppUptodate.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        //Request the update.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, VideoSplashActivity.this, UPADET_CODE);
                    } catch (IntentSender.SendIntentException e) {
                    }
                } else {
                    AppUptodate();
                }
            }
        });
        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                AppUptodate();
            }
        });
        // Registered after the check starts so later download progress reaches
        // installStateUpdatedListener.
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPADET_CODE) {
            // Any result other than OK from the immediate update flow closes the app and its task,
            // so the user cannot continue without updating.
            if (resultCode != RESULT_OK) {
                finishAndRemoveTask();
            } else {
                AppUptodate();
            }
        }
    }

    private void AppUptodate() {

        LoggedInUser loggedInUser = UiUtils.getLoggedInUserFromLocal();
        // The restore requires a saved user with both a token and a user id; identify is then sent
        // with the user id and again with the email trait.
        if (loggedInUser != null && !loggedInUser.getToken().isEmpty() && !loggedInUser.getUserId().isEmpty()) {
            LoginDataSource dataSource = new LoginDataSource();
            LoginRepository loginRepository = LoginRepository.getInstance(dataSource);
            loginRepository.setLoggedInUser(loggedInUser);
            Analytics.with(getApplicationContext()).identify(loggedInUser.getUserId());
            Analytics.with(getApplicationContext()).identify(new Traits().putEmail(loggedInUser.getEmail()));
        }

        final Intent intent = getIntent();
        // A VIEW intent carrying a URI is treated as a deep link and the splash finishes after
        // dispatch; every other launch falls through to the login-based routing.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            final Uri data = intent.getData();

            // Refreshes subscription state for a restored user even though the deep-link branch
            // never calls redirectUser.
            if (loggedInUser != null && !loggedInUser.getToken().isEmpty() && !loggedInUser.getUserId().isEmpty()) {
                updateSubscriptionStatus();
            }

            final String host = data.getHost();

            // Links on the first host are handed to IterableApi as an app link before being routed
            // through handleDeepLink; the listed app and web hosts go straight to handleDeepLink;
            // any other host opens in a browser.
            if (host.equals("links.fitapp.example")) {
                IterableApi.getInstance().handleAppLink(data.toString());
                Log.d("HandleDeeplink", "Redirected to: " + data.toString());
                handleDeepLink(Uri.parse(data.toString()));
                finish();
                super.onStop();
            } else if (host.equals("app.fitapp.example") || host.equals("app3-dev.fitapp.example") || host.equals("web.fitapp.example") || host.equals("web-dev.fitapp.example")) {
                handleDeepLink(data);
                finish();
                super.onStop();
            } else {
                handleUnsupportedLink(data);
                finish();
                super.onStop();
            }
        } else {


            if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
                Log.d("LandingScreen", "Onboarding");
                redirectUser();
            } else if (UiUtils.getCapitalOneToken().length() > 2) {
                createSSO();
            } else {

                // Video
                playVideo = true;
                // playVideo must be set before this call so the following onStart/onResume hooks
                // also keep the player alive.
                initializePlayer();

                findViewById(R.id.lets_go_button).setVisibility(View.VISIBLE);
                findViewById(R.id.signin_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.video_view).setVisibility(View.VISIBLE);
                findViewById(R.id.videoview).setVisibility(View.VISIBLE);

            }
        }
    }


    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "Update almost finished!",
                        Snackbar.LENGTH_INDEFINITE);

        // The action button calls completeUpdate, which installs the downloaded update; the
        // snackbar stays until it is tapped.
        snackbar.setAction(getString(R.string.facebook_app_id), view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

}
