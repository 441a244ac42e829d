/*
 * Shows the detail screen of a live interactive class and runs the actions on it. On each resume
 * it asks VideoDetailViewModel for the class named by permaLink. When the response arrives, it
 * fills a header image child fragment, the title, class plan, instructors, participants,
 * equipment, props and trays of more classes, and rebuilds the activity toolbar. The response is
 * kept in neousLiveVideoDetail, and every later button handler reads it. Header buttons call
 * onBookToClickListener, which by button type opens the meeting link or a waiting room, shows a
 * cancel or conflict dialog, or books the class. CustomDialogFragment then reports back through
 * onOkClicked or onCancelClicked with the dialog type, which finishes the cancel, book and invite
 * flows.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.InstructorsAdapter;
import com.calmelin.fitness.adapters.MoreInteractiveAdapter;
import com.calmelin.fitness.adapters.ParticipantListHorizontalAdapter;
import com.calmelin.fitness.databinding.FragmentNeousVideoDetailBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.InteractiveBooking;
import com.calmelin.fitness.provider.models.NeousLiveVideoDetail;
import com.calmelin.fitness.provider.models.ParticipantList;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.SingletonForSegment;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.InteractiveBookingCancelViewModel;
import com.calmelin.fitness.viewmodels.ParticipantListViewModel;
import com.calmelin.fitness.viewmodels.VideoDetailViewModel;
import com.calmelin.fitness.viewmodels.VideoDurationViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the listener for four callbacks: instructor taps, taps on more classes, buttons in the
 * header image fragment, and the OK and cancel buttons of CustomDialogFragment. Each callback
 * reads the class held in neousLiveVideoDetail.
 */
public class NeousVideoDetailFragment extends Fragment implements InstructorsAdapter.InstructorListener, MoreInteractiveAdapter.MoreInteractiveListener, NeousVideoDetailImageFragment.ButtonClickedForBookListener, CustomDialogFragment.DialogListener {
    private FragmentNeousVideoDetailBinding fragmentNeousVideoDetailBinding;
    private NeousVideoDetailImageFragment neousVideoDetailImageFragment;
    private LayoutInflater inflater;
    /**
     * Latest class response. It is null until the first response arrives and is replaced on each
     * reload. The booking, cancel, calendar and invite handlers all dereference it without a null
     * check, so they rely on the screen having loaded.
     */
    NeousLiveVideoDetail.Response neousLiveVideoDetail;
    /**
     * Names the class to load. It comes from the constructor, from the arguments after recreation,
     * or from onMoreInteractiveClickListener.
     */
    private String permaLink;
    private VideoDetailViewModel videoDetailViewModel;
    private VideoDurationViewModel videoDurationViewModel;
    private InteractiveBookingCancelViewModel viewModel;
    private ParticipantListViewModel participantListViewModel;
    /**
     * Bundle key under which the class id is passed to CustomDialogFragment; onOkClicked receives
     * the id back as its id argument.
     */
    public static String INTERACTIVE_ID = "interactive_id";
    /**
     * Bundle key for the dialog type. The value is one of the four type strings below, and it
     * returns to onOkClicked and onCancelClicked as their type argument.
     */
    private String TYPE = "type";
    /**
     * Dialog type for the screen shown after a successful booking. OK on it opens the invite
     * screen; cancel on it opens MyNeousClassFragment.
     */
    public static String INTERACTIVE_BOOKING_SUCCESS = "interactive_booking_success";
    /**
     * Dialog type for the cancel confirmation. OK on it sends the cancel request.
     */
    public static String INTERACTIVE_CANCEL_CONFIRMATION = "interactive_cancel_confirmation";
    /**
     * Dialog type shown after a successful cancel. OK on it reloads this screen.
     */
    public static String INTERACTIVE_CANCEL_SUCCESS = "interactive_cancel_success";
    /**
     * Dialog type shown when booking would clash with another class. OK on it books anyway.
     */
    public static String INTERACTIVE_CONFLICT = "interactive_conflict";
    /**
     * Parse pattern for class start times. Its Z letter expects a numeric offset such as +0000, so
     * every parse first rewrites a trailing literal "Z" to "+0000".
     */
    String DATE_FORMAT_I = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    String DATE_FORMAT_O = "EEE, MMM dd";

    /**
     * The permalink is also put in the arguments, so a recreated fragment reloads the class it was
     * opened with. onMoreInteractiveClickListener replaces both before reloading the screen.
     */
    public NeousVideoDetailFragment(String permaLink) {
        // Logs the permalink for each construction. The Bundle keeps the same value for
        // recreation.
        Log.d("Neous", permaLink);
        this.permaLink = permaLink;
        Bundle args = new Bundle();
        args.putString("permaLink", permaLink);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment. In that case permaLink is filled in onCreate
     * from the arguments.
     */
    public NeousVideoDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the permalink the fragment was created with, or the one that
            // onMoreInteractiveClickListener last wrote.
            permaLink = getArguments().getString("permaLink");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentNeousVideoDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_neous_video_detail, container, false);
        // The two view models created with ViewModelFactory are scoped to this fragment. The
        // booking-cancel and participant view models are scoped to the activity, so every fragment
        // in that activity that asks for them gets the same instances.
        videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);
        videoDurationViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDurationViewModel.class);
        viewModel = new ViewModelProvider(requireActivity()).get(InteractiveBookingCancelViewModel.class);
        participantListViewModel = new ViewModelProvider(requireActivity()).get(ParticipantListViewModel.class);
        this.inflater = inflater;

        // Shows only the loader until the first class response arrives; observeChanges then
        // reveals the content.
        hideLayout();
        return fragmentNeousVideoDetailBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Starts a fresh detail request on every resume, including the calls made directly by
        // refreshCurrentFragment. It then registers the response observer against the current view
        // lifecycle.
        videoDetailViewModel.getNeoUSLiveDetailsOfVideo(permaLink);
        observeChanges();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view is not held. Callbacks that may run
        // later, such as the participant observer and hideLayout, check the binding for null.
        fragmentNeousVideoDetailBinding = null;
        neousVideoDetailImageFragment = null;
        inflater = null;
    }

    /**
     * Returns early when the view is gone. Otherwise it shows the loader and hides the scroll
     * content and the "more classes" label.
     */
    private void hideLayout() {
        if (fragmentNeousVideoDetailBinding == null) {
            return;
        }
        fragmentNeousVideoDetailBinding.progressLoader.setVisibility(View.VISIBLE);
        fragmentNeousVideoDetailBinding.nestedScrollView.setVisibility(View.GONE);
        fragmentNeousVideoDetailBinding.liveClassText.setVisibility(View.GONE);
    }

    /**
     * Restores the content, but liveClassText stays hidden here. Only initializeMoreClass(true)
     * shows it again.
     */
    private void unHideLayout() {
        if (fragmentNeousVideoDetailBinding == null) {
            return;
        }
        fragmentNeousVideoDetailBinding.progressLoader.setVisibility(View.GONE);
        fragmentNeousVideoDetailBinding.nestedScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Every step below reads either the response or neousLiveVideoDetail. The field is assigned
     * first so that initializeClassPlan, initializeSetup, initializeProps and the other helpers
     * see the new class. The instructors are copied into a new list, and that list feeds both the
     * instructor recycler and the title.
     */
    private void observeChanges() {
        videoDetailViewModel.getNeousLiveDetails().observe(getViewLifecycleOwner(), response ->
        {
            neousLiveVideoDetail = response;

            unHideLayout();

            addHeaderImageFragmentTray(response);

            initializeClassPlan();

            ArrayList<GenericModels.Instructor> instructor = new ArrayList<>();
            for (int i = 0; i < response.getResult().getInstructors().size(); i++) {
                instructor.add(response.getResult().getInstructors().get(i));
            }
            // Points the shared participant view model at this class id before observing it, so
            // the list that is shown belongs to the class just loaded.
            participantListViewModel.init(response.getResult().getId());
            observeParticipant();
            initializeInstructorsRecycler(instructor);

            headerTitle(response, instructor);
            initializeSetup();
            initializeProps();
            // With false, only the toolbar is rebuilt and the label stays hidden.
            // moreInteractiveFromConcepts calls it again with true for each tray of classes it
            // finds.
            initializeMoreClass(false);
            moreInteractiveFromConcepts();
        });
    }

    private void observeParticipant() {
        // The observer is tied to the view lifecycle, so it is removed when this view is gone.
        participantListViewModel.fetchParticipantList().observe(getViewLifecycleOwner(), new Observer<ParticipantList.Response>() {
            @Override
            public void onChanged(ParticipantList.Response response) {
                // The participant row is shown only when the list has at least one entry. A null
                // or empty result hides it, provided the view still exists.
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    if (fragmentNeousVideoDetailBinding == null)
                        return;

                    fragmentNeousVideoDetailBinding.participantLayout.setVisibility(View.VISIBLE);
                    ParticipantListHorizontalAdapter adapter = new ParticipantListHorizontalAdapter(response.getResult(), Glide.with(getActivity()), 7);
                    // Builds a horizontal list of participant avatars and wires two listeners on
                    // it. Tapping the surrounding layout or lifting a finger on the list opens the
                    // full participant list.
                    fragmentNeousVideoDetailBinding.recyclerView.setHasFixedSize(true);
                    fragmentNeousVideoDetailBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    fragmentNeousVideoDetailBinding.recyclerView.setAdapter(adapter);
                    fragmentNeousVideoDetailBinding.participantLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RedirectToParticipantist(neousLiveVideoDetail.getResult().getId());
                        }
                    });
                    // Returning true consumes every touch event before the RecyclerView handles
                    // it, so the strip behaves as one tap target. Only ACTION_UP triggers the
                    // navigation.
                    fragmentNeousVideoDetailBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                RedirectToParticipantist(neousLiveVideoDetail.getResult().getId());
                            }
                            return true;
                        }
                    });

                } else if (fragmentNeousVideoDetailBinding != null)
                    fragmentNeousVideoDetailBinding.participantLayout.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Replaces the main container with the participant list for this class. The transaction is
     * added to the back stack so that back returns to this screen.
     */
    private void RedirectToParticipantist(String classid){
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new FragmentParticipantsList(classid))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Builds the header texts. The title gets an instructor suffix: with two or more instructors,
     * only the first two first names are used, so title "Core" with first names X and Y gives
     * "Core with X and Y". With one instructor, the full name is appended instead. With none, the
     * title stands alone.
     */
    private void headerTitle(NeousLiveVideoDetail.Response response, ArrayList<GenericModels.Instructor> instructor) {

        String subTitle = "";
        if (response.getResult().getGenres() != null && !response.getResult().getGenres().isEmpty()) {
            // At most the first two genres are shown, joined with " • ". An empty list leaves the
            // subtitle empty.
            if (response.getResult().getGenres().size() > 1) {
                subTitle = response.getResult().getGenres().get(0).getTitle();
                subTitle += " • " + response.getResult().getGenres().get(1).getTitle();
            } else {
                subTitle = response.getResult().getGenres().get(0).getTitle();
            }
        }
        String title = response.getResult().getTitle();

        String titleInstructor = "";
        if (instructor != null && !instructor.isEmpty()) {
            if (instructor.size() > 1) {
                titleInstructor = " with " + instructor.get(0).getFirstName() + " and " + instructor.get(1).getFirstName();
            }
            else {
                titleInstructor = " with " + instructor.get(0).getFirstName() + " " + instructor.get(0).getLastName();
            }
        }

        // Shows the explicit-language label only when the class is flagged explicit, and hides it
        // otherwise, so a reused view does not keep an old state.
        if(response.getResult().isExplicitLang()){
            fragmentNeousVideoDetailBinding.moreExTitle.setVisibility(View.VISIBLE);
        }else{
            fragmentNeousVideoDetailBinding.moreExTitle.setVisibility(View.GONE);
        }

        fragmentNeousVideoDetailBinding.detailTitle.setText(title + titleInstructor);
        // The subtitle view shows the display video type. The genres built above go to genreTitle
        // instead.
        fragmentNeousVideoDetailBinding.detailSubtitle.setText(response.getResult().getDisplayVideoType());

        //Description
        if (response.getResult().getDescription().length() > 0) {
            // Shows the description only when it has at least one character; an empty one hides
            // the view.
            fragmentNeousVideoDetailBinding.neousClassDescription.setVisibility(View.VISIBLE);
            fragmentNeousVideoDetailBinding.neousClassDescription.setText(response.getResult().getDescription());
        } else {
            fragmentNeousVideoDetailBinding.neousClassDescription.setVisibility(View.GONE);
        }
        // The genre line is shown in capitals, for example "YOGA • STRENGTH" for two genres.
        fragmentNeousVideoDetailBinding.genreTitle.setAllCaps(true);
        fragmentNeousVideoDetailBinding.genreTitle.setText(subTitle);
        // Duration is in whole minutes; a duration of 45 shows "45 min".
        String timeToComplete = Integer.toString(response.getResult().getDuration());
        fragmentNeousVideoDetailBinding.duration.setText(timeToComplete + " min");
        // The private label is hidden for a non-private class. For a private class, its visibility
        // is left as the layout set it.
        if (!response.getResult().getInteractive().isPrivate()) {
            fragmentNeousVideoDetailBinding.privateTitle.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one row per piece of equipment in the setup section. Tablets use left gravity and
     * phones centre gravity, through UiUtils.get_params.
     */
    private void initializeSetup() {
        LinearLayout.LayoutParams linear_params;
        if (UiUtils.isTablet(requireContext()))
            linear_params = UiUtils.get_params(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT, 0, -1, 10, 10, -1);
        else
            linear_params = UiUtils.get_params(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 5, -1, 10, 10, -1);

        // Optional items are listed first, then required ones. setRequired is written on each
        // response object, and the star further down reads that flag.
        ArrayList<VideoDetail.Response.EquipmentDetail> equipments = new ArrayList<VideoDetail.Response.EquipmentDetail>();
        if (neousLiveVideoDetail.getResult().getEquipments()!=null) {
            if(neousLiveVideoDetail.getResult().getEquipments().getOptional()!=null && neousLiveVideoDetail.getResult().getEquipments().getOptional().size() > 0) {
                for (VideoDetail.Response.EquipmentDetail e : neousLiveVideoDetail.getResult().getEquipments().getOptional()) {
                    e.setRequired(false);
                    equipments.add(e);
                }
            }
            if(neousLiveVideoDetail.getResult().getEquipments().getRequired()!=null && neousLiveVideoDetail.getResult().getEquipments().getRequired().size() > 0) {
                for (VideoDetail.Response.EquipmentDetail e : neousLiveVideoDetail.getResult().getEquipments().getRequired()) {
                    e.setRequired(true);
                    equipments.add(e);
                }
            }
        }

        // Clears the previous rows, because this runs on each reload and would otherwise add
        // duplicates.
        fragmentNeousVideoDetailBinding.equipLayout.removeAllViews();
        for (VideoDetail.Response.EquipmentDetail equipment : equipments) {
            LinearLayout layout = new LinearLayout(getContext());
            // Each item is inflated into a fresh LinearLayout, so the findViewById calls below
            // find that item's own views.
            inflater.inflate(R.layout.equipment_item, layout);
            ImageView equip_icon = layout.findViewById(R.id.equip_icon);
            TextView equip_name = layout.findViewById(R.id.equip_name);
            TextView required = layout.findViewById(R.id.star);

            equip_name.setText(equipment.getTitle());
            // The icon is loaded as an SVG only when a URL is present; otherwise the image view
            // keeps its layout default.
            if (equipment.getImageUrl() != null && equipment.getImageUrl().getSvg() != null)
                GlideToVectorYou.justLoadImage(requireActivity(), Uri.parse(equipment.getImageUrl().getSvg()), equip_icon);

            if (equipment.isRequired()) required.setVisibility(View.VISIBLE);
            else required.setVisibility(View.GONE);
            fragmentNeousVideoDetailBinding.equipLayout.addView(layout, linear_params);
        }

        // The setup section is hidden only when there is no equipment.
        if (equipments.isEmpty()) fragmentNeousVideoDetailBinding.setupLayout.setVisibility(View.GONE);
        else fragmentNeousVideoDetailBinding.setupLayout.setVisibility(View.VISIBLE);

        friendsInviteBtn();
    }


    /**
     * Decides whether the invite-friends button and the friends message show. It uses the booking
     * state, the spots left and the class start time, and it always ends by wiring the button's
     * click.
     */
    private void friendsInviteBtn() {
        SimpleDateFormat spf = new SimpleDateFormat(DATE_FORMAT_I);
        Date newDate = null;
        try {
            // A missing date, or a ParseException, leaves newDate null. Every check below treats
            // null as having no time limit.
            if (neousLiveVideoDetail.getResult().getFormattedDate() != null)
                newDate = spf.parse(neousLiveVideoDetail.getResult().getFormattedDate().replaceAll("Z$", "+0000"));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only an unbooked class that still has spots left is considered here. With zero spots,
        // both views keep their current visibility.
        if (!neousLiveVideoDetail.getResult().getInteractive().isBooked()) {
            if (neousLiveVideoDetail.getResult().getInteractive().getSpotsLeft() > 0) {

                // This is the number of minutes until the start, truncated toward zero. If the
                // class started 4 min 59 s ago, the value is -4, which passes; at 5 min 59 s ago
                // it is -5, which fails and leaves both views unchanged.
                if (newDate == null || TimeUnit.MINUTES.convert(newDate.getTime() - (new Date()).getTime(), TimeUnit.MILLISECONDS) > (-5L)) {

                    // Logged-out users are matched as "AnonymousId", which no restriction entry is
                    // expected to list.
                    String userEmail = "AnonymousId";
                    if (LoginRepository.getInstance().isLoggedIn())
                        userEmail = LoginRepository.getInstance().getUser().getEmail();
                    SharePreferenceUtil sharedPref = SharePreferenceUtil.getInstance("sharedb2bpref");
                    // Splits the comma-separated restriction list. The user's domain, written as
                    // "@" followed by the text after the user's "@", is then looked up among the
                    // entries. An address without "@" gives index -1 + 1 = 0, so the whole string
                    // is prefixed.
                    String[] domains = neousLiveVideoDetail.getResult().getInteractive().getRestrictedToEmails().split(",");
                    // A private class hides both views in two cases: when the restriction list is
                    // non-empty and names neither the user's email nor the user's domain, or when
                    // the partner id differs from the value stored under sharedb2bvalue.
                    if (neousLiveVideoDetail.getResult().getInteractive().isPrivate() &&
                            (((!neousLiveVideoDetail.getResult().getInteractive().getRestrictedToEmails().isEmpty()) && (!neousLiveVideoDetail.getResult().getInteractive().getRestrictedToEmails().contains(userEmail)) && (!Arrays.asList(domains).contains("@" + userEmail.substring(userEmail.indexOf("@") + 1))))||!neousLiveVideoDetail.getResult().getInteractive().getPartnerId().equals(sharedPref.read("sharedb2bvalue", "")))) {
                        fragmentNeousVideoDetailBinding.bookInviteFriendsBtn.setVisibility(View.GONE);
                        fragmentNeousVideoDetailBinding.friendsInvite.setVisibility(View.GONE);
                    } else {
                        fragmentNeousVideoDetailBinding.bookInviteFriendsBtn.setVisibility(View.VISIBLE);
                        fragmentNeousVideoDetailBinding.friendsInvite.setVisibility(View.VISIBLE);
                    }


                    // Both branches set the button's visibility again, so for an unbooked class
                    // the button ends up hidden. The message shows only when friends are booked.
                    if (neousLiveVideoDetail.getResult().isFriendsBooked()) {
                        fragmentNeousVideoDetailBinding.bookInviteFriendsBtn.setVisibility(View.GONE);
                        fragmentNeousVideoDetailBinding.friendsInvite.setVisibility(View.VISIBLE);
                        fragmentNeousVideoDetailBinding.friendsInvite.setText("You have friends in this class!");
                    } else {

                        fragmentNeousVideoDetailBinding.bookInviteFriendsBtn.setVisibility(View.GONE);
                        fragmentNeousVideoDetailBinding.friendsInvite.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            //Booked
            if(neousLiveVideoDetail.getResult().getInteractive().isStarted() || newDate == null || TimeUnit.MINUTES.convert(newDate.getTime() - (new Date()).getTime(), TimeUnit.MILLISECONDS) > (-5L)){
                // For a booked class, the button shows only when the start is unknown or more than
                // ten minutes away. At 12 minutes before the start it shows; at 8 minutes both
                // views keep their current state.
                if (newDate==null || TimeUnit.MINUTES.convert(newDate.getTime() - (new Date()).getTime(), TimeUnit.MILLISECONDS) > (10L)) {
                    fragmentNeousVideoDetailBinding.bookInviteFriendsBtn.setVisibility(View.VISIBLE);

                    if (neousLiveVideoDetail.getResult().isFriendsBooked()) {
                        fragmentNeousVideoDetailBinding.friendsInvite.setVisibility(View.VISIBLE);
                        fragmentNeousVideoDetailBinding.friendsInvite.setText("You’re taking this class with friends!");
                    } else {
                        fragmentNeousVideoDetailBinding.friendsInvite.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Before opening the invite screen for this class, the click stores the class id,
        // permalink and thumbnail in SingletonForSegment, where other screens can read them.
        if(fragmentNeousVideoDetailBinding.bookInviteFriendsBtn != null) {
            fragmentNeousVideoDetailBinding.bookInviteFriendsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() == null)
                        return;
                    SingletonForSegment.getInstance().setClassId(neousLiveVideoDetail.getResult().getId());
                    SingletonForSegment.getInstance().setClassUrl(neousLiveVideoDetail.getResult().getPermaLink());
                    SingletonForSegment.getInstance().setClassLink(neousLiveVideoDetail.getResult().getPermaLink());
                    SingletonForSegment.getInstance().setClassThumb(neousLiveVideoDetail.getResult().getThumbnail());
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new InviteInterActiveFragment(neousLiveVideoDetail.getResult().getId()))
                            .addToBackStack(null)
                            .commit();
                }
            });
        }
    }

    /**
     * Expects at least one concept and uses the first one's title. The "More Interactives from"
     * label is shown only when the argument is true, but the toolbar is rebuilt on every call.
     */
    private void initializeMoreClass(Boolean isMoreClass) {
        String ConceptName = neousLiveVideoDetail.getResult().getConcept().get(0).getTitle();
        if (isMoreClass) {
        fragmentNeousVideoDetailBinding.liveClassText.setVisibility(View.VISIBLE);
        fragmentNeousVideoDetailBinding.liveClassText.setText("More Interactives from " + ConceptName);}
        customize_toolbar(ConceptName, "",neousLiveVideoDetail.getResult().getPermaLink());
    }

    /**
     * Collects the class properties into a LinkedHashMap, so rows appear in insertion order:
     * Difficulty, Body Focus, Impact, Music, Explicit. A property that is missing or empty gets no
     * row.
     */
    private void initializeProps() {
        NeousLiveVideoDetail.Response.NeousResult result = null;
        if (neousLiveVideoDetail.getResult()!=null)
            result = neousLiveVideoDetail.getResult();
        LinkedHashMap<String,String> props = new LinkedHashMap<>();
        if(result!=null) {
            if (result.getDifficulty() != null)
                props.put("Difficulty", result.getDifficulty());
            if (result.getBodyFocus() != null && result.getBodyFocus().size() > 0)
                props.put("Body Focus", getStringOfItems(result.getBodyFocus()));
            if (result.getImpact() != null && result.getImpact().length() > 0)
                props.put("Impact", result.getImpact());
            if (result.getMusic() != null && result.getMusic().size() > 0)
                props.put("Music", getStringOfItems(result.getMusic()));
            if(result.isExplicitLang())
                props.put("Explicit","Contains explicit language");
        }

        LinearLayout.LayoutParams linear_params;
        if (UiUtils.isTablet(requireContext()))
            linear_params = UiUtils.get_params(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT, 0, -1, 0, 10, -1);
        else
            linear_params = UiUtils.get_params(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, -1, 0, -1, 10, 10, -1);

        // Clears the old rows before rebuilding, because this runs again on each reload.
        fragmentNeousVideoDetailBinding.propsLayout.removeAllViews();
        for (Map.Entry<String,String> entry : props.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            LinearLayout layout = new LinearLayout(getContext());
            inflater.inflate(R.layout.props_item, layout);
            TextView prop_key = layout.findViewById(R.id.prop_key);
            TextView prop_value = layout.findViewById(R.id.prop_value);
            if(key.equals("Explicit"))//only the value is shown for this entry
                prop_key.setVisibility(View.GONE);
            prop_key.setText(key);
            prop_value.setText(value);
            fragmentNeousVideoDetailBinding.propsLayout.addView(layout, linear_params);
        }
    }

    /**
     * The class plan is shown only when it is non-null and non-empty; otherwise the section is
     * hidden.
     */
    private void initializeClassPlan() {
        if(neousLiveVideoDetail.getResult() != null && neousLiveVideoDetail.getResult().getClassPlan() != null && !neousLiveVideoDetail.getResult().getClassPlan().equals("")) {
            String classPlan = neousLiveVideoDetail.getResult().getClassPlan();
            fragmentNeousVideoDetailBinding.classPlanList.setText(classPlan);
            setClassPlanVisibility(true);
        } else {
            setClassPlanVisibility(false);
        }
    }

    /**
     * Only phones toggle these views. On tablets, their visibility is left as the layout defines
     * it.
     */
    private void setClassPlanVisibility(boolean isVisible) {
        if (!UiUtils.isTablet(requireContext())) {
            if (isVisible) {
                fragmentNeousVideoDetailBinding.classPlanText.setVisibility(View.VISIBLE);
                fragmentNeousVideoDetailBinding.classPlanList.setVisibility(View.VISIBLE);
                fragmentNeousVideoDetailBinding.divider1.setVisibility(View.VISIBLE);
            } else {
                fragmentNeousVideoDetailBinding.classPlanText.setVisibility(View.GONE);
                fragmentNeousVideoDetailBinding.classPlanList.setVisibility(View.GONE);
                fragmentNeousVideoDetailBinding.divider1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates a new header fragment for each response and replaces the old one in the container.
     * This fragment is passed as the fragment's button listener.
     */
    private void addHeaderImageFragmentTray(NeousLiveVideoDetail.Response response) {
        neousVideoDetailImageFragment = NeousVideoDetailImageFragment.getInstance(response, this);
        getChildFragmentManager().beginTransaction().replace(R.id.image_layout_container, neousVideoDetailImageFragment).commit();
    }

    private void initializeInstructorsRecycler(ArrayList<GenericModels.Instructor> instructor) {


        // A null or empty list hides the whole instructors section. Otherwise the section uses two
        // grid columns on tablets and one vertical list on phones, and this fragment handles the
        // item taps.
        if (instructor == null || (instructor != null && instructor.isEmpty())) {
            if (fragmentNeousVideoDetailBinding.instructorsLayout != null)
                fragmentNeousVideoDetailBinding.instructorsLayout.setVisibility(View.GONE);

            fragmentNeousVideoDetailBinding.instructorText.setVisibility(View.GONE);
            fragmentNeousVideoDetailBinding.instructorsRecycler.setVisibility(View.GONE);
        } else {
            InstructorsAdapter adapter = new InstructorsAdapter(instructor, 1, Glide.with(this));
            adapter.addListener(this);
            if (UiUtils.isTablet(requireContext())) {
                fragmentNeousVideoDetailBinding.instructorsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                fragmentNeousVideoDetailBinding.instructorsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            fragmentNeousVideoDetailBinding.instructorsRecycler.setAdapter(adapter);
        }
    }

    /**
     * Books the class with the given id. It sends a "NEO Us Class Book" analytics event with the
     * class details and computed start and end times, then sends the booking request and shows the
     * success dialog on a 200 response.
     */
    private void BookInteractiveClass(String ID) {
        InteractiveBooking.Request book = new InteractiveBooking.Request(ID);

        // START : APP_INFO_CHECK
        if (UiUtils.showEventTrigger(getContext(),requireActivity().getSupportFragmentManager()))
            return;
        // END : APP_INFO_CHECK

        Properties propertiesSegment = new Properties();
        // Only the first concept and the first instructor are reported, and each one only when its
        // list is non-empty.
        if (neousLiveVideoDetail.getResult().getConcept()!=null && neousLiveVideoDetail.getResult().getConcept().size()>0) {
            propertiesSegment.put("class_concept_id", neousLiveVideoDetail.getResult().getConcept().get(0).getId());
            propertiesSegment.put("class_concept_name", neousLiveVideoDetail.getResult().getConcept().get(0).getTitle());
        }
        propertiesSegment.put("class_id", neousLiveVideoDetail.getResult().getId());
        if (neousLiveVideoDetail.getResult().getInstructors()!=null && neousLiveVideoDetail.getResult().getInstructors().size()>0) {
            propertiesSegment.put("class_instructor_id", neousLiveVideoDetail.getResult().getInstructors().get(0).getId());
            propertiesSegment.put("class_instructor_name", neousLiveVideoDetail.getResult().getInstructors().get(0).getFirstName() + " " + neousLiveVideoDetail.getResult().getInstructors().get(0).getLastName());
        }
        propertiesSegment.put("class_permalink", neousLiveVideoDetail.getResult().getPermaLink());
        propertiesSegment.put("class_title", neousLiveVideoDetail.getResult().getTitle());
        propertiesSegment.put("cost", neousLiveVideoDetail.getResult().getInteractive().getDropInPrice());
        propertiesSegment.put("duration", neousLiveVideoDetail.getResult().getDuration());

        // LIST ITEMS STRING
        if (neousLiveVideoDetail.getResult().getGenres() != null && !neousLiveVideoDetail.getResult().getGenres().isEmpty()) {
            ArrayList<Map<String, String>> refArray = new ArrayList<>();
            Map<String, String> refDict = new HashMap<>();
            refDict.put("id", neousLiveVideoDetail.getResult().getGenres().get(0).getId());
            refDict.put("title", neousLiveVideoDetail.getResult().getGenres().get(0).getTitle());
            refArray.add(refDict);
            propertiesSegment.putValue("genre", refArray);
        }


        // LIST ITEMS STRING
        ArrayList<VideoDetail.Response.EquipmentDetail> required = new ArrayList<>();
        // Splits the equipment into optional and required lists, marking each item the same way as
        // initializeSetup does.
        ArrayList<VideoDetail.Response.EquipmentDetail> optional = new ArrayList<>();

        if (neousLiveVideoDetail.getResult().getEquipments()!=null) {
            if(neousLiveVideoDetail.getResult().getEquipments().getOptional()!=null && neousLiveVideoDetail.getResult().getEquipments().getOptional().size() > 0) {
                for (VideoDetail.Response.EquipmentDetail e : neousLiveVideoDetail.getResult().getEquipments().getOptional()) {
                    e.setRequired(false);
                    optional.add(e);
                }
            }
            if(neousLiveVideoDetail.getResult().getEquipments().getRequired()!=null && neousLiveVideoDetail.getResult().getEquipments().getRequired().size() > 0) {
                for (VideoDetail.Response.EquipmentDetail e : neousLiveVideoDetail.getResult().getEquipments().getRequired()) {
                    e.setRequired(true);
                    required.add(e);
                }
            }
        }
        propertiesSegment.put("optional_equipment", optional);
        propertiesSegment.put("required_equipment", required);

        // A Date is an instant with no time zone. The "Z" format below uses the device's default
        // zone, so localTime is the device's offset, for example "-0500".
        Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();

        //Local time zone
        SimpleDateFormat format = new SimpleDateFormat("Z");
        String localTime = format.format(date);
        //Date Stuff

        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // This format uses the device's default zone, so the start and end times are written as
        // local wall-clock times followed by localTime.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = null;
        try {
            Log.d("getFormattedDate", String.valueOf(neousLiveVideoDetail.getResult().getFormattedDate()));
            if (neousLiveVideoDetail.getResult().getFormattedDate() != null)
                newDate = spf.parse(neousLiveVideoDetail.getResult().getFormattedDate().replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        // setTime replaces the calendar's whole time, so dtStartDate is exactly the parsed class
        // start, or the current time if parsing failed.
        cal.setTime(newDate != null ? newDate : new Date());
        Date dtStartDate = cal.getTime();
        // The start time reported to analytics is the parsed class start. If parsing failed, it is
        // the time of booking.
        String startDateTime = simpleDateFormat.format(dtStartDate);


        propertiesSegment.put("start_time_for_email", startDateTime + " "+localTime);
        long startMillis = dtStartDate.getTime();
        // Converts milliseconds to whole seconds by integer division, so 90,500 ms becomes 90.
        propertiesSegment.put("start_timestamp_v2",startMillis / 1000L);


        cal.setTime(dtStartDate);
        // The end time is the start plus the duration in minutes, so a 45-minute class ends 45
        // minutes after its start.
        cal.add(Calendar.MINUTE, neousLiveVideoDetail.getResult().getDuration());
        cal.add(Calendar.SECOND, 0);
        Date dtEnd = cal.getTime();
        String endDateTime = simpleDateFormat.format(dtEnd);
        propertiesSegment.put("end_time_for_email", String.format("%s %s", endDateTime, localTime));

        long endTime = dtEnd.getTime();
        propertiesSegment.put("end_timestamp_v2", endTime/1000L);
        // The analytics event is sent before the booking request, so it is recorded whatever the
        // booking result turns out to be.
        SegmentTracking.neousInteractiveSegment(FacebookSdk.getApplicationContext(),"NEO Us Class Book",propertiesSegment);

        Log.d("Check---",TimeZone.getDefault().getID());

        Traits props = new Traits();
        // Stores the device's time zone id, such as "America/Chicago", as a trait on the current
        // Segment user.
        props.put("booking_timezone", TimeZone.getDefault().getID());
        Analytics.with(FacebookSdk.getApplicationContext()).identify(props);
        // The loader stays visible until a booking response arrives. The observer below hides it
        // for any response.
        fragmentNeousVideoDetailBinding.progressLoader.setVisibility(View.VISIBLE);
        viewModel.BookClass(book);
        // The observer is tied to this fragment's view lifecycle. Every response clears the
        // loader; only a 200 response shows the success dialog.
        viewModel.getBookingResponse().observe(getViewLifecycleOwner(), new Observer<InteractiveBooking>() {
            @Override
            public void onChanged(InteractiveBooking interactiveBooking) {
                fragmentNeousVideoDetailBinding.progressLoader.setVisibility(View.GONE);
                if (interactiveBooking != null && interactiveBooking.getResponseCode() == 200) {
                    CustomdialogBookingSuccess(ID);

                }
            }
        });
    }

    /**
     * Shows the booking-success dialog for the class id. Any fragment already tagged "dialog" is
     * removed in the same transaction, so only one dialog shows. Unlike the other dialogs, this
     * transaction is not added to the back stack.
     */
    private void CustomdialogBookingSuccess(String ID) {
        CustomDialogFragment dialogFragment = new CustomDialogFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, NeousVideoDetailFragment.INTERACTIVE_BOOKING_SUCCESS);
        bundle.putString(NeousVideoDetailFragment.INTERACTIVE_ID, ID);
        dialogFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment fragmentPrev = getFragmentManager().findFragmentByTag("dialog");
        if (fragmentPrev != null) {
            fragmentTransaction.remove(fragmentPrev);
        }
        dialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Checks each tray in order. Every "class" tray with data shows the label and sets a new
     * adapter, so when more than one tray matches, the last one's classes are shown. Tablets use a
     * three-column grid; phones use a vertical list.
     */
    private void moreInteractiveFromConcepts() {
        for (int i = 0; i < neousLiveVideoDetail.getResult().getTrays().size(); i++) {
            Log.d("moreInteractiveFromConcepts", "ii");
            if (neousLiveVideoDetail.getResult().getTrays().get(i).getType().equals("class") && neousLiveVideoDetail.getResult().getTrays().get(i).getData().size() > 0) {
                initializeMoreClass(true);
                MoreInteractiveAdapter moreInteractiveAdapter = new MoreInteractiveAdapter(neousLiveVideoDetail.getResult().getTrays().get(i).getData(), Glide.with(this));
                moreInteractiveAdapter.addListener(this);
                if (UiUtils.isTablet(getContext())) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(FacebookSdk.getApplicationContext(), 3);
                    gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    fragmentNeousVideoDetailBinding.otherliveclassRecycler.setLayoutManager(gridLayoutManager);
                } else {
                    fragmentNeousVideoDetailBinding.otherliveclassRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                }
                fragmentNeousVideoDetailBinding.otherliveclassRecycler.setHasFixedSize(true);
                fragmentNeousVideoDetailBinding.otherliveclassRecycler.setAdapter(moreInteractiveAdapter);
            }
        }
    }

    /**
     * Opens the tapped instructor's landing page. The transaction is added to the back stack so
     * that back returns here.
     */
    @Override
    public void onInstructorClickListener(String instructorId) {
        if (getActivity() == null)
            return;
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, InstructorLandingFragment.newInstance(instructorId))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Replaces the activity's toolbar content with the share toolbar and hides the favorite
     * toggle. The back icon pops the back stack, the title opens the concept landing page for
     * ConceptId, and the share icon shares the class URL and logs the share.
     */
    private void customize_toolbar(String ConceptName, String ConceptId, String permalink) {
        if (getActivity()==null)
            return;
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        // Clears the views another screen may have put in the shared toolbar container before
        // inflating this screen's layout.
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, frameLayout);
        ((TextView) frameLayout.findViewById(R.id.toolbar_title)).setText(ConceptName);
        frameLayout.findViewById(R.id.toolbar_title).setOnClickListener(v -> {
            if (getActivity()==null)
                return;
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ConceptLandingFragment.newInstance(ConceptId))
                    .addToBackStack(null)
                    .commit();
        });
        ToggleButton toggleButton = frameLayout.findViewById(R.id.favorite_icon);
        toggleButton.setVisibility(View.GONE);
        ImageView share_img_btn = frameLayout.findViewById(R.id.share_img);
        frameLayout.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity()==null)
                    return;
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        share_img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url="";
                // The URL is built here only for the analytics event; shareUrl receives the same
                // path and permalink to build the URL it shares.
                url = UiUtils.getURL("/class", permalink);
                UiUtils.shareUrl(getContext(),"/class",permalink);
                // Add Segment Event
                SegmentTracking.shareVideo(getContext(),ConceptId,ConceptName,url);
            }
        });

    }

    /**
     * Joins the titles with ", ". A null or empty list gives "", a single item gives its title,
     * and the titles Rock and Pop give "Rock, Pop".
     */
    private String getStringOfItems(ArrayList<GenericModels.Genre> items) {
        if (items==null || items.size() == 0)
            return "";

        StringBuilder arrayString = new StringBuilder();
        arrayString.append(items.get(0).getTitle());
        if (items.size() == 1)
            return arrayString.toString();
        for (int i=1; i < items.size(); i++) {
            arrayString.append(", ");
            arrayString.append(items.get(i).getTitle());
        }
        return arrayString.toString();
    }

    /**
     * Writes the new permalink to both the field and the arguments, so a later recreation loads
     * the class that was tapped rather than the first one. The screen is then reloaded in place.
     */
    @Override
    public void onMoreInteractiveClickListener(String permaLink) {
        this.permaLink = permaLink;
        if (getArguments() != null)
            getArguments().putString("permaLink", permaLink);
        refreshCurrentFragment();
    }

    /**
     * Reloads by calling onResume directly, which requests the current permalink again and
     * registers a new observer. It does nothing when the fragment is not attached to an activity.
     */
    private void refreshCurrentFragment(){
        if (getActivity()==null)
            return;
        onResume();
    }

    /**
     * Dispatches on the button type from the header fragment: "ZOOM" joins or waits, "Cancel" asks
     * for confirmation, "BOOK" books or warns about a conflict, and "PRIVATE" shows a toast.
     */
    @Override
    public void onBookToClickListener(final String buttonUrl, String type) {
        Log.d("onBookToClickListener", buttonUrl);
        Log.d("onBookToClickListener", type);

        if (type.equals("ZOOM")) {
            // Both flags stay false on this path and are reported as they are.
            Boolean Instructorflag = false;
            Boolean WaitingRoomFlag = false;
            // The reported duration is one minute short of the class length, written as minutes
            // and seconds, so a 45-minute class gives "44:00".
            int Times = neousLiveVideoDetail.getResult().getDuration() - 1;
            // Once the class has started, the click sends the start event, records the duration
            // and opens the button URL through ACTION_VIEW. Before the start, it opens the waiting
            // room for the same permalink instead.
            if (neousLiveVideoDetail.getResult().getInteractive().isStarted()) {

                Properties propertiesSegment = new Properties();
                if (neousLiveVideoDetail.getResult().getConcept()!=null && neousLiveVideoDetail.getResult().getConcept().size()>0) {
                    propertiesSegment.put("class_concept_id", neousLiveVideoDetail.getResult().getConcept().get(0).getId());
                    propertiesSegment.put("class_concept_name", neousLiveVideoDetail.getResult().getConcept().get(0).getTitle());
                }
                propertiesSegment.put("class_id", neousLiveVideoDetail.getResult().getId());
                if (neousLiveVideoDetail.getResult().getInstructors()!=null && neousLiveVideoDetail.getResult().getInstructors().size()>0) {
                    propertiesSegment.put("class_instructor_id", neousLiveVideoDetail.getResult().getInstructors().get(0).getId());
                    propertiesSegment.put("class_instructor_name", neousLiveVideoDetail.getResult().getInstructors().get(0).getFirstName() + " " + neousLiveVideoDetail.getResult().getInstructors().get(0).getLastName());
                }
                propertiesSegment.put("class_permalink", neousLiveVideoDetail.getResult().getPermaLink());
                propertiesSegment.put("class_title", neousLiveVideoDetail.getResult().getTitle());
                propertiesSegment.put("cost", neousLiveVideoDetail.getResult().getInteractive().getDropInPrice());
                propertiesSegment.put("duration", neousLiveVideoDetail.getResult().getDuration());

                // LIST ITEMS STRING
                if (neousLiveVideoDetail.getResult().getGenres() != null && !neousLiveVideoDetail.getResult().getGenres().isEmpty()) {
                    ArrayList<Map<String, String>> refArray = new ArrayList<>();
                    Map<String, String> refDict = new HashMap<>();
                    refDict.put("id", neousLiveVideoDetail.getResult().getGenres().get(0).getId());
                    refDict.put("title", neousLiveVideoDetail.getResult().getGenres().get(0).getTitle());
                    refArray.add(refDict);
                    propertiesSegment.putValue("genre", refArray);
                }

                // flags
                propertiesSegment.put("isInstructor", Instructorflag);
                propertiesSegment.put("isWaitingRoom", WaitingRoomFlag);
                SegmentTracking.neousInteractiveSegment(FacebookSdk.getApplicationContext(), "NEO Us Class Start", propertiesSegment);


                // A non-empty concept list passes the first concept's id, and a null list passes
                // an empty id. A non-null empty list records no duration.
                if (neousLiveVideoDetail.getResult().getConcept()!=null) {
                    if (neousLiveVideoDetail.getResult().getConcept().size() > 0)
                        videoDurationViewModel.addVideoDuration(neousLiveVideoDetail.getResult().getId(), Times + ":00", neousLiveVideoDetail.getResult().getConcept().get(0).getId(), 0);
                } else
                    videoDurationViewModel.addVideoDuration(neousLiveVideoDetail.getResult().getId(), Times + ":00", "", 0);

                Uri webpage = Uri.parse(buttonUrl);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(browserIntent);
            }
            else {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new CustomWaitingRoomFragment(permaLink))
                        .addToBackStack(null)
                        .commit();
            }


        } else if (type.equals("Cancel")) {
            // Asks for confirmation before cancelling. OK on this dialog returns to onOkClicked as
            // INTERACTIVE_CANCEL_CONFIRMATION with the class id.
            CustomDialogFragment dialogFragment = new CustomDialogFragment(this);
            Bundle bundle = new Bundle();
            bundle.putString(NeousVideoDetailFragment.INTERACTIVE_ID, neousLiveVideoDetail.getResult().getId());
            bundle.putString(TYPE, NeousVideoDetailFragment.INTERACTIVE_CANCEL_CONFIRMATION);
            dialogFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Fragment fragmentPrev = getFragmentManager().findFragmentByTag("dialog");
            if (fragmentPrev != null) {
                fragmentTransaction.remove(fragmentPrev);
            }
            fragmentTransaction.addToBackStack(null);
            dialogFragment.show(fragmentTransaction, "dialog");

        } else if (type.equals("BOOK") && !neousLiveVideoDetail.getResult().isConflict()) {
            // With no conflict, the class is booked straight away. With a conflict, the dialog
            // below asks first, and its OK books through onOkClicked.
            BookInteractiveClass(neousLiveVideoDetail.getResult().getId());
        } else if (type.equals("BOOK") && neousLiveVideoDetail.getResult().isConflict()) {
            CustomDialogFragment dialogFragment = new CustomDialogFragment(this);
            Bundle bundle = new Bundle();
            bundle.putString(NeousVideoDetailFragment.INTERACTIVE_ID, neousLiveVideoDetail.getResult().getId());
            bundle.putString(TYPE, NeousVideoDetailFragment.INTERACTIVE_CONFLICT);
            dialogFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Fragment fragmentPrev = getFragmentManager().findFragmentByTag("dialog");
            if (fragmentPrev != null) {
                fragmentTransaction.remove(fragmentPrev);
            }
            fragmentTransaction.addToBackStack(null);
            dialogFragment.show(fragmentTransaction, "dialog");

        } else if (type.equals("PRIVATE")) {
            // A private class the user cannot book only shows a short toast.
            Toast.makeText(getActivity(), "Sorry, this is a private class", Toast.LENGTH_SHORT).show();
        }


    }


    @Override
    public void addToCalendarListener() {
        // Parses the class start into the calendar. If parsing fails, the calendar keeps the
        // current time, and that time is what gets added.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat spf = new SimpleDateFormat(DATE_FORMAT_I);
        try {
            cal.setTime(spf.parse(neousLiveVideoDetail.getResult().getFormattedDate().replaceAll("Z$", "+0000")));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long startDate = cal.getTimeInMillis();
        UiUtils.addToCalendar(getContext(), neousLiveVideoDetail.getResult().getTitle(),
                neousLiveVideoDetail.getResult().getDescription(), startDate, neousLiveVideoDetail.getResult().getPermaLink(), true);
    }

    /**
     * Finishes a dialog flow by its type, and the id is the class id from the dialog's arguments.
     * Confirming a cancel sends the request and, on a 200 response, shows the success dialog and
     * sends the cancel analytics event.
     */
    @Override
    public void onOkClicked(String name, String type, String id, String extra) {

        if (type == INTERACTIVE_CANCEL_CONFIRMATION) {
            InteractiveBooking.Request request = new InteractiveBooking.Request(id);
            // Sends the cancel request, then observes its result on the view lifecycle. The
            // observer only acts when the response code is 200.
            videoDetailViewModel.getNeoUSCancelBookedClass(request);

            videoDetailViewModel.getNeousCancelBookedClasses().observe(getViewLifecycleOwner(), cancel_booking -> {
                if (cancel_booking.responseCode == 200) {
                    CustomDialogFragment dialogFragment = new CustomDialogFragment(this);
                    Bundle bundle = new Bundle();
                    bundle.putString(TYPE, NeousVideoDetailFragment.INTERACTIVE_CANCEL_SUCCESS);
                    dialogFragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    Fragment fragmentPrev = getFragmentManager().findFragmentByTag("dialog");
                    if (fragmentPrev != null) {
                        fragmentTransaction.remove(fragmentPrev);
                    }
                    fragmentTransaction.addToBackStack(null);
                    dialogFragment.show(fragmentTransaction, "dialog");
                    Calendar cal = Calendar.getInstance();
                    Date newDate = null;
                    // Holds the current time in milliseconds, taken when the cancel response
                    // arrives, and it is reported as start_timestamp_v2 below.
                    long startDate = cal.getTimeInMillis();

                    Properties propertiesSegment = new Properties();
                    if (neousLiveVideoDetail.getResult().getConcept()!=null && neousLiveVideoDetail.getResult().getConcept().size()>0) {
                        propertiesSegment.put("class_concept_id", neousLiveVideoDetail.getResult().getConcept().get(0).getId());
                        propertiesSegment.put("class_concept_name", neousLiveVideoDetail.getResult().getConcept().get(0).getTitle());
                    }
                    propertiesSegment.put("class_id", neousLiveVideoDetail.getResult().getId());
                    if (neousLiveVideoDetail.getResult().getInstructors()!=null && neousLiveVideoDetail.getResult().getInstructors().size()>0) {
                        propertiesSegment.put("class_instructor_id", neousLiveVideoDetail.getResult().getInstructors().get(0).getId());
                        propertiesSegment.put("class_instructor_name", neousLiveVideoDetail.getResult().getInstructors().get(0).getFirstName() + " " + neousLiveVideoDetail.getResult().getInstructors().get(0).getLastName());
                    }
                    propertiesSegment.put("class_permalink", neousLiveVideoDetail.getResult().getPermaLink());
                    propertiesSegment.put("class_title", neousLiveVideoDetail.getResult().getTitle());


                    // The refund fields are fixed values on this path: no amount, type "pass", not
                    // refundable.
                    propertiesSegment.put("refund_amount", 0);
                    propertiesSegment.put("refund_type", "pass");
                    propertiesSegment.put("refundable", false);

                    Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"),  Locale.getDefault()).getTime();
                    //Local time zone
                    SimpleDateFormat s = new SimpleDateFormat("Z");
                    String localTime = s.format(now);
                    Log.d("localTime",localTime);

                    SimpleDateFormat spf_utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    try {
                        newDate = spf_utc.parse(neousLiveVideoDetail.getResult().getFormattedDate().replaceAll("Z$", "+0000"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The email start time is added only when the class start parses; it is local
                    // wall-clock time followed by the device offset.
                    if (newDate != null)
                        propertiesSegment.put("start_time_for_email", String.format("%s %s", simpleDateFormat.format(newDate),localTime));
                    propertiesSegment.put("start_timestamp_v2",startDate);
                    SegmentTracking.neousInteractiveSegment(FacebookSdk.getApplicationContext(),"NEO Us Class User Cancel",propertiesSegment);

                }
            });
        }//CANCEL_SUCCESS
        else if (type == INTERACTIVE_CANCEL_SUCCESS) {
            // After the cancel-success dialog, the screen reloads so that the header reflects the
            // class as no longer booked.
            refreshCurrentFragment();
        }//Book Success
        else if(type == INTERACTIVE_BOOKING_SUCCESS){
            // After the booking-success dialog, the class details are stored in
            // SingletonForSegment and the invite screen opens for the booked class id.
            SingletonForSegment.getInstance().setClassId(neousLiveVideoDetail.getResult().getId());
            SingletonForSegment.getInstance().setClassUrl(neousLiveVideoDetail.getResult().getPermaLink());
            SingletonForSegment.getInstance().setClassLink(neousLiveVideoDetail.getResult().getPermaLink());
            SingletonForSegment.getInstance().setClassThumb(neousLiveVideoDetail.getResult().getThumbnail());
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new InviteInterActiveFragment(id))
                    .addToBackStack(null)
                    .commit();
        }

        // Confirming the conflict dialog books the class despite the clash.
        if(type.equals(INTERACTIVE_CONFLICT)){
            BookInteractiveClass(id);
        }
    }

    @Override
    public void onCancelClicked(String type) {
        // Cancelling the booking-success dialog opens MyNeousClassFragment instead of the invite
        // screen. Cancelling any other dialog does nothing here.
        if(type == INTERACTIVE_BOOKING_SUCCESS)
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new MyNeousClassFragment())
                    .addToBackStack(null)
                    .commit();
    }

}
