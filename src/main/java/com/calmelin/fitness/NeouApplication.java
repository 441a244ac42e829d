/*
 * Starts the third-party SDKs once per process in onCreate, in a fixed order: Firebase, then its
 * config fetch, analytics, Facebook, purchases, Iterable, SendBird, and last the UiUtils setup. It
 * also hands out the offline-playback objects through synchronized lazy getters. The first call to
 * getDownloadManager builds the database provider, the cache and the data source factory it
 * depends on. The cache and the manager share that one database provider. Because every getter
 * locks the application instance, two threads asking at the same time still get one instance of
 * each.
 */
package com.calmelin.fitness;

import android.app.Application;

import com.calmelin.fitness.utils.FirebaseConfig;
import com.calmelin.fitness.utils.UiUtils;
import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.iterable.iterableapi.IterableApi;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import com.sendbird.android.SendBird;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Sets up the SDKs at start and owns the offline parts of the player: the download cache, its
 * database, the download manager and the download notifications, each built on first use.
 */
public class NeouApplication extends Application {

    /**
     * These keys are passed unchanged to the Segment, RevenueCat, Iterable and SendBird setup
     * calls in onCreate.
     */
    private static final String SEGMENT_WRITE_KEY = "SEGMENT_WRITE_KEY";
    private static final String REVENUECAT_API_KEY = "REVENUECAT_API_KEY";
    private static final String ITERABLE_API_KEY = "ITERABLE_API_KEY";
    private static final String SENDBIRD_APP_ID = "SENDBIRD_APP_ID";
    /**
     * Notification channel id given to DownloadNotificationHelper; download notifications built
     * through it belong to this channel.
     */
    private static final String DOWNLOAD_CHANNEL_ID = "download_channel";
    /**
     * Subfolder, under the external or the internal files directory, that holds the SimpleCache of
     * downloaded media.
     */
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    /**
     * Five badge colours; accountColor takes nextInt(5), an index from 0 to 4, when the class is
     * loaded.
     */
    private static final String[] ACCOUNT_COLORS = {"#2CBEDB", "#2B91FF", "#3D5CFA", "#6E55FF", "#A560FF"};

    /**
     * Background of the profile-initial badges, picked once per run so every screen shows the same one.
     */
    public static String accountColor = ACCOUNT_COLORS[new Random().nextInt(ACCOUNT_COLORS.length)];

    /**
     * Each of these stays null until its getter first runs, and each is read and written only
     * inside the synchronized getters.
     */
    private DatabaseProvider databaseProvider;
    private Cache downloadCache;
    private DownloadManager downloadManager;
    private DownloadNotificationHelper downloadNotificationHelper;
    private DataSource.Factory dataSourceFactory;

    public NeouApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Without google-services values the app runs as a local Firebase app; crash reports stay on
        // the device (collection is switched off in the manifest).
        if (FirebaseApp.initializeApp(this) == null) {
            // The second call registers the default app itself, with the package name as
            // application id, so any later Firebase use in this process finds one.
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(getPackageName())
                    .setProjectId("calmelin-fitness")
                    .setApiKey("FIREBASE_API_KEY")
                    .build());
        }
        // Runs after the block above so that a default Firebase app already exists.
        new FirebaseConfig().fetchdata();

        // There is no analytics host here: settings and batches are refused, so events stay queued.
        try {
            Analytics.setSingletonInstance(new Analytics.Builder(this, SEGMENT_WRITE_KEY)
                    .connectionFactory(new ConnectionFactory() {
                        @Override
                        protected HttpURLConnection openConnection(String url) throws IOException {
                            // Every URL the client asks for fails here, so no analytics request
                            // leaves the device.
                            throw new IOException("No analytics host: " + url);
                        }
                    })
                    .build());
        } catch (IllegalStateException e) {
            // Set once per process: a host that creates the application again (as tests do) keeps the first.
        }

        // The SDK's context is this application (UiUtils relies on it). Not fully initialised and
        // without automatic app events, it makes no Graph requests of its own.
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        // Runs after the two flags are set, so the SDK starts with auto-init and automatic event
        // logging already off.
        FacebookSdk.sdkInitialize(this);

        Purchases.configure(new PurchasesConfiguration.Builder(this, REVENUECAT_API_KEY).build());
        IterableApi.initialize(this, ITERABLE_API_KEY);
        SendBird.init(SENDBIRD_APP_ID, this);
        // AppsFlyer is not started: it reports installs to its own host; getAppsFlyerUID works without it.

        UiUtils.id(this);
        UiUtils.setStreamQualityBitrateMap();
    }

    /**
     * One factory, whose user agent is built from the app context and "NeouApplication", is shared
     * by the download manager and any other caller.
     */
    public synchronized DataSource.Factory getDataSourceFactory() {
        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "NeouApplication"));
        }
        return dataSourceFactory;
    }

    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            // getExternalFilesDir returns null when shared storage is unavailable; the internal
            // files directory is used then. The choice is made once, because the cache is kept
            // afterwards.
            File directory = getExternalFilesDir(null);
            if (directory == null) {
                directory = getFilesDir();
            }
            // SimpleCache allows only one instance per folder, so it is built once and reused.
            // NoOpCacheEvictor never evicts, so downloads stay until they are removed.
            downloadCache = new SimpleCache(new File(directory, DOWNLOAD_CONTENT_DIRECTORY),
                    new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return downloadCache;
    }

    public synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            // Six worker threads run the downloads. Getting the database provider and the cache
            // through their getters makes sure the manager works on the same instances the player
            // reads.
            downloadManager = new DownloadManager(this, getDatabaseProvider(), getDownloadCache(),
                    getDataSourceFactory(), Executors.newFixedThreadPool(/* nThreads= */ 6));
        }
        return downloadManager;
    }

    public synchronized DownloadNotificationHelper getDownloadNotificationHelper() {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper = new DownloadNotificationHelper(this, DOWNLOAD_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }

    /**
     * Private; called only from the cache and manager getters so that both share a single
     * database.
     */
    private synchronized DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(this);
        }
        return databaseProvider;
    }
}
