/*
 * Shows the overview block for a content item: a title chosen by item type, description text,
 * grids of instructors and persons, and, for instructor items, social link buttons. newInstance
 * puts every input in the arguments, and onCreateView reads them back, splits the instructors into
 * two lists by type, then builds the grids, the expand toggle and the title. For "instructorType"
 * the instructor grid is swapped for the social buttons. Tapping a tile in either grid opens
 * InstructorLandingFragment, and tapping a social button opens its link and sends a tracking event
 * with the concepts.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.InstructorsAdapter;
import com.calmelin.fitness.databinding.FragmentDescriptionBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class DescriptionFragment extends Fragment implements InstructorsAdapter.InstructorListener {

    /**
     * These are the argument bundle keys. FACEBOOK, INSTAGRAM and TWITTER also serve as the
     * platform names in social tracking events, while the website button sends "web".
     */
    private static final String KICKER = "kicker";
    private static final String DESC = "description";
    private static final String INSTRUCTOR = "instructor";
    private static final String ITEM_TYPE = "itemType";
    private static final String FACEBOOK = "facebook";
    private static final String INSTAGRAM = "instagram";
    private static final String TWITTER = "twitter";
    private static final String WEBSITE = "website";
    private static final String TYPE = "type";
    private static final String CONCEPTS = "concepts";

    private FragmentDescriptionBinding fragmentDescriptionBinding;
    /**
     * onCreateView overwrites these empty-string defaults whenever arguments exist; a key missing
     * from the bundle then yields null.
     */
    private String title, kicker = "", description = "", itemType = "", facebook = "", instagram = "";
    private String twitter = "", website = "";
    /**
     * Holds the full list from the arguments, which onCreateView splits into instructorList and
     * personList.
     */
    private ArrayList<GenericModels.Instructor> instructors = new ArrayList<>();
    private ArrayList<GenericModels.Instructor> instructorList = new ArrayList<>();
    private ArrayList<GenericModels.Instructor> personList = new ArrayList<>();
    /**
     * Passed unchanged to each social-button tracking event.
     */
    private ArrayList<GenericModels.SimilarClass> concepts = new ArrayList<>();

    public DescriptionFragment() {
        // Required empty public constructor
    }


    /**
     * Sets no arguments, so the fields keep their defaults: no instructors, and an empty itemType
     * that the switch in addTitleDesc maps to the title "Overview".
     */
    public static DescriptionFragment newInstance() {
        return new DescriptionFragment();
    }

    public static DescriptionFragment newInstance(String kicker, String description, ArrayList<GenericModels.Instructor> instructors,
                                                  String itemType, String facebook, String instagram, String twitter, String website,
                                                  ArrayList<GenericModels.SimilarClass> concepts) {

        DescriptionFragment descriptionFragment = new DescriptionFragment();
        Bundle args = new Bundle();
        args.putString(KICKER, kicker);
        args.putString(DESC, description);
        args.putString(ITEM_TYPE, itemType);
        args.putString(FACEBOOK, facebook);
        args.putString(INSTAGRAM, instagram);
        args.putString(TWITTER, twitter);
        args.putString(WEBSITE, website);
        // putParcelableArrayList requires Instructor to be Parcelable; the list reaches
        // onCreateView through the bundle.
        args.putParcelableArrayList(INSTRUCTOR, instructors);
        if (concepts != null)
            args.putParcelableArrayList(CONCEPTS, concepts);
        else
            args.putParcelableArrayList(CONCEPTS, null);
        descriptionFragment.setArguments(args);

        return descriptionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentDescriptionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_description, container,
                false);
        // Both start hidden. On a tablet setExpandableView shows the expandable text, and an
        // instructorType item shows the social icons.
        fragmentDescriptionBinding.expandView.setVisibility(View.GONE);
        fragmentDescriptionBinding.socialIcons.setVisibility(View.GONE);

        if (getArguments() != null) {
            kicker = getArguments().getString(KICKER);
            description = getArguments().getString(DESC);
            itemType = getArguments().getString(ITEM_TYPE);
            instructors = getArguments().getParcelableArrayList(INSTRUCTOR);
            facebook = getArguments().getString(FACEBOOK);
            instagram = getArguments().getString(INSTAGRAM);
            twitter = getArguments().getString(TWITTER);
            website = getArguments().getString(WEBSITE);
            concepts = getArguments().getParcelableArrayList(CONCEPTS);
        }

        // The lists are fields, and onCreateView runs again for each new view of the same
        // fragment, such as when it returns from the back stack, so without clearing them every
        // entry would be added twice.
        personList.clear();
        instructorList.clear();
        for (GenericModels.Instructor detail : instructors) {
            // A case-insensitive match on "Person" goes to the person grid; anything else,
            // including a null type, goes to the instructor grid.
            if ("Person".equalsIgnoreCase(detail.getType()))
                personList.add(detail);
            else
                instructorList.add(detail);
        }

        // The instructorType block runs last, so the hiding it does wins over whatever
        // initializeRecyclerView set for the instructor section.
        initializeRecyclerView();
        setExpandableView();
        addTitleDesc();
        if (itemType.equals("instructorType")) {
            fragmentDescriptionBinding.instructors.setVisibility(View.GONE);
            fragmentDescriptionBinding.instructorsRecycler.setVisibility(View.GONE);
            fragmentDescriptionBinding.socialIcons.setVisibility(View.VISIBLE);
            onButtonClick();
        }
        return fragmentDescriptionBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "Description View Destroyed");
        fragmentDescriptionBinding = null;
    }

    private void initializeRecyclerView() {

        if (instructorList.size() > 0) {
            // Both grids have two columns, and their Glide requests follow this fragment's
            // lifecycle. An empty list hides the grid together with its heading.
            InstructorsAdapter adapter = new InstructorsAdapter(instructorList, 1, Glide.with(this));
            adapter.addListener(this);
            fragmentDescriptionBinding.instructorsRecycler.setAdapter(adapter);
            fragmentDescriptionBinding.instructorsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            fragmentDescriptionBinding.instructorsRecycler.setVisibility(View.GONE);
            fragmentDescriptionBinding.instructors.setVisibility(View.GONE);
        }
        if (!personList.isEmpty()) {
            InstructorsAdapter adapter = new InstructorsAdapter(personList, 1, Glide.with(this));
            adapter.addListener(this);
            fragmentDescriptionBinding.personRecycler.setAdapter(adapter);
            fragmentDescriptionBinding.personRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            fragmentDescriptionBinding.person.setVisibility(View.GONE);
            fragmentDescriptionBinding.personRecycler.setVisibility(View.GONE);
        }
    }

    private void setExpandableView() {
        // Tablets start with the text expanded and the arrow icon hidden; tapping the title still
        // toggles the text there.
        if (UiUtils.isTablet(getContext())) {
            fragmentDescriptionBinding.icon.setVisibility(View.GONE);
            fragmentDescriptionBinding.expandView.setVisibility(View.VISIBLE);
        }

        fragmentDescriptionBinding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap alternates the states: hidden text opens with an up arrow, and visible
                // text closes with a down arrow.
                if (fragmentDescriptionBinding.expandView.getVisibility() == View.GONE) {
                    fragmentDescriptionBinding.expandView.setVisibility(View.VISIBLE);
                    fragmentDescriptionBinding.icon.setImageResource(R.drawable.ic_up_arrow);
                } else {
                    fragmentDescriptionBinding.expandView.setVisibility(View.GONE);
                    fragmentDescriptionBinding.icon.setImageResource(R.drawable.ic_down_arrow);
                }
            }
        });
    }

    private void addTitleDesc() {
        // The title depends on the item type. For example, "program" with the kicker "Yoga" gives
        // "Yoga Overview", and an unknown type gives "Overview".
        switch (itemType) {
            case "challenge":
                fragmentDescriptionBinding.title.setText("Challenge Overview");
                break;
            case "program":
                fragmentDescriptionBinding.title.setText(kicker + " Overview");
                break;
            case "concept":
                fragmentDescriptionBinding.title.setText("About this brand");
                break;
            case "instructorType":
                fragmentDescriptionBinding.title.setText(kicker);
                break;
            case "interest":
                fragmentDescriptionBinding.title.setText("About this Collection");
                break;
            default:
                fragmentDescriptionBinding.title.setText("Overview");
                break;
        }
        fragmentDescriptionBinding.description.setText(description);
    }

    private void onButtonClick() {
        // Each button gets a listener only when its URL is neither null nor empty; otherwise the
        // button is hidden.
        if (facebook != null && !facebook.equals("")) {
            fragmentDescriptionBinding.facebookBtn.setOnClickListener(v -> {
                // ACTION_VIEW with the parsed URL lets the system choose the app that opens the
                // link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook)));
                SegmentTracking.conceptSocialClick(getContext(), FACEBOOK, concepts);
            });
        } else fragmentDescriptionBinding.facebookBtn.setVisibility(View.GONE);
        if (twitter != null && !twitter.equals("")) {
            fragmentDescriptionBinding.twitterBtn.setOnClickListener(v -> {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(twitter)));
                SegmentTracking.conceptSocialClick(getContext(), TWITTER, concepts);
            });
        } else fragmentDescriptionBinding.twitterBtn.setVisibility(View.GONE);
        if (instagram != null && !instagram.equals("")) {
            fragmentDescriptionBinding.instagramBtn.setOnClickListener(v -> {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(instagram)));
                SegmentTracking.conceptSocialClick(getContext(), INSTAGRAM, concepts);
            });
        } else fragmentDescriptionBinding.instagramBtn.setVisibility(View.GONE);
        if (website != null && !website.equals("")) {
            fragmentDescriptionBinding.webBtn.setOnClickListener(v -> {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
                SegmentTracking.conceptSocialClick(getContext(), "web", concepts);
            });
        } else fragmentDescriptionBinding.webBtn.setVisibility(View.GONE);
    }

    @Override
    public void onInstructorClickListener(String instructorId) {
        if (getActivity() == null)
            return;
        // Replaces the shared container with the instructor's page and adds a back-stack entry, so
        // that back returns to this description.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, InstructorLandingFragment.newInstance(instructorId))
                .addToBackStack(null)
                .commit();
    }
}
