/*
 * Shows a list of related items as cards in two layouts. Items whose own collectionType is
 * "concept" get the layout with a favorite toggle, and every other item gets the plain collection
 * card. getItemViewType picks the layout, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills in text and images. onBindViewHolder also wires taps and toggle changes
 * to the SimilarClassesClickListener and to SegmentTracking. The favorite listener casts context
 * to FragmentActivity, so the adapter must be built with an activity of that kind.
 */
package com.calmelin.fitness.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.RelatedItemBinding;
import com.calmelin.fitness.databinding.RelatedItemType2Binding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

import java.util.ArrayList;

public class SimilarClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<GenericModels.SimilarClass> similarClasses;
    private SimilarClassesClickListener clickListener;
    /**
     * Fallback type for items that have no non-empty type of their own. It is passed to the click
     * listener and used in the tracking URL of collection cards.
     */
    String collectionType;
    /**
     * Holds the binding inflated most recently. Binding reads each holder's own binding, not this
     * field.
     */
    RelatedItemBinding relatedItemBinding;
    private RelatedItemType2Binding relatedItemType2Binding;
    /**
     * Image loader that UiUtils.setImage uses for both layouts.
     */
    private final RequestManager glide;

    public SimilarClassesAdapter(Context context, ArrayList<GenericModels.SimilarClass> list, String collectionType,
                                 SimilarClassesClickListener similarClassesListener, RequestManager glide) {
        this.context = context;
        this.similarClasses = list;
        this.clickListener = similarClassesListener;
        this.collectionType = collectionType;
        this.glide = glide;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types come from getItemViewType: 2 gives the collection card (related_item) and
        // 1 gives the concept card (related_item_type2).
        if (viewType == 2) {
            relatedItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.related_item,
                    parent,
                    false
            );
            return new CollectionViewHolder(relatedItemBinding);
        } else if (viewType == 1) {
            relatedItemType2Binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.related_item_type2,
                    parent,
                    false
            );
            return new ConceptViewHolder(relatedItemType2Binding);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are made non-recyclable; a reused holder could otherwise keep another item's
        // text and listeners.
        holder.setIsRecyclable(false);
        GenericModels.SimilarClass model = similarClasses.get(position);
        // A non-empty per-item type takes precedence over the adapter-wide collectionType for
        // this card only.
        final String collectionType = model.getCollectionType() != null && !model.getCollectionType().isEmpty()
                ? model.getCollectionType() : this.collectionType;
        if (holder instanceof ConceptViewHolder) {
            RelatedItemType2Binding relatedItemType2Binding = ((ConceptViewHolder) holder).relatedItemType2Binding;
            // The toggle is set from the model before its change listener is attached below, so on
            // a newly created holder this does not trigger it.
            if (model.isFavorited()) {
                relatedItemType2Binding.favoriteToggleButton.setChecked(true);
            } else {
                relatedItemType2Binding.favoriteToggleButton.setChecked(false);
            }
            relatedItemType2Binding.title.setText(model.getTitle());
            // A count of 12, for example, shows "12 Classes".
            relatedItemType2Binding.noOfClasses.setText(model.getClassCount() + " Classes");
            // Only the first category's title is shown. A null or empty list leaves the duration
            // text as the layout had it.
            if (model.getCategories() != null && model.getCategories().size() > 0) {
                relatedItemType2Binding.duration.setText(model.getCategories().get(0).getTitle());
            }
            // Concept cards use the 9:16 graphic with a 9 by 16 ratio.
            UiUtils.setImage(glide, relatedItemType2Binding.relatedBg, model.getGraphics().getDimen9_16(), 9, 16);
            // A non-empty flag makes the category label visible. Otherwise this branch leaves its
            // visibility as the layout set it.
            if (model.getFlag() != null && !(model.getFlag().equals(""))) {
                relatedItemType2Binding.category.setText(model.getFlag());
                relatedItemType2Binding.category.setVisibility(View.VISIBLE);
            }

            relatedItemType2Binding.linearLayout4.setOnClickListener(ll -> {
                // collectionType is the type resolved for this card when it was bound.
                clickListener.onClickListener(model.get_id(), collectionType);
                // Tracks the tap with the adapter position, an empty string, the id and title, and
                // a URL under "/concepts".
                SegmentTracking.collectionTrayClick(context, position, "",
                        model.get_id(),
                        model.getTitle(),
                        UiUtils.getURL("/concepts", model.getPermaLink()));
            });

            ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (context == null)
                        return;
                    // This is evaluated on every toggle change, before the checked or unchecked
                    // branch runs.
                    boolean showEventTrigger = UiUtils.showEventTrigger(context, ((FragmentActivity) context).getSupportFragmentManager());
                    // When showEventTrigger is true the favorite is not added and the toggle is
                    // reset to unchecked without calling this listener again.
                    if (isChecked) {
                        if (!showEventTrigger) {
                            // Adds the favorite as a CONCEPT with the "add" action, then records
                            // the event.
                            clickListener.onFavClicked(FavoritesFragment.CONCEPT, model.get_id(), "add");
                            SegmentTracking.addConceptFavorite(context, model.get_id(), model.getTitle(), UiUtils.getURL("/concepts", model.getPermaLink()));
                        } else {
                            // Detaching first stops setChecked(false) from re-entering this
                            // listener, which would treat the reset as an unfavorite.
                            buttonView.setOnCheckedChangeListener(null);
                            ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton.setChecked(false);
                            buttonView.setOnCheckedChangeListener(this);
                        }
                    } else {
                        // Unchecking is undone at once, with this listener detached so that the
                        // change is not taken for a new favourite; the listener receives the
                        // toggle and this listener, so it can clear the state itself after the
                        // user confirms in the dialog.
                        buttonView.setOnCheckedChangeListener(null);
                        ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton.setChecked(true);
                        buttonView.setOnCheckedChangeListener(this);
                        if (!showEventTrigger) {
                            clickListener.showUnFavoriteDialog(model.get_id(), model.getTitle(),
                                    model.getPermaLink(), ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton, this);
                        }
                    }
                }
            });
        } else if (holder instanceof CollectionViewHolder) {
            RelatedItemBinding relatedItemBinding = ((CollectionViewHolder) holder).relatedItemBinding;
            // Collection cards use the square graphic with a 10 by 10 ratio.
            UiUtils.setImage(glide, relatedItemBinding.relatedBg, model.getGraphics().getDimen1_1(), 10, 10);
            relatedItemBinding.title.setText(model.getTitle());
            if (model.getConcept() != null && model.getConcept().size() > 0)
                relatedItemBinding.category.setText(model.getConcept().get(0).getTitle());
            relatedItemBinding.noOfClasses.setText(model.getClassCount() + " Classes");
            // The kicker text fills the duration field on this layout.
            relatedItemBinding.duration.setText(model.getKicker());

            // A non-empty flag replaces the category text. Otherwise the category view is removed
            // from the layout.
            if (model.getFlag() != null && !(model.getFlag().equals(""))) {
                relatedItemBinding.category.setText(model.getFlag());
            } else {
                relatedItemBinding.category.setVisibility(View.GONE);
            }



            relatedItemBinding.linearLayout4.setOnClickListener(ll -> {
                clickListener.onClickListener(model.get_id(), collectionType);
                // The path is built from the resolved type plus "s", so a type "workout" gives
                // "/workouts".
                SegmentTracking.collectionTrayClick(context, position, "",
                        model.get_id(),
                        model.getTitle(),
                        UiUtils.getURL("/" + collectionType + "s", model.getPermaLink()))
                ;
            });

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only the item's own type decides the layout. A null type gives the collection card even
        // when the adapter-wide type is "concept", "concept" gives 1, and any other value gives 2.
        if (similarClasses.get(position).getCollectionType() == null) {
            return 2;
        } else if (similarClasses.get(position).getCollectionType().equals("concept")) {
            return 1;
        } else {
            return 2;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list is shown with no rows instead of failing.
        if (similarClasses == null || similarClasses.size() == 0) {
            return 0;
        }
        return similarClasses.size();
    }


    /**
     * Holder for the collection card. It keeps its binding so each bind reaches its own views.
     */
    private class CollectionViewHolder extends RecyclerView.ViewHolder {
        public RelatedItemBinding relatedItemBinding;

        public CollectionViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.relatedItemBinding = binding;
        }
    }

    /**
     * Holder for the concept card with the favorite toggle.
     */
    private class ConceptViewHolder extends RecyclerView.ViewHolder {
        public RelatedItemType2Binding relatedItemType2Binding;

        public ConceptViewHolder(RelatedItemType2Binding binding) {
            super(binding.getRoot());
            this.relatedItemType2Binding = binding;
        }
    }

    /**
     * Callbacks from the cards: opening an item, adding a favorite, and asking to confirm an
     * unfavorite.
     */
    public interface SimilarClassesClickListener {
        void onClickListener(String id, String collectionType);

        void onFavClicked(String type, String conceptId, String action);

        /**
         * Gets the toggle and its listener so the caller can uncheck it without re-triggering once
         * the user confirms.
         */
        void showUnFavoriteDialog(String collectionId, String title, String permaLink, ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener listener);
    }
}
