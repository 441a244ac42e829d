/*
 * Shows at most one live event as a promotional card in a RecyclerView. The constructor picks
 * either the videos map or the classes map from the first result, depending on id, and keeps the
 * first event of the first key in combineArray. onCreateViewHolder inflates the item layout into a
 * shared binding field. onBindViewHolder and btnStatus then fill that field with the date line,
 * title, level, price and button state. A tap on the button passes the event's permalink to the
 * listener registered through addListener; until one is added, taps do nothing.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.CrossMarketingItemsBinding;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class NeousCrossMarketingAdapter extends RecyclerView.Adapter {
    /**
     * Rows behind the list. Only the constructor fills it, with at most one event, and it stays
     * null when the response has no result.
     */
    ArrayList<MyneousIntructorsAndConcepts.LiveEvent> combineArray;
    /**
     * Events grouped under string keys. A TreeMap keeps its keys in ascending order, so index 0 of
     * keySet() is the smallest key.
     */
    private TreeMap<String, ArrayList<MyneousIntructorsAndConcepts.LiveEvent>> liveEvents;
    private NeousCrossMarketingAdapterListener listener;
    /**
     * Set by the latest onCreateViewHolder call. Every bind and btnStatus write all their views
     * through this field, so it must be set before any bind runs.
     */
    CrossMarketingItemsBinding crossMarketingItemsBinding;
    Context context;
    /**
     * The Z pattern letter expects a numeric offset such as +0000, which is why a trailing literal
     * Z is rewritten before each parse.
     */
    String DATE_FORMAT_I = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Gives an abbreviated weekday, abbreviated month and two-digit day, using the device's
     * default locale and time zone.
     */
    String DATE_FORMAT_O = "EEE, MMM dd";


    /**
     * When getResult() is null, combineArray stays null and getItemCount() reports no items.
     */
    public NeousCrossMarketingAdapter(Context context, MyneousIntructorsAndConcepts.Response response, String id) {
        this.context = context;

        if (response.getResult() != null) {
            // Exactly "Concepts" reads the videos map and any other value reads the classes map; a
            // null id throws on equals.
            if(id.equals("Concepts")){
                this.liveEvents = response.getResult().get(0).getVideos();
            }else {
                this.liveEvents = response.getResult().get(0).getClasses();
            }

            combineArray = new ArrayList<>();

            if (liveEvents != null) {
                // Only the first event of the first key is shown
                for(int i=0; i < liveEvents.size(); i++) {
                    if(i==0)
                    {
                        // keySet().toArray()[i] turns the index into a key; because i is fixed at
                        // 0 here, this is the smallest key.
                        ArrayList<MyneousIntructorsAndConcepts.LiveEvent> list = liveEvents.get(liveEvents.keySet().toArray()[i]);
                        MyneousIntructorsAndConcepts.LiveEvent liveEvent = list.get(0);
                        Log.d("onBindViewHolder", liveEvent.getStartTime());
                         combineArray.add(liveEvent);
                    }

                }
            }
        }
    }


    /**
     * Receives the tapped event's permalink; the adapter only forwards it.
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
        // Replaces the context passed to the constructor with the parent's context.
        this.context = parent.getContext();
        return new NeousCrossMarketingAdapter2ViewHolder(crossMarketingItemsBinding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyneousIntructorsAndConcepts.LiveEvent liveEvent = combineArray.get(position);
        // Formatters are created anew on each bind and use the device's default locale and time
        // zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT_I);
        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_O);
        Date date = null;
        String str = null;

        try {
            if (liveEvent.getFormattedDate() != null) {
                // The Z pattern letter cannot parse a literal Z, so a trailing Z becomes +0000. A
                // ParseException is only printed and leaves date null, so the time text keeps
                // whatever it showed before.
                date = inputFormat.parse(liveEvent.getFormattedDate().replaceAll("Z$", "+0000"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            str = outputFormat.format(date);

            // The suffix keeps the initials of the zone's display name. \B. removes each letter
            // inside a word and \P{L} removes spaces and other non-letters, so Pacific Standard
            // Time becomes PST.
            if (str != null) {
                // Time zone shown as the initials of its display name
                crossMarketingItemsBinding.time.setText(String.format("%s, %s-%s %s", str, liveEvent.getStartTime(), liveEvent.getEndTime(), TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase()));
            }
        }

        // Two or more instructors give the title plus both first names; otherwise the first
        // instructor's full name is used, so the list must hold at least one entry.
        if (liveEvent.getInstructors().size() > 1) {
            crossMarketingItemsBinding.title.setText(String.format("%s with %s and %s", liveEvent.getTitle(), liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(1).getFirstName()));
        } else {
            crossMarketingItemsBinding.title.setText(String.format("%s with %s %s", liveEvent.getTitle(), liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(0).getLastName()));
        }

        // Only the first genre is shown; a null or empty list hides the levels.
        if (liveEvent.getGenres() != null && liveEvent.getGenres().size() > 0) {
            crossMarketingItemsBinding.levels.setVisibility(View.VISIBLE);

            if (liveEvent.getDifficulty() != null) {
                crossMarketingItemsBinding.levels.setText(String.format("%s • %s", liveEvent.getGenres().get(0).getTitle(), liveEvent.getDifficulty()));
            } else {
                crossMarketingItemsBinding.levels.setText(liveEvent.getGenres().get(0).getTitle());
            }

        } else {
            crossMarketingItemsBinding.levels.setVisibility(View.GONE);
        }

        // Sets the button text, colours and icon before the price and the click handler; btnStatus
        // parses the date again on its own.
        btnStatus(liveEvent);

        // Fewer than 10 spots adds a second line. For example, a drop-in price of 15 with 3 spots
        // gives "$15.00 \n3 spots left", while 1 or fewer uses "spot"; 10 or more shows only the
        // price.
        if (liveEvent.getInteractive().getSpotsLeft() < 10) {
            if(liveEvent.getInteractive().getSpotsLeft()<=1){
                crossMarketingItemsBinding.priceSpots.setText("$" + liveEvent.getInteractive().getDropInPrice() + ".00 \n" + liveEvent.getInteractive().getSpotsLeft() + " spot left");
            }else {
                crossMarketingItemsBinding.priceSpots.setText("$" + liveEvent.getInteractive().getDropInPrice() + ".00 \n" + liveEvent.getInteractive().getSpotsLeft() + " spots left");      }
        } else {
            crossMarketingItemsBinding.priceSpots.setText("$" + liveEvent.getInteractive().getDropInPrice() + ".00 ");
        }

        // The handler is replaced on each bind and captures this row's event. The listener field
        // is read at click time, so a listener added later still receives taps.
        crossMarketingItemsBinding.btnTxt.setOnClickListener(view -> {
            if (listener == null) return;
            listener.onNeousCrossMarketingClickListener(liveEvent.getPermaLink());
        });
    }

    /**
     * Checks run in this order: cancelled, then booked or not, then spots left, then minutes to
     * start. A cancelled event shows "Canceled" whatever else is true.
     */
    private void btnStatus(MyneousIntructorsAndConcepts.LiveEvent liveEvent) {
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
                if (liveEvent.getInteractive().getSpotsLeft() <= 0) {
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
                // A booked class counts as joinable if flagged started, if its start is unknown, or
                // if it began less than five whole minutes ago; otherwise it shows "Suspended".
                if (liveEvent.getInteractive().isStarted() || date == null || TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS) > -5) {
                    // Within ten minutes of the start, or any time after it on this path, the
                    // button reads "Join Now"; further out it reads "Booked". With an unknown
                    // start, only a started class reads "Join Now".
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
        // Zero when the constructor saw no result.
        return combineArray == null ? 0 : combineArray.size();
    }


    /**
     * Uses the binding's root as the item view and keeps the binding.
     */
    public class NeousCrossMarketingAdapter2ViewHolder extends RecyclerView.ViewHolder {
        public CrossMarketingItemsBinding crossMarketingItemsBinding;

        public NeousCrossMarketingAdapter2ViewHolder(CrossMarketingItemsBinding binding) {
            super(binding.getRoot());
            this.crossMarketingItemsBinding = binding;
        }
    }
}
