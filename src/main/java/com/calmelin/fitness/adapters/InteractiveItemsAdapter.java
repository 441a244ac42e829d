/*
 * Builds the rows of a day-by-day schedule grid. It starts at today and runs through the last
 * scheduled date, padded up to whole weeks. The constructor and AddItem both convert the
 * date-keyed map of live events into uniqueLiveEvents. That conversion uses getDatesToShow first
 * and then createListByDate, and it keeps one entry per calendar day, with an empty list for days
 * that have no events. getItemCount and each holder's onBind read uniqueLiveEvents by sorted
 * position. Each row shows a date header and either a nested InteractiveItemAdapter list of that
 * day's events or the "no schedule" views.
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
import com.calmelin.fitness.provider.models.InteractiveSchedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.threeten.bp.LocalDate;

public class InteractiveItemsAdapter extends RecyclerView.Adapter<InteractiveItemsAdapter.ItemsViewHolder> {

    /**
     * Keys are "yyyy-MM-dd" strings, so the TreeMap's string order is also date order, and the
     * last key is the latest date.
     */
    private TreeMap<String, ArrayList<InteractiveSchedule.LiveEvent>> liveEvents;
    InteractiveItemAdapter.InteractiveItemListener itemListener;
    private Context context;
    private ItemsRowBinding itemsRowBinding;
    /**
     * Rows actually displayed, one per consecutive day starting today, keyed in the same
     * "yyyy-MM-dd" format.
     */
    private TreeMap<String, ArrayList<InteractiveSchedule.LiveEvent>> uniqueLiveEvents;
    private int days;

    public InteractiveItemsAdapter(Context context, InteractiveSchedule.Response response, InteractiveItemAdapter.InteractiveItemListener itemListener) {
        this.context = context;

        // With no response the map gets two empty days, today and today plus 8. getDatesToShow
        // then returns 9, which pads to 14 empty rows.
        if (response == null){
            liveEvents = new TreeMap<>();
            Calendar calendar = Calendar.getInstance();

            DateFormat dateFormatData = new SimpleDateFormat("yyyy-MM-dd");

            liveEvents.put(dateFormatData.format(calendar.getTime()), new ArrayList<>());

            //Add 8 days
            calendar.add(Calendar.DAY_OF_YEAR, 8);
            liveEvents.put(dateFormatData.format(calendar.getTime()), new ArrayList<>());
        }else{
            liveEvents = response.getResult();
        }

        this.itemListener = itemListener;
        uniqueLiveEvents = new TreeMap<>();

        // Both helpers index the last key, so an empty map is skipped, leaving uniqueLiveEvents
        // empty and getItemCount at 0.
        if (liveEvents.size() >= 1){
            int daysToShow = getDatesToShow(liveEvents);
            createListByDate(liveEvents, daysToShow);
        }
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The field is overwritten on every inflation; each holder keeps its own binding, and only
        // that binding is written when rows are bound.
        itemsRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.items_row, parent, false);
        return new ItemsViewHolder(itemsRowBinding);
    }

    /**
     * Counts the days from today through the greatest key inclusive. A last key of today plus 8
     * gives 9, and a last key earlier than today gives 0. Today comes from threetenbp LocalDate as
     * an ISO string, and Joda reparses it at local midnight.
     */
    private int getDatesToShow(TreeMap<String, ArrayList<InteractiveSchedule.LiveEvent>> liveEventsUnique){
        final DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
        int days = 0;
        DateTime indexDate = fmt.parseDateTime(LocalDate.now().toString());
        // The last element of the sorted key set is the greatest key, which is the latest
        // scheduled date.
        DateTime endDate = fmt.parseDateTime((String) liveEventsUnique.keySet().toArray()[liveEventsUnique.size() - 1]);
        while (indexDate.isBefore(endDate.plusDays(1))) {
            days++;
            indexDate = indexDate.plusDays(1);
        }

        return days;
    }

    /**
     * Only keys from today onward are copied into uniqueLiveEvents, and earlier dates are dropped.
     * Days with no key get an empty list, so the result has exactly the padded number of
     * consecutive days.
     */
    private void createListByDate(TreeMap<String, ArrayList<InteractiveSchedule.LiveEvent>> liveEvents, int daysToShow){
        // Pad the range up to a whole number of weeks
        int days;
        // Rounds up to a multiple of 7. For example, 9 gives mod 2 and so 14, 14 stays 14, and 0
        // stays 0.
        int mod = daysToShow % 7;
        if (mod == 0) {
            days = 7 * (daysToShow / 7);
        } else {
            days = 7 * (daysToShow / 7 + 1);
        }

        // These extra days are appended after endDate. For 9 days to show, daysDiff is 5, so the
        // rows run from today to today plus 13.
        int daysDiff = days - daysToShow;

        int j = 0;
        final DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime indexDate = fmt.parseDateTime(LocalDate.now().toString());
        DateTime endDate = fmt.parseDateTime((String) liveEvents.keySet().toArray()[liveEvents.size() - 1]);
        // indexDate advances one day per pass, so newDate is today plus j; the loop runs through
        // endDate plus daysDiff inclusive.
        while (indexDate.isBefore(endDate.plusDays(daysDiff + 1))) {
            DateTime newDate = indexDate;

            boolean keyExist = false;
            // Scans every key for each day. A match stores the same list object under the same key
            // in uniqueLiveEvents.
            for (int i = 0; i < liveEvents.size(); i++) {
                if (newDate.toString("yyyy-MM-dd").equals(liveEvents.keySet().toArray()[i])) {
                    uniqueLiveEvents.put((String) liveEvents.keySet().toArray()[i], liveEvents.get(liveEvents.keySet().toArray()[i]));
                    keyExist = true;
                }
            }

            if (!keyExist) {
                uniqueLiveEvents.put(newDate.toString("yyyy-MM-dd"), new ArrayList<>());
            }

            indexDate = indexDate.plusDays(1);
            j++;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {
        holder.onBind(position);

       // Keeps this holder from being reused for another position. onBind only ever turns the
       // empty-state views on and only sets a nested adapter when events exist.
       holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return uniqueLiveEvents.size();
    }

    /**
     * Replaces the schedule with a new response, which must be non-null, and rebuilds the day rows
     * from scratch. It first empties the map previously held, then redraws the whole list.
     */
    public void AddItem(InteractiveSchedule.Response response){
        liveEvents.clear();
        liveEvents = response.getResult();
        uniqueLiveEvents = new TreeMap<>();
        if (liveEvents.size() >= 1) {
            int daysToShow = getDatesToShow(liveEvents);
            createListByDate(liveEvents, daysToShow);
        }
        notifyDataSetChanged();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder{

        private ItemsRowBinding itemsRowBinding;

        private ItemsViewHolder(ItemsRowBinding itemsRowBinding) {
            super(itemsRowBinding.getRoot());

            this.itemsRowBinding = itemsRowBinding;
        }

        public void onBind(int position){
            // Takes the key at this position in sorted order, matching how getItemCount counts
            // uniqueLiveEvents.
            ArrayList<InteractiveSchedule.LiveEvent> liveEventArrayList = uniqueLiveEvents.get(uniqueLiveEvents.keySet().toArray()[position]);

            final DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
            DateTime indexDate = fmt.parseDateTime((String) uniqueLiveEvents.keySet().toArray()[position]);

            // Today is detected by comparing formatted text. Both sides use "EE, MMM dd" in the
            // default locale.
            String currentDate = new SimpleDateFormat("EE, MMM dd", Locale.getDefault()).format(new Date());
            String rowDate = indexDate.toString("EE, MMM dd");
            if(rowDate.equals(currentDate)){
                // The today label is "TODAY," followed by the month and day with no space, all in
                // upper case.
                itemsRowBinding.dateMonth.setText("TODAY," + indexDate.toString("MMM dd").toUpperCase());
            }else{
                itemsRowBinding.dateMonth.setText(indexDate.toString("EE, MMM dd").toUpperCase());
            }

            if (liveEventArrayList.size() > 0){
                // Each day with events gets its own vertical nested list, sharing the outer item
                // listener and a Glide request manager built from the adapter's context.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

                InteractiveItemAdapter adapter = new InteractiveItemAdapter(liveEventArrayList,
                        itemListener,
                        Glide.with(context),
                        context);
                itemsRowBinding.liveItemRecycler.setLayoutManager(linearLayoutManager);
                itemsRowBinding.liveItemRecycler.setAdapter(adapter);
            }else{
                itemsRowBinding.noSchedule.setVisibility(View.VISIBLE);
                itemsRowBinding.view.setVisibility(View.VISIBLE);
            }
        }
    }
}
