/*
 * Shows a horizontal row of participant bubbles, capped at bubblCount items. When there are more
 * participants than bubbles, the last bubble shows a "+N" count on a gray background. Other
 * bubbles show the participant's image through Glide, or an upper-cased initial on a background
 * colored from five fixed colors. changeColor and generateRandomNumber share rng and
 * lastRandomNumber, so consecutive initials never get the same color. The five-argument
 * constructor can resize each bubble to a feed dimension, which is the only place context is read.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ParticipantListItemBinding;
import com.calmelin.fitness.provider.models.InteractiveSchedule;

import java.util.ArrayList;
import java.util.Random;

public class ParticipantListHorizontalAdapter extends RecyclerView.Adapter<ParticipantListHorizontalAdapter.ParticipantViewHolder> {

	/**
	 * Maximum number of bubbles; the overflow bubble sits at position bubblCount - 1.
	 */
	private int bubblCount;
	/**
	 * Holds whichever binding was created or bound last.
	 */
	private ParticipantListItemBinding binding;

	ArrayList<InteractiveSchedule.ParticipantsList> participantsLists;
	RequestManager glide;
	boolean isfromFeed = false;
	Context context;
	/**
	 * Five fixed hex colors for initial backgrounds, indexed by generateRandomNumber.
	 */
	private ArrayList<String> colorsList;
	private Random rng;
	/**
	 * Index of the last color drawn; it starts at 0, so the first draw never picks the first
	 * color.
	 */
	private int lastRandomNumber;

	/**
	 * context is read only when isfromFeed is true, so this constructor leaves isfromFeed false
	 * and context unset.
	 */
	public ParticipantListHorizontalAdapter(ArrayList<InteractiveSchedule.ParticipantsList> participantsLists, RequestManager glide,int count) {
		this.participantsLists = participantsLists;
		this.glide = glide;
		this.bubblCount = count;


		colorsList = new ArrayList<>();
		colorsList.add("#2CBEDB");
		colorsList.add("#2B91FF");
		colorsList.add("#3D5CFA");
		colorsList.add("#6E55FF");
		colorsList.add("#A560FF");

		rng = new Random();

	}
	public ParticipantListHorizontalAdapter(ArrayList<InteractiveSchedule.ParticipantsList> participantsLists, RequestManager glide,int count, boolean isfromFeed, Context context) {
		this.participantsLists = participantsLists;
		this.glide = glide;
		this.bubblCount = count;
		this.isfromFeed=isfromFeed;
		this.context=context;

		colorsList = new ArrayList<>();
		colorsList.add("#2CBEDB");
		colorsList.add("#2B91FF");
		colorsList.add("#3D5CFA");
		colorsList.add("#6E55FF");
		colorsList.add("#A560FF");

		rng = new Random();

	}
	@Override
	public ParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each holder keeps the binding it was created with, and onBindViewHolder writes to the
		// binding of the holder passed in.
		binding = (ParticipantListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.participant_list_item, parent, false);
		return new ParticipantViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(ParticipantViewHolder holder, int position) {

		binding = holder.binding;
		int totalSize = participantsLists.size();

		if(isfromFeed){
			// Feed rows use the same dimension for width and height.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.participant_feed), context.getResources().getDimensionPixelSize(R.dimen.participant_feed));
			binding.profileLayout.setLayoutParams(params);
		}



		// Only the first row gets its margins set to zero.
		if(position==0){
			final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, 0, 0);
			binding.itemLayout.setLayoutParams(params);
		}

		String name = !TextUtils.isEmpty(participantsLists.get(position).getDisplayName()) ? participantsLists.get(position).getDisplayName() : "Anonymous";
		// Overflow example: 8 participants with bubblCount 5 give 5 rows; positions 0 to 3 show
		// people, and position 4 shows "+4", the 8 - (5 - 1) participants not shown.
		if (totalSize > bubblCount &&
			position == bubblCount - 1) {
			binding.profileImageInitial.setVisibility(View.VISIBLE);
			binding.image.setVisibility(View.GONE);
			binding.profileImageInitial.setText("+" + (totalSize - (bubblCount - 1)));
			final Drawable drawable = binding.profileImageInitial.getBackground();
			GradientDrawable gradientDrawable = null;
			// Only a GradientDrawable background is recolored gray; any other background is set
			// back unchanged.
			if (drawable instanceof GradientDrawable) {
				gradientDrawable = (GradientDrawable) drawable;
				gradientDrawable.setColor(Color.parseColor("#505B63"));
			}
			final Drawable bgDrawable = gradientDrawable != null ? gradientDrawable : drawable;
			binding.profileImageInitial.setBackground(bgDrawable);
		} else if (!TextUtils.isEmpty(participantsLists.get(position).getImage())) {
			binding.profileImageInitial.setVisibility(View.GONE);
			binding.image.setVisibility(View.VISIBLE);
			glide.load(participantsLists.get(position).getImage()).into(binding.image);
		} else {
			binding.profileImageInitial.setVisibility(View.VISIBLE);
			binding.image.setVisibility(View.GONE);
			// Participants with no image get an initial, and "Anonymous" stands in for a null
			// or empty name.
			binding.profileImageInitial.setText(name.substring(0, 1).toUpperCase());
			// Picks a color different from the one drawn before it.
			Drawable bgDrawable = changeColor(binding.profileImageInitial.getBackground());
				binding.profileImageInitial.setBackground(bgDrawable);

		}

	}

	@Override
	public int getItemCount() {
		// Caps the row count at bubblCount, so participants past that index are never bound.
		return Math.min(participantsLists.size(), bubblCount);
	}

	public class ParticipantViewHolder extends RecyclerView.ViewHolder {

		final ParticipantListItemBinding binding;

		public ParticipantViewHolder(ParticipantListItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		/**
		 * Exposes setIsRecyclable to code outside the holder.
		 */
		public void setRecyclable(boolean b) {
			setIsRecyclable(b);
		}
	}

	/**
	 * Recolors a GradientDrawable in place with a random list color and returns it; other
	 * drawables come back unchanged.
	 */
	public Drawable changeColor(final Drawable drawable) {
		GradientDrawable gradientDrawable = null;
		if (drawable instanceof GradientDrawable) {
			gradientDrawable = (GradientDrawable) drawable;
			gradientDrawable.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
		}
		return gradientDrawable != null ? gradientDrawable : drawable;
	}

	/**
	 * Draws again until the index differs from the last one, so the list needs at least two colors
	 * for the loop to end. For example, after index 2, a second 2 is redrawn until 0, 1, 3 or 4
	 * comes up.
	 */
	public int generateRandomNumber(){

		int randomNumber = rng.nextInt(colorsList.size());
		while (randomNumber == lastRandomNumber) {
			randomNumber = rng.nextInt(colorsList.size());
		}
		lastRandomNumber = randomNumber;

		return randomNumber;
	}
}
