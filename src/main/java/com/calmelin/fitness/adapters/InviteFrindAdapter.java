/*
 * Shows a list of people who can be invited. Each row has a name, either a profile image or a
 * coloured initial, and an add button. isInList is a parallel list read by position alongside
 * myFriends, so it needs at least as many entries. Rows already in the list, booked or already
 * invited show a dimmed check mark and get no click listener. All other rows report their person
 * through FriendItemClick when the add button is tapped. Initial badges take a random colour from
 * a fixed palette, never the same as the previous pick.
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
import com.calmelin.fitness.databinding.FindFriendsItemBinding;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.Random;

public class InviteFrindAdapter extends RecyclerView.Adapter {

    /**
     * Overwritten by each inflation; binding reads the row's binding back from the item view
     * instead of using this field.
     */
    FindFriendsItemBinding binding;
    private Context context;
    private ArrayList<Friends.Response.FriendsDetail> myFriends;
    private RequestManager glide;

    FriendItemClick friendClick;
    private ArrayList<Boolean> isInList;

    private Random rng;
    private ArrayList<String> colorsList;
    /**
     * Starts at 0, so the first generated colour index is never 0.
     */
    private int lastRandomNumber;


    public InviteFrindAdapter(Context context, ArrayList<Friends.Response.FriendsDetail> myFriends, RequestManager glide, FriendItemClick friendClick, ArrayList<Boolean> isInList) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;
        this.isInList = isInList;

        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");

        rng = new Random();

        this.friendClick = friendClick;
    }

    public interface FriendItemClick {
        void onFriendItemClick(Friends.Response.FriendsDetail myFriends);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.find_friends_item, parent, false);
        return new InviteFrindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are not reused for other positions. Views set to visible, such as the friend icon,
        // are never hidden again here.
        holder.setIsRecyclable(false);
        Friends.Response.FriendsDetail myfriend = myFriends.get(position);
        FindFriendsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (myfriend.isFriend()) {
            binding.friendIcon.setVisibility(View.VISIBLE);
        }

        // Already in the list, booked or invited: the button stays visible at 30% opacity with a
        // check icon and no click listener.
        if (isInList.get(position) || myfriend.isBooked() || myfriend.isInviteSent()) {
            binding.addBtn.setVisibility(View.VISIBLE);
            binding.addBtn.setAlpha(0.3f);
            binding.addText.setVisibility(View.GONE);
            binding.addImage.setBackgroundResource(R.drawable.ic_baseline_done_24);
        } else{
            binding.addBtn.setVisibility(View.VISIBLE);
            binding.addText.setText("Add");
            binding.addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    friendClick.onFriendItemClick(myfriend);
                }
            });
        }

        // The fallback name guarantees a non-empty string, so getInitial can always take the first
        // character.
        String name = "Anonymous";
        if(myfriend.getName() != null && !TextUtils.isEmpty(myfriend.getName())){
            name = myfriend.getName();
        }

        binding.findFriendTitle.setText(name);

        if(!TextUtils.isEmpty(myfriend.getImageUri())){
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), binding.findFriendImg, myfriend.getImageUri() );
        }else{
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);

            // Without an image the row shows the upper-cased first letter over its background,
            // recoloured through changeColor.
            binding.profileImageInitial.setText(getInitial(name).toUpperCase());
            Drawable background = binding.profileImageInitial.getBackground();
            Drawable changedDrawable = changeColor(background);
            binding.profileImageInitial.setBackground(changedDrawable);
        }

    }

    /**
     * Returns the first character and expects a non-empty name.
     */
    public String getInitial(String name) {
        return name.substring(0, 1);
    }

    /**
     * Recolours a GradientDrawable in place and returns it. Any other drawable type is returned
     * unchanged.
     */
    public Drawable changeColor(Drawable myDrawable) {
        GradientDrawable drawable = null;

        if (myDrawable instanceof GradientDrawable) {
            drawable = (GradientDrawable) myDrawable;
            drawable.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
        }


        return (drawable != null) ? drawable : myDrawable;
    }

    // Picks a color index different from the previous one
    public int generateRandomNumber(){
        // Redraws until the index differs from the last one. This terminates only when the palette
        // holds at least two colours; with the five set in the constructor, each redraw has a 4 in
        // 5 chance of ending.
        int number = rng.nextInt(colorsList.size());

        while(number == lastRandomNumber){
            number = rng.nextInt(colorsList.size());
        }

        lastRandomNumber = number;

        return number;

    }

    @Override
    public int getItemCount() {
        return myFriends.size();
    }

    class InviteFrindViewHolder extends RecyclerView.ViewHolder {

        public InviteFrindViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
