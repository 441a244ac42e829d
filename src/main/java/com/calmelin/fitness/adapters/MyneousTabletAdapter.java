/*
 * Lists upcoming live events as class_item_column rows. The constructor flattens the response's
 * upcoming classes, a TreeMap of event lists, into one list in key order, and getItemCount and
 * onBindViewHolder index that list directly. Each bind parses the event's timestamp to build a
 * date-and-time line, then composes a title from the instructors and shows genre and difficulty.
 * It picks an image by fallback order and forwards taps to the listener with the event's
 * permalink.
 */
package com.calmelin.fitness.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ClassItemColumnBinding;
import com.calmelin.fitness.provider.models.Myneous;
import com.calmelin.fitness.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

public class MyneousTabletAdapter extends RecyclerView.Adapter<MyneousTabletAdapter.MyClassesViewHolder> {
    private Myneous.Response response;
    private RequestManager glide;

    /**
     * Pattern for the event's raw timestamp; its Z letter expects a numeric offset such as +0000.
     */
    String DATE_FORMAT_I = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Used for dates other than today; the today pattern drops the weekday because the word TODAY
     * takes its place.
     */
    String DATE_FORMAT_O = "EEE, MMM dd";
    String DATE_FORMAT_TODAY = "MMM dd";

    /**
     * Read only in the constructor, as the source that combineArray is built from.
     */
    private TreeMap<String, ArrayList<Myneous.LiveEvent>> liveEvents;
    /**
     * Flattened rows, in the TreeMap's ascending key order; this list is the adapter's only row
     * data.
     */
    ArrayList<Myneous.LiveEvent> combineArray;

    MyInteractiveItemListener myInteractiveItemListener;

    public interface MyInteractiveItemListener {
        void onItemclick(String classId, String type);

    }

    private ClassItemColumnBinding classItemColumnBinding;

    public MyneousTabletAdapter(Myneous.Response response, RequestManager glide, MyInteractiveItemListener myInteractiveItemListener) {
        this.liveEvents = response.getResult().getUpComingClasses();
        combineArray = new ArrayList<>();
        for (int i = 0; i < response.getResult().getUpComingClasses().size(); i++) {
            // The key array is rebuilt on each pass and indexed by i, so the i-th key in sorted
            // order selects the i-th group; for example, groups of 2 and 3 events give 5 rows,
            // with the first group's events first.
            ArrayList<Myneous.LiveEvent> array = liveEvents.get(liveEvents.keySet().toArray()[i]);
            for (int j = 0; j < array.size(); j++) {
                Myneous.LiveEvent liveEvent = array.get(j);
                combineArray.add(liveEvent);
            }
        }
        this.glide = glide;
        this.myInteractiveItemListener = myInteractiveItemListener;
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
        // Recycling is turned off, so RecyclerView does not reuse this row's view for another
        // position.
        holder.setIsRecyclable(false);
        Myneous.LiveEvent liveEvent = combineArray.get(position);
        // Takes a local binding from the holder's view rather than the field last set by
        // onCreateViewHolder, so every write lands in this row.
        ClassItemColumnBinding classItemColumnBinding = DataBindingUtil.getBinding(holder.itemView);


        // Stays null when parsing fails, and the text built below then has no date part.
        Date date = null;

        /*Convert Date*/

        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT_I);
        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_O);
        SimpleDateFormat outputFormatToday = new SimpleDateFormat(DATE_FORMAT_TODAY);

        /*Convert by SimpleDateFormat*/
        try {

            // Replaces only a Z at the very end, turning a UTC suffix into +0000 so the input
            // pattern can parse it.
            String pRawDate = liveEvent.getFormattedDate().replaceAll("Z$", "+0000");
            date = inputFormat.parse(pRawDate);

        } catch (ParseException e) {
            // A parse failure is only logged; date stays null and binding continues.
            e.printStackTrace();
        }


        /*Completed icon off */
        classItemColumnBinding.tickIcon.setVisibility(View.GONE);

        /*progress bar off*/
        classItemColumnBinding.progressBar.setVisibility(View.GONE);
        /*Time Category*/
        classItemColumnBinding.timeCategory.setMaxLines(2);
        /*convert today date to format */
        SimpleDateFormat format1 = new SimpleDateFormat("EE, MMM dd", Locale.getDefault());
        // Today and the event date are rendered with the same pattern and compared as strings, so
        // the test matches weekday, month and day; the year is not part of the comparison.
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format = new SimpleDateFormat("EE, MMM dd", Locale.getDefault());
        if (date == null) {
            // With no date, the line is just "start-end ZONE"; the zone is the default time zone's
            // display name reduced to its word initials, so "Pacific Standard Time" becomes "PST".
            classItemColumnBinding.timeCategory.setText(String.format("%s-%s %s", liveEvent.getStartTime(), liveEvent.getEndTime(), TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase()));
        } else if(format.format(date).equals(formatted1)) {
            // For today the first line reads "TODAY, " plus month and day, upper-cased, with the
            // time range and zone on a second line.
            String defaultDate = outputFormatToday.format(date);
            String todayDate = "TODAY, "+defaultDate;
            classItemColumnBinding.timeCategory.setText(String.format("%s\n%s-%s %s", todayDate.toUpperCase(), liveEvent.getStartTime(), liveEvent.getEndTime(), TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase()));
        }
        else {
            // Other days put the weekday form, upper-cased, above the same time-and-zone line.
            String defaultDate = outputFormat.format(date);
            classItemColumnBinding.timeCategory.setText(String.format("%s\n%s-%s %s", defaultDate.toUpperCase(), liveEvent.getStartTime(), liveEvent.getEndTime(), TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase()));
        }

        /*Set Class Title and Event*/
        if (liveEvent.getInstructors().size() > 1) {
            // With two or more instructors, only the first two first names appear; otherwise the
            // first instructor's first and last name follow "with".
            classItemColumnBinding.classTitle.setText(String.format("%s with %s and %s", liveEvent.getTitle(), liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(1).getFirstName()));
        } else {
            classItemColumnBinding.classTitle.setText(String.format("%s with %s %s", liveEvent.getTitle(), liveEvent.getInstructors().get(0).getFirstName(), liveEvent.getInstructors().get(0).getLastName()));
        }

        /*Genre & Difficulty*/

        if (liveEvent.getGenres() != null && liveEvent.getGenres().size() > 0) {
            /*Show*/
            classItemColumnBinding.noOfClasses.setVisibility(View.VISIBLE);
            // The first genre is followed by a bullet and the difficulty when there is one; with
            // no genres the whole field is hidden.
            if (liveEvent.getDifficulty() != null) {
                classItemColumnBinding.noOfClasses.setText(String.format("%s \u2022 %s", liveEvent.getGenres().get(0).getTitle(), liveEvent.getDifficulty()));
            } else {
                classItemColumnBinding.noOfClasses.setText(liveEvent.getGenres().get(0).getTitle());
            }
        } else {
            /*Hide*/
            classItemColumnBinding.noOfClasses.setVisibility(View.GONE);
        }
        // Fallback order is the interactive banner, then the concept's 16:9 graphic, then the
        // thumbnail, each used only when non-null and non-empty; if none qualifies, the empty path
        // goes to setImage.
        String imagePath = "";
        if (liveEvent.getInteractive().getBannerImg() != null && !liveEvent.getInteractive().getBannerImg().equals("")) {
            imagePath = liveEvent.getInteractive().getBannerImg();
        } else if (liveEvent.getConcept() != null && liveEvent.getConcept().getGraphics() != null && liveEvent.getConcept().getGraphics().getDimen16_9() != null && !liveEvent.getConcept().getGraphics().getDimen16_9().equals("")) {
            imagePath = liveEvent.getConcept().getGraphics().getDimen16_9();
        } else if (liveEvent.getThumbnail() != null && !liveEvent.getThumbnail().equals("")) {
            imagePath = liveEvent.getThumbnail();
        }

        /*Thumbnail View*/
        UiUtils.setImage(glide, classItemColumnBinding.imageThumb, imagePath, 16, 9);

        /*On Click*/
        classItemColumnBinding.linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event's permalink is passed where the listener expects a class id.
                myInteractiveItemListener.onItemclick(liveEvent.getPermaLink(), "liveEvent.getVideoType()");
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction, since nothing in this adapter changes combineArray
        // afterwards.
        return combineArray.size();
    }

    public class MyClassesViewHolder extends RecyclerView.ViewHolder {


        public MyClassesViewHolder(final ClassItemColumnBinding classItemBinding) {
            super(classItemBinding.getRoot());
        }

    }
}
