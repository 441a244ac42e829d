/*
 * Shows a fixed row of seven day-number cells for one week and highlights one selected cell. The
 * week number shifts the numbers, so week 1 shows 1 to 7 and week 2 shows 8 to 14. The selection
 * is stored in row_index, set by a tap or by setSelectedPosition, and every change redraws all
 * cells through notifyDataSetChanged.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.DayItemBinding;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {

    private DayListener dayListener;
    private Context context;
    /**
     * Highlighted cell index; it starts at 0, so the first day is highlighted initially.
     */
    private int row_index = 0;
    private DayItemBinding dayItemBinding;
    /**
     * 1-based week number, used only to offset the displayed day numbers.
     */
    private int weekNumber;

    public interface DayListener {
        void onDayClick(int position);
    }

    public DayAdapter(Context context, DayListener dayListener, int weekNumber) {
        this.context = context;
        this.dayListener = dayListener;
        this.weekNumber = weekNumber;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This field holds the last inflated binding; each holder keeps its own copy and binds
        // through it.
        dayItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.day_item, parent, false);
        return new DayViewHolder(dayItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        holder.onBind(position);
        holder.setIsRecyclable(false);
    }

    public void setSelectedPosition(int pos){
        // The given position is stored as the row index, the same way a click stores it.
        row_index = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always seven cells, whatever the week number.
        return 7;
    }

    public class DayViewHolder extends RecyclerView.ViewHolder  implements
            View.OnClickListener {

        private final DayItemBinding dayItemBinding;

        public DayViewHolder(DayItemBinding dayItemBinding){
            super(dayItemBinding.getRoot());
            this.dayItemBinding = dayItemBinding;
            dayItemBinding.dayItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            row_index = getAdapterPosition();
            // The listener gets the 0-based cell position, not the displayed day number. In week
            // 3, tapping the first cell reports 0 even though that cell shows 15.
            dayListener.onDayClick(getAdapterPosition());
            notifyDataSetChanged();
        }

        private void onBind(int position) {

            if (row_index == position) {
                changeColor();
            }

            // Example: position 2 in week 3 gives (2 + 1) + (3 - 1) * 7 = 17.
            int dayNumber = (position + 1 )+ (weekNumber-1)*7;

            dayItemBinding.dayNumber.setText(String.valueOf(dayNumber));
        }

        /**
         * Applies the selected styling: a white gradient background and dark text for both the day
         * label and the day number.
         */
        private void changeColor() {
            Log.d("Test", "changeColor");

            dayItemBinding.dayItem.setBackground(context.getResources()
                    .getDrawable(R.drawable.button_linear_gradient_white));

            dayItemBinding.day.setTextColor(context.getResources()
                    .getColor(R.color.colorBlackLight));

            dayItemBinding.dayNumber.setTextColor(context.getResources()
                    .getColor(R.color.colorBlackLight));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getResources().getFont(R.font.proximanova_bold);
            }
        }
    }
}
