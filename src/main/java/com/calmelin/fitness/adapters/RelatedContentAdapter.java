/*
 * Shows one search result in a RecyclerView, either as collection rows (related_item layout) or as
 * concept rows (related_item_type2 layout). The imageType string picks one type for every row.
 * getItemViewType maps that string to a view type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills title, class count, image and listeners for the row. Row
 * taps and favourite toggles go to RelatedContentListener, and taps are also logged through
 * SegmentTracking. While result is null, rows get only a placeholder image and getItemCount
 * reports ten rows.
 */
package com.calmelin.fitness.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.RelatedItemBinding;
import com.calmelin.fitness.databinding.RelatedItemType2Binding;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

public class RelatedContentAdapter extends RecyclerView.Adapter {

    /**
     * One search response holding both the collections and the concepts lists; which list is read
     * depends on the view type, and null switches every row to the placeholder image.
     */
    private SearchResults.Response.Result result;
    private RelatedContentListener relatedContentListener;
    /**
     * Expected to be "imageType1" or "imageType2"; it decides the layout for all rows at once,
     * since getItemViewType ignores the position.
     */
    private String imageType;
    private final int TYPE_1 = 1, TYPE_2 = 2;
    /**
     * Image shown in every row when result is null.
     */
    private String sampleUrl = "https://media.example/images/" +
            "sample/placeholder_1920x1080_16x9.png";
    private final RequestManager glide;


    public RelatedContentAdapter(String imageType, RelatedContentListener relatedContentListener,
                                 SearchResults.Response.Result result, RequestManager glide) {
        this.imageType = imageType;
        this.result = result;
        this.relatedContentListener = relatedContentListener;
        this.glide = glide;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so every row in one adapter gets the same
        // layout.
        switch (viewType) {
            case TYPE_1:
                RelatedItemBinding relatedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.related_item, parent, false);
                return new RelatedContentViewHolder(relatedItemBinding);
            case TYPE_2:
                RelatedItemType2Binding relatedItemType2Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.related_item_type2, parent, false);
                return new RelatedContentType2ViewHolder(relatedItemType2Binding);

        }
        // Reached only for a view type other than TYPE_1 or TYPE_2, such as the -1 that
        // getItemViewType returns for an unknown imageType.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Concept rows: reads result.getConcepts() and adds the favourite toggle that collection
        // rows lack.
        if (holder instanceof RelatedContentType2ViewHolder) {
            RelatedContentType2ViewHolder relatedContentType2ViewHolder = (RelatedContentType2ViewHolder) holder;
            RelatedItemType2Binding relatedItemBinding = relatedContentType2ViewHolder.relatedItemType2Binding;
            if (result != null) {
                // Detached first because setChecked fires the listener on a state change, and a
                // reused view may still carry the listener of the row bound before; without this,
                // restoring the state could report an add or open the removal dialog for that
                // other row.
                relatedItemBinding.favoriteToggleButton.setOnCheckedChangeListener(null);
                if (this.result.getConcepts().getResult().get(position).isFavorited()) {
                    relatedItemBinding.favoriteToggleButton.setChecked(true);
                } else {
                    relatedItemBinding.favoriteToggleButton.setChecked(false);
                }
                if (this.result.getConcepts().getResult() != null && this.result.getConcepts().getResult().size() > 0) {
                    // The category view is only shown and filled here; when the flag is empty its
                    // visibility and text are left as they were.
                    if (!TextUtils.isEmpty(this.result.getConcepts().getResult().get(position).getFlag())) {
                        relatedItemBinding.category.setVisibility(View.VISIBLE);
                        relatedItemBinding.category.setText(this.result.getConcepts().getResult().get(position).getFlag());
                    }
                }

                // Checking reports an "add" for this concept straight away, while unchecking is
                // turned back and passed to showUnFavoriteDialog instead.
                relatedContentType2ViewHolder.relatedItemType2Binding.favoriteToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            relatedContentListener.onFavoriteIconClicked(FavoritesFragment.CONCEPT, result.getConcepts().getResult().get(position).get_id(), "add");
                        } else {
                            // Stays checked until the user confirms removal in the dialog, with this
                            // listener detached so that the change is not taken for a new favourite.
                            buttonView.setOnCheckedChangeListener(null);
                            ((RelatedContentType2ViewHolder) holder).relatedItemType2Binding.favoriteToggleButton.setChecked(true);
                            // The same listener goes back on so later taps are still reported.
                            buttonView.setOnCheckedChangeListener(this);
                            // The concept's id and title are passed together with the toggle and
                            // this listener; no removal is reported from this adapter itself.
                            relatedContentListener.showUnFavoriteDialog(result.getConcepts().getResult().get(position).get_id(), result.getConcepts().getResult().get(position).getTitle(), ((RelatedContentType2ViewHolder) holder).relatedItemType2Binding.favoriteToggleButton, this);
                        }
                    }
                });

                // Does nothing when there is no listener; otherwise it reports the tap and logs it
                // as a "Concepts" tray click with a URL under "/concepts".
                relatedItemBinding.linearLayout4.setOnClickListener(view -> {
                    if (relatedContentListener == null)
                        return;
                    relatedContentListener.onClickedRelatedContent(position, result.getConcepts().getResult().get(position).getCollectionType(),
                            result.getConcepts().getResult().get(position).get_id());

                    SegmentTracking.collectionTrayClick(relatedItemBinding.getRoot().getContext(), position,
                            "Concepts",
                            this.result.getConcepts().getResult().get(position).get_id(),
                            this.result.getConcepts().getResult().get(position).getTitle(),
                            UiUtils.getURL("/concepts", result.getConcepts().getResult().get(position).getPermaLink()));
                });
                relatedItemBinding.title.setText(result.getConcepts().getResult().get(position).getTitle());
                // The toggle was already set to this same value above, so the state does not
                // change and the listener just attached is not fired.
                relatedItemBinding.favoriteToggleButton.setChecked(result.getConcepts().getResult().get(position).isFavorited());
                // A class count of 12, for example, shows as "12 Classes".
                relatedItemBinding.noOfClasses.setText(result.getConcepts().getResult().get(position).getClassCount() + " Classes");
                // Concept rows use the 9:16 graphic.
                UiUtils.setImage(glide, relatedItemBinding.relatedBg, result.getConcepts().getResult().get(position).getGraphics().getDimen9_16(), 9, 16);
            } else {
                UiUtils.setImage(glide, relatedItemBinding.relatedBg, sampleUrl, 9, 16);
            }
        } else if (holder instanceof RelatedContentViewHolder) {
            RelatedContentViewHolder relatedContentViewHolder = (RelatedContentViewHolder) holder;
            RelatedItemBinding relatedItemBinding = relatedContentViewHolder.relatedItemBinding;
            if (result != null) {
                // Collection rows build the tracking URL from the collection type plus "s", so a
                // type of "program" gives the path "/programs".
                relatedItemBinding.linearLayout4.setOnClickListener(view -> {
                    if (relatedContentListener == null)
                        return;
                    relatedContentListener.onClickedRelatedContent(position, result.getCollections().getResult().get(position).getCollectionType(), result.getCollections().getResult().get(position).get_id());

                    SegmentTracking.collectionTrayClick(relatedItemBinding.getRoot().getContext(), position,
                            "Collections",
                            this.result.getCollections().getResult().get(position).get_id(),
                            this.result.getCollections().getResult().get(position).getTitle(),
                            UiUtils.getURL("/" + result.getCollections().getResult().get(position).getCollectionType() + "s", result.getCollections().getResult().get(position).getPermaLink()));
                });
                relatedItemBinding.title.setText(result.getCollections().getResult().get(position).getTitle());
                relatedItemBinding.noOfClasses.setText(result.getCollections().getResult().get(position).getClassCount() + " Classes");
                // The kicker goes into the duration view only when it is not empty; otherwise the
                // view keeps the text it already had.
                if (this.result.getCollections().getResult().size() > position) {
                    if (!this.result.getCollections().getResult().get(position).getKicker().equals("")) {
                        relatedItemBinding.duration.setText(this.result.getCollections().getResult().get(position).getKicker());
                    }
                }
                // Collection rows use the square 1:1 graphic.
                UiUtils.setImage(glide, relatedItemBinding.relatedBg, result.getCollections().getResult().get(position).getGraphics().getDimen1_1(), 1, 1);
            } else {
                // The placeholder is drawn at a 10:10 ratio, which is also square.
                UiUtils.setImage(glide, relatedItemBinding.relatedBg, sampleUrl, 10, 10);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is not used, so all rows share one type.
        switch (imageType) {
            case "imageType1":
                return TYPE_1;
            case "imageType2":
                return TYPE_2;
        }
        // Any other imageType gives -1, and getItemCount then counts concepts.
        return -1;
    }

    @Override
    public int getItemCount() {
        // A type of 1 counts collections and anything else counts concepts; the count is the
        // server total, capped at the size of the loaded list.
        if (getItemViewType(0) == TYPE_1) {
            if (result != null && result.getCollections().getTotal() != 0) {
                // A total of 25 with 10 items loaded gives 10 rows; a total of 3 with 10 loaded
                // gives 3.
                return Math.min(this.result.getCollections().getTotal(), this.result.getCollections().getResult().size());
            }
        } else {
            if (result != null && result.getConcepts().getTotal() != 0) {
                return Math.min(this.result.getConcepts().getTotal(), this.result.getConcepts().getResult().size());
            }
        }
        // Reached when result is null or the chosen total is 0; with a null result these ten rows
        // all bind the placeholder image.
        return 10;
    }

    public class RelatedContentViewHolder extends RecyclerView.ViewHolder {

        RelatedItemBinding relatedItemBinding;

        public RelatedContentViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.relatedItemBinding = binding;
        }
    }

    public class RelatedContentType2ViewHolder extends RecyclerView.ViewHolder {

        RelatedItemType2Binding relatedItemType2Binding;

        public RelatedContentType2ViewHolder(RelatedItemType2Binding binding) {
            super(binding.getRoot());
            this.relatedItemType2Binding = binding;
        }
    }

    /**
     * Implemented by the adapter's owner; this adapter calls onFavoriteIconClicked only with
     * FavoritesFragment.CONCEPT and "add".
     */
    public interface RelatedContentListener {
        void onClickedRelatedContent(int position, String collectionType, String id);

        void onFavoriteIconClicked(String contentType, String mId, String favoriteStatus);

        void showUnFavoriteDialog(String id, String title, ToggleButton favoriteToggleButton, CompoundButton.OnCheckedChangeListener onCheckedChangeListener);
    }

}
