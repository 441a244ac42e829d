/*
 * Fills search-result rows for interactive classes and forwards a tapped row's permalink to an
 * InteractiveSearchListener. Binding builds the title from the instructors and the genre line from
 * genre and difficulty. It then sets the button text, colour and tag from the cancelled, sold-out,
 * booked and started flags and from the minutes until the start. Last come the date line and a
 * banner image chosen from several sources.
 */
package com.calmelin.fitness.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.InteractiveItemBinding;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Lists interactive search results. Binding writes go through the binding of the holder
 * passed to onBindViewHolder.
 */
public class InteractiveSearchResultAdapter extends RecyclerView.Adapter{

    /**
     * Shared by onCreateViewHolder, onBindViewHolder and setClrImg. It is reassigned to the
     * current holder's binding at the start of each bind, so setClrImg writes to the row being
     * bound.
     */
    private InteractiveItemBinding interactiveItemBinding;
    ArrayList<SearchResults.Response.Result.InteractiveVideos> interactiveVideos;
    private InteractiveSearchListener listener;
    private RequestManager glide;
    public InteractiveSearchResultAdapter(ArrayList<SearchResults.Response.Result.InteractiveVideos> interactiveVideos, InteractiveSearchListener listener, RequestManager glide) {
        this.listener = listener;
        this.glide = glide;
        this.interactiveVideos = interactiveVideos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        interactiveItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.interactive_item, parent, false);
        return new InteractiveSearchViewHolder(interactiveItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        SearchResults.Response.Result.InteractiveVideos liveEvent = interactiveVideos.get(position);
        // Must precede every write below, including the writes made by setClrImg, which go through
        // this field rather than through the holder.
        interactiveItemBinding = ((InteractiveSearchViewHolder) holder1).interactiveItemBinding;

        interactiveItemBinding.view.setVisibility(View.GONE);
        interactiveItemBinding.searchView.setVisibility(View.VISIBLE);

        // With two or more instructors the title names the first two by first name, e.g. "Title
        // with A and B". Otherwise it uses the first instructor's full name, so at least one
        // instructor is expected.
        if (liveEvent.getInstructors().size() > 1){
            interactiveItemBinding.title.setText(String.format("%s with %s and %s", liveEvent.getTitle(), liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(1).getFirstName()));
        }else{
            interactiveItemBinding.title.setText(String.format("%s with %s %s", liveEvent.getTitle(), liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(0).getLastName()));
        }

        // The genre line shows the first genre's title, followed by " • difficulty" when a
        // difficulty is present, and is hidden when there are no genres.
        if (liveEvent.getGenres() != null && !liveEvent.getGenres().isEmpty()){
            interactiveItemBinding.levels.setVisibility(View.VISIBLE);
            if (liveEvent.getDifficulty() != null){
                interactiveItemBinding.levels.setText(String.format("%s • %s", liveEvent.getGenres().get(0).getTitle(), liveEvent.getDifficulty()));
            }else{
                interactiveItemBinding.levels.setText(liveEvent.getGenres().get(0).getTitle());
            }
        }else{
            interactiveItemBinding.levels.setVisibility(View.GONE);
        }

        // The pattern's Z expects a numeric offset such as +0000, so a trailing literal "Z" is
        // rewritten before parsing. On a parse failure liveEventDate stays null; the class then
        // shows as bookable, or as booked until it is flagged started.
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        Date liveEventDate = null;

        try {
            liveEventDate = formater.parse(liveEvent.getFormattedDate().replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Button state order: cancelled, then for unbooked classes sold out or started, then for
        // booked classes the join window. Tags read BOOK, ZOOM or NON. A reused row starts from
        // the bookable colours.
        interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.button_neous);
        interactiveItemBinding.btnTxt.setTextColor(holder1.itemView.getContext().getResources().getColor(R.color.colorButtonText));
        if (liveEvent.getInteractive().isCancelled()) {
            interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
            setClrImg("Canceled", "NON");
        } else {
            if (!liveEvent.isBooked()) {
                if (liveEvent.getInteractive().getSpotsLeft() <= 0) {
                    interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                    setClrImg("Sold Out", "NON");
                } else {
                    // TimeUnit conversion truncates toward zero. A class that started 4 minutes 59
                    // seconds ago gives -4 and can still be booked; the value reaches -5 only once
                    // 5 full minutes have passed.
                    long minutesTillEvent1 = liveEventDate == null ? Long.MAX_VALUE : TimeUnit.MINUTES.convert(liveEventDate.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS);
                    if (minutesTillEvent1 <= -5) {
                        interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                        setClrImg("In progress", "NON");
                    } else {
                        interactiveItemBinding.btnImg.setVisibility(View.GONE);
                        interactiveItemBinding.btnTxt.setText("Book Class");
                        interactiveItemBinding.btnTxt.setTag("BOOK");
                    }
                }
            } else {
                // A booked class that is not flagged started shows "Suspended" once 5 minutes past
                // its start time, "Join Now" from 10 minutes before the start, and "Booked" before
                // that.
                if(!liveEvent.getInteractive().isStarted()){
                    long minutesTillEvent1 = liveEventDate == null ? Long.MAX_VALUE : TimeUnit.MINUTES.convert(liveEventDate.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS);
                    if (minutesTillEvent1 <= -5) {
                        interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                        setClrImg("Suspended", "NON");
                    }else{
                        long minutesTillEvent = liveEventDate == null ? Long.MAX_VALUE : TimeUnit.MINUTES.convert(liveEventDate.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS);
                        if(minutesTillEvent <= 10){
                            interactiveItemBinding.btnImg.setVisibility(View.VISIBLE);
                            interactiveItemBinding.btnTxt.setText("Join Now");
                            interactiveItemBinding.btnTxt.setTag("ZOOM");

                        }else{
                            interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                            interactiveItemBinding.btnTxt.setTextColor(Color.WHITE);
                            interactiveItemBinding.btnImg.setVisibility(View.VISIBLE);
                            interactiveItemBinding.btnTxt.setText("Booked");
                            interactiveItemBinding.btnTxt.setTag("NON");
                        }
                    }

                }else{
                    // Here a missing date yields 0 rather than Long.MAX_VALUE, so a started class
                    // with an unparsable date still offers "Join Now".
                    long minutesTillEvent = liveEventDate == null ? 0 : TimeUnit.MINUTES.convert(liveEventDate.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS);
                    if(minutesTillEvent <= 10){
                        interactiveItemBinding.btnImg.setVisibility(View.VISIBLE);
                        interactiveItemBinding.btnTxt.setText("Join Now");
                        interactiveItemBinding.btnTxt.setTag("ZOOM");

                    }else{
                        interactiveItemBinding.btnImg.setVisibility(View.VISIBLE);
                        interactiveItemBinding.btnLayout.setBackgroundResource(R.drawable.dark_grey_date_item);
                        interactiveItemBinding.btnTxt.setTextColor(Color.WHITE);
                        interactiveItemBinding.btnTxt.setText("Booked");
                        interactiveItemBinding.btnTxt.setTag("NON");
                    }
                }

            }
        }

        interactiveItemBinding.priceSpots.setVisibility(View.GONE);
        // The start date is read as epoch milliseconds, so a non-numeric value throws
        // NumberFormatException here.
        long startDate = Long.parseLong(liveEvent.getStartDate());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd");
        Date date = new Date(startDate);

        // The time-zone regex drops every letter that is not at a word start and every non-letter,
        // leaving initials. For example, "Central European Standard Time" becomes "CEST", and the
        // whole line is then upper-cased.
        interactiveItemBinding.time.setText(String.format("%s, %s-%s %s", simpleDateFormat.format(date), liveEvent.getStartTime(), liveEvent.getEndTime(), TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "")).toUpperCase());


        String imageUrl = "";

        // Image source priority is the interactive banner, then the concept's 16:9 graphic, then
        // the thumbnail. Each is skipped when it is null or empty, and the URL stays empty if all
        // three are missing.
        if (liveEvent.getInteractive().getBannerImg() != null && !liveEvent.getInteractive().getBannerImg().equals("")) {
            imageUrl = liveEvent.getInteractive().getBannerImg();
        } else if (liveEvent.getConcept() != null && liveEvent.getConcept().getGraphics() != null && liveEvent.getConcept().getGraphics().getDimen16_9() != null && !liveEvent.getConcept().getGraphics().getDimen16_9().equals("")) {
            imageUrl = liveEvent.getConcept().getGraphics().getDimen16_9();
        } else if (liveEvent.getThumbnail() != null && !liveEvent.getThumbnail().equals("")) {
            imageUrl = liveEvent.getThumbnail();
        }

        UiUtils.setImage(glide, interactiveItemBinding.bgImage, imageUrl, 16, 9);

        // The click target is replaced on every bind, so it always reports the permalink of the
        // item currently in this row.
        interactiveItemBinding.linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInteractiveClickListener(liveEvent.getPermaLink());
            }
        });
    }

    @Override
    public int getItemCount() {
        return interactiveVideos.size();
    }

    public  class InteractiveSearchViewHolder extends RecyclerView.ViewHolder{
        InteractiveItemBinding interactiveItemBinding;

        public InteractiveSearchViewHolder(InteractiveItemBinding interactiveItemBinding) {
            super(interactiveItemBinding.getRoot());
            this.interactiveItemBinding = interactiveItemBinding;
        }
    }

    public interface InteractiveSearchListener {
        void onInteractiveClickListener(String uri);
    }

    /**
     * Renders a disabled button state with grey text and no icon. It relies on
     * interactiveItemBinding already pointing at the holder being bound.
     */
    private void setClrImg(String text, String tag) {
        interactiveItemBinding.btnTxt.setTextColor(Color.GRAY);
        interactiveItemBinding.btnImg.setVisibility(View.GONE);
        interactiveItemBinding.btnTxt.setText(text);
        interactiveItemBinding.btnTxt.setTag(tag);

    }
}
