/*
 * Hosts a two-tab pager of upcoming and past live classes, puts its own title and back button into
 * the activity's toolbar, and handles the clicks the upcoming tab reports back. onCreate stores
 * this fragment as the listener, onCreateView inflates the layout and rewrites the toolbar, and
 * onActivityCreated builds the pager and hands that listener to the upcoming page. Item taps open
 * a detail screen; join taps on a ZOOM event open the meeting link or a waiting room.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MyNeousClassViewPagerAdapter;
import com.calmelin.fitness.adapters.PastMyneousClassesitemAdapter;
import com.calmelin.fitness.databinding.FragmentMyNeousClassBinding;
import com.calmelin.fitness.provider.models.Myneous;

public class MyNeousClassFragment extends Fragment implements PastMyneousClassesitemAdapter.InteractiveItemListener {
    FragmentMyNeousClassBinding fragmentMyNeousClassBinding;
    ViewPager viewPager;
    PastMyneousClassesitemAdapter.InteractiveItemListener interactiveItemListener;
    private MyNeousClassViewPagerAdapter viewPagerAdapter;


    public MyNeousClassFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so it is ready before onActivityCreated passes it to the upcoming page.
        interactiveItemListener = this;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentMyNeousClassBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_neous_class, container, false);
        customize_toolbar();
        viewPager = fragmentMyNeousClassBinding.viewpager;
        return fragmentMyNeousClassBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPagerAdapter = new MyNeousClassViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.add(new PastNeousClassesFragment(interactiveItemListener), "Upcoming");
        viewPagerAdapter.add(new HistoryNeousClassesFragment(), "History");
        viewPager.setAdapter(viewPagerAdapter);
        // Tabs take their labels from the page titles given to the adapter above.
        fragmentMyNeousClassBinding.tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Works on a container owned by the activity, clearing what an earlier screen put there before
     * inflating this one.
     */
    private void customize_toolbar() {
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);
        toolbarContainer.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click can arrive after the fragment is detached, when there is no activity
                // to pop from.
                if (getActivity() == null) {
                    return;
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView toolBarTitle = toolbarContainer.findViewById(R.id.toolbar_title);

        toolBarTitle.setText("MY NEO US CLASSES");
    }

    /**
     * Opens the meeting's detail in the activity container and adds it to the back stack, so back
     * returns here.
     */
    @Override
    public void onclick(String meetingId, String type) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new NeousVideoDetailFragment(meetingId))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onButtonClickedListen(Myneous.LiveEvent event, String type) {
        // Only the ZOOM type is handled; any other type does nothing.
        if (type.equals("ZOOM")) {
            // A started meeting opens its URL through ACTION_VIEW in whatever app handles it;
            // before start the user goes to a waiting room keyed by the event's permalink.
            if (event.getInteractive().isStarted()) {
                String url = event.getInteractive().getMeetingURL();
                final Uri link = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, link);
                startActivity(intent);
            } else {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new CustomWaitingRoomFragment(event.getPermaLink()))
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

}
