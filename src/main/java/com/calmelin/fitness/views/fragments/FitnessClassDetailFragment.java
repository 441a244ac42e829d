/*
 * Builds a class detail screen from fixed sample content: a header child fragment, a list of
 * instructors, two key/value property rows, a note marking required fields, and two
 * related-content child fragments. Each child fragment is added only when its container holds
 * none, so a recreated view does not stack a second copy on top of the one the child
 * FragmentManager restored. The header reports button presses through
 * VideoDetailImageFragment.ButtonClickedListener, whose handlers here do nothing. An instructor
 * click replaces the activity's main container with that instructor's landing page.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.InstructorsAdapter;
import com.calmelin.fitness.databinding.FragmentFitnessClassDetailBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.UiUtils;
import com.segment.analytics.Analytics;

import java.util.ArrayList;

public class FitnessClassDetailFragment extends Fragment implements VideoDetailImageFragment.ButtonClickedListener, InstructorsAdapter.InstructorListener {
    /**
     * Kept from onCreateView so initializeProps can inflate the property rows into the bound
     * layout.
     */
    private LayoutInflater inflater;
    private VideoDetailImageFragment videoDetailImageFragment;
    /**
     * Set in onCreateView before any initializer runs, since each of them writes into its views.
     */
    private FragmentFitnessClassDetailBinding  fragmentFitnessClassDetailBinding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentFitnessClassDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fitness_class_detail,container,false);
        this.inflater = inflater;
        // findFragmentById returns the header the child manager restored after recreation; adding
        // only on null keeps a single header.
        if (getChildFragmentManager().findFragmentById(R.id.image_layout_container) == null)
            addDetailFragment(new VideoDetail.Response());
        initializeInstructorRecycler();
        initializeProps();
        initializeSetup();
        if (getChildFragmentManager().findFragmentById(R.id.related_classes_container) == null)
            addRelatedClassesRecycler();
        if (getChildFragmentManager().findFragmentById(R.id.related_container) == null)
            addRelatedContentFragment();
        return fragmentFitnessClassDetailBinding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Segment Analytics records a screen view on every resume, including each return from the
        // back stack.
        Analytics.with(getContext()).screen("Neou.ClassDetail");
    }

    private void addDetailFragment(VideoDetail.Response item) {
        // This fragment is passed as the listener, so header button presses arrive at the empty
        // handlers below.
        videoDetailImageFragment = VideoDetailImageFragment.getInstance(item, this);
        // The transaction goes on the child manager's back stack, so popping that stack removes
        // the header again.
        getChildFragmentManager().beginTransaction().add(R.id.image_layout_container,videoDetailImageFragment).addToBackStack(null).commit();

    }



    private void initializeInstructorRecycler(){
        // A single sample instructor object is added three times, so the adapter shows three
        // identical rows that share one instance.
        GenericModels.Instructor instructor = new GenericModels.Instructor();
        instructor.setFirstName("Alex");
        instructor.setLastName("M");

        instructor.setImageUrl("https://cdn.example/images/instructor_16x9.png");
        ArrayList<GenericModels.Instructor> instructorList = new ArrayList<>();
        instructorList.add(instructor);
        instructorList.add(instructor);
        instructorList.add(instructor);


        InstructorsAdapter instructorsAdapter = new InstructorsAdapter(instructorList,1, Glide.with(this));
        // Registering this fragment routes a row click to onInstructorClickListener.
        instructorsAdapter.addListener(this);
        fragmentFitnessClassDetailBinding.instructorsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentFitnessClassDetailBinding.instructorsRecycler.setAdapter(instructorsAdapter);
    }

    private void initializeProps(){
        // Each row gets its own LinearLayout as parent, and props_item is inflated into it, so
        // findViewById finds that row's key and value views rather than another row's.
        LinearLayout layout = new LinearLayout(getContext());
        inflater.inflate(R.layout.props_item,layout);
        TextView propKey = layout.findViewById(R.id.prop_key);
        TextView propValue1 = layout.findViewById(R.id.prop_value);
        // Both property rows are added with this same params object.
        LinearLayout.LayoutParams params = UiUtils.get_params(getContext(),LinearLayout.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,-1,10,-1,10,10,-1);
        propKey.setText("DIFFICULTY");
        propValue1.setText("Beginner");
        fragmentFitnessClassDetailBinding.propsLayout.addView(layout,params);


        LinearLayout layout1 = new LinearLayout(getContext());
        inflater.inflate(R.layout.props_item,layout1);
        TextView propKey2 = layout1.findViewById(R.id.prop_key);
        TextView propValue3 = layout1.findViewById(R.id.prop_value);
        propKey2.setText("BODY FOCUS");
        propValue3.setText("Total Body");
        fragmentFitnessClassDetailBinding.propsLayout.addView(layout1,params);

    }

    private void initializeSetup(){
        // Html.fromHtml renders the asterisk inside a colored font tag, followed by the plain word
        // "required".
        fragmentFitnessClassDetailBinding.requiredText.setText(Html.fromHtml(new StringBuilder().append("<font color='#56FFFE'>*").append(" </font>").append("required").toString()));
    }

    private void addRelatedClassesRecycler() {
        RelatedClassesFragment relatedFragment = new RelatedClassesFragment();
        getChildFragmentManager().beginTransaction().add(R.id.related_classes_container,relatedFragment).addToBackStack(null).commit();
    }

    private void addRelatedContentFragment(){
        // The related content fragment is created with the image type string "imageType2".
        RelatedContentFragment relatedContentFragment = RelatedContentFragment.newInstance("imageType2");
        getChildFragmentManager().beginTransaction().add(R.id.related_container,relatedContentFragment).addToBackStack(null).commit();
    }


    /**
     * The header's button callbacks are accepted here but have no effect.
     */
    @Override
    public void onAddToClickListener(@NonNull String mediaId, @NonNull String mediaPermalink) {

    }

    @Override
    public void onDislikeClickListener(@NonNull String mediaId, @NonNull String mediaPermalink) {

    }

    @Override
    public void onDownloadClickListener(@NonNull VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> media, @NonNull Context context) {

    }

    @Override
    public void onLikeClickListener(@NonNull String mediaId, @NonNull String mediaPermalink) {

    }

    @Override
    public void onPauseDownloadClickListener(@NonNull VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> media, @NonNull Context context) {

    }

    @Override
    public void onRemoveClickListener(@NonNull String mediaId, @NonNull String mediaPermalink) {

    }

    @Override
    public void onResumeDownloadClickListener(@NonNull VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> media, @NonNull Context context) {

    }

    @Override
    public void onScheduleClickListener(@NonNull String mediaId, @NonNull String mediaPermalink, long requestCode) {

    }

    @Override
    public void onInstructorClickListener(@NonNull String instructorId) {
        // getActivity() is null once the fragment is detached; returning early avoids reaching for
        // a FragmentManager that isn't there.
        if (getActivity() == null)
            return;
        // replace removes whatever sits in fragment_container, and addToBackStack lets Back return
        // to this detail screen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, InstructorLandingFragment.newInstance(instructorId))
                .addToBackStack(null)
                .commit();
    }
}
