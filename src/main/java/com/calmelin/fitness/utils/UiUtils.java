/*
 * Gathers the app's static helpers: typed getters and setters over SharePreferenceUtil stores
 * named loginPref, download_prefs, Privacy and ImageUrlPrf, Glide image-loading presets, PowerMenu
 * popup builders, and intents for sharing, calendar entries and the browser. The offline-video
 * index is one Gson-serialized LinkedHashMap kept under a single download_prefs key. Adding or
 * removing an entry reads the whole map, edits it and writes it all back, while the delete-all
 * helper simply writes an empty map. Subscription gating reads the user from LoginRepository and,
 * for non-subscribers, asks RevenueCat asynchronously, then updates the user flag, Segment traits
 * and stored downloads. Static fields hold process-wide state such as cast details, the device id
 * and the quality-to-bitrate table, which setStreamQualityBitrateMap must fill before
 * saveStreamVideoQuality runs.
 */
package com.calmelin.fitness.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iterable.iterableapi.IterableApi;
import com.calmelin.fitness.NeouApplication;
import com.calmelin.fitness.R;
import com.calmelin.fitness.models.LoggedInUser;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.services.VideoDownloadService;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.SubscriptionActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Has only static members, so every field below is shared by all callers for the life of the
 * process.
 */
public class UiUtils {
    /**
     * Free viewing allowance in seconds, compared against the stored watched total by
     * hasAvailableFreeWatch; at 0, no non-negative total passes that check.
     */
    public static int FREE_AVAILABLE_SECONDS = 0 * 60;

    /**
     * Cast session details live only in memory and are not persisted, so they reset when the
     * process restarts.
     */
    private static String previousCastedVideoId;
    private static String previousCastedCollectionId;
    /**
     * Starts at Long.MIN_VALUE rather than zero, so a real duration of zero can be told apart from
     * the initial state.
     */
    private static long previousCastedVideoDuration = Long.MIN_VALUE;
    private static int previousVideoDuration;


    public static String sampleUrl_16x9 = "https://media-cdn.example/" +
            "e92e55d5-a8e5-4267-bcf0-667e2b630d81/images/83/ad/dad1ac764735a07f7714dfc50eb8" +
            "/1567786724908_1920x1080jumpstart_16x9Images.png";
    public static int FREE_AVAILABLE_MINUTES = 0;
    /**
     * Maps a quality label to a bitrate. It stays null until setStreamQualityBitrateMap runs, and
     * getStreamQualityBitrate reads it without a null check.
     */
    private static HashMap<String, Integer> streamQualityMap;
    /**
     * Application context cached by geInstance; the field is public, so code elsewhere may also
     * assign it.
     */
    public static Context context;
    /**
     * Device id filled by id() on its first call; later calls return it without touching settings
     * or preferences again.
     */
    public static String uniqueID = null;
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    private final static String PREFERENCE_KEY_GROUP_CHANNEL_LAST_READ = "last_read";
    private static final String ERROR_RETRIEVING_OFFERS = "Couldn't fetch offers";
    private static final float maxWidth = 1280;

    private static final float maxHeight = 1280;


    public static String getPreviousCastedVideoId() {
        return previousCastedVideoId;
    }

    public static void setPreviousCastedVideoId(String previousCastedVideoId) {
        UiUtils.previousCastedVideoId = previousCastedVideoId;
    }

    public static String getPreviousCastedCollectionId() {
        return previousCastedCollectionId;
    }

    public static void setPreviousCastedCollectionId(String previousCastedCollectionId) {
        UiUtils.previousCastedCollectionId = previousCastedCollectionId;
    }

    public static long getPreviousCastedVideoDuration() {
        return previousCastedVideoDuration;
    }

    public static void setPreviousCastedVideoDuration(long previousCastedVideoDuration) {
        UiUtils.previousCastedVideoDuration = previousCastedVideoDuration;
    }

    public static int getPreviousVideoDuration() {
        return previousVideoDuration;
    }

    public static void setPreviousVideoDuration(int previousVideoDuration) {
        UiUtils.previousVideoDuration = previousVideoDuration;
    }

    /**
     * Synchronized so that concurrent first calls do not both fill uniqueID. It prefers the system
     * ANDROID_ID. Only when that is null does it read the PREF_UNIQUE_ID preference file, and only
     * when that read yields null does it generate a random UUID and store it there.
     */
    public synchronized static String id(Context context) {
        if (uniqueID == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null) {
                uniqueID = androidId;
            } else {
                SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance(PREF_UNIQUE_ID);
                uniqueID = sharePreferenceUtil.read(PREF_UNIQUE_ID, "");
                if (uniqueID == null) {
                    uniqueID = UUID.randomUUID().toString();
                    sharePreferenceUtil.write(PREF_UNIQUE_ID, uniqueID);
                }
            }
        }
        return uniqueID;
    }

    /**
     * Reads the watched-seconds total stored under watched_total (default 0) and compares it with
     * FREE_AVAILABLE_SECONDS. With a 300-second allowance, 90 stored seconds gives true; with the
     * allowance at 0, a fresh user at 0 gets false.
     */
    public static boolean hasAvailableFreeWatch() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("watched_total_info");
        int totalSecond = sharePreferenceUtil.read("watched_total", 0);
        return totalSecond < FREE_AVAILABLE_SECONDS;
    }

    /**
     * Upper-cases the input, so jan and Jan both match JAN. It returns calendarYear plus the
     * zero-based month offset, e.g. MAR with 2 gives 4. Any other string, including a full name
     * like March (upper-cased to MARCH), returns calendarYear unchanged.
     */
    public static int getMonthIndex(String monthName, int calendarYear) {
        switch (monthName.toUpperCase()) {
            case "JAN":
                return calendarYear + 0;
            case "FEB":
                return calendarYear + 1;
            case "MAR":
                return calendarYear + 2;
            case "APR":
                return calendarYear + 3;
            case "MAY":
                return calendarYear + 4;
            case "JUN":
                return calendarYear + 5;
            case "JUL":
                return calendarYear + 6;
            case "AUG":
                return calendarYear + 7;
            case "SEP":
                return calendarYear + 8;
            case "OCT":
                return calendarYear + 9;
            case "NOV":
                return calendarYear + 10;
            case "DEC":
                return calendarYear + 11;
            default:
                return calendarYear;
        }
    }

    /**
     * Gates a feature behind login and subscription and returns true when the caller should stop.
     * With no user it opens EnterEmailActivity with is_first_run false. With an unsubscribed user
     * it fires two independent RevenueCat customer-info requests and returns true at once, without
     * waiting for either reply. A subscribed user gets false and no request.
     */
    public static boolean showEventTrigger(Context context, FragmentManager fragmentManager) {

        if (LoginRepository.getInstance().getUser() == null) {
            context.startActivity(
                    new Intent(context, EnterEmailActivity.class)
                            .putExtra(
                                    "is_first_run",
                                    false
                            )
            );
            return true;
        }
        if (!LoginRepository.getInstance().getUser().isSubscribed()) {

            // First request reconciles the local flag. It acts only if a user still exists and is
            // still unsubscribed when the reply arrives, since the login state can change while
            // the request is in flight.
            Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                @Override
                public void onReceived(@NonNull CustomerInfo customerInfo) {
                    if (customerInfo.getEntitlements() != null &&
                            customerInfo.getEntitlements().getActive() != null) {
                        if (LoginRepository.getInstance().getUser() != null &&
                                !LoginRepository.getInstance().getUser().isSubscribed()) {
                            // No active entitlement: the user is marked unsubscribed and tagged
                            // suspended in Segment. Every ExoPlayer download is then removed
                            // through VideoDownloadService, and the JSON index that lists the
                            // downloads is emptied as well.
                            if (customerInfo.getEntitlements().getActive().isEmpty()) {
                                if (LoginRepository.getInstance().getUser() != null) {
                                    LoginRepository.getInstance().getUser().setSubscribed(false);
                                    // Update traits
                                    Traits traits = new Traits();
                                    traits.put("subscription_status", "suspended");
                                    Analytics.with(FacebookSdk.getApplicationContext())
                                            .identify(traits);
                                    DownloadService.sendRemoveAllDownloads(context, VideoDownloadService.class, false);
                                    UiUtils.deleteAllDownloadedVideosUpgrade();
                                }
                            } else if (customerInfo.getEntitlements() != null &&
                                    customerInfo.getEntitlements().getActive() != null &&
                                    !customerInfo.getEntitlements().getActive().isEmpty()) {
                                // At least one active entitlement: the local flag flips to
                                // subscribed and Segment gets status active, while downloads are
                                // left in place.
                                if (LoginRepository.getInstance().getUser() != null) {
                                    LoginRepository.getInstance().getUser().setSubscribed(true);
                                    // Update traits
                                    Traits traits = new Traits();
                                    traits.put("subscription_status", "active");
                                    Analytics.with(FacebookSdk.getApplicationContext())
                                            .identify(traits);
                                }
                            }
                        }

                    }

                }

                @Override
                public void onError(@NonNull PurchasesError error) {
                    // A failed request only shows a short toast; the subscription flag and the
                    // downloads stay as they were.
                    UiUtils.showToast(context, "Couldn't fetch offers");

                }
            });
            // Checking SUSPEND User Logic
            Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                @Override
                public void onReceived(@NonNull CustomerInfo customerInfo) {
                    // Second request is independent of the first, so the two replies may land in
                    // either order. Whenever the active entitlements are empty, it opens
                    // SubscriptionActivity with the AlertDialog extra set.
                    if (customerInfo.getEntitlements() != null &&
                            customerInfo.getEntitlements().getActive() != null &&
                            customerInfo.getEntitlements().getActive().isEmpty()) {
                        Intent intent = new Intent(context, SubscriptionActivity.class);
                        intent.putExtra("AlertDialog", true);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onError(@NonNull PurchasesError error) {
                    UiUtils.showToast(context, "Couldn't fetch offers");

                }
            });

            return true;
        }
        return false;
    }

    /**
     * Same flow as the Context overload. The difference is that starting SubscriptionActivity in
     * the second callback is wrapped, so any exception there is recorded in Crashlytics instead of
     * propagating.
     */
    public static boolean showEventTrigger(Activity context, FragmentManager fragmentManager) {

        if (LoginRepository.getInstance().getUser() == null) {
            context.startActivity(
                    new Intent(context, EnterEmailActivity.class)
                            .putExtra(
                                    "is_first_run",
                                    false
                            )
            );
            return true;
        }
        if (!LoginRepository.getInstance().getUser().isSubscribed()) {

            Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                @Override
                public void onReceived(@NonNull CustomerInfo customerInfo) {
                    if (customerInfo.getEntitlements() != null &&
                            customerInfo.getEntitlements().getActive() != null) {
                        if (LoginRepository.getInstance().getUser() != null &&
                                !LoginRepository.getInstance().getUser().isSubscribed()) {
                            if (customerInfo.getEntitlements().getActive().isEmpty()) {
                                if (LoginRepository.getInstance().getUser() != null) {
                                    LoginRepository.getInstance().getUser().setSubscribed(false);
                                    // Update traits
                                    Traits traits = new Traits();
                                    traits.put("subscription_status", "suspended");
                                    Analytics.with(FacebookSdk.getApplicationContext())
                                            .identify(traits);
                                    DownloadService.sendRemoveAllDownloads(context, VideoDownloadService.class, false);
                                    UiUtils.deleteAllDownloadedVideosUpgrade();
                                }
                            } else if (customerInfo.getEntitlements() != null &&
                                    customerInfo.getEntitlements().getActive() != null &&
                                    !customerInfo.getEntitlements().getActive().isEmpty()) {
                                if (LoginRepository.getInstance().getUser() != null) {
                                    LoginRepository.getInstance().getUser().setSubscribed(true);
                                    // Update traits
                                    Traits traits = new Traits();
                                    traits.put("subscription_status", "active");
                                    Analytics.with(FacebookSdk.getApplicationContext())
                                            .identify(traits);
                                }
                            }
                        }

                    }

                }

                @Override
                public void onError(@NonNull PurchasesError error) {
                    UiUtils.showToast(context, "Couldn't fetch offers");

                }
            });
            // Checking SUSPEND User Logic
            Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                @Override
                public void onReceived(@NonNull CustomerInfo customerInfo) {
                    if (customerInfo.getEntitlements() != null &&
                            customerInfo.getEntitlements().getActive() != null &&
                            customerInfo.getEntitlements().getActive().isEmpty()) {
                        try {
                            Intent intent = new Intent(context, SubscriptionActivity.class);
                            intent.putExtra("AlertDialog", true);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }

                @Override
                public void onError(@NonNull PurchasesError error) {
                    UiUtils.showToast(context, "Couldn't fetch offers");

                }
            });

            return true;
        }
        return false;
    }

    /**
     * True for a signed-out or unsubscribed user. It mirrors the first checks of showEventTrigger
     * but starts no activity or request.
     */
    public static boolean shouldShowTrigger() {
        if (LoginRepository.getInstance().getUser() == null) {
            return true;
        } else return !LoginRepository.getInstance().getUser().isSubscribed();
    }

    /**
     * Keeps only the screen-size bits of the configuration. Because the size constants increase
     * from small to xlarge, both LARGE and XLARGE count as a tablet here.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * Always uses LENGTH_SHORT. As with any Toast, it must be called from a thread with a Looper,
     * normally the main thread.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Applies centerCrop then centerInside, with RESOURCE disk caching. Any exception raised while
     * building or starting the Glide request is swallowed, so the caller never sees a failure.
     */
    public static void setImage(RequestManager requestManager, ImageView imageView, String url, int width, int height) {
        try {
            requestManager.load(url)
                    .centerCrop().centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception ignore) {
        }
    }

    /**
     * Same transforms and caching as the four-argument setImage, plus a drawable shown while
     * loading; unlike that variant, exceptions here reach the caller.
     */
    public static void setImageWithPlaceHolder(RequestManager requestManager, ImageView imageView,
                                               String url, Drawable drawable) {
        requestManager.load(url)
                .centerCrop().centerInside().placeholder(drawable)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * Crop-only variant: fills the view, trims the overflow, and caches the transformed result on
     * disk.
     */
    public static void setImage(RequestManager requestManager, ImageView imageView, String url) {
        requestManager.load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * No transform is requested, so Glide falls back to the ImageView's own scaleType to decide
     * the fit.
     */
    public static void setImageWithOutCrop(RequestManager requestManager, ImageView imageView, String url) {
        requestManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * Crops, but leaves disk caching at Glide's default strategy.
     */
    public static void setImageWithCrop(RequestManager requestManager, ImageView imageView, String url) {
        requestManager.load(url)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Plain load using Glide's defaults for both the transform and the cache strategy.
     */
    public static void setImageWithDiskCacheStrategy(RequestManager requestManager, ImageView imageView, String url) {
        requestManager.load(url).into(imageView);
    }

    /**
     * Crop with placeholder, without the centerInside step that setImageWithPlaceHolder adds.
     */
    public static void setImageWithOutCenterInside(RequestManager requestManager, ImageView imageView,
                                                   String url, Drawable drawable) {
        requestManager.load(url).centerCrop().placeholder(drawable)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * skipMemoryCache(true) bypasses the in-memory cache, so each call decodes again. The disk
     * cache still applies under Glide's default strategy.
     */
    public static void setImageMemoryCache(RequestManager requestManager, ImageView imageView, String url, Drawable drawable) {
        requestManager.load(url)
                .skipMemoryCache(true)
                .placeholder(drawable).into(imageView);
    }

    /**
     * Joins the elements with ", " in HashSet iteration order, which is not fixed. The two
     * deleteCharAt calls strip the final comma and space, so {a, b} gives "a, b" or "b, a". The
     * set must not be empty: the builder would then be empty and the first deleteCharAt would
     * throw.
     */
    public static String getStringFromHashSet(HashSet<String> hashSet) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : hashSet) {
            stringBuilder.append(s).append(", ");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * Converts dp to px using the display density and truncates toward zero. For example, 16 dp at
     * density 2.0 gives 32 px, while 15 dp at density 1.5 gives 22.5 and so 22.
     */
    public static int getPixelValue(Context context, float dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dipValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Builds LinearLayout params in which -1 for gravity, weight or any of the four spacing
     * arguments means leave that field at its default. The spacing values are in dp, are converted
     * to px, and go into margins, not padding. For example, leftPadding 8 on a density-2.0 screen
     * sets leftMargin to 16.
     */
    public static LinearLayout.LayoutParams get_params(Context context, int width, int height, int gravity, int leftPadding, int topPadding, int rightPadding, int bottomPadding, int weight) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        if (gravity != -1)
            params.gravity = gravity;
        if (weight != -1)
            params.weight = weight;
        if (leftPadding != -1)
            params.leftMargin = getPixelValue(context, leftPadding);
        if (topPadding != -1)
            params.topMargin = getPixelValue(context, topPadding);
        if (rightPadding != -1)
            params.rightMargin = getPixelValue(context, rightPadding);
        if (bottomPadding != -1)
            params.bottomMargin = getPixelValue(context, bottomPadding);
        return params;
    }

    /**
     * Returns a fresh scroller on each call; a SmoothScroller is meant to drive a single scroll,
     * so callers should not reuse one across scrolls.
     */
    public static RecyclerView.SmoothScroller initializeSmoothScroller(Context context) {
        return new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target item's top edge with the list's top instead of scrolling the
                // shortest distance that brings it into view.
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, based on 60 ms per inch, slower than the library's
                // default of 25. At 480 dpi that is 0.125 ms/px, so a 1,000 px scroll takes about
                // 125 ms.
                return 60F / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * Stores the four privacy switches, substituting on for any value the server left null, so the
     * store always holds a value for each key.
     */
    public static void setPrivacy(Profile.Response.Result.PrivacySettings privacySettings) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("Privacy");
        sharePreferenceUtil.write("activity_feed", privacySettings.getActivityFeed() == null ? "on" : privacySettings.getActivityFeed());
        sharePreferenceUtil.write("score_board", privacySettings.getScoreboard() == null ? "on" : privacySettings.getScoreboard());
        sharePreferenceUtil.write("friends_search", privacySettings.getFriendsSearch() == null ? "on" : privacySettings.getFriendsSearch());
        sharePreferenceUtil.write("messageprivacy", privacySettings.getMessages() == null ? "on" : privacySettings.getMessages());
    }

    /**
     * Reads back the four keys that setPrivacy writes, each defaulting to on, so with nothing
     * stored every setting reads as on. Key names here must stay in step with setPrivacy.
     */
    public static HashMap<String, String> getPrivacy() {
        HashMap<String, String> data = new HashMap<>();
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("Privacy");
        data.put("activity_feed", sharePreferenceUtil.read("activity_feed", "on"));
        data.put("score_board", sharePreferenceUtil.read("score_board", "on"));
        data.put("friends_search", sharePreferenceUtil.read("friends_search", "on"));
        data.put("messageprivacy", sharePreferenceUtil.read("messageprivacy", "on"));
        return data;
    }

    /**
     * Rebuilds a user from loginPref, where missing values come back as empty strings. The
     * returned object is therefore never null, even when nobody has logged in, and its third
     * constructor argument is always empty.
     */
    public static LoggedInUser getLoggedInUserFromLocal() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        String loginToken = sharePreferenceUtil.read("loginToken", "");
        String email = sharePreferenceUtil.read("userEmail", "");
        String profile = sharePreferenceUtil.read("userId", "");

        return new LoggedInUser(loginToken, email, "", profile);
    }


    /**
     * Parses the JSON under download_video_key back into an ordered map keyed by the caller's id.
     * When nothing is stored, the read yields an empty string, for which Gson returns null, so
     * callers must check for null.
     */
    public static LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> getDownloadedVideosNew() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        Type type = new TypeToken<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>>() {
        }.getType();
        return new Gson().fromJson(sharePreferenceUtil.read("download_video_key", ""), type);
    }

    /**
     * Keeps only entries whose result reports isDownloadComplete, in stored order. Each
     * getDownloadedVideosNew call parses the preference JSON again, so the checks and the loop
     * work on separate copies. A missing or empty index gives an empty map, never null.
     */
    public static LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> getCompletedDownloadedVideosNew() {
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> data = new LinkedHashMap<>();
        if (getDownloadedVideosNew() != null && getDownloadedVideosNew().size() > 0) {
            for (Map.Entry<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> entry : getDownloadedVideosNew().entrySet()) {
                if (entry.getValue().getResult().isDownloadComplete()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
        }

        return data;
    }

    /**
     * Sums getBytesDownloaded over every entry in the ExoPlayer download index, so partial
     * downloads count too. The application context must be a NeouApplication for the cast to
     * succeed. Try-with-resources closes the cursor, and on IOException the method logs and
     * returns whatever total it had reached.
     */
    public static long loadDownloads() {
        NeouApplication application = (NeouApplication) FacebookSdk.getApplicationContext();
        long size = 0;
        try (DownloadCursor loadedDownloads = application.getDownloadManager().getDownloadIndex().getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                size += download.getBytesDownloaded();
            }
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("LoadDownloads", "Failed to query downloads", e);
        }

        return size;
    }


    /**
     * Copies the stored index, or starts from an empty map when none exists, adds the entry, and
     * writes the whole map back as JSON.
     */
    public static void saveDownloadedVideosNew(String key, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponse) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> data;
            if (getDownloadedVideosNew() != null) {
                data = new LinkedHashMap<>(getDownloadedVideosNew());
            } else {
                data = new LinkedHashMap<>();
            }


        // Putting an existing key replaces its value but keeps its original position, because
        // LinkedHashMap insertion order ignores re-insertion.
        data.put(key, videoDetailResponse);
        sharePreferenceUtil.write("download_video_key", "" + new Gson().toJson(data));
    }

    /**
     * Loads the index, drops currentId and writes it back; an id that is not present leaves the
     * stored content unchanged.
     */
    public static void deleteDownloadedVideosUpgrade(String currentId) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> data;
        data = getDownloadedVideosNew();
        data.remove(currentId);
        sharePreferenceUtil.write("download_video_key", new Gson().toJson(data));
    }

    /**
     * Overwrites the index with an empty JSON object rather than clearing the key, so a later
     * getDownloadedVideosNew returns an empty map instead of null. Only this list is affected;
     * ExoPlayer's stored media is removed separately, as showEventTrigger does.
     */
    public static void deleteAllDownloadedVideosUpgrade() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>
                data = new LinkedHashMap<>();
        sharePreferenceUtil.write("download_video_key", new Gson().toJson(data));
    }

    /**
     * Separate index from download id to video details, also in download_prefs. Like
     * getDownloadedVideosNew, it returns null when the key is absent or empty.
     */
    public static LinkedHashMap<Long, VideoDetail.Response> getVideoDetailDownloadIdPair() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        Type type = new TypeToken<LinkedHashMap<Long, VideoDetail.Response>>() {
        }.getType();
        return new Gson().fromJson(sharePreferenceUtil.read("download_id_video_pair", ""), type);
    }

    /**
     * Keeps only the text between the parentheses, e.g. "HD (720p)" is stored as 720p. The label
     * needs a ")": without one the end index is -1 and substring throws, and without "(" the cut
     * starts at index 0.
     */
    public static void saveDownloadVideoQuality(String quality) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        sharePreferenceUtil.write("download_quality", quality.substring(quality.indexOf("(") + 1, quality.indexOf(")")));
    }

    /**
     * Returns the stored label, or 540p when none has been saved.
     */
    public static String getDownloadVideoQuality() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        return sharePreferenceUtil.read("download_quality", "540p");
    }

    /**
     * Stores a number, not a label: the text inside the parentheses goes through
     * getStreamQualityBitrate, so "(540p)" becomes 1901410. setStreamQualityBitrateMap must have
     * run first, or the lookup hits a null map.
     */
    public static void saveStreamVideoQuality(String quality) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        sharePreferenceUtil.write("stream_quality", getStreamQualityBitrate(quality.substring(quality.indexOf("(") + 1, quality.indexOf(")"))));
    }

    /**
     * Returns Integer.MAX_VALUE when nothing is saved, the same value an unknown label maps to, so
     * callers cannot tell the two cases apart.
     */
    public static int getStreamVideoQuality() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        return sharePreferenceUtil.read("stream_quality", Integer.MAX_VALUE);
    }

    public static void setRedemptionCode(String code) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        sharePreferenceUtil.write("redemption_code", code);
    }

    public static String getRedemptionCode() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        return sharePreferenceUtil.read("redemption_code", "");
    }

    public static void setNumberOfVideosWatched(int videos) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        // Overwrites the stored count with the value given; it does not add to the previous one.
        sharePreferenceUtil.write("numberOfVideosWatched", videos);
    }

    public static int getNumberOfVideosWatched() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        return sharePreferenceUtil.read("numberOfVideosWatched", 0);
    }

    public static void setShownFirstTime(boolean isShown) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        sharePreferenceUtil.write("shown_first_time", isShown);
    }

    public static boolean getShownFirstTime() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        // Defaults to false, so a fresh install reads as not yet shown.
        return sharePreferenceUtil.read("shown_first_time", false);
    }

    /**
     * Creates a new table on every call, so calling it more than once is harmless. Labels not
     * listed here fall back to Integer.MAX_VALUE in getStreamQualityBitrate.
     */
    public static void setStreamQualityBitrateMap() {
        streamQualityMap = new HashMap<>();
        streamQualityMap.put("720p", 3634541);
        streamQualityMap.put("540p", 1901410);
        streamQualityMap.put("360p", 1257590);
        streamQualityMap.put("1080p", 3634541);

    }

    /**
     * The containsKey check avoids unboxing the null that get returns for an unknown label.
     */
    private static int getStreamQualityBitrate(String quality) {
        if (streamQualityMap.containsKey(quality)) {
            return streamQualityMap.get(quality);
        } else return Integer.MAX_VALUE;
    }

    public static void saveWiFiDecision(boolean wifiDecision) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        sharePreferenceUtil.write("wifi_decision", wifiDecision);
    }

    /**
     * Defaults to false when no choice has been saved.
     */
    public static boolean getWiFiDecision() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        return sharePreferenceUtil.read("wifi_decision", false);
    }

    public static void saveFitbitConnectediDecision(boolean isConnected) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        sharePreferenceUtil.write("fitbit_connected", isConnected);
    }

    public static boolean getFitbitConnectedDecision() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        return sharePreferenceUtil.read("fitbit_connected", false);
    }


    public static void setFirstName(String firstName) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        sharePreferenceUtil.write("first_name", firstName);
    }

    /**
     * Kept in its own ImageUrlPrf store rather than loginPref, so code that clears loginPref alone
     * does not remove it.
     */
    public static void setProfileImage(String profileImage) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("ImageUrlPrf");
        sharePreferenceUtil.write("ImageUrl", profileImage);
    }

    public static String getProfileImage() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("ImageUrlPrf");
        return sharePreferenceUtil.read("ImageUrl", "");
    }

    public static String getLastName() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        return sharePreferenceUtil.read("last_name", "");
    }

    public static void setLastName(String lastName) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        sharePreferenceUtil.write("last_name", lastName);
    }

    public static String getFirstName() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        return sharePreferenceUtil.read("first_name", "");
    }

    public static void setEmail(String email) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        sharePreferenceUtil.write("email", email);
    }

    /**
     * Reads key email, which is separate from the userEmail key that getLoggedInUserFromLocal
     * reads.
     */
    public static String getEmail() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        return sharePreferenceUtil.read("email", "");
    }

    public static void setCapitalOneToken(String firstName) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        sharePreferenceUtil.write("capitalOneToken", firstName);
    }

    public static String getCapitalOneToken() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("loginPref");
        return sharePreferenceUtil.read("capitalOneToken", "");
    }

    public static void setFirstRunCommunity(boolean isFirstTime) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        sharePreferenceUtil.write("is_first_run_community_v3", isFirstTime);
    }

    /**
     * Both community flags live in download_prefs, not loginPref, and default to false.
     */
    public static boolean getFirstRunCommunity() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        return sharePreferenceUtil.read("is_first_run_community_v3", false);
    }

    public static void setFirstRunCommunityNew(boolean isFirstTime) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        sharePreferenceUtil.write("is_first_run_community_NEW_v3", isFirstTime);
    }

    public static boolean getFirstRunCommunityNew() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        return sharePreferenceUtil.read("is_first_run_community_NEW_v3", false);
    }

    public static void setFitnessScoreWhileCasting(int FitnessScoreWhileCasting) {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        sharePreferenceUtil.write("casting_fitness_score", FitnessScoreWhileCasting);
    }

    /**
     * Returns 0 when no score has been saved during a cast session.
     */
    public static int getFitnessScoreWhileCasting() {
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("download_prefs");
        return sharePreferenceUtil.read("casting_fitness_score", 0);
    }

    /**
     * Opens the system insert-event screen prefilled with the title and a start time in epoch
     * milliseconds. The user still confirms the entry there, so nothing is written to the calendar
     * directly.
     */
    public static void addToCalendar(Context context, String title, String description, long classDateTime, String classId, Boolean isExternalLink) {
        Intent calIntent = new Intent(Intent.ACTION_INSERT);
        calIntent.setType("vnd.android.cursor.item/event");
        try {
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    classDateTime);
            calIntent.putExtra(CalendarContract.Events.TITLE, title);
            // isExternalLink is a Boolean and is unboxed here, so it must not be null. External
            // classes get the share link appended to the description; other classes get it in the
            // location field.
            if (isExternalLink)
                calIntent.putExtra(CalendarContract.Events.DESCRIPTION, description
                        + UiUtils.getURL("/neous/classes", classId));
            else
                calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION,
                        UiUtils.getURL("/class", classId));
            context.startActivity(calIntent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles calendar inserts; the user sees a toast
            // instead of a crash.
            UiUtils.showToast(context, "There is no app available to complete this task.");
        }
    }

    /**
     * Null when nobody is logged in, so callers must handle a missing token.
     */
    public static String getLoginToken() {
        String authorization = null;
        if (LoginRepository.getInstance().getUser() != null) {
            authorization = LoginRepository.getInstance().getUser().getToken();
        }
        return authorization;
    }

    /**
     * From API 23 it checks whether the active network has Wi-Fi transport; a null capabilities
     * result counts as no Wi-Fi. Without a ConnectivityManager, the answer is false.
     */
    public static boolean checkWiFiAvailability(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != manager) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                Network network = manager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
                return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            } else {
                // Before API 23 it looks up the Wi-Fi NetworkInfo by type and reports whether it
                // is connected.
                android.net.NetworkInfo wifiInfo = ((ConnectivityManager) context
                        .getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                return wifiInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * Builds a chat-style timestamp: the time alone for today, "Yesterday, " plus the time, the
     * weekday plus the time within the last seven days, and otherwise month, day and time.
     */
    public static String getDateForMessage(long createdDate) {
        StringBuilder dateBuilder = new StringBuilder();
        Calendar pastDate = Calendar.getInstance();
        pastDate.setTimeInMillis(createdDate);
        Calendar today = Calendar.getInstance();
        // Checks run from newest to oldest, so a time from today never gets the Yesterday or
        // weekday form.
        if (DateUtils.isToday(createdDate)) {
            CharSequence format = DateFormat.format("h:mm aa", pastDate);
            dateBuilder.append(format);
        } else if (checkIfYesterday(today, pastDate)) {
            CharSequence format = DateFormat.format("h:mm aa", pastDate);
            dateBuilder.append("Yesterday, ");
            dateBuilder.append(format);
        } else if (checkIfThisWeek(createdDate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
            dateBuilder.append(simpleDateFormat.format(pastDate.getTime()));
            dateBuilder.append(", ");
            CharSequence format = DateFormat.format("h:mm aa", pastDate);
            dateBuilder.append(format);
        } else {
            CharSequence format = DateFormat.format("MMMM dd, h:mm aa", pastDate);
            dateBuilder.append(format);
        }

        return dateBuilder.toString();
    }

    /**
     * Compares only the day-of-month fields and requires a difference of exactly 1; for example,
     * today the 15th and a message on the 14th gives true.
     */
    private static boolean checkIfYesterday(Calendar today, Calendar pastDate) {
        long yesterdayInMillis = today.get(Calendar.DAY_OF_MONTH);
        long diffInDays = yesterdayInMillis - pastDate.get(Calendar.DAY_OF_MONTH);
        return diffInDays == 1;
    }

    /**
     * Uses a rolling seven days rather than a calendar week: it is true while now is less than
     * seven days after createdDate. A message from six days and 23 hours ago still shows its
     * weekday name.
     */
    private static boolean checkIfThisWeek(long createdDate) {
        Calendar today = Calendar.getInstance(Locale.getDefault());
        long todayInMilli = today.getTimeInMillis();
        // 604,800,000 ms, i.e. one week, added to the creation time.
        long weekInMilli = createdDate + 7L * 24 * 60 * 60 * 1000;
        return todayInMilli < weekInMilli;
    }

    /**
     * Returns silently on a null context. Otherwise it shares the built link as plain text through
     * the system chooser, so the user picks the target app.
     */
    public static void shareUrl(Context context, String urlPath, String objectId) {
        if (context == null) {
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = UiUtils.getURL(urlPath, objectId);
        String subject = "Share URL";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, "Share URL"));
    }

    /**
     * Plain concatenation with no separator added, so urlPath must carry any slash; for example,
     * ("/class/", "42") ends in /app/class/42.
     */
    public static String getURL(String urlPath, String objectId) {
        return "https://app.fitness-web.example/app" + urlPath + objectId;
    }

    /**
     * totalDuration is in minutes and is converted to seconds. watchedDuration is "m" or "m:s",
     * and a null value gives 0%.
     */
    public static int getDurationPercentage(int totalDuration, String watchedDuration) {
        int percentage = 0;
        totalDuration = totalDuration * 60;
        try {
            if (watchedDuration != null) {
                int sec;
                String[] arr = watchedDuration.split(":");
                if (arr.length == 1) {
                    // A single field is read as whole minutes, so "5" is 300 seconds.
                    sec = Integer.parseInt(arr[0]) * 60;
                } else {
                    sec = Integer.parseInt(arr[0]) * 60;
                    sec += Integer.parseInt(arr[1]);
                }
                Log.d("Duration", totalDuration + ",," + sec);
                // Integer division truncates: "12:30" against 30 minutes is 750 of 1800 seconds,
                // giving 41, not 42. totalDuration must be non-zero, since ArithmeticException is
                // not caught here.
                percentage = sec * 100 / totalDuration;
            }
        } catch (NumberFormatException e) {
            Log.d("getDurationPercentage", e.toString());
        }
        return percentage;
    }

    /**
     * Returns an empty string when nothing is downloaded. Each loadDownloads call walks the
     * download index again, and this method may call it up to four times.
     */
    public static String getDownloadDirectorySize() {
        String size = "";
        if (UiUtils.loadDownloads() > 0) {
            if (UiUtils.loadDownloads() < 1024)
                size = UiUtils.loadDownloads() + " B";
            else {
                int z = (int) (Math.log(UiUtils.loadDownloads()) / Math.log(1024));
                // z picks the unit: 5,242,880 bytes gives log base 1024 of about 2.23, so z = 2
                // and charAt(1) is M, and the output is "5.0 MB". String.format uses the default
                // locale, so the decimal separator may be a comma.
                size = String.format("%.1f %sB", UiUtils.loadDownloads() / Math.pow(1024, z), "KMGTPE".charAt(z - 1));
            }
        }
        return size;
    }

    /**
     * The context must be an Activity, because the cast is needed to reach its window manager.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


    /**
     * The powerMenu argument is replaced by a newly built menu, so callers must use the returned
     * one. Items are added in list order, and the selected index is found by matching the text
     * currently shown in applied_filter.
     */
    public static PowerMenu buildPopUp(Context context, PowerMenu powerMenu, List<String> filterNames, OnMenuItemClickListener listener, View.OnClickListener onBackgroundClickListener, TextView applied_filter) {
        String savedName = applied_filter.getText().toString();
        int selectedPosition = 0;
        Drawable divider = ResourcesCompat.getDrawable(context.getResources(), R.drawable.divider_line, null);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.proximanova_regular);
        powerMenu = new PowerMenu.Builder(context)
                .setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                .setTextSize(13)
                .setTextTypeface(typeface)
                .setDivider(divider)
                .setSelectedTextColor(Color.parseColor(context.getString(R.string.popup_color)))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorButtonText))
                .setMenuColor(ContextCompat.getColor(context, R.color.colorButtonText))
                .setMenuRadius(20f)
                .setMenuShadow(2f)
                .setOnMenuItemClickListener(listener)
                .setOnBackgroundClickListener(onBackgroundClickListener)
                .build();

        for (String item : filterNames) {
            powerMenu.addItem(new PowerMenuItem(item));
        }

        for (int i = 0; i < filterNames.size(); i++) {
            // A label such as "Viewing Yoga" is cut to its second word, "Yoga", before matching.
            // The cut happens once, since the result no longer contains Viewing. The last matching
            // index wins, and 0 stays selected when nothing matches.
            if (savedName.contains("Viewing")) {
                savedName = savedName.split(" ")[1];
            }
            if (filterNames.get(i).equals(savedName)) {
                selectedPosition = i;
            }
        }

        powerMenu.setBackgroundAlpha(0f);
        powerMenu.setSelectedPosition(selectedPosition);
        return powerMenu;
    }

    /**
     * Same build and selection logic as buildPopUp, but with text size 16 instead of 13 and white
     * selected text instead of the popup_color string.
     */
    public static PowerMenu buildPopUpQus(Context context, PowerMenu powerMenu, List<String> filterNames, OnMenuItemClickListener listener, View.OnClickListener onBackgroundClickListener, TextView applied_filter) {
        String savedName = applied_filter.getText().toString();
        int selectedPosition = 0;
        Drawable divider = ResourcesCompat.getDrawable(context.getResources(), R.drawable.divider_line, null);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.proximanova_regular);
        powerMenu = new PowerMenu.Builder(context)
                .setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                .setTextSize(16)
                .setTextTypeface(typeface)
                .setSelectedTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorButtonText))
                .setMenuColor(ContextCompat.getColor(context, R.color.colorButtonText))
                .setMenuRadius(20f)
                .setDivider(divider)
                .setMenuShadow(2f)
                .setOnMenuItemClickListener(listener)
                .setOnBackgroundClickListener(onBackgroundClickListener)
                .build();

        for (String item : filterNames) {
            powerMenu.addItem(new PowerMenuItem(item));
        }

        for (int i = 0; i < filterNames.size(); i++) {
            if (savedName.contains("Viewing")) {
                savedName = savedName.split(" ")[1];
            }
            if (filterNames.get(i).equals(savedName)) {
                selectedPosition = i;
            }
        }

        powerMenu.setBackgroundAlpha(0f);
        powerMenu.setSelectedPosition(selectedPosition);
        return powerMenu;
    }


    /**
     * Menu items come from each genre's title and are matched by that title. It uses the primary
     * colour, turns off the background, and sets no divider, radius or shadow.
     */
    public static PowerMenu buildPopUpForFilters(Context context, PowerMenu powerMenu, List<GenericModels.Genre> filterNames, OnMenuItemClickListener listener, View.OnClickListener onBackgroundClickListener, TextView applied_filter) {
        String savedName = applied_filter.getText().toString();
        int selectedPosition = 0;
        Typeface typeface = ResourcesCompat.getFont(context, R.font.proximanova_regular);
        powerMenu = new PowerMenu.Builder(context)
                .setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                .setTextSize(13)
                .setTextTypeface(typeface)
                .setSelectedTextColor(Color.parseColor(context.getString(R.string.popup_color)))
                .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setShowBackground(false)
                .setOnMenuItemClickListener(listener)
                .setOnBackgroundClickListener(onBackgroundClickListener)
                .build();

        for (GenericModels.Genre item : filterNames) {
            powerMenu.addItem(new PowerMenuItem(item.getTitle()));
        }

        for (int i = 0; i < filterNames.size(); i++) {
            if (savedName.contains("Viewing")) {
                savedName = savedName.split(" ")[1];
            }
            if (savedName.equals(filterNames.get(i).getTitle())) {
                selectedPosition = i;
            }
        }

        powerMenu.setBackgroundAlpha(0f);
        powerMenu.setSelectedPosition(selectedPosition);
        return powerMenu;
    }

    /**
     * Prefers the SIM's two-letter country code and lower-cases it with Locale.US, so the result
     * does not depend on the device locale. The network code is consulted only on non-CDMA phones.
     */
    public static String getCountryBasedOnSimCardOrNetwork(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            String country = tm.getSimCountryIso();
            if (country != null && country.length() == 2) { // SIM country code is available
                return country.toLowerCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                country = tm.getNetworkCountryIso();
                if (country != null && country.length() == 2) { // network country code is available
                    return country.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Returned when neither code has two letters or the telephony lookup throws.
        return "Unknown";
    }

    /**
     * Sizes the buffer from available(), reads once, and decodes the bytes as UTF-8. Returns null
     * when the asset cannot be opened or read.
     */
    public static String getJsonFromAssets(Context context, String fileName) {
        String jsonString;
        try {
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonString = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return jsonString;
    }

    /**
     * Each entry must contain a space, since the part after the first space is compared with
     * country. With ["CA +1", "US +1", "GB +44"], +1 first takes 0, then US replaces it with 1,
     * and +44 gives 2. No match gives -1.
     */
    public static int getCountryCodePosition(ArrayList<String> countryList, String country) {
        int position = -1;

        for (int i = 0; i < countryList.size(); i++) {
            String code = countryList.get(i).split(" ", 2)[1];
            // The lists are sorted, so "CA +1" comes before "US +1": a +1 number is taken as the
            // United States (the phone fields format numbers the US way), any other code as its
            // first entry.
            if (code.equals(country) && (position == -1 || countryList.get(i).startsWith("US "))) {
                position = i;
            }
        }
        return position;
    }

    public static float calculateFileSize(File filepath) {
        // The first division is on longs and drops the sub-kilobyte part: 3,500,000 bytes becomes
        // 3417 KB and then 3.34 MB.
        float file_size = filepath.length() / 1024 / 1024f; //size in mb
        Log.d("Image size:", "Image size MB" + file_size);
        return file_size;
    }

    public static String getFilename() {
        // Creates the Compressed folder under the app's directory on external storage if it is
        // missing. The name comes from the current millisecond, so two calls in the same
        // millisecond return the same path.
        File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + FacebookSdk.getApplicationContext().getPackageName() + "/Files/" + "Compressed");

        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
    }


    /**
     * Maps the switch straight to Iterable: true registers the device for push, false disables
     * push for it.
     */
    public static void UpdateNotificationpref(boolean notificationsEnabled) {
        if (notificationsEnabled) {
            IterableApi.getInstance().registerForPush();
        } else {
            IterableApi.getInstance().disablePush();
        }
    }

    /**
     * Lazily fills the static context from FacebookSdk's application context on first use, then
     * keeps returning the cached value.
     */
    public static Context geInstance() {
        if (context == null) {
            context = FacebookSdk.getApplicationContext();
        }
        return context;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the intent. Pinning the Chrome
     * package opens the link there first.
     */
    public static void openBrowser(Uri uri, Context context) {
        Intent intent1;
        intent1 = new Intent(Intent.ACTION_VIEW, uri);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setPackage("com.android.chrome");
        try {
            context.startActivity(intent1);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent1.setPackage(null);
            // This second start is not guarded, so it throws when no app at all can view the URI.
            context.startActivity(intent1);
        }
    }

}
