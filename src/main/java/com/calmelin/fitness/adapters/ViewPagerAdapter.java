/*
 * Supplies the pages of a ViewPager carousel, one per gallery entry, each built by inflating a
 * 32x9 or a standard layout, loading the entry's image and filling in a title and an optional
 * subtitle. The constructor stores parallel lists that are all indexed by page position:
 * galleries, titles, genres, kickers and teaser texts. instantiateItem picks the layout from
 * is32x9 and the text sources from componentType. It adds the view to the container and returns
 * that same view as the page key, which isViewFromObject compares and destroyItem removes.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<GenericModels.Gallery> gallery;
    private ArrayList<String> titles;
    private boolean is32x9;
    private String componentType;
    private ArrayList<String> genres;
    private ArrayList<String> kickers;
    private ArrayList<String> teaserTextes;

    /**
     * Each list is read at the same position as galleries, so an entry in titles, genres, kickers
     * or teaserTextes describes the gallery item at that index.
     */
    public ViewPagerAdapter(Context context, ArrayList<GenericModels.Gallery> galleries, ArrayList<String> titles, boolean is32x9, String componentType, ArrayList<String> genres, ArrayList<String> kickers, ArrayList<String> teaserTextes) {
        this.context = context;
        gallery = galleries;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
        this.is32x9 = is32x9;
        this.componentType = componentType;
        this.genres = genres;
        this.kickers = kickers;
        this.teaserTextes = teaserTextes;
    }

    @Override
    public int getCount() {
        // Both branches yield gallery.size(), so gallery must be non-null.
        return gallery.size() == 0 ? 0 : gallery.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GenericModels.Gallery galleryItem = gallery.get(position);
        String imageUrl;

        View itemView;
        if (is32x9) {
            itemView = inflater.inflate(R.layout.carousel_image_layout_32, container, false);
        } else {
            itemView = inflater.inflate(R.layout.carousel_image_layout, container, false);
        }
        ImageView imageView = itemView.findViewById(R.id.carousel_image);
        // The placeholder matches the layout's aspect ratio and is set before the image request
        // below targets the same view.
        if (is32x9) {
            imageView.setImageResource(R.drawable.placeholder_image_promo);
        } else {
            imageView.setImageResource(R.drawable.placeholder_image_16_9);
        }

        String imageURL = gallery.get(position).getUrl();
        // A video entry shows its thumbnail instead of its url; any other type, null included,
        // uses the url.
        imageUrl = "video".equals(gallery.get(position).getType()) ? gallery.get(position).getThumbnail() : imageURL;
        UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), imageView, imageUrl);
        TextView caurouselTitle = itemView.findViewById(R.id.carousel_title);
        TextView caurouselSubTitle = itemView.findViewById(R.id.carouselSubTitle);

        // Program carousels take the subtitle from genres and kickers and the title from
        // teaserTextes; any other component type, or a null one, uses titles only and leaves the
        // subtitle untouched.
        if (componentType != null && componentType.contains("programsCarousel")) {

            // genres and kickers are read with no size or null-list check, so in this branch both
            // must be non-null and cover every position. With both set, the genre comes first:
            // "Yoga" and "Week 1" give "Yoga • Week 1".
            if (kickers.get(position) != null && !kickers.get(position).isEmpty() && genres.get(position) != null && !genres.get(position).isEmpty()) {
                caurouselSubTitle.setText(genres.get(position) + " \u2022 " + kickers.get(position));
            } else if (kickers.get(position) != null && !kickers.get(position).isEmpty()) {
                caurouselSubTitle.setText(kickers.get(position));
            } else if (genres.get(position) != null && !genres.get(position).isEmpty()) {
                caurouselSubTitle.setText(genres.get(position));
            }

            // Made visible even when neither value is set, in which case it keeps the text the
            // layout gives it.
            caurouselSubTitle.setVisibility(View.VISIBLE);

            // A null or too short list hides the title rather than failing: with 3 teaser texts,
            // position 3 gets GONE.
            if (teaserTextes == null || teaserTextes.size() <= position) {
                caurouselTitle.setVisibility(View.GONE);
            } else {
                caurouselTitle.setText(teaserTextes.get(position));
                caurouselTitle.setVisibility(View.VISIBLE);
            }


        } else if (titles == null || titles.size() <= position) {
            caurouselTitle.setVisibility(View.GONE);
        } else {
            caurouselTitle.setText(titles.get(position));
            caurouselTitle.setVisibility(View.VISIBLE);
        }

        // Every page is freshly inflated, so the play icon only ever needs turning on.
        if (galleryItem.getType() != null && galleryItem.getType().equals("video")) {
            ImageView imagePlay = itemView.findViewById(R.id.play_icon);
            imagePlay.setVisibility(View.VISIBLE);
        }

        // Adding the view here and returning it makes the view its own page key.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
