package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import com.calmelin.fitness.services.VideoDownloadService;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.VideoPlayer;
import com.calmelin.fitness.views.fragments.ConceptLandingFragment;
import com.calmelin.fitness.views.fragments.EmptyFragment;
import com.calmelin.fitness.views.fragments.MyDownloadsFragment;
import com.calmelin.fitness.views.fragments.VideoDetailImageFragment;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Downloads (G1 to G4) and their notifications (P5), as alex (u1). The class media can't be had from
 * its seeded host, so each test serves a few bytes on this machine and points the class's renditions at
 * them in the backend stand-in's store before the class page loads. The download service is started
 * as the system would start it, from the intents the app sends (DownloadService.send...).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DownloadsTest {

    private static final String EMAIL = "alex@example.com";
    private static final int SIZE = 200_000;

    /**
     * The media server on this machine: /full/NAME serves SIZE bytes (from a Range's start), /held/NAME
     * half of them and the rest once the test releases it, /missing/NAME is 404.
     */
    private static HttpServer media;
    private static volatile CountDownLatch held = new CountDownLatch(1);
    private static ServiceController<VideoDownloadService> service;
    private static int startId;

    @Before
    public void setUp() throws Exception {
        AppHost.install();
        validatedNetwork();
        newProcess();
        if (media == null) {
            media = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            media.createContext("/", DownloadsTest::serve);
            // One thread per request: a held answer must not keep the next request waiting.
            media.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "media");
                t.setDaemon(true);
                return t;
            }));
            media.start();
        }
    }

    /**
     * G1, G2, P5 (progress and completion): Download hands the class to the download service, which
     * shows its progress notification; its metadata is stored; PAUSE stops it (stored as paused) and
     * RESUME finishes it, stored as complete with the "Download completed" notification posted.
     */
    @Test
    public void downloadPauseResumeAndCompletedNotification() {
        String url = pointAt("c1", "/held/c1.mp4");
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        VideoDetailImageFragment page = openClass(main, "20 Minute HIIT Blast");
        TextView label = page.getView().findViewById(R.id.download_text);
        assertEquals("DOWNLOAD", label.getText().toString());

        page.getView().findViewById(R.id.download_button).performClick();
        Intent add = nextServiceIntent();
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, add.getAction());
        assertEquals(VideoDownloadService.class.getName(), add.getComponent().getClassName());
        assertEquals("PAUSE", label.getText().toString());
        JsonObject stored = storedDownload("c1");
        assertEquals(url, stored.get("downloadedUrl").getAsString());
        assertEquals("20 Minute HIIT Blast", stored.get("title").getAsString());
        assertFalse(stored.get("isDownloadComplete").getAsBoolean());

        startService(add);
        // P5: the service's progress notification while half the bytes are in.
        AppHost.waitFor(() -> progressNotification() != null && storedDownload("c1").get("isInProgress").getAsBoolean());
        assertEquals("Downloading", progressNotification().extras.getString(Notification.EXTRA_TITLE));

        // G2: pause.
        page.getView().findViewById(R.id.download_button).performClick();
        assertEquals("RESUME", label.getText().toString());
        startService(nextServiceIntent());
        AppHost.waitFor(() -> storedDownload("c1").get("isOnResume").getAsBoolean());
        assertFalse(storedDownload("c1").get("isDownloadComplete").getAsBoolean());

        // G2: resume; the media now answers in full.
        held.countDown();
        page.getView().findViewById(R.id.download_button).performClick();
        assertEquals("PAUSE", label.getText().toString());
        startService(nextServiceIntent());
        AppHost.waitFor(() -> storedDownload("c1").get("isDownloadComplete").getAsBoolean());
        assertFalse(storedDownload("c1").get("isOnResume").getAsBoolean());
        assertEquals(SIZE, cachedBytes(url));
        // P5: the completion notification.
        AppHost.waitFor(() -> posted("Download completed") != null);
    }

    /** G1: another class's download finishing leaves the class page shown offering Download. */
    @Test
    public void anotherClassFinishingLeavesTheShownClassToDownload() {
        pointAt("c1", "/held/c1.mp4");
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        VideoDetailImageFragment first = openClass(main, "20 Minute HIIT Blast");
        first.getView().findViewById(R.id.download_button).performClick();
        startService(nextServiceIntent());
        main.findViewById(R.id.toolbar_container).findViewById(R.id.back_icon).performClick();
        AppHost.waitFor(() -> Steps.shown(main, VideoDetailImageFragment.class) == null);
        VideoDetailImageFragment page = classPage(main, "Core Burner");

        held.countDown();
        AppHost.waitFor(() -> storedDownload("c1").get("isDownloadComplete").getAsBoolean());
        Steps.idle();
        assertEquals("DOWNLOAD", Steps.text(page.getView(), R.id.download_text));
    }

    /** P5 (failure): a class whose media is missing fails, and "Download failed" is posted. */
    @Test
    public void failedDownloadPostsItsNotification() {
        pointAt("c2", "/missing/c2.mp4");
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        VideoDetailImageFragment page = openClass(main, "Core Burner");
        page.getView().findViewById(R.id.download_button).performClick();
        startService(nextServiceIntent());
        // The download manager retries a few times (about 10 s) before it gives up.
        AppHost.waitFor(() -> storedDownload("c2").get("isFailed").getAsBoolean());
        AppHost.waitFor(() -> posted("Download failed") != null);
        assertFalse(storedDownload("c2").get("isDownloadComplete").getAsBoolean());
    }

    /**
     * G3, G4: finished downloads are listed under Downloaded Classes and open the player on the
     * stored copy; a row's Remove deletes that one (listing, stored data and cached media), and Delete
     * All, confirmed, deletes the rest.
     */
    @Test
    public void downloadedClassesPlayRemoveAndDeleteAll() {
        String tabata = pointAt("c3", "/full/c3.mp4");
        String power = pointAt("c4", "/full/c4.mp4");
        MainActivity main = Steps.home(EMAIL, Steps.PASSWORD);
        openBrand(main);
        download(main, "Tabata Sprint", "c3");
        main.findViewById(R.id.toolbar_container).findViewById(R.id.back_icon).performClick();
        AppHost.waitFor(() -> Steps.shown(main, VideoDetailImageFragment.class) == null);
        Steps.waitForFragment(main, ConceptLandingFragment.class);
        download(main, "Power Intervals", "c4");
        assertEquals(SIZE, cachedBytes(tabata));

        openFromAccount(main, "Downloaded Classes");
        MyDownloadsFragment downloads = Steps.waitForFragment(main, MyDownloadsFragment.class);
        AppHost.waitFor(() -> Steps.rowTitles(downloads).containsAll(List.of("Tabata Sprint", "Power Intervals")));
        assertFalse(Steps.rowTitles(downloads).contains("Core Burner"));

        // G3: a row plays the stored copy.
        View row = Steps.classRow(downloads, "Tabata Sprint");
        row.findViewById(R.id.class_row_layout).performClick();
        Intent play = Steps.started(main);
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("IS_VIDEO_DOWNLOADED", false));
        assertEquals(tabata, play.getStringExtra("KEY_VIDEO_URI"));
        assertEquals("c3", play.getStringExtra("KEY_VIDEO_ID"));
        shadowOf(main).getNextStartedActivity();

        // G4: Remove one.
        Steps.swipeLeft(row);
        row.findViewById(R.id.remove_layout).performClick();
        AppHost.waitFor(() -> !Steps.rowTitles(downloads).contains("Tabata Sprint"));
        assertTrue(Steps.rowTitles(downloads).contains("Power Intervals"));
        assertNull(storedDownload("c3"));
        startService(nextServiceIntent());
        AppHost.waitFor(() -> cachedBytes(tabata) == 0);
        assertEquals(SIZE, cachedBytes(power));

        // G4: Delete All, confirmed.
        main.findViewById(R.id.imgv_delete_icon).performClick();
        View dialog = Steps.dialog(main);
        assertNotNull(Steps.find(dialog, "Delete all downloaded classes?"));
        dialog.findViewById(R.id.ok_button).performClick();
        Steps.waitForFragment(main, EmptyFragment.class);
        Steps.waitForText(main, "Classes you download will show up here");
        assertTrue(storedDownloads().isEmpty());
        startService(nextServiceIntent());
        AppHost.waitFor(() -> cachedBytes(power) == 0);
    }

    // ---- steps of this area

    /**
     * Robolectric gives each test a new Application (with its own download manager and cache) while
     * ExoPlayer keeps, in a static map, the download manager its service first used: that manager is
     * released and the map emptied, so that the service runs on this test's application as in a
     * process started anew. The stored downloads, which the prefs helper keeps across tests, are
     * deleted: what an attempt that failed left doesn't reach its rerun.
     */
    private static void newProcess() throws ReflectiveOperationException {
        Field helpers = DownloadService.class.getDeclaredField("downloadManagerHelpers");
        helpers.setAccessible(true);
        Map<?, ?> managers = (Map<?, ?>) helpers.get(null);
        for (Object helper : managers.values()) {
            Field manager = helper.getClass().getDeclaredField("downloadManager");
            manager.setAccessible(true);
            ((DownloadManager) manager.get(helper)).release();
        }
        managers.clear();
        UiUtils.deleteAllDownloadedVideosUpgrade();
        service = null;
        held = new CountDownLatch(1);
    }

    /**
     * The device's network is up and validated, as a phone online reports it (the download manager
     * waits for that; the host's default network reports no capabilities).
     */
    private static void validatedNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Points the class's renditions (all qualities and HLS) at this path of the media server. */
    private static String pointAt(String classId, String path) {
        String url = "http://localhost:" + media.getAddress().getPort() + path;
        synchronized (Steps.backend().store) {
            JsonObject renditions = Steps.backend().store.find("classes", "id", classId).getAsJsonObject("renditions");
            renditions.addProperty("hls", url);
            for (JsonElement v : renditions.getAsJsonArray("videos")) {
                v.getAsJsonObject().addProperty("url", url);
            }
        }
        return url;
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try (OutputStream out = ex.getResponseBody()) {
            if (path.startsWith("/missing/")) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            long from = 0;
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=")) {
                from = Long.parseLong(range.substring(6, range.indexOf('-')));
            }
            byte[] body = new byte[(int) (SIZE - from)];
            for (int i = 0; i < body.length; i++) {
                body[i] = (byte) (from + i);
            }
            ex.getResponseHeaders().set("Content-Type", "video/mp4");
            if (from > 0) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (SIZE - 1) + "/" + SIZE);
            }
            ex.sendResponseHeaders(from > 0 ? 206 : 200, body.length);
            int sent = 0;
            if (path.startsWith("/held/") && held.getCount() > 0) {
                // Half the bytes, then the rest once released, as a slow server would: the test
                // pauses this download meanwhile, and its resumed request is answered in full.
                sent = body.length / 2;
                out.write(body, 0, sent);
                out.flush();
                try {
                    held.await(60, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            out.write(body, sent, body.length - sent);
        } catch (IOException ignored) {
            // the download was paused or removed while this was being served
        }
    }

    /** Browse, Brands, Burn Lab, then that class's page. */
    private static VideoDetailImageFragment openClass(MainActivity main, String title) {
        openBrand(main);
        return classPage(main, title);
    }

    /** From the brand's class list: that class's page. */
    private static VideoDetailImageFragment classPage(MainActivity main, String title) {
        View row = Steps.waitForText(main, title);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        VideoDetailImageFragment page = Steps.waitForFragment(main, VideoDetailImageFragment.class);
        AppHost.waitFor(() -> Steps.find(page.getView(), title) != null
                && page.getView().findViewById(R.id.download_button).isShown());
        return page;
    }

    /** Browse, Brands, Burn Lab's page. */
    private static void openBrand(MainActivity main) {
        main.findViewById(R.id.navigation_browse).performClick();
        Steps.waitForText(main, "Instructors");
        Steps.tap(main, "Brands");
        View card = Steps.waitForText(main, "Burn Lab");
        while (card.getId() != R.id.linearLayout4) {
            card = (View) card.getParent();
        }
        card.performClick();
        Steps.waitForFragment(main, ConceptLandingFragment.class);
    }

    /** From the brand's class list: that class's page, Download, and the service runs it to the end. */
    private static void download(MainActivity main, String title, String classId) {
        VideoDetailImageFragment page = classPage(main, title);
        page.getView().findViewById(R.id.download_button).performClick();
        startService(nextServiceIntent());
        AppHost.waitFor(() -> storedDownload(classId) != null && storedDownload(classId).get("isDownloadComplete").getAsBoolean());
    }

    /** The service intent the app sent last (DownloadService.send...), taken from the queue. */
    private static Intent nextServiceIntent() {
        Intent[] next = new Intent[1];
        AppHost.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        return next[0];
    }

    /**
     * Delivers the intent to the download service as the system does: a service that stopped itself
     * is destroyed, one is created when none runs, then the start command.
     */
    private static void startService(Intent intent) {
        if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
        }
        if (service == null) {
            service = Robolectric.buildService(VideoDownloadService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, ++startId);
    }

    private static Notification progressNotification() {
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        return n != null && n.extras.getInt(Notification.EXTRA_PROGRESS_MAX) == 100 ? n : null;
    }

    /** The posted notification with that title, or null. */
    private static Notification posted(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }

    /**
     * The download metadata the app stored (its prefs "download_prefs"), by class id, read through the
     * app's own reader (its prefs helper keeps the context of the first test's application).
     */
    private static JsonObject storedDownloads() {
        Map<String, ?> stored = UiUtils.getDownloadedVideosNew();
        return stored == null ? new JsonObject() : new Gson().toJsonTree(stored).getAsJsonObject();
    }

    private static JsonObject storedDownload(String classId) {
        JsonObject all = storedDownloads();
        return all.has(classId) ? all.getAsJsonObject(classId).getAsJsonObject("result") : null;
    }

    /** The bytes of that media held in the app's download cache. */
    private static long cachedBytes(String url) {
        Cache cache = ((NeouApplication) RuntimeEnvironment.getApplication()).getDownloadCache();
        return cache.getCachedBytes(url, 0, Long.MAX_VALUE);
    }

    private static void openFromAccount(MainActivity main, String row) {
        main.findViewById(R.id.navigation_more).performClick();
        Steps.tap(main, "MY ACCOUNT");
        Steps.tap(main, row);
    }
}
