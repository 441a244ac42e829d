/*
 * Shows a row of banner images and sends each tap either to the browser or back to the owning
 * screen. On each bind the banner's image URI is loaded without cropping, and a click listener is
 * set. That listener opens the banner's URL externally when it is marked external and otherwise
 * passes the URL to BannerItemCollectionClickListener.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.BannerItemAdapterBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private ArrayList<GenericModels.SimilarClass> bannerList;
    private Context context;
    /**
     * Holds the binding from the most recent inflation. Binding always goes through
     * holder.binding, not through this field.
     */
    BannerItemAdapterBinding binding;
    private BannerItemCollectionClickListener listener;



    public BannerAdapter(ArrayList<GenericModels.SimilarClass> bannerList, Context context, BannerItemCollectionClickListener listener) {
        this.bannerList = bannerList;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false, so RecyclerView adds the view itself.
       binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.banner_item_adapter, parent, false);
       return new BannerViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {

        // Binds through this holder's own binding, so it updates this holder's view.
        UiUtils.setImageWithOutCrop(Glide.with(context),holder.binding.imgvBannerImg, bannerList.get(position).getImageUri());

        // A new listener replaces the old one on each bind, and it reads the banner at the bound
        // position when clicked.
        holder.binding.imgvBannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("qwertyui", "test CLick");

                // An external banner's URL is parsed into a Uri and opened with
                // UiUtils.openBrowser. Any other banner's URL is handed to the listener.
                if (bannerList.get(position).isExternal()) {
                    UiUtils.openBrowser(Uri.parse(bannerList.get(position).getUrl()), context);
                } else {
                    listener.bannerItemClicked(bannerList.get(position).getUrl());
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    /**
     * The single String argument carries the banner's URL exactly as stored in the banner, not a
     * separate id.
     */
    public interface BannerItemCollectionClickListener{
        void bannerItemClicked(String pageId);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so each bind writes to this holder's own views.
         */
        BannerItemAdapterBinding binding;

        public BannerViewHolder(BannerItemAdapterBinding bannerItemAdapterBinding) {
            super(bannerItemAdapterBinding.getRoot());
            binding = bannerItemAdapterBinding;
        }
    }
}
