/*
 * Binds similar-class cards in a tray. Each card shows the class flag, watch progress, a
 * completion tick, the title, a language chip for non-English classes, the first genre with its
 * duration, and a thumbnail bounded by device configuration. Holders wrap inflated
 * ClassItemBinding layouts and are marked non-recyclable at bind, so each card's views are set
 * from one SimilarClass. Tapping a card reports the class id, video type and position to
 * RelatedClassesClickListener, then logs the tray click with the tray title.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ClassItemBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class RelatedClassesRecyclerAdapter extends RecyclerView.Adapter<RelatedClassesRecyclerAdapter.RelatedClassesViewHolder> {

    private Context context;
    private ClassItemBinding classItemBinding;
    private ArrayList<GenericModels.SimilarClass> classList;
    private RelatedClassesClickListener clickListener;
    private final String trayTitle;

    public interface RelatedClassesClickListener {
        void onClickListener(String id,String videoType,int position);
    }

    private final RequestManager glide;

    public RelatedClassesRecyclerAdapter(Context context, ArrayList<GenericModels.SimilarClass> classArrayList, RelatedClassesClickListener relatedClassesClickListener, String trayTitle, RequestManager glide) {
        this.context = context;
        this.classList = classArrayList;
        this.clickListener = relatedClassesClickListener;
        this.trayTitle=trayTitle;
        this.glide = glide;
    }

    @NonNull
    @Override
    public RelatedClassesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field keeps only the last inflated binding; onBindViewHolder fetches each holder's
        // own binding with getBinding.
        classItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.class_item, parent, false);
        return new RelatedClassesViewHolder(classItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedClassesViewHolder holder, int position) {
        // Holders are never recycled here; each bind writes through its own holder's binding.
        holder.setIsRecyclable(false);
        GenericModels.SimilarClass similarClass = classList.get(position);
        ClassItemBinding classItemBinding = DataBindingUtil.getBinding(holder.itemView);
        if (!TextUtils.isEmpty(similarClass.getFlag())) {
            classItemBinding.category.setText(similarClass.getFlag());
        } else {
            // A null or empty flag hides the category label.
            classItemBinding.category.setVisibility(View.GONE);
        }

        // Shows the percentage of the class already watched; 0 or less hides the bar, as for an
        // unwatched class.
        final int progress = UiUtils.getDurationPercentage(similarClass.getDuration(), similarClass.getWatchDuration());
        if (progress > 0) {
            classItemBinding.progressBar.setVisibility(View.VISIBLE);
            classItemBinding.progressBar.setProgress(progress);
        } else {
            classItemBinding.progressBar.setVisibility(View.GONE);
        }

        if (similarClass.isCompleted()) {
            classItemBinding.tickIcon.setVisibility(View.VISIBLE);
        } else {
            classItemBinding.tickIcon.setVisibility(View.GONE);
        }

        classItemBinding.className.setText(similarClass.getTitle());

        // A null language or title hides the chip, and so does "English" in any case; a title such
        // as "Spanish" shows it.
        if (similarClass.getLanguage() != null && similarClass.getLanguage().getTitle() != null && !"english".equals(similarClass.getLanguage().getTitle().toLowerCase())) {
            classItemBinding.cardLanguage.setVisibility(View.VISIBLE);
            classItemBinding.language.setText(similarClass.getLanguage().getTitle());
        } else {
            classItemBinding.cardLanguage.setVisibility(View.GONE);
        }

        // The concept title shows the difficulty text, and only when the concept list is
        // non-empty; otherwise the layout's own text stays.
        if (similarClass.getConcept() != null && similarClass.getConcept().size() > 0) {
            classItemBinding.conceptTitle.setText(similarClass.getDifficulty());
        }

        String category = "";
        String duration = "";

        // Genre and duration are filled only together, so a class with no genres shows both as
        // empty even if its duration is known.
        if (similarClass.getGenres() != null && similarClass.getGenres().size() > 0) {
            category = similarClass.getGenres().get(0).getTitle();
            duration = String.valueOf(similarClass.getDuration());
        }

        classItemBinding.durationCategory.setText(category);
        classItemBinding.durationTime.setText(duration);

        if (similarClass.getThumbnail() != null) {
            // The "tablet" configuration gets the smaller bounds of 245 by 136 and every other
            // value gets 260 by 145; with no thumbnail, neither the bounds nor the image are set.
            switch (context.getString(R.string.selected_configuration)) {
                case "tablet": {
                    classItemBinding.classImage.setMaxWidth(245);
                    classItemBinding.classImage.setMaxHeight(136);
                    break;
                }
                default: {
                    classItemBinding.classImage.setMaxWidth(260);
                    classItemBinding.classImage.setMaxHeight(145);
                }
            }
            UiUtils.setImage(this.glide, classItemBinding.classImage, similarClass.getThumbnail(), 16, 9);
        }

        classItemBinding.getRoot().setOnClickListener(view -> {
            // Reports the index this card was bound at, which is also the position sent to
            // tracking.
            clickListener.onClickListener(similarClass.get_id(),similarClass.getVideoType(), position);
            SegmentTracking.videoTrayClick(context, position, trayTitle, similarClass.get_id(), similarClass.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    public class RelatedClassesViewHolder extends RecyclerView.ViewHolder {

        public RelatedClassesViewHolder(ClassItemBinding classItemBinding) {
            super(classItemBinding.getRoot());
        }
    }
}
