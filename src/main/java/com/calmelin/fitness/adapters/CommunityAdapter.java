/*
 * Binds TopScore entries into scoreboard rows. One fallback chain picks the display name, which is
 * used both as the label and as the source of the initial. Rows without a picture get a coloured
 * initial badge; the colour is drawn at random and always differs from the previous pick made by
 * this adapter. A row is the user's own when its id equals userId. That row is highlighted and
 * opens the user's own profile; friends' rows open the friend's profile; all other rows ignore
 * taps.
 */
package com.calmelin.fitness.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.LayoutCommunityLeaderBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FriendsDetailFragment;

import java.util.ArrayList;
import java.util.Random;

/**
 * Scoreboard rows: rank, picture or initial, name, state and score of each member. The signed-in
 * user's own row is highlighted; tapping it or a friend's row opens that profile.
 */
public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder> {

    /**
     * Kept by reference; changes need notify calls from the owner.
     */
    private ArrayList<GenericModels.TopScore> scores;
    private FragmentActivity activity;
    /**
     * Matched against each score's id; a null userId matches no row.
     */
    private String userId;
    private ArrayList<String> colorsList;
    private Random rng;
    /**
     * Index of the last colour picked. It starts at 0, so the first badge never gets the first
     * colour.
     */
    private int lastRandomNumber;

    public CommunityAdapter(ArrayList<GenericModels.TopScore> scores, FragmentActivity activity, String userId) {
        this.scores = scores;
        this.activity = activity;
        this.userId = userId;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();
    }

    @NonNull
    @Override
    public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutCommunityLeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_community_leader, parent, false);
        return new CommunityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {
        LayoutCommunityLeaderBinding binding = holder.binding;
        GenericModels.TopScore score = scores.get(position);

        String name;
        // For example, an empty display name with first name "Ana" gives "Ana". With both empty
        // the name is "Anonymous", so the name is never empty and substring(0, 1) below has a
        // character to take.
        if (!TextUtils.isEmpty(score.getDisplayName())) {
            name = score.getDisplayName();
        } else if (!TextUtils.isEmpty(score.getFirstName())) {
            name = score.getFirstName();
        } else {
            name = "Anonymous";
        }
        binding.tvRank.setText(String.valueOf(score.getRank()));
        binding.tvLeaderName.setText(name);
        binding.tvLeaderScore.setText(String.valueOf(score.getScore()));
        // The crown marks the top of the board.
        binding.imgvTopScore.setVisibility(score.getRank() == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.iconForFriend.setVisibility(score.isFriend() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(score.getState())) {
            binding.tvState.setVisibility(View.VISIBLE);
            binding.tvState.setText(score.getState());
        } else {
            binding.tvState.setVisibility(View.GONE);
        }

        // The picture and the initial badge are shown one at a time; each branch hides the other
        // view because holders are reused.
        if (!TextUtils.isEmpty(score.getImageUri())) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.image.setVisibility(View.VISIBLE);
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(activity), binding.image, score.getImageUri());
        } else {
            binding.image.setVisibility(View.GONE);
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            // The first character, upper-cased; for example, "ana" gives "A".
            binding.profileImageInitial.setText(name.substring(0, 1).toUpperCase());
            // A new colour is picked on every bind, so the same row can change colour when it is
            // rebound.
            binding.profileImageInitial.setBackground(changeColor(binding.profileImageInitial.getBackground()));
        }

        boolean isMe = score.getId() != null && score.getId().equals(userId);
        // The else case sets transparent explicitly, so a recycled holder loses an earlier
        // highlight.
        binding.profileLayout.setBackgroundColor(isMe ? activity.getResources().getColor(R.color.colorBlackLight) : Color.TRANSPARENT);
        binding.profileLayout.setOnClickListener(v -> {
            if (!isMe && !score.isFriend()) return;
            // The own profile uses the two-argument constructor with true. The fragment is added
            // to the back stack, so Back returns to the board.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, isMe ? new FriendsDetailFragment(score.getId(), true) : new FriendsDetailFragment(score.getId()))
                    .addToBackStack(null).commit();
        });
    }

    @Override
    public int getItemCount() {
        return scores == null ? 0 : scores.size();
    }

    /**
     * Colors only a GradientDrawable, in place; any other drawable is returned unchanged.
     */
    private Drawable changeColor(Drawable drawable) {
        // mutate() keeps the colour change on this view's drawable instead of spreading it to
        // other views that share the same drawable state.
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
        }
        return drawable;
    }

    // Picks a colour index that differs from the previously picked one
    private int generateRandomNumber() {
        // Draws again whenever the index repeats the last pick. With five colours each draw
        // repeats with probability 1/5, so few draws are needed.
        int current;
        do {
            current = rng.nextInt(colorsList.size());
        } while (current == lastRandomNumber);
        lastRandomNumber = current;
        return current;
    }

    public class CommunityViewHolder extends RecyclerView.ViewHolder {
        private final LayoutCommunityLeaderBinding binding;

        public CommunityViewHolder(LayoutCommunityLeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
