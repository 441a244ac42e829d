/*
 * Lists ResultItem people with a display name and either a profile image or a coloured initial.
 * The isSearchList flag switches between two modes. In search mode the friend icon is hidden and
 * row taps go to ItemSelectListener. In the other mode the friend icon follows isFriend and rows
 * take no taps. Each initial's round background is recoloured with a random pick from five
 * colours, never the same as the previous pick.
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
import com.calmelin.fitness.provider.models.searchFriends.ResultItem;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.Random;

public class SearchFriendsListAdapter extends RecyclerView.Adapter {

    /**
     * Set only by the first constructor; called from row taps in search mode.
     */
    ItemSelectListener itemSelectListener;
    /**
     * Assigned directly from the caller, so getItemCount and binding read the caller's own list.
     */
    private ArrayList<ResultItem> myFriends;
    private Context context;
    private RequestManager glide;
    /**
     * Holds only the most recently inflated binding; onBindViewHolder uses the bound holder's own
     * binding instead.
     */
    FindFriendsItemBinding binding;
    /**
     * Starts at 0, so the first colour picked is never index 0.
     */
    private int lastRandomNumber;
    private Random rng;
    private ArrayList<String> colorsList;
    /**
     * True for search results: the friend icon is hidden and rows are tappable. False for a friend
     * list: the icon follows isFriend.
     */
    boolean isSearchList;


    public SearchFriendsListAdapter(Context context, ArrayList<ResultItem> myFriends, RequestManager glide, ItemSelectListener itemSelectListener, boolean isSearchlist) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;
        this.isSearchList = isSearchlist;
        this.itemSelectListener = itemSelectListener;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();
    }

    /**
     * Same as the first constructor but leaves itemSelectListener null.
     */
    public SearchFriendsListAdapter(Context context, ArrayList<ResultItem> myFriends, RequestManager glide, boolean isSearchlist) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;
        this.isSearchList = isSearchlist;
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
        // Overwritten on every inflation; binding reads each holder's binding from its item view
        // instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.find_friends_item, parent, false);
        return new FriendListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Keeps these holders out of RecyclerView's recycled pool, so a view is not reused for
        // another person.
        holder.setIsRecyclable(false);
        FindFriendsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final ResultItem myfriend = myFriends.get(position);
        String displayName;
        // Null or empty names become "Anonymous", which also makes sure getInitial gets at least
        // one character.
        if (myfriend.getDisplayName() != null && !TextUtils.isEmpty(myfriend.getDisplayName())) {
            displayName = myfriend.getDisplayName();
        } else {
            displayName = "Anonymous";
        }

        if (!isSearchList) {
            if (myfriend.isFriend()) {
                binding.friendIcon.setVisibility(View.VISIBLE);
            } else {
                binding.friendIcon.setVisibility(View.GONE);
            }
        } else {
            binding.friendIcon.setVisibility(View.GONE);
        }

        binding.findFriendTitle.setText(displayName);
        if (isSearchList) {
            binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemSelectListener.itemSelected(myfriend);
                }
            });
        }

        // A non-empty image URI shows the loaded image and hides the initial; otherwise the
        // initial is shown and the image view is hidden.
        if (!TextUtils.isEmpty(myfriend.getImageUri())) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageMemoryCache(Glide.with(context), binding.findFriendImg, myfriend.getImageUri(),
                    context.getResources().getDrawable(R.drawable.placeholder_image_promo));
        } else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            // "Anonymous", for example, becomes "A".
            binding.profileImageInitial.setText(getInitial(displayName).toUpperCase());
            // The initial's existing background is recoloured in place and set back.
            Drawable drawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(drawable);
        }

        // The divider view is hidden only under the last row.
        if (position == myFriends.size() - 1) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return myFriends.size();
    }

    class FriendListViewHolder extends RecyclerView.ViewHolder {

        public FriendListViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());

        }
    }


    public String getInitial(String text) {
        // Needs a string of at least one character, which the "Anonymous" fallback guarantees for
        // the name used in binding.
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

        // With five colours and last pick 2, draws repeat until a value other than 2 comes up; the
        // loop needs at least two colours to end.
        int rand = rng.nextInt(colorsList.size());
        while (rand == lastRandomNumber) {
            rand = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = rand;
        return rand;
    }


    public interface ItemSelectListener {
        void itemSelected(ResultItem resultItem);
    }


}
