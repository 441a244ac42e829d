/*
 * Shows concept cards from a list of BrowseV2.Data, each with genre, flag, title, class count, a
 * 9:16 image and a favorite toggle. The toggle's state is loaded from isFavorited while its
 * listener is detached. Later changes go through UiUtils.showEventTrigger: when it returns true
 * the change is undone. Otherwise checking reports an add plus a tracking event, and unchecking
 * hands the toggle to the listener's unfavorite dialog. Card taps go to the ConceptListener and to
 * SegmentTracking, and addPartialConcepts appends rows while addPartialConceptsForFilterd replaces
 * them, each with matching notify calls.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ConceptItemBinding;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

import java.util.ArrayList;

public class PartialConceptAdapter extends RecyclerView.Adapter {

	private ArrayList<BrowseV2.Data> partialConcepts;
	private final RequestManager glide;
    private ConceptListener conceptListener;
    private Context context;


    public PartialConceptAdapter( final ArrayList<BrowseV2.Data> partialConcepts, final RequestManager glide) {
        this.partialConcepts = partialConcepts;
		this.glide = glide;

	}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        ConceptItemBinding relatedItemType2Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.concept_item, parent, false);
        RelatedContentType2ViewHolder relatedItemType2ViewHolder = new RelatedContentType2ViewHolder(relatedItemType2Binding);
		context=parent.getContext();
        return relatedItemType2ViewHolder;

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {

        final ConceptItemBinding relatedItemType2Binding = ((RelatedContentType2ViewHolder) holder).binding;
		if (partialConcepts != null) {
			// The genre view is written only when the list is non-null and non-empty and the first
			// genre has a non-empty title; otherwise it keeps the text it already had.
			if(partialConcepts.get(position).getGenres()!=null && !partialConcepts.get(position).getGenres().isEmpty()&& !partialConcepts.get(position).getGenres().get(0).getTitle().equals(""))
				relatedItemType2Binding.duration.setText(partialConcepts.get(position).getGenres().get(0).getTitle());

            // A null or empty flag hides the flag view.
            if (partialConcepts.get(position).getFlag() != null && !partialConcepts.get(position).getFlag().equals("")) {
				relatedItemType2Binding.flag.setText(partialConcepts.get(position).getFlag());
            } else {
				relatedItemType2Binding.flag.setVisibility(View.GONE);
            }


			CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// context is set in onCreateViewHolder, and the cast below needs it to be a
					// FragmentActivity.
					if(context == null)
						return;
					// Evaluated on every change before the direction is checked; a true result
					// reverts the toggle in both branches instead of acting.
					boolean isShowEventTriggerDialog = UiUtils.showEventTrigger(context, ((FragmentActivity) context).getSupportFragmentManager());
					if(isChecked){
						if(!isShowEventTriggerDialog){
							// conceptListener is called here without a null check, so addListener
							// must run before a user can check the toggle.
							conceptListener.onFavoriteIconClicked(FavoritesFragment.CONCEPT,partialConcepts.get(position).getId(),"add");
							SegmentTracking.addConceptFavorite(context,partialConcepts.get(position).getId(),partialConcepts.get(position).getTitle(), UiUtils.getURL("/concepts",partialConcepts.get(position).getPermaLink()));
						}
						else{
							relatedItemType2Binding.favoriteToggleButton.setChecked(false);
						}
					}
					else{
						if(!isShowEventTriggerDialog){
							// The toggle goes back to checked before showUnFavoriteDialog receives
							// the item's id, title, concept URL, the toggle and this listener.
							relatedItemType2Binding.favoriteToggleButton.setChecked(true);
							conceptListener.showUnFavoriteDialog(partialConcepts.get(position).getId(),partialConcepts.get(position).getTitle(),UiUtils.getURL("/concepts",partialConcepts.get(position).getPermaLink()), relatedItemType2Binding.favoriteToggleButton, this);
						}
						else{
							relatedItemType2Binding.favoriteToggleButton.setChecked(true);
						}
					}
				}
			};
			// Detaching first keeps the setChecked below, which loads the stored favorite state,
			// from running the listener and reporting a favorite change.
			relatedItemType2Binding.favoriteToggleButton.setOnCheckedChangeListener(null);
			relatedItemType2Binding.favoriteToggleButton.setChecked(partialConcepts.get(position).isFavorited());
			relatedItemType2Binding.favoriteToggleButton.setOnCheckedChangeListener(listener);

			// A tap with no listener set does nothing, and the tracking call runs only after
			// onClickConcept.
			relatedItemType2Binding.linearLayout4.setOnClickListener(view -> {
                if (conceptListener == null) {
                    return;
                }

                conceptListener.onClickConcept(partialConcepts.get(position));
				SegmentTracking.collectionTrayClick(relatedItemType2Binding.getRoot().getContext(), position, "", partialConcepts.get(position).getId(),partialConcepts.get(position).getTitle(), UiUtils.getURL("/concepts",partialConcepts.get(position).getPermaLink()));

            });

			relatedItemType2Binding.title.setText(partialConcepts.get(position).getTitle());
			// The count is followed by a fixed word, e.g. 12 gives "12 Classes".
			relatedItemType2Binding.noOfClasses.setText(partialConcepts.get(position).getClassCount() + " Classes");

			// Loads the 9:16 graphic, passing its 9 and 16 ratio to setImage.
			UiUtils.setImage(glide, relatedItemType2Binding.relatedBg, partialConcepts.get(position).getGraphics().getDimen9_16(), 9, 16);

		}
    }

	@Override
	public int getItemCount() {
		// A null list shows no rows, but both add methods write to the list, so they need a
		// non-null list from the constructor.
		return partialConcepts != null ? partialConcepts.size() : 0;
	}


	public void addPartialConcepts( final ArrayList<BrowseV2.Data> partialConcepts) {
		// The argument shadows the field, so the reported range covers the new items: with 10 rows
		// and 5 added, rows 10 to 14 are reported as inserted.
		int pastSize = getItemCount();
		this.partialConcepts.addAll(partialConcepts);
		notifyItemRangeInserted(pastSize, partialConcepts.size());
	}

	public void addPartialConceptsForFilterd( final ArrayList<BrowseV2.Data> partialConcepts) {
		// Old and new rows are reported separately: with 10 old rows and 4 new ones, rows 0 to 9
		// are removed, then rows 0 to 3 inserted.
		int pastSize = getItemCount();
		this.partialConcepts.clear();
		notifyItemRangeRemoved(0, pastSize);
		this.partialConcepts.addAll(partialConcepts);
		notifyItemRangeInserted(0, partialConcepts.size());
	}

	@Override
	public long getItemId(int position) {
			// Returns the id string's hashCode widened to long.
			return partialConcepts.get(position).getId().hashCode();
		}

	public class RelatedContentType2ViewHolder extends RecyclerView.ViewHolder {

        ConceptItemBinding binding;

        public RelatedContentType2ViewHolder( ConceptItemBinding relatedItemType2Binding) {
            super(relatedItemType2Binding.getRoot());
            binding = relatedItemType2Binding;
        }

    }

    //LISTENER INTERFACE METHODS

    public interface ConceptListener {
        /**
         * Called when a card is tapped, with that card's data.
         */
        void onClickConcept(BrowseV2.Data concept);

		/**
		 * classType and status come from the caller; this adapter sends FavoritesFragment.CONCEPT
		 * with "add".
		 */
		void onFavoriteIconClicked(String classType, String id,String status);
	    /**
	     * Called on uncheck with the concept's id, title and URL plus the toggle and the listener
	     * that fired.
	     */
	    void showUnFavoriteDialog(String classId,String title,String url,ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener listener);

    }

    public void addListener( ConceptListener conceptListener) {
        this.conceptListener = conceptListener;
    }




}
