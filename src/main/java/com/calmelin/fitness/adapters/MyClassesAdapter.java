/*
 * Shows workout classes as RecyclerView rows inflated from class_item_column, in one of two modes
 * chosen per instance. The no-argument constructor followed by initObject feeds day items with one
 * concept each. The list constructor feeds day items with a concept list, or, when that list is
 * null, ClassesWithPartialProgram entries that also carry program details. onBindViewHolder points
 * the shared binding field at the holder's row and delegates to viewObjectConcept or
 * viewArrayConcept, which fill progress, completion tick, difficulty, genre, title, duration and
 * thumbnail the same way. A tap either opens the class or hands the item to a download callback,
 * depending on listType.
 */
package com.calmelin.fitness.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ClassItemColumnBinding;
import com.calmelin.fitness.provider.models.ClassesWithPartialProgram;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyClassesAdapter extends RecyclerView.Adapter<MyClassesAdapter.MyClassesViewHolder> {


    /**
     * Row data for the single-concept mode; only initObject sets it.
     */
    private ArrayList<GenericModels.DayItem<GenericModels.Concept>> dayItemsConcept;
    /**
     * Row data for the multi-concept mode; when null, rows come from classesWithPartialPrograms
     * instead.
     */
    private ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> dayItems;
    /**
     * Fallback rows for the multi-concept mode, each pairing a video with its program;
     * addClassesWithPartialProgramsToAdapter appends to this list.
     */
    private ArrayList<ClassesWithPartialProgram> classesWithPartialPrograms;
    private int layout;
    private ClickListener listener;
    /**
     * When null or empty, taps call onItemClicked; any other value sends taps to one of the
     * download callbacks.
     */
    private String listType;
    private RequestManager glide;


    public interface ClickListener {
        void onItemClicked(String classId, String videoType,
                           String conceptId, GenericModels.PartialProgram partialProgram);

        void downloadItemClicked(GenericModels.DayItem<GenericModels.Concept> classes);

        void downloadItemClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> classes);
    }

    /**
     * Shared by onCreateViewHolder and both view methods, which take only a position and write
     * through this field rather than through a holder.
     */
    private ClassItemColumnBinding classItemColumnBinding;

    /**
     * Per instance: initObject selects the single-concept path for this adapter, and the list
     * constructor selects the multi-concept path.
     */
    boolean isArrayConcept = false;

    public void initObject(ArrayList<GenericModels.DayItem<GenericModels.Concept>> classes, int layout, ClickListener listener, String listType, RequestManager requestManager) {
        isArrayConcept = false;
        this.dayItemsConcept = classes;
        this.layout = layout;
        this.listener = listener;
        this.listType = listType;
        this.glide = requestManager;
    }

    /**
     * Appends to the existing list and notifies only the new range: with 5 rows and 3 added, it
     * reports 3 items inserted at position 5. The list must already be non-null, as the list
     * constructor supplies it.
     */
    public void addClassesWithPartialProgramsToAdapter(List<ClassesWithPartialProgram> classesWithPartialPrograms) {
        int oldLength = this.classesWithPartialPrograms.size();
        this.classesWithPartialPrograms.addAll(classesWithPartialPrograms);
        notifyItemRangeInserted(oldLength, classesWithPartialPrograms.size());
    }

    /**
     * Selects the multi-concept mode; either list may be null, and when both are set the day items
     * list is the one displayed.
     */
    public MyClassesAdapter(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes, ArrayList<ClassesWithPartialProgram> classesWithPartialPrograms, int layout, ClickListener listener, String listType, RequestManager requestManager) {
        isArrayConcept = true;
        this.dayItems = classes;
        this.classesWithPartialPrograms = classesWithPartialPrograms;
        this.layout = layout;
        this.listener = listener;
        this.listType = listType;
        this.glide = requestManager;
    }

    /**
     * Until initObject runs, dayItemsConcept is null and getItemCount reports 0, so nothing is
     * bound.
     */
    public MyClassesAdapter() {
    }

    @Override
    public MyClassesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        classItemColumnBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.class_item_column,
                parent,
                false);
        return new MyClassesViewHolder(classItemColumnBinding);
    }

    @Override
    public void onBindViewHolder(MyClassesViewHolder holder, int position) {
        // Rows are never recycled; each bind writes into the holder's own view through its binding.
        holder.setIsRecyclable(false);
        // This must come before either view method runs, since they read the shared field; without
        // it they would write into the last inflated row instead of this holder's row.
        classItemColumnBinding = DataBindingUtil.getBinding(holder.itemView);
        if (isArrayConcept) {
            viewArrayConcept(position);
        } else {
            viewObjectConcept(position);
        }

    }

    private void viewObjectConcept(int position) {
        // In this mode the program comes from the day item itself; when it is null, the tap uses
        // the concept's id instead.
        final GenericModels.DayItem<GenericModels.Concept> dayItem = dayItemsConcept.get(position);
        GenericModels.PartialProgram partialProgram;
        partialProgram = dayItemsConcept.get(position).getProgram();

        /*Set Progress*/


        int progressValue = UiUtils.getDurationPercentage(dayItem.getDuration(), dayItem.getWatchDuration());

        // The bar is shown only for a positive percentage, which UiUtils derives from the item's
        // duration and watched duration, so an unwatched item shows no bar.
        if (progressValue > 0) {
            classItemColumnBinding.progressBar.setVisibility(View.VISIBLE);
            classItemColumnBinding.progressBar.setProgress(progressValue);
        } else {
            classItemColumnBinding.progressBar.setVisibility(View.GONE);
        }
        /*completed*/
        if (dayItem.isCompleted()) {
            classItemColumnBinding.tickIcon.setVisibility(View.VISIBLE);

        } else {
            classItemColumnBinding.tickIcon.setVisibility(View.GONE);
        }

        /*Difficulty*/

        classItemColumnBinding.noOfClasses.setText(dayItem.getDifficulty());
        /*Genre*/
        String categoryText = dayItem.getGenres().get(0).getTitle();
        // Only the first genre's title is shown, and the duration is the item's raw number turned
        // into text with no unit added.
        String durationText = String.valueOf(dayItem.getDuration());

        classItemColumnBinding.classTitle.setText(dayItem.getTitle());
        classItemColumnBinding.timeCategory.setText(categoryText);
        classItemColumnBinding.durationTime.setText(durationText);
        UiUtils.setImage(glide, classItemColumnBinding.imageThumb, dayItem.getThumbnail(), 16, 9);

        /*On click*/

        // Use the program id when there is a program, otherwise the concept id
        final GenericModels.PartialProgram finalPartialProgram = partialProgram;
        classItemColumnBinding.linearLayout4.setOnClickListener((v) -> {
            String conceptId = finalPartialProgram == null ? dayItem.getConcept().getId() : finalPartialProgram.getId();

            // TextUtils.isEmpty treats null and "" alike, so an unset listType opens the item,
            // with video type "class" when the item has none.
            if (TextUtils.isEmpty(listType))
                listener.onItemClicked(dayItem.get_id(), dayItem.getVideoType() == null ? "class" : dayItem.getVideoType(), conceptId, finalPartialProgram);
            else
                listener.downloadItemClicked(dayItem);
        });
    }

    private void viewArrayConcept(int position) {
        // Both start null; partialProgram stays null when rows come from dayItems, so a tap then
        // uses the first concept's id.
        GenericModels.PartialProgram partialProgram = null;
        GenericModels.DayItem<ArrayList<GenericModels.Concept>> dayItem = null;

        // Uses the same source choice as getItemCount, so the position always indexes the list
        // that was counted.
        if (dayItems == null) {
            dayItem = classesWithPartialPrograms.get(position).getVideoDetails();
            partialProgram = classesWithPartialPrograms.get(position).getProgramDetails();
        } else {
            dayItem = dayItems.get(position);
        }

        /*Set Progress*/
        int progressValue = UiUtils.getDurationPercentage(dayItem.getDuration(), dayItem.getWatchDuration());

        if (progressValue > 0) {
            classItemColumnBinding.progressBar.setVisibility(View.VISIBLE);
            classItemColumnBinding.progressBar.setProgress(progressValue);
        } else {
            classItemColumnBinding.progressBar.setVisibility(View.GONE);
        }
        /*completed*/
        if (dayItem.isCompleted()) {
            classItemColumnBinding.tickIcon.setVisibility(View.VISIBLE);

        } else {
            classItemColumnBinding.tickIcon.setVisibility(View.GONE);
        }

        /*Difficulty*/

        classItemColumnBinding.noOfClasses.setText(dayItem.getDifficulty());
        /*Genre*/
        String categoryText = dayItem.getGenres().get(0).getTitle();
        String durationText = String.valueOf(dayItem.getDuration());

        classItemColumnBinding.classTitle.setText(dayItem.getTitle());
        classItemColumnBinding.timeCategory.setText(categoryText);
        classItemColumnBinding.durationTime.setText(durationText);
        UiUtils.setImage(glide, classItemColumnBinding.imageThumb, dayItem.getThumbnail(), 16, 9);

        /*On click*/

        // Use the program id when there is a program, otherwise the first concept id
        final GenericModels.PartialProgram finalPartialProgram = partialProgram;
        final GenericModels.DayItem<ArrayList<GenericModels.Concept>> finalDayItem = dayItem;
        classItemColumnBinding.linearLayout4.setOnClickListener((v) -> {
            String conceptId = finalPartialProgram == null ? finalDayItem.getConcept().get(0).getId() : finalPartialProgram.getId();

            // Same routing as the single-concept path, except downloads go to
            // downloadItemClickedArray with the concept-list item.
            if (TextUtils.isEmpty(listType))
                listener.onItemClicked(finalDayItem.get_id(), finalDayItem.getVideoType() == null ? "class" : finalDayItem.getVideoType(), conceptId, finalPartialProgram);
            else
                listener.downloadItemClickedArray(finalDayItem);
        });
    }

    @Override
    public int getItemCount() {
        // Order of checks: dayItems if set, else classesWithPartialPrograms, else 0 when both are
        // null.
        if (isArrayConcept) {
            if (dayItems == null && classesWithPartialPrograms == null)
                return 0;
            else if (dayItems == null)
                return classesWithPartialPrograms.size();
            else
                return dayItems.size();
        } else {
            return dayItemsConcept != null ? dayItemsConcept.size() : 0;
        }

    }

    /**
     * Holds no fields; binds fetch the binding back from itemView with DataBindingUtil.getBinding.
     */
    public class MyClassesViewHolder extends RecyclerView.ViewHolder {


        public MyClassesViewHolder(final ClassItemColumnBinding classItemBinding) {
            super(classItemBinding.getRoot());
        }

    }
}
