/*
 * Builds the header of a live-class detail screen: a banner image, the price and spots line, a
 * schedule line and a book button. The button's label, colour and tag depend on cancellation,
 * booking, capacity, time to start and private access. getInstance hands in the class response and
 * the parent detail fragment as listener. onCreateView fills the UI and wires both buttons only
 * when a response is present. On a click, the book button's tag, set by btnStatus or btnStatusFun,
 * goes to the listener as the action string along with the meeting URL.
 */
package com.calmelin.fitness.views.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentNeousVideoDetailImageBinding;
import com.calmelin.fitness.provider.models.NeousLiveVideoDetail;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for both of its buttons, so a single onClick dispatches by view id.
 */
public class NeousVideoDetailImageFragment extends Fragment implements View.OnClickListener {

    FragmentNeousVideoDetailImageBinding fragmentNeousVideoDetailImageBinding;
    /**
     * Set only through getInstance; newInstance leaves it null, and onCreateView then shows the
     * bare layout.
     */
    NeousLiveVideoDetail.Response neousLivevideoResponse;
    /**
     * Null after newInstance, but in that case onCreateView never attaches the click listeners
     * that call it.
     */
    ButtonClickedForBookListener buttonClickedListener;

    /**
     * The Z pattern takes a numeric offset such as +0000, not a literal "Z", which is why each
     * parse first rewrites a trailing "Z" to "+0000".
     */
    String DATE_FORMAT_I = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Formats in the device's default locale and time zone, since the SimpleDateFormat instances
     * are built without either.
     */
    String DATE_FORMAT_O = "EEE, MMM dd";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so the binding is not kept past the view's lifetime.
        fragmentNeousVideoDetailImageBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kept across view recreation and dropped with the fragment so the parent listener is
        // not kept past the fragment's lifetime.
        neousLivevideoResponse = null;
        buttonClickedListener = null;
    }

    public static NeousVideoDetailImageFragment newInstance() {
        return new NeousVideoDetailImageFragment();
    }

    /**
     * Passes its inputs through fields, not arguments, so a fragment the system recreates starts
     * with both null and shows only the bare layout.
     */
    public static NeousVideoDetailImageFragment getInstance(NeousLiveVideoDetail.Response neousLivevideoResponse,
                                                            NeousVideoDetailFragment neousVideoDetailFragment) {
        NeousVideoDetailImageFragment neousVideoDetailImageFragment = new NeousVideoDetailImageFragment();
        neousVideoDetailImageFragment.neousLivevideoResponse = neousLivevideoResponse;
        // Compiles only because the parent detail fragment implements
        // ButtonClickedForBookListener.
        neousVideoDetailImageFragment.buttonClickedListener = neousVideoDetailFragment;
        return neousVideoDetailImageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentNeousVideoDetailImageBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_neous_video_detail_image, container, false);

        // Without a response nothing is filled and no click listener is set, so no click can reach
        // the listener field.
        if (neousLivevideoResponse == null)
            return fragmentNeousVideoDetailImageBinding.getRoot();

        addReponseToUI();
        fragmentNeousVideoDetailImageBinding.bookActionBtn.setOnClickListener(this);
        fragmentNeousVideoDetailImageBinding.addCalenderActionBtn.setOnClickListener(this);
        return fragmentNeousVideoDetailImageBinding.getRoot();
    }

    /**
     * Expects getResult and its interactive part to be non-null, as every branch dereferences
     * them, and ends by setting the button state through btnStatus.
     */
    public void addReponseToUI(){

        // Image choice falls through in order: banner image, then the first concept's 16:9
        // graphic, then the thumbnail; if all are null or empty, the empty string goes to
        // setImage.
        String imageUrl = "";
        if (neousLivevideoResponse.getResult().getInteractive().getBannerImg()==null || neousLivevideoResponse.getResult().getInteractive().getBannerImg().equals("")){
            if (neousLivevideoResponse.getResult().getConcept()!=null && neousLivevideoResponse.getResult().getConcept().size()>=1 && neousLivevideoResponse.getResult().getConcept().get(0).getGraphics()!=null
                    && neousLivevideoResponse.getResult().getConcept().get(0).getGraphics().getDimen16_9()!=null && !neousLivevideoResponse.getResult().getConcept().get(0).getGraphics().getDimen16_9().equals("")){
                imageUrl = neousLivevideoResponse.getResult().getConcept().get(0).getGraphics().getDimen16_9();
            } else if (neousLivevideoResponse.getResult().getThumbnail()!=null && !neousLivevideoResponse.getResult().getThumbnail().equals("")){
                imageUrl = neousLivevideoResponse.getResult().getThumbnail();
            }
        } else {
            imageUrl = neousLivevideoResponse.getResult().getInteractive().getBannerImg();
        }

        // The 16 and 9 are passed to setImage alongside the view and URL.
        UiUtils.setImage(Glide.with(this), fragmentNeousVideoDetailImageBinding.detailImage, imageUrl, 16, 9);

        fragmentNeousVideoDetailImageBinding.classMembersShipAlert.setVisibility(View.VISIBLE);
        fragmentNeousVideoDetailImageBinding.classMembersShipAlert.setText("Included in your NEOU membership for a limited time");
        SimpleDateFormat sdfInput = new SimpleDateFormat(DATE_FORMAT_I);
        Date startDate = null;
        try {
            if (neousLivevideoResponse.getResult().getFormattedDate()!=null){
                startDate = sdfInput.parse(neousLivevideoResponse.getResult().getFormattedDate().replaceAll("Z$", "+0000"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Spot count shows only below 10, with the singular word for 1 or fewer, including 0 or
        // negative counts; a price printing as 20 with 3 spots gives "$20.00 • 3 spots left".
        if (neousLivevideoResponse.getResult().getInteractive().getSpotsLeft() < 10) {
            fragmentNeousVideoDetailImageBinding.classSpots.setVisibility(View.VISIBLE);
            String text;
            if(neousLivevideoResponse.getResult().getInteractive().getSpotsLeft()<=1){
                text = "$"+neousLivevideoResponse.getResult().getInteractive().getDropInPrice()
                        +".00" + " \u2022 "+ neousLivevideoResponse.getResult().getInteractive().getSpotsLeft()+" spot left";
            } else{
                text = "$"+neousLivevideoResponse.getResult().getInteractive().getDropInPrice()
                        + ".00" + " \u2022 "+ neousLivevideoResponse.getResult().getInteractive().getSpotsLeft()+" spots left";
            }
            fragmentNeousVideoDetailImageBinding.classSpots.setText(text);
        } else
            fragmentNeousVideoDetailImageBinding.classSpots.setText("$"+neousLivevideoResponse.getResult().getInteractive().getDropInPrice()+".00");

        btnStatus();
    }

    /**
     * Parses the start time again, then picks one state: cancelled; not booked (sold out, in
     * progress, or bookable with a private-access check); or booked (suspended, joinable, or
     * cancellable with the calendar button).
     */
    private void btnStatus() {
        SimpleDateFormat sdfInput = new SimpleDateFormat(DATE_FORMAT_I);
        SimpleDateFormat sdfOutput = new SimpleDateFormat(DATE_FORMAT_O);
        Date startDate=null;
        try {
            if (neousLivevideoResponse.getResult().getFormattedDate()!=null){
                startDate = sdfInput.parse(neousLivevideoResponse.getResult().getFormattedDate().replaceAll("Z$", "+0000"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A missing or unparseable start time leaves the book button untagged, which onClick
        // treats as no action.
        if (startDate==null)
            return;

        String date = sdfOutput.format(startDate);

        if (neousLivevideoResponse.getResult().getInteractive().isCancelled()) {
            // The zone suffix keeps only the first letter of each word: the regex drops letters
            // inside words and every non-letter, so "Central European Standard Time" becomes
            // "CEST".
            btnStatusFun("Canceled", "NON", Color.GRAY, date + " . " + neousLivevideoResponse.getResult().getStartTime() + " - " + neousLivevideoResponse.getResult().getEndTime()
                    + " " + TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase());
        } else if (!neousLivevideoResponse.getResult().getInteractive().isBooked()) {
            // Class not booked by the user
            if (neousLivevideoResponse.getResult().getInteractive().getSpotsLeft() <= 0) {
                // Zero or fewer spots marks the class sold out, with the book button tagged "NON".
                btnStatusFun("Sold Out", "NON", Color.GRAY, date + " \u2022 " + neousLivevideoResponse.getResult().getStartTime() + " - "
                        + neousLivevideoResponse.getResult().getEndTime() + " " + TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase());
            } else if (TimeUnit.MINUTES.convert(startDate.getTime()-new Date().getTime(), TimeUnit.MILLISECONDS) <= -5) {
                // Class started at least 5 minutes ago
                fragmentNeousVideoDetailImageBinding.classRunningTime.setTextColor(getResources().getColor(R.color.neo_us_button));
                fragmentNeousVideoDetailImageBinding.classRunningTime.setText("Class in progress until " + neousLivevideoResponse.getResult().getEndTime()
                        + " " + TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase());
                fragmentNeousVideoDetailImageBinding.bookActionBtn.setBackgroundResource(R.drawable.dark_grey_date_item);
                fragmentNeousVideoDetailImageBinding.bookActionBtn.setTextColor(Color.GRAY);
                fragmentNeousVideoDetailImageBinding.bookActionBtn.setText("In progress");
                // The "NON" tag is non-null, so onClick still forwards it to the listener.
                fragmentNeousVideoDetailImageBinding.bookActionBtn.setTag("NON");

            } else {

                // Split happens before the private check below; a null restricted list gives no
                // members.
                String[] members = neousLivevideoResponse.getResult().getInteractive().getRestrictedToEmails() == null
                        ? new String[0] : neousLivevideoResponse.getResult().getInteractive().getRestrictedToEmails().split(",");


                fragmentNeousVideoDetailImageBinding.classRunningTime.setTextColor(Color.WHITE);
                fragmentNeousVideoDetailImageBinding.classRunningTime.setText(date + " \u2022 " + neousLivevideoResponse.getResult().getStartTime()
                        + " - "+ neousLivevideoResponse.getResult().getEndTime() + " "
                        + TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase());

                String userEmail;
                // When nobody is logged in, a placeholder id without "@" is used, so the domain
                // test below can never pass for it.
                if (LoginRepository.getInstance().isLoggedIn()){
                    userEmail = LoginRepository.getInstance().getUser().getEmail();
                } else {
                    userEmail = "AnonymousId";
                }

                // The partner value stored here is compared against the class's partner id in the
                // private check.
                SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstance("sharedb2bpref");
                // Because && binds tighter than ||, a partner id that differs from the stored
                // value greys the button on its own. Otherwise it is greyed only when the
                // restriction list is non-empty and the user matches neither by a substring of the
                // raw list nor by an exact "@domain" entry.
                if (neousLivevideoResponse.getResult().getInteractive().isPrivate()) {
                    if ((!neousLivevideoResponse.getResult().getInteractive().getRestrictedToEmails().isEmpty()) &&
                            !neousLivevideoResponse.getResult().getInteractive().getRestrictedToEmails().contains(userEmail)
                            &&
                            !(userEmail.contains("@") && Arrays.asList(members).contains("@"+ userEmail.split("@")[1]))
                                || !neousLivevideoResponse.getResult().getInteractive().getPartnerId().equals(sharePreferenceUtil.read("sharedb2bvalue",""))){
                        fragmentNeousVideoDetailImageBinding.bookActionBtn.setText("Book Class");
                        fragmentNeousVideoDetailImageBinding.bookActionBtn.setTag("PRIVATE");
                        fragmentNeousVideoDetailImageBinding.bookActionBtn.setBackgroundResource(R.drawable.dark_grey_date_item);
                        fragmentNeousVideoDetailImageBinding.bookActionBtn.setTextColor(Color.GRAY);
                    } else{
                        fragmentNeousVideoDetailImageBinding.bookActionBtn.setText("Book Class");
                        fragmentNeousVideoDetailImageBinding.bookActionBtn.setTag("BOOK");
                    }
                } else{
                    fragmentNeousVideoDetailImageBinding.bookActionBtn.setText("Book Class");
                    fragmentNeousVideoDetailImageBinding.bookActionBtn.setTag("BOOK");
                }
            }
        } else {
            // For a booked class, the server's not-started flag plus a start at least 5 minutes
            // past marks it suspended.
            if (!neousLivevideoResponse.getResult().getInteractive().isStarted() &&
                    TimeUnit.MINUTES.convert(startDate.getTime()-new Date().getTime(), TimeUnit.MILLISECONDS) <= -5) {
                // Booked class still not started 5 minutes after its start time
                btnStatusFun("Suspended", "NON", Color.GRAY, date + " . " + neousLivevideoResponse.getResult().getStartTime() + " - " + neousLivevideoResponse.getResult().getEndTime()
                        + " " + TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase());
            } else if (TimeUnit.MINUTES.convert(startDate.getTime()-new Date().getTime(), TimeUnit.MILLISECONDS) <= 10) {
                // Class starts within 10 minutes or is running
                fragmentNeousVideoDetailImageBinding.classRunningTime.setTextColor(getResources().getColor(R.color.neo_us_button));
                fragmentNeousVideoDetailImageBinding.classRunningTime.setText("Class in progress until " + neousLivevideoResponse.getResult().getEndTime()
                        + " " + TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase());
                fragmentNeousVideoDetailImageBinding.bookActionBtn.setText("Join Now");
                fragmentNeousVideoDetailImageBinding.bookActionBtn.setTag("ZOOM");

            } else {

                // Typeface and caps are set on both buttons before btnStatusFun, which changes
                // only colour, background, text and tag.
                fragmentNeousVideoDetailImageBinding.addCalenderActionBtn.setAllCaps(false);
                fragmentNeousVideoDetailImageBinding.bookActionBtn.setAllCaps(false);
                Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.proximanova_regular);
                fragmentNeousVideoDetailImageBinding.addCalenderActionBtn.setTypeface(typeface, Typeface.NORMAL);
                fragmentNeousVideoDetailImageBinding.bookActionBtn.setTypeface(typeface, Typeface.NORMAL);

                btnStatusFun("Cancel Booking", "Cancel", Color.WHITE, date + " . " + neousLivevideoResponse.getResult().getStartTime() + " - " + neousLivevideoResponse.getResult().getEndTime()
                        + " " + TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase());
                //Set Calender on layout
                fragmentNeousVideoDetailImageBinding.linearLayoutSpace.setVisibility(View.VISIBLE);
                fragmentNeousVideoDetailImageBinding.addCalenderActionBtn.setVisibility(View.VISIBLE);
                fragmentNeousVideoDetailImageBinding.addCalenderActionBtn.setBackgroundResource(R.drawable.dark_grey_date_item);
                fragmentNeousVideoDetailImageBinding.addCalenderActionBtn.setTextColor(Color.WHITE);
                fragmentNeousVideoDetailImageBinding.addCalenderActionBtn.setText("Add to Calendar");
            }
        }
    }

    @Override
    public void onClick(View view) {

        // When UiUtils.showEventTrigger returns true, the click is consumed and neither button
        // acts.
        if (UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager()))
            return;

        switch (view.getId())
        {
            case R.id.book_action_btn:
                // getTag can be null if btnStatus returned early on a missing date; then there is
                // no action to hand to the listener.
                if (fragmentNeousVideoDetailImageBinding.bookActionBtn.getTag() == null)
                    break;
                // The button tag becomes the action string ("BOOK", "PRIVATE", "NON", "Cancel" or
                // the join tag) that the listener receives with the meeting URL.
                buttonClickedListener.onBookToClickListener(neousLivevideoResponse.getResult().getInteractive().getMeetingURL(),
                        fragmentNeousVideoDetailImageBinding.bookActionBtn.getTag().toString());
                break;

            case R.id.add_calender_action_btn:
                buttonClickedListener.addToCalendarListener();
                break;
        }
    }

    /**
     * Shared setter for the schedule line and the book button: the schedule text is always white
     * and the button background always dark grey, with only the text colour, label and tag varying
     * per state.
     */
    private void btnStatusFun(String msg, String cap, int color, String time)
    {
        fragmentNeousVideoDetailImageBinding.classRunningTime.setTextColor(Color.WHITE);
        fragmentNeousVideoDetailImageBinding.classRunningTime.setText(time);
        fragmentNeousVideoDetailImageBinding.bookActionBtn.setBackgroundResource(R.drawable.dark_grey_date_item);
        fragmentNeousVideoDetailImageBinding.bookActionBtn.setTextColor(color);
        fragmentNeousVideoDetailImageBinding.bookActionBtn.setText(msg);
        fragmentNeousVideoDetailImageBinding.bookActionBtn.setTag(cap);
    }

    /**
     * Implemented by the parent detail fragment, which receives the meeting URL and the button's
     * tag from a book click, and a bare call from the calendar button.
     */
    public interface ButtonClickedForBookListener {
        void onBookToClickListener(String meetingUrl, String msg);
        void addToCalendarListener();
    }
}
