/*
 * Shows a single interactive-video event for a concept as a promotional card in a RecyclerView.
 * The constructor keeps the response's result only when id is "Concepts", and getItemCount reports
 * one row while that result is set. onCreateViewHolder inflates the layout into a shared binding
 * field. onBindViewHolder and btnStatus fill that field with the date line, title, level, price
 * and button state. Tapping the button passes the event's permalink to the listener set through
 * addListener, if one is set.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.CrossMarketingItemsBinding;
import com.calmelin.fitness.provider.models.searchFriends.InteractiveVideoForConcept;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class NeousCrossMarketingAdapterForConcept extends RecyclerView.Adapter {
    /**
     * The one event shown. It stays null unless the constructor gets a non-null response and the
     * id "Concepts".
     */
    InteractiveVideoForConcept.Result liveEvent;
    NeousCrossMarketingAdapterListener listener;
    /**
     * Set by onCreateViewHolder and written by every bind and by btnStatus, so it has to exist
     * before a bind runs.
     */
    CrossMarketingItemsBinding crossMarketingItemsBinding;
    Context context;
    /**
     * The Z pattern letter here expects a numeric offset such as +0000.
     */
    String DATE_FORMAT_I = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    String DATE_FORMAT_O = "EEE, MMM dd";


    public NeousCrossMarketingAdapterForConcept(Context context, InteractiveVideoForConcept response, String id) {
        this.context = context;

        // A null response, or any id other than "Concepts", leaves liveEvent null and the list
        // empty; a null id with a non-null response throws on equals.
        if (response != null) {
            if(id.equals("Concepts")){
                this.liveEvent = response.getResult();
            }
        }
    }


    /**
     * A separate type from the other adapter's interface of the same shape, so a listener must
     * implement this one to be added here.
     */
    public interface NeousCrossMarketingAdapterListener {
        void onNeousCrossMarketingClickListener(String permaLink);
    }

    public void addListener(NeousCrossMarketingAdapterListener sListener) {
        this.listener = sListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        crossMarketingItemsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.cross_marketing_items, parent, false);
        this.context = parent.getContext();
        return new NeousCrossMarketViewHolder(crossMarketingItemsBinding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bind reads only liveEvent and ignores position and holder, so its single row always
        // shows the same event.
        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT_I);
        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_O);
        Date date = null;
        String str = null;

        try {
            if (liveEvent.getFormattedDate() != null) {
                // A trailing Z becomes +0000 to suit the Z pattern letter. On a ParseException the
                // trace is printed and date stays null, so the time text is left unset.
                date = inputFormat.parse(liveEvent.getFormattedDate().replaceAll("Z$", "+0000"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            // Formats in the default zone and locale. The suffix keeps initials, so Central
            // European Time becomes CET.
            str = outputFormat.format(date);
            // Time zone shown as the initials of its display name
            crossMarketingItemsBinding.time.setText(String.format("%s, %s-%s %s", str, liveEvent.getStartTime(),
                    liveEvent.getEndTime(),TimeZone.getDefault().getDisplayName().
                            replaceAll("\\B.|\\P{L}", "").toUpperCase()));

        }

        // Both size checks guard against null. Two or more instructors give both first names,
        // exactly one gives that instructor's full name, and none leaves the title text unchanged.
        if (liveEvent.getInstructors()!=null && liveEvent.getInstructors().size() > 1) {
            crossMarketingItemsBinding.title.setText(String.format("%s with %s and %s", liveEvent.getTitle(),
                    liveEvent.getInstructors().get(0).getFirstName(),
                    liveEvent.getInstructors().get(1).getFirstName()));
        }
        else {
            if(liveEvent.getInstructors()!=null && liveEvent.getInstructors().size()>0){
           crossMarketingItemsBinding.title.setText(String.format("%s with %s %s", liveEvent.getTitle(),
                    liveEvent.getInstructors().get(0).getFirstName(),
                    liveEvent.getInstructors().get(0).getLastName()));
            }
        }

        // Only the first genre's title is shown; a null or empty list hides the levels.
        if (liveEvent.getGenres()!=null && liveEvent.getGenres().size() > 0) {
            crossMarketingItemsBinding.levels.setVisibility(View.VISIBLE);

            if (liveEvent.getDifficulty() != null) {
                crossMarketingItemsBinding.levels.setText(String.format("%s • %s", liveEvent.getGenres().get(0).getTitle
                        (), liveEvent.getDifficulty()));
            } else {
                crossMarketingItemsBinding.levels.setText(liveEvent.getGenres().get(0).getTitle());
            }

        } else {
            crossMarketingItemsBinding.levels.setVisibility(View.GONE);
        }

        // Sets the button before the price and the click handler; btnStatus parses the date again
        // by itself.
        btnStatus(liveEvent);

        // The tier is chosen from the result's own spots count, while the printed count and price
        // come from its interactive object. With a price of 12 and a count of 1 in both, the text
        // reads "$12.00 \n1 spot left".
        if (liveEvent.getSpotsLeft() < 10) {
            if(liveEvent.getSpotsLeft()<=1){
                crossMarketingItemsBinding.priceSpots.setText(
                        "$" + liveEvent.getInteractive().getDropInPrice() + ".00 \n" + liveEvent.getInteractive().getSpotsLeft() + " spot left");
            }else {
                crossMarketingItemsBinding.priceSpots.setText("$" + liveEvent.getInteractive().getDropInPrice() + ".00 \n" +
                        liveEvent.getInteractive().getSpotsLeft() + " spots left");      }
        } else {
            crossMarketingItemsBinding.priceSpots.setText("$" + liveEvent.getInteractive().getDropInPrice() + ".00 ");
        }

        // The handler is rebound on each bind. The listener field is read at click time, so taps
        // before addListener do nothing.
        crossMarketingItemsBinding.btnTxt.setOnClickListener(view -> {
            if (listener == null) return;
            listener.onNeousCrossMarketingClickListener(liveEvent.getPermaLink());
        });
    }

    /**
     * Cancelled wins first. An unbooked event then shows "Sold Out", "In progress" or "Book Class"
     * in that order of checks. A booked event goes to the join-or-suspended branch.
     */
    private void btnStatus(InteractiveVideoForConcept.Result liveEvent) {
        Date date = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        try {
            if (liveEvent.getFormattedDate() != null) {
                date = inputFormat.parse(liveEvent.getFormattedDate().replaceAll("Z$", "+0000"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (liveEvent.getInteractive().isCancelled()) {
            crossMarketingItemsBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
            crossMarketingItemsBinding.btnTxt.setTextColor(Color.GRAY);
            crossMarketingItemsBinding.btnTxt.setText("Canceled");
        } else {
            if (!liveEvent.isBooked()) {
                // The result's own spots count decides "Sold Out"; zero or a negative count counts
                // as sold out.
                if (liveEvent.getSpotsLeft() <= 0) {
                    crossMarketingItemsBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                    crossMarketingItemsBinding.btnTxt.setTextColor(Color.GRAY);
                    crossMarketingItemsBinding.btnTxt.setText("Sold Out");
                } else if (date != null && TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS) <= -5) {
                    crossMarketingItemsBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                    crossMarketingItemsBinding.btnTxt.setTextColor(Color.GRAY);
                    crossMarketingItemsBinding.btnTxt.setText("In progress");
                } else {
                    crossMarketingItemsBinding.btnTxt.setText("Book Class");
                }
            } else {
                // Booked events are joinable when started, when the start is unknown, or begun less
                // than five whole minutes ago; otherwise "Suspended".
                if (liveEvent.getInteractive().isStarted() || date == null || TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS) > -5) {
                    // Ten or fewer minutes before start, or later, shows "Join Now"; earlier shows
                    // "Booked". With an unknown start only a started event shows "Join Now".
                    if (date == null ? liveEvent.getInteractive().isStarted() : TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS) <= 10) {
                        crossMarketingItemsBinding.btnTxt.setText("Join Now");
                        crossMarketingItemsBinding.btnImg.setVisibility(View.VISIBLE);
                    } else {
                        crossMarketingItemsBinding.btnImg.setVisibility(View.VISIBLE);
                        crossMarketingItemsBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                        crossMarketingItemsBinding.btnTxt.setTextColor(Color.WHITE);
                        crossMarketingItemsBinding.btnTxt.setText("Booked");
                    }
                } else {
                    crossMarketingItemsBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                    crossMarketingItemsBinding.btnTxt.setTextColor(Color.GRAY);
                    crossMarketingItemsBinding.btnTxt.setText("Suspended");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row when liveEvent is set; none when it is null.
        return liveEvent == null ? 0 : 1;
    }


    /**
     * Uses the binding's root view as the item view and keeps the binding.
     */
    public class NeousCrossMarketViewHolder extends RecyclerView.ViewHolder {
        public CrossMarketingItemsBinding crossMarketingItemsBinding;

        public NeousCrossMarketViewHolder(CrossMarketingItemsBinding binding) {
            super(binding.getRoot());
            this.crossMarketingItemsBinding = binding;
        }
    }

}
