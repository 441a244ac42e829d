/*
 * Binds a list of friend records to RecyclerView rows. Each row's name, avatar, badges and buttons
 * depend on the adapter's type string and on the record's friendship flags. A button click becomes
 * an action string, which is passed with the friend's id, name and image URI to the FriendClick
 * callback. Remove-style actions first open a CustomDialogFragment and reach the callback only
 * through onOkClicked. Rows without an image show a coloured initial, and generateRandomNumber
 * remembers its last colour index so that two picks in a row never match.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FindFriendsItemBinding;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.Random;

public class FriendListAdapter extends RecyclerView.Adapter implements CustomDialogFragment.DialogListener {

    private Context context;
    private ArrayList<Friends.Response.FriendsDetail> myFriends;
    private RequestManager glide;
    /**
     * Selects how rows are drawn. The recognised values are searchfriend, communityFriendMyFriend,
     * defaultfriend, friendListGetReq and friendListMyFriend. Any other value still gets the name
     * and avatar but no buttons.
     */
    private String type;
    /**
     * Palette for initial-letter backgrounds. generateRandomNumber indexes into it and needs at
     * least two entries, or its retry loop never ends.
     */
    private ArrayList<String> colorsList;
    /**
     * Holds only the binding of the most recently created holder. onBindViewHolder looks up each
     * row's own binding from its item view instead.
     */
    FindFriendsItemBinding binding;
    FriendClick friendClick;


    public FriendListAdapter(Context context, ArrayList<Friends.Response.FriendsDetail> list, RequestManager glide, String type, FriendClick friendClick) {
        this.context = context;
        this.myFriends = list;
        this.glide = glide;
        this.type = type;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();
        this.friendClick = friendClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        binding = (FindFriendsItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.find_friends_item,
                viewGroup,
                false
        );
        return new FriendListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are never reused, so a view made visible for one record is never carried into
        // another record's row. Each case below sets only the views it needs and resets nothing.
        viewHolder.setIsRecyclable(false);
        Friends.Response.FriendsDetail myfriend = myFriends.get(position);
        FindFriendsItemBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);

        String name;
        // searchfriend rows use getName and all other types use getDisplayName. Null or empty
        // falls back to "Anonymous", so name is never empty when getInitial takes its first
        // character.
        if (this.type.equals("searchfriend")) {

            if (myfriend.getName() != null && !TextUtils.isEmpty(myfriend.getName())) {
                name = myfriend.getName();
            } else {
                name = "Anonymous";
            }
        } else {

            if (myfriend.getDisplayName() != null && !TextUtils.isEmpty(myfriend.getDisplayName())) {
                name = myfriend.getDisplayName();
            } else {
                name = "Anonymous";
            }
        }

        binding.instructorImage.setVisibility(myfriend.isInstructor() ? View.VISIBLE : View.GONE);

        if (!this.type.equals("communityFriendMyFriend")) {
            binding.findFriendTitle.setText(name);
        } else {

            // In communityFriendMyFriend mode only the avatar remains. Zero-margin wrap-content
            // params replace the image container's params, and the title and divider are hidden. A
            // tap on the row sends "friendDetail" for friends and "friendsoffriend" otherwise.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);
            binding.findFriendImgLayout.setLayoutParams(lp);
            binding.findFriendTitle.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);

            binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (friendClick != null && myfriend.isFriend()) {
                        friendClick.onFriendClick("friendDetail", myfriend.getId(), name, myfriend.getImageUri());
                    } else {
                        friendClick.onFriendClick("friendsoffriend", myfriend.getId(), name, myfriend.getImageUri());
                    }
                }
            });
        }

        // TextUtils.isEmpty treats null and "" alike, so both lead to the initial-letter avatar.
        if (!TextUtils.isEmpty(myfriend.getImageUri())) {

            binding.profileImageInitial.setVisibility(View.GONE);
            binding.findFriendImg.setVisibility(View.VISIBLE);
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), binding.findFriendImg, myfriend.getImageUri());
        } else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.findFriendImg.setVisibility(View.GONE);
            // For example, a row named "Anonymous" shows "A".
            binding.profileImageInitial.setText(getInitial(name).toUpperCase());
            // The existing background is recoloured on every bind. Only a GradientDrawable is
            // changed; any other drawable comes back as it was.
            Drawable changedDrawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(changedDrawable);
        }

        // Show/hide buttons for friends
        switch (this.type) {
            // The brand image is always shown here. Friends get the friend icon and a Remove
            // button that confirms through the dialog with "suggestedremoveFriend", while others
            // get an Add button that sends "suggestedsendreq" at once.
            case "defaultfriend":

                binding.brandImg.setVisibility(View.VISIBLE);
                UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), binding.brandImg, myfriend.getBrandImg());

                if (myfriend.isFriend()) {

                    binding.friendIcon.setVisibility(View.VISIBLE);
                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.removeText.setText("Remove");
                    binding.removeImg.setBackgroundResource(R.drawable.ic_baseline_remove_24);
                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            removeClicked(myfriend.getId(), "suggestedremoveFriend", name, myfriend.getImageUri());
                        }
                    });
                } else {
                    binding.addBtn.setVisibility(View.VISIBLE);
                    binding.addText.setText("Add");
                    binding.addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            friendClick.onFriendClick("suggestedsendreq", myfriend.getId(), name, myfriend.getImageUri());
                        }
                    });
                }
                break;

            case "searchfriend":

                // The flags are tested in the order friend, request pending, request received. The
                // first true one decides the row, so a record with several flags set is treated by
                // the earliest.
                if (myfriend.isFriend()) {

                    binding.friendIcon.setVisibility(View.VISIBLE);
                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.removeText.setText("Remove");
                    binding.removeImg.setBackgroundResource(R.drawable.ic_baseline_remove_24);
                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            removeClicked(myfriend.getId(), "removeFriend", name, myfriend.getImageUri());
                        }
                    });

                } else if (myfriend.isFriendRequestPending()) {

                    // An outgoing pending request gets a Cancel button that sends "revokereq"
                    // directly, without the confirmation dialog.
                    binding.subText.setVisibility(View.VISIBLE);
                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.removeText.setText("Cancel");
                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            friendClick.onFriendClick("revokereq", myfriend.getId(), name, myfriend.getImageUri());
                        }
                    });

                } else if (myfriend.isFriendRequestReceived()) {

                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.addBtn.setVisibility(View.VISIBLE);

                    // Only the last row hides its divider, for example position 2 of 3 items.
                    // INVISIBLE keeps the divider's space in the layout.
                    if (position >= myFriends.size() - 1) {
                        binding.view.setVisibility(View.INVISIBLE);
                    }

                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            friendClick.onFriendClick("rejectreq", myfriend.getId(), name, myfriend.getImageUri());
                        }
                    });

                    binding.addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            friendClick.onFriendClick("acceptreq", myfriend.getId(), name, myfriend.getImageUri());
                        }
                    });
                } else {
                    binding.addBtn.setVisibility(View.VISIBLE);
                    binding.addText.setText("Add");
                    binding.addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            friendClick.onFriendClick("sendreq", myfriend.getId(), name, myfriend.getImageUri());
                        }
                    });
                }
                break;

            // Every row here is an incoming request with reject and accept buttons.
            case "friendListGetReq":

                binding.removeBtn.setVisibility(View.VISIBLE);
                binding.addBtn.setVisibility(View.VISIBLE);

                if (position >= myFriends.size() - 1) {
                    binding.view.setVisibility(View.INVISIBLE);
                }


                binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        friendClick.onFriendClick("rejectreq", myfriend.getId(), name, myfriend.getImageUri());
                    }
                });

                binding.addBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        friendClick.onFriendClick("acceptreq", myfriend.getId(), name, myfriend.getImageUri());
                    }
                });
                break;

            case "friendListMyFriend":

                // Non-friends are outgoing requests whose Cancel goes through the confirmation
                // dialog as "revokereq". Friends instead get a row tap that sends "friendDetail".
                if (!myfriend.isFriend()) {
                    binding.subText.setVisibility(View.VISIBLE);
                    binding.removeBtn.setVisibility(View.VISIBLE);
                    binding.removeText.setText("Cancel");
                    binding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            removeClicked(myfriend.getId(), "revokereq", name, myfriend.getImageUri());
                        }
                    });
                } else {
                    binding.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (friendClick != null && myfriend.isFriend()) {
                                friendClick.onFriendClick("friendDetail", myfriend.getId(), name, myfriend.getImageUri());
                            }
                        }
                    });
                }

                break;
        }
    }

    /**
     * Expects non-empty text, since substring(0, 1) throws on "".
     */
    public String getInitial(String text) {
        return text.substring(0, 1);
    }

    public Drawable changeColor(Drawable drawable)
    {
        // The drawable is recoloured in place and returned, so the caller's setBackground receives
        // the same object.
        GradientDrawable shape = null;
        if (drawable instanceof GradientDrawable)
            shape = (GradientDrawable)drawable;

        if (shape != null)
            shape.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));

        if (shape != null)
            drawable = shape;

        return drawable;
    }

    private int lastRandomNumber;
    private Random rng;

    // Picks a colour index that differs from the previously picked one
    public int generateRandomNumber() {
        int current;
        do {
            current = rng.nextInt(colorsList.size());
        } while (current == lastRandomNumber);
        lastRandomNumber = current;
        return current;
    }

    @Override
    public void onOkClicked(String frndName, String type, String frndId, String imageUri) {
        friendClick.onFriendClick(type, frndId, frndName, imageUri);
    }

    @Override
    public void onCancelClicked(String type) {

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

    /**
     * Passes the friend's id, action type, name and image to the dialog through its argument
     * bundle. They come back through onOkClicked because this adapter is the dialog's listener.
     */
    public void removeClicked(String frndId, String type, String name, String imageUri) {
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(FriendListAdapter.this);
        Bundle bundle = new Bundle();
        bundle.putString("friendid", frndId);
        bundle.putString("type", type);
        bundle.putString("friendname", name);
        bundle.putString("friendimage", imageUri);
        customDialogFragment.setArguments(bundle);
        // context must be an AppCompatActivity, or these casts throw ClassCastException.
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        // Any dialog already shown under the "dialog" tag is removed in the same transaction, so
        // only one confirmation is visible at a time.
        if (prev != null) {
            ft.remove(prev);
        }
        // Pressing back pops this transaction and dismisses the dialog.
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");

    }

    public interface FriendClick {

        /**
         * click is the action string, such as "sendreq", "acceptreq" or "friendDetail", that tells
         * the receiver what to do with the friend.
         */
        void onFriendClick(String click, String frndId, String name, String imageUri);
    }
}
