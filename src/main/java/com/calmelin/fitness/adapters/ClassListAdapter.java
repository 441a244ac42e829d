/*
 * Shows a list of fitness class rows in a RecyclerView, filling each row from one of three lists
 * and sending row taps and deletions to a ClassItemListener. An instance runs in one of two modes:
 * the five-argument constructor gives single-concept items, while the no-argument constructor
 * followed by initArray gives concept-list items. In the concept-list mode, either a plain list or
 * a list of video-and-program pairs is used. Binding, item count and removal all branch on
 * isArrayConcept, and ListType decides which listener callback a tap reaches. The device type
 * decides which view takes the delete tap.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.SwipableClassRowBinding;
import com.calmelin.fitness.provider.models.ClassesWithPartialProgram;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ClassListViewHolder> {
    private ArrayList<GenericModels.DayItem<GenericModels.Concept>> classes;
    /**
     * Concept-list items for the concept-list mode. When this is null, classesWithPartialPrograms
     * is read instead.
     */
    private ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classesList;
    /**
     * Pairs of video details and program details. They are read only in the concept-list mode
     * while classesList is null. addClassesWithPartialProgramsToAdapter grows this list and
     * clearData empties it.
     */
    private ArrayList<ClassesWithPartialProgram> classesWithPartialPrograms;
    private Context context;
    private ClassItemListener listener;
    private ListType listType;

    /**
     * Holds the binding from the most recent inflation. Each holder keeps its own binding, and the
     * bind code uses the holder's copy.
     */
    private SwipableClassRowBinding classRowBinding;
    /**
     * Set by the initializer or constructor that was used. It decides which bind path, count and
     * removal branch this instance uses.
     */
    boolean isArrayConcept;
    private RequestManager glide;

    /**
     * Leaves isArrayConcept false and every list null, so initArray must run before the adapter is
     * counted or bound. Otherwise getItemCount reads the unset single-concept list.
     */
    public ClassListAdapter() {

    }

    /**
     * Switches to the concept-list mode. Either list may be null, and classesList takes priority
     * when both are set, because binding, counting and removal all test it first.
     */
    public void initArray(Context context, ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classesList, ArrayList<ClassesWithPartialProgram> classesWithPartialPrograms, ClassItemListener listener, ListType listType, RequestManager glide){
        isArrayConcept = true;
        this.context = context;
        this.classesList = classesList;
        this.classesWithPartialPrograms = classesWithPartialPrograms;
        this.listener = listener;
        this.listType = listType;
        this.glide = glide;
    }

    /**
     * Single-concept mode: each row's concept is one object, and the rows come only from the
     * classes list.
     */
    public ClassListAdapter(Context context, ArrayList<GenericModels.DayItem<GenericModels.Concept>> classes, ClassItemListener listener, ListType listType, RequestManager glide) {
        this.context = context;
        isArrayConcept = false;
        this.classes = classes;
        this.listener = listener;
        this.listType = listType;
        this.glide = glide;
    }

    @NonNull
    @Override
    public ClassListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        classRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.swipable_class_row, parent, false);
        return new ClassListViewHolder(classRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassListViewHolder holder, int position) {
        if (isArrayConcept)
            viewArrayConcept(holder, position);
        else viewObject(holder, position);
    }

    private void viewArrayConcept(ClassListViewHolder holder, int position) {
        GenericModels.DayItem<ArrayList<GenericModels.Concept>> classItem;
        GenericModels.PartialProgram programItem;
        // Picks the same source that getItemCount counted, so the position indexes the list that
        // set the row count.
        if (classesList == null) {
            classItem = classesWithPartialPrograms.get(position).getVideoDetails();
            programItem = classesWithPartialPrograms.get(position).getProgramDetails();
        } else {
            classItem = classesList.get(position);
            programItem = classesList.get(position).getProgram();
        }

        // Both states are written because rows are recycled, and a tick left from an earlier item
        // would otherwise stay visible.
        if (classItem.isCompleted())
            holder.classRowBinding.tickIcon.setVisibility(View.VISIBLE);
        else if (!classItem.isCompleted())
            holder.classRowBinding.tickIcon.setVisibility(View.GONE);

        // The subtitle uses the program title, or else the first concept's title. With neither,
        // the recycled row keeps its old subtitle. A concept list that is present must not be
        // empty here.
        if (programItem == null) {
            if (classItem.getConcept() != null) {
                holder.classRowBinding.subTitle.setText(classItem.getConcept().get(0).getTitle());
            }
        } else holder.classRowBinding.subTitle.setText(programItem.getTitle());
        // Hidden on every bind; the tablet branch below shows it again.
        holder.classRowBinding.deleteIconTab.setVisibility(View.GONE);
        holder.classRowBinding.classTitle.setText(classItem.getTitle());

        // Only the first genre is shown. For example, a duration of 30 and a first genre titled
        // "Yoga" gives "30M • Yoga". Without genres, the old text stays.
        if (classItem.getGenres() != null && classItem.getGenres().size() > 0) {
            String durationAndGenre = classItem.getDuration() + "M \u2022 " + classItem.getGenres().get(0).getTitle();
            holder.classRowBinding.timeCategory.setText(durationAndGenre);
        }
        // The icon shows downloaded when UiUtils' download map has an entry keyed by this video
        // id.
        if (UiUtils.getDownloadedVideosNew() != null && UiUtils.getDownloadedVideosNew().containsKey(classItem.get_id())) {
            holder.classRowBinding.download.setImageResource(R.drawable.ic_downloaded);
        } else holder.classRowBinding.download.setImageResource(R.drawable.ic_download);

        UiUtils.setImage(glide, holder.classRowBinding.imageThumb, classItem.getThumbnail(), 16, 9);
        setupProgressBarArray(classItem, holder);

        // The click listeners below capture these copies.
        GenericModels.DayItem<ArrayList<GenericModels.Concept>> finalClassItem = classItem;
        GenericModels.PartialProgram finalProgramItem = programItem;
        holder.classRowBinding.classRowLayout.setOnClickListener(view -> {
            if (listType == ListType.MY_CLASS_LIST) {
                // The video type defaults to "class" when absent. With no program, the first
                // concept's id (or null without a concept list) is passed as the program id, so a
                // present concept list must not be empty then.
                listener.onClassClicked(finalClassItem.get_id(), (finalClassItem.getVideoType() == null ? "class" : finalClassItem.getVideoType()), (finalProgramItem == null ? (finalClassItem.getConcept() == null ? null : finalClassItem.getConcept().get(0).getId()) : finalProgramItem.getId()), (finalProgramItem == null ? finalClassItem.getProgram() : finalProgramItem));
            } else if (listType == ListType.DOWNLOADED_CLASSES) {
                listener.onDownloadItemClickedArray(finalClassItem);
            }
        });

        // On phones, deletion goes through the remove layout. On tablets, it goes through the
        // delete icon enabled below.
        if (!UiUtils.isTablet(context)) {
            // position is the one captured at bind time. removeItem calls notifyDataSetChanged, so
            // every row rebinds and gets its current position.
            holder.classRowBinding.removeLayout.setOnClickListener(view -> {
                if (listType == ListType.MY_CLASS_LIST) {
                    // Without a program, the first concept's id stands in as the program id, so
                    // the concept list must be present and non-empty then.
                    String program = finalProgramItem != null ? finalProgramItem.getId() : finalClassItem.getConcept().get(0).getId();
                    listener.onDeleteButtonClicked(position, finalClassItem.get_id(), program);
                } else if (listType == ListType.DOWNLOADED_CLASSES) {
                    listener.onDownloadedDeleteClickedArray(finalClassItem, position);
                }
            });
        }

        // Tablets show the delete icon and route the same two cases as the phone path.
        if (UiUtils.isTablet(context)) {
            holder.classRowBinding.deleteIconTab.setVisibility(View.VISIBLE);
            holder.classRowBinding.deleteIconTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listType == ListType.MY_CLASS_LIST) {
                        String program = finalProgramItem != null ? finalProgramItem.getId() : finalClassItem.getConcept().get(0).getId();
                        listener.onDeleteButtonClicked(position, finalClassItem.get_id(), program);
                    } else if (listType == ListType.DOWNLOADED_CLASSES) {
                        listener.onDownloadedDeleteClickedArray(finalClassItem, position);
                    }
                }
            });
        }
    }

    /**
     * Mirrors viewArrayConcept for items whose concept is one object. The program comes only from
     * the item itself.
     */
    private void viewObject(ClassListViewHolder holder, int position) {
        GenericModels.DayItem<GenericModels.Concept> classItem = classes.get(position);
        GenericModels.PartialProgram programItem = classes.get(position).getProgram();

        // Both states are written so a recycled row never keeps a stale tick.
        if (classItem.isCompleted())
            holder.classRowBinding.tickIcon.setVisibility(View.VISIBLE);
        else if (!classItem.isCompleted())
            holder.classRowBinding.tickIcon.setVisibility(View.GONE);

        if (programItem == null) {
            if (classItem.getConcept() != null) {
                // The subtitle falls back to the single concept's title when there is no program.
                holder.classRowBinding.subTitle.setText(classItem.getConcept().getTitle());
            }
        } else holder.classRowBinding.subTitle.setText(programItem.getTitle());
        holder.classRowBinding.deleteIconTab.setVisibility(View.GONE);
        holder.classRowBinding.classTitle.setText(classItem.getTitle());

        // Example: 45 and "Pilates" give "45M • Pilates".
        if (classItem.getGenres() != null && classItem.getGenres().size() > 0) {
            String durationAndGenre = classItem.getDuration() + "M \u2022 " + classItem.getGenres().get(0).getTitle();
            holder.classRowBinding.timeCategory.setText(durationAndGenre);
        }

        if (UiUtils.getDownloadedVideosNew() != null && UiUtils.getDownloadedVideosNew().containsKey(classItem.get_id())) {
            holder.classRowBinding.download.setImageResource(R.drawable.ic_downloaded);
        } else holder.classRowBinding.download.setImageResource(R.drawable.ic_download);

        UiUtils.setImage(glide, holder.classRowBinding.imageThumb, classItem.getThumbnail(), 16, 9);
        setupProgressBar(classItem, holder);
        // With no program, the concept id, or null without a concept, is passed as the program id.
        // The default video type is "class".
        holder.classRowBinding.classRowLayout.setOnClickListener(view -> {
            if (listType == ListType.MY_CLASS_LIST) {
                listener.onClassClicked(classItem.get_id(), (classItem.getVideoType() == null ? "class" : classItem.getVideoType()), (programItem == null ? (classItem.getConcept() == null ? null : classItem.getConcept().getId()) : programItem.getId()), (programItem == null ? classItem.getProgram() : programItem));
            } else if (listType == ListType.DOWNLOADED_CLASSES) {
                listener.onDownloadItemClicked(classItem);
            }
        });

        if (!UiUtils.isTablet(context)) {
            holder.classRowBinding.removeLayout.setOnClickListener(view -> {
                if (listType == ListType.MY_CLASS_LIST) {
                    // Needs a concept when there is no program, since its id is used as the
                    // program id.
                    String program = programItem != null ? programItem.getId() : classItem.getConcept().getId();
                    listener.onDeleteButtonClicked(position, classItem.get_id(), program);
                } else if (listType == ListType.DOWNLOADED_CLASSES) {
                    listener.onDownloadedDeleteClicked(classItem, position);
                }
            });
        }
        // Tablet variant of the delete routing above, using the same bind-time position.
        if (UiUtils.isTablet(context)) {
            holder.classRowBinding.deleteIconTab.setVisibility(View.VISIBLE);
            holder.classRowBinding.deleteIconTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listType == ListType.MY_CLASS_LIST) {
                        String program = programItem != null ? programItem.getId() : classItem.getConcept().getId();
                        listener.onDeleteButtonClicked(position, classItem.get_id(), program);
                    } else if (listType == ListType.DOWNLOADED_CLASSES) {
                        listener.onDownloadedDeleteClicked(classItem, position);
                    }
                }
            });
        }
    }

    /**
     * Gets the percentage from UiUtils using the duration and the watched duration. The bar is
     * always made visible. The tick is only ever shown here, never hidden, because the caller has
     * already reset it.
     */
    private void setupProgressBar(GenericModels.DayItem<GenericModels.Concept> item, ClassListAdapter.ClassListViewHolder holder) {
        int progress = UiUtils.getDurationPercentage(item.getDuration(), item.getWatchDuration());
        holder.classRowBinding.progressBar.setVisibility(View.VISIBLE);
        holder.classRowBinding.progressBar.setProgress(progress);
        if (item.isCompleted())
            holder.classRowBinding.tickIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Same as setupProgressBar, for items with a concept list.
     */
    private void setupProgressBarArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> item, ClassListAdapter.ClassListViewHolder holder) {
        int progress = UiUtils.getDurationPercentage(item.getDuration(), item.getWatchDuration());
        holder.classRowBinding.progressBar.setVisibility(View.VISIBLE);
        holder.classRowBinding.progressBar.setProgress(progress);
        if (item.isCompleted())
            holder.classRowBinding.tickIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Removes from the list that the current mode displays. Only the partial-program branch
     * compares the position with the size, and it still announces a data-set change when nothing
     * is removed. In single-concept mode, a null list leaves everything unchanged.
     */
    public void removeItem(int position) {
        if (isArrayConcept) {
            if (classesList == null) {
                if (position < classesWithPartialPrograms.size()) {
                    classesWithPartialPrograms.remove(position);
                }
            } else {
                classesList.remove(position);
            }
            // A full refresh rather than a single removal, so rows bound later in the list rebind
            // with shifted positions.
            notifyDataSetChanged();
        } else {
            if (classes != null) {
                classes.remove(position);
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Appends to the partial-program list and announces only the new range. For example, with 10
     * existing items and 5 new ones, inserts are reported at positions 10 through 14. The list
     * must already be set.
     */
    public void addClassesWithPartialProgramsToAdapter(List<ClassesWithPartialProgram> classesList) {
        int startFrom = classesWithPartialPrograms.size();
        classesWithPartialPrograms.addAll(classesList);
        notifyItemRangeInserted(startFrom, classesList.size());
    }

    /**
     * Sends no change notification, so the caller must refresh the RecyclerView after clearing.
     */
    public void clearData() {
        if (classesWithPartialPrograms != null && classesWithPartialPrograms.size() > 0)
            classesWithPartialPrograms.clear();
    }

    @Override
    public int getItemCount() {
        // Counts the same list that the bind code reads. It returns 0 only when both concept-list
        // sources are null.
        if (isArrayConcept) {
            if (classesList == null && classesWithPartialPrograms == null)
                return 0;
            if (classesList == null)
                return classesWithPartialPrograms.size();
            else return classesList.size();
        } else {
            return classes.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the item at this position in the partial-program list, whatever
        // the mode.
        return classesWithPartialPrograms.get(position).hashCode();
    }

    /**
     * Keeps the row binding so that binding reaches child views without looking them up.
     */
    public class ClassListViewHolder extends RecyclerView.ViewHolder {
        private SwipableClassRowBinding classRowBinding;
        public ClassListViewHolder(SwipableClassRowBinding swipableClassRowBinding) {
            super(swipableClassRowBinding.getRoot());
            this.classRowBinding = swipableClassRowBinding;
        }
    }

    /**
     * The callbacks with the Array suffix serve concept-list items, and the others serve
     * single-concept items. The positions passed are the ones captured at the last bind.
     */
    public interface ClassItemListener {
        void onDeleteButtonClicked(int position, String videoId, String programId);

        void onClassClicked(String videoId, String videoType, String programId, GenericModels.PartialProgram partialProgram);

        void onDownloadedDeleteClicked(GenericModels.DayItem<GenericModels.Concept> item, int position);

        void onDownloadItemClicked(GenericModels.DayItem<GenericModels.Concept> item);

        void onDownloadedDeleteClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> item, int position);

        void onDownloadItemClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> item);
    }

    /**
     * Click and delete handling covers both values. MY_CLASS_LIST opens or deletes by id, and
     * DOWNLOADED_CLASSES passes the item itself.
     */
    public enum ListType {
        MY_CLASS_LIST,
        DOWNLOADED_CLASSES
    }
}
