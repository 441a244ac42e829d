/*
 * Shows a short strip of recent achievements, at most four, each with its upper-cased title and
 * its image. It inflates a plain layout, looks up the text and image views once per holder, and
 * loads images through the RequestManager supplied by the caller.
 */
package com.calmelin.fitness.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class AchievementsAdapter extends RecyclerView.Adapter<AchievementsAdapter.AchievementsViewHolder> {

    private ArrayList<Achievement> achievements;
    private RequestManager glide;

    public AchievementsAdapter(ArrayList<Achievement> achievements, RequestManager glide) {
        this.achievements = achievements;
        this.glide = glide;
    }

    @NonNull
    @Override
    public AchievementsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_achievements_item, parent,false);
        return new AchievementsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AchievementsViewHolder holder, int position) {

        // There is no null check here, so every shown entry must have a non-null title and image
        // URL.
        holder.textView.setText(achievements.get(position).getTitle().toUpperCase());
        UiUtils.setImage(glide, holder.imageView, achievements.get(position).getImageUrl().trim(), 10, 10);
    }

    @Override
    public int getItemCount() {
        // The count is capped at four. A list of 7 shows 4, a list of 2 shows 2, and an empty list
        // shows nothing.
        return Math.min(achievements.size(), 4);
    }

    public class AchievementsViewHolder extends RecyclerView.ViewHolder{

        TextView textView;
        ImageView imageView;

        public AchievementsViewHolder(View itemView) {
            super(itemView);

            // The views are found once when the holder is made, so binding does not search the
            // view tree.
            textView = itemView.findViewById(R.id.recentAchievementText);
            imageView = itemView.findViewById(R.id.recentAchievementImg);
        }
    }
}
