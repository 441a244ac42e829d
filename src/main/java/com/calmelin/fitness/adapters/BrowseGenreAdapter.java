/*
 * Shows genre cards in a RecyclerView. Each card's background image is loaded from the genre's
 * image URL through the supplied Glide RequestManager. Tapping that background passes the whole
 * genre object to a GenreClickListener. onCreateViewHolder inflates genrecarditem with data
 * binding, and onBindViewHolder reads that binding back from the holder's root view, so the holder
 * class stores nothing of its own.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.GenrecarditemBinding;
import com.calmelin.fitness.provider.models.BrowseGenre;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class BrowseGenreAdapter extends RecyclerView.Adapter {

    Context context;
    private ArrayList<BrowseGenre.Response.GenreDetails> genreData;
    private final RequestManager glide;
    GenreClickListener genreClickListener;
    /**
     * Holds only the binding of the most recently created holder; onBindViewHolder uses the
     * binding of the holder it was given instead.
     */
    GenrecarditemBinding binding;


    public BrowseGenreAdapter(ArrayList<BrowseGenre.Response.GenreDetails> genreData, GenreClickListener genreClickListener, RequestManager glide, Context context) {
        this.genreData = genreData;
        this.genreClickListener = genreClickListener;
        this.glide = glide;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.genrecarditem, parent, false);
        return new BrowseGenreViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getBinding returns the binding that was attached to this root view when
        // onCreateViewHolder inflated it, so every bind writes to the holder's own views.
        GenrecarditemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // An item without an image URL skips the image load but still gets the click listener
        // below.
        if (genreData != null && genreData.get(position).getImageURL() != null) {
            glide.load(genreData.get(position).getImageURL()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.relatedBg);
            UiUtils.setImage(glide, binding.relatedBg, genreData.get(position).getImageURL());

        }

        binding.relatedBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The genre is looked up by the holder's position when the tap happens, not by the
                // position given to this bind, so a row that moved after binding reports the genre
                // it shows now.
                genreClickListener.onGenreClicked(genreData.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return genreData.size();
    }

    /**
     * Gets the full GenreDetails object rather than an id, so the receiver needs no second lookup.
     */
    public interface GenreClickListener {
        void onGenreClicked(BrowseGenre.Response.GenreDetails genreDetails);
    }

    class BrowseGenreViewHolder extends RecyclerView.ViewHolder {

        public BrowseGenreViewHolder(GenrecarditemBinding binding) {
            super(binding.getRoot());
        }
    }
}
