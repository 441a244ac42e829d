/*
 * Drives a program or challenge landing page from four ProgramViewModel LiveData streams.
 * onCreateView reads the id and type arguments and then calls initCallApi, which onResume also
 * calls; it requests details, related trays, a page of videos and progress, and registers
 * observers that fill child fragments, the toolbar and the start button. Week-based collections
 * get a PowerMenu week dropdown that rebuilds WeekFragment and DaysFragment, while flat
 * collections get a ClassesFragment paged by offset and limit. Click handlers read the fields
 * result, progressDetails and collectionVideoResult, which the observers fill first. Start and
 * stop actions also update the Segment "active_programs_challenges" trait.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.DayAdapter;
import com.calmelin.fitness.databinding.FragmentProgramLandingBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetailResult;
import com.calmelin.fitness.provider.models.collectionDetail.progressDetail.ProgressDetails;
import com.calmelin.fitness.provider.models.collectionDetail.tray.TrayResult;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.utils.Constants;
import com.calmelin.fitness.viewmodels.ProgramViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.VideoPlayer;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Serves as the callback target for its child WeekFragment, DaysFragment and CarouselFragment and
 * for the stop confirmation dialog; the AdapterView callbacks do nothing.
 */
public class ProgramLandingFragment extends Fragment implements
        AdapterView.OnItemSelectedListener, WeekFragment.WeekFragmentListener,
        DaysFragment.DaysFragmentListener, CarouselFragment.CarouselListener, GenericCustomDialog.GenericDialogClickListener {
    /**
     * itemType is compared against the two landing constants, while PROGRAM and CHALLENGE are the
     * type values passed to startProgram.
     */
    public static final String PROGRAM_LANDING = "programLanding";
    public static final String CHALLENGE_LANDING = "challengeLanding";
    public static final String PROGRAM = "program";
    public static final String CHALLENGE = "challenge";
    /**
     * Both are read from the arguments in onCreateView; itemType is dereferenced in onResume and
     * in the click handlers, so it must be present in the arguments.
     */
    private String itemType, itemId;
    private FragmentProgramLandingBinding programLandingBinding;
    private ProgramViewModel programViewModel;
    /**
     * Latest collection details, null until the details observer runs; the start, stop, share and
     * carousel handlers all dereference it.
     */
    private CollectionDetailResult result;
    /**
     * A single instance mutated in place and handed to every DaysFragment, so later title and link
     * updates reach it.
     */
    private final GenericModels.PartialProgram daysProgram = new GenericModels.PartialProgram();
    /**
     * Set when the "again" label is clicked; the started observer then requests progress once more
     * and clears the flag.
     */
    private boolean waitingToStartProgramAgain = false;
    /**
     * Paging window for flat class lists: offset advances by limit on each load-more click, and
     * initCallApi resets it to 0.
     */
    private int offset = 0, limit = 20;
    /**
     * Week keys map to day maps whose keys have the form "day_N"; set by the video observer and
     * read by the week menu listener.
     */
    private TreeMap<String, TreeMap<String, ArrayList<GenericModels.DayItem>>> treeMap;
    private PowerMenu powerMenu;
    private String week;
    private List<String> weeklist;
    private CollectionVideo collectionVideoResult;
    private RecyclerView.SmoothScroller smoothScroller;
    private ProgressDetails progressDetails;
    /**
     * Both recycler views arrive through DaysFragmentListener callbacks and stay null until
     * DaysFragment reports them.
     */
    private RecyclerView daysRecyclerView;
    private RecyclerView dayListRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Kept across pages so later pages are appended to the same ClassesFragment instead of
     * replacing the list.
     */
    private ClassesFragment fragment;
    private Typeface font;
    /**
     * The menu position i is mapped back to the i-th key of treeMap. This only works because the
     * menu labels were built from that same sorted key set. WeekFragment numbers weeks from 1,
     * so the week number is taken from the key itself.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int i, PowerMenuItem item) {
            powerMenu.setSelectedPosition(i);
            programLandingBinding.dropdownText.setText(item.getTitle());
            week = (String) (treeMap.keySet().toArray())[i];
            addWeekFragment(Integer.parseInt(week.substring(week.lastIndexOf('_') + 1)));
            // Rebuilds the DaysFragment for the chosen week from the most recent video response
            // held in collectionVideoResult.
            sortTreeMap(collectionVideoResult.getResult().getVideos().getWeeks().get(week));
            powerMenu.dismiss();
        }
    };
    /**
     * Handed to UiUtils.buildPopUp together with the item listener; when it fires, it resets the
     * dropdown arrow to its down state and closes the menu.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            programLandingBinding.dropdownArrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_down_arrow));
            powerMenu.dismiss();
        }
    };

    public ProgramLandingFragment() {
        // Required empty public constructor
    }

    /**
     * The id and type go into the fragment arguments, so each instance keeps its own values and
     * they survive the fragment being recreated.
     */
    public static ProgramLandingFragment newInstance(String ID, String type) {
        ProgramLandingFragment fragment = new ProgramLandingFragment();
        Bundle args = new Bundle();
        args.putString("itemId", ID);
        args.putString("itemType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any type other than the two landing constants is reported under a third screen name.
        if (itemType.equalsIgnoreCase(PROGRAM_LANDING))
            Analytics.with(getContext()).screen("Neou.ProgramDetail");
        else if (itemType.equalsIgnoreCase(CHALLENGE_LANDING))
            Analytics.with(getContext()).screen("Neou.ChallengeDetail");
        else
            Analytics.with(getContext()).screen("Neou.InterestDetail");
        initCallApi();
    }

    /**
     * Runs from both onCreateView and onResume, so every resume requests details, tray, first
     * video page and progress again, and registers the observers when none are registered yet.
     */
    private void initCallApi() {


        if (itemType != null) {
            TextView stopText = programLandingBinding.progressView.findViewById(R.id.stop_text);
            // These labels only hold until the progress observer calls initializeButtons, which
            // sets the start text from the actual state.
            if (itemType.equals(PROGRAM_LANDING)) {
                programLandingBinding.startButton.setText(getString(R.string.start_program));
                stopText.setText(getString(R.string.stop_program));
            } else if (itemType.equals(CHALLENGE_LANDING)) {
                programLandingBinding.startButton.setText(getString(R.string.start_challenge));
                stopText.setText(getString(R.string.stop_challenge));
            }
        }
        if (itemId != null) {
            programViewModel.getDetailsOfProgram(itemId);
            programViewModel.getTrayData(itemId);
            // Always requests the first page with no filters.
            offset = 0;
            programViewModel.getVideoData(itemId, offset, limit, new HashMap<>());
            programViewModel.getProgressDetailsV2(itemId);

        }
        // Both observe methods return early once their LiveData already has observers, so repeated
        // calls from onResume do not stack observers.
        observeProgramDetails();
        observeChanges();
        smoothScroller = UiUtils.initializeSmoothScroller(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (getArguments() != null) {
            // Arguments must be read before initCallApi below, which uses itemId and itemType.
            itemId = getArguments().getString("itemId");
            itemType = getArguments().getString("itemType");
        }
        programLandingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_landing, container, false);
        // The view model is scoped to this fragment and must exist before initCallApi issues its
        // requests.
        programViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ProgramViewModel.class);
        // The whole page stays hidden behind the page loader until the first observer that
        // receives data makes it visible.
        programLandingBinding.loadMoreButton.setVisibility(View.GONE);
        programLandingBinding.progressLoader.setVisibility(View.GONE);
        programLandingBinding.programLandingLayout.setVisibility(View.GONE);
        programLandingBinding.pageProgressLoader.setVisibility(View.VISIBLE);
        initCallApi();
        return programLandingBinding.getRoot();
    }

    private void updateProgressView(ProgressDetails result) {

        // Integer percent of completed classes; for example, 7 of 20 gives 700 / 20 = 35. A class
        // count of 0 yields 0 so there is no division by zero.
        int progress = (result.getResult().getClassCount() > 0) ? ((result.getResult().getCompletedClassCount() * 100) / result.getResult().getClassCount()) : 0;
        ProgressBar progressBar = programLandingBinding.progressLayout.findViewById(R.id.progressBar);
        TextView classes = programLandingBinding.programLayout.findViewById(R.id.classes_number);
        progressBar.setProgress(progress);
        classes.setText(result.getResult().getCompletedClassCount() + " of " + result.getResult().getClassCount() + " Classes Completed");
        ImageView imageView = programLandingBinding.progressView.findViewById(R.id.badge_icon);
        UiUtils.setImage(Glide.with(this), imageView, result.getResult().getBadgeImg(), 10, 10);
    }

    private void addCarouselFragment(ArrayList<GenericModels.Gallery> result) {
        CarouselFragment carouselFragment = new CarouselFragment(result);
        // Each details delivery replaces the carousel and adds an entry to the child back stack.
        getChildFragmentManager().beginTransaction().replace(R.id.concept_carousel, carouselFragment).addToBackStack(null).commit();
    }

    private void addDescriptionFragment(String title, String desc, ArrayList<GenericModels.Instructor> instructors) {
        // Reads result.getCollectionType(), so the result field has to be assigned before this
        // call, as the details observer does.
        DescriptionFragment descriptionFragment = DescriptionFragment.newInstance(title, desc, instructors, result.getCollectionType(), "", "", "", "", null);
        getChildFragmentManager().beginTransaction().replace(R.id.description_container, descriptionFragment).addToBackStack(null).commit();
    }

    private void observeProgramDetails() {
        // Only the program-detail LiveData is checked; all four observers are registered together
        // here, so one being present means all are.
        if (programViewModel.getProgramDetail().hasObservers())
            return;
        programViewModel.getProgramDetail().observe(getViewLifecycleOwner(), new Observer<CollectionDetailResult>() {
            @Override
            public void onChanged(CollectionDetailResult result) {
                if (result == null)
                    return;

                // Stored first because fillDaysProgram, addDescriptionFragment and the later click
                // handlers read the field rather than the argument.
                ProgramLandingFragment.this.result = result;
                // Covers the case where the video data arrived earlier and the shared daysProgram
                // still lacks title and link.
                fillDaysProgram();
                programLandingBinding.programLandingLayout.setVisibility(View.VISIBLE);
                programLandingBinding.pageProgressLoader.setVisibility(View.GONE);
                addCarouselFragment(result.getGallery());
                addDescriptionFragment(result.getTitle(), result.getDescription(), result.getInstructors());
                // Replaces the activity's toolbar contents with this collection's title, back
                // button and share button.
                customize_toolbar(result.getTitle(), result.getPermaLink());
            }
        });
        programViewModel.getRelatedContent().observe(getViewLifecycleOwner(), new Observer<ArrayList<TrayResult>>() {
            @Override
            public void onChanged(ArrayList<TrayResult> result) {
                if (result == null)
                    return;
                addRelatedContentFragment(result);
            }
        });
        programViewModel.getProgressdetails().observe(getViewLifecycleOwner(), new Observer<ProgressDetails>() {
            @Override
            public void onChanged(ProgressDetails result) {
                if (result == null) return;
                // Stored before the click handlers are installed, because the start and stop
                // handlers read this field.
                progressDetails = result;
                updateProgressView(result);
                initializeButtons(result.getResult().isStarted(), result);
                // Setting the listeners again on each progress update replaces the earlier ones
                // rather than adding to them.
                onStartProgramClicked();
                onStopProgramClicked();
                programLandingBinding.pageProgressLoader.setVisibility(View.GONE);
                programLandingBinding.programLandingLayout.setVisibility(View.VISIBLE);
            }
        });
        programViewModel.getVideoAndFilter().observe(getViewLifecycleOwner(), new Observer<CollectionVideo>() {
            @Override
            public void onChanged(CollectionVideo result) {

                // Must be stored before initializeClassView, because addClassesFragment reads the
                // total count from this field.
                collectionVideoResult = result;
                programLandingBinding.progressLoader.setVisibility(View.GONE);
                programLandingBinding.pageProgressLoader.setVisibility(View.GONE);
                programLandingBinding.programLandingLayout.setVisibility(View.VISIBLE);

                initializeClassView(result);
                if (result != null) {
                    if (result.getResult().getVideos() != null && result.getResult().getVideos().getWeeks() != null) {
                        // Week-based collection: builds the dropdown labels, then shows week 1 and
                        // its days after every video response.
                        treeMap = result.getResult().getVideos().getWeeks();
                        weeklist = getItemsForSpinner(treeMap);
                        addSpinner(weeklist);
                        addWeekFragment(1);
                        TreeMap<String, ArrayList<GenericModels.DayItem>> daysMap = treeMap.get("week_" + "1");
                        // Orders the days of week 1 numerically and shows them in a DaysFragment.
                        sortTreeMap(daysMap);
                    }
                }

            }
        });
    }

    private void initializeClassView(CollectionVideo collectionVideo) {

        // The flat class list is used only when the response has videos with video ids and no
        // weeks; every other case, including a null response, hides the class list section.
        if (collectionVideo != null && collectionVideo.getResult().getVideos() != null && collectionVideo.getResult().getVideos().getWeeks() == null && collectionVideo.getResult().getVideos().getVideoIds() != null) {
            programLandingBinding.stickyView.setVisibility(View.GONE);
            programLandingBinding.daysContainer.setVisibility(View.GONE);
            addClassesFragment(collectionVideo.getResult().getVideos().getVideoIds());
        } else {
            programLandingBinding.classTextLayout.setVisibility(View.GONE);
            programLandingBinding.classesContainer.setVisibility(View.GONE);
            // The binding field is nullable because this view is absent in some layout variants.
            if (programLandingBinding.classesContainerNestedScroll != null)
                programLandingBinding.classesContainerNestedScroll.setVisibility(View.GONE);
        }
    }

    private void addClassesFragment(ArrayList<GenericModels.DayItem<GenericModels.Concept>> videoIds) {

        // With a total of 45, the heading suffix becomes " (45)".
        String count = collectionVideoResult.getResult().getTotal() + "";
        String text = " " + "(" + count + ")";
        programLandingBinding.classNumber.setText(text);
        // The button appears while more items remain; for example, offset 0 and limit 20 give 20 <
        // 45, so it is shown.
        if (offset + limit < collectionVideoResult.getResult().getTotal()) {
            programLandingBinding.loadMoreButton.setVisibility(View.VISIBLE);
        }
        // Offset 0 means a first page, either initial or after a resume reset, so a fresh
        // ClassesFragment is built; later pages rely on fragment already existing from page one.
        if (offset == 0) {
            GenericModels.PartialProgram partialProgram = new GenericModels.PartialProgram();
            partialProgram.setId(itemId);
            if (result != null) {
                partialProgram.setPermaLink(result.getPermaLink());
                partialProgram.setTitle(result.getTitle());
            }

            fragment = new ClassesFragment(videoIds, null, itemId, partialProgram);
        } else
            fragment.addClassesToAdapter(videoIds);

        // commitAllowingStateLoss lets the transaction proceed when the fragment state is already
        // saved, where commit would throw.
        getChildFragmentManager().beginTransaction().replace(R.id.classes_container,
                fragment).addToBackStack(null).commitAllowingStateLoss();
        // Reinstalled on every page; the click hides the button and shows the small loader until
        // the next response arrives.
        programLandingBinding.loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                programLandingBinding.loadMoreButton.setVisibility(View.GONE);
                programLandingBinding.progressLoader.setVisibility(View.VISIBLE);
                // With a total of 45, the first click sets offset 20 and the reply shows the
                // button again since 40 < 45; the second click sets offset 40 and the reply leaves
                // it hidden since 60 is not below 45.
                offset += limit;
                programViewModel.getVideoData(itemId, offset, limit, new HashMap<>());
                if (offset + limit > collectionVideoResult.getResult().getTotal()) {

                    programLandingBinding.loadMoreButton.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Each label uses the number after the last underscore of the key, so "week_3" becomes "Week 3". The copy
     * into a new TreeMap keeps the string key order, which is the same order that
     * onMenuItemClickListener indexes with keySet().
     */
    private List<String> getItemsForSpinner(TreeMap<String, TreeMap<String, ArrayList<GenericModels.DayItem>>> treeMap) {
        List<String> weekList = new ArrayList<>();
        TreeMap<String, TreeMap<String, ArrayList<GenericModels.DayItem>>> sortedWeeks = new TreeMap<>(treeMap);
        for (String weekDay : sortedWeeks.keySet()) {
            weekList.add("Week " + weekDay.substring(weekDay.lastIndexOf('_') + 1));
        }
        return weekList;
    }

    private void initializeButtons(boolean isStarted, ProgressDetails result) {

        boolean isCompleted = false;
        // Equal counts mark completion, so a collection with 0 classes also counts as completed.
        if (result.getResult().getCompletedClassCount() == result.getResult().getClassCount()) {
            isCompleted = true;
        }
        // Any type other than the program landing uses the challenge strings.
        if (itemType.equalsIgnoreCase(PROGRAM_LANDING)) {
            startButton(isStarted, isCompleted, getString(R.string.start_program), getString(R.string.start_program_again), result.getResult().getBtnText());
        } else {
            startButton(isStarted, isCompleted, getString(R.string.start_challenge), getString(R.string.start_challenge_again), result.getResult().getBtnText());
        }
        // Started but unfinished shows the progress bar; finished shows the completed panel
        // instead of the stop link; not started changes nothing here.
        if (isStarted && !isCompleted) {
            programLandingBinding.progressViewCompleted.setVisibility(View.GONE);
            programLandingBinding.progressLayout.setVisibility(View.VISIBLE);
        } else if (isCompleted) {
            programLandingBinding.progressView.setVisibility(View.GONE);

            String dateText = "";
            if (result.getResult().getCompletedDate() != null) {
                // Parses a timestamp with milliseconds and a zone offset, keeps the parsed offset,
                // and formats it as month abbreviation, day and year.
                DateTime date = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withOffsetParsed().parseDateTime(result.getResult().getCompletedDate());
                dateText = " on " + date.toString("MMM dd, YYYY");
            }

            int totalClasses = result.getResult().getClassCount();
            // Completion text repeats the total on both sides, e.g. "12 of 12 Classes Completed",
            // plus the date suffix when a completed date is present.
            String text = totalClasses + " of " + totalClasses + " Classes Completed" + dateText;
            TextView classesCompleted = programLandingBinding.progressViewCompleted.findViewById(R.id.completed_classes);
            classesCompleted.setText(text);
            ImageView imageView = programLandingBinding.progressViewCompleted.findViewById(R.id.badge_icon);
            UiUtils.setImage(Glide.with(this), imageView, result.getResult().getBadgeImg(), 10, 10);
            programLandingBinding.progressViewCompleted.setVisibility(View.VISIBLE);
            programLandingBinding.progressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void addSpinner(List<String> headings) {
        programLandingBinding.dropdownLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is rebuilt on each click from the current headings; the previous
                // PowerMenu instance is passed to buildPopUp.
                powerMenu = UiUtils.buildPopUp(getContext(), powerMenu, headings, onMenuItemClickListener, onClickListener, programLandingBinding.dropdownText);
                powerMenu.showAsDropDown(programLandingBinding.dropdownText);
            }
        });
    }

    private void addWeekFragment(int week) {

        // WeekFragment receives the 1-based week number parsed from the week key.
        WeekFragment weekFragment = WeekFragment.newInstance(week);
        getChildFragmentManager().beginTransaction().replace(R.id.week_container, weekFragment).addToBackStack(null).commit();
    }

    private void addDaysFragment(LinkedHashMap<String, ArrayList<GenericModels.DayItem>> days) {
        // The class data may answer before the details: the id is the one the page was opened
        // with, and the title and link are filled in once the details are there.
        daysProgram.setId(itemId);
        fillDaysProgram();
        // Receives the days already ordered by sortTreeMap, the collection id, and the shared
        // daysProgram.
        DaysFragment daysFragment = DaysFragment.newInstance(days, itemId, daysProgram);
        getChildFragmentManager().beginTransaction().replace(R.id.days_container, daysFragment).addToBackStack(null).commit();
    }

    private void fillDaysProgram() {
        if (result != null) {
            daysProgram.setPermaLink(result.getPermaLink());
            daysProgram.setTitle(result.getTitle());
        }
    }

    private void addRelatedContentFragment(ArrayList<TrayResult> relatedContent) {
        // Only the first tray is shown, and only when it has data; otherwise both the container
        // and its heading are hidden.
        if (relatedContent != null && relatedContent.size() > 0 && relatedContent.get(0).getData().size() > 0) {
            SimilarClassesFragment similarClasses = SimilarClassesFragment.newInstance(relatedContent.get(0).getData(), relatedContent.get(0).getType());
            getChildFragmentManager().beginTransaction().replace(R.id.related_container, similarClasses).commit();
        } else {
            programLandingBinding.relatedContainer.setVisibility(View.GONE);
            programLandingBinding.relatedContent.setVisibility(View.GONE);
        }
    }

    private void onStartProgramClicked() {
        // The action depends on the button's current text, which startButton or the started and
        // stopped observers set, so each label string acts as a state.
        programLandingBinding.startButton.setOnClickListener(v -> {
            // progressDetails is null until the progress observer has run; until then a click does
            // nothing.
            if (requireActivity() == null || progressDetails == null)
                return;
            // When UiUtils.showEventTrigger returns true, the start and next-class actions are
            // skipped; the "again" branches ignore this value.
            boolean showEventTrigger = UiUtils.showEventTrigger(requireContext(), requireActivity().getSupportFragmentManager());
            if (itemType.equalsIgnoreCase(PROGRAM_LANDING)) {
                if (programLandingBinding.startButton.getText().equals(getString(R.string.start_program))) {
                    if (!showEventTrigger) {
                        programViewModel.startProgram(PROGRAM, result.getId());
                        SegmentTracking.startProgramChallenge(getContext(), result.getId(), result.getTitle(), DateTime.now().toString(), progressDetails.getNextClassToWatch());
                        try {
                            // Reads the current trait list from the Segment context, adds this
                            // title if missing, and sends it back with identify; any failure,
                            // including a failed cast, is caught and ignored.
                            ArrayList<String> activeProgram_list = (ArrayList<String>) Analytics.with(requireActivity().getApplicationContext()).getAnalyticsContext().traits().get("active_programs_challenges");
                            if (activeProgram_list == null)
                                activeProgram_list = new ArrayList<>();

                            if (!activeProgram_list.contains(result.getTitle())) {
                                activeProgram_list.add(result.getTitle());
                            }
                            Traits traits = new Traits();
                            traits.put("active_programs_challenges", activeProgram_list);
                            Analytics.with(requireActivity().getApplicationContext()).identify(traits);
                        } catch (Exception ignored) {
                        }
                    }

                } else if (programLandingBinding.startButton.getText().equals(getString(R.string.start_first_class)) || programLandingBinding.startButton.getText().equals(getString(R.string.start_next_class))) {
                    // Server-provided button text leads here only if it equals one of these two
                    // strings.
                    if (!showEventTrigger)
                        redirectToNextClass(progressDetails);
                } else if (programLandingBinding.startButton.getText().equals(getString(R.string.start_program_again))) {

                    programViewModel.startProgram(PROGRAM, result.getId());
                    // The started observer will see this flag and request progress again, which
                    // resets the button and progress views.
                    waitingToStartProgramAgain = true;
                }
            } else if (itemType.equalsIgnoreCase(CHALLENGE_LANDING)) {
                if (programLandingBinding.startButton.getText().equals(getString(R.string.start_challenge))) {
                    if (!showEventTrigger) {
                        programViewModel.startProgram(CHALLENGE, result.getId());
                        SegmentTracking.startProgramChallenge(getContext(), result.getId(), result.getTitle(), DateTime.now().toString(), progressDetails.getNextClassToWatch());
                        try {
                            // Same trait update as the program branch; here a failure is printed
                            // rather than silently ignored.
                            ArrayList<String> activeProgram_list = (ArrayList<String>) Analytics.with(requireActivity().getApplicationContext()).getAnalyticsContext().traits().get("active_programs_challenges");
                            if (activeProgram_list == null)
                                activeProgram_list = new ArrayList<>();

                            if (!activeProgram_list.contains(result.getTitle())) {
                                activeProgram_list.add(result.getTitle());
                            }
                            Traits traits = new Traits();
                            traits.put("active_programs_challenges", activeProgram_list);
                            Analytics.with(requireActivity().getApplicationContext()).identify(traits);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (programLandingBinding.startButton.getText().equals(getString(R.string.start_first_class)) || programLandingBinding.startButton.getText().equals(getString(R.string.start_next_class))) {
                    if (!showEventTrigger)
                        redirectToNextClass(progressDetails);
                } else if (programLandingBinding.startButton.getText().equals(getString(R.string.start_challenge_again))) {
                    programViewModel.startProgram(CHALLENGE, result.getId());
                    waitingToStartProgramAgain = true;
                }
            }
            // Registers the started and stopped observers on the first click if they are not
            // registered yet.
            observeChanges();
        });
    }

    private void redirectToNextClass(ProgressDetails progressDetails) {
        if (requireActivity() == null && progressDetails == null)
            return;
        // The PartialProgram passed to the video page describes this collection, built from the
        // stored details.
        GenericModels.PartialProgram program = new GenericModels.PartialProgram();
        program.setTitle(result.getTitle());
        program.setId(result.getId());
        program.setPermaLink(result.getPermaLink());
        // Opens the next class in the activity's main container and adds it to the back stack so
        // back returns here.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                new VideoDetailFragment(progressDetails.getNextClassToWatch().getId(), progressDetails.getNextClassToWatch().getVideoType(), result.getId(), program)).addToBackStack(null).commit();

    }

    private void observeChanges() {
        // Only the started LiveData is checked; the stopped observer is always registered in the
        // same call.
        if (programViewModel.getIsProgramStarted().hasObservers())
            return;
        programViewModel.getIsProgramStarted().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    programLandingBinding.progressLayout.setVisibility(View.VISIBLE);
                    // Sets the text to the first-class label, so the next click on the button goes
                    // to redirectToNextClass.
                    programLandingBinding.startButton.setText(getString(R.string.start_first_class));
                    if (waitingToStartProgramAgain) {
                        // Runs only after a restart through the "again" label, and only once per
                        // click because the flag is cleared.
                        programViewModel.getProgressDetailsV2(itemId);
                        waitingToStartProgramAgain = false;
                    }
                }
            }
        });
        programViewModel.getIsProgramStopped().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    // Restores the plain start label for each type so the next click starts again.
                    if (itemType.equalsIgnoreCase(PROGRAM_LANDING)) {
                        programLandingBinding.progressLayout.setVisibility(View.GONE);
                        programLandingBinding.startButton.setText(getString(R.string.start_program));
                    } else if (itemType.equalsIgnoreCase(CHALLENGE_LANDING)) {
                        programLandingBinding.progressLayout.setVisibility(View.GONE);
                        programLandingBinding.startButton.setText(getString(R.string.start_challenge));
                    }
                }
            }
        });
    }

    private void onStopProgramClicked() {
        // The stop link lives inside progressView; the click only opens the confirmation, and
        // okButtonClicked does the work.
        programLandingBinding.progressView.findViewById(R.id.stop_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog();
            }
        });
    }

    /**
     * Not started shows startText; started and completed shows retryText; started and unfinished
     * shows the button text provided in the progress result.
     */
    private void startButton(boolean isStarted, boolean isCompleted, String startText, String retryText, String nextClassText) {
        if (!isStarted)
            programLandingBinding.startButton.setText(startText);
        else if (isCompleted)
            programLandingBinding.startButton.setText(retryText);
        else
            programLandingBinding.startButton.setText(nextClassText);


    }

    private void showAlertDialog() {
        String text = "";
        if (itemType.equalsIgnoreCase(PROGRAM_LANDING)) {
            text = "Are you sure you want to stop the " + result.getTitle() + " ?";
        } else {
            text = "Are you sure you want to stop the " + result.getTitle() + " ?";
        }
        // The dialog cannot be dismissed by tapping outside and reports back through
        // okButtonClicked or cancelButtonClicked on this fragment.
        GenericCustomDialog dialog = new GenericCustomDialog.Builder(this).setTitle("Alert !").setBody(text).setOkButtonText("YES").setCancelButtonText("NO").setDismissible(false).build();
        // The dialog needs the activity's fragment manager, so nothing is shown while the fragment
        // is detached.
        if (getActivity() == null)
            return;
        else
            dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");

    }

    @Override
    public void okButtonClicked() {


        boolean isCompleted = false;
        // Completion state is computed only for the stop tracking event, using the same
        // equal-counts rule as initializeButtons.
        if (progressDetails.getResult().getCompletedClassCount() == progressDetails.getResult().getClassCount()) {
            isCompleted = true;
        }
        SegmentTracking.stopProgramChallenge(getContext(), result.getId(), result.getTitle(), DateTime.now().toString(), isCompleted);
        try {
            // Mirror of the start path: removes this title from the Segment trait list and sends
            // the list back with identify, ignoring any failure.
            ArrayList<String> activeProgram_list = (ArrayList<String>) Analytics.with(requireActivity().getApplicationContext()).getAnalyticsContext().traits().get("active_programs_challenges");
            if (activeProgram_list == null)
                activeProgram_list = new ArrayList<>();
            if (activeProgram_list.contains(result.getTitle()))
                activeProgram_list.remove(result.getTitle());

            Traits traits = new Traits();
            traits.put("active_programs_challenges", activeProgram_list);
            Analytics.with(requireActivity().getApplicationContext()).identify(traits);
        } catch (Exception ignored) {

        }
        if (itemType.equalsIgnoreCase(PROGRAM_LANDING)) {
            // The literal type strings match the PROGRAM and CHALLENGE constants.
            programViewModel.stopProgram("program", result.getId());
        } else if (itemType.equalsIgnoreCase(CHALLENGE_LANDING)) {
            programViewModel.stopProgram("challenge", result.getId());
        }
        // Makes sure the stopped observer exists, so the button and progress views update when the
        // stop completes.
        observeChanges();
    }

    @Override
    public void cancelButtonClicked() {

    }

    /**
     * Puts day keys in numeric order, since the TreeMap orders them as strings.
     */
    private void sortTreeMap(TreeMap<String, ArrayList<GenericModels.DayItem>> daysMap) {


        int[] sorting_array = new int[daysMap.size()];
        LinkedHashMap<String, ArrayList<GenericModels.DayItem>> linkedHashMap = new LinkedHashMap<>();
        for (int i = 0; i < daysMap.keySet().size(); i++) {
            // Each key must have a number after its first underscore; keys "day_1", "day_10" and
            // "day_2" give the numbers 1, 10 and 2.
            sorting_array[i] = Integer.parseInt(daysMap.keySet().toArray()[i].toString().split("_")[1]);
        }
        // Sorting gives 1, 2 and 10, and the keys are rebuilt as "day_1", "day_2" and "day_10" in
        // a LinkedHashMap that keeps that order.
        Arrays.sort(sorting_array);
        for (int i = 0; i < sorting_array.length; i++) {
            // Keys are rebuilt with the "day_" prefix, so keys with another prefix would not be
            // found by the lookup below.
            String key = "day_" + sorting_array[i];
            linkedHashMap.put(key, daysMap.get(key));
        }
        addDaysFragment(linkedHashMap);
    }

    /**
     * The week dropdown is a PowerMenu, not an AdapterView, so these callbacks are left empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDayClick(int position) {

        // Posting delays the measurement until after the pending layout pass, so the child's top
        // is up to date.
        if (dayListRecyclerView != null)
            dayListRecyclerView.post(() -> {

                float viewPositionTop;
                // position is used as a child index of the list, so it only reaches rows that are
                // currently laid out.
                viewPositionTop = dayListRecyclerView.getChildAt(position).getTop();
                // The target is the sticky view's top plus the row's offset in the list; for
                // example, 400 plus 250 scrolls to 650.
                programLandingBinding.nestedScrollView.smoothScrollTo(0, programLandingBinding.stickyView.getTop() + (int) viewPositionTop);
                Log.d("ViewPosition", viewPositionTop + "");
            });
    }

    @Override
    public void setDaysRecycler(RecyclerView daysRecycler) {
        this.daysRecyclerView = daysRecycler;
    }

    @Override
    public void setDayListRecyclerView(RecyclerView dayListRecycler, LinearLayoutManager linearLayout) {
        this.dayListRecyclerView = dayListRecycler;
        this.linearLayoutManager = linearLayout;
        // Installs the scroll tracking, which needs both recycler views to be set.
        observeScroll();
    }

    /**
     * Keeps the day tab selection in step with scrolling by finding which day row is under a line
     * just below the sticky header.
     */
    private void observeScroll() {

        programLandingBinding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {

            // Checks at most the first seven children of the day list.
            for (int i = 0; i < 7; i++) {
                int[] position = new int[2], position1 = new int[2];
                if (dayListRecyclerView.getChildCount() > i) {
                    dayListRecyclerView.getChildAt(i).getLocationInWindow(position);
                    // When there is no next child, 5000 serves as the lower bound so the last row
                    // can still match.
                    int position2 = 5000;
                    if (dayListRecyclerView.getChildAt(i + 1) != null) {
                        dayListRecyclerView.getChildAt(i + 1).getLocationInWindow(position1);
                        position2 = position1[1];
                    }
                    int position3 = position[1];
                    Log.d("stickyViewHeight", programLandingBinding.stickyView.getBottom() - programLandingBinding.stickyView.getTop() + "");
                    double stickyViewHeight = programLandingBinding.stickyView.getBottom() - programLandingBinding.stickyView.getTop();
                    // The threshold is the header height plus the rounded-up product of that
                    // height and a fixed factor; a height of 100 gives 100 + 70 = 170.
                    double stickyViewTop2 = stickyViewHeight + Math.ceil(stickyViewHeight * 0.6935933147632312);

                    Log.d("ViewPosition", position3 + " " + stickyViewTop2 + " " + position2);
                    // A row is selected when the threshold lies between its window top and the
                    // next row's top; rows at 120 and 300 with a threshold of 170 select that row.
                    if (stickyViewTop2 >= position3 && stickyViewTop2 < position2) {

                        ((DayAdapter) daysRecyclerView.getAdapter()).setSelectedPosition(i);

                    }
                }

            }

        });
    }

    /**
     * Rebuilds the activity's toolbar area for this page: the title, a hidden favorite toggle, and
     * back and share buttons.
     */
    private void customize_toolbar(String value, String permaLink) {
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        // Clears whatever toolbar the previous screen inflated before inflating this one.
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, frameLayout);
        TextView title = frameLayout.findViewById(R.id.toolbar_title);
        title.setText(value);
        ToggleButton favorites = frameLayout.findViewById(R.id.favorite_icon);
        favorites.setVisibility(View.GONE);
        ImageView shareImg = frameLayout.findViewById(R.id.share_img);
        frameLayout.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null)
                    return;
                else {
                    // Back pops the activity back stack when it has entries; otherwise it opens
                    // HomeFragment.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).addToBackStack(null).commit();
                    }
                }
            }
        });
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares a link built from the "/programs" path and the collection's permalink,
                // then records the share with the title passed in.
                UiUtils.shareUrl(getContext(), "/programs", permaLink);
                SegmentTracking.shareProgramChallenge(getContext(), result.getId(), value);
            }
        });
    }

    @Override
    public void onCarouselItemClicked(int position, GenericModels.Gallery item) {
        // Only gallery items whose type is "video" respond to clicks.
        if (item.getType() != null && item.getType().equals("video")) {
            boolean takeLead = false;
            // The event trigger is consulted only when no free watch is available; a true result
            // stops playback from starting.
            if (!UiUtils.hasAvailableFreeWatch())
                takeLead = UiUtils.showEventTrigger(getContext(), getParentFragmentManager());
            if (!takeLead) {
                Intent intent = new Intent(getActivity(), VideoPlayer.class);
                intent.putExtra("CURRENT_VIDEO_TYPE", "class");
                intent.putExtra("KEY_VIDEO_URI", item.getUrl());
                intent.putExtra("trailer", true);
                intent.putExtra("KEY_VIDEO_ID", "carousel_trailer");
                // collection to which current video belongs to
                intent.putExtra("collection", result.getTitle());
                intent.putExtra("collection_id", result.getId());
                intent.putExtra("collection_permalink", result.getPermaLink());

                // concept to which current class belongs to

                intent.putExtra("concept", result.getTitle());
                intent.putExtra("concept_id", result.getId());

                intent.putExtra("genre", new ArrayList<String>());
                intent.putExtra("VIDEO_TITLE", "carousel_trailer");
                // Plays the trailer in VideoPlayer and asks for a result under the shared
                // play-video request code.
                startActivityForResult(intent, Constants.REQUEST_CODE_PLAY_VIDEO);
            }
        }
    }
}
