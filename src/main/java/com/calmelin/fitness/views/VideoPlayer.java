/*
 * Plays one workout video full screen, either locally with ExoPlayer or handed over to a Cast
 * device, and reports how far the user got. onCreate reads the launch extras through setIntentData
 * and builds both players. The Cast session listener and onResume then choose a player through
 * setCurrentPlayer, and for local play setUpExoPlayer prepares an HLS, progressive or cache-backed
 * source. Once tracks arrive, onTracksChanged starts a one-second timer that drives the countdown,
 * the watched-time counter, the completion threshold and periodic Segment events. For wearable
 * workouts a local Webserver and three broadcast receivers feed score and heart rate into an
 * overlay. finish() is the single exit: it builds the result intent, writes watched time and sends
 * the closing analytics.
 */
package com.calmelin.fitness.views;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.DefaultMediaItemConverter;
import com.google.android.exoplayer2.ext.cast.MediaItemConverter;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.NeouApplication;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ActivityVideoPlayerBinding;
import com.calmelin.fitness.datasource.LoginDataSource;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.services.Webserver;
import com.calmelin.fitness.utils.ActivityModifier;
import com.calmelin.fitness.utils.FirebaseConfig;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.utils.Constants;
import com.calmelin.fitness.viewmodels.CastVideoHistoryViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.fragments.TrackSelectionDialog;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The activity is its own ExoPlayer listener, the streaming-limit callback target and the click
 * listener for both custom dialogs, which okButtonClicked and cancelButtonClicked tell apart
 * through dialogState.
 */
public class VideoPlayer extends AppCompatActivity implements Player.EventListener, LoginDataSource.StreamingListener,
        GenericCustomDialog.GenericDialogClickListener {
    private SimpleExoPlayer player;
    private PlayerView playerView;
    private DefaultTrackSelector trackSelector;
    /**
     * Position in milliseconds. It starts from the SEEK_POSITION extra and is refreshed every
     * timer tick from the local player and every cast progress update. startPlayer seeks to it,
     * and analytics divide it by 1000 to send seconds.
     */
    private long videoSeekPosition;
    private String videoUrl;
    /**
     * Length in minutes: analytics multiply it by 60 to get seconds, the live countdown multiplies
     * it by 60 * 1000, and finish() compares it with the position written as an mm.ss float.
     */
    private int videoDuration;
    /**
     * Completion threshold from VIDEO_THRESHOLD, stored with ':' turned into '.' so that finish()
     * can parse it as a float, for example "25:30" becomes 25.3.
     */
    private String completeDuration;
    private String videoType;
    private boolean isVideoDownloaded;
    private boolean isVideoEnded;
    /**
     * One timer per activity. showTimer schedules it once, guarded by timerFlag, and finish()
     * cancels it, after which a java.util.Timer cannot be scheduled again.
     */
    Timer mytimer = new Timer();
    private String currentDuration;
    /**
     * Set by moveLauncherTaskToFront once it has moved a launcher task, so later finish() calls do
     * not move it again.
     */
    boolean isBack = false;
    /**
     * The active player, either player or castPlayer. setCurrentPlayer reads it as the previous
     * player and replaces it, and setCurrentItem acts on it.
     */
    private Player currentPlayer;
    private MediaQueueItem mediaQueueItem;
    private CastPlayer castPlayer;
    private boolean isCasted;
    private CastSession mCastSession;
    private CastContext mCastContext;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private MediaItemConverter mediaItemConverter;
    private static final int PLAY_VIDEO = 3001;
    private boolean isShowingTrackSelectionDialog;
    TextView exoDuration;
    MediaRouteButton castButton;
    ImageView settings;
    TextView exoPosition;
    ImageView backImage;
    final String TAG = "VIDEO_EVENTS";
    final String TAGVideoURL = "VIDEO_URL_VALUES";
    TextView timer;
    ImageView clockVideo;
    SharePreferenceUtil prefs;
    /**
     * Becomes true the first time showTimer runs, so that onTracksChanged enables settings and
     * starts the timer only once even though it is called for every track change.
     */
    Boolean timerFlag = false;
    Boolean connectedDeviceBackBtn = false;

    private ActivityVideoPlayerBinding binding;

    private String videoUrlMp4;
    private String videoId;
    private String videoTitle;
    private String videoThumbnailUrl;
    private boolean isFitBitConnected;
    private boolean isFromConcept;
    private LoginDataSource dataSource;
    private Webserver server;
    /**
     * Once the server reports the limit, finish() no longer sends the stop-tracking call for this
     * playback.
     */
    private boolean hasReachedStreamingLimit = false;
    private String collection;
    private String collection_id;
    private String personalBest;
    private CastVideoHistoryViewModel castVideoHistoryViewModel;

    private boolean isBuffering;
    private boolean workoutCompleted;
    private String collection_permalink;
    private String concept;
    private String concept_id;
    private ArrayList<String> genre;
    private String videoType_enum;
    private String liveVideoStartTime;
    private String videoUrlForCast;
    /**
     * Percent of the duration that must be exceeded before workoutCompleted is sent. Both the
     * local timer and the cast progress listener check it, and the workoutCompleted flag limits it
     * to once.
     */
    private int percentageThreshold = 70;
    /**
     * A fresh random id for each activity creation, passed into every playback and content event
     * so the events of one viewing can be grouped together.
     */
    private String session_id;
    private boolean minuteCompleted;
    /**
     * Number of ticks between "Video Content Playing" events. The local timer ticks once per
     * second and the cast progress listener is registered at 1000 ms, so each counter fires about
     * every 30 seconds.
     */
    private final int contentPlayingFrequenceSec = 30;
    private int contentPlayingSecLeft = contentPlayingFrequenceSec;
    private int contentCastedPlayingSecLeft = contentPlayingFrequenceSec;
    /**
     * Position in seconds at the last content-playing event or the last processed seek. Seek
     * events send it as "position", the point the seek started from.
     */
    private int last_header_position = 0;
    /**
     * Tick counter for live history writes. A write happens when it is 0 or 10, then it resets to
     * 0 and is incremented, so writes happen on the first playing tick and then every tenth tick,
     * each adding "00:10".
     */
    private int last_live_update_position = 0;
    /**
     * Same scheme as the live counter, but with 60: a "Points Scored" event goes out on the first
     * playing tick and then every sixtieth.
     */
    private int last_point_scored_update_position = 0;
    /**
     * Integer.MIN_VALUE means no video height has been seen yet. The first AVC selection records
     * its height as the baseline for quality-change events.
     */
    private int prevHeight = Integer.MIN_VALUE;
    /**
     * An empty label means no audio track label has been recorded yet, so the first labelled
     * selection becomes the baseline for audio-change events.
     */
    private String prevAudioLabel = "";
    private boolean isTrailer;
    /**
     * Position saved by onStop and onUserLeaveHint. Long.MIN_VALUE means nothing is saved, and
     * startPlayer seeks to a saved value once and then resets it.
     */
    private long pausedState = Long.MIN_VALUE;
    private DIALOG_STATE dialogState;
    /**
     * Points reported by the wearable. The score receiver keeps the larger of the old and new
     * value, while the pause/resume and end receivers overwrite it. The back button and finish()
     * read it.
     */
    private int fitnessScore = 0;
    /**
     * Latest timeStamp extra accepted by onScoreEvent. Score broadcasts with a smaller timestamp
     * are dropped, so readings that arrive out of order cannot overwrite newer ones.
     */
    private long timeStamp = 0;
    /**
     * The two dialogs that share the activity's dialog-click callbacks. dialogState holds the one
     * most recently shown.
     */
    enum DIALOG_STATE {
        FITBIT_END_WORKOUT,
        STREAMING_LIMIT_REACHED
    }

    /**
     * Set when the wearable broadcasts the end of the workout. Once it is true, the back button
     * and the Skip button no longer stop the server or finish, because onEndEvent has already done
     * both.
     */
    private boolean isWorkoutEndedOnFitbit = false;

    /**
     * Only builds the listener object. onResume registers it, onPause removes it unless casting,
     * and the failure, suspend and end callbacks remove it too. onCreate calls this before any
     * onResume, so the field is never null when it is registered.
     */
    public void addSessionListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                // A new session moves playback to the cast player. setCurrentPlayer saves the
                // local position, stops the local player and loads the remote media.
                mCastSession = session;
                setCurrentPlayer(castPlayer);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                // The listener is detached only when the failed session is the one being tracked.
                // Playback then returns to the local player, which rebuilds the ExoPlayer source.
                if (session == mCastSession && mCastSession != null) {
                    mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
                }
                setCurrentPlayer(player);
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionEnded(CastSession session, int error) {
                // Ending the session clears isCasted. The last cast progress in milliseconds
                // becomes whole seconds and then mm:ss, for example 754000 ms becomes 754 s and
                // "12:34". That value goes to the watched total and to the cast history together
                // with the score kept while casting, which is then reset to 0.
                isCasted = false;
                long position = videoSeekPosition / 1000;
                long seconds = position % 60;
                long minutes = (position / 60);

                updateWatchedDuration((int) position);
                String cVideoDuration = String.format("%02d", minutes) + ":" + String.format("%02d", seconds);

                castVideoHistoryViewModel.addCastVideoDuration(videoId, cVideoDuration
                        , collection_id, UiUtils.getFitnessScoreWhileCasting());
                UiUtils.setFitnessScoreWhileCasting(0);
                // Only the tracked session is torn down. A different session ending leaves
                // mCastSession and the listener in place.
                if (session == mCastSession) {
                    RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
                    if (remoteMediaClient != null) {
                        remoteMediaClient.getMediaQueue();
                    }

                    mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
                    mCastSession = null;
                }
                // The local Webserver, started for wearable workouts, is stopped here when a cast
                // session ends, because onDestroy leaves it running while isCasted is true.
                if(server != null && server.isAlive()) {
                    server.stop();
                }
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                // A resumed session is tracked again, so later end or suspend callbacks match it.
                mCastSession = session;
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                if (session == mCastSession && mCastSession != null) {
                    mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
                }
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                if (session == mCastSession && mCastSession != null) {
                    mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
                }
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }
        };
    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        // Window features have to be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        prefs = SharePreferenceUtil.getInstance("ISNEW");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player);
        // The data-binding object is used for the wearable overlay views (heart rate, calories,
        // points) and for the clock and countdown in picture-in-picture mode.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_video_player);
        // Builds whose selected configuration is "mobile" are locked to landscape, and other
        // configurations keep the default orientation.
        if (getString(R.string.selected_configuration).equals("mobile")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        castVideoHistoryViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CastVideoHistoryViewModel.class);
        playerView = new PlayerView(this);
        playerView = findViewById(R.id.exoPlayer);
        findViewById(R.id.clockVideo).bringToFront();
        findViewById(R.id.timerVideo).bringToFront();
        // These controls live inside the PlayerView's controller layout, so they are looked up on
        // playerView rather than on the activity.
        backImage = playerView.findViewById(R.id.video_back);
        settings = playerView.findViewById(R.id.settings_exo);
        exoDuration = playerView.findViewById(R.id.exo_duration);
        exoPosition = playerView.findViewById(R.id.exo_position);
        // Track settings stay disabled until onTracksChanged confirms a playable audio track and
        // starts the timer.
        settings.setEnabled(false);
        timer = findViewById(R.id.timerVideo);
        clockVideo = findViewById(R.id.clockVideo);
        castButton = playerView.findViewById(R.id.video_chrome_cast);
        // Connects the route button to the Cast framework, so picking a device starts a session
        // that addSessionListener's callbacks handle.
        CastButtonFactory.setUpMediaRouteButton(this, castButton);
        mediaItemConverter = new DefaultMediaItemConverter();
        trackSelector = new DefaultTrackSelector(this);
        // Caps the video bitrate at the user's stream quality preference. The settings dialog
        // later edits this same trackSelector.
        trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder(this)
                .setMaxVideoBitrate(UiUtils.getStreamVideoQuality()));
        // Builds a default load control
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(7500, 25000, 2500, 5000).createDefaultLoadControl();
        player = new SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();

        // Both players are created up front, so setCurrentPlayer can switch between them without
        // building new ones.
        mCastContext = CastContext.getSharedInstance(this);
        castPlayer = new CastPlayer(mCastContext);
        // Runs after the controller views are found, because it hides castButton and settings for
        // downloads. It runs before the analytics below, which read the fields it fills.
        setIntentData(getIntent());
        addSessionListener();
        // Picks up a session that is already connected, so onResume moves straight to the cast
        // player.
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        session_id = UUID.randomUUID().toString();
        // Trailers send no analytics. Every other video uses the concept id and name when launched
        // from a concept and the collection ones otherwise, and converts the minute duration to
        // seconds.
        if(!isTrailer) {
            String cId = isFromConcept ? concept_id : collection_id;
            String cName = isFromConcept ? concept : collection;
            SegmentTracking.workoutStarted(getApplicationContext(), cId, cName, collection_permalink,
                    videoId, videoTitle, videoUrl, UiUtils.getFitbitConnectedDecision(), concept, concept_id, isFromConcept);
            Properties props = SegmentTracking.defaultPlaybackProperties(videoType.equals("live"), session_id,
                    videoDuration*60, (int) (videoSeekPosition / 1000), videoId, true, concept_id, concept, cId, cName, isFromConcept);
            Log.d(TAG, "Video Playback Started");
            SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Started"
                    , props);

            Properties p = SegmentTracking.defaultContentProperties(collection, session_id,
                    videoDuration*60, (int) (videoSeekPosition / 1000), videoId, collection_id, concept, concept_id, videoTitle, videoType_enum,
                    genre, videoUrl, isFromConcept);
            Log.d(TAG, "Video Content Started");

            SegmentTracking.videoEvent(getApplicationContext(), "Video Content Started"
                    , p);
        }
        // Generic and downloaded videos hide the clock icon and the countdown text.
        if (!TextUtils.isEmpty(videoType) && videoType.equals("generic")) {
            clockVideo.setVisibility(View.GONE);
            timer.setVisibility(View.GONE);

        } else if (isVideoDownloaded) {
            clockVideo.setVisibility(View.GONE);
            timer.setVisibility(View.GONE);

        }

        // Streaming tracking needs a signed-in user with a token and applies only to streamed
        // videos. The listener is registered so the server can report the stream limit through
        // hasReachedStreamingLimit. Trailers are not reported as playing.
        if(!isVideoDownloaded && LoginRepository.getInstance() != null && LoginRepository.getInstance().getUser() != null
                && LoginRepository.getInstance().getUser().getToken() != null) {
            dataSource = new LoginDataSource();
            dataSource.addStreamingListener(this);
            if (!isTrailer) {
                dataSource.trackPlayingVideo(LoginRepository.getInstance().getUser().getToken(), videoId, null);
            }
        }

    }

    private void setIntentData(Intent getIntentData) {
        if (getIntentData != null) {
            // A missing URL extra leaves the key name itself as a non-null placeholder, so later
            // string calls such as isMp4 and replace do not receive null.
            videoUrl = getIntentData.getStringExtra("KEY_VIDEO_URI") != null ?
                    getIntentData.getStringExtra("KEY_VIDEO_URI") : "KEY_VIDEO_URI";
            videoUrlMp4 = getIntentData.getStringExtra("KEY_VIDEO_URI_MP4") != null ?
                    getIntentData.getStringExtra("KEY_VIDEO_URI_MP4") : "KEY_VIDEO_URI_MP4";
            // Duration in minutes, 0 when absent. SEEK_POSITION below is read as an int of
            // milliseconds and widened to long.
            videoDuration = getIntentData.getIntExtra("VIDEO_DURATION", 0);
            liveVideoStartTime = getIntentData.getStringExtra("live_video_start_time");
            completeDuration = getIntentData.getStringExtra("VIDEO_THRESHOLD");
            isFromConcept = getIntentData.getBooleanExtra("is_from_concept", false);
            videoSeekPosition = getIntentData.getIntExtra("SEEK_POSITION", 0);
            // Turns an "mm:ss" threshold into "mm.ss", for example "20:30" becomes "20.30", so
            // that finish() can compare it with Float.parseFloat.
            if(!TextUtils.isEmpty(completeDuration) && completeDuration.contains(":"))
                completeDuration = completeDuration.replace(':','.');
            isVideoDownloaded = getIntentData.getBooleanExtra("IS_VIDEO_DOWNLOADED", false);
            // Downloaded videos offer neither casting nor track selection.
            if (isVideoDownloaded) {
                castButton.setVisibility(View.GONE);
                settings.setVisibility(View.GONE);
            }
            videoId = getIntentData.getStringExtra("KEY_VIDEO_ID");
            videoType = (getIntentData.getStringExtra("CURRENT_VIDEO_TYPE") != null) ? getIntentData.getStringExtra("CURRENT_VIDEO_TYPE") : videoType;

            // Any type other than "generic" is treated as a workout. videoType_enum goes into
            // analytics and decides whether the wearable features start.
            if(!videoType.equals("generic")) {
                videoType_enum = "workout";
            } else {
                videoType_enum = "generic";
            }
            isFitBitConnected = getIntentData.getBooleanExtra("fitbit_connected", false);
            // Wearable workouts start a local Webserver on Constants.PORT and register three
            // non-exported receivers for "isCompleted", "isPaused" and "score", then show the
            // overlay. If the server constructor throws, the receivers are never registered and
            // the overlay stays hidden, which is why onDestroy guards its unregister calls.
            if (isFitBitConnected && "workout".equals(videoType_enum)) {
                try {
                    server = new Webserver(Constants.PORT,VideoPlayer.this);
                    ContextCompat.registerReceiver(VideoPlayer.this, onEndEvent,
                            new IntentFilter("isCompleted"), ContextCompat.RECEIVER_NOT_EXPORTED);
                    ContextCompat.registerReceiver(VideoPlayer.this, onPauseResumeEvent,
                            new IntentFilter("isPaused"), ContextCompat.RECEIVER_NOT_EXPORTED);
                    ContextCompat.registerReceiver(VideoPlayer.this, onScoreEvent,
                            new IntentFilter("score"), ContextCompat.RECEIVER_NOT_EXPORTED);
                    handleVisibilityOfHBComponents(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            personalBest = getIntentData.getStringExtra("VIDEO_PERSONAL_BEST");
            videoThumbnailUrl = getIntentData.getStringExtra("VIDEO_THUMBNAIL_URL");
            videoTitle = getIntentData.getStringExtra("VIDEO_TITLE");

            collection = getIntentData.getStringExtra("collection");
            // Null collection values become empty strings so that analytics and history calls
            // receive non-null ids and names.
            collection = (collection == null) ? "" : collection;

            collection_id = getIntentData.getStringExtra("collection_id");
            collection_id = (collection_id == null) ? "" : collection_id;

            collection_permalink = getIntentData.getStringExtra("collection_permalink");
            concept = getIntentData.getStringExtra("concept");
            concept_id = getIntentData.getStringExtra("concept_id");
            genre = getIntentData.getStringArrayListExtra("genre");
            // Trailers skip analytics, history, result data and the start-tracking call throughout
            // the class.
            isTrailer = getIntentData.getBooleanExtra("trailer", false);
        }
    }

    /**
     * Shows or hides every heart-rate, calorie and points view together, so the overlay never
     * appears half built.
     */
    private void handleVisibilityOfHBComponents(int value) {
        binding.imgvCal.setVisibility(value);
        binding.imgvHr.setVisibility(value);
        binding.tvCal.setVisibility(value);
        binding.tvHr.setVisibility(value);
        binding.tvPts.setVisibility(value);
        binding.tvLblBpm.setVisibility(value);
        binding.tvLblPts.setVisibility(value);
        binding.tvLblCal.setVisibility(value);
        binding.viewBpm.setVisibility(value);

    }

    /**
     * Switching to the local player only rebuilds the ExoPlayer source. Switching to the cast
     * player carries over the old player's position, stops it and loads the remote media.
     */
    private void setCurrentPlayer(Player currentPlayer) {
        if (currentPlayer == this.player) {
            setUpExoPlayer(isVideoDownloaded);
        } else {
            // Player state management.
            long playbackPositionMs = videoSeekPosition;
            int windowIndex = C.INDEX_UNSET;

            Player previousPlayer = this.currentPlayer;
            if (previousPlayer != null && previousPlayer != currentPlayer) {
                // Save state from the previous player.
                if (previousPlayer.getPlaybackState() != Player.STATE_ENDED) {
                    playbackPositionMs = previousPlayer.getCurrentPosition();
                    previousPlayer.getPlayWhenReady();
                    windowIndex = previousPlayer.getCurrentWindowIndex();
                }
                previousPlayer.stop();
            }

            this.currentPlayer = currentPlayer;

            // Only the cast player needs explicit loading. loadRemoteMedia clamps a negative
            // position to 0.
            if (currentPlayer == castPlayer) {
                loadRemoteMedia(playbackPositionMs);
            }

            // Runs only when state was taken from a previous player, and then re-seeks the new
            // current player to the saved window and position.
            if (windowIndex != C.INDEX_UNSET) {
                setCurrentItem(windowIndex, playbackPositionMs, true);
            }
        }
    }

    /**
     * Returns silently when there is no session or media client. Otherwise it registers a one-shot
     * status callback, loads the MP4 media with autoplay, and adds a progress listener at a 1000
     * ms interval.
     */
    private void loadRemoteMedia(long position) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {

                Log.d(TAG, "Screen Mirror Click");
                if(!isTrailer) {
                    SegmentTracking.screenMirrorClick(VideoPlayer.this, videoTitle, videoId);
                }
                // update db for last casting video

                if(!TextUtils.isEmpty(UiUtils.getPreviousCastedVideoId()) && UiUtils.getPreviousCastedVideoDuration() != Long.MIN_VALUE){
                    long prev_position = UiUtils.getPreviousCastedVideoDuration()/1000;
                    long seconds = prev_position % 60;
                    long minutes = (prev_position / 60);

                    updateWatchedDuration((int) prev_position);
                    String cVideoDuration = String.format("%02d",minutes)+":"+String.format("%02d",seconds);

                    castVideoHistoryViewModel.addCastVideoDuration(UiUtils.getPreviousCastedVideoId(), cVideoDuration, UiUtils.getPreviousCastedCollectionId(), fitnessScore);

                    UiUtils.setPreviousCastedVideoDuration(Long.MIN_VALUE);
                }

                // Marks the current video as the one being cast, so the next cast session can
                // flush its progress as described above.
                UiUtils.setPreviousCastedCollectionId(collection_id);
                UiUtils.setPreviousCastedVideoId(videoId);


                timer.setVisibility(View.GONE);
                clockVideo.setVisibility(View.GONE);


                // The first status update hands control to the expanded cast controls. isCasted is
                // set before finish() so finish() returns RESULT_CODE_CHROMECASTED instead of local completion
                // data. The callback unregisters itself so it runs only once.
                isCasted = true;
                castPlayer.setPlayWhenReady(true);
                Intent intent = new Intent(VideoPlayer.this, ExpandedControlActivity.class);
                intent.putExtra("fitbit_connected", isFitBitConnected);
                VideoPlayer.this.startActivity(intent);
                VideoPlayer.this.finish();
                remoteMediaClient.unregisterCallback(this);
            }

            @Override
            public void onMetadataUpdated() {
                super.onMetadataUpdated();
            }

        });
        // The same clamped position is used as the start time and as buildMediaInfo's first
        // argument. Autoplay starts the video on the receiver as soon as it loads.
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo((position < 0 ? 0 : position), videoThumbnailUrl))
                .setAutoplay(true)
                .setCurrentTime(position < 0 ? 0 : position).build());

        // The second argument sets an update interval of about 1000 ms, which keeps the 30-update
        // content counter close to 30 seconds.
        remoteMediaClient.addProgressListener(new RemoteMediaClient.ProgressListener() {
            @Override
            public void onProgressUpdated(long progressMs, long durationMs) {
                videoSeekPosition = progressMs;

                UiUtils.setPreviousCastedVideoDuration(progressMs);
                // Counts down once per progress update. When it reaches zero it records the header
                // position, sends "Video Content Playing" for non-trailers and goes back to 30.
                contentCastedPlayingSecLeft--;
                if (contentCastedPlayingSecLeft == 0) {
                    VideoPlayer.this.last_header_position = (int) (videoSeekPosition / 1000);
                    String cId = isFromConcept ? concept_id : collection_id;
                    String cName = isFromConcept ? concept : collection;
                    Properties p = SegmentTracking.defaultContentProperties(cName, session_id,
                            videoDuration * 60, (int) (videoSeekPosition / 1000), videoId, cId, concept, concept_id, videoTitle, videoType_enum, genre,
                            videoUrl, isFromConcept);
                    contentCastedPlayingSecLeft = contentPlayingFrequenceSec;
                    Log.d(TAG, "Video Content Playing");
                    p.putValue("position", videoSeekPosition / 1000);
                    if(!isTrailer) {
                        SegmentTracking.videoEvent(getApplicationContext(), "Video Content Playing"
                                , p);
                    }
                }

                // Percent played as a float, for example 1,260,000 of 1,800,000 ms gives 70.0,
                // which does not exceed the threshold of 70, so the event fires on a later update.
                float progress = (((float) videoSeekPosition / castPlayer.getContentDuration()) * 100);
                Log.d("VIDEO_EVENTS", progress + "");
                if (progress > percentageThreshold && !workoutCompleted) {
                    workoutCompleted = true;
                    if(!isTrailer) {
                        String cId = isFromConcept ? concept_id : collection_id;
                        String cName = isFromConcept ? concept : collection;
                        SegmentTracking.workoutCompleted(getApplicationContext(), cId, cName, collection_permalink, videoId, videoTitle,
                                videoUrl, UiUtils.getFitbitConnectedDecision(), concept, concept_id, isFromConcept, genre, videoDuration);
                    }
                }

                // Progress exactly equal to the content duration counts as the end of the video.
                // The watched time and history are written the same way as at session end, and the
                // session listener is removed.
                if (videoSeekPosition == castPlayer.getContentDuration()) {

                    isCasted = false;
                    long position = videoSeekPosition / 1000;
                    long seconds = position % 60;
                    long minutes = (position / 60);

                    updateWatchedDuration((int) position);
                    String cVideoDuration = String.format("%02d",minutes)+":"+String.format("%02d",seconds);


                    castVideoHistoryViewModel.addCastVideoDuration(videoId, cVideoDuration
                            , collection_id, UiUtils.getFitnessScoreWhileCasting());

                    mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);


                }

            }
        }, 1000);
    }

    //<editor-fold desc="Helpers that build media samples for casting">
    private MediaInfo buildMediaInfo(long streamDuration, String thumb) {
        // Builds Cast metadata from the title and thumbnail URL. The media itself is the MP4 URL,
        // because the receiver is given the progressive file rather than the HLS stream.
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, videoTitle);
        if(Uri.parse(thumb) != null)
            movieMetadata.addImage(new WebImage(Uri.parse(thumb)));
        try {
            return new MediaInfo.Builder(videoUrlMp4)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4")
                    .setMetadata(movieMetadata)
                    .setStreamDuration(streamDuration)
                    .build();
        } catch (Exception e) {
            // If building with the given duration throws, the error goes to Crashlytics and the
            // same media is built again with a duration of 0.
            FirebaseCrashlytics.getInstance().recordException(e);
            return new MediaInfo.Builder(videoUrlMp4)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4")
                    .setMetadata(movieMetadata)
                    .setStreamDuration(0)
                    .build();
        }
    }

    /**
     * Starts loading the current item to the current player.
     * <p>
     * If the current player is a {@link CastPlayer} this will load media items on the cast device.
     *
     * @param startIndex  The index of the item to be loaded as current item.
     * @param positionMs  The position within the item to be loaded.
     * @param playWhenReady Whether the player will immediately start playing after the item is
     *                      loaded.
     */
    private void setCurrentItem(int startIndex, long positionMs, boolean playWhenReady) {
        // An empty cast timeline is filled with a queue item built for the current video.
        // Otherwise the current player just seeks and sets play state.
        if (currentPlayer == castPlayer && castPlayer.getCurrentTimeline().isEmpty()) {
            // Loads a single item with repeat off, starting at the given index and position.
            MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{buildMediaQueueItem()};
            castPlayer.loadItems(mediaQueueItems, startIndex, positionMs, Player.REPEAT_MODE_OFF);
        } else {
            currentPlayer.seekTo(startIndex, positionMs);
            currentPlayer.setPlayWhenReady(playWhenReady);
        }
    }
//</editor-fold>

    private void setUpExoPlayer(boolean isDownloaded) {
        // Called from setCurrentPlayer for local playback and again after a fallback to the MP4
        // URL, so each call rebuilds the click handlers and the media source and prepares the
        // player again.
        ActivityModifier.FullScreencall(this);
        // RESULT_OK stays in place only for trailers, because finish() returns before its own
        // setResult for them. Every other path overwrites it with finish()'s result code.
        backImage.setOnClickListener(v -> {
            setResult(RESULT_OK);
            // For wearable workouts playback pauses first. With no points yet, it stops the server
            // and finishes, unless the wearable has already ended the workout. With points, it
            // asks the user to end the workout on the wearable.
            if(isFitBitConnected && "workout".equals(videoType_enum)) {
                player.setPlayWhenReady(false);
                if (fitnessScore <= 0) {
                    if(!isWorkoutEndedOnFitbit) {
                        try {
                            if (server != null && server.isAlive()) {
                                server.stop();
                            }
                        } catch (Exception e) {
                            Log.d("Fitbit ", "Server stopping failed");
                        }
                        VideoPlayer.this.finish();
                    }
                } else {
                    showFitBitDialog();
                }
            } else {
                VideoPlayer.this.finish();
            }
        });

        // Opens the track selection dialog bound to trackSelector, and the dismiss callback clears
        // the showing flag.
        settings.setOnClickListener(view -> TrackSelectionDialog.createForTrackSelector(
                trackSelector, /* onDismissListener= */ dialog -> isShowingTrackSelectionDialog = false)
                .show(VideoPlayer.this.getSupportFragmentManager(), /* tag= */ null));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                VideoPlayer.this, Util.getUserAgent(VideoPlayer.this, "NeouApplication"));
        BaseMediaSource mediaSource;
        // A downloaded video is read as a progressive stream through the app's download cache and
        // its data source factory.
        if (isDownloaded) {
            // Download support related code
            CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(
                    ((NeouApplication) getApplicationContext()).getDownloadCache(),
                    ((NeouApplication) getApplicationContext()).getDataSourceFactory());
            ProgressiveMediaSource.Factory progressiveMediaSourceFactory = new ProgressiveMediaSource.Factory(cacheDataSourceFactory);
            mediaSource = progressiveMediaSourceFactory.createMediaSource(Uri.parse(videoUrl));
        } else {
            // A remote video whose URL ends in ".mp4" plays as a progressive stream, and every
            // other remote video plays as HLS.
            if (isMp4(videoUrl)) {
                ProgressiveMediaSource.Factory progressiveMediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
                mediaSource = progressiveMediaSourceFactory.createMediaSource(Uri.parse(videoUrl));
            } else {
                // When the remote config flag is on, the master playlist is swapped for a fixed
                // rendition, for example ".../master.m3u8" becomes ".../720p.m3u8" on tablets and
                // ".../540p.m3u8" otherwise. A URL without "master.m3u8" is left as it is.
                if (FirebaseConfig.isAndroidStreaming()) {
                    if (UiUtils.isTablet(getApplicationContext())) {
                        videoUrl = videoUrl.replace("master.m3u8", "720p.m3u8");
                    } else {
                        videoUrl = videoUrl.replace("master.m3u8", "540p.m3u8");
                    }
                }
                HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
                mediaSource = hlsMediaSourceFactory.createMediaSource(Uri.parse(videoUrl));
            }
        }
        Log.i(TAGVideoURL, videoUrl);
        // Recording the local player as current stops onResume from calling
        // setCurrentPlayer(player) again.
        currentPlayer = this.player;
        player.prepare(mediaSource);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        player.addListener(this);
        clockVideo.setVisibility(View.VISIBLE);
        timer.setVisibility(View.VISIBLE);

    }

    private boolean isMp4(String videoUrl) {

        // Checks only the last four characters, case-sensitively: "a.mp4" gives true, while
        // "x.m3u8", ".MP4" and any URL shorter than four characters give false.
        if (videoUrl.length() < 4) {
            return false;
        }
        String videoFormat = videoUrl.substring(videoUrl.length() - 4);
        if (videoFormat.equals(".mp4")) {
            return true;
        } else if (videoFormat.equals("m3u8")) {
            return false;
        }
        return false;
    }

    /**
     * Schedules a task every 1000 ms that posts its work to the UI thread, because the player and
     * views are touched from the main thread. The body runs only while the player is playing,
     * except for the position refresh and the "isNew" check.
     */
    public void showTimer() {

        timerFlag = true;
        try {
            Activity activity = this;
            mytimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    VideoPlayer.this.runOnUiThread(() -> {
                        videoSeekPosition = player.getCurrentPosition();
                        // When the "isNew" flag is set, the current position is written to history
                        // as mm:ss and the activity finishes.
                        if (prefs.read("isNew", false)) {
                            long positionSec = (player.getCurrentPosition() / 1000);
                            long seconds = positionSec % 60;
                            long minutes = (positionSec / 60);

                            String cVideoDuration = String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
                            castVideoHistoryViewModel.addCastVideoDuration(videoId, cVideoDuration
                                    , collection_id, UiUtils.getFitnessScoreWhileCasting());
                            finish();
                        }
                        if (player.isPlaying()) {
                            // Remaining milliseconds, for example 1,800,000 − 1,234,000 = 566,000,
                            // which gives 566 s and shows "09:26".
                            long playerDurationLeft = playerView.getPlayer().getDuration() - playerView.getPlayer().getCurrentPosition();
                            // Until the player reports a video format, the tick ends here, so the
                            // countdown, counters and events below do not advance.
                            if (player.getVideoFormat() == null) {
                                return;
                            }

                            // Live videos count down against the wall clock from the scheduled
                            // start instead of using the stream's own duration.
                            playerDurationLeft = (liveVideoStartTime != null) ? getRemainingTimeLiveVideo() : playerDurationLeft;
                            long seconds = (playerDurationLeft / 1000);
                            long minutes = (seconds / 60);
                            seconds = seconds % 60;

                            timer.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));

                            if (videoType.equals("live") && (last_live_update_position == 0 || last_live_update_position == 10)) {
                                castVideoHistoryViewModel.addCastVideoDuration(videoId, "00:10"
                                        , collection_id, fitnessScore);
                                last_live_update_position = 0;
                            }

                            if(isFitBitConnected && (last_point_scored_update_position == 0 || last_point_scored_update_position == 60)) {
                                addPointSegmentEvent();
                                last_point_scored_update_position = 0;
                            }

                            last_point_scored_update_position++;
                            last_live_update_position++;
                            if(!workoutCompleted) {
                                // Integer percent, for example 1,270,000 × 100 / 1,800,000 = 70,
                                // which does not exceed 70. About 71 percent is needed before
                                // workoutCompleted is sent once.
                                int progress = (int) (playerView.getPlayer().getCurrentPosition() * 100 / playerView.getPlayer().getDuration());
                                Log.d("VIDEO_EVENTS", progress + "");
                                if (progress > percentageThreshold) {
                                    workoutCompleted = true;
                                    if(!isTrailer) {
                                        String cId = isFromConcept ? concept_id : collection_id;
                                        String cName = isFromConcept ? concept : collection;
                                        SegmentTracking.workoutCompleted(getApplicationContext(), cId, cName,
                                                collection_permalink, videoId, videoTitle, videoUrl, UiUtils.getFitbitConnectedDecision(), concept, concept_id,
                                                isFromConcept, genre, videoDuration);
                                    }
                                }
                            }

                            // While free watch time remains, each playing second adds 1 to the
                            // stored watched total.
                            if (UiUtils.hasAvailableFreeWatch()) {

                                updateWatchedDuration(1);
                            }


                            // Non-subscribed or signed-out users with no free watch time left
                            // trigger UiUtils.showEventTrigger, and playback pauses when it
                            // returns true.
                            if (!UiUtils.hasAvailableFreeWatch() &&
                                    (LoginRepository.getInstance().getUser() == null || !LoginRepository.getInstance().getUser().isSubscribed())) {
                                if (UiUtils.showEventTrigger(activity, getSupportFragmentManager())) {
                                    pausePlayer();
                                }
                            }

                            // Every 30 playing ticks the position is recorded as the header
                            // position and a "Video Content Playing" event with the position in
                            // seconds is sent for non-trailers.
                            contentPlayingSecLeft--;
                            if (contentPlayingSecLeft <= 0) {
                                VideoPlayer.this.last_header_position = (int) (player.getCurrentPosition() / 1000);
                                String cId = isFromConcept ? concept_id : collection_id;
                                String cName = isFromConcept ? concept : collection;
                                Properties p = SegmentTracking.defaultContentProperties(cName, session_id,
                                        videoDuration*60, (int) (videoSeekPosition / 1000), videoId, cId, concept, concept_id,
                                        videoTitle, videoType_enum, genre, videoUrl, isFromConcept);
                                contentPlayingSecLeft = contentPlayingFrequenceSec;
                                Log.d(TAG, "Video Content Playing");
                                p.putValue("position", player.getCurrentPosition() / 1000);

                                if(!isTrailer) {
                                    SegmentTracking.videoEvent(getApplicationContext(), "Video Content Playing"
                                            , p);
                                }
                            }
                        }
                    });
                }
            }, 0, 1000);
        } catch (Exception e) {
            Log.d(TAG, e + "");
        }
    }

    private long getRemainingTimeLiveVideo() {
        // Current local time in the device zone. The parsed start is moved into the same zone so
        // that the Duration below compares like with like.
        LocalDateTime currentDate = LocalDateTime.now();
        LocalDateTime dtStart;
        try {
            // The start time is expected in a form like "Mon Jan 4 2021 18:30:00 GMT+0000". The
            // pattern consumes "GMT" as a literal and parses the offset after it, and the start is
            // moved into the device's zone, the zone of currentDate.
            dtStart = ZonedDateTime.parse(liveVideoStartTime,
                    DateTimeFormatter.ofPattern("EEE MMM d yyyy HH:mm:ss 'GMT'Z"))
                    .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            // The fallback splits the string on spaces and reads fields by position: month name at
            // 1, day at 2, year at 3, "HH:mm:ss" at 4 and the zone text such as "GMT+0530" at 5.
            // The month number comes from UiUtils.
            List<String> inputList = Arrays.asList(liveVideoStartTime.split(" "));

            LocalDate ld = new LocalDate(Integer.parseInt(inputList.get(3)), UiUtils.getMonthIndex(inputList.get(1), 1),
                    Integer.parseInt(inputList.get(2)));

            List<String> timeList = Arrays.asList(inputList.get(4).split(":"));

            LocalTime localTime = new LocalTime(Integer.parseInt(timeList.get(0)), Integer.parseInt(timeList.get(1)),
                    Integer.parseInt(timeList.get(2)));

            List<String> timeZoneList = null;

            boolean isMinus = false;
            // The zone text is split on its sign, for example "GMT+0530" gives "0530", which is
            // read as hours "05" and minutes "30".
            if (inputList.get(5).contains("-")) {
                isMinus = true;
                timeZoneList = Arrays.asList(inputList.get(5).split("-"));
            } else if (inputList.get(5).contains("+")) {
                timeZoneList = Arrays.asList(inputList.get(5).split("\\+"));

            }

            dtStart = LocalDateTime.of(ld.getYear(), ld.getMonthOfYear(), ld.getDayOfMonth(), localTime.getHourOfDay(), localTime.getMinuteOfHour(), localTime.getSecondOfMinute());

            // The offset is reversed to reach GMT: 18:30 at +0530 becomes 13:00, and an offset
            // with a minus sign is added instead of subtracted. Zone text with neither sign leaves
            // the time as parsed.
            if (timeZoneList != null)
                if (isMinus) {
                    dtStart = dtStart.plusHours(Integer.parseInt(timeZoneList.get(1).substring(0, 2)));
                    dtStart = dtStart.plusMinutes(Integer.parseInt(timeZoneList.get(1).substring(2, timeZoneList.get(1).length())));

                } else {
                    dtStart = dtStart.minusHours(Integer.parseInt(timeZoneList.get(1).substring(0, 2)));
                    dtStart = dtStart.minusMinutes(Integer.parseInt(timeZoneList.get(1).substring(2, timeZoneList.get(1).length())));

                }
            // dtStart is now in GMT; it is moved into the device's zone, the zone of currentDate.
            dtStart = dtStart.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        }

        // Remaining time is the class length minus the time elapsed since the start, for example a
        // 45-minute class that started 40 minutes ago gives 2,700,000 − 2,400,000 = 300,000 ms,
        // shown as "05:00". The result is clamped at 0, and a session that has overrun by a minute
        // or more finishes the activity.
        Duration duration = Duration.between(dtStart, currentDate);
        long diff = duration.toMillis();

        long remainingTest = (videoDuration * 60 * 1000) - diff;

        // Finish player if time exceed by one minute
        if(remainingTest <= -60000L) {
            finish();
        }

        return Math.max(0, remainingTest);
    }

    private void pausePlayer() {
        player.setPlayWhenReady(false);
    }

    private void startPlayer() {
        // A position saved by onStop or onUserLeaveHint wins and is used only once. Otherwise the
        // last known position is used when it is not zero.
        if(pausedState != Long.MIN_VALUE) {
            player.seekTo(pausedState);
            pausedState = Long.MIN_VALUE;
        } else if (videoSeekPosition != 0) {
            player.seekTo(videoSeekPosition);
        }

        player.getPlaybackState();
        // The controller's "mm:ss" texts are compared as floats. If the shown position has passed
        // the shown duration, for example 30.05 against 30.0, the position text is set to the
        // duration text.
        if (!TextUtils.isEmpty(exoPosition.getText().toString()) && !TextUtils.isEmpty(exoDuration.getText().toString())) {
            if (Float.parseFloat(exoDuration.getText().toString().replace(':', '.')) < Float.parseFloat(exoPosition.getText().toString().replace(':', '.'))) {
                exoPosition.setText(exoDuration.getText().toString());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A player that hands over to the cast controls keeps its listener: the session's end
        // writes the history entry and stops the local server.
        if (!isCasted)
            mCastContext.getSessionManager().removeSessionManagerListener(
                    mSessionManagerListener, CastSession.class);
    }

    @Override
    protected void onResume() {
        // The session listener is added on every resume because onPause removes it. A connected
        // session moves playback to the cast player, and otherwise the local player is rebuilt
        // when it is not current. startPlayer then runs once more in every case, and since the
        // saved pause position is already used up, that call seeks to videoSeekPosition when it is
        // not zero.
        super.onResume();
        mCastContext.getSessionManager().addSessionManagerListener(
                mSessionManagerListener, CastSession.class);
        if (mCastSession != null && mCastSession.isConnected()) {
            setCurrentPlayer(castPlayer);
            startPlayer();
        } else if (currentPlayer != player) {
            setCurrentPlayer(player);
            startPlayer();
        }


        startPlayer();

        // Records a Segment screen view for the player screen each time it comes to the
        // foreground.
        Analytics.with(getApplicationContext()).screen("Neou.Player");
    }

    @Override
    protected void onStop() {
        // Clears the stored picture-in-picture flag, since the activity is leaving the screen.
        PipSharedPreferences(false);
        if (player != null) {
            pausedState = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
        // Leaving the screen ends the activity, unless it is already finishing. The position is
        // saved first, because finish() reads it for the result and history.
        if (!isFinishing()) finish();
        super.onStop();
    }

    /**
     * finish() is reached from onStop (unless already finishing), from playback end, from dialogs
     * and from the wearable end broadcast, so it builds the result and sends closing analytics
     * from whatever state the player is in.
     */
    @Override
    public void finish() {
        // Stops the tick task, so the countdown and periodic events end before the result is
        // built.
        mytimer.cancel();
        if (!isCasted) {
            // Tells the server that this stream stopped (third argument true), except for
            // downloads, after the streaming limit was reached, or without a signed-in token.
            if(!isVideoDownloaded && !hasReachedStreamingLimit && dataSource != null && LoginRepository.getInstance() != null
                    && LoginRepository.getInstance().getUser() != null && LoginRepository.getInstance().getUser().getToken() != null) {
                dataSource.trackPlayingVideo(LoginRepository.getInstance().getUser().getToken(), videoId, true);
            }
            if(isTrailer) {
                super.finish();
                return;
            }
            // For example a position of 754,321 ms gives 754 s and "12:34", and a duration of
            // 1,800,000 ms gives 30 minutes and "30".
            long position = player.getCurrentPosition();
            long totalSeconds = position / 1000;
            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60);
            long duration = player.getDuration();
            long d_minutes = duration / 1000 / 60;


            updateWatchedDuration((int) totalSeconds);
            String currentDuration = String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
            String completedDuration = String.format("%02d", d_minutes);

            Intent intent = new Intent();
            // A partially watched video's result carries the position in ms.
            int resultCode = Constants.RESULT_OK_VIDEO_COMPLETED;
            if (isVideoDownloaded) {
                resultCode = Constants.RESULT_OK_PLAY_FROM_DOWNLOADS;
            } else {
                // A streamed video counts as completed if playback ended, if the position as an
                // mm.ss float reaches the minute duration, or if it reaches the threshold. For
                // example, 12.34 against 30 minutes and a threshold of 25.3 is pending, and the
                // result then carries the position in milliseconds.
                if (isVideoEnded || videoDuration <= Float.parseFloat(currentDuration.replace(':', '.')) || Float.parseFloat(currentDuration.replace(':', '.')) >= Float.parseFloat(completeDuration)) {
                    resultCode = Constants.RESULT_OK_VIDEO_COMPLETED;
                } else {
                    intent.putExtra("VIDEO_DURATION_AFTER_PLAYING", position);
                    resultCode = Constants.RESULT_OK_VIDEO_PENDING;
                }
            }
            String cId = isFromConcept ? concept_id : collection_id;
            String cName = isFromConcept ? concept : collection;

            // "Video Content Completed" is sent only when playback actually ended, not when the
            // user left early.
            if(isVideoEnded) {
                Properties p = SegmentTracking.defaultContentProperties(cName, session_id,
                        videoDuration*60, (int) (videoSeekPosition / 1000), videoId, cId, concept, concept_id,
                        videoTitle, videoType_enum, genre, videoUrl, isFromConcept);
                p.putValue("position", player.getCurrentPosition() / 1000);
                Log.d(TAG, "Video Content Completed");
                if(!isTrailer) {
                    SegmentTracking.videoEvent(getApplicationContext(), "Video Content Completed"
                            , p);
                }
            }

            // Marking the video as ended stops any later READY state with playback off from
            // sending a "Video Playback Paused" event.
            isVideoEnded = true;
            Log.d("TestingcurrentDuration", completedDuration);
            intent.putExtra("KEY_VIDEO_ID", videoId);
            intent.putExtra("VIDEO_DURATION_CURRENT", currentDuration);
            intent.putExtra("VIDEO_DURATION_MARK_AS_COMPELETED", completedDuration);
            intent.putExtra("leaderBoardScore", fitnessScore);
            setResult(resultCode, intent);

            // The closing playback event includes bitrate, frame rate and height when a video
            // format is known, plus the final position in seconds.
            Properties p = SegmentTracking.defaultPlaybackProperties(videoType.equals("live"), session_id,
                    videoDuration*60, (int) (videoSeekPosition / 1000), videoId, false, concept_id, concept, cId, cName, isFromConcept);
            if(player.getVideoFormat() != null) {
                p.putValue("bitrate", player.getVideoFormat().bitrate).putValue("framerate", (int) player.getVideoFormat().frameRate)
                        .putValue("quality", String.valueOf(player.getVideoFormat().height));
            }
            Log.d(TAG, "Video Playback Completed");
            p.putValue("position", player.getCurrentPosition() / 1000);
            if(!isTrailer) {
                SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Completed"
                        , p);
            }

        } else {
            // A cast handover returns only the cast result code, and the expanded controls take
            // over the reporting.
            setResult(Constants.RESULT_CODE_CHROMECASTED, new Intent());
        }
        // On API 21 and above, the first finish() brings the app's launcher task to the front, and
        // isBack stops later calls from doing it again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isBack) {
            moveLauncherTaskToFront(this);
        }

        super.finish();
    }

    /**
     * A personal best counts as beaten when the stored best, parsed as an int, is below the
     * current score, for example "120" against 135. The event carries the score, that flag and the
     * position in seconds.
     */
    private void addPointSegmentEvent() {
        String cId = isFromConcept ? concept_id : collection_id;
        String cName = isFromConcept ? concept : collection;
        Properties props = SegmentTracking.scoreEventProperties(cId, cName, collection_permalink, videoId, videoTitle, videoUrl, (!TextUtils.isEmpty(personalBest) && (Integer.parseInt(personalBest) < fitnessScore)), fitnessScore);
        props.putValue("position", player.getCurrentPosition() / 1000);
        props.putValue("is_personal_best", (!TextUtils.isEmpty(personalBest) && (Integer.parseInt(personalBest) < fitnessScore)));
        props.putValue("points", fitnessScore);
        Log.d(TAG, "Points Scored");
        if(!isTrailer) {
            SegmentTracking.videoEvent(getApplicationContext(), "Points Scored"
                    , props);
        }
    }

    /**
     * Adds the given seconds to a running total in shared preferences. Timer ticks pass 1, while
     * finish() and the cast paths pass a whole session's seconds.
     */
    private void updateWatchedDuration(int seconds) {

        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(getString(R.string.watchedTotal_info));
        int totalDuration_previous = prefs.read(getString(R.string.watchedTotal), 0);
        int currentUpdatedDuration = totalDuration_previous + seconds;
        prefs.write(getString(R.string.watchedTotal), currentUpdatedDuration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        // The receivers and the local server exist only for wearable workouts. Unregistering is
        // guarded because server startup may have failed before registration. While casting, the
        // server keeps posting to the cast controls until the session ends.
        if (isFitBitConnected && "workout".equals(videoType_enum)) {
            if (!isCasted && server != null && server.isAlive()) {
                server.stop();
            }
            try {
                unregisterReceiver(onPauseResumeEvent);
                unregisterReceiver(onEndEvent);
                unregisterReceiver(onScoreEvent);
            } catch (IllegalArgumentException ex) {
                Log.d("TAG", "Receiver not registered to unregister");
            }
        }
    }

    /**
     * Builds a {@link MediaQueueItem} for the current video URL.
     */
    private MediaQueueItem buildMediaQueueItem() {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        // Builds an HLS queue item from the current URL with empty metadata. setCurrentItem uses
        // it only when the cast timeline is empty.
        MediaInfo mediaInfo = new MediaInfo.Builder(Uri.parse(videoUrl).toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(MimeTypes.APPLICATION_M3U8)
                .setMetadata(movieMetadata)
                .build();
        // This also stores the item in mediaQueueItem.
        return mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).build();
    }

    /**
     * Runs on every track change. It sends quality and audio-change events, checks that some track
     * carries audio, and then either falls back to MP4 or enables settings and starts the timer.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        boolean isAudioExists = false;
        int newHeight = 0;
        String newAudioLabel = "";
        try {
            for (int i = 0; i < trackSelections.length; i++) {
                // Reads the first format of the selection at index 0. The first AVC height becomes
                // the baseline and later ones are candidates for a change event. Any exception
                // during this inspection is only logged.
                if( trackSelections.get(0) != null &&  trackSelections.get(0).getFormat(0) != null && "video/avc".equals( trackSelections.get(0).getFormat(0).sampleMimeType)) {
                    if(prevHeight == Integer.MIN_VALUE)
                        prevHeight = trackSelections.get(0).getFormat(0).height;
                    else
                        newHeight = trackSelections.get(0).getFormat(0).height;
                }
                // Does the same for the selection at index 1, using its format label as the
                // audio-track name.
                if(trackSelections.get(1) != null && trackSelections.get(1).getFormat(0).label != null) {
                    if(prevAudioLabel.equals("")) {
                        prevAudioLabel = trackSelections.get(1).getFormat(0).label;
                    } else {
                        newAudioLabel = trackSelections.get(1).getFormat(0).label;
                    }
                }
            }
            // A height change such as 540 to 720 sends a videoQuality event from "540" to "720"
            // and moves the baseline to 720.
            if(newHeight != 0 && prevHeight != newHeight) {
                SegmentTracking.videoSettingsChange(this, "videoQuality", prevHeight+"", newHeight+"");
                prevHeight = newHeight;
            }
            if(!newAudioLabel.equals("") && !prevAudioLabel.equals(newAudioLabel)) {
                SegmentTracking.audioSettingsChange(this, "audioTrack", prevAudioLabel+"", newAudioLabel+"");
                prevAudioLabel = newAudioLabel;
            }
        } catch (Exception e) {
            Log.d(VideoPlayer.class.getSimpleName(), "Could not send Segment event for video setting changed : "+e.getLocalizedMessage());
        }
        // Scans every format in every track group, and one audio MIME type anywhere is enough.
        if (trackGroups != null && !trackGroups.isEmpty()) {
            for (int groupNo = 0; trackGroups.length > groupNo; groupNo++) {
                for (int trackNo = 0; trackGroups.get(groupNo).length > trackNo; trackNo++) {
                    String mimeType = trackGroups.get(groupNo).getFormat(trackNo).sampleMimeType;
                    if (mimeType != null && mimeType.contains("audio")) {
                        isAudioExists = true;
                    }
                }
            }
        }
        // An HLS stream with no audio is switched to the MP4 URL, an interruption event is sent,
        // and the player is rebuilt and restarted. Because the new URL passes isMp4, the next
        // track change does not switch again.
        if (!isAudioExists && !isMp4(videoUrl)) {
            videoUrl = videoUrlMp4;
            String cId = isFromConcept ? concept_id : collection_id;
            String cName = isFromConcept ? concept : collection;
            Properties p = SegmentTracking.defaultPlaybackProperties(videoType.equals("live"), session_id,
                    videoDuration*60, (int) (videoSeekPosition / 1000), videoId, false, concept_id, concept, cId, cName, isFromConcept);
            if(player.getVideoFormat() != null) {
                p.putValue("bitrate", player.getVideoFormat().bitrate)
                        .putValue("framerate", (int) player.getVideoFormat().frameRate)
                        .putValue("quality", String.valueOf(player.getVideoFormat().height));
            }
            p.putValue("method", "unable to extract audio").putValue("position", player.getCurrentPosition() / 1000);
            Log.d(TAG, "Video Playback Interrupted");
            if(!isTrailer) {
                SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Interrupted"
                        , p);
            }
            setUpExoPlayer(isVideoDownloaded);
            startPlayer();

        } else {
            // The first track change that finds audio, or any track change on an MP4 source,
            // enables settings and starts the timer, and timerFlag stops it from starting twice.
            if (!timerFlag) {
                settings.setEnabled(true);
                showTimer();
            }
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Only user seeks count. "position" is the pre-seek header position and "seek_position" is
        // the target in seconds.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            String cId = isFromConcept ? concept_id : collection_id;
            String cName = isFromConcept ? concept : collection;
            Properties p = SegmentTracking.defaultPlaybackProperties(videoType.equals("live"), session_id,
                    videoDuration*60, (int) (videoSeekPosition / 1000), videoId, false, concept_id, concept, cId, cName, isFromConcept);
            if(player.getVideoFormat() != null) {
                p.putValue("position", last_header_position).putValue("bitrate", player.getVideoFormat().bitrate)
                        .putValue("framerate", (int) player.getVideoFormat().frameRate)
                        .putValue("quality", String.valueOf(player.getVideoFormat().height));
            }
            p.putValue("seek_position", player.getCurrentPosition() / 1000);
            Log.d(TAG, "Video Playback Seek Started");
            if(!isTrailer) {
                SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Seek Started"
                        , p);
            }
        }

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String cId = isFromConcept ? concept_id : collection_id;
        String cName = isFromConcept ? concept : collection;
        // Common properties are built for every state change, with format details only once a
        // video format is known.
        Properties p = SegmentTracking.defaultPlaybackProperties(videoType.equals("live"), session_id,
                videoDuration*60, (int) (videoSeekPosition / 1000), videoId, false, concept_id, concept, cId, cName, isFromConcept);
        if(player.getVideoFormat() != null) {
            p.putValue("bitrate", player.getVideoFormat().bitrate)
                    .putValue("framerate", (int) player.getVideoFormat().frameRate)
                    .putValue("quality", String.valueOf(player.getVideoFormat().height));
        }
        p.putValue("position", player.getCurrentPosition() / 1000);
        switch (playbackState) {
            case Player.STATE_READY:
                    // "Buffer Completed" is sent only after a buffering state was seen, and the
                    // flag is then cleared.
                    if (isBuffering) {
                        isBuffering = false;
                        Log.d(TAG, "Video Playback Buffer Completed");
                        if(!isTrailer) {
                            SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Buffer Completed"
                                    , p);
                        }
                    }
                    // A READY state with playback on is reported as resumed, and with playback off
                    // as paused, unless the video has already ended.
                    if (playWhenReady) {
                        Log.d(TAG, "Video Playback Resumed");
                        if(!isTrailer) {
                            SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Resumed"
                                    , p);
                        }
                    } else if (!isVideoEnded)  {
                        Log.d(TAG, "Video Playback Paused");
                        if(!isTrailer) {
                            SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Paused"
                                    , p);
                        }
                    }
                break;
            case Player.STATE_BUFFERING:
                Log.d(TAG, "Video Playback Buffer Started");
                if(!isTrailer) {
                    SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Buffer Started"
                            , p);
                }
                isBuffering = true;
                break;
            // At the end, wearable workouts ask the user to end the workout on the wearable
            // instead of finishing straight away, so the points can still arrive through
            // onEndEvent.
            case Player.STATE_ENDED:
                isVideoEnded = true;
                currentDuration = videoDuration + ":00";
                if(isFitBitConnected && "workout".equals(videoType_enum)) {
                    showFitBitDialog();
                } else {
                    finish();
                }

        }
    }

    private void showFitBitDialog() {
        // Any existing "dialog" fragment is replaced. The dialog cannot be dismissed, and its Ok
        // and Skip buttons reach okButtonClicked and cancelButtonClicked through dialogState.
        dialogState = DIALOG_STATE.FITBIT_END_WORKOUT;
        GenericCustomDialog customDialog = new GenericCustomDialog.Builder(this)
                .setTitle("End Workout on Fitbit")
                .setBody("To save the points for this workout accurately, tap \"END\" in the Stridewell app on your Fitbit")
                .setOkButtonText("Ok")
                .setCancelButtonText("Skip")
                .hideCancelButton(false).setDismissible(false).build();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialog.show(ft, "dialog");

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        String error_string = error.getCause().getMessage();
        if (error_string == null) {
            error_string = "unknown";
        }
        // A 403 or FileNotFound message from the cause switches to the MP4 URL and rebuilds the
        // player. Other errors only show a snackbar, and both paths send an interruption event
        // whose "method" is the message.
        if (error.getCause() != null && error.getCause().getMessage() != null && (error.getCause().getMessage().contains("403") || error.getCause().getMessage().contains("FileNotFound"))) {
            videoUrl = videoUrlMp4;
            setUpExoPlayer(isVideoDownloaded);
            startPlayer();
        } else {
            Snackbar.make(playerView, error.getMessage(), Snackbar.LENGTH_LONG).show();
        }
        String cId = isFromConcept ? concept_id : collection_id;
        String cName = isFromConcept ? concept : collection;
        Properties p = SegmentTracking.defaultPlaybackProperties(videoType.equals("live"), session_id,
                videoDuration*60, (int) (videoSeekPosition / 1000), videoId, false, concept_id, concept, cId, cName, isFromConcept);
        if(player.getVideoFormat() != null) {
            p.putValue("position", player.getCurrentPosition() / 1000).putValue("bitrate", player.getVideoFormat().bitrate).putValue("framerate", (int) player.getVideoFormat().frameRate)
                    .putValue("quality", String.valueOf(player.getVideoFormat().height));
        }
        p.putValue("method", error_string);
        Log.d(TAG, "Video Playback Interrupted");
        if(!isTrailer) {
            SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Interrupted"
                    , p);
        }
    }

    @Override
    public void onSeekProcessed() {
        // Sends "Seek Completed" from the old header position to the new position, then moves the
        // header to the new position so the next seek event starts from there.
        String cId = isFromConcept ? concept_id : collection_id;
        String cName = isFromConcept ? concept : collection;
        Properties p = SegmentTracking.defaultPlaybackProperties(videoType.equals("live"), session_id,
                videoDuration*60, (int) (videoSeekPosition / 1000), videoId, false, concept_id, concept, cId, cName, isFromConcept);
        if(player.getVideoFormat() != null) {
            p.putValue("position", last_header_position).putValue("bitrate", player.getVideoFormat().bitrate)
                    .putValue("framerate", (int) player.getVideoFormat().frameRate)
                    .putValue("quality", String.valueOf(player.getVideoFormat().height));
        }
        p.putValue("seek_position", player.getCurrentPosition()/1000);
        Log.d(TAG, "Video Playback Seek Completed");
        if (!isTrailer) {
            SegmentTracking.videoEvent(getApplicationContext(), "Video Playback Seek Completed"
                    , p);
        }
        last_header_position = (int) (player.getCurrentPosition() / 1000);
    }


    @Override
    public void hasReachedStreamingLimit(boolean hasReachedLimit) {
        // Pauses playback and shows an Ok-only dialog. The dialog is skipped if the fragment
        // manager is already destroyed. The flag stops finish() from sending the stop-tracking
        // call.
        if(hasReachedLimit) {
            hasReachedStreamingLimit = true;
            pausePlayer();
            GenericCustomDialog customDialog = new GenericCustomDialog.Builder(this)
                    .setTitle("Streaming Limit Reached")
                    .setBody("Your account is actively streaming on two other devices. Stop streaming on the other device before trying again.")
                    .setOkButtonText("Ok")
                    .setCancelButtonText("Cancel")
                    .hideCancelButton(true).setDismissible(false).build();
            if (!getSupportFragmentManager().isDestroyed()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                dialogState = DIALOG_STATE.STREAMING_LIMIT_REACHED;
                customDialog.show(ft, "dialog");
            }
        }
    }

    @Override
    public void okButtonClicked() {
        // For the streaming-limit dialog, Ok leaves the player. For the wearable dialog it only
        // reminds the user, with a toast, to end the workout on the wearable, while that has not
        // happened yet.
        if(dialogState.equals(DIALOG_STATE.STREAMING_LIMIT_REACHED)) {
            VideoPlayer.this.finish();
        } else {
            if(!isWorkoutEndedOnFitbit) {
                Toast.makeText(this, "End the Workout on Fitbit, you will end the workout automatically", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void cancelButtonClicked() {
        // Skip on the wearable dialog stops the server and leaves without waiting for the final
        // score from the wearable.
        if(dialogState.equals(DIALOG_STATE.STREAMING_LIMIT_REACHED)) {
            VideoPlayer.this.finish();
        } else {
            if(!isWorkoutEndedOnFitbit) {
                try {
                    if (server != null && server.isAlive()) {
                        server.stop();
                    }
                } catch (Exception e) {
                    Log.d("Fitbit ", "Server stopping failed");
                }
                VideoPlayer.this.finish();
            }
        }
    }

    @Override
    public void onUserLeaveHint() {
        /* Enter picture-in-picture mode when the API level is 24 or higher
           and the device supports it */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode();
        } else {
            if (player != null) {
                pausedState = player.getCurrentPosition();
                player.setPlayWhenReady(false);
            }
        }
    }
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Picture-in-picture hides the controller, clock and countdown and stores the flag, and
        // leaving it restores them.
        if(isInPictureInPictureMode) {
            playerView.hideController();
            binding.clockVideo.setVisibility(View.INVISIBLE);
            binding.timerVideo.setVisibility(View.INVISIBLE);
            PipSharedPreferences(true);
        } else {
            playerView.showController();
            binding.clockVideo.setVisibility(View.VISIBLE);
            binding.timerVideo.setVisibility(View.VISIBLE);
            PipSharedPreferences(false);
        }
    }

    public void moveLauncherTaskToFront(Context context) {
        // Finds the first app task whose base intent has the LAUNCHER category, brings it to the
        // front and sets isBack.
        ActivityManager mngr = (ActivityManager) context.getSystemService( ACTIVITY_SERVICE );
        List<ActivityManager.AppTask> tasks = mngr.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            Set<String> set = task.getTaskInfo().baseIntent.getCategories();
            if (set != null && set.contains(Intent.CATEGORY_LAUNCHER)) {
                isBack = true;
                task.moveToFront();
                break;
            }
        }
    }
    public void PipSharedPreferences(boolean ispip){
        // Stores the picture-in-picture state under "isPip" in the "ISPIP" preferences.
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance("ISPIP");
        prefs.write("isPip", ispip);
    }

    /**
     * Pause and resume from the wearable. The isPaused extra drives playWhenReady, and the score
     * extra overwrites fitnessScore, defaulting to 0.
     */
    private BroadcastReceiver onPauseResumeEvent = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
          if(player != null && intent != null) {
              boolean isPaused = intent.getBooleanExtra("isPaused", false);
              player.setPlayWhenReady(!isPaused);
              fitnessScore = intent.getIntExtra("score", 0);
          }
      }
    };

    /**
     * Live readings from the wearable: score, heart-rate samples and calories. Older timestamps
     * are dropped, while broadcasts without a timeStamp are always processed, and a timestamp
     * equal to the last one is accepted.
     */
    private BroadcastReceiver onScoreEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null) {
                if(intent.hasExtra("timeStamp")) {
                    if(timeStamp > intent.getLongExtra("timeStamp", 0)) {
                        return;
                    }
                    timeStamp = intent.getLongExtra("timeStamp", 0);
                }
                if(intent.hasExtra("score")) {
                    // This receiver never lowers the score, since it keeps the larger of the two
                    // values.
                    fitnessScore = Math.max(intent.getIntExtra("score", 0), fitnessScore);
                    binding.tvPts.setText(""+fitnessScore);
                }
                if(intent.hasExtra("hRate")) {
                    String hRate = intent.getStringExtra("hRate");
                    try {
                        // hRate is JSON whose first element is an array of readings. Each
                        // broadcast starts its own thread, which posts one reading per second to
                        // the UI. The colour bands are 95–109, 110–129, 130–149, 150–169 and above
                        // 170, so 142 falls in the third band.
                        JSONArray array = new JSONArray(hRate);
                        Thread t = new Thread(new Runnable() {

                            /*
                              The intent carries the heart rate values from the wearable device.
                              Each value is shown on the screen one after another, every second.
                             */
                            @Override
                            public void run() {
                                try {
                                    for(int j=0; j < ((JSONArray) array.get(0)).length(); j++) {
                                        int i = j;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    if(!((JSONArray) array.get(0)).get(i).equals("0")) {
                                                        binding.tvHr.setText(" " + ((JSONArray) array.get(0)).get(i));
                                                        //Changing color based upon the zone you are in
                                                        int heartRate = (int) ((JSONArray) array.get(0)).get(i);

                                                        if (heartRate >= 95 && heartRate < 110) {
                                                            binding.viewBpm.setBackgroundColor(Color.parseColor("#3C86FF"));
                                                        } else if (heartRate >= 110 && heartRate < 130) {
                                                            binding.viewBpm.setBackgroundColor(Color.parseColor("#3EFF74"));
                                                        } else if (heartRate >= 130 && heartRate < 150) {
                                                            binding.viewBpm.setBackgroundColor(Color.parseColor("#FFF943"));
                                                        } else if (heartRate >= 150 && heartRate < 170) {
                                                            binding.viewBpm.setBackgroundColor(Color.parseColor("#FF9D0F"));
                                                        } else if (heartRate > 170) {
                                                            binding.viewBpm.setBackgroundColor(Color.parseColor("#FF1C58"));
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    Log.d("OnScoreEvent onRun", e.getLocalizedMessage());
                                                }
                                            }
                                        });
                                        Thread.sleep(1000);
                                    }
                                } catch (JSONException | InterruptedException e) {
                                    Log.d("OnScoreEven ", e.getLocalizedMessage());
                                }
                            }
                        });
                        t.start();
                    } catch (JSONException e) {
                        Log.d("OnScoreEvent JSONArray hrate ", e.getLocalizedMessage());
                    }
                }
                // Once the score passes the stored personal best, the crown icon is hidden and the
                // points text changes colour.
                if( !TextUtils.isEmpty( personalBest)&& Integer.parseInt( personalBest) < fitnessScore) {
                    // Hide the crown icon and highlight the score once the personal best is beaten
                    binding.imgvTopScore.setVisibility(View.GONE);
                    binding.tvPts.setTextColor(getResources().getColor(R.color.colorAccentLight));
                }
                // Shows "0" when the broadcast has no "cal" extra.
                binding.tvCal.setText(""+intent.getIntExtra("cal", 0));
            }

        }
    };


    /* Receives the final score when the workout has been ended on the wearable */

    private BroadcastReceiver onEndEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the final score, sends a points event, marks the workout as ended so the back
            // and Skip paths stand down, finishes, and then stops the local server.
            if(player != null && intent != null) {
                fitnessScore = intent.getIntExtra("score", 0);
                addPointSegmentEvent();
                isWorkoutEndedOnFitbit = true;
                finish();
                if(server != null && server.isAlive()) {
                    server.stop();
                }

            }
        }
    };

}
