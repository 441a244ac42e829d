/*
 * Fills a RecyclerView with related items that are either collections or concepts, and picks a
 * layout for each item from its item type string. getItemViewType maps each item to COLLECTION or
 * CONCEPT, and onCreateViewHolder inflates the matching data-binding layout into a holder.
 * onBindViewHolder then fills that holder from the shared similarClasses list. Taps and favourite
 * toggles go to the ConceptCollectionListener supplied by the host and are also reported to
 * SegmentTracking. The home flag on an item switches each layout between its two card variants.
 */
package com.calmelin.fitness.adapters;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.RelatedItemBinding;
import com.calmelin.fitness.databinding.RelatedItemType2Binding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

import java.util.ArrayList;
import java.util.Objects;

public class ConceptCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item type strings that getItemViewType compares against; COLLECTION and CONCEPT are the
     * matching view-type codes passed to onCreateViewHolder.
     */
    public static final String COLLECTION_TYPE = "collection";
    public static final String CONCEPT_TYPE = "concept";
    public static final int COLLECTION = 2;
    public static final int CONCEPT = 1;
    /**
     * Glide request manager supplied by the host and passed to UiUtils.setImage for the card
     * images.
     */
    private final RequestManager glide;
    /**
     * Backing list read by position in getItemViewType and onBindViewHolder; the constructor keeps
     * the caller's list itself, so the caller's changes to it are what later binds read.
     */
    ArrayList<GenericModels.SimilarClass> similarClasses;
    ConceptCollectionListener listener;
    Context context;
    RelatedItemBinding relatedItemBinding;
    RelatedItemType2Binding relatedItemType2Binding;

    public ConceptCollectionAdapter(Context context, ArrayList<GenericModels.SimilarClass> similarClasses, ConceptCollectionListener listener,RequestManager glide) {
        this.similarClasses = similarClasses;
        this.context = context;
        this.listener = listener;
        this.glide =glide;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == COLLECTION) {
            // This field always points at the last binding inflated; onBindViewHolder writes
            // to each holder's own binding instead.
            relatedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.related_item, parent, false);
            return new CollectionViewHolder(relatedItemBinding);

        } else if (viewType == CONCEPT) {
            relatedItemType2Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.related_item_type2, parent, false);
            return new ConceptViewHolder(relatedItemType2Binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Recycling is turned off for every holder.
        holder.setIsRecyclable(false);

        // The item and position are captured here and used inside the click lambdas below, so each
        // listener acts on the item bound at this position.
        GenericModels.SimilarClass similarClass = similarClasses.get(position);

        if (holder instanceof CollectionViewHolder) {
            RelatedItemBinding relatedItemBinding = ((CollectionViewHolder) holder).relatedItemBinding;

            // Home items show the relatedCard1 variant with a 16:9 image, and other items show
            // relatedCard with a square 1:1 image; the other card is set GONE so only one is
            // visible.
            if (similarClass.isFromHome()) {

                relatedItemBinding.relatedCard1.setVisibility(View.VISIBLE);
                relatedItemBinding.relatedCard.setVisibility(View.GONE);

                UiUtils.setImage(glide, relatedItemBinding.relatedBg1, similarClass.getGraphics().getDimen16_9(), 10,10);
                UiUtils.setImageWithCrop(Glide.with(context), relatedItemBinding.relatedBg1, similarClass.getGraphics().getDimen16_9());

            } else {

                relatedItemBinding.relatedCard.setVisibility(View.VISIBLE);
                relatedItemBinding.relatedCard1.setVisibility(View.GONE);

                UiUtils.setImage(glide, relatedItemBinding.relatedBg, similarClass.getGraphics().getDimen1_1(), 10,10);
            }

            relatedItemBinding.title.setText(similarClass.getTitle());

            // The subtitle falls back in order: a non-empty kicker, then the first category's
            // title, then the view is hidden. For example, an empty kicker with categories Yoga
            // and Core shows Yoga.
            if (similarClass.getKicker() != null && !similarClass.getKicker().equals("")) {
                relatedItemBinding.duration.setText(similarClass.getKicker());
            } else if (similarClass.getCategories() != null && similarClass.getCategories().size() > 0){
                GenericModels.Genre genre = similarClass.getCategories().get(0);
                relatedItemBinding.duration.setText(genre.getTitle());
            } else {
                relatedItemBinding.duration.setVisibility(View.GONE);
            }

            // Plural suffix: a count of "3" gives "3 Classes" and "1" gives "1 Class". The count
            // must parse as an integer or parseInt throws NumberFormatException; a null count
            // skips parsing and is concatenated as the text null.
            String classes = "";
            if (similarClass.getClassCount() != null && Integer.parseInt(similarClass.getClassCount()) > 1) {
                classes = "es";
            }

            relatedItemBinding.noOfClasses.setText(similarClass.getClassCount() + " Class" + classes);

            // The flag label is shown only when it is non-empty; otherwise the category view is
            // hidden.
            if (similarClass.getFlag() != null && !similarClass.getFlag().equals("")) {
                relatedItemBinding.category.setText(similarClass.getFlag());
            } else {
                relatedItemBinding.category.setVisibility(View.GONE);
            }

            // A null collection type is reported to the listener as "interest". The tracking path
            // is the collection type plus "s", so a type of "program" gives "/programs".
            relatedItemBinding.linearLayout4.setOnClickListener(v -> {
                listener.onCollectionClicked(similarClass.get_id(), similarClass.getCollectionType() == null ? "interest" : similarClass.getCollectionType());

                SegmentTracking.collectionTrayClick(context, position,
                        "",
                        similarClass.get_id(),
                        similarClass.getTitle(),
                        UiUtils.getURL("/"+ similarClass.getCollectionType()+"s", similarClass.getPermaLink()));
            });

        } else if (holder instanceof ConceptViewHolder) {
            // The binding is read from the holder, not from the adapter field, so each concept row
            // writes to its own views.
            RelatedItemType2Binding relatedItemType2Binding = ((ConceptViewHolder) holder).relatedItemType2Binding;

            relatedItemType2Binding.title.setText(similarClass.getTitle());

            // For home concepts the title is replaced by the first category's title in light grey
            // and the duration line is hidden. Elsewhere the category title goes into the duration
            // line instead. Both variants use the 9:16 image.
            if (similarClass.isFromHome()) {

                relatedItemType2Binding.relatedCard1.setVisibility(View.VISIBLE);
                relatedItemType2Binding.relatedCard.setVisibility(View.GONE);

                UiUtils.setImage(glide, relatedItemType2Binding.relatedBg1, similarClass.getGraphics().getDimen9_16(), 10,10);

                relatedItemType2Binding.duration.setVisibility(View.GONE);

                if (similarClass.getCategories() != null && similarClass.getCategories().size() > 0) {
                    GenericModels.Genre genre = similarClass.getCategories().get(0);
                    relatedItemType2Binding.title.setText(genre.getTitle());
                }

                relatedItemType2Binding.title.setTextColor(context.getResources().getColor(R.color.colorLightGrey));

            } else {

                relatedItemType2Binding.relatedCard.setVisibility(View.VISIBLE);
                relatedItemType2Binding.relatedCard1.setVisibility(View.GONE);

                UiUtils.setImage(glide, relatedItemType2Binding.relatedBg, similarClass.getGraphics().getDimen9_16(), 10,10);

                if (similarClass.getCategories() != null && similarClass.getCategories().size() > 0) {
                    GenericModels.Genre genre = similarClass.getCategories().get(0);
                    relatedItemType2Binding.duration.setText(genre.getTitle());
                }
            }

            // Unlike the collection layout, an empty flag leaves the category view as the layout
            // defines it rather than hiding it.
            if (similarClass.getFlag() != null && !similarClass.getFlag().equals("")) {
                relatedItemType2Binding.category.setText(similarClass.getFlag());
            }

            String classes = "";

            // Same pluralisation as the collection branch; a null count is left unparsed and shows
            // as "null Class".
            if (similarClass.getClassCount() != null) {
                if (Integer.parseInt(similarClass.getClassCount()) > 1) {
                    classes = "es";
                }
            }

            relatedItemType2Binding.noOfClasses.setText(similarClass.getClassCount() + " Class" + classes);

            // The previous listener is removed before setChecked, so restoring the stored
            // favourite state does not trigger an add or remove action.
            relatedItemType2Binding.favoriteToggleButton.setOnCheckedChangeListener(null);
            if (similarClass.isFavorited()) {
                relatedItemType2Binding.favoriteToggleButton.setChecked(true);
            } else {
                relatedItemType2Binding.favoriteToggleButton.setChecked(false);
            }

            ((ConceptViewHolder) holder).relatedItemType2Binding.linearLayout4.setOnClickListener(v -> {
                listener.onConceptClicked(similarClass.get_id());

                SegmentTracking.collectionTrayClick(context, position,
                        "",
                        similarClass.get_id(),
                        similarClass.getTitle(),
                        UiUtils.getURL("/"+similarClass.getCollectionType()+"s", similarClass.getPermaLink()));
            });

            ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // b is the new checked state: true means the user is adding a favourite, and
                    // false means removing one.
                    if (b) {

                        // The context is also cast to FragmentActivity below for its fragment
                        // manager, so a context that is not a FragmentActivity throws
                        // ClassCastException there.
                        if (context == null) {
                            return;
                        }
                        // showEventTrigger returning true blocks the action; the toggle is set
                        // back to unchecked without calling this listener again.
                        if (!UiUtils.showEventTrigger(context, Objects.requireNonNull((FragmentActivity) context).getSupportFragmentManager())) {
                            // Adding goes straight to the listener with the action "add" and is
                            // tracked with a /concepts URL built from the permalink.
                            listener.onConceptFavoriteClicked(FavoritesFragment.CONCEPT, similarClass.get_id(), "add");
                            SegmentTracking.addConceptFavorite(context, similarClass.get_id(), similarClass.getTitle(), UiUtils.getURL("/concepts", similarClass.getPermaLink()));
                        } else {
                            compoundButton.setOnCheckedChangeListener(null);
                            ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton.setChecked(false);
                            compoundButton.setOnCheckedChangeListener(this);
                        }
                    } else {

                        if (context == null) {
                            return;
                        }

                        // The toggle stays checked until the user confirms; the listener is detached
                        // meanwhile so that the change is not taken for a new favourite.
                        compoundButton.setOnCheckedChangeListener(null);
                        if (!UiUtils.showEventTrigger(context, Objects.requireNonNull((FragmentActivity) context).getSupportFragmentManager())) {
                            ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton.setChecked(true);
                            // The toggle has just been re-checked, and both the toggle and this
                            // listener are passed to showUnFavoriteDialog, which then holds what
                            // it needs to change the toggle state itself.
                            listener.showUnFavoriteDialog(similarClass.get_id(), similarClass.getTitle(), similarClass.getPermaLink(), ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton, this);
                        } else {
                            ((ConceptViewHolder) holder).relatedItemType2Binding.favoriteToggleButton.setChecked(true);
                        }
                        // Reattaching after either branch keeps later taps on the toggle handled.
                        compoundButton.setOnCheckedChangeListener(this);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // A null or empty list gives zero items, so no view types or bindings are requested.
        if (similarClasses != null && similarClasses.size() != 0) {
            return similarClasses.size();
        } else {
            return 0;
        }
    }


    @Override
    public int getItemViewType(int position) {

        // A missing item type is treated as a collection, "concept" maps to CONCEPT and
        // "collection" maps to COLLECTION. Any other string yields 0, a code for which neither
        // holder type is created.
        if (similarClasses.get(position).getItemType() == null) {
            return COLLECTION;
        } else if (similarClasses.get(position).getItemType().equals(CONCEPT_TYPE)) {
            return CONCEPT;
        } else if (similarClasses.get(position).getItemType().equals(COLLECTION_TYPE)) {
            return COLLECTION;
        }

        return 0;
    }

    /**
     * Callbacks the host implements: opening a collection or a concept, adding a favourite, and
     * confirming the removal of one.
     */
    public interface ConceptCollectionListener {
        void onCollectionClicked(String id,String collectionType);

        void onConceptClicked(String id);

        void onConceptFavoriteClicked(String contentType, String id, String action);

        void showUnFavoriteDialog(String id, String title, String permalink, ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener onCheckedChangeListener);
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public RelatedItemBinding relatedItemBinding;

        public CollectionViewHolder(RelatedItemBinding relatedItemBinding) {

            super(relatedItemBinding.getRoot());
            this.relatedItemBinding = relatedItemBinding;
        }
    }

    public class ConceptViewHolder extends RecyclerView.ViewHolder {

        public RelatedItemType2Binding relatedItemType2Binding;

        public ConceptViewHolder(RelatedItemType2Binding relatedItemType2Binding) {

            super(relatedItemType2Binding.getRoot());
            this.relatedItemType2Binding = relatedItemType2Binding;
        }
    }
}
