/*
 * Shows Sendbird User members in the find_friends_item layout, each with a nickname and either a
 * profile image or a coloured initial. The user list starts empty, and setUserList replaces its
 * contents and redraws every row. Rows take no tap listeners. Each initial's round background is
 * recoloured from five colours, never repeating the previous pick.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FindFriendsItemBinding;
import com.calmelin.fitness.utils.UiUtils;
import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SendBirdGroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds only the most recently inflated binding; onBindViewHolder writes into the bound
     * holder's own binding instead.
     */
    FindFriendsItemBinding binding;
    private Context mContext;
    /**
     * Owned by the adapter: setUserList copies entries into it rather than keeping the caller's
     * list.
     */
    private List<User> mUsers;
    private ArrayList<String> colorsList;
    private Random rng;
    /**
     * Starts at 0, so the first colour picked is never index 0.
     */
    private int lastRandomNumber;

    /**
     * Constructor for SendBirdGroupMemberAdapter
     *
     * @param context Context
     */
    public SendBirdGroupMemberAdapter(Context context) {
        mContext = context;
        mUsers = new ArrayList<>();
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten on every inflation; binding uses each holder's own binding field instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.find_friends_item, parent, false);
        return new FriendListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Keeps these holders out of the recycled pool, so a row's view is not reused for another
        // user.
        holder.setIsRecyclable(false);
        final User user = mUsers.get(position);
        FindFriendsItemBinding binding = ((FriendListViewHolder) holder).binding;
        binding.findFriendTitle.setText(user.getNickname());

        // A non-empty profile URL shows the loaded image; otherwise the initial view is shown and
        // the image view is hidden.
        if (!TextUtils.isEmpty(user.getProfileUrl())) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageMemoryCache(Glide.with(mContext), binding.findFriendImg, user.getProfileUrl(),
                    mContext.getResources().getDrawable(R.drawable.placeholder_image_promo));
        } else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            // A null or empty nickname gives an empty initial, since no fallback name is applied
            // here.
            binding.profileImageInitial.setText(getInitial(user.getNickname()).toUpperCase());
            // The initial's existing background is recoloured in place and set back.
            Drawable drawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(drawable);
        }

    }


    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    /**
     * Clears and then copies, so later changes to the caller's list do not reach the adapter;
     * notifyDataSetChanged then rebinds every row.
     */
    public void setUserList(List<? extends User> userList) {
        mUsers.clear();
        mUsers.addAll(userList);
        notifyDataSetChanged();
    }

    class FriendListViewHolder extends RecyclerView.ViewHolder {

        final FindFriendsItemBinding binding;

        public FriendListViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Returns "" for a null or empty string instead of failing on substring.
     */
    public String getInitial(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        return text.substring(0, 1);
    }

    /**
     * Only a GradientDrawable is recoloured; any other drawable is returned unchanged.
     */
    public Drawable changeColor(Drawable drawable) {
        GradientDrawable gradientDrawable = null;
        if (drawable instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) (drawable);
            gradientDrawable.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
        }
        if (gradientDrawable != null) {
            return gradientDrawable;
        }
        return drawable;
    }

    // Picks a color index that differs from the previously picked one
    public int generateRandomNumber() {
        // With five colours and last pick 4, draws repeat until a value other than 4 comes up; the
        // loop needs at least two colours to end.
        int rand = rng.nextInt(colorsList.size());
        while (rand == lastRandomNumber) {
            rand = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = rand;
        return rand;
    }
}
