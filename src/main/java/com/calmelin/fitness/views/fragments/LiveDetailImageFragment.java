/*
 * Fills a live-video detail view from one VideoDetail.Response. onCreateView inflates the binding
 * and takes the response from the instance, or from the JSON arguments when it is missing.
 * addDetailsFromResponse then sets the genres, start label, duration, thumbnail and description,
 * and setupProgressBar draws the watched share. The start label is either fixed date text or, when
 * the start is less than a day away, a CountDownTimer that rewrites it each second until
 * onDestroyView cancels it. Every step writes through the one binding field, so all of them need
 * onCreateView to have inflated it first.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentLiveDetailImageBinding;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.utils.UiUtils;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Shows one live video's image, genres, duration, watch progress and a start-time label or
 * countdown; the data comes from getInstance, which keeps it in the instance and in the
 * arguments.
 */
public class LiveDetailImageFragment extends Fragment {

    /**
     * Set in onCreateView; every helper and both timer callbacks write through it.
     */
    FragmentLiveDetailImageBinding fragmentLiveDetailImageBinding;
    /**
     * Stays null unless the start is less than a day away.
     */
    CountDownTimer countDownTimer;
    /**
     * Set directly by getInstance; after the system recreates the fragment it is null until
     * onCreateView parses it back from the arguments.
     */
    VideoDetail.Response videoResponse;
    static String videoType;
    static final String CLASS_TYPE = "class";
    static final String GENERIC_TYPE = "generic";

    @Override
    public void onResume() {
        super.onResume();
        Analytics.with(getContext()).screen("Neou.LiveDetail");
    }

    public static LiveDetailImageFragment getInstance(VideoDetail.Response video) {
        LiveDetailImageFragment thisInstance = new LiveDetailImageFragment();
        // The response is kept in this instance, and as JSON in the arguments for a fragment that
        // the system recreates.
        thisInstance.videoResponse = video;
        Bundle args = new Bundle();
        args.putString("videoResponse", new Gson().toJson(video));
        thisInstance.setArguments(args);
        return thisInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentLiveDetailImageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_detail_image, container, false);
        // The key must match the one getInstance writes.
        if (videoResponse == null)
            videoResponse = new Gson().fromJson(getArguments().getString("videoResponse"), VideoDetail.Response.class);

        addDetailsFromResponse();

        setupProgressBar();

        return fragmentLiveDetailImageBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // onTick and onFinish write to the binding, so a timer left running would keep updating a
        // view that no longer exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    private void addDetailsFromResponse() {

        // With no result every view keeps its layout default; setupProgressBar makes the same
        // check.
        if (videoResponse.getResult() != null) {
            VideoDetail.Response.Result result = videoResponse.getResult();

            // getDurationPercentage returns 0 in this same case, so the hidden bar's progress is 0
            // as well.
            if (result.getWatchDuration() == null)
                fragmentLiveDetailImageBinding.progressBar.setVisibility(View.GONE);
            addGenres(result);
            addButtonText(result);
            fragmentLiveDetailImageBinding.duration.setText(result.getDuration() + " min");
            UiUtils.setImage(Glide.with(this), fragmentLiveDetailImageBinding.detailImage, videoResponse.getResult().getThumbnail(), 10, 10);
            fragmentLiveDetailImageBinding.description.setText(result.getDescription());
        }
    }

    private void addButtonText(VideoDetail.Response.Result result) {
        // A live video skips all date parsing.
        if (result.isLive())
            fragmentLiveDetailImageBinding.liveTimeText.setText("LIVE NOW");
        else {
            if ((result.getStartDate() != null)) {

                DateTime startDateTime;
                try {
                    // The start text is expected as day name, month name, day, year, time and a
                    // GMT offset such as GMT-0500. toEpochSecond gives the instant, and the Joda
                    // DateTime built from its milliseconds uses the device zone.
                    org.threeten.bp.ZonedDateTime zonedDateTime = org.threeten.bp.ZonedDateTime.parse(result.getStartDate(), org.threeten.bp.format.DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'Z"));
                    startDateTime = new DateTime(zonedDateTime.toEpochSecond() * 1000);
                } catch (Exception exception) {
                    // The failure is reported, then the same text is parsed by hand after
                    // splitting on spaces: index 1 is the month name, 2 the day, 3 the year, 4 the
                    // time and 5 the offset.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    List<String> dateTime = Arrays.asList(result.getStartDate().split(" "));
                    LocalDate localDate = new LocalDate(Integer.parseInt(dateTime.get(3)), UiUtils.getMonthIndex(dateTime.get(1), 1), Integer.parseInt(dateTime.get(2)));
                    List<String> time = Arrays.asList(dateTime.get(4).split(":"));
                    // The time token splits on colons into hour, minute and second; a missing or
                    // non-numeric part throws from inside this catch block.
                    LocalTime localTime = new LocalTime(Integer.parseInt(time.get(0)), Integer.parseInt(time.get(1)), Integer.parseInt(time.get(2)));

                    // Stays null when the offset field has no sign, and the time is then taken as
                    // UTC without adjustment.
                    List<String> offsetParts = null;
                    boolean positive = true;
                    // For GMT-0500 the split on "-" gives GMT and 0500, so the first two digits
                    // are hours and the rest minutes.
                    if (dateTime.get(5).contains("-")) {
                        offsetParts = Arrays.asList(dateTime.get(5).split("-"));
                        positive = false;
                    } else if (dateTime.get(5).contains("+")) {
                        offsetParts = Arrays.asList(dateTime.get(5).split("\\+"));
                        positive = true;
                    }
                    // A negative GMT offset is added back and a positive one subtracted
                    if (offsetParts == null)
                        startDateTime = new DateTime(DateTimeZone.UTC).withDate(localDate).withTime(localTime);
                    else if (!positive) {
                        // Example: 18:00:00 with GMT-0500 becomes 23:00:00 UTC.
                        startDateTime = new DateTime(DateTimeZone.UTC).withDate(localDate).withTime(localTime)
                                .plusHours(Integer.parseInt(offsetParts.get(1).substring(0, 2)))
                                .plusMinutes(Integer.parseInt(offsetParts.get(1).substring(2)));
                    } else
                        startDateTime = new DateTime(DateTimeZone.UTC).withDate(localDate).withTime(localTime).minusHours(Integer.parseInt(offsetParts.get(1).substring(0, 2))).minusMinutes(Integer.parseInt(offsetParts.get(1).substring(2)));
                    // Shown in the device zone, as the parsed start above is.
                    startDateTime = startDateTime.withZone(DateTimeZone.getDefault());
                }

                // The date part comes from the parsed start, but the time part is the result's own
                // start-time text.
                String datesText = "LIVE " + startDateTime.toString("EEE, MMM dd") + " at " + result.getStartTime();

                DateTime currentDate = new DateTime();
                long startTime = currentDate.getMillis();
                long endTime = startDateTime.getMillis();
                // Milliseconds from now until the start; negative once the start has passed.
                long totalMillis = endTime - startTime;
                Log.d("TOTALMILLIS", String.valueOf(totalMillis));
                // Below one day (86400000 ms) a countdown runs. A start that has already passed
                // also lands here, and CountDownTimer then calls onFinish at once, so the label
                // shows LIVE NOW.
                if (totalMillis < 86400000)
                    countDownTimer = new CountDownTimer(totalMillis, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Whole days are taken off first; below a day they are 0 and are not
                            // shown. Example: 3725000 ms gives 1h 2m 5s.
                            long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                            fragmentLiveDetailImageBinding.liveTimeText.setText("Starts in " + hours + "h " + minutes + "m " + seconds + "s");
                        }

                        // The timer is cancelled when the view is destroyed.
                        public void onFinish() {
                            fragmentLiveDetailImageBinding.liveTimeText.setText("LIVE NOW");
                        }

                    }.start();

                else
                    fragmentLiveDetailImageBinding.liveTimeText.setText(datesText);
            }
        }

    }

    private void setupProgressBar() {
        if (videoResponse.getResult() == null)
            return;
        int percentage = getDurationPercentage();
        fragmentLiveDetailImageBinding.progressBar.setProgress(percentage);
    }

    /**
     * Treats the watch duration as minutes:seconds and the video duration as whole minutes.
     * Example: 12:30 against a 30-minute video gives 750 * 100 / 1800 = 41, since integer division
     * drops the fraction.
     */
    public int getDurationPercentage() {
        int durationSeconds;
        int watchedSeconds;
        int percentage;

        durationSeconds = videoResponse.getResult().getDuration();
        durationSeconds *= 60; // Converting total duration to seconds

        String watchDuration = videoResponse.getResult().getWatchDuration();

        if (watchDuration != null) {
            String[] split = watchDuration.split(":");
            watchedSeconds = Integer.parseInt(split[0]) * 60;
            watchedSeconds += Integer.parseInt(split[1]);
            Log.d("Duration", durationSeconds + ",," + watchedSeconds);
            percentage = watchedSeconds * 100 / durationSeconds;
        } else percentage = 0;

        return percentage;

    }

    /**
     * Only the first two genres are shown: with none, both views are hidden, and with one, the
     * second is hidden.
     */
    private void addGenres(VideoDetail.Response.Result result) {
        if (result.getGenres() != null && result.getGenres().size() > 0)
            fragmentLiveDetailImageBinding.genre1.setText(result.getGenres().get(0).getTitle());
        else {
            fragmentLiveDetailImageBinding.genre1.setVisibility(View.GONE);
            fragmentLiveDetailImageBinding.genre2.setVisibility(View.GONE);
        }

        if (result.getGenres() != null && result.getGenres().size() > 1)
            fragmentLiveDetailImageBinding.genre2.setText(result.getGenres().get(1).getTitle());
        else {
            fragmentLiveDetailImageBinding.genre2.setVisibility(View.GONE);
        }
    }
}
