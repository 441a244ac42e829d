/*
 * Renders FeatureIn results as featurein_items cards showing a title, a kicker and an image. Taps
 * go to a FeatureInListener, which may be attached after construction through addListener.
 * getItemViewType returns the position, so every row has its own view type and a holder is never
 * reused at another position. onCreateViewHolder also stores the parent's context, which binding
 * uses for image loading.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FeatureinItemsBinding;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.utils.UiUtils;

public class FeatureInRecyclerAdapter extends RecyclerView.Adapter {

    private final RequestManager glide;
    FeatureinItemsBinding featureinItemsBinding;
    Context context;
    FeatureIn.Response responses;
    private FeatureInListener listener;

    public FeatureInRecyclerAdapter(FeatureIn.Response featureIn, RequestManager glide) {
        this.glide = glide;
        this.responses = featureIn;
    }

    /**
     * Can be called at any time; taps made while no listener is set are ignored.
     */
    public void addListener(FeatureInListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        featureinItemsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.featurein_items, parent, false);
        // Stored for Glide.with in onBindViewHolder. A holder is always created before it is
        // bound, so the context is set by then.
        this.context = parent.getContext();

        return new FeatureIn2ViewHolder(featureinItemsBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder.
        FeatureinItemsBinding featureinItemsBinding = ((FeatureIn2ViewHolder) holder).featureinItemsBinding;
        FeatureIn.Result response = responses.getResult().get(position);
        String title = response.getTitle();
        featureinItemsBinding.featureinTitle.setText(title);
        featureinItemsBinding.featureinGenre.setText(response.getKicker());

        // Loads the graphics image only when the first gallery URL is non-null and non-empty. The
        // gallery must therefore have at least one entry.
        if (response.getGallery().get(0).getUrl() != null && !response.getGallery().get(0).getUrl().equals("")) {

            // Builds a request manager from the stored context rather than using the glide field.
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context),
                    featureinItemsBinding.featureinImage, response.getGraphics().getDimen1_1());
        }

        holder.itemView.setOnClickListener(view -> {
            if (listener == null) {
                return;
            } else {
                listener.onFeatureInClickListener(response.getId(), response.getCollectionType());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // For example, positions 0 and 1 get view types 0 and 1, so a holder made for one row is
        // never handed to the other.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes when rows shift.
        return position;
    }

    @Override
    public int getItemCount() {
        return responses.getResult().size();
    }

    public class FeatureIn2ViewHolder extends RecyclerView.ViewHolder {
        public FeatureinItemsBinding featureinItemsBinding;

        public FeatureIn2ViewHolder(FeatureinItemsBinding featureinItemsBinding) {
            super(featureinItemsBinding.getRoot());
            this.featureinItemsBinding = featureinItemsBinding;
        }
    }

    public interface FeatureInListener {
        void onFeatureInClickListener(String id, String collectionId);
    }
}
