/*
 * Shows Sendbird User objects, each with an add control, a name, and a profile image or a colored
 * initial. isInList runs parallel to sendBirdUserList and flags rows by position. Flagged rows get
 * a dimmed button with a done icon and no click handler. Other rows show "Add" and report their
 * user through ItemSelectListener. Initials are recolored so that no two consecutive picks share a
 * color.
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
import com.calmelin.fitness.utils.UiUtils;
import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.Random;

public class MessageSearchListAdapter extends RecyclerView.Adapter {

    private Context context;
    private RequestManager glide;
    private ArrayList<String> colorsList;
    /**
     * Index of the previous colour; its default of 0 keeps the first draw off index 0.
     */
    private int lastRandomNumber;
    private Random rng;

    FindFriendsItemBinding binding;

    ItemSelectListener itemSelectListener;
    ArrayList<User> sendBirdUserList;
    /**
     * Read by position alongside sendBirdUserList, so it needs at least as many entries, each
     * non-null since it is unboxed.
     */
    ArrayList<Boolean> isInList;

    public MessageSearchListAdapter(Context context, RequestManager glide,
                                    ItemSelectListener itemSelectListener,
                                    ArrayList<User> sendBirdUserList,
                                    ArrayList<Boolean> isInList) {
        this.context = context;
        this.glide = glide;
        this.itemSelectListener = itemSelectListener;

        // Color list
        colorsList = new ArrayList<String>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");

        rng = new Random();

        this.sendBirdUserList = sendBirdUserList;
        this.isInList = isInList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.find_friends_item, parent, false);
        return new FriendListViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Views are written through the holder's own binding; recycling is turned off.
        holder.setIsRecyclable(false);
        User myfriend = sendBirdUserList.get(position);
        // Returns the binding inflated for this holder in onCreateViewHolder; the binding field
        // only serves that inflation.
        FindFriendsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        binding.addBtn.setVisibility(View.VISIBLE);
        // True rows are dimmed to 30% opacity, hide the label, show the done icon and get no click
        // listener.
        if (isInList.get(position)) {
            binding.addBtn.setVisibility(View.VISIBLE);
            binding.addBtn.setAlpha(0.3f);
            binding.addText.setVisibility(View.GONE);
            binding.addImage.setBackgroundResource(R.drawable.ic_baseline_done_24);
        } else {
            binding.addBtn.setVisibility(View.VISIBLE);
            binding.addText.setText("Add");
            // Only rows flagged false become tappable; the tap reports the User captured for this
            // row.
            binding.addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemSelectListener.itemSelected(myfriend);
                }
            });
        }

        String name;
        if (myfriend.getNickname() != null && !TextUtils.isEmpty(myfriend.getNickname())) {
            name = myfriend.getNickname();
        } else {
            name = "Anonymous";
        }

        // friendIcon is hidden on every row of this list.
        binding.friendIcon.setVisibility(View.GONE);
        binding.findFriendTitle.setText(name);

        if (!TextUtils.isEmpty(myfriend.getProfileUrl())) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageMemoryCache(Glide.with((context)), binding.findFriendImg, myfriend.getProfileUrl(),
                    context.getResources().getDrawable(R.drawable.placeholder_image_promo));
        } else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            // The name falls back to "Anonymous" when the nickname is null or empty, so it always
            // has a first character.
            binding.profileImageInitial.setText(getInitial(name).toUpperCase());
            Drawable colorDrawing = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(colorDrawing);
        }

    }

    @Override
    public int getItemCount() {
        return sendBirdUserList.size();
    }

    class FriendListViewHolder extends RecyclerView.ViewHolder {
        public FriendListViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());
        }
    }

    public interface ItemSelectListener {
        void itemSelected(User myFriends);
    }

    public String getInitial(String name) {
        return name.substring(0, 1);
    }

    /**
     * Returns the same drawable it receives; only a GradientDrawable is refilled with a random
     * palette colour.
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
     * Redraws until the index differs from the last pick, so two consecutive initials never share
     * a color. It needs at least two palette entries to end.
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

    /**
     * True when any User in list has a userId equal to id, and false for an empty list; it stops
     * at the first match. Each userId checked must be non-null, since equals is called on it.
     */
    public boolean containsId(final ArrayList<User> list, final String id) {
        return list.stream().filter(o -> o.getUserId().equals(id)).findFirst().isPresent();
    }

}
