/*
 * Binds class rows in a RecyclerView from one of two lists. In the first list each item carries a
 * single Concept. In the second each item carries a list of Concepts, and the first one is used.
 * Count, ids, binding and clearing all use the first list when it is non-empty and the second one
 * otherwise. Each bind fills thumbnail, duration and genre, language badge, subtitle, history date
 * groups and scores, watch progress, the one expanded row, bookmark, download control and
 * add-to-calendar, and reports taps to an OnItemClickListener. Download state is read from and
 * written to the map returned by UiUtils.getDownloadedVideosNew, keyed by video id. Each holder
 * polls that map through the shared Handler. The full constructor or intArrayList must run before
 * binding, because context, type, glide, listener and handler are read there.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.CalendarContract;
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
import com.calmelin.fitness.views.fragments.HistoryFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.joda.time.DateTime;

public class ClassesRecyclerAdapter extends RecyclerView.Adapter<ClassesRecyclerAdapter.ClassesViewHolder> {
    /**
     * Used for colors, toasts and starting the calendar activity; the download and bookmark click
     * handlers cast it to FragmentActivity, so those clicks need an activity context.
     */
    private Context context;
    /**
     * Single-Concept items; when non-null and non-empty this list takes precedence over videosList
     * for count, ids, binding and clearing.
     */
    private ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos;
    /**
     * Receives row taps, bookmark add/remove, and download start, pause and resume requests.
     */
    private OnItemClickListener listener;
    /**
     * Created with the no-argument Handler constructor, so its posts run on the Looper of the
     * thread that built the adapter or called intArrayList; every row's progress poller is posted
     * through it.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Compared with HistoryFragment.HISTORY on every bind by calling equals on this field, so it
     * must be set before any row is bound.
     */
    private String type;
    /**
     * Fallback used when an item has no program: it supplies the subtitle title and the program
     * id, and it is passed to onItemClick as the program.
     */
    private GenericModels.PartialProgram partialProgram;
    /**
     * Glide request manager handed to UiUtils.setImage to load thumbnails.
     */
    private RequestManager glide;
    /**
     * Holds the binding of the most recently created holder, not of any specific row. The bind
     * steps below shadow it with the bound holder's own binding.
     */
    private ClassRowBinding classRowBinding;
    /**
     * Adapter position of the single expanded row, or -1 for none; because only one int is kept,
     * expanding a row collapses whichever row was expanded before.
     */
    private int mExpandedPosition = -1;
    /**
     * Multi-Concept items, used only when videos is null or empty; bind and click code read the
     * first Concept of each item's list.
     */
    private ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videosList;
    /**
     * Date of the last history group seen while binding. Date headers are decided from the
     * neighbouring rows, so they do not depend on the order rows are bound in. Starts as "0".
     */
    private String groupdate = "0";

    public ArrayList<GenericModels.DayItem<GenericModels.Concept>> getVideos() {
        return videos;
    }

    /**
     * Replaces the list reference without any notify call, so the caller must refresh the adapter
     * itself.
     */
    public void setVideos(ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos) {
        this.videos = videos;
    }

    public ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> getVideosList() {
        return videosList;
    }

    /**
     * Replaces the reference without notifying; it takes effect only while videos is null or
     * empty.
     */
    public void setVideosList(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videosList) {
        this.videosList = videosList;
    }

    /**
     * Leaves every field null, including handler and type; intArrayList has to be called before
     * the adapter binds rows.
     */
    public ClassesRecyclerAdapter(){}

    /**
     * Stable ids are switched on here, so RecyclerView keys rows by getItemId; RecyclerView only
     * accepts that switch before the adapter has observers, which means before it is attached.
     */
    public ClassesRecyclerAdapter(Context context, ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos, OnItemClickListener listener, String type, RequestManager glide, GenericModels.PartialProgram partialProgram) {
        this.setHasStableIds(true);
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        this.type = type;
        this.glide = glide;
        this.partialProgram = partialProgram;
        // Poll callbacks run on this thread's Looper, so the adapter should be built on the main
        // thread for the view updates in the pollers.
        handler = new Handler();
    }

    @NonNull
    @Override
    public ClassesViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
       // The new binding is also kept in the field, which therefore always holds the latest
       // inflated row and not any particular bound one.
       classRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.class_row, parent, false);
        return new ClassesViewHolder(classRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ClassesViewHolder holder, final int position) {
        // The same choice of list as getItemCount and getItemId, so the position always indexes
        // the list that produced the count.
        if(videos != null && videos.size() > 0){
             initViews(holder,position);
        }else {
            initInstructor(holder, position);
        }
    }




    /**
     * Each holder owns its row binding and its own progress poller, so stopping or replacing one
     * row's poller leaves other rows polling.
     */
    public class ClassesViewHolder extends RecyclerView.ViewHolder {
        private ClassRowBinding classRowBinding;
        private Runnable progressRunnable;

        public ClassesViewHolder(ClassRowBinding classRowBinding) {
            super(classRowBinding.getRoot());
            this.classRowBinding = classRowBinding;
        }


        // Polls the stored download state every 2 seconds until the download completes or fails
        private void fetchProgress(final String id, boolean showPause) {
            // Each row keeps its own Runnable, so starting again replaces only this row's poller.
            handler.removeCallbacks(progressRunnable);
            // Each tick reads the stored entry afresh; when it is complete or failed the ring is
            // hidden, the matching icon is shown, and the runnable simply does not repost itself,
            // which ends the chain.
            progressRunnable = new Runnable() {
                @Override
                public void run() {
                    VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> stored =
                            UiUtils.getDownloadedVideosNew() != null ? UiUtils.getDownloadedVideosNew().get(id) : null;
                    // Example: an entry with isDownloadComplete true gives ic_downloaded; one with
                    // isFailed true gives ic_download; a missing entry or a null map falls through
                    // and keeps polling.
                    if (stored != null && (stored.getResult().isDownloadComplete() || stored.getResult().isFailed())) {
                        classRowBinding.downloadProgress.setVisibility(View.GONE);
                        classRowBinding.download.setImageResource(stored.getResult().isDownloadComplete() ? R.drawable.ic_downloaded : R.drawable.ic_download);
                        classRowBinding.download.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Still running: refresh the ring and center icon from the latest percentage
                    // before scheduling the next tick.
                    showDownloadProgress(id, showPause);
                    // Removing any pending post of this runnable first guarantees that at most one
                    // tick stays queued for the row.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 2000);
                }
            };
            // Trace: this zero-delay post is queued, then the direct run below updates the row at
            // once and its removeCallbacks drops that queued post, leaving a single tick due in
            // 2000 ms.
            handler.postDelayed(progressRunnable, 0);
            progressRunnable.run();
        }

        /**
         * Draws a static progress view and returns early when the map is null, has no entry for
         * the id, or the entry is complete, so a finished download never shows the ring.
         */
        private void showDownloadProgress(String id, boolean showPause) {
            if (UiUtils.getDownloadedVideosNew() == null || !(UiUtils.getDownloadedVideosNew().containsKey(id)) || (UiUtils.getDownloadedVideosNew().get(id).getResult().isDownloadComplete())) {
                return;
            }
            VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response = UiUtils.getDownloadedVideosNew().get(id);
            classRowBinding.download.setVisibility(View.GONE);
            // The ring and center icon are looked up inside the downloadProgress layout by id, not
            // through the binding.
            ProgressBar progressBar = classRowBinding.downloadProgress.findViewById(R.id.progressBar);
            if (response != null) {
                // The int cast truncates the percentage, e.g. 42.9 becomes 42.
                progressBar.setProgress((int) response.getResult().getPercentageDownloaded());
            }
            ImageView centerIcon = classRowBinding.downloadProgress.findViewById(R.id.centerIcon);
            // showPause true is the paused state, which shows the resume icon; false is an active
            // download, which shows the pause icon.
            if (showPause) {
                centerIcon.setImageResource(R.drawable.ic_progress_resume);
            } else {
                centerIcon.setImageResource(R.drawable.ic_progress_pause);
            }
            classRowBinding.downloadProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends and announces only the new range, starting at the old size: with 10 rows and 5 new
     * items, positions 10 to 14 are inserted. videos must already be non-null.
     */
    public void addClasses(ArrayList<GenericModels.DayItem<GenericModels.Concept>> newItems) {
        int currentCount = videos.size();
        videos.addAll(newItems);
        notifyItemRangeInserted(currentCount, newItems.size());
    }

    /**
     * The same append for videosList; the notified range is correct only while videos is null or
     * empty, since otherwise the count comes from videos.
     */
    public void  addClassesArrayList(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> newItems) {
        int currentCount = videosList.size();
        videosList.addAll(newItems);
        notifyItemRangeInserted(currentCount, newItems.size());
    }

    /**
     * Initializer for the multi-Concept list, setting the same fields as the full constructor but
     * storing the list in videosList. It builds a fresh Handler, so later removeCallbacks calls go
     * to the new one.
     */
    public void intArrayList(Context context, ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videos, OnItemClickListener listener, String type, RequestManager glide, GenericModels.PartialProgram partialProgram) {
        this.setHasStableIds(true);
        this.context = context;
        this.videosList = videos;
        this.listener = listener;
        this.type = type;
        this.glide = glide;
        this.partialProgram = partialProgram;
        handler = new Handler();

    }

    public interface OnItemClickListener {
        /**
         * programId is resolved by the row click handlers; the last argument is the item's own
         * program, or partialProgram when the item has none.
         */
        void onItemClick(String id, String currentVideoType, String videoStatus, String programId, int videoPosition, GenericModels.PartialProgram partialProgram);

        /**
         * type is the string "add" or "remove", as sent by the bookmark handlers below.
         */
        void onBookmarkClicked(String id, String type, String programId);

        /**
         * Sent when a download is requested for an item with no stored entry, or with an entry in
         * none of the known states.
         */
        void onDownloadClicked(String id, String title);

        void onResumeVideoDownloadClicked(String id);

        void onPauseVideoDownloadClicked(String id);
    }

    /**
     * Clears only the list currently in use, videos when it is non-empty and videosList otherwise,
     * then redraws everything; with both empty it only redraws.
     */
    public void clearVideoList() {
        if (videos != null && videos.size() > 0) {
            videos.clear();
        } else if (videosList != null && videosList.size() > 0) {
            videosList.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * The id is the hash of the item's _id string, so two different ids can share a hash and be
     * treated as the same stable row.
     */
    @Override
    public long getItemId(int position) {
        if (videos != null && videos.size() > 0) {
            return videos.get(position).get_id().hashCode();
        } else {
            return videosList.get(position).get_id().hashCode();
        }
    }

    /**
     * Returns 0 when both lists are null or empty, so neither bind path runs then.
     */
    @Override
    public int getItemCount() {
        if (videos != null && videos.size() > 0) {
            return videos.size();
        } else if (videosList != null && videosList.size() > 0) {
            return videosList.size();
        } else {
            return 0;
        }

    }

    /**
     * Binds a single-Concept row from videos. Marking the holder non-recyclable keeps it out of
     * the recycled pool, so a row's binding and its pending poller are not handed to another
     * position.
     */
    public void initViews(final ClassesViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // This local shadows the adapter field, so the bind writes to this holder's own views.
        final ClassRowBinding classRowBinding = holder.classRowBinding;
        if (videos == null && videos.size() <= position) {
            return;
        }
        // Raw DayItem, so genre and Concept values must be cast to their model types below.
        final GenericModels.DayItem video = videos.get(position);
        // Fixed at bind time and captured by the expand click handler below.
        final boolean isExpanded = position == mExpandedPosition;
        if (video.getThumbnail() != null) {
            // The 16 and 9 are passed as width and height ratio arguments to UiUtils.setImage.
            UiUtils.setImage(glide, classRowBinding.imageThumb, video.getThumbnail(), 16, 9);
        }
        if (video.getGenres() != null && !video.getGenres().isEmpty() && video.getGenres().get(0) != null) {
            // Example: duration 30 and first genre "Yoga" give the text "30M • Yoga"; with no
            // genres the text is left as it was.
            classRowBinding.timeCategory.setText(video.getDuration() + "M \u2022 " + ((GenericModels.Genre) video.getGenres().get(0)).getTitle());
        }

        // The badge shows for any language title other than english in any letter case, e.g.
        // "Spanish" shows and "English" hides it.
        if (video.getLanguage() != null && video.getLanguage().getTitle() != null && !"english".equals(video.getLanguage().getTitle().toLowerCase())) {
            classRowBinding.cardLanguage.setVisibility(View.VISIBLE);
            classRowBinding.language.setText(video.getLanguage().getTitle());
        } else {
            classRowBinding.cardLanguage.setVisibility(View.GONE);
        }

        if (video.getTitle() != null) {
            classRowBinding.classTitle.setText(video.getTitle());
        }

        // Subtitle priority: the item's program title, then the adapter's partialProgram title,
        // then the Concept title; if none is found the previous text stays.
        if (video.getProgram() != null && video.getProgram().getTitle() != null) {
            classRowBinding.subTitle.setText(video.getProgram().getTitle());

        } else if (this.partialProgram != null && !TextUtils.isEmpty(this.partialProgram.getTitle())) {
            classRowBinding.subTitle.setText(this.partialProgram.getTitle());
        } else if (video.getConcept() != null && ((GenericModels.Concept) video.getConcept()).getTitle() != null) {
            classRowBinding.subTitle.setText(((GenericModels.Concept) video.getConcept()).getTitle());
        }
        // History rows hide the expand button and show the score frame instead.
        if (type.equals(HistoryFragment.HISTORY)) {
            holder.classRowBinding.plusIcon.setVisibility(View.GONE);
            holder.classRowBinding.frmScore.setVisibility(View.VISIBLE);
            // Show the date header only on the first item of each date group
            if (video.getUpdatedTime() != null && (position == 0 || !video.getUpdatedTime().equals(videos.get(position - 1).getUpdatedTime()))) {
                // groupdate records the date of the header just shown and is compared with the
                // next row to decide the closing dividers.
                groupdate = video.getUpdatedTime();
                classRowBinding.historyDate.setVisibility(View.VISIBLE);
                classRowBinding.historyDate.setText(video.getUpdatedTime());
                // Dividers close a group on its header row only when the next row has another
                // date, e.g. a single-item group followed by a different date.
                if (position + 1 < videos.size()
                        && !(groupdate.equals(videos.get(position + 1).getUpdatedTime()))) {
                    classRowBinding.divider.setVisibility(View.VISIBLE);
                    classRowBinding.bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    classRowBinding.divider.setVisibility(View.GONE);
                    classRowBinding.bottomDivider.setVisibility(View.GONE);
                }
            } else if (position + 1 >= videos.size() || (Objects.equals(video.getUpdatedTime(), videos.get(position + 1).getUpdatedTime()))) {
                classRowBinding.divider.setVisibility(View.GONE);
                classRowBinding.bottomDivider.setVisibility(View.GONE);
                classRowBinding.historyDate.setVisibility(View.GONE);
            } else {
                classRowBinding.divider.setVisibility(View.VISIBLE);
                classRowBinding.bottomDivider.setVisibility(View.VISIBLE);
                classRowBinding.historyDate.setVisibility(View.GONE);
            }
            //Handling of PPB and Score
            if (!TextUtils.isEmpty(video.getLeaderBoardScore()) && !TextUtils.isEmpty(video.getPersonalBest())){
                // Both values must be integer text, since parseInt throws on anything else.
                // Example: leaderboard 120 and personal best 100 show the new-best block with 100;
                // leaderboard 80 and personal best 100 fall to the score block.
                if (Integer.parseInt(video.getLeaderBoardScore()) >= Integer.parseInt(video.getPersonalBest()) && Integer.parseInt(video.getPersonalBest()) > 0 && Integer.parseInt(video.getLeaderBoardScore()) > 0){
                    holder.classRowBinding.llNewPBest.setVisibility(View.VISIBLE);
                    holder.classRowBinding.tvPersonalBestScore.setText(video.getPersonalBest());
                }else {
                    // Score block: each value is shown unless it is "0", in which case the value
                    // and its label are hidden.
                    holder.classRowBinding.llScore.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(video.getLeaderBoardScore()) && !"0".equals(video.getLeaderBoardScore())){
                        holder.classRowBinding.tvTopScore.setText(video.getLeaderBoardScore());
                    }else {
                        holder.classRowBinding.tvTopScore.setVisibility(View.GONE);
                        holder.classRowBinding.tvLabelTopScore.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(video.getPersonalBest()) && !"0".equals(video.getPersonalBest())){
                        holder.classRowBinding.tvPScore.setText(video.getPersonalBest());
                    }else {
                        holder.classRowBinding.tvPScore.setVisibility(View.GONE);
                        holder.classRowBinding.tvLabelPBest.setVisibility(View.GONE);
                    }
                }
            }
            // End Of Handling of PPB and Score
        } else if (!UiUtils.isTablet(holder.itemView.getContext())) {
            holder.classRowBinding.plusIcon.setVisibility(View.VISIBLE);
        }

        // Watch progress comes from UiUtils.getDurationPercentage of the duration and the watched
        // duration.
        holder.classRowBinding.progressBar.setProgress(UiUtils.getDurationPercentage(video.getDuration(), video.getWatchDuration()));
        // The tick is hidden for unfinished classes; for completed ones its visibility is left as
        // the layout sets it.
        if (!video.isCompleted()) {
            holder.classRowBinding.tickIcon.setVisibility(View.GONE);
        }

        // The category label shows the item's flag text and is hidden when the flag is null or
        // empty.
        if (!TextUtils.isEmpty(video.getFlag())) {
            holder.classRowBinding.category.setText(video.getFlag());
        } else {
            holder.classRowBinding.category.setVisibility(View.GONE);
        }

        // Expanded styling: close icon, highlighted background, half-transparent divider, and the
        // icon card with the calendar and other actions visible.
        if (isExpanded) {
            holder.classRowBinding.plusIcon.setImageResource(R.drawable.ic_close_drawer);
            holder.classRowBinding.classRowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorRoundedButton));
            holder.classRowBinding.divider.setBackgroundColor(context.getResources().getColor(R.color.colorBlackLight));
            holder.classRowBinding.divider.setAlpha((float) 0.5);
            holder.classRowBinding.divider.setVisibility(View.VISIBLE);
            holder.classRowBinding.iconCardView.setVisibility(View.VISIBLE);
            classRowBinding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.classRowBinding.plusIcon.setImageResource(R.drawable.ic_drawer_open);
            holder.classRowBinding.classRowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryTransparent));
            holder.classRowBinding.divider.setBackgroundColor(context.getResources().getColor(R.color.colorRoundedButton));
            holder.classRowBinding.iconCardView.setVisibility(View.GONE);
            holder.classRowBinding.bottomDivider.setVisibility(View.GONE);
        }
        // Program id priority on tap: the item's non-empty program id, then partialProgram's id,
        // then the Concept id. The item is read from videos at click time using the position
        // captured at bind.
        holder.classRowBinding.classRowLayout.setOnClickListener((view) -> {
            String programId = null;
            if (videos.get(position).getProgram() != null && videos.get(position).getProgram().getId() != null && !videos.get(position).getProgram().getId().equals("")) {
                programId = videos.get(position).getProgram().getId();
            } else if (partialProgram != null && !TextUtils.isEmpty(partialProgram.getId())) {
                programId = partialProgram.getId();
            } else {
                programId = videos.get(position).getConcept().getId();
            }
            // With no program on the item, the adapter's partialProgram is passed along, which may
            // itself be null.
            if (videos.get(position).getProgram() == null) {
                listener.onItemClick(videos.get(position).get_id(), videos.get(position).getVideoType(), videos.get(position).getVideoStatus(), programId, position, partialProgram);
            } else {
                listener.onItemClick(videos.get(position).get_id(), videos.get(position).getVideoType(), videos.get(position).getVideoStatus(), programId, position, videos.get(position).getProgram());
            }
        });




        // Toggles using the state captured at bind: tapping the expanded row sets -1, tapping any
        // other sets its position. The full data refresh rebinds every row, so the old expanded
        // row collapses too.
        holder.classRowBinding.plusIcon.setOnClickListener((view) -> {
            mExpandedPosition = isExpanded ? -1 : position;
            notifyItemChanged(position);
            // The list size is passed as a change payload; without an override taking payloads,
            // RecyclerView routes this to the normal full bind.
            notifyItemChanged(position, videos.size());
            notifyDataSetChanged();
        });



        // The checkbox mirrors the item's flag on each bind.
        if (video.isAddedToList()) {
            holder.classRowBinding.bookmark.setChecked(true);
        } else {
            holder.classRowBinding.bookmark.setChecked(false);
        }
        // Stored download state picks the row's control: complete shows the downloaded icon,
        // paused shows a static ring with the resume icon, failed shows the download icon, and in
        // progress starts polling; no entry shows the download icon.
        if (UiUtils.getDownloadedVideosNew() != null && UiUtils.getDownloadedVideosNew().containsKey(video.get_id())) {
            VideoDetailUpgrade.Response.Result result = UiUtils.getDownloadedVideosNew().get(video.get_id()).getResult();
            if (result.isDownloadComplete()) {
                classRowBinding.download.setImageResource(R.drawable.ic_downloaded);
            } else if (result.isOnResume()) {
                // A paused row stops its own poller and shows a static progress view.
                handler.removeCallbacks(holder.progressRunnable);
                holder.showDownloadProgress(video.get_id(), true);
            } else if (result.isFailed()) {
                classRowBinding.download.setImageResource(R.drawable.ic_download);
            } else if (result.isInProgress()) {
                holder.fetchProgress(video.get_id(), false);
            }
        } else {
            classRowBinding.download.setImageResource(R.drawable.ic_download);
        }

        // The control acts only when UiUtils.showEventTrigger returns false. It then moves the
        // stored entry between states: paused goes to in progress, in progress goes to paused, and
        // failed has its flag cleared. Any other entry, or none, starts a new download.
        holder.classRowBinding.progressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean show = UiUtils.showEventTrigger(context, ((FragmentActivity) context).getSupportFragmentManager());
                if (context == null) {
                    return;
                }
                if (!show) {
                    if (UiUtils.getDownloadedVideosNew() != null && UiUtils.getDownloadedVideosNew().containsKey(video.get_id())) {
                        VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response = UiUtils.getDownloadedVideosNew().get(video.get_id());
                        if (response.getResult().isDownloadComplete()) {
                            // Nothing is sent to the listener for an already finished download.
                            Toast.makeText(context, "This Video is already downloaded", Toast.LENGTH_SHORT).show();
                        } else if (response.getResult().isOnResume()) {
                            listener.onResumeVideoDownloadClicked(video.get_id());
                            classRowBinding.download.setTag(position + "2131231078");
                            // Resuming restarts this row's poller, then flips the flags to in
                            // progress and writes the entry back through saveDownloadedVideosNew.
                            holder.fetchProgress(video.get_id(), false);
                            response.getResult().setOnResume(false);
                            response.getResult().setInProgress(true);
                            UiUtils.saveDownloadedVideosNew(video.get_id(), response);
                        } else if (response.getResult().isInProgress()) {
                            listener.onPauseVideoDownloadClicked(video.get_id());
                            classRowBinding.download.setTag(position + "2131231077");
                            // Pausing stops this row's poller, draws the static paused ring, then
                            // flips the flags to paused and saves the entry.
                            handler.removeCallbacks(holder.progressRunnable);
                            holder.showDownloadProgress(video.get_id(), true);
                            response.getResult().setOnResume(true);
                            response.getResult().setInProgress(false);
                            UiUtils.saveDownloadedVideosNew(video.get_id(), response);
                        } else if (response.getResult().isFailed()) {
                            classRowBinding.download.setImageResource(R.drawable.ic_download);
                            // Only the failed flag is cleared here, on the entry object, without
                            // saveDownloadedVideosNew, so a later tap falls to the branch that
                            // starts a new download.
                            response.getResult().setFailed(false);
                        } else {
                            listener.onDownloadClicked(video.get_id(), video.getTitle());
                            classRowBinding.download.setTag(position + "2131231077");
                            holder.fetchProgress(video.get_id(), false);
                        }
                    } else {
                        listener.onDownloadClicked(video.get_id(), video.getTitle());
                        // No stored entry: request the download and start polling, and the poller
                        // waits until an entry appears.
                        holder.fetchProgress(video.get_id(), false);

                    }
                }
            }
        });

        // Opens the calendar insert screen for an event starting now and ending one hour later
        // (1000 * 60 * 60 = 3,600,000 ms), flagged all-day. The class URL built from the permalink
        // is both description and location.
        holder.classRowBinding.calendar.setOnClickListener((view) -> {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType("vnd.android.cursor.item/event");
            Calendar beginTime = Calendar.getInstance();
            long startTime = beginTime.getTimeInMillis();
            long endTime = beginTime.getTimeInMillis() + 1000 * 60 * 60;
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
            intent.putExtra(CalendarContract.Events.TITLE, video.getTitle());
            intent.putExtra(CalendarContract.Events.DESCRIPTION, UiUtils.getURL("/class", video.getPermaLink()));
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, UiUtils.getURL("/class", video.getPermaLink()) );
            context.startActivity(intent);
            // Tracking reads the Concept id and title by casting getConcept to Concept, and is
            // skipped when there is no Concept.
            if (video.getConcept() != null) {
                // The same URL is sent to tracking along with the current time from DateTime.now.
                SegmentTracking.addToCalendar(holder.classRowBinding.getRoot().getContext(), video.get_id(), video.getTitle(), DateTime.now(), ((GenericModels.Concept)video.getConcept()).getId(), ((GenericModels.Concept)video.getConcept()).getTitle(), UiUtils.getURL("/class", video.getPermaLink()));
            }
        });

        // With showEventTrigger false, a check change updates the item's flag, resolves the
        // program id from the item's program or else its Concept, and reports "add" or "remove".
        // With it true, the checkbox is put back and the listener is not called.
        holder.classRowBinding.bookmark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (context == null) {
                return;
            }
            boolean show = UiUtils.showEventTrigger(context, Objects.requireNonNull(((FragmentActivity) context)).getSupportFragmentManager());
            String programId = null;
            if (isChecked) {
                if (!show) {
                    video.setAddedToList(true);
                    if (video.getProgram() != null) {
                        programId = video.getProgram().getId();
                    } else {
                        // Needs a Concept when the item has no program, since the id is read
                        // through the cast without a null check.
                        programId = ((GenericModels.Concept) video.getConcept()).getId();
                    }
                    listener.onBookmarkClicked(video.get_id(), "add", programId);
                    // Tracking uses the first genre's title and is skipped when the genre list is
                    // empty or null.
                    if (video.getGenres() != null && !video.getGenres().isEmpty() && video.getGenres().get(0) != null) {
                        SegmentTracking.classAddedToList(context, ((GenericModels.Genre) video.getGenres().get(0)).getTitle(), video.get_id(), video.getTitle());
                    }
                } else {
                    video.setAddedToList(false);
                    // Undoing the check through setChecked fires this same listener again with the
                    // opposite state.
                    holder.classRowBinding.bookmark.setChecked(false);
                }
            } else if (!show) {
                video.setAddedToList(false);
                if (video.getProgram() != null) {
                    programId = video.getProgram().getId();
                } else {
                    programId = ((GenericModels.Concept) video.getConcept()).getId();
                }
                listener.onBookmarkClicked(video.get_id(), "remove", programId);
                if (video.getGenres() != null && !video.getGenres().isEmpty() && video.getGenres().get(0) != null) {
                    SegmentTracking.classRemovedFromList(context, ((GenericModels.Genre) video.getGenres().get(0)).getTitle(), video.get_id(), video.getTitle());
                }
            } else {
                video.setAddedToList(true);
                holder.classRowBinding.bookmark.setChecked(true);
            }
        });
    }

    /**
     * Binds a row from videosList exactly as initViews does for videos, except that getConcept
     * returns a list and its first Concept is used for subtitle, program id, bookmark and
     * tracking.
     */
    public void initInstructor(final ClassesViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // The local binding shadows the adapter field, as in initViews.
        final ClassRowBinding classRowBinding = holder.classRowBinding;
        if (videosList == null && videosList.size() <= position) {
            return;
        }
        // Raw DayItem whose Concept value is a list, hence the ArrayList casts below.
        final GenericModels.DayItem video = videosList.get(position);
        final boolean isExpanded = position == mExpandedPosition;
        if (video.getThumbnail() != null) {
            UiUtils.setImage(glide, classRowBinding.imageThumb, video.getThumbnail(), 16, 9);
        }
        if (video.getGenres() != null && !video.getGenres().isEmpty() && video.getGenres().get(0) != null) {
            classRowBinding.timeCategory.setText(video.getDuration() + "M \u2022 " + ((GenericModels.Genre) video.getGenres().get(0)).getTitle());
        }

        if (video.getLanguage() != null && video.getLanguage().getTitle() != null && !"english".equals(video.getLanguage().getTitle().toLowerCase())) {
            classRowBinding.cardLanguage.setVisibility(View.VISIBLE);
            classRowBinding.language.setText(video.getLanguage().getTitle());
        } else {
            classRowBinding.cardLanguage.setVisibility(View.GONE);
        }

        if (video.getTitle() != null) {
            classRowBinding.classTitle.setText(video.getTitle());
        }

        if (video.getProgram() != null && video.getProgram().getTitle() != null) {
            classRowBinding.subTitle.setText(video.getProgram().getTitle());

        } else if (this.partialProgram != null && !TextUtils.isEmpty(this.partialProgram.getTitle())) {
            classRowBinding.subTitle.setText(this.partialProgram.getTitle());
        } else if (video.getConcept() != null && ((GenericModels.Concept) ((ArrayList) video.getConcept()).get(0)).getTitle() != null) {
            classRowBinding.subTitle.setText(((GenericModels.Concept) ((ArrayList) video.getConcept()).get(0)).getTitle());
        }

        // History layout and date grouping follow the same rules as initViews, with neighbours
        // read from videosList.
        if (type.equals(HistoryFragment.HISTORY)) {
            holder.classRowBinding.plusIcon.setVisibility(View.GONE);
            holder.classRowBinding.frmScore.setVisibility(View.VISIBLE);
            // Show the date header only on the first item of each date group
            if (video.getUpdatedTime() != null && (position == 0 || !video.getUpdatedTime().equals(videosList.get(position - 1).getUpdatedTime()))) {
                // Records the header date to compare with the next row.
                groupdate = video.getUpdatedTime();
                classRowBinding.historyDate.setVisibility(View.VISIBLE);
                classRowBinding.historyDate.setText(video.getUpdatedTime());
                if (position + 1 < videosList.size()
                        && !(groupdate.equals(videosList.get(position + 1).getUpdatedTime()))) {
                    classRowBinding.divider.setVisibility(View.VISIBLE);
                    classRowBinding.bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    classRowBinding.divider.setVisibility(View.GONE);
                    classRowBinding.bottomDivider.setVisibility(View.GONE);
                }
            } else if (position + 1 >= videosList.size() || (Objects.equals(video.getUpdatedTime(), videosList.get(position + 1).getUpdatedTime()))) {
                classRowBinding.divider.setVisibility(View.GONE);
                classRowBinding.bottomDivider.setVisibility(View.GONE);
                classRowBinding.historyDate.setVisibility(View.GONE);
            } else {
                classRowBinding.divider.setVisibility(View.VISIBLE);
                classRowBinding.bottomDivider.setVisibility(View.VISIBLE);
                classRowBinding.historyDate.setVisibility(View.GONE);
            }

            //Handling of PPB and Score
            if (!TextUtils.isEmpty(video.getLeaderBoardScore()) && !TextUtils.isEmpty(video.getPersonalBest())){
                // Same integer-text rule and new-best test as initViews: leaderboard at least
                // equal to personal best, both above 0.
                if (Integer.parseInt(video.getLeaderBoardScore()) >= Integer.parseInt(video.getPersonalBest()) && Integer.parseInt(video.getPersonalBest()) > 0 && Integer.parseInt(video.getLeaderBoardScore()) > 0){
                    holder.classRowBinding.llNewPBest.setVisibility(View.VISIBLE);
                    holder.classRowBinding.tvPersonalBestScore.setText(video.getPersonalBest());
                }else {
                    // Zero or empty values hide their value and label.
                    holder.classRowBinding.llScore.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(video.getLeaderBoardScore()) && !"0".equals(video.getLeaderBoardScore())){
                        holder.classRowBinding.tvTopScore.setText(video.getLeaderBoardScore());
                    }else {
                        holder.classRowBinding.tvTopScore.setVisibility(View.GONE);
                        holder.classRowBinding.tvLabelTopScore.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(video.getPersonalBest()) && !"0".equals(video.getPersonalBest())){
                        holder.classRowBinding.tvPScore.setText(video.getPersonalBest());
                    }else {
                        holder.classRowBinding.tvPScore.setVisibility(View.GONE);
                        holder.classRowBinding.tvLabelPBest.setVisibility(View.GONE);
                    }
                }
            }
            // End Of Handling of PPB and Score

        } else if (!UiUtils.isTablet(holder.itemView.getContext())) {
            holder.classRowBinding.plusIcon.setVisibility(View.VISIBLE);
        }

        // Watch progress as in initViews.
        holder.classRowBinding.progressBar.setProgress(UiUtils.getDurationPercentage(video.getDuration(), video.getWatchDuration()));
        if (!video.isCompleted()) {
            holder.classRowBinding.tickIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(video.getFlag())) {
            holder.classRowBinding.category.setText(video.getFlag());
        } else {
            holder.classRowBinding.category.setVisibility(View.GONE);
        }

        // Same expanded and collapsed styling as initViews, driven by the shared
        // mExpandedPosition.
        if (isExpanded) {
            holder.classRowBinding.plusIcon.setImageResource(R.drawable.ic_close_drawer);
            holder.classRowBinding.classRowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorRoundedButton));
            holder.classRowBinding.divider.setBackgroundColor(context.getResources().getColor(R.color.colorBlackLight));
            holder.classRowBinding.divider.setAlpha((float) 0.5);
            holder.classRowBinding.divider.setVisibility(View.VISIBLE);
            holder.classRowBinding.iconCardView.setVisibility(View.VISIBLE);
            classRowBinding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.classRowBinding.plusIcon.setImageResource(R.drawable.ic_drawer_open);
            holder.classRowBinding.classRowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryTransparent));
            holder.classRowBinding.divider.setBackgroundColor(context.getResources().getColor(R.color.colorRoundedButton));
            holder.classRowBinding.iconCardView.setVisibility(View.GONE);
            holder.classRowBinding.bottomDivider.setVisibility(View.GONE);
        }
        // Same program id priority as initViews, falling back to the first Concept's id, which
        // needs a non-empty list.
        holder.classRowBinding.classRowLayout.setOnClickListener((view) -> {
            String programId = null;
            if (videosList.get(position).getProgram() != null && videosList.get(position).getProgram().getId() != null && !videosList.get(position).getProgram().getId().equals("")) {
                programId = videosList.get(position).getProgram().getId();
            } else if (partialProgram != null && !TextUtils.isEmpty(partialProgram.getId())) {
                programId = partialProgram.getId();
            } else {
                programId = videosList.get(position).getConcept().get(0).getId();
            }
            if (videosList.get(position).getProgram() == null) {
                listener.onItemClick(videosList.get(position).get_id(), videosList.get(position).getVideoType(), videosList.get(position).getVideoStatus(), programId, position, partialProgram);
            } else {
                listener.onItemClick(videosList.get(position).get_id(), videosList.get(position).getVideoType(), videosList.get(position).getVideoStatus(), programId, position, videosList.get(position).getProgram());
            }
        });




        // Toggling writes the shared mExpandedPosition, so the two bind paths keep a single
        // expanded row between them.
        holder.classRowBinding.plusIcon.setOnClickListener((view) -> {
            mExpandedPosition = isExpanded ? -1 : position;
            notifyItemChanged(position);
            // Payload is the list size here too, and it goes to the full bind.
            notifyItemChanged(position, videosList.size());
            notifyDataSetChanged();
        });



        if (video.isAddedToList()) {
            holder.classRowBinding.bookmark.setChecked(true);
        } else {
            holder.classRowBinding.bookmark.setChecked(false);
        }
        // Same mapping from stored download state to the row's control as initViews.
        if (UiUtils.getDownloadedVideosNew() != null && UiUtils.getDownloadedVideosNew().containsKey(video.get_id())) {
            VideoDetailUpgrade.Response.Result result = UiUtils.getDownloadedVideosNew().get(video.get_id()).getResult();
            if (result.isDownloadComplete()) {
                classRowBinding.download.setImageResource(R.drawable.ic_downloaded);
            } else if (result.isOnResume()) {
                // A paused row stops its own poller before drawing the static ring.
                handler.removeCallbacks(holder.progressRunnable);
                holder.showDownloadProgress(video.get_id(), true);
            } else if (result.isFailed()) {
                classRowBinding.download.setImageResource(R.drawable.ic_download);
            } else if (result.isInProgress()) {
                holder.fetchProgress(video.get_id(), false);
            }
        } else {
            classRowBinding.download.setImageResource(R.drawable.ic_download);
        }

        // Same download state transitions as initViews, keyed by this item's _id in the shared
        // stored map.
        holder.classRowBinding.progressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean show = UiUtils.showEventTrigger(context, ((FragmentActivity) context).getSupportFragmentManager());
                if (context == null) {
                    return;
                }
                if (!show) {
                    if (UiUtils.getDownloadedVideosNew() != null && UiUtils.getDownloadedVideosNew().containsKey(video.get_id())) {
                        VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response = UiUtils.getDownloadedVideosNew().get(video.get_id());
                        if (response.getResult().isDownloadComplete()) {
                            Toast.makeText(context, "This Video is already downloaded", Toast.LENGTH_SHORT).show();
                        } else if (response.getResult().isOnResume()) {
                            listener.onResumeVideoDownloadClicked(video.get_id());
                            classRowBinding.download.setTag(position + "2131231078");
                            // Resume: restart polling, mark in progress, save.
                            holder.fetchProgress(video.get_id(), false);
                            response.getResult().setOnResume(false);
                            response.getResult().setInProgress(true);
                            UiUtils.saveDownloadedVideosNew(video.get_id(), response);
                        } else if (response.getResult().isInProgress()) {
                            listener.onPauseVideoDownloadClicked(video.get_id());
                            classRowBinding.download.setTag(position + "2131231077");
                            // Pause: stop polling, show the static ring, mark paused, save.
                            handler.removeCallbacks(holder.progressRunnable);
                            holder.showDownloadProgress(video.get_id(), true);
                            response.getResult().setOnResume(true);
                            response.getResult().setInProgress(false);
                            UiUtils.saveDownloadedVideosNew(video.get_id(), response);
                        } else if (response.getResult().isFailed()) {
                            classRowBinding.download.setImageResource(R.drawable.ic_download);
                            // Only the failed flag on the entry object is cleared, without saving.
                            response.getResult().setFailed(false);
                        } else {
                            listener.onDownloadClicked(video.get_id(), video.getTitle());
                            classRowBinding.download.setTag(position + "2131231077");
                            holder.fetchProgress(video.get_id(), false);
                        }
                    } else {
                        // No entry yet: request the download and poll until one appears.
                        listener.onDownloadClicked(video.get_id(), video.getTitle());
                        holder.fetchProgress(video.get_id(), false);

                    }
                }
            }
        });

        // Same one-hour, all-day calendar insert as initViews, with the class URL as description
        // and location.
        holder.classRowBinding.calendar.setOnClickListener((view) -> {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType("vnd.android.cursor.item/event");
            Calendar beginTime = Calendar.getInstance();
            long startTime = beginTime.getTimeInMillis();
            long endTime = beginTime.getTimeInMillis() + 1000 * 60 * 60;
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
            intent.putExtra(CalendarContract.Events.TITLE, video.getTitle());
            intent.putExtra(CalendarContract.Events.DESCRIPTION, UiUtils.getURL("/class", video.getPermaLink()));
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, UiUtils.getURL("/class", video.getPermaLink()) );
            context.startActivity(intent);
            // Tracking uses the first Concept in the item's list, and is skipped when the list is
            // null or empty.
            if (video.getConcept() != null && !((ArrayList) video.getConcept()).isEmpty()) {
                // Tracking sends the first Concept's id and title along with the current time.
                SegmentTracking.addToCalendar(holder.classRowBinding.getRoot().getContext(), video.get_id(), video.getTitle(), DateTime.now(), ((GenericModels.Concept) ((ArrayList) video.getConcept()).get(0)).getId(), ((GenericModels.Concept) ((ArrayList) video.getConcept()).get(0)).getTitle(), UiUtils.getURL("/class", video.getPermaLink()));
            }
        });

        // Same bookmark rules as initViews; without a program, the program id is taken from the
        // first Concept in the list.
        holder.classRowBinding.bookmark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (context == null) {
                return;
            }
            boolean show = UiUtils.showEventTrigger(context, Objects.requireNonNull(((FragmentActivity) context)).getSupportFragmentManager());
            String programId = null;
            if (isChecked) {
                if (!show) {
                    video.setAddedToList(true);
                    if (video.getProgram() != null) {
                        programId = video.getProgram().getId();
                    } else {
                        programId = ((GenericModels.Concept) ((ArrayList) video.getConcept()).get(0)).getId();
                    }
                    listener.onBookmarkClicked(video.get_id(), "add", programId);
                    if (video.getGenres() != null && !video.getGenres().isEmpty() && video.getGenres().get(0) != null) {
                        SegmentTracking.classAddedToList(context, ((GenericModels.Genre) video.getGenres().get(0)).getTitle(), video.get_id(), video.getTitle());
                    }
                } else {
                    video.setAddedToList(false);
                    // Setting the check back fires this listener again with the opposite state.
                    holder.classRowBinding.bookmark.setChecked(false);
                }
            } else if (!show) {
                video.setAddedToList(false);
                if (video.getProgram() != null) {
                    programId = video.getProgram().getId();
                } else {
                    programId = ((GenericModels.Concept) ((ArrayList) video.getConcept()).get(0)).getId();
                }
                listener.onBookmarkClicked(video.get_id(), "remove", programId);
                if (video.getGenres() != null && !video.getGenres().isEmpty() && video.getGenres().get(0) != null) {
                    SegmentTracking.classRemovedFromList(context, ((GenericModels.Genre) video.getGenres().get(0)).getTitle(), video.get_id(), video.getTitle());
                }
            } else {
                video.setAddedToList(true);
                // The removal is undone the same way, re-marking the item as added and re-checking
                // the box.
                holder.classRowBinding.bookmark.setChecked(true);
            }
        });
    }


}
