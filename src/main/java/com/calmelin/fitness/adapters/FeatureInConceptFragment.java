/*
 * Lists FeatureIn.Response results as related_item cards, each showing a graphics image, title,
 * class count, kicker and an optional flag label. Every row reports view type 2 and is inflated
 * from the same layout. Tapping a card's inner layout passes the item's id and collection type to
 * the listener. It then logs a collection tray click through SegmentTracking, with a URL built
 * from the collection type and permalink.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.RelatedItemBinding;
import com.calmelin.fitness.databinding.RelatedItemType2Binding;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;

public class FeatureInConceptFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RelatedItemType2Binding relatedItemType2Binding;
    /**
     * Holds the binding from the latest inflation; binding reads each holder's own copy.
     */
    RelatedItemBinding relatedItemBinding;
    private Context context;
    private FeatureInConceptClickListener clickListener;
    private final RequestManager glide;

    public interface FeatureInConceptClickListener {
        void onClickListener(String videoId, String collectionType);
    }

    private FeatureIn.Response similarFeature;

    public FeatureInConceptFragment(Context context, FeatureIn.Response similarFeature,
                                    FeatureInConceptClickListener listener, RequestManager glide) {
        this.context = context;
        this.similarFeature = similarFeature;
        this.clickListener = listener;
        this.glide = glide;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type puts every row in one holder pool; onCreateViewHolder ignores viewType.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Expects similarFeature and its result list to be non-null.
        return similarFeature.getResult().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        relatedItemBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.related_item,
                        parent,
                        false
                );

        return new CollectionViewHolder(relatedItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are not recycled, so each row is bound once to its own holder's view.
        holder.setIsRecyclable(false);
        if (holder instanceof CollectionViewHolder) {
            RelatedItemBinding relatedItemBinding = ((CollectionViewHolder) holder).relatedItemBinding;

            UiUtils.setImage(glide, relatedItemBinding.relatedBg, similarFeature.getResult().get(position).getGraphics().getDimen1_1(), 10, 10);
            relatedItemBinding.title.setText(similarFeature.getResult().get(position).getTitle());
            relatedItemBinding.noOfClasses.setText(similarFeature.getResult().get(position).getClassCount() + " Classes");
            relatedItemBinding.duration.setText(similarFeature.getResult().get(position).getKicker());
            // A null or empty flag hides the category label; a non-empty flag only sets the
            // label's text.
            if (similarFeature.getResult().get(position).getFlag() == null ||
                    similarFeature.getResult().get(position).getFlag().equals("")) {
                relatedItemBinding.category.setVisibility(View.GONE);
            } else {
                relatedItemBinding.category.setText(similarFeature.getResult().get(position).getFlag());
            }

            relatedItemBinding.linearLayout4.setOnClickListener(view -> {
                clickListener.onClickListener(similarFeature.getResult().get(position).getId(),
                        similarFeature.getResult().get(position).getCollectionType());
                // The path is "/" plus the collection type plus "s", so a type of collection gives
                // "/collections". UiUtils.getURL combines that path with the permalink. The row
                // position is logged as the tray index.
                SegmentTracking.collectionTrayClick(context, position, "", similarFeature.getResult().get(position).getId(),
                        similarFeature.getResult().get(position).getTitle(),
                        UiUtils.getURL("/"+similarFeature.getResult().get(position).getCollectionType()+"s", similarFeature.getResult().get(position).getPermaLink()));
            });

        }
    }

    /**
     * Keeps its binding so onBindViewHolder can reach the views directly.
     */
    private class CollectionViewHolder extends RecyclerView.ViewHolder {

        public RelatedItemBinding relatedItemBinding;

        public CollectionViewHolder(RelatedItemBinding relatedItemBinding) {
            super(relatedItemBinding.getRoot());
            this.relatedItemBinding = relatedItemBinding;
        }
    }
}
