/*
 * Shows a swipeable gallery of image URLs inside a ViewPager, with one inflated card layout per
 * URL. instantiateItem builds each page, loads its image through Glide and wires two callbacks on
 * the shared OnClickListener. Tapping the image reports the adapter's feedId, and the remove
 * button reports the page position unless the adapter was built to hide it. The page view itself
 * is the ViewPager key, so isViewFromObject compares by equality and destroyItem detaches that
 * same view.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class CardImagePagerAdapter extends PagerAdapter {
    OnClickListener onClickListener;
    /**
     * Image URLs, one per page, held by reference, so getCount reads the list's current size.
     */
    private ArrayList<String> gallery;
    private LayoutInflater inflater;
    private Context context;
    boolean isHideRemoveBtn;
    /**
     * Passed back by every image tap whatever the page; it stays null when the four-argument
     * constructor is used.
     */
    private String feedId;

    public CardImagePagerAdapter(Context context, OnClickListener onClickListener, ArrayList<String> path, boolean isHideRemoveBtn) {
        this.context = context;
        this.gallery = path;
        this.onClickListener = onClickListener;
        inflater = LayoutInflater.from(context);
        this.isHideRemoveBtn = isHideRemoveBtn;
    }

    public CardImagePagerAdapter(Context context, OnClickListener onClickListener, ArrayList<String> path, boolean isHideRemoveBtn, String feedId) {
        this.context = context;
        this.gallery = path;
        this.onClickListener = onClickListener;
        inflater = LayoutInflater.from(context);
        this.isHideRemoveBtn = isHideRemoveBtn;
        this.feedId = feedId;
    }

    public interface OnClickListener {
        void onClick(int position);
        void onImageClick(String feedId);
    }

    /**
     * Delegating to the default returns POSITION_UNCHANGED, so notifyDataSetChanged does not
     * rebuild pages that already exist.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return gallery.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View imageLayout = inflater.inflate(R.layout.cardimage_pager, container, false);
        ImageView imageView = imageLayout.findViewById(R.id.imagePage);
        AppCompatButton btRemove = imageLayout.findViewById(R.id.btRemove);

        /*
         * Setting images using Glide
         */
        Glide.with(context).load(gallery.get(position)).into(imageView);
        // The same URL is requested a second time through the helper, which supplies the square
        // placeholder while it loads.
        UiUtils.setImageMemoryCache(Glide.with(context), imageView, gallery.get(position),
                context.getResources().getDrawable(R.drawable.placeholder_image_1_1));

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onImageClick(feedId);
            }
        });

        if (!isHideRemoveBtn){
            btRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(position);
                }
            });
        } else {
            // INVISIBLE hides the button but keeps its space in the layout, and no click listener
            // is attached in this case.
            btRemove.setVisibility(View.INVISIBLE);
        }
        // The cast requires the button background to be a GradientDrawable; it is restyled with a
        // 2-pixel white stroke and the colorDarkGreyTransparent fill whether or not the button is
        // shown.
        GradientDrawable gd = (GradientDrawable) btRemove.getBackground();
        gd.setStroke(2, context.getResources().getColor(R.color.white));
        gd.setColor(context.getResources().getColor(R.color.colorDarkGreyTransparent));
        container.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
