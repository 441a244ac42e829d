/*
 * Builds one row per calendar day, starting today, for a RecyclerView, and nests a LiveItemAdapter
 * in each row that has events. The constructor counts the days from today to the latest date key,
 * rounds that count up to whole weeks, and fills uniqueLiveEvents. Days with events get that day's
 * list, and the other days get an empty list. The item count and binding read only
 * uniqueLiveEvents, so row position n is the day n days after today.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ItemsRowBinding;
import com.calmelin.fitness.provider.models.LiveSchedule;

import java.util.ArrayList;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.threeten.bp.LocalDate;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemsViewHolder> {

    private Context context;
    private TreeMap<String, ArrayList<LiveSchedule.LiveEvent>> liveEvents;
    /**
     * Keyed by yyyy-MM-dd strings, so TreeMap's string order equals date order. It is filled only
     * in the constructor and read by position in onBind.
     */
    private TreeMap<String, ArrayList<LiveSchedule.LiveEvent>> uniqueLiveEvents;
    private LiveItemAdapter.LiveItemListener itemListener;
    private int days;
    private ItemsRowBinding itemsRowBinding;

    public ItemsAdapter(Context context, TreeMap<String, ArrayList<LiveSchedule.LiveEvent>> liveEvents, LiveItemAdapter.LiveItemListener itemListener) {
        this.context = context;
        this.liveEvents = liveEvents;
        this.itemListener = itemListener;
        uniqueLiveEvents = new TreeMap<>();
        // liveEvents needs at least one key, because both helpers index the key array at size() -
        // 1, which throws on an empty map.
        int dataDays = getDatesToShow(liveEvents);
        createListByDate(liveEvents, dataDays);
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten by every new holder; onBind uses the binding stored in its own holder
        // instead.
        itemsRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.items_row, parent, false);
        return new ItemsViewHolder(itemsRowBinding);
    }

    /**
     * Counts the days from today through the last key, inclusive. A last key four days after today
     * runs the loop five times and returns 5, and a last key before today returns 0. Both dates
     * parse at midnight with the same pattern, so only whole days are compared.
     */
    private int getDatesToShow(TreeMap<String, ArrayList<LiveSchedule.LiveEvent>> liveEvents) {

        DateTimeFormatter fmt1 = DateTimeFormat.forPattern("yyyy-MM-dd");

        LocalDate localDate1 = LocalDate.now();

        DateTime nowDate = fmt1.parseDateTime(localDate1.toString());
        DateTime lastDate = fmt1.parseDateTime((String) liveEvents.keySet().toArray()[liveEvents.size() - 1]);

        int dataDays = 0;
        while (nowDate.isBefore(lastDate.plusDays(1))) {

            dataDays++;
            nowDate = nowDate.plusDays(1);

        }
        return dataDays;
    }

    /**
     * Rounds dataDays up to a multiple of seven and writes that many consecutive days, from today,
     * into uniqueLiveEvents. For dataDays 10, requiredDays is 14 and finalDates is 4, giving
     * fourteen keys; 14 needs no padding; 0 writes nothing. Keys before today are not copied.
     */
    private void createListByDate(TreeMap<String, ArrayList<LiveSchedule.LiveEvent>> liveEvents, int dataDays) {

        int requiredDays = 0;

        int displayDays = 7;

        if (dataDays % displayDays == 0) {
            requiredDays = (dataDays / displayDays) * displayDays;
        } else {
            requiredDays = ((dataDays / displayDays) + 1) * displayDays;
        }

        int finalDates = requiredDays - dataDays;

        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");

        LocalDate localDate = LocalDate.now();

        DateTime nowDate = fmt.parseDateTime(localDate.toString());

        DateTime lastDate = fmt.parseDateTime((String) liveEvents.keySet().toArray()[liveEvents.size() - 1]);

        DateTime startDate = nowDate;

        int count = 0;

        // The bound adds the padding days to lastDate, so the loop runs requiredDays times, with
        // nowDate and myDate moving one day per pass.
        while (nowDate.isBefore(lastDate.plusDays(finalDates + 1))) {

            DateTime myDate = startDate.plusDays(count);

            //find out in TreeMap
            boolean isPresent = false;
            // Scans every key for each day; a match copies the reference to that day's list.
            for (int i = 0; i < liveEvents.size(); i++) {

                if (myDate.toString("yyyy-MM-dd").equals(liveEvents.keySet().toArray()[i])) {
                    uniqueLiveEvents.put((String) liveEvents.keySet().toArray()[i], liveEvents.get(liveEvents.keySet().toArray()[i]));
                    isPresent = true;
                }
            }

            if (!isPresent) {

                // Days without events still get a key, so they render as an empty row.
                uniqueLiveEvents.put(myDate.toString("yyyy-MM-dd"), new ArrayList<>());

            }


            nowDate = nowDate.plusDays(1);
            count++;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {

        holder.onBind(position);
        // onBind only ever turns noSchedule and view visible, so holders are kept out of recycling
        // so that a row with events never shows another day's empty-state views.
        holder.setIsRecyclable(false);

    }


    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        private ItemsRowBinding itemsRowBinding;

        private ItemsViewHolder(ItemsRowBinding itemsRowBinding) {
            super(itemsRowBinding.getRoot());
            this.itemsRowBinding = itemsRowBinding;
        }

        public void onBind(int position) {

            ArrayList<LiveSchedule.LiveEvent> liveEvents1 = uniqueLiveEvents.get(uniqueLiveEvents.keySet().toArray()[position]);

            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");

            DateTime rowDate = fmt.parseDateTime((String) uniqueLiveEvents.keySet().toArray()[position]);

            // Short weekday, short month and two-digit day, in the default locale.
            String date1 = rowDate.toString("EE, MMM dd");

            itemsRowBinding.dateMonth.setText(date1);

            // Each bind creates a fresh layout manager and child adapter for this day's nested
            // list.
            if (liveEvents1.size() > 0) {

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);

                LiveItemAdapter liveItemAdapter = new LiveItemAdapter(liveEvents1, itemListener, Glide.with(context));
                itemsRowBinding.liveItemRecycler.setLayoutManager(layoutManager);
                itemsRowBinding.liveItemRecycler.setAdapter(liveItemAdapter);

            } else {

                itemsRowBinding.noSchedule.setVisibility(View.VISIBLE);
                itemsRowBinding.view.setVisibility(View.VISIBLE);

            }

        }

    }

    @Override
    public int getItemCount() {
        // Equals requiredDays, a multiple of seven, including zero.
        return uniqueLiveEvents.size();
    }
}
