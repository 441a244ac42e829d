/*
 * Binds InstructorsModel results into rows with photo, full name, joined genre titles and a
 * favorite toggle. Toggle changes go to the FavoriteClickListener with a FavoritesFragment.ADD or
 * REMOVE type and the row's current adapter position. A removal is followed by a
 * showUnFavoriteDialog request that passes the toggle itself and this same handler. A tap on the
 * row passes only the instructor id to onInstructorClicked.
 */
package com.calmelin.fitness.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.InstructorItemRowBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.InstructorsModel;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

import java.util.ArrayList;

/**
 * Browse list of instructors: photo, name, genres and a favorite toggle. Checking the toggle adds
 * the favorite; unchecking it reports the removal and asks the listener to confirm it.
 */
public class InstructorRecyclerAdapter extends RecyclerView.Adapter<InstructorRecyclerAdapter.InstructorViewHolder> {

    /**
     * Kept by reference; the owner must send notify calls after changing it.
     */
    private final ArrayList<InstructorsModel.Response.Result> instructors;
    private final RequestManager glide;
    /**
     * Required: it is called without a null check from both the toggle and the row tap.
     */
    private final FavoriteClickListener listener;

    /**
     * The tag names the list the adapter serves; the rows look the same for every tag.
     */
    public InstructorRecyclerAdapter(ArrayList<InstructorsModel.Response.Result> instructors, RequestManager glide,
                                     String tag, FavoriteClickListener listener) {
        this.instructors = instructors;
        this.glide = glide;
        this.listener = listener;
    }

    @NonNull
    @Override
    public InstructorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InstructorItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.instructor_item_row, parent, false);
        return new InstructorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InstructorViewHolder holder, int position) {
        InstructorsModel.Response.Result instructor = instructors.get(position);
        InstructorItemRowBinding binding = holder.binding;
        String name = instructor.getFirstName() + " " + instructor.getLastName();

        binding.instructorName.setText(name);
        binding.instructorGenres.setText(genreTitles(instructor.getGenres()));
        // Loaded through UiUtils.setImage with 10 and 10 as its size arguments.
        UiUtils.setImage(glide, binding.instructorImage, instructor.getImageUrl(), 10, 10);

        // The state is set with no listener attached, so binding a row sends no request.
        binding.favoriteIcon.setOnCheckedChangeListener(null);
        binding.favoriteIcon.setChecked(instructor.isFavorited());
        binding.favoriteIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Reads the position at click time rather than at bind time; NO_POSITION means the
                // row is no longer in the adapter, so the click is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // Signed-out or unsubscribed users get the sign-in or paywall prompt and the toggle
                // goes back; setChecked from inside this listener does not call it again.
                FragmentActivity activity = (FragmentActivity) compoundButton.getContext();
                if (UiUtils.showEventTrigger(activity, activity.getSupportFragmentManager())) {
                    compoundButton.setChecked(!checked);
                    return;
                }
                if (checked) {
                    // The position lets the listener update this row after the request.
                    listener.onInstructorFavoriteClicked(name, instructor.getId(), FavoritesFragment.ADD, pos);
                } else {
                    // REMOVE is reported first, and only then is the dialog requested with the
                    // toggle and this same listener instance.
                    listener.onInstructorFavoriteClicked(name, instructor.getId(), FavoritesFragment.REMOVE, pos);
                    listener.showUnFavoriteDialog(instructor.getId(), name, instructor.getPermaLink(),
                            (ToggleButton) compoundButton, this);
                }
            }
        });

        // The name is built fresh on every bind from the first and last name with one space
        // between them.
        binding.getRoot().setOnClickListener(view -> listener.onInstructorClicked(instructor.getId()));
    }

    /**
     * Genre titles joined with ", ", or "" when there are none.
     */
    private String genreTitles(ArrayList<GenericModels.Genre> genres) {
        // A separator goes before every title except the first; for example, Yoga and HIIT give
        // "Yoga, HIIT".
        StringBuilder titles = new StringBuilder();
        if (genres != null) {
            for (GenericModels.Genre genre : genres) {
                if (titles.length() > 0) titles.append(", ");
                titles.append(genre.getTitle());
            }
        }
        return titles.toString();
    }

    @Override
    public int getItemCount() {
        return instructors == null ? 0 : instructors.size();
    }

    public static class InstructorViewHolder extends RecyclerView.ViewHolder {
        final InstructorItemRowBinding binding;

        public InstructorViewHolder(InstructorItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * type is FavoritesFragment.ADD or REMOVE, and position is the adapter position of the row
     * that was toggled.
     */
    public interface FavoriteClickListener {
        void onInstructorFavoriteClicked(String instructorTitle, String instructorId, String type, int position);

        void onInstructorClicked(String instructorId);

        void showUnFavoriteDialog(String id, String title, String permalink, ToggleButton toggleButton,
                                  CompoundButton.OnCheckedChangeListener listener);
    }
}
