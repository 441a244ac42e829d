/*
 * Shows a vertical list of class participants, each row with a name, a photo or a colored initial
 * and a friend icon, and turns a tap on a row into a friendship action chosen from that
 * participant's flags. A tap opens a friend's detail screen, the friend-request list, a revoke
 * dialog or a send-request dialog. Both dialogs call back into this adapter through the
 * FriendReqListener and DialogListener methods, which pass the choice on to the ListListener given
 * at construction. The Context must be an AppCompatActivity, because every navigation here casts
 * it to one to reach its fragment manager and the fragment_container view.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.LayoutCommunityLeaderBinding;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FriendList;
import com.calmelin.fitness.views.fragments.FriendReqestDialogFragment;
import com.calmelin.fitness.views.fragments.FriendsDetailFragment;

import java.util.ArrayList;
import java.util.Random;

public class ParticipantListVerticalAdapter extends RecyclerView.Adapter<ParticipantListVerticalAdapter.ParticipantViewHolder> implements FriendReqestDialogFragment.FriendReqListener, CustomDialogFragment.DialogListener {

    ArrayList<InteractiveSchedule.ParticipantsList> participantsLists;
    RequestManager glide;
    /**
     * Five fixed hex colors for initial avatars; generateRandomNumber returns indexes into this
     * list.
     */
    private ArrayList<String> colorsList;
    private Random rng;
    private Context context;
    /**
     * Index of the last color handed out. It starts at 0, so the first avatar never gets the first
     * color.
     */
    private int lastRandomNumber;
    ListListener listListener;
    /**
     * Holds the binding of the most recently inflated row only. onBindViewHolder writes through
     * the holder's own binding instead.
     */
    private com.calmelin.fitness.databinding.LayoutCommunityLeaderBinding binding;


    /**
     * The list is stored by reference, so getItemCount and each bind read whatever it holds at
     * that moment.
     */
    public ParticipantListVerticalAdapter(ArrayList<InteractiveSchedule.ParticipantsList> participantsLists,
                                          RequestManager requestManager, Context context, ListListener listListener) {
        this.participantsLists = participantsLists;
        this.glide = requestManager;
        this.context = context;
        this.listListener = listListener;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        rng = new Random();


    }


    @Override
    public ParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_community_leader, parent, false);
        return new ParticipantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ParticipantViewHolder holder, final int position) {
        // Rows are never recycled, so each position gets its own holder; the visibility resets
        // below still put every view into a known state.
        holder.setIsRecyclable(false);
        LayoutCommunityLeaderBinding binding = holder.binding;

        // The friend icon is shown for friends and hidden otherwise, so a rebound row does not
        // keep the icon from an earlier friend.
        if(participantsLists.get(position).isFriend()){
            binding.iconForFriend.setVisibility(View.VISIBLE);
        } else {
            binding.iconForFriend.setVisibility(View.GONE);
        }

        // Rank, state and top-score views are removed and the guideline is moved to the start
        // edge; the score view is INVISIBLE rather than GONE, so it still takes up its space.
        binding.tvRank.setVisibility(View.GONE);
        binding.tvState.setVisibility(View.GONE);
        binding.imgvTopScore.setVisibility(View.GONE);
        binding.tvLeaderScore.setVisibility(View.INVISIBLE);
        binding.guideline49.setGuidelinePercent(0.0f);

        String userName;
        if (!TextUtils.isEmpty(participantsLists.get(position).getDisplayName())) {
            userName = participantsLists.get(position).getDisplayName();
        } else {
            // A null or empty display name becomes "Anonymous".
            userName = "Anonymous";
        }
        binding.tvLeaderName.setText(userName);

        // A non-empty image URL is loaded with Glide into the photo view; otherwise a letter
        // avatar is shown. userName is never empty here, so substring(0, 1) always has a character
        // to take, and a missing name gives "A" from "Anonymous".
        if (!TextUtils.isEmpty(participantsLists.get(position).getImage())) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.image.setVisibility(View.VISIBLE);
            glide.load(participantsLists.get(position).getImage()).into(binding.image);
        } else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.GONE);
            binding.profileImageInitial.setText(userName.substring(0, 1).toUpperCase());
            // The initial's background is recolored with a color that differs from the one given
            // to the previous avatar.
            Drawable newDrawable = changeColor(binding.profileImageInitial.getBackground());
            binding.profileImageInitial.setBackground(newDrawable);
        }

        // The listener reads the list at click time through the captured position, so it acts on
        // whichever participant is at that index then. Branches are tried in order: a friend opens
        // their detail screen; a pending request is checked before a received one, so it wins if
        // both are set, and opens a revoke dialog of type "revokereq"; a received request opens
        // FriendList; anyone else goes to NotFriendDialog with type "sendreq".
        binding.profileLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(participantsLists.get(position).isFriend() == true)
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                                 .replace(R.id.fragment_container,
                                         new FriendsDetailFragment(participantsLists.get(position).getId())).
                                 addToBackStack(null).commit();
                else if(participantsLists.get(position).isFriendRequestReceived() == true
                        || participantsLists.get(position).isFriendRequestPending() == true ){
                    if(participantsLists.get(position).isFriendRequestPending() == true)
                        removeClicked(participantsLists.get(position).getId(),"revokereq", participantsLists.get(position).getDisplayName()
                                ,participantsLists.get(position).getImage());
                    else if(participantsLists.get(position).isFriendRequestReceived()==true)
                        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().
                                replace(R.id.fragment_container,
                                        new FriendList())
                                .addToBackStack(null).commit();
                }else {
                    NotFriendDialog(participantsLists.get(position).getId(), participantsLists.get(position).getImage()
                            , participantsLists.get(position).getDisplayName(),participantsLists.get(position).getState(),"sendreq");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return participantsLists.size();
    }

    /**
     * Only a GradientDrawable is recolored, by changing it and returning the same object. Any
     * other drawable is returned as it is, so that initial keeps its original background.
     */
    public Drawable changeColor(Drawable drawable) {
        GradientDrawable shapeDrawable = null;
        if (drawable instanceof GradientDrawable) {
            shapeDrawable = (GradientDrawable) drawable;
            shapeDrawable.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
        }
        if (shapeDrawable != null)
            return shapeDrawable;
        else return drawable;
    }

    /**
     * Draws indexes until one differs from the previous call's result, so two consecutive avatars
     * never share a color. For example, after index 3 a draw of 3 is retried, and a draw of 1 is
     * stored and returned. The loop can end only because colorsList has more than one entry.
     */
    public int generateRandomNumber() {
        int randomInteger = rng.nextInt(colorsList.size());
        while (randomInteger == lastRandomNumber) {
            randomInteger = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomInteger;
        return lastRandomNumber;
    }

    @Override
    public void onOkClicked(String friendname, String type, String friendid, String image) {
        // The dialog's type argument is ignored, and this call always revokes the request.
        listListener.revokeFriendRequest(friendid, friendname, image);
    }

    @Override
    public void onCancelClicked(String type) {
    }

    /**
     * Called when the send-request dialog is confirmed; passes that user on to the ListListener.
     */
    @Override
    public void onReqOkClicked(String id, String userName, String userImage) {
        listListener.sendFriendRequest(id, userName, userImage);
    }

    @Override
    public void onReqCancelClicked(String type) {
    }


    /**
     * Keeps the row's own binding, so each bind writes to that row's views and not to the
     * adapter's binding field.
     */
    public class ParticipantViewHolder extends RecyclerView.ViewHolder {
        final LayoutCommunityLeaderBinding binding;
        public ParticipantViewHolder(final LayoutCommunityLeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the owner of the list, which receives the request actions confirmed in the
     * dialogs.
     */
    public interface ListListener {
        void revokeFriendRequest(String name, String id, String image);
        void sendFriendRequest(String requestToId, String imgUrl, String reqToname);

    }

    /**
     * Tapping your own entry opens your own profile. For anyone else, a send-request dialog opens.
     */
    public void NotFriendDialog(String Id,String imgUrl, String name,String state, String dialogType) {

        // If UiUtils.showEventTrigger returns true, nothing else happens.
        if (UiUtils.showEventTrigger(context,
                ((AppCompatActivity) context).getSupportFragmentManager()))
            return;

        // Compared with the logged-in user's id taken from LoginRepository.
        if (Id.equals(LoginRepository.getInstance().getUser().getUserId())){
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            new FriendsDetailFragment(LoginRepository.getInstance().getUser().getUserId(),true)).
                    addToBackStack(null).commit();
        }
        else {
            String userName;
            if (name != null && !TextUtils.isEmpty(name)) {
                userName = name;
            } else {
                userName = "Anonymous";
            }

            // The dialog gets this adapter as its listener, so confirming it lands in
            // onReqOkClicked.
            FriendReqestDialogFragment friendReqestDialogFragment =
                    new FriendReqestDialogFragment(ParticipantListVerticalAdapter.this);
            Bundle args = new Bundle();
            args.putString("type", dialogType);
            args.putString("id", Id);
            args.putString("state", state);
            args.putString("name", userName);
            args.putString("imgUrl", imgUrl);
            friendReqestDialogFragment.setArguments(args);
            // Any fragment already tagged "dialog" is removed in the same transaction before the
            // new one is shown under that tag, so only one such dialog is open at a time. The
            // transaction is also added to the back stack.
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            friendReqestDialogFragment.show(ft, "dialog");
        }
     }

    /**
     * Builds the revoke dialog from the participant's id, name (or "Anonymous") and image; its OK
     * button calls onOkClicked.
     */
    public void removeClicked(String friendid,String type, String name,String imgUrl) {

        String userName;
        if (name != null && !TextUtils.isEmpty(name)) {
            userName = name;
        } else {
            userName = "Anonymous";
        }

        CustomDialogFragment fragment = new CustomDialogFragment(ParticipantListVerticalAdapter.this);
        Bundle args = new Bundle();
        args.putString("friendid", friendid);
        args.putString("type",type);
        args.putString("friendname", userName);
        args.putString("friendimage", imgUrl);
        fragment.setArguments(args);
        // Uses the same remove-then-show pattern under the "dialog" tag as NotFriendDialog.
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        fragment.show(ft, "dialog");
    }
}
