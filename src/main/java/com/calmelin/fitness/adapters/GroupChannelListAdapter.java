package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ListItemGroupChannelBinding;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.repositories.LoginRepository;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupChannelListAdapter extends RecyclerView.Adapter {
    private ArrayList<GroupChannel> mChannelList;
    private Context context;
    ListItemGroupChannelBinding binding;
    private onClick onClick;
    String myUserId = "";

    public interface onClick {
        void onItemClick( GroupChannel channel);
    }


    public GroupChannelListAdapter(Context context, onClick onClickItem) {
        this.onClick = onClickItem;
        this.context = context;
        mChannelList = new ArrayList<>();
        myUserId = LoginRepository.getInstance().getUser().getUserId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_group_channel, parent, false);
        return new GroupChannelListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recycling is turned off; views are written through the holder's own binding.
        holder.setIsRecyclable(false);
        ListItemGroupChannelBinding binding = DataBindingUtil.getBinding(holder.itemView);
        int unReadMessageCount = 0;
        String userName = "";
        final GroupChannel channel = mChannelList.get(position);
        List<Member> members = channel.getMembers();
        // The condition is true whenever the current user id is known, even for channels with
        // fewer than two members.
        if (members.size() >= 2 || !myUserId.equals("")) {
            int countMembers = 0;
            StringBuilder chatName = new StringBuilder();
            String separator = "";
            ArrayList<InteractiveSchedule.ParticipantsList> participantsList = new ArrayList<>();

            for (User member : members) {
                // In a one-to-one channel the current user is left out of both the title and the
                // avatar list; in larger channels they are included.
                if ((members.size() == 2) && (member.getUserId().equals(myUserId))) {
                    continue;
                } else {
                    // At most two nicknames go into the title, for example ", Ann, Bob" plus " +
                    // 3" for a five-member channel.
                    if (countMembers < 2) {
                        chatName.append(separator + " " + member.getNickname());
                        separator = ",";
                        countMembers++;
                    }
                }
                InteractiveSchedule interactiveSchedule = new InteractiveSchedule();
               InteractiveSchedule.ParticipantsList participantList = interactiveSchedule.new ParticipantsList();
               participantList.setDisplayName(member.getNickname());
                participantList.setImage(member.getProfileUrl());
                participantsList.add(participantList);
            }
            unReadMessageCount = channel.getUnreadMessageCount();

            if (channel.getMemberCount() > 2) {
                chatName.append(" + " + (channel.getMemberCount() - 2));
            }
            // Channels carrying this placeholder name, and all two-member channels, show the
            // member-derived title instead of the channel name.
            if (channel.getName().equals("***##Neou#*#")||(channel.getMemberCount() == 2)) {
                binding.tvTitle.setText(chatName);
            } else {
                binding.tvTitle.setText(channel.getName());
            }
            // A new horizontal adapter is built on every bind, with 3 passed as its limit on
            // avatars.
            ParticipantListHorizontalAdapter attendesListAdapter = new ParticipantListHorizontalAdapter(participantsList, Glide.with(context), 3);
            binding.imgvIcon.setHasFixedSize(true);
            binding.imgvIcon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.imgvIcon.setAdapter(attendesListAdapter);
            SimpleDateFormat formateDate = new SimpleDateFormat("MMM,dd yyyy");
            SimpleDateFormat formateTime = new SimpleDateFormat("h:mm a");
            // Uses the last message time, or the channel creation time when there is no message
            // yet; both are epoch milliseconds.
            Date date = new java.util.Date(channel.getLastMessage() != null ? channel.getLastMessage().getCreatedAt() : channel.getCreatedAt());
             String strtime = formateTime.format(date);
             String strDate = formateDate.format(date);
             binding.tvSubTitle.setText(strDate +  " " + strtime);

            if (unReadMessageCount >= 1) {
                binding.tvNewbadge.setVisibility(View.VISIBLE);
            }else {
                binding.tvNewbadge.setVisibility(View.GONE);
            }
            // When there is no last message the body falls back to userName, which is always empty
            // here.
            binding.tvBody.setText( channel.getLastMessage() != null ? channel.getLastMessage().getMessage() : userName);
            binding.clItemMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     onClick.onItemClick(channel);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mChannelList.size();
    }

    public void setChannelList(List<GroupChannel> channelList) {
        // The cast throws ClassCastException unless the caller passes an ArrayList; the list is
        // kept by reference, not copied.
        this.mChannelList = (ArrayList<GroupChannel>) channelList;
        notifyDataSetChanged();
    }

    public void clearChannelList() {
        mChannelList.clear();
        notifyDataSetChanged();
    }


    class GroupChannelListViewHolder extends RecyclerView.ViewHolder {
        public GroupChannelListViewHolder(ListItemGroupChannelBinding binding) {
            super(binding.getRoot());
        }
    }

}
