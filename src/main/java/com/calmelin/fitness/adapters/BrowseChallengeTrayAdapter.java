/*
 * Fills the challenge tray, where each card shows a kicker, up to two genre titles with a count of
 * the rest, a level and a 16:9 image. A new list passed to setContentList replaces the old one and
 * redraws every card. A tap on the image area reports the challenge id to
 * BrowseChallengeTrayItemClickListener.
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

public class BrowseChallengeTrayAdapter extends RecyclerView.Adapter<BrowseChallengeTrayAdapter.BrowseChallengeTrayViewHolder> {

    private List<BrowseV2.Data> challengeDataList;
    private Context context;
    /**
     * The field is replaced by each onCreateViewHolder, and binding reads from the holder's view
     * instead.
     */
    ItemTypeCollectionBinding binding;
    private BrowseChallengeTrayItemClickListener listener;


    public BrowseChallengeTrayAdapter(List<BrowseV2.Data> challengeDataList, Context context, BrowseChallengeTrayItemClickListener listener) {
        this.challengeDataList = challengeDataList;
        this.context = context;
        this.listener = listener;
    }

    public void setContentList(List<BrowseV2.Data> challengeDataList) {
        // The list is kept by reference. notifyDataSetChanged then rebinds all visible cards
        // without animation.
        this.challengeDataList = challengeDataList;
        notifyDataSetChanged();
    }

    @Override
    public BrowseChallengeTrayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_type_collection, parent, false);
        return new BrowseChallengeTrayViewHolder(binding);
    }


    @Override
    public long getItemId(int position) {
        // The hashCode is used as the item id, so items that hash alike share an id. RecyclerView
        // uses it only when stable ids are turned on.
        return challengeDataList.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(BrowseChallengeTrayViewHolder holder, int position) {

        final BrowseV2.Data currentItem =challengeDataList.get(position);

        // Binding goes through the binding attached to this holder's own view.
        final ItemTypeCollectionBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.cardKicker.setText( currentItem.getKicker());

        // A null or empty genre list hides the genre line entirely.
        if(currentItem.getGenres() != null && currentItem.getGenres().size() > 0){
            StringBuilder stringBuilder = new StringBuilder();
            // Integer.MIN_VALUE marks "two or fewer genres", so the suffix step is skipped.
            int count = Integer.MIN_VALUE;
            int genresCount = Math.min(currentItem.getGenres().size(),2);
            if(currentItem.getGenres().size() > 2) {
                count = currentItem.getGenres().size() - 2;
            }
            // Only the first two titles are joined with ", ". For Yoga, HIIT, Core and Cardio this
            // gives "Yoga, HIIT +2".
            for(int i=0; i<genresCount; i++){
                stringBuilder.append(currentItem.getGenres().get(i).getTitle());
                if(i<genresCount -1) {
                   stringBuilder.append(", ");
                }
            }
            if(count!= Integer.MIN_VALUE){
                // The suffix has a leading space, and its number is the genre count minus the two
                // shown, for example 5 genres gives " +3".
                stringBuilder.append(" +"+count);
            }
            binding.cardGenre.setText(stringBuilder.toString());
            binding.cardGenre.setVisibility(View.VISIBLE);
        }else{
            // The view is hidden here and set back to VISIBLE when genres are present.
            binding.cardGenre.setVisibility(View.GONE);
        }
        binding.cardLevel.setText(currentItem.getLevel());


                // The image loads the 16:9 graphic with a placeholder drawable, and getGraphics
                // must not be null.
                UiUtils.setImageWithOutCenterInside(Glide.with(context), binding.itemImage, currentItem.getGraphics().getDimen16_9() ,context.getResources().getDrawable(R.drawable.placeholder_image_16_9));

        binding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the id of the item captured when this card was bound.
                listener.challengeItemClickListener(currentItem.getId());
            }
        });

    }


    @Override
    public int getItemCount() {
        return challengeDataList.size();
    }

    class BrowseChallengeTrayViewHolder extends RecyclerView.ViewHolder {

        /**
         * No binding is kept, since the bind fetches it from itemView each time.
         */
        public BrowseChallengeTrayViewHolder(ItemTypeCollectionBinding itemTypeCollectionBinding) {
            super(itemTypeCollectionBinding.getRoot());
        }
    }

    public interface BrowseChallengeTrayItemClickListener {
        void challengeItemClickListener(String id);
    }
}
