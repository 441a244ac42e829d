/*
 * Shows a mixed list of concept and instructor favorites as tablet cards, each with a title,
 * subtext and an image loaded through UiUtils. Only entries whose type is exactly "Instructor"
 * respond to taps, which send their id to OnInstructorClickListener. Each holder keeps its own
 * binding, so binding a row needs no view lookups.
 */
package com.calmelin.fitness.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FavoriteTabItemBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class FavoriteTabletAdapter extends RecyclerView.Adapter<FavoriteTabletAdapter.FavoriteTabletViewHolder> {

    /**
     * Holds the binding from the latest inflation; onBindViewHolder uses each holder's own copy
     * instead.
     */
    private FavoriteTabItemBinding favoriteTabItemBinding;
    private final RequestManager glide;
    private ArrayList<GenericModels.ConceptInstructor> conceptInstructors;
    private OnInstructorClickListener clickListener;

    public FavoriteTabletAdapter(ArrayList<GenericModels.ConceptInstructor> conceptInstructors,
                                 OnInstructorClickListener clickListener, RequestManager glide) {
        this.conceptInstructors = conceptInstructors;
        this.clickListener = clickListener;
        this.glide = glide;
    }


    @Override
    public FavoriteTabletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        favoriteTabItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.favorite_tab_item, parent, false);
        return new FavoriteTabletViewHolder(favoriteTabItemBinding);
    }

    @Override
    public void onBindViewHolder(FavoriteTabletViewHolder holder, int position) {

        GenericModels.ConceptInstructor data = conceptInstructors.get(position);
        holder.favoriteTabItemBinding.className.setText(data.getTitle());
        holder.favoriteTabItemBinding.subText.setText(data.getSubText());
        UiUtils.setImage(glide, holder.favoriteTabItemBinding.classImage, data.getImageUrl(), 16, 9);
        // The type match is exact and case-sensitive.
        if (data.getType().equals("Instructor")) {
            holder.favoriteTabItemBinding.getRoot().setOnClickListener(view -> clickListener.onInstructorClicked(data.getId()));
        } else {
            // Clearing the listener matters because a reused holder may still carry an earlier
            // instructor row's listener.
            holder.favoriteTabItemBinding.getRoot().setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        return conceptInstructors != null && conceptInstructors.size() != 0 ? conceptInstructors.size() : 0;
    }

    public interface OnInstructorClickListener {
        void onInstructorClicked(String instructorId);
    }

    public class FavoriteTabletViewHolder extends RecyclerView.ViewHolder {
        FavoriteTabItemBinding favoriteTabItemBinding;

        public FavoriteTabletViewHolder(FavoriteTabItemBinding favoriteTabItemBinding) {
            super(favoriteTabItemBinding.getRoot());
            this.favoriteTabItemBinding = favoriteTabItemBinding;
        }
    }
}
