/*
 * Fills program cards in a tray from a list of BrowseV2.Data items. Each card shows the kicker and
 * level, up to two genre titles with a "+n" count of the rest, and the item's 16_9 image over a
 * placeholder. A tap on the image area sends the program id to a
 * BrowseProgramTrayItemClickListener. The holder keeps its own ItemTypeCollectionBinding, and
 * onBindViewHolder writes every view through it. setContentList replaces the list and rebinds all
 * rows, and ids come from each item's hashCode.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.util.Log;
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

public class BrowseProgramTrayAdapter extends RecyclerView.Adapter<BrowseProgramTrayAdapter.BrowseProgramTrayViewHolder> {

    /**
     * Shared field set by the latest onCreateViewHolder; binds write through the holder's own
     * binding instead.
     */
    ItemTypeCollectionBinding binding;
    private List<BrowseV2.Data> programDataList;
    private Context context;
    private BrowseProgramTrayItemClickListener listener;

    public BrowseProgramTrayAdapter(List<BrowseV2.Data> programDataList, Context context, BrowseProgramTrayItemClickListener listener) {
        this.programDataList = programDataList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the passed list, not a copy; notifyDataSetChanged rebinds every row because no finer
     * change events are sent.
     */
    public void setContentList(List<BrowseV2.Data> programDataList) {
        this.programDataList = programDataList;
        notifyDataSetChanged();
    }

    @Override
    public BrowseProgramTrayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_type_collection, parent, false);
        return new BrowseProgramTrayViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode is widened to long, so items with matching hash codes share an id.
        return programDataList.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(BrowseProgramTrayViewHolder holder, int position) {
        // Set to Integer.MIN_VALUE when there are two or fewer genres, meaning no "+n" suffix is
        // written.
        int firstTwoGenreDiff;
        BrowseV2.Data currentItem = programDataList.get(position);
        // The holder's stored binding is used, so no lookup from the item view is needed.
        ItemTypeCollectionBinding binding = holder.binding;
        binding.cardKicker.setText(currentItem.getKicker());

        if (currentItem.getGenres() != null && currentItem.getGenres().size() > 0) {
            StringBuilder concatenetdGenres = new StringBuilder();
            int p = Math.min(currentItem.getGenres().size(), 2);  //just for 2 values to display

            // Example: six genres give p = 2 and firstTwoGenreDiff = 4, so the label reads "A, B
            // +4"; two genres give "A, B".
            if (currentItem.getGenres().size() > 2) {
                firstTwoGenreDiff = currentItem.getGenres().size() - 2;
            } else {
                firstTwoGenreDiff = Integer.MIN_VALUE;
            }
            for (int i = 0; i < p; i++) {
                concatenetdGenres.append(currentItem.getGenres().get(i).getTitle());
                if (i < p - 1) {
                    concatenetdGenres.append(", ");
                }
            }
            // The sentinel check keeps lists of two or fewer genres free of a suffix.
            if (firstTwoGenreDiff != Integer.MIN_VALUE) {
                concatenetdGenres.append(" +" + firstTwoGenreDiff);
            }
            binding.cardGenre.setText(concatenetdGenres.toString());
            binding.cardGenre.setVisibility(View.VISIBLE);
        } else {
            // The view is hidden here and shown again above when genres exist.
            binding.cardGenre.setVisibility(View.GONE);
        }

        binding.cardLevel.setText(currentItem.getLevel());
        // The placeholder shows until the image from the item's graphics loads; getGraphics() is
        // not null-checked, so every item needs graphics.
        UiUtils.setImageWithOutCenterInside(Glide.with(context), binding.itemImage, currentItem.getGraphics().getDimen16_9(), context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        // Replaced on every bind and captures this bind's item, so a recycled card reports the
        // program it shows now.
        binding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.programItemClickListener(currentItem.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Writes the list size to the debug log on every call; the RecyclerView calls this often
        // during layout.
        Log.d("Frost", "Size : " + programDataList.size());
        return programDataList.size();
    }

    class BrowseProgramTrayViewHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned once in the constructor and read by each bind.
         */
        final ItemTypeCollectionBinding binding;

        public BrowseProgramTrayViewHolder(ItemTypeCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface BrowseProgramTrayItemClickListener {
        void programItemClickListener(String programId);
    }
}
