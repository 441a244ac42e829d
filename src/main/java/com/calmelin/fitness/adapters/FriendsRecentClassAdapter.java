/*
 * Lists a friend's recent classes as rows with a title, an optional concept subtitle and a
 * duration-and-genre line. Tapping a title reports the class id and video type to the listener,
 * and each row is filled through the binding attached to its own item view.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FriendRecentClassBinding;
import com.calmelin.fitness.provider.models.FriendsRecentClasses;

import java.util.ArrayList;

public class FriendsRecentClassAdapter extends RecyclerView.Adapter {
    /**
     * Holds the last inflated binding and is overwritten for every new holder, so binding reads
     * the holder's own instead.
     */
    FriendRecentClassBinding binding;
    Context context;
    ArrayList<FriendsRecentClasses.FriendRecentClasses> myClasses;

    private RequestManager glide;
    private friendsRecentClsListener listener;

    /**
     * Implemented by the host to open a class. It receives the id and video type of the tapped
     * row.
     */
    public interface friendsRecentClsListener {
        public void videoDetail(String episodeId, String videoType);
    }

    public FriendsRecentClassAdapter(Context context, ArrayList<FriendsRecentClasses.FriendRecentClasses> myClasses, RequestManager glide, friendsRecentClsListener listener) {
        this.context = context;
        this.glide = glide;
        this.myClasses = myClasses;
        this.listener = listener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.friend_recent_class, parent, false);
        return new FriendsRecentViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Views are written through this holder's own binding rather than the shared binding field.
        FriendRecentClassBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final FriendsRecentClasses.FriendRecentClasses myclass = myClasses.get(position);
        // Only the title text is clickable, not the whole row.
        binding.title.setText(myclass.getTitle());
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.videoDetail(myclass.getId(), myclass.getVideoType());
            }
        });
        // The colour is reapplied on every bind through the deprecated single-argument getColor,
        // which ignores the theme.
        binding.title.setTextColor(context.getResources().getColor(R.color.colorAccentLight));
        // Null concept, null title and empty title all hide the subtitle; it is made visible
        // again on rebind when a title is present.
        if (myclass.getConcept() != null && myclass.getConcept().getTitle() != null && !TextUtils.isEmpty(myclass.getConcept().getTitle())) {
            binding.subText.setText(myclass.getConcept().getTitle());
            binding.subText.setVisibility(View.VISIBLE);
        } else {
            binding.subText.setVisibility(View.GONE);
        }
        // This container is hidden on every row regardless of the data.
        binding.linearLayout9.setVisibility(View.GONE);
        if (myclass.getGenres() != null && !myclass.getGenres().isEmpty()) {
            // For example, duration 30 with first genre "Yoga" gives "30 MIN • Yoga". Only the
            // first genre is used, and with no genres the text is left untouched.
            binding.duration.setText(myclass.getDuration() + " MIN • " + myclass.getGenres().get(0).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly.
        return myClasses.size();
    }

    class FriendsRecentViewHolder extends RecyclerView.ViewHolder {
        public FriendsRecentViewHolder(FriendRecentClassBinding binding) {
            super(binding.getRoot());
        }
    }
}
