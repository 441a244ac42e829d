/*
 * Shows past live classes as RecyclerView rows built from a map of event lists. The constructor
 * and AddClasses both flatten the map into combineArray in ascending key order. getItemCount and
 * onBindViewHolder read only that flat list, never the map itself. Each bind fills a date-and-time
 * line, a title line naming the instructors, an optional genre line and an instructor button.
 * Clicking the button sends the first instructor's id to the listener set by addListener.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.NeousHistoryItemsBinding;
import com.calmelin.fitness.provider.models.Myneous;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.TreeMap;

public class NeousHistoryClassesAdapter extends RecyclerView.Adapter {

	/**
	 * Input pattern for event timestamps; its Z letter takes a numeric offset such as +0000, which
	 * is why a trailing literal "Z" is rewritten before parsing.
	 */
	String DATE_FORMAT_I = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	/**
	 * Output pattern of abbreviated weekday, abbreviated month and two-digit day; the result is
	 * upper-cased when shown.
	 */
	String DATE_FORMAT_O = "EEE, MMM dd";
	NeousHistoryItemsBinding neousHistoryclassesItemsBinding;
	Context context;
	private TreeMap<String,  ArrayList<Myneous.LiveEvent>> liveEvents;
	ArrayList<Myneous.LiveEvent> combineArray;
	private final RequestManager glide;
	private NeousHistoryClassesAdapter.NeousHistoryClassesListener listener;

	public NeousHistoryClassesAdapter(final Context context, final TreeMap<String,  ArrayList<Myneous.LiveEvent>> liveEvents, final RequestManager glide) {
		this.context = context;
		this.liveEvents=liveEvents;
		combineArray=new ArrayList<>();
		CreateList(liveEvents);

		this.glide = glide;

	}

	public void addListener(final NeousHistoryClassesAdapter.NeousHistoryClassesListener listener) {
		this.listener = listener;
	}

	/**
	 * Appends every event of every map entry to combineArray, walking keys by index through
	 * keySet().toArray(), which for a TreeMap is ascending key order. It only appends, so callers
	 * clear combineArray first when replacing rows. An entry whose list is null would throw here.
	 */
	private void CreateList(TreeMap<String,  ArrayList<Myneous.LiveEvent>> liveEvents) {
		for(int i=0;i<liveEvents.size();i++){

			 ArrayList<Myneous.LiveEvent> oldData = liveEvents.get(liveEvents.keySet().toArray()[i]);
			 for(int j=0;j<oldData.size();j++){

			 	Myneous.LiveEvent liveEvent=oldData.get(j);
			 	combineArray.add(liveEvent);
			 }
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// The field is overwritten by each new holder; each holder keeps its own binding, which
		// onBindViewHolder reads instead.
		neousHistoryclassesItemsBinding = (NeousHistoryItemsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neous_history_items, parent, false);
		context = parent.getContext();
		return new NeousUpcomingClassesAdapter2ViewHolder(neousHistoryclassesItemsBinding);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		// A holder marked this way is not returned to the recycled pool after it scrolls away.
		holder.setIsRecyclable(false);
		Myneous.LiveEvent liveEvent = combineArray.get(position);
		NeousHistoryItemsBinding neousHistoryclassesItemsBinding = ((NeousUpcomingClassesAdapter2ViewHolder) holder).neousHistoryclassesItemsBinding;
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_I);
		SimpleDateFormat dateformat = new SimpleDateFormat(DATE_FORMAT_O);
		Date date = null;
		try {
			// On a ParseException the stack trace is printed and date stays null.
			date = format.parse(liveEvent.getFormattedDate().replaceAll("Z$", "+0000"));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// If parsing failed above, date is null and only the time range is shown. The zone suffix
		// keeps each word's first letter, e.g. "Eastern Standard Time" gives "EST".
		neousHistoryclassesItemsBinding.dateTimeTxtView.setText(String.format("%s%s-%s %s", date != null ? dateformat.format(date).toUpperCase() + " \u2022 " : "", liveEvent.getStartTime(), liveEvent.getEndTime(),
				TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase()));
		// With two or more instructors the title names only the first two, by first name;
		// otherwise it uses the first instructor's full name. Either branch reads index 0, so the
		// list must be non-null and hold at least one instructor.
		if (liveEvent.getInstructors().size() >1){
			neousHistoryclassesItemsBinding.genreTxtView.setText(String.format("%s with %s and %s", liveEvent.getTitle(),liveEvent.getInstructors().get(0).getFirstName(),liveEvent.getInstructors().get(1).getFirstName()));
			// Both branches put the first instructor's full name on the button, after a leading
			// space.
			neousHistoryclassesItemsBinding.btnInstructor.setText( " "+liveEvent.getInstructors().get(0).getFirstName()+" "+liveEvent.getInstructors().get(0).getLastName());
		}
		else{
			neousHistoryclassesItemsBinding.genreTxtView.setText(String.format("%s with %s %s", liveEvent.getTitle(),liveEvent.getInstructors().get(0).getFirstName(),liveEvent.getInstructors().get(0).getLastName()));
			neousHistoryclassesItemsBinding.btnInstructor.setText( " "+liveEvent.getInstructors().get(0).getFirstName()+" "+liveEvent.getInstructors().get(0).getLastName());
		}

		// A null or empty genres list hides the line.
		if(liveEvent.getGenres()!=null && liveEvent.getGenres().size() > 0){
			neousHistoryclassesItemsBinding.genreConceptTxtView.setVisibility(View.VISIBLE);
			// Difficulty is appended after a bullet only when it is non-null.
			if(liveEvent.getDifficulty()!=null)
				neousHistoryclassesItemsBinding.genreConceptTxtView.setText(String.format("%s \u2022 %s", liveEvent.getGenres().get(0).getTitle(),liveEvent.getDifficulty()));
			else
				neousHistoryclassesItemsBinding.genreConceptTxtView.setText(liveEvent.getGenres().get(0).getTitle());
		} else {
			neousHistoryclassesItemsBinding.genreConceptTxtView.setVisibility(View.GONE);
		}
		// The listener is read at click time, so one added after binding still receives clicks;
		// with none set the click does nothing.
		neousHistoryclassesItemsBinding.btnInstructor.setOnClickListener(v -> {
			if(listener==null)
				return;
			listener.onNeousHistoryClassesClickListener(liveEvent.getInstructors().get(0).getId());

		});

	}

	@Override
	public int getItemCount() {
		return combineArray.size();
	}

	/**
	 * Replaces all rows with the response's past classes, and tells the view that every row
	 * changed.
	 */
	public void AddClasses(Myneous.Response response) {
		combineArray.clear();
		// The map cleared here is the one handed to the constructor or by the previous response,
		// so that caller's map is emptied too before the field points at the new past-classes map.
		liveEvents.clear();
		liveEvents=response.getResult().getPastClasses();
		CreateList(liveEvents);
		notifyDataSetChanged();
	}

	public class NeousUpcomingClassesAdapter2ViewHolder extends RecyclerView.ViewHolder {

		public NeousHistoryItemsBinding neousHistoryclassesItemsBinding;

		public NeousUpcomingClassesAdapter2ViewHolder(final NeousHistoryItemsBinding neousHistoryclassesItemsBinding) {
			super(neousHistoryclassesItemsBinding.getRoot());
			this.neousHistoryclassesItemsBinding = neousHistoryclassesItemsBinding;
		}
	}

	/**
	 * Receives the id of the first instructor of the tapped row.
	 */
	public interface NeousHistoryClassesListener {
		void onNeousHistoryClassesClickListener(final String id);
	}


}
