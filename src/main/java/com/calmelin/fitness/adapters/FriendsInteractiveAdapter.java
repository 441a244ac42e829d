/*
 * Shows up to four interactive classes as cards. Each card has an image, a title built from the
 * instructors' names, a genre and difficulty line, the weekday and time range with an abbreviated
 * local time zone, and a nested horizontal list of friends taking the class. Taps on the title or
 * image, and on the take-together button when it is shown, pass the class permalink to
 * ClassButtonClick. When isMyAccount is true, the together label and button keep their layout
 * defaults.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.BookedInteractiveClassesItemBinding;
import com.calmelin.fitness.provider.models.FriendsInteractiveClasses;
import com.calmelin.fitness.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class FriendsInteractiveAdapter extends RecyclerView.Adapter {

    Context context;
    private RequestManager glide;
    ArrayList<FriendsInteractiveClasses.Response.Interactive> myClasses;
    ClassButtonClick classButtonClick;
    BookedInteractiveClassesItemBinding binding;
    /**
     * Defaults to false and is set only by the five-argument constructor.
     */
    boolean isMyAccount = false;


    public FriendsInteractiveAdapter(Context context, ArrayList<FriendsInteractiveClasses.Response.Interactive> myclasses, RequestManager glide, ClassButtonClick classButtonClick) {
        this.context = context;
        this.glide = glide;
        this.myClasses = myclasses;
        this.classButtonClick = classButtonClick;
    }

    public FriendsInteractiveAdapter(Context context, ArrayList<FriendsInteractiveClasses.Response.Interactive> myclasses, RequestManager glide, ClassButtonClick classButtonClick,boolean isMyAccount) {
        this.context = context;
        this.glide = glide;
        this.myClasses = myclasses;
        this.classButtonClick = classButtonClick;
        this.isMyAccount = isMyAccount;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = (BookedInteractiveClassesItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.booked_interactive_classes_item,
                viewGroup,
                false
        );
        return new FriendsInteractiveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        FriendsInteractiveClasses.Response.Interactive liveEvent = myClasses.get(i);
        // The shared binding field is overwritten with this row's binding. The click listeners
        // below capture liveEvent, not the binding.
        binding = DataBindingUtil.getBinding(viewHolder.itemView);


        // The image is loaded only when every nested part is present and the URL is non-empty.
        // Otherwise the view keeps whatever it already shows.
        if (liveEvent.getConcept() != null &&
                liveEvent.getConcept().getGraphics() != null && liveEvent.getConcept().getGraphics().getDimen16_9() != null && !liveEvent.getConcept().getGraphics().getDimen16_9().isEmpty()) {

            UiUtils.setImage(glide, binding.interactiveImg, liveEvent.getConcept().getGraphics().getDimen16_9(), 16, 9);
        }

        // Two or more instructors give "Title with A and B", using first names of the first two.
        // One instructor gives "Title with A Surname". At least one instructor is required, since
        // get(0) throws on an empty list.
        if (liveEvent.getInstructors().size() > 1) {
            binding.interactiveTitle.setText(String.format("%s with %s and %s", liveEvent.getTitle(), liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(1).getFirstName()));
        } else {
            binding.interactiveTitle.setText(String.format("%s with %s %s", liveEvent.getTitle(), liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(0).getLastName()));
        }

        // Only the first genre is shown, and only when the list is non-empty. Difficulty is
        // appended after a bullet when present.
        if (liveEvent.getGenres() != null && liveEvent.getGenres().size() > 0) {
            if (liveEvent.getDifficulty() != null) {
                binding.interactiveSubTitle.setText(String.format("%s \u2022 %s", liveEvent.getGenres().get(0).getTitle(), liveEvent.getDifficulty()));
            } else {
                binding.interactiveSubTitle.setText(liveEvent.getGenres().get(0).getTitle());
            }
        }


        // The Z pattern letter parses numeric offsets such as +0000, not a literal Z, so a
        // trailing Z is rewritten first. If parsing fails, the stack trace is printed and the
        // weekday part is left empty.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat dayformat = new SimpleDateFormat("EEEE");
        Date newDate = null;
        try {
            newDate = spf.parse(liveEvent.getFormattedDate().replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Produces the weekday in the default locale, upper-cased with a trailing space, for
        // example "MONDAY ".
        String day = newDate != null ? dayformat.format(newDate).toUpperCase() + " " : "";


        // The regex removes every letter not at a word start and every non-letter, leaving
        // initials. For example, "Central European Standard Time" becomes "CEST". The display name
        // depends on the default locale.
        binding.timetext.setText(day + liveEvent.getStartTime() + " - " + liveEvent.getEndTime() + " " + TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase());

        if(!isMyAccount) {
            if (liveEvent.isTakingClassTogether()) {
                binding.together.setVisibility(View.VISIBLE);
                binding.takeThisClassTogetherBtn.setVisibility(View.GONE);
            } else {
                binding.together.setVisibility(View.GONE);
                binding.takeThisClassTogetherBtn.setVisibility(View.VISIBLE);
                binding.takeThisClassTogetherBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        classButtonClick.onClassButtonClick(liveEvent.getPermaLink());
                    }
                });
            }
        }

        if (liveEvent.getFriendsTakingThisClass() != null && liveEvent.getFriendsTakingThisClass().size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A new participant adapter is created on every bind, and the nested list is switched
            // to a horizontal layout.
            ParticipantListHorizontalAdapter participantListAdapter = new ParticipantListHorizontalAdapter(liveEvent.getFriendsTakingThisClass(), glide,2);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(participantListAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }


        binding.interactiveTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classButtonClick.onClassButtonClick(liveEvent.getPermaLink());
            }
        });

        binding.interactiveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classButtonClick.onClassButtonClick(liveEvent.getPermaLink());

            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the list at four cards, even when myClasses holds more.
        return Math.min(myClasses.size(), 4);
    }

    class FriendsInteractiveViewHolder extends RecyclerView.ViewHolder {
        public FriendsInteractiveViewHolder(BookedInteractiveClassesItemBinding binding) {
            super(binding.getRoot());
        }
    }

    public interface ClassButtonClick {
        void onClassButtonClick(String permalink);
    }
}
