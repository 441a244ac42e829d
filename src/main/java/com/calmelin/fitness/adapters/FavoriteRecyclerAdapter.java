/*
 * Feeds a RecyclerView of favorites in one of two modes, chosen by the type string passed to the
 * constructor: concept rows inflated from favorite_item, or instructor rows from
 * favorite_item_circle. getItemCount and onCreateViewHolder both branch on that same type, so one
 * adapter shows only one list, and onBindViewHolder picks the list by the holder's class.
 * Unchecking a row's heart reports the item to the FavoriteClickListener. removeFavoriteFromList,
 * given that item's id, replaces the matching list with a filtered copy and redraws every row.
 */
package com.calmelin.fitness.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FavoriteItemBinding;
import com.calmelin.fitness.databinding.FavoriteItemCircleBinding;
import com.calmelin.fitness.provider.models.Favorites;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

import java.util.ArrayList;

public class FavoriteRecyclerAdapter extends RecyclerView.Adapter {

    private final RequestManager glide;
    ArrayList<Favorites.Response.Concept> concepts;
    ArrayList<Favorites.Response.Instructor> instructors;
    /**
     * Holds the binding from the latest onCreateViewHolder call. Binding reads each holder's own
     * binding back from its item view instead.
     */
    FavoriteItemBinding favoriteItemBinding;

    FavoriteItemCircleBinding favoriteItemCircleBinding;


    FavoriteClickListener favoriteClickListener;
    /**
     * Compared against FavoritesFragment's TYPE_CONCEPT and TYPE_INSTRUCTOR; any other value
     * yields zero rows and no holders.
     */
    String type;
    /**
     * Position of the last row whose heart was unchecked. It starts at 0, and binding the row at
     * this position checks its heart again.
     */
    int row_position;

    public FavoriteRecyclerAdapter(String type,
                                   ArrayList<Favorites.Response.Concept> concepts,
                                   ArrayList<Favorites.Response.Instructor> instructors,
                                   FavoriteClickListener clickListener, RequestManager glide) {
        this.type = type;
        this.concepts = concepts;
        this.instructors = instructors;
        this.favoriteClickListener = clickListener;
        this.glide = glide;
    }

    /**
     * Builds a new list without the matching entries rather than removing in place, so every
     * duplicate of the id is dropped. For example, ids [a, b, a] with id a leave [b]. The type is
     * compared with CONCEPT and INSTRUCTOR, and a type matching neither changes nothing.
     */
    public void removeFavoriteFromList(String id, String type) {

        if (type.equals(FavoritesFragment.CONCEPT)) {
            ArrayList<Favorites.Response.Concept> list = new ArrayList<>();
            for (Favorites.Response.Concept data : concepts) {
                if (!data.get_id().equals(id))
                    list.add(data);
            }
            concepts = list;
            // The full refresh rebinds every visible row from the replaced list.
            notifyDataSetChanged();

        } else if (type.equals(FavoritesFragment.INSTRUCTOR)) {
            ArrayList<Favorites.Response.Instructor> list = new ArrayList<>();
            for (Favorites.Response.Instructor data : instructors) {
                if (!data.get_id().equals(id))
                    list.add(data);
            }
            instructors = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the layout follows the adapter-wide type.
        if (type.equals(FavoritesFragment.TYPE_CONCEPT)) {
            favoriteItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.favorite_item, parent, false);
            return new FavoriteViewHolder(favoriteItemBinding);
        } else if (type.equals(FavoritesFragment.TYPE_INSTRUCTOR)) {
            favoriteItemCircleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.favorite_item_circle, parent, false);
            return new FavoriteType2ViewHolder(favoriteItemCircleBinding);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FavoriteViewHolder) {

            // Holders are kept out of the recycle pool because the listeners set below capture
            // this position and item.
            holder.setIsRecyclable(false);
            Favorites.Response.Concept response = concepts.get(position);
            FavoriteItemBinding favoriteItemBinding = DataBindingUtil.getBinding(holder.itemView);
            favoriteItemBinding.title.setText(response.getTitle());
            // Reads the first genre and the first gallery image, so each concept needs at least
            // one of each.
            favoriteItemBinding.genre.setText(response.getGenres().get(0).getTitle());
            UiUtils.setImage(glide, favoriteItemBinding.image,  response.getGallery().get(0).getUrl());
            favoriteItemBinding.classes.setText(response.getClassCount() + " Classes");

            // Every listed item is a favorite, so the heart starts checked. This happens before
            // the new listener is attached.
            favoriteItemBinding.favoriteIcon.setChecked(true);
            favoriteItemBinding.favoriteIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // Only the uncheck transition is acted on; rechecking the heart does nothing.
                    if (!b) {
                        row_position = position;
                        notifyDataSetChanged();
                        favoriteClickListener.onConceptFavoriteClicked(response.getTitle(),
                                response.get_id(), response.getPermaLink());
                    }
                }
            });
            if (row_position == position) {
                favoriteItemBinding.favoriteIcon.setChecked(true);
            }
            favoriteItemBinding.itemLayout.setOnClickListener(view -> {
                favoriteClickListener.onConceptClicked(response.getTitle(),
                        response.get_id(), response.getPermaLink());

            });

        } else if (holder instanceof FavoriteType2ViewHolder) {
            holder.setIsRecyclable(false);
            Favorites.Response.Instructor response = instructors.get(position);
            FavoriteItemCircleBinding favoriteItemCircleBinding = DataBindingUtil.getBinding(holder.itemView);
            // First and last name joined by one space; the same string is passed to the instructor
            // favorite callback.
            String title = response.getFirstName() + " " + response.getLastName();
            favoriteItemCircleBinding.title.setText(title);

            StringBuilder speciality = new StringBuilder();
            if (response.getSpecialty() != null) {
                // Joins at most the first four specialty titles with commas. For example, five
                // specialties A to E give "A, B, C, D". A null list leaves the text empty.
                for (int i = 0; i < Math.min(response.getSpecialty().size(), 4); i++) {
                    if (i == 0)
                        speciality.append(response
                                .getSpecialty().get(i).getTitle());
                    else {
                        speciality.append(", ")
                                .append(response
                                        .getSpecialty().get(i).getTitle());
                    }
                }
            }
            favoriteItemCircleBinding.classes.setText(speciality.toString());

            StringBuilder brandBuilder = new StringBuilder();

            // Every concept entry is appended in its string form, with no limit. A null list
            // leaves the text as just "Brand: ".
            if(response.getConcepts()!= null) {
                for (int i = 0; i <response.getConcepts().size(); i++ ) {
                    if ( i == 0 ) {
                        brandBuilder.append(response.getConcepts().get(i));
                    } else {
                        brandBuilder.append(", ").append(response.getConcepts().get(i));
                    }
                }
            }



            favoriteItemCircleBinding.genre.setText("Brand: "+brandBuilder);

            favoriteItemCircleBinding.favoriteIcon.setChecked(true);


            UiUtils.setImage(glide, favoriteItemCircleBinding.image,  response.getImageUrl(), 10, 10);

            favoriteItemCircleBinding.favoriteIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        // Unlike the concept branch, no refresh is requested here.
                        row_position = position;
                        favoriteClickListener.onInstructorFavoriteClicked(title,
                                response.get_id(), response.getPermaLink());
                    }
                }
            });
            if (row_position == position) {
                favoriteItemCircleBinding.favoriteIcon.setChecked(true);
            }
            favoriteItemCircleBinding.itemLayout.setOnClickListener(view -> {
                favoriteClickListener.onInstructorImageClicked(response.get_id());
            });

        }
    }

    /**
     * Callbacks to the host. A row tap opens the concept or instructor, and an unchecked heart
     * reports that item's title, id and permalink.
     */
    public interface FavoriteClickListener {
        void onConceptClicked(String title, String mediaId, String permalink);

        void onInstructorImageClicked(String instructorId);

        void onConceptFavoriteClicked(String title, String mediaId, String permalink);

        void onInstructorFavoriteClicked(String title, String mediaId, String permalink);
    }


    @Override
    public int getItemCount() {
        // Counts the list that matches the mode; a null list counts as empty.
        if (type.equals(FavoritesFragment.TYPE_CONCEPT)) {
            return concepts != null ? concepts.size() : 0;
        } else if (type.equals(FavoritesFragment.TYPE_INSTRUCTOR)) {
            return instructors != null ? instructors.size() : 0;
        }
        return 0;
    }

    /**
     * Keeps only the root view; onBindViewHolder fetches the binding with
     * DataBindingUtil.getBinding.
     */
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public FavoriteViewHolder(FavoriteItemBinding favoriteItemBinding) {
            super(favoriteItemBinding.getRoot());
        }
    }

    public class FavoriteType2ViewHolder extends RecyclerView.ViewHolder {
        public FavoriteType2ViewHolder(FavoriteItemCircleBinding favoriteItemCircleBinding) {
            super(favoriteItemCircleBinding.getRoot());

        }
    }

}
