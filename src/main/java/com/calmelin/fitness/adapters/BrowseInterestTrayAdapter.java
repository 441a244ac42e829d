/*
 * Fills collection cards in a tray from a list of BrowseV2.Data items. Each card shows the kicker
 * and level, up to two genre titles followed by a "+n" count of the rest, and the item's 16_9
 * image with a placeholder. A tap on the image area sends the item's id to a
 * BrowseInterestTrayItemClickListener. onCreateViewHolder inflates item_type_collection, and
 * onBindViewHolder gets that binding back from the holder's root view. setContentList replaces the
 * list and rebinds all rows, and getItemId derives ids from each item's hashCode.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ItemTypeCollectionBinding;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.utils.UiUtils;

import java.util.List;

public class BrowseInterestTrayAdapter extends RecyclerView.Adapter<BrowseInterestTrayAdapter.BrowseInterestTrayViewHolder> {

    /**
     * Shared field set by the latest onCreateViewHolder; binds use the binding attached to the
     * holder's view instead.
     */
    ItemTypeCollectionBinding binding;
    private List<BrowseV2.Data> interestDataList;
    private Context context;
    private BrowseInterestTrayItemClickListener listener;

    public BrowseInterestTrayAdapter(List<BrowseV2.Data> interestDataList, Context context, BrowseInterestTrayItemClickListener listener) {
        this.interestDataList = interestDataList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy; notifyDataSetChanged rebinds every row because
     * no per-item change events are sent.
     */
    public void setContentList(List<BrowseV2.Data> interestDataList) {
        this.interestDataList = interestDataList;
        notifyDataSetChanged();
    }

    @Override
    public BrowseInterestTrayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_type_collection, parent, false);
        return new BrowseInterestTrayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BrowseInterestTrayViewHolder holder, int position) {
        // Stays Integer.MIN_VALUE when the list has two or fewer genres, which tells the code
        // below to add no "+n" suffix.
        int firstTwoGenreDiff;
        BrowseV2.Data currentItem = interestDataList.get(position);
        // Returns the binding attached when onCreateViewHolder inflated this view, since the
        // holder class does not keep one.
        ItemTypeCollectionBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.cardKicker.setText(currentItem.getKicker());

        // A null or empty genre list hides the genre label.
        if (currentItem.getGenres() != null && currentItem.getGenres().size() > 0) {
            StringBuilder concatenetdGenres = new StringBuilder();
            int p = Math.min(currentItem.getGenres().size(), 2);  //just for 2 values to display

            // Example: four genres give firstTwoGenreDiff = 2 and a label like "A, B +2"; with two
            // genres the label is just "A, B".
            if (null != currentItem.getGenres() && currentItem.getGenres().size() > 2) {
                firstTwoGenreDiff = currentItem.getGenres().size() - 2;
            } else {
                firstTwoGenreDiff = Integer.MIN_VALUE;
            }
            for (int i = 0; i < p; i++) {
                concatenetdGenres.append(currentItem.getGenres().get(i).getTitle());
                if (i < p - 1) {  //not for the last element append [,]
                    concatenetdGenres.append(", ");
                }
            }
            if (firstTwoGenreDiff != Integer.MIN_VALUE) {
                // String concatenation turns the count into text, so a diff of 3 appends " +3".
                concatenetdGenres.append(" +" + firstTwoGenreDiff);
            }
            binding.cardGenre.setText(concatenetdGenres.toString());
            binding.cardGenre.setVisibility(View.VISIBLE);
        } else {
            // The view is hidden here and set back to VISIBLE when genres are present.
            binding.cardGenre.setVisibility(View.GONE);
        }

        binding.cardLevel.setText(currentItem.getLevel());
        // The placeholder stays until the image from the item's graphics loads; getGraphics() is
        // not null-checked, so every item needs graphics.
        UiUtils.setImageWithOutCenterInside(Glide.with(context), binding.itemImage, currentItem.getGraphics().getDimen16_9(), context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        // The listener is replaced on each bind and captures this bind's item, so a recycled card
        // reports the id it currently shows.
        binding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.interestItemClickListener(currentItem.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return interestDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Widens the item's int hash code to long; items whose hash codes match share an id.
        return interestDataList.get(position).hashCode();
    }


    class BrowseInterestTrayViewHolder extends RecyclerView.ViewHolder {

        public BrowseInterestTrayViewHolder(ItemTypeCollectionBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Gets only the tapped item's id string, not the item.
     */
    public interface BrowseInterestTrayItemClickListener {
        void interestItemClickListener(String interestId);
    }
}
