/*
 * Lists a program's days in a RecyclerView, one row per entry of an insertion-ordered map from day
 * key to that day's items. Each holder reads its binding back from its item view when bound. A row
 * shows a day number parsed from its key, a rest-day label when the list is empty, and a nested
 * vertical list driven by a new ClassRowAdapter that reports to the shared listener. Row order is
 * the map's insertion order.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.WeekRowBinding;
import com.calmelin.fitness.provider.models.GenericModels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.WeekViewHolder> {

    private Context context;
    private LinkedHashMap<String, ArrayList<GenericModels.DayItem>> hashMap;
    private List weekItemList;
    private ClassRowAdapter.ClassRowListener listener;
    private String programId;
    /**
     * Holds only the most recently inflated binding; onBind uses its own holder's binding instead.
     */
    private WeekRowBinding weekRowBinding;
    private GenericModels.PartialProgram partialProgram;

    public WeekAdapter(Context context, LinkedHashMap<String, ArrayList<GenericModels.DayItem>> hash, ClassRowAdapter.ClassRowListener listener, GenericModels.PartialProgram partialProgram) {
        this.context = context;
        this.hashMap = hash;
        this.listener = listener;
        // partialProgram must be non-null, since its id is read here.
        this.programId = partialProgram.getId();
        this.partialProgram = partialProgram;
    }

    @Override
    public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        weekRowBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.week_row, parent, false);
        return new WeekViewHolder(weekRowBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(WeekViewHolder holder, int position) {
        holder.onBind(position);
        // Rows are never recycled, so each position gets a freshly inflated binding.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // Gives the map size, or 0 when the map is null.
        return hashMap == null || hashMap.size() == 0 ? 0 : hashMap.size();
    }

    public class WeekViewHolder extends RecyclerView.ViewHolder {

        public WeekViewHolder(View view) {
            super(view);
        }

        private void onBind(int position) {
            // Fetches the binding that inflation attached to this row's root view.
            WeekRowBinding weekRowBinding = DataBindingUtil.getBinding(itemView);
            // A LinkedHashMap iterates in insertion order, so the key at this position is the
            // position-th inserted day; its list must be non-null.
            ArrayList<GenericModels.DayItem> dayItemArrayList = hashMap.get(hashMap.keySet().toArray()[position]);
            // An empty day shows the rest label and divider and hides the nested list.
            if (dayItemArrayList.size() == 0) {
                weekRowBinding.restDay.setVisibility(View.VISIBLE);
                weekRowBinding.divider.setVisibility(View.VISIBLE);
                weekRowBinding.dayListRecycler.setVisibility(View.GONE);
            } else {
                weekRowBinding.divider.setVisibility(View.GONE);
            }

            // Keys need an underscore followed by the day number: "w_3" splits into ["w", "3"] and
            // shows "Day 3". A key with no underscore makes key[1] throw
            // ArrayIndexOutOfBoundsException.
            String[] key = ((String) hashMap.keySet().toArray()[position]).split("_");
            Log.d("KEYSET", hashMap.keySet().toString());
            String dayText = "Day " + key[1];
            weekRowBinding.dayText.setText(dayText);

            // A new inner adapter and layout manager are built on every bind, each adapter wired
            // to the shared row listener.
            ClassRowAdapter classRowAdapter = new ClassRowAdapter(context, dayItemArrayList, partialProgram, Glide.with(context));
            classRowAdapter.addListener(listener);

            // The cast requires the nested recycler's item animator to be a SimpleItemAnimator.
            // With change animations off, updated items redraw without a cross-fade.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            ((SimpleItemAnimator) weekRowBinding.dayListRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            weekRowBinding.dayListRecycler.setLayoutManager(layoutManager);
            weekRowBinding.dayListRecycler.setAdapter(classRowAdapter);
        }
    }
}
