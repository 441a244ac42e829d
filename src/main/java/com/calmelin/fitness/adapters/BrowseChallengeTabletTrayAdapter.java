/*
 * Fills the tablet challenge tray, where each card shows a kicker, up to two genre titles with a
 * count of the rest, a level and a 16:9 image. setContentList swaps in a new list and redraws
 * every card. A tap on the image area sends the challenge's id to
 * BrowseChallengeTabletTrayItemClickListener.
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

public class BrowseChallengeTabletTrayAdapter extends RecyclerView.Adapter<BrowseChallengeTabletTrayAdapter.BrowseChallengeTabletTrayViewHolder> {
    private List<BrowseV2.Data> challengeDataList;
    private Context context;
    /**
     * This field is overwritten on every inflation and is not read by the bind.
     */
    ItemTypeCollectionBinding binding;
    private BrowseChallengeTabletTrayItemClickListener listener;


    public BrowseChallengeTabletTrayAdapter(List<BrowseV2.Data> challengeDataList, Context context, BrowseChallengeTabletTrayItemClickListener listener) {
        this.challengeDataList = challengeDataList;
        this.context = context;
        this.listener = listener;
    }

    public void setContentList(List<BrowseV2.Data> challengeDataList) {
        // The new list is kept by reference, and notifyDataSetChanged rebinds every visible card.
        this.challengeDataList = challengeDataList;
        notifyDataSetChanged();
    }

    @Override
    public BrowseChallengeTabletTrayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_type_collection, parent, false);
        return new BrowseChallengeTabletTrayViewHolder(binding);
    }


    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so two items that hash alike get the same id.
        // RecyclerView only consults it when stable ids are turned on.
        return challengeDataList.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(BrowseChallengeTabletTrayViewHolder holder, int position) {

        final BrowseV2.Data currentItem = challengeDataList.get(position);

        // Writes go to the binding of the holder passed in.
        ItemTypeCollectionBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.cardKicker.setText(currentItem.getKicker());

        // A null or empty genre list hides the genre line.
        if (currentItem.getGenres() != null && currentItem.getGenres().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // Integer.MIN_VALUE stands for "no genres beyond the first two", so no suffix is
            // added.
            int count = Integer.MIN_VALUE;
            int genresCount = Math.min(currentItem.getGenres().size(), 2);
            if (currentItem.getGenres().size() > 2) {
                count = currentItem.getGenres().size() - 2;
            }
            // Only the first two titles are joined with ", ". For Yoga, HIIT, Core and Cardio this
            // gives "Yoga, HIIT+2", with no space before the plus sign.
            for (int i = 0; i < genresCount; i++) {
                stringBuilder.append(currentItem.getGenres().get(i).getTitle());
                if (i < genresCount - 1) {
                    stringBuilder.append(", ");
                }
            }
            if (count != Integer.MIN_VALUE) {
                // The suffix is the count of genres left out, for example 4 genres minus 2 shown
                // gives "+2".
                stringBuilder.append("+"+count);
            }
            binding.cardGenre.setText(stringBuilder.toString());
            binding.cardGenre.setVisibility(View.VISIBLE);
        } else {
            // The view is hidden here and set back to VISIBLE when genres are present.
            binding.cardGenre.setVisibility(View.GONE);
        }
        binding.cardLevel.setText(currentItem.getLevel());


        // The image uses the 16:9 graphic with a 16:9 placeholder drawable, so getGraphics must be
        // non-null for every item.
        UiUtils.setImageWithOutCenterInside(Glide.with(context), binding.itemImage, currentItem.getGraphics().getDimen16_9() ,context.getResources().getDrawable(R.drawable.placeholder_image_16_9));

        binding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the id of the item captured at bind time.
                listener.challengeItemClickListener(currentItem.getId());
            }
        });

    }


    @Override
    public int getItemCount() {
        return challengeDataList.size();
    }

    class BrowseChallengeTabletTrayViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps no binding, so the bind reads it back from itemView.
         */
        public BrowseChallengeTabletTrayViewHolder(ItemTypeCollectionBinding itemTypeCollectionBinding) {
            super(itemTypeCollectionBinding.getRoot());
        }
    }

    public interface BrowseChallengeTabletTrayItemClickListener {
        void challengeItemClickListener(String id);
    }
}
