/*
 * Binds one day's interactive class events to cards, each with a banner image, a title naming the
 * instructors, genre and difficulty, price with spots left, a private marker, a time range with a
 * local zone abbreviation, and an action button. The button's text, look and tag come from the
 * cancelled, booked and started flags, the spots left and the minutes until start. The tag is read
 * back at click time and handed, with the event, to InteractiveItemListener.onButtonClickedListen.
 * A tap on the card body goes to onclick with the event's permalink.
 */
package com.calmelin.fitness.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.InteractiveItemBinding;
import com.calmelin.fitness.provider.models.Myneous;
import com.calmelin.fitness.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class PastMyneousClassesitemAdapter extends RecyclerView.Adapter<PastMyneousClassesitemAdapter.LiveItemViewHolder> {
    private ArrayList<Myneous.LiveEvent> liveEvents;
    /**
     * Holds the most recently inflated binding only; each holder binds through its own field.
     */
    private InteractiveItemBinding interactiveItemBinding;
    InteractiveItemListener itemListener;
    private final RequestManager glide;

    public PastMyneousClassesitemAdapter(ArrayList<Myneous.LiveEvent> liveEvents, InteractiveItemListener itemListener, RequestManager glide) {
        this.liveEvents=liveEvents;
        this.itemListener=itemListener;
        this.glide = glide;
    }

    @NonNull
    @Override
    public LiveItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        interactiveItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.interactive_item, parent, false);
        return new LiveItemViewHolder(interactiveItemBinding);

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
        private InteractiveItemBinding interactiveItemBinding;

        public LiveItemViewHolder(InteractiveItemBinding interactiveItemBinding) {
            super(interactiveItemBinding.getRoot());
            this.interactiveItemBinding = interactiveItemBinding;
        }

        public void onBind(int position) {
            Myneous.LiveEvent liveEvent = liveEvents.get(position);
            String imgUrl = "";
            // The image source falls back in order: the interactive banner, then the concept's
            // 16:9 graphic, then the thumbnail. If none is set, an empty URL is passed to
            // UiUtils.setImage with a 16:9 ratio.
            if(liveEvent.getInteractive().getBannerImg()!=null && !liveEvent.getInteractive().getBannerImg().equals("")){
                imgUrl = liveEvent.getInteractive().getBannerImg();
            } else if(liveEvent.getConcept()!=null && liveEvent.getConcept().getGraphics()!=null && liveEvent.getConcept().getGraphics().getDimen16_9()!=null && !liveEvent.getConcept().getGraphics().getDimen16_9().equals("")){
                imgUrl = liveEvent.getConcept().getGraphics().getDimen16_9();
            } else if(liveEvent.getThumbnail()!=null && !liveEvent.getThumbnail().equals("")){
                imgUrl = liveEvent.getThumbnail();
            }
            UiUtils.setImage(glide, interactiveItemBinding.bgImage, imgUrl,16,9);
            // With two or more instructors, only the first two first names are shown, as in "Title
            // with A and B". Otherwise the first instructor's full name is used, as in "Title with
            // A Surname".
            if (liveEvent.getInstructors().size() > 1) {
                interactiveItemBinding.title.setText(String.format("%s with %s and %s"
                        , liveEvent.getTitle()
                        , liveEvent.getInstructors().get(0).getFirstName()
                        , liveEvent.getInstructors().get(1).getFirstName()));
            } else {
                interactiveItemBinding.title.setText(String.format("%s with %s %s"
                        , liveEvent.getTitle()
                        , liveEvent.getInstructors().get(0).getFirstName()
                        , liveEvent.getInstructors().get(0).getLastName()));
            }
            if(liveEvent.getGenres()!=null && liveEvent.getGenres().size() > 0) {

                interactiveItemBinding.levels.setVisibility(View.VISIBLE);
                if(liveEvent.getDifficulty()!=null) {
                    // Only the first genre is shown.
                    interactiveItemBinding.levels.setText(String.format("%s \u2022 %s", liveEvent.getGenres().get(0).getTitle(), liveEvent.getDifficulty()));
                } else {
                    interactiveItemBinding.levels.setText(liveEvent.getGenres().get(0).getTitle());
                }
            } else {
                interactiveItemBinding.levels.setVisibility(View.GONE);
            }


            // A count of 10 or fewer spots is added on a second line, and a count of 1 or fewer
            // (including 0) uses the singular. For example, a price of 15 with 3 spots gives
            // "$15.00\n3 spots left", and with 12 spots only "$15.00" is shown. The ".00" is
            // appended as text, not formatted from the price.
            if (liveEvent.getInteractive().getSpotsLeft() <= 10) {
                if (liveEvent.getInteractive().getSpotsLeft() <= 1) {
                    interactiveItemBinding.priceSpots.setText("$" + liveEvent.getInteractive().getDropInPrice() + ".00" + "\n" + liveEvent.getInteractive().getSpotsLeft() + " spot left");

                } else

                    interactiveItemBinding.priceSpots.setText("$" + liveEvent.getInteractive().getDropInPrice() + ".00" + "\n" + liveEvent.getInteractive().getSpotsLeft() + " spots left");

            } else
                interactiveItemBinding.priceSpots.setText("$" + liveEvent.getInteractive().getDropInPrice() + ".00");

            // Shown only for private events.
            if(liveEvent.getInteractive().isPrivate()){
                interactiveItemBinding.privateClassTitle.setVisibility(View.VISIBLE);
            } else {
                interactiveItemBinding.privateClassTitle.setVisibility(View.GONE);
            }

            SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Date date = null;
            try {
                // A trailing "Z" is rewritten as "+0000" so the pattern's Z (RFC 822 offset) can
                // parse UTC. If parsing fails, date stays null; the class then shows as bookable,
                // or as booked until it is flagged started.
                date = sdfLocal.parse(liveEvent.getFormattedDate().replaceAll("Z$", "+0000"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The button state is checked in order. Cancelled wins over everything; an unbooked
            // class is sold out, in progress or bookable; a booked one is suspended, joinable or
            // just booked. The tag set with each text ("NON", "BOOK", "ZOOM") is what the click
            // listener later reports.
            if (liveEvent.getInteractive().isCancelled()) {
                interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                interactiveItemBinding.btnTxt.setTextColor(Color.GRAY);
                interactiveItemBinding.btnImg.setVisibility(View.GONE);
                interactiveItemBinding.btnTxt.setText("Canceled");
                interactiveItemBinding.btnTxt.setTag("NON");
            } else if (!liveEvent.isBooked()) {
                if (liveEvent.getInteractive().getSpotsLeft() <= 0) {
                    interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                    interactiveItemBinding.btnTxt.setTextColor(Color.GRAY);
                    interactiveItemBinding.btnImg.setVisibility(View.GONE);
                    interactiveItemBinding.btnTxt.setText("Sold Out");
                    interactiveItemBinding.btnTxt.setTag("NON");
                } else if (date != null && TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(),
                        TimeUnit.MILLISECONDS)<=-5) {

                    // Reached when the start is 5 or more whole minutes in the past.
                    // TimeUnit.convert truncates toward zero, so a start 4 min 59 s ago gives -4
                    // and the class stays bookable, while a start 5 min ago gives -5.
                    interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                    interactiveItemBinding.btnTxt.setTextColor(Color.GRAY);
                    interactiveItemBinding.btnImg.setVisibility(View.GONE);
                    interactiveItemBinding.btnTxt.setText("In progress");
                    interactiveItemBinding.btnTxt.setTag("NON");
                } else {
                    interactiveItemBinding.btnImg .setVisibility(View.GONE);
                    interactiveItemBinding.btnTxt.setText("Book Class");
                    interactiveItemBinding.btnTxt.setTag("BOOK");
                }
            } else {
                // A booked class that is 5 or more minutes past its start and not flagged started
                // is suspended. A started one skips this branch and can still be joined.
                if (!liveEvent.getInteractive().isStarted() && date != null && TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS) <= -5) {
                    interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                    interactiveItemBinding.btnTxt.setTextColor(Color.GRAY);
                    interactiveItemBinding.btnImg.setVisibility(View.GONE);
                    interactiveItemBinding.btnTxt.setText("Suspended");
                    interactiveItemBinding.btnTxt.setTag("NON");
                } else if(date == null ? liveEvent.getInteractive().isStarted() : TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(),TimeUnit.MILLISECONDS)<=10)
                {
                    // When the date parsed, Join Now appears from 10 minutes before the start
                    // onward; with no date, only the started flag decides.
                    interactiveItemBinding.btnImg.setVisibility(View.VISIBLE);
                    interactiveItemBinding.btnTxt.setText("Join Now");
                    interactiveItemBinding.btnTxt.setTag("ZOOM");
                } else {
                    // A booked class more than 10 minutes away gets the grey background with white
                    // text and the icon shown.
                    interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                    interactiveItemBinding.btnTxt.setTextColor(Color.WHITE);
                    interactiveItemBinding.btnImg.setVisibility(View.VISIBLE);
                    interactiveItemBinding.btnTxt.setText("Booked");
                    interactiveItemBinding.btnTxt.setTag("NON");
                }
            }


            // The zone suffix keeps only the first letter of each word in the default zone's
            // display name. \B. drops letters inside words and \P{L} drops spaces and other
            // non-letters, so "Pacific Standard Time" becomes "PST".
            interactiveItemBinding.time.setText(String.format("%s-%s %s", liveEvent.getStartTime(), liveEvent.getEndTime(), TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase()));
            // A tap on the card body reports the event's permalink.
            interactiveItemBinding.linearLayout4.setOnClickListener(view -> {
                itemListener.onclick(liveEvent.getPermaLink(), "liveEvent.getVideoType()");
            });

            // The tag is read at click time, so the listener gets the state chosen in the latest
            // bind of this row.
            interactiveItemBinding.btnLayout.setOnClickListener(view -> {
                itemListener.onButtonClickedListen(liveEvent, interactiveItemBinding.btnTxt.getTag().toString());
            });
        }
    }

    public interface InteractiveItemListener {
        void onclick(String permaLink, String videoType);

        void onButtonClickedListen(Myneous.LiveEvent liveEvent, String name);
    }
}
