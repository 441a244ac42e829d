/*
 * Shows classes as a date block (day number, month, weekday) with a time range, a time-zone
 * abbreviation and the class title. The start comes from an epoch-millisecond string, and the end
 * adds the duration in minutes. Rows whose model has no genres stay unbound, and taps send the
 * class permalink to an optional listener set by addListener.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentMoreInteractiveItemsBinding;
import com.calmelin.fitness.provider.models.GenericModels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class MoreInteractiveAdapter extends RecyclerView.Adapter {

    private ArrayList<GenericModels.SimilarClassForMoreInteractive> classList;
    FragmentMoreInteractiveItemsBinding fragmentMoreInteractiveItemsBinding;
    private final RequestManager glide;
    Context context;
    private MoreInteractiveListener listener;

    public MoreInteractiveAdapter(ArrayList<GenericModels
            .SimilarClassForMoreInteractive> classList, RequestManager glide) {

        this.glide = glide;
        this.classList = classList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Overwritten per holder; binding reads the holder's own featureinItemsBinding instead.
        fragmentMoreInteractiveItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_more_interactive_items, parent, false);
        context = parent.getContext();
        return new MoreInteractive2ViewHolder(fragmentMoreInteractiveItemsBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GenericModels
                .SimilarClassForMoreInteractive model = classList.get(position);
        FragmentMoreInteractiveItemsBinding fragmentMoreInteractiveItemsBinding =
                ((MoreInteractive2ViewHolder) holder).featureinItemsBinding;


        // Time  on Video Row Items Section
        if (model.getGenres() != null && model.getGenres().size() > 0) {

            // Only models with a genre are bound; other rows keep layout defaults and no click
            // listener. startDate must be numeric epoch milliseconds, or Long.parseLong throws.
            String startDate = model.getStartDate();
            // Day number, short month and short weekday joined by hyphens in the default locale
            // and zone, split apart below.
            SimpleDateFormat outDateFormat = new SimpleDateFormat("dd-MMM-EEE");
            SimpleDateFormat outTimeFormat = new SimpleDateFormat("h:mm a");

            Date startDateTime = new Date(Long.parseLong(startDate));

            String startDateResult = outDateFormat.format(startDateTime);
            String startTimeResult = outTimeFormat.format(startDateTime);


            Date newDate = new Date(Long.parseLong(startDate));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(newDate);
            // End equals start plus duration minutes: a 2:30 PM start with duration 45 gives 3:15
            // PM.
            calendar.add(Calendar.MINUTE, model.getDuration());
            String endTime = outTimeFormat.format(calendar.getTime());


            String[] dateTime = startDateResult.split("-");

            // A string that does not split into three parts leaves the date views unchanged.
            if (dateTime.length > 2) {
                String dayNumber = dateTime[0];
                fragmentMoreInteractiveItemsBinding.dayNumber.setText(dayNumber);

                String month = dateTime[1];
                fragmentMoreInteractiveItemsBinding.day.setText(month.toUpperCase());

                String weekName = dateTime[2];
                fragmentMoreInteractiveItemsBinding.weekName.setText(weekName.toUpperCase());

            }


            holder.itemView.setOnClickListener(view -> {
                // The listener is read at tap time, so addListener may come after binding; with
                // none set, taps do nothing.
                if (listener == null) return;

                listener.onMoreInteractiveClickListener(model.getPermaLink());

            });


            // Title
            String title = model.getTitle();
            // \B. drops every character not at a word start and \P{L} drops non-letters, keeping
            // word initials: "Pacific Standard Time" becomes "PST".
            String timezone = TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "");
            // featureinTitle gets the range, e.g. "2:30 PM - 3:15 PM PST"; featureinGenre gets the
            // class title.
            fragmentMoreInteractiveItemsBinding.featureinTitle.setText(startTimeResult + " - " + endTime + " " + timezone.toUpperCase());
            fragmentMoreInteractiveItemsBinding.featureinGenre.setText(title);

        }


    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows however many classes are supplied.
        if (classList.size() > 3) {
            return 3;
        } else {
            return classList.size();
        }
    }

    public class MoreInteractive2ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so onBindViewHolder can read it after casting; this adapter creates only this
         * holder type.
         */
        public FragmentMoreInteractiveItemsBinding featureinItemsBinding;

        public MoreInteractive2ViewHolder(FragmentMoreInteractiveItemsBinding featureinItemsBinding) {
            super(featureinItemsBinding.getRoot());
            this.featureinItemsBinding = featureinItemsBinding;

        }
    }


    public void addListener(MoreInteractiveListener listener) {

        this.listener = listener;

    }


    public interface MoreInteractiveListener {
        void onMoreInteractiveClickListener(String link);
    }
}
