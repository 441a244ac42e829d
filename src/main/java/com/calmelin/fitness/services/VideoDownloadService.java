/*
 * Runs ExoPlayer offline video downloads as a foreground service and mirrors their progress into
 * the app's stored download records. The download manager and notification helper come from the
 * NeouApplication instance. getForegroundNotification runs repeatedly while work is active,
 * writing each running download's percentage into the record kept by UiUtils and broadcasting
 * "download_in_progress". A DownloadManager listener writes state changes (complete, stopped,
 * downloading, failed) into the same records and posts completion and failure notifications. Every
 * download request ID must already have a record in UiUtils.getDownloadedVideosNew, because each
 * path reads that record and dereferences it without a null check.
 */
package com.calmelin.fitness.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.calmelin.fitness.NeouApplication;
import com.calmelin.fitness.R;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.UiUtils;

import java.util.List;

public class VideoDownloadService extends DownloadService {

    /**
     * ID of the job that PlatformScheduler uses to restart downloads when their requirements are
     * met.
     */
    private static final int JOB_ID = 1;
    /**
     * ID of the ongoing progress notification; one-off notifications start at the next ID so they
     * never replace it.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 1;

    /**
     * Used when the system creates the service. It sets the progress notification's ID, the
     * default update interval, the "download_channel" channel and its name, and no channel
     * description.
     */
    public VideoDownloadService() {
        super(FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                "download_channel",
                R.string.exo_download_notification_channel_name,
                /* channelDescriptionResourceId= */ 0);
    }

    /**
     * Alternative for subclasses that supply only a foreground notification ID.
     */
    protected VideoDownloadService(int foregroundNotificationId) {
        super(foregroundNotificationId);
    }

    /**
     * Every call registers a new TerminalStateNotificationHelper on the application's shared
     * manager. That helper's notification IDs start at 2, one above the foreground ID.
     */
    @Override
    protected DownloadManager getDownloadManager() {
        NeouApplication downloadApplication = (NeouApplication) getApplicationContext();
        DownloadManager downloadManager = downloadApplication.getDownloadManager();
        DownloadNotificationHelper downloadNotificationHelper =
                downloadApplication.getDownloadNotificationHelper();
        downloadManager.addListener(
                new VideoDownloadService.TerminalStateNotificationHelper(
                        this, downloadNotificationHelper, FOREGROUND_NOTIFICATION_ID + 1));
        return downloadManager;
    }

    @Override
    protected Scheduler getScheduler() {
        // PlatformScheduler relies on JobScheduler, which is available from API 21; below that no
        // scheduler is returned.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        // Only running or finished downloads with a known percentage update the stored record. A
        // value of -1 means the percentage is not yet known, as for a download that has just
        // started.
        for (Download download : downloads) {
            if ((download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_COMPLETED)
                    && download.getPercentDownloaded() != -1) {
                setProgress(download.request.id, download.getPercentDownloaded());
            }
        }
        // The visible notification is built from the full download list by the shared helper,
        // independently of the record updates above.
        return ((NeouApplication) getApplication())
                .getDownloadNotificationHelper()
                .buildProgressNotification(
                        this,
                        R.drawable.ic_download,
                        null,
                        null,
                        downloads);
    }

    /**
     * Writes one download's percentage into its stored record and marks the record complete only
     * at exactly 100. For example, 42.5 is saved as is, while 100 also sets the complete flag. The
     * broadcast that follows tells in-app receivers that progress changed.
     */
    private void setProgress(String id, float percentDownloaded) {
        VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailsModel = UiUtils.getDownloadedVideosNew().get(id);
        videoDetailsModel.getResult().setPercentageDownloaded(percentDownloaded);
        if (percentDownloaded == 100)
            videoDetailsModel.getResult().setDownloadComplete(true);
        UiUtils.saveDownloadedVideosNew(id, videoDetailsModel);

        getApplicationContext().sendBroadcast(new Intent("download_in_progress"));
    }

    /**
     * Keeps the stored download state in step with the download manager and shows a
     * notification when a download fails.
     */
    private static final class TerminalStateNotificationHelper implements DownloadManager.Listener {

        /**
         * The application context, so the listener does not keep a reference to the service's own
         * context.
         */
        private final Context context;
        private final DownloadNotificationHelper notificationHelper;

        /**
         * ID for the next completion or failure notification. It starts at 2 and is incremented
         * after each post, so these notifications stack instead of replacing one another.
         */
        private int nextNotificationId;


        public TerminalStateNotificationHelper(
                Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = firstNotificationId;
        }

        /**
         * Called by the manager on every state change. Each branch rewrites the stored record's
         * flags so the saved state tells completed, resumable (onResume true), in-progress and
         * failed apart.
         */
        @Override
        public void onDownloadChanged(
                DownloadManager downloadManager, Download download, Exception finalException) {
            Notification notification;
            if (download.state == Download.STATE_COMPLETED) {
                // The notification text is the request's data bytes decoded as UTF-8.
                notification =
                        notificationHelper.buildDownloadCompletedNotification(
                                context,
                                R.drawable.ic_downloaded,
                                /* contentIntent= */ null,
                                Util.fromUtf8Bytes(download.request.data));

                VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailsModel = UiUtils.getDownloadedVideosNew().get(download.request.id);
                videoDetailsModel.getResult().setDownloadComplete(true);
                videoDetailsModel.getResult().setOnResume(false);
                UiUtils.saveDownloadedVideosNew(download.request.id, videoDetailsModel);

                // Posted with a fresh ID, after which "download_video_intent" is broadcast to
                // in-app receivers.
                NotificationUtil.setNotification(context, nextNotificationId++, notification);
                context.sendBroadcast(new Intent("download_video_intent"));
            } else if (download.state == Download.STATE_STOPPED) {
                notification =
                        notificationHelper.buildDownloadCompletedNotification(
                                context,
                                R.drawable.ic_downloaded,
                                /* contentIntent= */ null,
                                Util.fromUtf8Bytes(download.request.data));
                // A stopped download is recorded as resumable: not complete, not failed, with
                // onResume set.
                VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailsModel = UiUtils.getDownloadedVideosNew().get(download.request.id);
                videoDetailsModel.getResult().setDownloadComplete(false);
                videoDetailsModel.getResult().setOnResume(true);
                videoDetailsModel.getResult().setFailed(false);
                UiUtils.saveDownloadedVideosNew(download.request.id, videoDetailsModel);

            } else if (download.state == Download.STATE_DOWNLOADING) {
                // While downloading, only the in-progress flag is set and the resume, complete and
                // failed flags are cleared.
                VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailsModel = UiUtils.getDownloadedVideosNew().get(download.request.id);
                videoDetailsModel.getResult().setDownloadComplete(false);
                videoDetailsModel.getResult().setOnResume(false);
                videoDetailsModel.getResult().setFailed(false);
                videoDetailsModel.getResult().setInProgress(true);
                UiUtils.saveDownloadedVideosNew(download.request.id, videoDetailsModel);
            }
            // Written as a separate if, but download states are exclusive, so at most one branch
            // runs. A failure clears the complete and resume flags, sets failed, and posts a
            // failure notification.
            if (download.state == Download.STATE_FAILED) {
                notification =
                        notificationHelper.buildDownloadFailedNotification(
                                context,
                                R.drawable.ic_close,
                                /* contentIntent= */ null,
                                Util.fromUtf8Bytes(download.request.data));
                VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailsModel = UiUtils.getDownloadedVideosNew().get(download.request.id);
                videoDetailsModel.getResult().setDownloadComplete(false);
                videoDetailsModel.getResult().setOnResume(false);
                videoDetailsModel.getResult().setFailed(true);
                UiUtils.saveDownloadedVideosNew(download.request.id, videoDetailsModel);

                NotificationUtil.setNotification(context, nextNotificationId++, notification);
            }
        }
    }
}
