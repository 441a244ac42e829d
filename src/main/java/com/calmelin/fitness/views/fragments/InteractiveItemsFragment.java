/*
 * Lists interactive classes from a parcelable "InteractiveResponse" argument, as a child of a
 * parent fragment that must implement InteractiveItemsFragmentListener; onAttach throws otherwise.
 * The parent gets the RecyclerView once it is set up, the first visible position each time
 * scrolling stops, and refresh and resume requests. Row buttons are dispatched by title. "ZOOM"
 * either opens the meeting link, after sending a Segment start event and recording a duration, or
 * opens a waiting room. "BOOK" books at once or first shows a conflict dialog. A booking sends a
 * Segment book event with start and end times and calls the booking view model. On a 200 reply it
 * refreshes the parent and shows a success dialog, whose OK opens the invite screen. The last
 * clicked event is kept in liveEvent for booking and for the dialog callbacks.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.InteractiveItemAdapter;
import com.calmelin.fitness.adapters.InteractiveItemsAdapter;
import com.calmelin.fitness.databinding.FragmentItemsBinding;
import com.calmelin.fitness.provider.models.InteractiveBooking;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.SingletonForSegment;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.InteractiveBookingCancelViewModel;
import com.calmelin.fitness.viewmodels.VideoDurationViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.SearchResultsActivity;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class InteractiveItemsFragment extends Fragment implements InteractiveItemAdapter.InteractiveItemListener, CustomDialogFragment.DialogListener {

    private FragmentItemsBinding fragmentItemsBinding;
    private LinearLayoutManager layoutManager;
    private InteractiveSchedule.Response response;
    private InteractiveBookingCancelViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDetach; initializeItemsRecycler and the scroll, booking and
     * dialog callbacks call it without a null check, so they rely on the fragment being attached.
     */
    private InteractiveItemsFragmentListener interactiveItemsFragmentListener;
    InteractiveItemsAdapter interactiveItemsAdapter;
    private VideoDurationViewModel videoDurationViewModel;
    SharePreferenceUtil sharedpreferences;
    /**
     * These four constants are the keys and type values of the CustomDialogFragment argument
     * bundle; onOkClicked compares the returned type against INTERACTIVE_CONFLICT and
     * INTERACTIVE_BOOKING_SUCCESS.
     */
    public static String INTERACTIVE_BOOKING_SUCCESS = "interactive_booking_success";
    public static String INTERACTIVE_CONFLICT = "interactive_conflict";
    public static String TYPE = "type";
    public static String INTERACTIVE_ID = "interactive_id";
    /**
     * Overwritten on each row button tap; BookInteractiveClass and onOkClicked read it, so a
     * booking confirmed from a dialog is tracked with the event tapped most recently.
     */
    private InteractiveSchedule.LiveEvent liveEvent;

    public static final String FIRST_RUN_DIALOG_LOCK = "DialogLock";


    public interface InteractiveItemsFragmentListener {
        void onInitialization(RecyclerView recyclerView);

        void onRecyclerScrolled(int position);

        void onRefreshLayout();

        void onResumeUpcomingschedule();
    }

    public static InteractiveItemsFragment newInstance() {
        return new InteractiveItemsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the toolbar on every resume because the toolbar container belongs to the
        // activity and other screens replace its contents.
        neo_US_toolbar();
    }

    private void neo_US_toolbar() {
        if (getActivity() == null) {
            return;
        }
        FrameLayout toolBarContainer = getActivity().findViewById(R.id.toolbar_container);
        // Clears the previous toolbar first; without this each resume would stack another inflated
        // toolbar in the container.
        toolBarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_logo_search, toolBarContainer, true);

        ImageView toolbarLogo = toolBarContainer.findViewById(R.id.toolbar_logo);

        View msgIcon = toolBarContainer.findViewById(R.id.imgv_message);
        // INVISIBLE rather than GONE, so the message icon keeps its space and the toolbar layout
        // does not shift.
        msgIcon.setVisibility(View.INVISIBLE);

        toolbarLogo.setImageResource(R.drawable.ic_neous_logos);
        // Search and more buttons are looked up through the whole activity, not only inside the
        // newly inflated toolbar.
        View searchView = getActivity().findViewById(R.id.search_img);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchIntent = new Intent(getContext(), SearchResultsActivity.class);
                startActivity(searchIntent);
            }
        });
        View more = getActivity().findViewById(R.id.more_img);
        more.setOnClickListener(view -> moreAction());
    }

    private void moreAction() {
        // With no logged-in user, "more" opens email entry with is_first_run false; otherwise it
        // opens the account screen on the back stack.
        if (LoginRepository.getInstance().getUser() == null) {
            startActivity(new Intent(getContext(),EnterEmailActivity.class).putExtra("is_first_run",false));
        } else {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AccountFragment()).addToBackStack(null).commit();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if (getArguments() != null) {
            // With no arguments the response stays null, and the adapter is built with null.
            response = getArguments().getParcelable("InteractiveResponse");
        }
        // Inflated with the container's context, so this fragment needs a non-null container.
        fragmentItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_items, container, false);
        // Runs before the view models are fetched; building the adapter and scroll listener does
        // not use them.
        initializeItemsRecycler();
        viewModel = new ViewModelProvider(getActivity()).get(InteractiveBookingCancelViewModel.class);

        // Unlike the booking view model above, which is shared through the activity, this one is
        // scoped to this fragment and built by ViewModelFactory.
        videoDurationViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDurationViewModel.class);

        return fragmentItemsBinding.getRoot();
    }


    //-----------------------create customized items layout
    public void initializeItemsRecycler() {
        layoutManager = new LinearLayoutManager(getContext());
        interactiveItemsAdapter = new InteractiveItemsAdapter(getContext(), response, this);
        fragmentItemsBinding.itemsRecycler.setLayoutManager(layoutManager);
        fragmentItemsBinding.itemsRecycler.setAdapter(interactiveItemsAdapter);

        //notify recycler layout manger and adapter is initialized
        interactiveItemsFragmentListener.onInitialization(fragmentItemsBinding.itemsRecycler);
        //notify user is scrolling recycler this current position
        listenOnScroll();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof InteractiveItemsFragmentListener)
            interactiveItemsFragmentListener = (InteractiveItemsFragmentListener) getParentFragment();
        else
            throw new RuntimeException("ItemsFragmentListener must be implemented by parent fragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactiveItemsFragmentListener = null;
    }

    private void listenOnScroll() {
        fragmentItemsBinding.itemsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports only when scrolling settles, so the parent gets one position per fling
                // instead of one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    interactiveItemsFragmentListener.onRecyclerScrolled(layoutManager.findFirstVisibleItemPosition());
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void onButtonClicked(InteractiveSchedule.LiveEvent event, String title) {
        liveEvent = event;
        // Title comes from the adapter: "ZOOM" joins or waits, and "BOOK" books directly or
        // through the conflict dialog depending on isConflict.
        if (title.equals("ZOOM")) {

            if(event.getInteractive().isStarted()){
                Properties p = new Properties();
                // getConcept() must be non-null; an empty concept id leaves concept fields out of
                // the event, and a concept name is sent only along with its id.
                if(event.getConcept().getId().length()>0){
                    p.put("class_concept_id",  event.getConcept().getId());
                    p.put("class_concept_name",  event.getConcept().getTitle());
                }

                p.put("class_id",  event.getId());

                // Only the first instructor is tracked, with the name built as first name, space,
                // last name.
                if(event.getInstructors()!=null && event.getInstructors().size() > 0){
                    p.put("class_instructor_id",  event.getInstructors().get(0).getId());
                    p.put("class_instructor_name",  event.getInstructors().get(0).getFirstName() + " " + event.getInstructors().get(0).getLastName());
                }


                p.put("class_permalink",  event.getPermaLink());
                p.put("class_title",  event.getTitle());
                p.put("cost",  event.getInteractive().getDropInPrice());
                p.put("duration",  event.getDuration());

                // Only the first genre is sent, and only when the genre list is non-empty.
                if(event.getGenres()!=null && !event.getGenres().isEmpty()){
                    List<Map> genere = new ArrayList<>();
                    Map genre_instance = new HashMap();
                    genre_instance.put("id", event.getGenres().get(0).getId());
                    genre_instance.put("title", event.getGenres().get(0).getTitle());
                    genere.add(genre_instance);
                    p.putValue("genre",genere);
                }

                p.put("isInstructor",  false);
                p.put("isWaitingRoom",  false);

                SegmentTracking.neousInteractiveSegment(FacebookSdk.getApplicationContext(), "NEO Us Class Start", p);

                // One minute less than the class duration, written as minutes and seconds: a
                // 45-minute class is recorded as "44:00".
                int timeDuration = event.getDuration()-1;

                // Both branches record the same class and duration; the concept id is passed when
                // present, otherwise an empty string.
                if(event.getConcept().getId().length()>0){
                    videoDurationViewModel.addVideoDuration(event.getId(), timeDuration+":00", event.getConcept().getId(), 0);
                    Log.d("id",event.getId());
                    Log.d("Duration", String.valueOf(timeDuration));
                    Log.d("Concept",event.getConcept().getId());
                }else {
                    videoDurationViewModel.addVideoDuration(event.getId(), timeDuration+":00", "", 0);
                    Log.d("id",event.getId());
                    Log.d("Duration", String.valueOf(timeDuration));
                }

                // The meeting URL is opened with ACTION_VIEW by whatever app handles it; this runs
                // after the start event and duration are recorded.
                Uri uri = Uri.parse(event.getInteractive().getMeetingURL());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }else {
                // A class that has not started opens the waiting room for its permalink instead of
                // the meeting.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CustomWaitingRoomFragment(event.getPermaLink())).addToBackStack(null).commit();
            }

        }else if(title.equals("BOOK") && !event.isConflict()){
            BookInteractiveClass(event.getId());
        } else if(title.equals("BOOK") && event.isConflict()){
            // The conflict dialog carries the class id and INTERACTIVE_CONFLICT; its OK leads back
            // to BookInteractiveClass through onOkClicked.
            CustomDialogFragment dialogFragment = new CustomDialogFragment(this);
            Bundle arg = new Bundle();
            arg.putString(InteractiveItemsFragment.INTERACTIVE_ID, event.getId());
            arg.putString(InteractiveItemsFragment.TYPE, InteractiveItemsFragment.INTERACTIVE_CONFLICT);
            dialogFragment.setArguments(arg);
            // Any fragment already shown under the "dialog" tag is removed in the same
            // transaction, so only one dialog is up; show commits the transaction, and the back
            // stack entry lets Back dismiss it.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);

            }
            ft.addToBackStack(null);
            dialogFragment.show(ft, "dialog");
        }

    }

    private void BookInteractiveClass(String interactiveId) {
        InteractiveBooking.Request request = new InteractiveBooking.Request(interactiveId);
        // When showEventTrigger returns true, nothing is tracked or booked.
        if (!UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) {
            Properties p = new Properties();
            if (liveEvent.getConcept().getId().length() > 0) {
                p.put("class_concept_id", liveEvent.getConcept().getId());
                p.put("class_concept_name", liveEvent.getConcept().getTitle());
            }

            p.put("class_id", liveEvent.getId());

            if (liveEvent.getInstructors() != null && liveEvent.getInstructors().size() > 0) {
                p.put("class_instructor_id", liveEvent.getInstructors().get(0).getId());
                p.put("class_instructor_name", liveEvent.getInstructors().get(0).getFirstName() + " " + liveEvent.getInstructors().get(0).getLastName());
            }



            p.put("class_permalink", liveEvent.getPermaLink());
            p.put("class_title", liveEvent.getTitle());
            p.put("cost", liveEvent.getInteractive().getDropInPrice());
            p.put("duration", liveEvent.getDuration());

            if (liveEvent.getGenres() != null && !liveEvent.getGenres().isEmpty()) {
                List<Map> genere = new ArrayList<>();
                Map genre_instance = new HashMap();
                genre_instance.put("id", liveEvent.getGenres().get(0).getId());
                genre_instance.put("title", liveEvent.getGenres().get(0).getTitle());
                genere.add(genre_instance);
                p.putValue("genre", genere);
            }

            // One shared empty list is sent for both equipment keys.
            List<Map> optionals = new ArrayList<>();
            p.put("optional_equipment", optionals);
            p.put("required_equipment", optionals);

            // Although the calendar is set to GMT, the "Z" formatter uses the device's default
            // time zone, so localTime is the device's offset, such as "+0530" on a device at
            // UTC+5:30.
            Calendar localCalender = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());

            Date localDate = localCalender.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("Z");
            String localTime = sdf.format(localDate);
            Log.d("localTime", localTime);

            // Parses the event's start, which must include milliseconds and an offset; if parsing
            // fails, parsedStartDate stays null and the current time is used.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // Formats in the device's time zone without an offset; the offset from localTime is
            // appended to the email times.
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parsedStartDate = null;
            try {
                Log.d("getFormattedDate", liveEvent.getFormattedDate());
                // the Z pattern needs a numeric offset, so a trailing "Z" is turned into +0000
                String input = liveEvent.getFormattedDate().replaceAll("Z$", "+0000");
                parsedStartDate = inputFormat.parse(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar finalDate = Calendar.getInstance();
            // This one-day shift is overwritten by the setTime on the next line, so the start time
            // comes only from the parsed date, or the current time if it could not be parsed.
            finalDate.add(Calendar.DAY_OF_MONTH, -1);
            finalDate.setTime(parsedStartDate != null ? parsedStartDate : new Date());

            Date start_date_before = finalDate.getTime();
            String getClassStartTime = outputFormat.format(start_date_before);
            Log.d("getFormattedDate", getClassStartTime);
            // The email start time is the local wall time plus the device offset; the timestamp is
            // the same instant in whole seconds since the epoch.
            p.put("start_time_for_email", getClassStartTime + " " + localTime);
            p.put("start_timestamp_v2", start_date_before.getTime() / 1000);

            finalDate.setTime(start_date_before);
            // End is start plus the class duration in minutes; a 45-minute class starting at 18:00
            // local ends at 18:45.
            finalDate.add(Calendar.MINUTE, liveEvent.getDuration());
            finalDate.add(Calendar.SECOND, 0);
            Date end_date_before = finalDate.getTime();


            p.put("end_time_for_email", String.format("%s %s", outputFormat.format(end_date_before), localTime));
            p.put("end_timestamp_v2", end_date_before.getTime() / 1000);

            SegmentTracking.neousInteractiveSegment(FacebookSdk.getApplicationContext(), "NEO Us Class Book", p);
            Traits traits = new Traits();
            // Records the device's time zone ID on the user profile, alongside the times sent
            // above.
            traits.put("booking_timezone", TimeZone.getDefault().getID());
            Analytics.with(FacebookSdk.getApplicationContext()).identify(traits);

            // Loader stays visible until the booking reply arrives; any reply hides it, but only a
            // 200 continues.
            fragmentItemsBinding.progressLoader.setVisibility(View.VISIBLE);
            viewModel.BookClass(request);
            // BookClass has just made a fresh LiveData, so this observer sees only this booking's
            // reply; it is tied to the view and stops with it.
            viewModel.getBookingResponse().observe(getViewLifecycleOwner(), new Observer<InteractiveBooking>() {
                @Override
                public void onChanged(InteractiveBooking classBooking) {
                    fragmentItemsBinding.progressLoader.setVisibility(View.GONE);
                    //check the presence of successful result only on confirmation of booking success response from repository
                    if (classBooking != null && classBooking.getResponseCode() == 200) {
                        // The parent refreshes its schedule before the success dialog opens, so
                        // the booked state shows behind the dialog.
                        interactiveItemsFragmentListener.onRefreshLayout();
                        CustomdialogBookingSuccess(interactiveId);
                    }
                }
            });
        }

    }

    /**
     * Opens the success dialog for this class and, like the conflict dialog, first removes any
     * dialog under the same tag.
     */
    private void CustomdialogBookingSuccess(String interactiveId) {
        CustomDialogFragment dialogFragment = new CustomDialogFragment(this);
        Bundle arg = new Bundle();
        arg.putString(InteractiveItemsFragment.TYPE, InteractiveItemsFragment.INTERACTIVE_BOOKING_SUCCESS);
        arg.putString(InteractiveItemsFragment.INTERACTIVE_ID, interactiveId);
        dialogFragment.setArguments(arg);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);

        }
        ft.addToBackStack(null);
        dialogFragment.show(ft, "dialog");

    }

    @Override
    public void onLiveItemClicked(String id, String title) {
        // Opens the class detail screen for the tapped id on the back stack; the title argument is
        // not passed on.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NeousVideoDetailFragment(id)).addToBackStack(null).commit();
    }

    @Override
    public void onParticipantClick(String id) {
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FragmentParticipantsList(id)).addToBackStack(null).commit();
    }

    @Override
    public void onOkClicked(String title, String type, String id, String permalink) {
        // A conflict OK books the class from the dialog's id; a success OK stores the last tapped
        // event's id, permalink and thumbnail in SingletonForSegment, then opens the invite
        // screen.
        if (type.equals(InteractiveItemsFragment.INTERACTIVE_CONFLICT)) {
            BookInteractiveClass(id);
        } else if (type.equals(InteractiveItemsFragment.INTERACTIVE_BOOKING_SUCCESS)) {
            SingletonForSegment.getInstance().setClassId(liveEvent.getId());
            // The permalink is stored as both the class URL and the class link.
            SingletonForSegment.getInstance().setClassUrl(liveEvent.getPermaLink());
            SingletonForSegment.getInstance().setClassLink(liveEvent.getPermaLink());
            SingletonForSegment.getInstance().setClassThumb(liveEvent.getThumbnail());
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new InviteInterActiveFragment(id)).addToBackStack(null).commit();
        }
    }

    @Override
    public void onCancelClicked(String type) {
        // Cancel on either dialog type tells the parent to resume its upcoming schedule.
        interactiveItemsFragmentListener.onResumeUpcomingschedule();
    }

    /**
     * Needs the adapter that onCreateView builds, so call it only after this fragment's view
     * exists.
     */
    public void AddItem(InteractiveSchedule.Response response) {
        interactiveItemsAdapter.AddItem(response);
    }


}
