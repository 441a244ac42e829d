/*
 * Shows the items of a FeatureIn response in a horizontal list and opens the matching landing page
 * when one is tapped. newInstance stores the response as JSON in the fragment arguments. When the
 * view is created, the JSON is parsed once per instance and given to the adapter, and the
 * adapter's clicks come back through onClickListener.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FeatureInConceptFragment;
import com.calmelin.fitness.databinding.FragmentSimilarClassesBinding;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.google.gson.Gson;

public class FeatureInClassesFragment extends Fragment implements FeatureInConceptFragment.FeatureInConceptClickListener {

    private FragmentSimilarClassesBinding fragmentSimilarClassesBinding;
    private FeatureInConceptFragment adapter;
    /**
     * Read from the arguments, where newInstance keeps it as JSON, so each instance has its own
     * and a recreated one gets it back.
     */
    private FeatureIn.Response similarFeatureIn;

    /**
     * The framework recreates fragments through this no-argument constructor, so state must come
     * from the arguments set in newInstance.
     */
    public FeatureInClassesFragment() {}

    public static FeatureInClassesFragment newInstance(FeatureIn.Response similarFeatureInResponse) {
        FeatureInClassesFragment fragment = new FeatureInClassesFragment();
        Bundle args = new Bundle();
        // Stored under "similar_feature_in", the key addSimilarFeatureInRecycler reads back.
        args.putString("similar_feature_in", new Gson().toJson(similarFeatureInResponse));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentSimilarClassesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_similar_classes, container, false);
        addSimilarFeatureInRecycler();
        return fragmentSimilarClassesBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY","SimilarClasses view destroyed");
        // Releases the destroyed view hierarchy; onCreateView inflates a new binding.
        fragmentSimilarClassesBinding = null;
    }

    private void addSimilarFeatureInRecycler() {

        // Parsed only when not already cached, so a view recreated while this instance lives
        // reuses the same object. A recreated instance parses the arguments again.
        if (similarFeatureIn == null)
            similarFeatureIn = new Gson().fromJson(requireArguments().getString("similar_feature_in"), FeatureIn.Response.class);
        adapter = new FeatureInConceptFragment(getContext(), similarFeatureIn, this, Glide.with(this));
        fragmentSimilarClassesBinding.similarClassesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentSimilarClassesBinding.similarClassesRecycler.setAdapter(adapter);

    }

    @Override
    public void onClickListener(String id, String type) {

        Fragment fragment = null;

        // Both "program" and "challenge" open ProgramLandingFragment and differ only in the mode
        // string. Any other type returns without navigating.
        switch (type){

            case "interest":
                fragment = InterestLandingFragment.newInstance(id);
                break;

            case "concept":
                fragment = ConceptLandingFragment.newInstance(id);
                break;

            case "program":
                fragment = ProgramLandingFragment.newInstance(id,"programLanding");
                break;

            case "challenge":
                fragment = ProgramLandingFragment.newInstance(id, "challengeLanding");
                break;

            default:
                return;
        }

        // The landing fragment is chosen before this check, but it is only shown while an activity
        // is attached.
        if (getActivity()==null) return;

        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();

    }
}
