/*
 * Binds each live event of a schedule day to a card. The image is chosen by fallback; the title,
 * level, price and time lines are built from the event; and the action button's label and tag
 * depend on cancellation, booking, spots left and minutes until the start. All taps go to the one
 * listener given at construction. The card body reports the permalink and title, the participant
 * area reports the event id, and the button reports the event together with the tag that setButton
 * stored on its label. Each bind sets every view it touches in both branches, so a recycled card
 * keeps nothing from its previous event.
 */
package com.calmelin.fitness.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.InteractiveItemBinding;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The interactive classes of one schedule day. Each card shows the image, title, level, time,
 * price and spots, who has booked, and an action button whose tag ("BOOK", "ZOOM" or "NON") tells
 * the listener what a tap means.
 */
public class InteractiveItemAdapter extends RecyclerView.Adapter<InteractiveItemAdapter.InteractiveItemViewHolder> {

    /**
     * Kept as the caller's list; a null list counts as empty in getItemCount.
     */
    private final ArrayList<InteractiveSchedule.LiveEvent> liveEvents;
    private final InteractiveItemListener itemListener;
    private final RequestManager glide;
    /**
     * Used for the button text color in setButton and for the participant list's layout manager.
     */
    private final Context context;

    public InteractiveItemAdapter(ArrayList<InteractiveSchedule.LiveEvent> liveEvents, InteractiveItemListener itemListener,
                                  RequestManager glide, Context context) {
        this.liveEvents = liveEvents;
        this.itemListener = itemListener;
        this.glide = glide;
        this.context = context;
    }

    @NonNull
    @Override
    public InteractiveItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InteractiveItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.interactive_item, parent, false);
        return new InteractiveItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InteractiveItemViewHolder holder, int position) {
        holder.onBind(liveEvents.get(position));
    }

    @Override
    public int getItemCount() {
        return liveEvents == null ? 0 : liveEvents.size();
    }

    /**
     * An inner class, not a static one, because binding reads the adapter's listener, glide and
     * context.
     */
    public class InteractiveItemViewHolder extends RecyclerView.ViewHolder {
        private final InteractiveItemBinding binding;

        public InteractiveItemViewHolder(InteractiveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("ClickableViewAccessibility")
        void onBind(InteractiveSchedule.LiveEvent liveEvent) {
            // Image: the banner, else the concept's 16:9 graphic, else the thumbnail.
            String imgUrl = "";
            // getInteractive is dereferenced here and below without a null check, so every event
            // must have it. An empty banner counts as missing. If all three sources are missing,
            // an empty URL is passed to setImage.
            if (liveEvent.getInteractive().getBannerImg() != null && !liveEvent.getInteractive().getBannerImg().equals("")) {
                imgUrl = liveEvent.getInteractive().getBannerImg();
            } else if (liveEvent.getConcept() != null && liveEvent.getConcept().getGraphics() != null
                    && liveEvent.getConcept().getGraphics().getDimen16_9() != null && !liveEvent.getConcept().getGraphics().getDimen16_9().equals("")) {
                imgUrl = liveEvent.getConcept().getGraphics().getDimen16_9();
            } else if (liveEvent.getThumbnail() != null && !liveEvent.getThumbnail().equals("")) {
                imgUrl = liveEvent.getThumbnail();
            }
            UiUtils.setImage(glide, binding.bgImage, imgUrl, 16, 9);

            if (liveEvent.getInstructors() == null || liveEvent.getInstructors().isEmpty()) {
                binding.title.setText(liveEvent.getTitle());
            } else if (liveEvent.getInstructors().size() > 1) {
                binding.title.setText(String.format("%s with %s and %s", liveEvent.getTitle(),
                        liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(1).getFirstName()));
            } else {
                // A single instructor is shown with both first and last name.
                binding.title.setText(String.format("%s with %s %s", liveEvent.getTitle(),
                        liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(0).getLastName()));
            }

            if (liveEvent.getGenres() != null && !liveEvent.getGenres().isEmpty()) {
                binding.levels.setVisibility(View.VISIBLE);
                // Only the first genre is used; the difficulty follows after a bullet when it is
                // present.
                if (liveEvent.getDifficulty() != null) {
                    binding.levels.setText(String.format("%s \u2022 %s", liveEvent.getGenres().get(0).getTitle(), liveEvent.getDifficulty()));
                } else {
                    binding.levels.setText(liveEvent.getGenres().get(0).getTitle());
                }
            } else {
                // Hidden when there are no genres, so a recycled card never shows the previous
                // event's level.
                binding.levels.setVisibility(View.GONE);
            }

            // The spot count shows once 10 or fewer are left, e.g. "$15.00\n3 spots left".
            int spotsLeft = liveEvent.getInteractive().getSpotsLeft();
            String price = "$" + liveEvent.getInteractive().getDropInPrice() + ".00";
            // For example, 11 spots left shows only the price, while 10 adds the count on a second
            // line.
            if (spotsLeft <= 10) {
                // A count of 1 or fewer uses the singular wording.
                binding.priceSpots.setText(price + "\n" + spotsLeft + (spotsLeft <= 1 ? " spot left" : " spots left"));
            } else {
                binding.priceSpots.setText(price);
            }

            binding.privateClassTitle.setVisibility(liveEvent.getInteractive().isPrivate() ? View.VISIBLE : View.GONE);

            // The zone's display name is cut down to the first letter of each word, and every
            // non-letter is removed. For example, "Pacific Standard Time" becomes "PST", giving
            // "start-end PST".
            binding.time.setText(String.format("%s-%s %s", liveEvent.getStartTime(), liveEvent.getEndTime(),
                    TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase()));

            setButton(liveEvent);

            if (liveEvent.getParticipantsList() != null && !liveEvent.getParticipantsList().isEmpty()) {
                binding.participantLayout.setVisibility(View.VISIBLE);
                // A new layout manager and participant adapter are set on every bind, replacing
                // the ones from the card's previous event.
                binding.participantRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.participantRecycler.setAdapter(new ParticipantListHorizontalAdapter(liveEvent.getParticipantsList(), glide, 4));
                // Covers taps on the participant area outside the bubble list itself.
                binding.participantLayout.setOnClickListener(v -> itemListener.onParticipantClick(liveEvent.getId()));
                // The bubbles take every touch, so a tap on them opens the participant list too.
                binding.participantRecycler.setOnTouchListener((v, event) -> {
                    // Only the finger lift fires the callback, so one tap reports once instead of
                    // on both down and up.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        itemListener.onParticipantClick(liveEvent.getId());
                    }
                    return true;
                });
            } else {
                binding.participantLayout.setVisibility(View.GONE);
            }

            // A tap on the card body opens the event by its permalink.
            binding.linearLayout4.setOnClickListener(v -> itemListener.onLiveItemClicked(liveEvent.getPermaLink(), liveEvent.getTitle()));
            // The tag is read at tap time. Every branch of setButton sets it, so it always
            // reflects this event and not a recycled one.
            binding.btnLayout.setOnClickListener(v -> itemListener.onButtonClicked(liveEvent, binding.btnTxt.getTag().toString()));
        }

        /**
         * Cancelled first, then for an unbooked class sold out, started or bookable, and for a
         * booked class suspended (not started 5 minutes after its start), joinable (from 10 minutes
         * before the start) or booked.
         */
        private void setButton(InteractiveSchedule.LiveEvent liveEvent) {
            // Background and text color are reset first because only the Booked and unavailable
            // branches change them. Without this reset, a recycled card could show grey styling on
            // a bookable class.
            binding.btnLayout.setBackgroundResource(R.drawable.button_neous);
            binding.btnTxt.setTextColor(context.getResources().getColor(R.color.colorButtonText));

            // If the date fails to parse, this stays 0 and is treated as exactly the start time:
            // not yet in progress, and already inside the join window for booked events.
            long minutesTillEvent = 0;
            try {
                // A trailing "Z" becomes "+0000" so the pattern's numeric zone can parse UTC.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .parse(liveEvent.getFormattedDate().replaceAll("Z$", "+0000"));
                // The millisecond difference is truncated toward zero into minutes, and it turns
                // negative once the start has passed. For example, 4 min 50 s after the start
                // gives -4, and 5 min 10 s after gives -5.
                minutesTillEvent = TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Cancellation outranks every other state, whether the event is booked or not.
            if (liveEvent.getInteractive().isCancelled()) {
                setUnavailable("Canceled");
            } else if (!liveEvent.isBooked()) {
                // A count of zero or below shows Sold Out even before the start time is checked.
                if (liveEvent.getInteractive().getSpotsLeft() <= 0) {
                    setUnavailable("Sold Out");
                } else if (minutesTillEvent <= -5) {
                    setUnavailable("In progress");
                } else {
                    binding.btnImg.setVisibility(View.GONE);
                    binding.btnTxt.setText("Book Class");
                    binding.btnTxt.setTag("BOOK");
                }
            } else if (!liveEvent.getInteractive().isStarted() && minutesTillEvent <= -5) {
                setUnavailable("Suspended");
            } else if (minutesTillEvent <= 10) {
                binding.btnImg.setVisibility(View.VISIBLE);
                binding.btnTxt.setText("Join Now");
                binding.btnTxt.setTag("ZOOM");
            } else {
                binding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                binding.btnTxt.setTextColor(Color.WHITE);
                binding.btnImg.setVisibility(View.VISIBLE);
                binding.btnTxt.setText("Booked");
                binding.btnTxt.setTag("NON");
            }
        }

        /**
         * A shared grey style for states that offer no action; the "NON" tag tells the listener a
         * tap has nothing to do.
         */
        private void setUnavailable(String text) {
            binding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
            binding.btnTxt.setTextColor(Color.GRAY);
            binding.btnImg.setVisibility(View.GONE);
            binding.btnTxt.setText(text);
            binding.btnTxt.setTag("NON");
        }
    }

    public interface InteractiveItemListener {
        /**
         * title receives the button tag ("BOOK", "ZOOM" or "NON"), not the event title.
         */
        void onButtonClicked(InteractiveSchedule.LiveEvent event, String title);

        /**
         * id receives the event's permalink, not its id.
         */
        void onLiveItemClicked(String id, String title);

        /**
         * id receives the event id.
         */
        void onParticipantClick(String id);
    }
}
