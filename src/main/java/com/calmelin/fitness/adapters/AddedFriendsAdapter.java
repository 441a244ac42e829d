/*
 * Lists the user's added friends, each with a name, a photo or a coloured initial, and a remove
 * button. When a friend has no image URL, the initial's circle background is recoloured with a
 * palette colour picked at random, and consecutive picks never repeat. The adapter turns off
 * recycling for every holder it binds, and it always reads the binding back from the holder's
 * view. Taps on the remove icon pass the friend to RemoveFriendItemClick.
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
import com.calmelin.fitness.provider.models.Friends;

import java.util.ArrayList;
import java.util.Random;

public class AddedFriendsAdapter extends RecyclerView.Adapter {

    private ArrayList<Friends.Response.FriendsDetail> myFriends;
    private Context context;
    private RequestManager glide;
    /**
     * This field is overwritten by each onCreateViewHolder. The bind reads the binding from the
     * holder's view instead.
     */
    AddedFriendItemBinding binding;
    /**
     * Holds five hex colours, parsed with Color.parseColor when a background is recoloured.
     */
    private ArrayList<String> colorsList;
    private Random rng;
    /**
     * Starts at 0, so the first draw of generateRandomNumber can never return index 0.
     */
    private int lastRandomNumber;
    RemoveFriendItemClick removeFriendItemClick;

    public AddedFriendsAdapter(Context context, ArrayList<Friends.Response.FriendsDetail> myFriends, RequestManager glide, RemoveFriendItemClick removeFriendItemClick) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;

        colorsList = new ArrayList<>();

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
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.added_friend_item, parent, false);
        return new AddedFriendsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Holders are made non-recyclable; every bind writes through this holder's own binding.
        holder.setIsRecyclable(false);
        Friends.Response.FriendsDetail myfriend = myFriends.get(position);
        // Gets the binding that DataBindingUtil attached to this view when it was inflated.
        AddedFriendItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        String name;
        // A null or empty name becomes "Anonymous", so name is never empty and getInitial always
        // has a first character.
        if (myfriend.getName() != null && !TextUtils.isEmpty(myfriend.getName())) {
            name = myfriend.getName();
        } else {
            name = "Anonymous";
        }
        binding.findFriendTitle.setText(name);

        // An image URL switches the row to the photo view, and no URL switches it to the initial.
        // Both views are set in each branch.
        if (!TextUtils.isEmpty(myfriend.getImageUri())) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(myfriend.getImageUri())
                    .into(binding.findFriendImg);
        } else {

            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            // For example, a name of "maria" shows "M".
            binding.profileImageInitial.setText(getInitial(name).toUpperCase());
            // The existing background drawable is recoloured in place and set back on the view.
            Drawable drawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(drawable);
        }


        binding.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the friend object captured at bind time.
                removeFriendItemClick.onRemoveFriendItemClick(myfriend);

            }
        });
    }

    public String getInitial(String name) {
        // Returns the first character. The caller must pass a non-empty string.
        return name.substring(0, 1);
    }

    /**
     * Only a GradientDrawable is recoloured. Any other background, including null, is returned
     * unchanged.
     */
    public Drawable changeColor(Drawable background) {

        GradientDrawable shapeDrawable = null;
        if (background instanceof GradientDrawable) {
            shapeDrawable = (GradientDrawable) background;
            shapeDrawable.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
        }

        if (shapeDrawable != null) {
            return shapeDrawable;
        } else {
            return background;
        }
    }

    public int generateRandomNumber() {

        // The loop draws again until it differs from the previous pick. With five colours, each
        // draw ends the loop with a chance of 4 in 5.
        int randomNumber = rng.nextInt(colorsList.size());

        while (randomNumber == lastRandomNumber) {

            randomNumber = rng.nextInt(colorsList.size());
        }

        // The pick is stored so the next call avoids it.
        lastRandomNumber = randomNumber;
        return randomNumber;
    }

    @Override
    public int getItemCount() {
        return myFriends.size();
    }

    class AddedFriendsViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps no binding field, so the bind fetches it from itemView.
         */
        public AddedFriendsViewHolder(AddedFriendItemBinding addedFriendItemBinding) {
            super(addedFriendItemBinding.getRoot());
        }
    }


    /**
     * Implemented by the owning screen, which decides what removing the friend means.
     */
    public interface RemoveFriendItemClick {
        void onRemoveFriendItemClick(Friends.Response.FriendsDetail myFriends);
    }
}
