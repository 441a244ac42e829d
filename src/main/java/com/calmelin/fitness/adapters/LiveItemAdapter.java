/*
 * Binds LiveSchedule.LiveEvent objects one per row, as the nested list inside each ItemsAdapter
 * day row. A row shows the title, the first concept title, a thumbnail, the duration with the
 * first genre, and the start time. Row taps and add-to-calendar taps go to a LiveItemListener
 * given by the caller. Live events show a badge and a play icon and hide the calendar button.
 */
package com.calmelin.fitness.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.LiveItemBinding;
import com.calmelin.fitness.provider.models.LiveSchedule;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

public class LiveItemAdapter extends RecyclerView.Adapter<LiveItemAdapter.LiveItemViewHolder> {

    private ArrayList<LiveSchedule.LiveEvent> liveEvents;
    private LiveItemListener itemListener;
    /**
     * Overwritten by each new holder; rows use the binding kept in their own holder.
     */
    private LiveItemBinding liveItemBinding;
    /**
     * Image loader supplied by the parent and used for every thumbnail.
     */
    private final RequestManager glide;

    public LiveItemAdapter(ArrayList<LiveSchedule.LiveEvent> liveEvents,
                           LiveItemListener itemListener, RequestManager glide) {
        this.liveEvents = liveEvents;
        this.itemListener = itemListener;
        this.glide = glide;

    }

    @NonNull
    @Override
    public LiveItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        liveItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.live_item, parent, false);
        return new LiveItemViewHolder(liveItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveItemViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return liveEvents == null ? 0 : liveEvents.size();
    }

    public class LiveItemViewHolder extends RecyclerView.ViewHolder {

        private LiveItemBinding liveItemBinding;

        public LiveItemViewHolder(LiveItemBinding liveItemBinding) {
            super(liveItemBinding.getRoot());
            this.liveItemBinding = liveItemBinding;
        }

        public void onBind(int position) {

            LiveSchedule.LiveEvent liveEvent = liveEvents.get(position);

            // Title
            liveItemBinding.itemTitle.setText(liveEvent.getTitle());

            // Subtitle
            if (liveEvent.getConcept() != null && liveEvent.getConcept().size() > 0) {
                // Only the first concept is shown; a null or empty concept list hides the subtitle
                // view.
                liveItemBinding.itemSubTitle.setText(liveEvent.getConcept().get(0).getTitle());
            } else {
                liveItemBinding.itemSubTitle.setVisibility(View.GONE);
            }

            // Image
            String thumbnail = liveEvent.getThumbnail();
            UiUtils.setImage(glide, liveItemBinding.imagePlaceholder,
                    thumbnail, 10, 10);

            // Time Category
            if (liveEvent.getGenres() != null && liveEvent.getGenres().size() > 0) {
                // Duration in minutes, a bullet and the first genre title upper-cased: duration 45
                // with genre "Yoga" gives "45M • YOGA".
                String timeCategory =  liveEvent.getDuration() + "M " + "\u2022" + " " + liveEvent.getGenres().get(0).getTitle().toUpperCase();
                liveItemBinding.timeCategory.setText(timeCategory);
            }else {
                liveItemBinding.timeCategory.setVisibility(View.GONE);
            }


            // Start Time
            liveItemBinding.eventTime.setText(liveEvent.getStartTime());

            liveItemBinding.addToCalendar.setOnClickListener(v -> {
                // getStartDate must hold a decimal count of epoch milliseconds, or Long.parseLong
                // throws NumberFormatException. The listener is always called, but tracking runs
                // only when the event has a concept, since it reads concept 0's id and title.
                itemListener.onAddToCalendarClicked(liveEvent.getTitle(), liveEvent.getDescription(), Long.parseLong(liveEvent.getStartDate()));
                // Tracking event
                if (liveEvent.getConcept() != null && liveEvent.getConcept().size() > 0)
                SegmentTracking.addToCalendar(
                        liveItemBinding.getRoot().getContext(),
                        liveEvent.getId(),
                        liveEvent.getTitle(),
                        new DateTime(new Date(Long.parseLong(liveEvent.getStartDate()))),
                        liveEvent.getConcept().get(0).getId(), // Concept id
                        liveEvent.getConcept().get(0).getTitle(), // Concept title
                        UiUtils.getURL("/class", liveEvent.getPermaLink())
                );
            });

            liveItemBinding.linearLayout.setOnClickListener(v -> {
                // A tap on the row's linearLayout reports the event id and its video type.
                itemListener.onLiveItemClicked(liveEvent.getId(), liveEvent.getVideoType());
            });

            // Live Now
            // Play Icon
            if (liveEvent.isLive()) {
                // A live event shows the badge and play icon and hides add-to-calendar; a non-live
                // event only hides the badge.
                liveItemBinding.liveNow.setVisibility(View.VISIBLE);
                liveItemBinding.playIcon.setVisibility(View.VISIBLE);
                liveItemBinding.addToCalendar.setVisibility(View.GONE);
            } else {
                liveItemBinding.liveNow.setVisibility(View.GONE);
            }


        }

    }


    /**
     * ItemsAdapter receives this listener and hands it unchanged to every LiveItemAdapter it
     * creates; startDate arrives as epoch milliseconds parsed from the event's string.
     */
    public interface LiveItemListener {
        void onLiveItemClicked(String videoId, String videoType);
        void onAddToCalendarClicked(String summary, String description, long startDate);
    }


}
