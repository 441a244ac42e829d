/*
 * Shows a horizontal list of related content for one search result and passes taps on an item to a
 * listener set by the caller. The image type and result reach the fragment through the arguments
 * or the two-argument constructor, and onCreateView reads them and always builds the adapter, even
 * when result is null. The adapter is handed the stored listener rather than this fragment, so
 * addRelatedContentListener has to be called before the view is created for list taps to reach it.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.RelatedContentAdapter;
import com.calmelin.fitness.databinding.FragmentRelatedContentBinding;
import com.calmelin.fitness.provider.models.SearchResults;
import com.google.gson.Gson;

public class RelatedContentFragment extends Fragment implements RelatedContentAdapter.RelatedContentListener {
    private final static String IMAGE_TYPE = "ImageType";
    private final static String RESULT = "Result";
    private FragmentRelatedContentBinding fragmentRelatedContentBinding;
    private String imageType;
    private SearchResults.Response.Result result;

    /**
     * Not kept in the arguments, so a fragment recreated by the system starts with no listener and
     * its list hands null to the adapter.
     */
    private RelatedContentAdapter.RelatedContentListener relatedContentListener;

    /**
     * Needed by the system to recreate the fragment; all state then comes back from the arguments.
     */
    public RelatedContentFragment() {

    }

    /**
     * The values are kept in the arguments too, the result as JSON, so that a fragment that the
     * system recreates through the empty constructor gets them back.
     */
    public RelatedContentFragment(String imageType, SearchResults.Response.Result result) {
        this.imageType = imageType;
        this.result = result;
        Bundle args = new Bundle();
        args.putString(IMAGE_TYPE, imageType);
        args.putString(RESULT, new Gson().toJson(result));
        setArguments(args);
    }

    public static RelatedContentFragment newInstance(String imageType) {
        RelatedContentFragment fragment = new RelatedContentFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_TYPE, imageType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentRelatedContentBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_related_content, container, false);
        if (getArguments() != null) {

            // A recreated fragment gets its result back here; newInstance gives only the image
            // type, and leaves result null.
            imageType = getArguments().getString(IMAGE_TYPE);
            // A fragment made with the two-argument constructor already holds result in the field,
            // so the JSON is only parsed when that field is empty; the image type is read from the
            // arguments every time.
            if (result == null)
                result = new Gson().fromJson(getArguments().getString(RESULT), SearchResults.Response.Result.class);


        }

        addRelatedRecycler();
        return fragmentRelatedContentBinding.getRoot();
    }

    private void addRelatedRecycler(){
        // The listener is read once here; setting a new one later does not reach this adapter
        // until the view is created again.
        RelatedContentAdapter relatedContentAdapter =  new RelatedContentAdapter(imageType, relatedContentListener, result, Glide.with(this));

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentRelatedContentBinding.relatedRecycler.setLayoutManager(linearLayoutManager);
        fragmentRelatedContentBinding.relatedRecycler.setAdapter(relatedContentAdapter);
    }

    public void addRelatedContentListener(RelatedContentAdapter.RelatedContentListener relatedContentListener){
        this.relatedContentListener = relatedContentListener;
    }

    @Override
    public void onFavoriteIconClicked(String contentType, String id, String action) {

    }

    @Override
    public void showUnFavoriteDialog(String s, String s1, ToggleButton favoritesToggle, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {

    }

    @Override
    public void onClickedRelatedContent(int position, String collectionType, String id) {
        // A fragment with no listener set ignores the click instead of failing.
        if (relatedContentListener == null)
            return;
        relatedContentListener.onClickedRelatedContent(position, collectionType, id);
    }


}
