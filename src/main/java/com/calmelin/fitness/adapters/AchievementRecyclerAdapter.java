/*
 * Shows a grid of achievement badges whose image and caption depend on whether each achievement is
 * earned. Each bind picks the earned or placeholder image, builds a Balloon popup that says
 * "COMPLETED" or "NOT COMPLETED", and shows it above the badge for one second when the badge is
 * tapped. Images load through the RequestManager supplied by the caller.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.AchievementItemBinding;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.utils.UiUtils;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.ArrayList;

public class AchievementRecyclerAdapter extends RecyclerView.Adapter<AchievementRecyclerAdapter.AchievementViewHolder> {

    private ArrayList<Achievement> achievements;
    /**
     * Supplied by the caller, so image loads follow that caller's Glide lifecycle.
     */
    private RequestManager glide;

    public AchievementRecyclerAdapter(ArrayList<Achievement> achievements, RequestManager glide) {
        this.achievements = achievements;
        this.glide = glide;
    }

    @NonNull
    @Override
    public AchievementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AchievementItemBinding achievementItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()) , R.layout.achievement_item , parent, false);
        return new AchievementViewHolder(achievementItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AchievementViewHolder holder, int position) {
        // The bounds check and the null check make a null entry skip the bind, so nothing is
        // written to that holder.
        if(achievements.size()>position && achievements.get(position)!=null){

            holder.binding.badgeTitle.setText(achievements.get(position).getTitle().toUpperCase());

            String popupMessage;
            if(achievements.get(position).isAchieved()){
                // Earned badges use getImageUrl and unearned ones use getPlaceholderImageUrl. Both
                // URLs are trimmed before loading, so they must be non-null.
                UiUtils.setImage(glide, holder.binding.badgeImg, achievements.get(position).getImageUrl().trim(), 10, 10);
                // For a title "Runner" the popup text becomes "RUNNER\nCOMPLETED", and the newline
                // puts the status on a second line.
                popupMessage= achievements.get(position).getTitle().toUpperCase()+"\nCOMPLETED";
            }else{
                UiUtils.setImage(glide, holder.binding.badgeImg, achievements.get(position).getPlaceholderImageUrl().trim(), 10, 10);
                popupMessage= achievements.get(position).getTitle().toUpperCase()+"\nNOT COMPLETED";
            }

            Context context = holder.binding.badgeImg.getContext();
            // A new Balloon is built on every bind and captured by this holder's click listener.
            // It uses the badge view's own context for its colours.
            Balloon balloon = new Balloon.Builder(context)
                    .setArrowSize(15)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowVisible(true)
                    .setArrowPosition(0.5f)
                    .setWidthRatio(0.4f)
                    .setHeight(100)
                    .setTextSize(15f)
                    .setCornerRadius(4f)
                    .setText(popupMessage)
                    .setTextColor(ContextCompat.getColor(context,  R.color.colorWhite))
                    .setBackgroundColor(ContextCompat.getColor(context ,  R.color.colorRoundedButton))
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .build();

            // The layout's own popup text is always hidden, because the Balloon takes its place.
            holder.binding.popupTxt.setVisibility(View.GONE);

            holder.binding.badgeImg.setOnClickListener(view -> {
                // The popup appears above the badge with its arrow pointing down, and it closes
                // itself 1000 ms later.
                balloon.showAlignTop(holder.binding.badgeImg);
                balloon.dismissWithDelay(1000);
            });
        }
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }

    public class AchievementViewHolder extends RecyclerView.ViewHolder{

        private AchievementItemBinding binding;
        public AchievementViewHolder(AchievementItemBinding achievementItemBinding) {
            super(achievementItemBinding.getRoot());
            binding = achievementItemBinding;
        }
    }
}
