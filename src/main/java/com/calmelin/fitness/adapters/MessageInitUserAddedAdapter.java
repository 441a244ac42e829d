/*
 * Lists the friends added so far, each with a name, a profile image or a colored initial, and a
 * remove icon. Binding uses the display name, or "Anonymous" when it is null or empty. It then
 * loads the image URI through UiUtils or shows the upper-cased first letter on a background
 * recolored from a five-entry palette. Removal is left to the RemoveFriendItemClick callback,
 * which gets the row's ResultItem; the adapter never edits myFriends itself.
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
import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.AddedFriendItemBinding;
import com.calmelin.fitness.provider.models.searchFriends.ResultItem;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.Random;

public class MessageInitUserAddedAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ResultItem> myFriends;
    private RequestManager glide;
    /**
     * Colour strings parsed by Color.parseColor; generateRandomNumber returns indexes into this
     * list.
     */
    private ArrayList<String> colorsList;
    /**
     * Index of the last colour picked; it starts at 0, so the first pick is never index 0.
     */
    private int lastRandomNumber;
    private Random rng;
    AddedFriendItemBinding binding;
    RemoveFriendItemClick removeFriendItemClick;

    public MessageInitUserAddedAdapter(Context context, ArrayList<ResultItem> myFriends,
                                       RequestManager glide, RemoveFriendItemClick removeFriendItemClick) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;

        // Color list
        colorsList = new ArrayList<String>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");

        rng = new Random();
        this.removeFriendItemClick = removeFriendItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.added_friend_item, parent, false);
        return new AddedFriendsViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Views are written through the holder's own binding; recycling is turned off.
        holder.setIsRecyclable(false);
        ResultItem myfriend = myFriends.get(position);
        // Returns the binding inflated for this holder's root in onCreateViewHolder.
        AddedFriendItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        String name;
        // Null and empty names both become "Anonymous", so name always has a first character for
        // getInitial.
        if (myfriend.getDisplayName() != null && !TextUtils.isEmpty(myfriend.getDisplayName())) {
            name = myfriend.getDisplayName();
        } else {
            name = "Anonymous";
        }
        binding.findFriendTitle.setText(name);

        if (!TextUtils.isEmpty(myfriend.getImageUri())) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageWithDiskCacheStrategy(Glide.with((context)), binding.findFriendImg,
                    myfriend.getImageUri());
        } else {

            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            binding.profileImageInitial.setText(getInitial(name).toUpperCase());
            // Recolors the existing background in place.
            Drawable colorDrawing = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(colorDrawing);

        }

        binding.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's item, so the callback receives the friend that
                // was shown.
                removeFriendItemClick.onRemoveFriendItemClick(myfriend);
            }
        });

    }

    @Override
    public int getItemCount() {
        return myFriends.size();
    }

    class AddedFriendsViewHolder extends RecyclerView.ViewHolder {
        public AddedFriendsViewHolder(AddedFriendItemBinding binding) {
            super(binding.getRoot());
        }
    }

    public interface RemoveFriendItemClick {
        void onRemoveFriendItemClick(ResultItem result);
    }

    /**
     * Throws on an empty string; callers here always pass at least one character.
     */
    public String getInitial(String name){
        return name.substring(0, 1);
    }

    /**
     * Returns the same drawable it receives. Only a GradientDrawable gets its fill set to a random
     * palette entry; other types come back unchanged.
     */
    public Drawable changeColor(Drawable background) {

        GradientDrawable shapeDrawable = null;
        if (background instanceof GradientDrawable) {
            //cast to 'GradientDrawable'
            shapeDrawable = (GradientDrawable) background;
            shapeDrawable.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
        }

        return shapeDrawable != null ? shapeDrawable : background;
    }

    /**
     * Redraws until the index differs from the previous pick: after index 2, a draw of 2 is
     * rejected. The list needs at least two colors for the loop to end.
     */
    public int generateRandomNumber() {
        int index = rng.nextInt(colorsList.size());

        // avoid repeating the previous color
        while (index == lastRandomNumber) {
            index = rng.nextInt(colorsList.size());
        }

        lastRandomNumber = index;
        return index;
    }
}
