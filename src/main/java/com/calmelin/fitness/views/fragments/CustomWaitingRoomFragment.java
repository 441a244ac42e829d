/*
 * Shows a waiting room for one live class, identified by a permalink. While the fragment is
 * resumed, a Timer asks VideoDetailViewModel for the class details every 10 seconds. The observer
 * that onCreateView registers stores each response, refreshes the meeting URL and background
 * image, and picks one of three states: started, cancelled, or waiting. The observer writes
 * neousLiveVideoDetail, zoomUrl and isLive, and the join button's handler reads them. That handler
 * acts only once the class has started: it sends an analytics event, records a duration, stops
 * polling and opens the meeting URL.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentCustomWaitingRoomBinding;
import com.calmelin.fitness.provider.models.NeousLiveVideoDetail;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.VideoDetailViewModel;
import com.calmelin.fitness.viewmodels.VideoDurationViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Properties;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class CustomWaitingRoomFragment extends Fragment {

    FragmentCustomWaitingRoomBinding fragmentCustomWaitingRoomBinding;
    /**
     * Created in onCreateView. The polling task in onResume calls it, which relies on the
     * lifecycle running onCreateView before onResume.
     */
    private VideoDetailViewModel videoDetailViewModel;
    /**
     * Set to true only by the observer when the class has started, and nothing here sets it back
     * to false.
     */
    private boolean isLive=false;
    /**
     * Stays empty until the first response arrives, and is overwritten by each later response.
     */
    String zoomUrl="";
    private String permaLink;
    private VideoDurationViewModel videoDurationViewModel;
    /**
     * Holds the latest response. It is always non-null when isLive is true, because the same
     * observer pass sets both.
     */
    NeousLiveVideoDetail.Response neousLiveVideoDetail;
    /**
     * A new Timer is made on each resume because a cancelled java.util.Timer cannot schedule tasks
     * again.
     */
    Timer timer;
    /**
     * Used when the system recreates the fragment. In that case permaLink is restored from the
     * saved state in onCreate.
     */
    public CustomWaitingRoomFragment() {
    }

    /**
     * The permalink is held in this field and saved with the instance state, so it is restored if
     * the system recreates the fragment through its no-argument path.
     */
    public CustomWaitingRoomFragment(String permaLink) {
        this.permaLink = permaLink;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the permalink only when the saved bundle contains the key, so the value from
        // the constructor survives a first creation.
        if (savedInstanceState != null && savedInstanceState.containsKey("permaLink")) {
            permaLink = savedInstanceState.getString("permaLink");
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("permaLink", permaLink);
    }

    @Override
    public void onResume() {
        // Any previous timer is cancelled before a new one is made, so at most one polling task is
        // running.
        if (timer != null) timer.cancel();
        timer = new Timer();
        // The first fetch happens immediately with delay 0, and later fetches repeat every 10000
        // ms at a fixed rate on the Timer's own thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                videoDetailViewModel.getNeoUSLiveDetailsOfVideo(permaLink);
            }
        }, 0, 10000);
        super.onResume();
    }

    @Override
    public void onStop() {
        // Polling stops while the fragment is not visible, and onResume starts it again.
        timer.cancel();
        super.onStop();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentCustomWaitingRoomBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_custom_waiting_room, container, false);
        // Both view models are scoped to this fragment through the provider's owner.
        videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);
        videoDurationViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDurationViewModel.class);
        customize_toolbar();
        // The loader stays visible and the content stays hidden until the observer receives its
        // first non-null response.
        hideLayout();
        observeChanges();


        fragmentCustomWaitingRoomBinding.bookActionBtn.setOnClickListener(view -> {
            // Taps do nothing until the observer has seen the class start.
            if (isLive){

                // One is subtracted from the reported duration before it is stored. For example, a
                // duration of 45 is recorded as "44:00".
                int duration = neousLiveVideoDetail.getResult().getDuration()-1;
                Properties properties = new Properties();

                // Concept, instructor and genre properties are added only when their lists are
                // non-empty, and only the first entry of each list is sent.
                if (neousLiveVideoDetail.getResult().getConcept()!=null && neousLiveVideoDetail.getResult().getConcept().size()>0)
                {
                    properties.put("class_concept_id", neousLiveVideoDetail.getResult().getConcept().get(0).getId());
                    properties.put("class_concept_name", neousLiveVideoDetail.getResult().getConcept().get(0).getTitle());
                }
                properties.put("class_id", neousLiveVideoDetail.getResult().getId());
                if (neousLiveVideoDetail.getResult().getInstructors()!=null && neousLiveVideoDetail.getResult().getInstructors().size()>0)
                {
                    properties.put("class_instructor_id", neousLiveVideoDetail.getResult().getInstructors().get(0).getId());
                    properties.put("class_instructor_name", neousLiveVideoDetail.getResult().getInstructors().get(0).getFirstName()+" "+ neousLiveVideoDetail.getResult().getInstructors().get(0).getLastName());
                }
                properties.put("class_permalink", neousLiveVideoDetail.getResult().getPermaLink());
                properties.put("class_title", neousLiveVideoDetail.getResult().getTitle());
                properties.put("cost", neousLiveVideoDetail.getResult().getInteractive().getDropInPrice());
                properties.put("duration", neousLiveVideoDetail.getResult().getDuration());
                if (neousLiveVideoDetail.getResult().getGenres()!=null && neousLiveVideoDetail.getResult().getGenres().size()>0) {
                    // The genre is sent as a one-element list holding a map with id and title.
                    List<Map<String,String>> genreMap=new ArrayList<>();
                    Map<String,String>genre=new HashMap<>();
                    genre.put("id",neousLiveVideoDetail.getResult().getGenres().get(0).getId());
                    genre.put("title",neousLiveVideoDetail.getResult().getGenres().get(0).getTitle());
                    genreMap.add(genre);
                    properties.putValue("genre", genreMap);
                }
                properties.put("isInstructor", false);
                properties.put("isWaitingRoom", true);

                // The event uses the application context obtained from FacebookSdk instead of the
                // fragment's context.
                SegmentTracking.neousInteractiveSegment(
                        FacebookSdk.getApplicationContext(),
                        "NEO Us Class Start",
                        properties
                );
                // The duration is recorded with the first concept's id when the concept list has
                // entries, and with an empty id when the list is null. An empty but non-null list
                // records nothing.
                if (neousLiveVideoDetail.getResult().getConcept()!=null) {
                    if (neousLiveVideoDetail.getResult().getConcept().size() > 0)
                        videoDurationViewModel.addVideoDuration(neousLiveVideoDetail.getResult().getId(), duration+":00", neousLiveVideoDetail.getResult().getConcept().get(0).getId(), 0);
                } else {
                    videoDurationViewModel.addVideoDuration(neousLiveVideoDetail.getResult().getId(), duration+":00", "", 0);
                }
                // Polling stops before the app leaves for the meeting, so no further refreshes run
                // in the background.
                timer.cancel();

                // The meeting URL from the latest response is opened with ACTION_VIEW, so any app
                // that handles that URI may open it.
                Uri uri = Uri.parse(zoomUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        return fragmentCustomWaitingRoomBinding.getRoot();
    }

    private void customize_toolbar() {
        // Uses the same toolbar replacement as other screens but leaves the title blank. The back
        // icon pops the fragment back stack.
        FrameLayout v = getActivity().findViewById(R.id.toolbar_container);
        v.removeAllViewsInLayout();

        getLayoutInflater().inflate(R.layout.toolbar_icon_title, v);

        v.findViewById(R.id.left_icon).setOnClickListener(view -> {
            if (this.getActivity()==null){return;}
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        ((TextView) v.findViewById(R.id.toolbar_title)).setText("");
    }

    /**
     * Swaps from the loader to the content. It is called on every non-null response, not only the
     * first one.
     */
    private void unHideLayout() {
        fragmentCustomWaitingRoomBinding.mainLayout.setVisibility(View.VISIBLE);
        fragmentCustomWaitingRoomBinding.progressLoader.setVisibility(View.GONE);
    }

    /**
     * Shows only the loader, which is the state used before any response arrives.
     */
    private void hideLayout() {
        fragmentCustomWaitingRoomBinding.mainLayout.setVisibility(View.GONE);
        fragmentCustomWaitingRoomBinding.progressLoader.setVisibility(View.VISIBLE);
    }

    private void observeChanges()
    {
        // The observer is tied to the view's lifecycle and receives each polled result on the main
        // thread. Null values are ignored and leave the previous state on screen.
        videoDetailViewModel.getNeousLiveDetails().observe(getViewLifecycleOwner(), neousLiveVideoDetail -> {
            if (neousLiveVideoDetail!=null)
            {
                this.neousLiveVideoDetail = neousLiveVideoDetail;
                unHideLayout();
                zoomUrl = neousLiveVideoDetail.getResult().getInteractive().getMeetingURL();
                String Image = "";
                // The background uses the first concept's 9:16 graphic when it exists. Otherwise
                // setImage receives an empty string.
                if (neousLiveVideoDetail.getResult().getConcept() != null && neousLiveVideoDetail.getResult().getConcept().size() >= 1)
                    if (
                            neousLiveVideoDetail.getResult().getConcept().get(0).
                                    getGraphics() != null &&
                                    (neousLiveVideoDetail
                                            .getResult()
                                            .getConcept()
                                            .get(0).getGraphics().getDimen9_16() != null)
                                    && neousLiveVideoDetail.getResult().getConcept()
                                    .get(0).getGraphics().getDimen9_16() != "") {
                        Image = neousLiveVideoDetail
                                .getResult().getConcept()
                                .get(0).getGraphics().getDimen9_16();
                    }
                UiUtils.setImage(Glide.with(this), fragmentCustomWaitingRoomBinding.bgImage, Image);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                // A trailing "Z" is rewritten as "+0000" so the Z pattern can parse it. For
                // example, a value ending ".000Z" is parsed as ending ".000+0000".
                String sDate = neousLiveVideoDetail.getResult().getFormattedDate().replaceAll("Z$", "+0000");

                Date date = null;
                // When parsing fails, date stays null, so the cancelled branch cannot match and
                // the screen shows the started or waiting state.
                try {
                    date = dateFormat.parse(sDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A started class shows the join state whatever its scheduled time.
                if(neousLiveVideoDetail.getResult().getInteractive().isStarted())
                {
                    isLive=true;
                    fragmentCustomWaitingRoomBinding.textStatus.setText("Get ready to go! Class is open- please click Join The Class below to get in on the fun!");
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setTextColor(Color.BLACK);
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setAlpha(1f);
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setText("Join the class");
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setBackgroundResource(R.drawable.button_neous);
                }
                else if(date != null && TimeUnit.MINUTES.convert(date.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS)<=-5)
                {
                    // Reached when the start time is at least five whole minutes in the past.
                    // MINUTES.convert truncates toward zero, so a difference of minus 4 min 59 s
                    // gives -4 and the class stays waiting, while minus 5 min gives -5 and it is
                    // shown as cancelled.
                    fragmentCustomWaitingRoomBinding.textStatus.setText("We’re so sorry, but there’s a problem and this class is cancelled.\n" +
                            "We sincerely apologize for the inconvenience and hope to see you again soon.");
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setTextColor(Color.GRAY);
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setAlpha(0.7f);
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setText("suspended");
                }
                else
                {
                    // The default waiting state, with the button dimmed and isLive left unchanged.
                    fragmentCustomWaitingRoomBinding.textStatus.setText("Hey there!\n" +
                            "Class will start soon! While you wait, we recommend grabbing some water, making sure you have plenty of space around you and getting any equipment necessary for class. \n" +
                            "See you soon! ");
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setTextColor(Color.GRAY);
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setText("Join the class");
                    fragmentCustomWaitingRoomBinding.bookActionBtn.setAlpha(0.7f);
                }


            }
        });
    }
}
