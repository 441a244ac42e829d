/*
 * Shows a list of people as rows with a name, an instructor badge, a friend icon, and either a
 * loaded profile picture or a coloured initial. Tapping a row routes on friendship state: friends
 * open a detail screen, people with no request in either direction get a request dialog, pending
 * requests get a revoke dialog, and received requests open the friend list. Both dialogs call back
 * into this adapter through its listener interfaces, which pass confirmations on to the
 * FrienditemClick given to the constructor. Initial backgrounds come from a fixed five-colour
 * palette, with one shared random state so that consecutive picks differ. The context must be an
 * AppCompatActivity, because navigation and dialogs use its support fragment manager.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FindFriendsItemBinding;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.views.fragments.FriendList;
import com.calmelin.fitness.views.fragments.FriendReqestDialogFragment;
import com.calmelin.fitness.views.fragments.FriendsDetailFragment;

import java.util.ArrayList;
import java.util.Random;

public class FriendsOfFriendsAdapter extends RecyclerView.Adapter implements FriendReqestDialogFragment.FriendReqListener, CustomDialogFragment.DialogListener {
    /**
     * Holds whichever binding was inflated last. Each new holder reassigns it, so it does not
     * track any particular row.
     */
    FindFriendsItemBinding binding;
    private Context context;
    /**
     * Rows are read from this list by position, and getItemCount reports its size.
     */
    private ArrayList<Friends.Response.FriendsDetail> myFriends;
    private RequestManager glide;
    /**
     * Hex colour strings, parsed with Color.parseColor only when a background is recoloured.
     */
    private ArrayList<String> colorsList;
    private Random rng;
    /**
     * Index returned by the previous generateRandomNumber call. It starts at 0, so the first call
     * never returns index 0.
     */
    private int lastRandomNumber;
    private String type;
    FrienditemClick frienditemClick;



    /**
     * Context is later cast to AppCompatActivity for fragment transactions, so passing any other
     * Context fails on click or dialog display.
     */
    public FriendsOfFriendsAdapter(Context context, ArrayList<Friends.Response.FriendsDetail> myFriends, RequestManager glide, FrienditemClick frienditemClick) {
        this.context = context;
        this.myFriends = myFriends;
        this.glide = glide;
        this.frienditemClick = frienditemClick;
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
        // Each inflation overwrites the shared binding; onBindViewHolder uses the bound holder's
        // own binding instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.find_friends_item, parent, false);
        return new FriendListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, int position) {
        // Views are written through the holder's own binding; recycling is turned off.
        holder.setIsRecyclable(false);
        final Friends.Response.FriendsDetail myfriend = myFriends.get(position);
        FindFriendsItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The instructor badge is hidden with GONE, so it takes no layout space for other users.
        binding.instructorImage.setVisibility(myfriend.isInstructor() == true ? View.VISIBLE : View.GONE);

        // Fallback for a null or empty display name. It also guarantees that getInitial receives
        // at least one character.
        String name = "Anonymous";
        if (myfriend.getDisplayName() != null && !TextUtils.isEmpty(myfriend.getDisplayName())) {
            name = myfriend.getDisplayName();
        }
        binding.findFriendTitle.setText(name);
        if (myfriend.isFriend()) {
            binding.friendIcon.setVisibility(View.VISIBLE);
        }

        // With an image URI, the photo is shown and the initial hidden. Without one, the initial
        // is shown on a freshly recoloured background.
        if(!TextUtils.isEmpty(myfriend.getImageUri())){
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(myfriend.getImageUri()).into(binding.findFriendImg);
        }else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            binding.profileImageInitial.setText(getInitial(name).toUpperCase());
            // Each bind draws a new palette index, for example 3 gives "#6E55FF". A row bound
            // twice can therefore change colour.
            Drawable drawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(drawable);
        }

        // Effectively final copy, so the anonymous click listener can capture the resolved name.
        String finalName = name;
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Friends go straight to their detail screen and skip every request check.
                if(myfriend.isFriend()) {
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(myfriend.getId())).addToBackStack(null).commit();
                }else{
                    // Pending is tested before received, so a row flagged both ways gets the
                    // revoke dialog.
                    if(!myfriend.isFriendRequestReceived() && !myfriend.isFriendRequestPending()) {
                        // The "sendreq" type and the user's state go to the request dialog. Its
                        // confirm arrives in onReqOkClicked.
                        NotFriendDialog(myfriend.getId(),myfriend.getImageUri(), finalName, myfriend.getState(), "sendreq");
                    } else if (myfriend.isFriendRequestPending()){
                        // The "revokereq" confirmation comes back through onOkClicked.
                        removeClicked(myfriend.getId(), "revokereq", finalName, myfriend.getImageUri());
                    } else if(myfriend.isFriendRequestReceived()) {
                        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendList()).addToBackStack(null).commit();
                    }
                }
            }
        });
    }

    public String getInitial(String string) {
        // Returns the first character. It throws on an empty string, but onBindViewHolder only
        // passes a non-empty name.
        return string.substring(0, 1);
    }

    /**
     * Only a GradientDrawable is recoloured, in place, and the same object is returned. Any other
     * drawable is returned unchanged and keeps its colour.
     */
    public Drawable changeColor(Drawable unwrappedDrawable) {
        GradientDrawable wrappedDrawable = null;
        if (unwrappedDrawable instanceof GradientDrawable) {
            wrappedDrawable = (GradientDrawable) unwrappedDrawable;
            wrappedDrawable.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
        }
        if (wrappedDrawable != null) {
            return wrappedDrawable;
        } else {
            return unwrappedDrawable;
        }
    }

    // Picks a colour index that differs from the previously picked one.
    public int generateRandomNumber() {
        int randomNumber = rng.nextInt(colorsList.size());
        // Redraws until the index differs from the last one. With five colours, each draw repeats
        // with probability 1/5, so the loop ends quickly.
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;
        return randomNumber;
    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so changes to the caller's list need a notify call to
        // show up.
        return myFriends.size();
    }


    /**
     * Keeps no binding of its own. onBindViewHolder recovers it from itemView through
     * DataBindingUtil.getBinding.
     */
    class FriendListViewHolder extends RecyclerView.ViewHolder {
        public FriendListViewHolder(FindFriendsItemBinding binding) {
            super(binding.getRoot());
        }
    }
    /**
     * Confirmation from CustomDialogFragment. The id, name and image URL are forwarded as the
     * revoke request.
     */
    @Override
    public void onOkClicked(String name, String reqType, String id, String imgUrl) {
        frienditemClick.revokeFriend(id,name, imgUrl);
    }

    /**
     * Cancelling needs no action from the adapter.
     */
    @Override
    public void onCancelClicked(String reqType) {

    }

    @Override
    public void onReqOkClicked(String id,  String name, String imgUrl) {
        // Confirmation from FriendReqestDialogFragment becomes an add-friend request to the host.
        frienditemClick.addFriend(id, name,imgUrl);
    }

    @Override
    public void onReqCancelClicked(String id) {

    }

    /**
     * Implemented by the host to carry out the network or state change that a confirmed dialog
     * asks for.
     */
    public interface FrienditemClick{
        void revokeFriend(String name, String id, String imgUrl);
        void addFriend(String id, String name,String imgUrl);
    }


    /**
     * Packs the row's data into the dialog's arguments under the keys type, id, state, name and
     * imgUrl.
     */
    public void NotFriendDialog(String id,String imgUrl, String name, String state, String reqType) {
        DialogFragment dialogFragment = new FriendReqestDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("type", reqType);
        args.putString("id", id);
        args.putString("state", state);
        args.putString("name", name);
        args.putString("imgUrl", imgUrl);

        dialogFragment.setArguments(args);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment previous = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        // Any fragment already tagged "dialog" is removed in the same transaction, so a quick
        // second tap does not stack two dialogs.
        if (previous != null) {
            ft.remove(previous);
        }
        // Putting the transaction on the back stack means Back dismisses the dialog and reverts
        // the removal.
        ft.addToBackStack(null);

        // Create and show the dialog.
        dialogFragment.show(ft, "dialog");
    }

    /**
     * Follows the same show pattern as NotFriendDialog, but uses CustomDialogFragment and the keys
     * friendid, type, friendname and friendimage.
     */
    public void removeClicked(String id, String reqType, String username, String imgUrl) {
        DialogFragment dialogFragment = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("friendid", id);
        args.putString("type", reqType);
        args.putString("friendname", username);
        args.putString("friendimage", imgUrl);
        dialogFragment.setArguments(args);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment previous = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            ft.remove(previous);
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        dialogFragment.show(ft, "dialog");

    }
}
