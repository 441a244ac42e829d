/*
 * Displays instructors either as image cards or as rows, and sends the id of a tapped instructor
 * to an optional listener. Each adapter instance uses one view kind, set by the type passed at
 * construction. getItemViewType returns that type for every position, so onCreateViewHolder
 * inflates one layout and onBindViewHolder branches on the holder class it created. Each bind
 * fills the name and image and replaces the tap handler, because holders are recycled between
 * positions.
 */
package com.calmelin.fitness.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.InstructorItemRow2Binding;
import com.calmelin.fitness.databinding.InstructorItemRowBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

/**
 * Instructors of a class, collection or search result. Type 0 shows each one as a card for a
 * horizontal list; type 1 shows each one as a row for a list or grid. A tap reports the
 * instructor's id to the listener added after construction.
 */
public class InstructorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any type value other than this one gets the row layout in onCreateViewHolder.
     */
    public static final int TYPE_CARD = 0;
    public static final int TYPE_ROW = 1;

    /**
     * Kept as the caller's list, not a copy; a null list counts as empty in getItemCount.
     */
    private final ArrayList<GenericModels.Instructor> instructors;
    private final int type;
    private final RequestManager glide;
    /**
     * Stays null until addListener runs.
     */
    private InstructorListener listener;

    public InstructorsAdapter(ArrayList<GenericModels.Instructor> instructors, int type, RequestManager glide) {
        this.instructors = instructors;
        this.type = type;
        this.glide = glide;
    }

    public void addListener(InstructorListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same view type, so one adapter never mixes cards and rows.
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CARD) {
            InstructorItemRow2Binding binding = DataBindingUtil.inflate(inflater, R.layout.instructor_item_row2, parent, false);
            return new InstructorCardViewHolder(binding);
        }
        InstructorItemRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.instructor_item_row, parent, false);
        // These rows only open the instructor, so the favorite toggle and genre line stay hidden.
        binding.favoriteIcon.setVisibility(View.GONE);
        binding.instructorGenres.setVisibility(View.GONE);
        return new InstructorRowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GenericModels.Instructor instructor = instructors.get(position);
        // First and last name are joined with a single space.
        String name = instructor.getFirstName() + " " + instructor.getLastName();
        if (holder instanceof InstructorCardViewHolder) {
            InstructorItemRow2Binding binding = ((InstructorCardViewHolder) holder).binding;
            binding.instructorName.setText(name);
            UiUtils.setImage(glide, binding.instructorImage, instructor.getImageUrl(), 10, 10);
        } else {
            InstructorItemRowBinding binding = ((InstructorRowViewHolder) holder).binding;
            binding.instructorName.setText(name);
            UiUtils.setImage(glide, binding.instructorImage, instructor.getImageUrl(), 10, 10);
        }
        // The listener field is read when the tap happens, not at bind time, so a listener added
        // after the rows are shown still gets taps. With no listener, a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null)
                listener.onInstructorClickListener(instructor.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return instructors == null ? 0 : instructors.size();
    }

    /**
     * Holds the card layout's binding so onBindViewHolder can reach its views directly.
     */
    public static class InstructorCardViewHolder extends RecyclerView.ViewHolder {
        final InstructorItemRow2Binding binding;

        public InstructorCardViewHolder(InstructorItemRow2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the row layout's binding, whose favorite icon and genre line were hidden when it was
     * created.
     */
    public static class InstructorRowViewHolder extends RecyclerView.ViewHolder {
        final InstructorItemRowBinding binding;

        public InstructorRowViewHolder(InstructorItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface InstructorListener {
        /**
         * Receives the id of the instructor at the tapped position.
         */
        void onInstructorClickListener(String instructorId);
    }
}
