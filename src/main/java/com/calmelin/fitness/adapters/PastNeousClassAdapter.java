/*
 * Shows classes grouped by day. Each row is one date key of the response's upcoming-classes
 * TreeMap, with a date header and a nested PastMyneousClassesitemAdapter list for that day's
 * events. The TreeMap keeps its keys sorted, so yyyy-MM-dd keys come out in calendar order. The
 * item listener is passed down unchanged to every nested list.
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
import com.calmelin.fitness.provider.models.Myneous;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PastNeousClassAdapter extends RecyclerView.Adapter<PastNeousClassAdapter.ItemsViewHolder> {

    private TreeMap<String, ArrayList<Myneous.LiveEvent>> liveEvents;
    private ItemsRowBinding itemsRowBinding;
    private Context context;
    PastMyneousClassesitemAdapter.InteractiveItemListener itemListener;

    public PastNeousClassAdapter(Context context, Myneous.Response response, PastMyneousClassesitemAdapter.InteractiveItemListener itemListener) {
        this.context = context;
        this.liveEvents = response.getResult().getUpComingClasses();
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemsRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.items_row, parent, false);
        return new ItemsViewHolder(itemsRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {
        holder.onBind(position);
        // Rows are never recycled, so each day keeps its own nested adapter, and the no-schedule
        // views made visible below are not carried over to other days.
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return liveEvents.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {
        private ItemsRowBinding itemsRowBinding;

        private ItemsViewHolder(ItemsRowBinding itemsRowBinding) {
            super(itemsRowBinding.getRoot());
            this.itemsRowBinding = itemsRowBinding;
        }

        public void onBind(int position) {
            // The row's position indexes the TreeMap's sorted key array, so position 0 is the
            // earliest date; the same key is parsed as yyyy-MM-dd for the header.
            ArrayList<Myneous.LiveEvent> liveEventsArray = liveEvents.get(liveEvents.keySet().toArray()[position]);
            DateTime currentDate;
            DateTimeFormatter pattern = DateTimeFormat.forPattern("yyyy-MM-dd");
            currentDate = pattern.parseDateTime((String) liveEvents.keySet().toArray()[position]);
            // Today is detected by comparing both dates formatted as "EE, MMM dd". A match shows
            // TODAY followed by the upper-cased month and day; any other day shows weekday, month
            // and day, upper-cased.
            String todayDate = new SimpleDateFormat("EE, MMM dd", Locale.getDefault()).format(new Date());
            String date = currentDate.toString("EE, MMM dd");
            if (date.equals(todayDate)) {
                String month = currentDate.toString("MMM dd");
                itemsRowBinding.dateMonth.setText(String.format("TODAY, %s", month.toUpperCase()));
            } else {
                itemsRowBinding.dateMonth.setText(date.toUpperCase());
            }

            // A day with no events gets no nested list and shows the noSchedule and view views
            // instead.
            if (liveEventsArray.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                // Each bind builds a new nested adapter, with a Glide request manager for this
                // adapter's context.
                PastMyneousClassesitemAdapter pastMyneousClassesitemAdapter = new PastMyneousClassesitemAdapter(liveEventsArray, itemListener, Glide.with(context));
                itemsRowBinding.liveItemRecycler.setLayoutManager(linearLayoutManager);
                itemsRowBinding.liveItemRecycler.setAdapter(pastMyneousClassesitemAdapter);

            } else {
                itemsRowBinding.noSchedule.setVisibility(View.VISIBLE);
                itemsRowBinding.view.setVisibility(View.VISIBLE);
            }
        }
    }
}
