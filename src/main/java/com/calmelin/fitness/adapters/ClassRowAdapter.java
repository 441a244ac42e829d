/*
 * Binds one program day's DayItem list into class rows and sends row actions to an optional
 * ClassRowListener. expandedPosition is shared across all holders, so opening one row's action bar
 * closes the previously open one. Download state is read from, and written back to, the map that
 * UiUtils.getDownloadedVideosNew returns, keyed by video id. A tap moves an entry through start,
 * pause, resume and retry, then either shows a still ring or starts polling. Each holder polls
 * with its own Runnable on the adapter's Handler every 2 seconds. A rebind, a pause or recycling
 * cancels it.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ClassRowBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Class rows of one program day. A row opens the class; its expanded action bar bookmarks it,
 * adds it to the calendar and downloads, pauses or resumes it. The actions are passed on to the
 * ClassRowListener.
 */
public class ClassRowAdapter extends RecyclerView.Adapter<ClassRowAdapter.ClassRowViewHolder> {

    /**
     * Must be a FragmentActivity, because the bookmark and download handlers cast it to reach the
     * fragment manager.
     */
    private Context context;
    private ArrayList<GenericModels.DayItem> classes;
    /**
     * Fallback program for the subtitle and for the click callback when an item has none of its
     * own; may be null.
     */
    private GenericModels.PartialProgram partialProgram;
    private RequestManager glide;
    private ClassRowListener listener;
    /**
     * Created on the thread that builds the adapter and shared by all holders; each holder removes
     * only its own runnable.
     */
    private final Handler handler = new Handler();
    /**
     * Position of the single expanded row, or -1 when none is expanded.
     */
    private int expandedPosition = -1;

    /**
     * Ids are DayItem.get_id() values. onBookmarkClicked receives "add" or "remove" as its
     * itemType.
     */
    public interface ClassRowListener {
        void onClassItemClicked(String videoId, String videoType, String programId, GenericModels.PartialProgram partialProgram);

        void onDownloadItemClicked(String metaId, String contentName);

        void onBookmarkClicked(String itemId, String itemType);

        void onPauseVideoDownloadClicked(String metaId);

        void onResumeVideoDownloadClicked(String metaId);
    }

    /**
     * The list is kept by reference; callers that change it must send notify calls themselves.
     */
    public ClassRowAdapter(Context context, ArrayList<GenericModels.DayItem> classes, GenericModels.PartialProgram partialProgram, RequestManager glide) {
        this.context = context;
        this.classes = classes;
        this.partialProgram = partialProgram;
        this.glide = glide;
    }

    /**
     * Replaces any earlier listener. Until one is set, row taps and download taps do nothing, and
     * bookmark changes are only tracked.
     */
    public void addListener(ClassRowListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClassRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.class_row, parent, false);
        return new ClassRowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRowViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return classes == null ? 0 : classes.size();
    }

    @Override
    public void onViewRecycled(@NonNull ClassRowViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops polling so that a recycled holder no longer redraws progress for the item it used
        // to show.
        holder.stopProgress();
    }

    public class ClassRowViewHolder extends RecyclerView.ViewHolder {
        private final ClassRowBinding binding;
        private Runnable progressRunnable;

        public ClassRowViewHolder(ClassRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The lambdas capture position and isExpanded as they were at bind time; every
         * notifyItemChanged rebinds and refreshes them.
         */
        private void onBind(int position) {
            final GenericModels.DayItem video = classes.get(position);
            final boolean isExpanded = position == expandedPosition;
            // Cancels any poll left over from the item this holder showed before, before any new
            // one can start.
            stopProgress();

            if (video.getThumbnail() != null)
                UiUtils.setImage(glide, binding.imageThumb, video.getThumbnail(), 16, 9);
            if (video.getGenres() != null && !video.getGenres().isEmpty() && video.getGenres().get(0) != null) {
                // For example, duration 30 with first genre "Yoga" gives "30M • Yoga"; with no
                // usable genre it gives "30M".
                binding.timeCategory.setText(video.getDuration() + "M \u2022 " + ((GenericModels.Genre) video.getGenres().get(0)).getTitle());
            } else {
                binding.timeCategory.setText(video.getDuration() + "M");
            }
            // The language badge appears for any title other than "english" in any letter case. A
            // null language or title hides it.
            if (video.getLanguage() != null && video.getLanguage().getTitle() != null && !"english".equals(video.getLanguage().getTitle().toLowerCase())) {
                binding.cardLanguage.setVisibility(View.VISIBLE);
                binding.language.setText(video.getLanguage().getTitle());
            } else {
                binding.cardLanguage.setVisibility(View.GONE);
            }
            binding.classTitle.setText(video.getTitle());

            // Subtitle: the class's own program, else this program, else its concept.
            GenericModels.Concept concept = video.getConcept() instanceof GenericModels.Concept ? (GenericModels.Concept) video.getConcept() : null;
            if (video.getProgram() != null && video.getProgram().getTitle() != null) {
                binding.subTitle.setText(video.getProgram().getTitle());
            } else if (partialProgram != null && !TextUtils.isEmpty(partialProgram.getTitle())) {
                binding.subTitle.setText(partialProgram.getTitle());
            } else if (concept != null) {
                binding.subTitle.setText(concept.getTitle());
            }

            // Watched share from UiUtils, based on the class length and the watched duration.
            binding.progressBar.setProgress(UiUtils.getDurationPercentage(video.getDuration(), video.getWatchDuration()));
            binding.tickIcon.setVisibility(video.isCompleted() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(video.getFlag())) {
                binding.category.setVisibility(View.VISIBLE);
                binding.category.setText(video.getFlag());
            } else {
                binding.category.setVisibility(View.GONE);
            }

            // The action bar opens under one row at a time, from the plus icon on phones.
            binding.plusIcon.setVisibility(UiUtils.isTablet(context) ? View.GONE : View.VISIBLE);
            if (isExpanded) {
                binding.plusIcon.setImageResource(R.drawable.ic_close_drawer);
                binding.classRowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorRoundedButton));
                binding.iconCardView.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                binding.plusIcon.setImageResource(R.drawable.ic_drawer_open);
                binding.classRowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryTransparent));
                binding.iconCardView.setVisibility(View.GONE);
                binding.bottomDivider.setVisibility(View.GONE);
            }
            binding.plusIcon.setOnClickListener(v -> {
                // For example, with row 2 expanded, tapping row 5 sets expandedPosition to 5 and
                // rebinds rows 2 and 5. Tapping row 5 again sets it to -1 and rebinds only row 5.
                int previous = expandedPosition;
                expandedPosition = isExpanded ? -1 : position;
                if (previous != -1) notifyItemChanged(previous);
                notifyItemChanged(position);
            });

            binding.classRowLayout.setOnClickListener(v -> {
                if (listener == null) return;
                // The item's own program wins over the adapter's; the program id is null when
                // neither exists.
                GenericModels.PartialProgram program = video.getProgram() != null ? video.getProgram() : partialProgram;
                listener.onClassItemClicked(video.get_id(), video.getVideoType(), program != null ? program.getId() : null, program);
            });

            // The listener is removed before the bind sets the checked state, so restoring the
            // state does not count as a user change.
            binding.bookmark.setOnCheckedChangeListener(null);
            binding.bookmark.setChecked(video.isAddedToList());
            binding.bookmark.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // When the sign-in or paywall prompt appears, the toggle is reverted with no
                // listener attached, so the revert is not reported. The row is then rebound to
                // re-attach the handler.
                if (UiUtils.showEventTrigger(context, ((FragmentActivity) context).getSupportFragmentManager())) {
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(!isChecked);
                    notifyItemChanged(position);
                    return;
                }
                // Updating the model keeps the new state when this row is rebound later.
                video.setAddedToList(isChecked);
                // The genre is "" when there is none; it is used only for the tracking call below.
                String genre = video.getGenres() != null && !video.getGenres().isEmpty() ? ((GenericModels.Genre) video.getGenres().get(0)).getTitle() : "";
                if (listener != null) listener.onBookmarkClicked(video.get_id(), isChecked ? "add" : "remove");
                if (isChecked)
                    SegmentTracking.classAddedToList(context, genre, video.get_id(), video.getTitle());
                else
                    SegmentTracking.classRemovedFromList(context, genre, video.get_id(), video.getTitle());
            });

            binding.calendar.setOnClickListener(v -> {
                // The calendar entry starts at the current time.
                UiUtils.addToCalendar(context, video.getTitle(), video.getDescription(), System.currentTimeMillis(), video.getPermaLink(), false);
                SegmentTracking.addToCalendar(context, video.get_id(), video.getTitle(), DateTime.now(),
                        concept != null ? concept.getId() : null, concept != null ? concept.getTitle() : null, UiUtils.getURL("/class", video.getPermaLink()));
            });

            // The icon is derived again from the stored state on every bind, which also resumes
            // polling for downloads that are still running.
            showDownloadState(video.get_id());
            binding.progressLayout.setOnClickListener(v -> onDownloadClicked(video));
        }

        /**
         * Download icon from the stored download state: done, paused, failed or in progress.
         */
        private void showDownloadState(String id) {
            // Resets to the plain icon first, because a recycled holder may still show the ring.
            binding.downloadProgress.setVisibility(View.GONE);
            binding.download.setVisibility(View.VISIBLE);
            if (UiUtils.getDownloadedVideosNew() == null || !UiUtils.getDownloadedVideosNew().containsKey(id)) {
                binding.download.setImageResource(R.drawable.ic_download);
                return;
            }
            VideoDetailUpgrade.Response.Result result = UiUtils.getDownloadedVideosNew().get(id).getResult();
            if (result.isDownloadComplete()) {
                binding.download.setImageResource(R.drawable.ic_downloaded);
            } else if (result.isOnResume()) {
                // A paused download shows a still ring with the resume icon; nothing polls.
                showDownloadProgress(id, true);
            } else if (result.isInProgress()) {
                // A running download starts the 2-second poll.
                fetchProgress(id);
            } else {
                binding.download.setImageResource(R.drawable.ic_download);
            }
        }

        /**
         * Works as a state machine over the stored entry. No entry: start the download and poll.
         * Complete: show a toast. Paused: resume, mark in progress, save and poll. Running: pause,
         * stop polling, mark paused, save and show the still ring. Otherwise: clear failed and
         * start again.
         */
        private void onDownloadClicked(GenericModels.DayItem video) {
            // Does nothing when no listener is set or when the sign-in or paywall prompt was shown
            // instead.
            if (listener == null || UiUtils.showEventTrigger(context, ((FragmentActivity) context).getSupportFragmentManager()))
                return;
            String id = video.get_id();
            VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response =
                    UiUtils.getDownloadedVideosNew() != null ? UiUtils.getDownloadedVideosNew().get(id) : null;
            if (response == null) {
                listener.onDownloadItemClicked(id, video.getTitle());
                // Right after the start the entry may not exist yet; the poll keeps running,
                // drawing nothing, until one appears.
                fetchProgress(id);
            } else if (response.getResult().isDownloadComplete()) {
                Toast.makeText(context, "This Video is already downloaded", Toast.LENGTH_SHORT).show();
            } else if (response.getResult().isOnResume()) {
                listener.onResumeVideoDownloadClicked(id);
                // The flags are saved before polling so that the first tick already reads the
                // in-progress state.
                response.getResult().setOnResume(false);
                response.getResult().setInProgress(true);
                UiUtils.saveDownloadedVideosNew(id, response);
                fetchProgress(id);
            } else if (response.getResult().isInProgress()) {
                listener.onPauseVideoDownloadClicked(id);
                // Polling stops before the still ring is drawn, so a pending tick cannot redraw it
                // with the pause icon.
                stopProgress();
                response.getResult().setOnResume(true);
                response.getResult().setInProgress(false);
                UiUtils.saveDownloadedVideosNew(id, response);
                showDownloadProgress(id, true);
            } else {
                // The poll ends as soon as it sees isFailed, so the flag is cleared and saved
                // before the restart. Otherwise the first tick would end polling at once.
                response.getResult().setFailed(false);
                UiUtils.saveDownloadedVideosNew(id, response);
                listener.onDownloadItemClicked(id, video.getTitle());
                fetchProgress(id);
            }
        }

        // Polls the stored download state every 2 seconds until the download is complete or has
        // failed
        private void fetchProgress(final String id) {
            // Ensures at most one poller per holder.
            stopProgress();
            progressRunnable = new Runnable() {
                @Override
                public void run() {
                    VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response =
                            UiUtils.getDownloadedVideosNew() != null ? UiUtils.getDownloadedVideosNew().get(id) : null;
                    // Polling ends on complete, which shows the downloaded icon, or on failed,
                    // which shows the plain download icon again.
                    if (response != null && (response.getResult().isDownloadComplete() || response.getResult().isFailed())) {
                        binding.downloadProgress.setVisibility(View.GONE);
                        binding.download.setImageResource(response.getResult().isDownloadComplete() ? R.drawable.ic_downloaded : R.drawable.ic_download);
                        binding.download.setVisibility(View.VISIBLE);
                        return;
                    }
                    showDownloadProgress(id, false);
                    handler.postDelayed(this, 2000);
                }
            };
            // The first tick runs right away on the calling thread; later ticks come every 2000 ms
            // through the Handler.
            progressRunnable.run();
        }

        /**
         * Can be called when nothing is posted; it also clears the reference so the next
         * fetchProgress starts fresh.
         */
        private void stopProgress() {
            if (progressRunnable != null) handler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }

        /**
         * Progress ring for a stored, unfinished download; paused shows the resume icon.
         */
        private void showDownloadProgress(String id, boolean paused) {
            VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response =
                    UiUtils.getDownloadedVideosNew() != null ? UiUtils.getDownloadedVideosNew().get(id) : null;
            // Leaves the views untouched when there is no entry or the download has finished.
            if (response == null || response.getResult().isDownloadComplete()) return;
            binding.download.setVisibility(View.GONE);
            ProgressBar progressBar = binding.downloadProgress.findViewById(R.id.progressBar);
            // The percentage is cast to int and so truncated; 42.9 becomes 42.
            progressBar.setProgress((int) response.getResult().getPercentageDownloaded());
            ImageView centerIcon = binding.downloadProgress.findViewById(R.id.centerIcon);
            // A paused download offers resume; a running one shows pause, which a tap on the row's
            // progress area carries out.
            centerIcon.setImageResource(paused ? R.drawable.ic_progress_resume : R.drawable.ic_progress_pause);
            binding.downloadProgress.setVisibility(View.VISIBLE);
        }
    }
}
