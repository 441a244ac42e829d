/*
 * Shows one cell for each DateTime in the list, with the day of month, the month and the weekday,
 * and highlights a single selected cell. The selected index lives in row_index and is set either
 * by a tap on a cell or by setSelectedPosition. Each change redraws every cell through
 * notifyDataSetChanged. A tap reports a 1-based day index to DateListener, offset by seven for
 * each viewPagerPosition.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.DateItemBinding;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {

    private DateListener dateListener;
    private Context context;
    private DateItemBinding dateItemBinding;
    private ArrayList<DateTime> dateTimes;
    /**
     * Index of the highlighted cell within this adapter. It starts at 0, so the first date is
     * highlighted until another one is chosen.
     */
    private int row_index = 0;
    /**
     * Page index used only to offset the day index reported on click.
     */
    private int viewPagerPosition;

    public interface DateListener {
        void onDateClick(int position);
    }

    public DateAdapter(Context context, DateListener dateListener, ArrayList<DateTime> dateTimes, int viewPagerPosition) {
        this.dateListener = dateListener;
        this.context = context;
        this.dateTimes = dateTimes;
        this.viewPagerPosition = viewPagerPosition;
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        dateItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.date_item, parent, false);
        return new DateViewHolder(context, dateItemBinding, dateListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        holder.onBind(position);
        holder.setIsRecyclable(false);
        holder.initializeDateValues(position);
    }

    @Override
    public int getItemCount() {
        return dateTimes.size();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        private DateItemBinding dateItemBinding;
        private DateListener dateListener;
        private Context context;

        private DateViewHolder(Context context, @NonNull DateItemBinding dateItemBinding, DateListener dateListener) {
            super(dateItemBinding.getRoot());
            this.dateItemBinding = dateItemBinding;
            this.dateListener = dateListener;
            this.context = context;
            this.dateItemBinding.dateItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            row_index = getAdapterPosition();
            // Example: tapping the third cell (position 2) on page 1 reports 2 + 1 + 1 * 7 = 10.
            // Unlike row_index, the reported value is 1-based and includes the page offset.
            dateListener.onDateClick(getAdapterPosition() + 1 + viewPagerPosition * 7);
            // Full redraw so that the newly selected cell is drawn with the highlight.
            notifyDataSetChanged();
        }

        private void onBind(int position) {
            if (row_index == position) {
                changeColor();
            }
        }

        private void initializeDateValues(int position) {

            DateTime dateTime = dateTimes.get(position);

            dateItemBinding.date.setText(String.valueOf(dateTime.getDayOfMonth()));

            // Tablets get full month and weekday names and phones get the short forms, all
            // upper-cased. Joda formats these patterns in the default locale.
            if (UiUtils.isTablet(context)) {
                dateItemBinding.month.setText(dateTime.toString("MMMM").toUpperCase());
                dateItemBinding.day.setText(String.valueOf(dateTime.toString("EEEE")).toUpperCase());
            } else {
                dateItemBinding.month.setText(String.valueOf(dateTime.toString("MMM")).toUpperCase());
                dateItemBinding.day.setText(String.valueOf(dateTime.toString("EE")).toUpperCase());
            }
        }

        private void changeColor() {

            dateItemBinding.dateItem.setBackground(context.getResources()
                    .getDrawable(R.drawable.button_linear_gradient_white));
            dateItemBinding.date.setTextColor(context.getResources().getColor(R.color.colorBlackLight));

            Typeface typeface = null;

            // getFont needs API 26 (O); below that the typeface stays null, and null is what gets
            // passed to setTypeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = context.getResources().getFont(R.font.proximanova_bold);
            }
            dateItemBinding.day.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            dateItemBinding.day.setTypeface(typeface);

            dateItemBinding.month.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            dateItemBinding.month.setTypeface(typeface);

            dateItemBinding.line.setBackgroundColor(context.getResources().getColor(R.color.colorBlackLight));

        }
    }

    /**
     * Lets the host move the highlight without a tap; no listener call is made.
     */
    public void setSelectedPosition(int pos){
        row_index = pos;
        notifyDataSetChanged();
    }
}
