/*
 * Shows a horizontal row of related classes and lets the user open one or change whether it is a
 * favorite. newInstance stores the list and an optional collection type on the instance and in its
 * arguments; onCreate reads them back only for a recreated fragment, and onCreateView hands them
 * to the adapter. Clicks come back through the adapter's listener: a plain click replaces the main
 * container with a matching landing screen, a favorite toggle goes to the FavoritesViewModel, and
 * a removal first asks for confirmation in a dialog while the clicked item's details wait in
 * fields. Successful add or remove responses are passed on to a registered
 * FavoriteChangedListener.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.SimilarClassesAdapter;
import com.calmelin.fitness.databinding.FragmentSimilarClassesBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SimilarClassesFragment extends Fragment implements SimilarClassesAdapter.SimilarClassesClickListener, GenericCustomDialog.GenericDialogClickListener {

    /**
     * Null until newInstance or onCreate sets it; the adapter receives this list as it is.
     */
    private ArrayList<GenericModels.SimilarClass> similarClasses = null;
    /**
     * Null when the one-argument newInstance is used; it goes to the adapter unchanged.
     */
    private String collectionType;

    private FragmentSimilarClassesBinding fragmentSimilarClassesBinding;
    private SimilarClassesAdapter adapter;
    private FavoritesViewModel favoritesViewModel;

    /**
     * Toggle and listener from the latest unfavorite request, held until okButtonClicked uses
     * them.
     */
    private ToggleButton toggleButton;
    private CompoundButton.OnCheckedChangeListener toggleListener;

    /**
     * Details of the class awaiting unfavorite confirmation; each showUnFavoriteDialog call
     * overwrites them, so only the latest request is acted on.
     */
    String classId;
    String classTitle;
    String permalink;

    /**
     * Only one listener is held: a second addFavoriteChangedListener call replaces the first.
     */
    private FavoriteChangedListener listener;

    public interface FavoriteChangedListener {
        void onFavoriteChanged();
    }

    public SimilarClassesFragment() {
    }

    public static SimilarClassesFragment newInstance(ArrayList<GenericModels.SimilarClass> classList, String collection_type) {
        SimilarClassesFragment similarClassesFragment = new SimilarClassesFragment();
        similarClassesFragment.similarClasses = classList;
        similarClassesFragment.collectionType = collection_type;
        // keepInArguments serialises the fields, so it has to run after they are set; called
        // earlier it would store null for both.
        similarClassesFragment.keepInArguments();
        return similarClassesFragment;
    }

    /**
     * Leaves collectionType null, so the adapter takes each item's own type.
     */
    public static SimilarClassesFragment newInstance(ArrayList<GenericModels.SimilarClass> classList) {
        SimilarClassesFragment similarClassesFragment = new SimilarClassesFragment();
        similarClassesFragment.similarClasses = classList;
        similarClassesFragment.keepInArguments();
        return similarClassesFragment;
    }

    /**
     * Keeps the list, as JSON because its parcel leaves out the graphics, and the collection type
     * in the arguments, for a recreated fragment.
     */
    private void keepInArguments() {
        Bundle args = new Bundle();
        args.putString("similarClasses", new Gson().toJson(similarClasses));
        args.putString("collectionType", collectionType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its fields back from the arguments.
        if (savedInstanceState != null && getArguments() != null) {
            similarClasses = new Gson().fromJson(getArguments().getString("similarClasses"), new TypeToken<ArrayList<GenericModels.SimilarClass>>(){}.getType());
            collectionType = getArguments().getString("collectionType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentSimilarClassesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_similar_classes, container, false);
        // The provider is scoped to this fragment, so a view recreated for the same fragment gets
        // back the same FavoritesViewModel.
        favoritesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(FavoritesViewModel.class);
        addSimilarClassesRecycler();

        observeChanges();

        return fragmentSimilarClassesBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "SimilarClasses view destroyed");
        fragmentSimilarClassesBinding = null;
        // The listener is dropped with the view, so it must be added again through
        // addFavoriteChangedListener for a new view to report changes.
        listener = null;
        toggleButton = null;
        toggleListener = null;
        favoritesViewModel = null;
    }

    public void addFavoriteChangedListener(FavoriteChangedListener listener) {
        this.listener = listener;
    }

    private void observeChanges() {
        // Observing with the view's lifecycle owner detaches both observers when the view is
        // destroyed, so a recreated view registers fresh ones without doubling them.
        favoritesViewModel.getaddResponse().observe(getViewLifecycleOwner(), new Observer<GenericModels.AddToListResponse>() {
            @Override
            public void onChanged(GenericModels.AddToListResponse addToListResponse) {
                // Only response code 200 notifies the listener; any other code is ignored with no
                // message to the user.
                if (addToListResponse.getResponseCode() == 200) {
                    if (listener != null) {
                        listener.onFavoriteChanged();
                    }
                }
            }
        });
        // Removals are handled exactly like additions, so the listener cannot tell which change
        // happened.
        favoritesViewModel.getRemoveResponse().observe(getViewLifecycleOwner(), new Observer<GenericModels.AddToListResponse>() {
            @Override
            public void onChanged(GenericModels.AddToListResponse addToListResponse) {
                if (addToListResponse.getResponseCode() == 200) {
                    if (listener != null) {
                        listener.onFavoriteChanged();
                    }
                }
            }
        });
    }

    private void addSimilarClassesRecycler() {
        // Uses the list and collection type that newInstance set on this instance, so it must be
        // made through newInstance.
        adapter = new SimilarClassesAdapter(getContext(), similarClasses, collectionType, this, Glide.with(this));
        fragmentSimilarClassesBinding.similarClassesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentSimilarClassesBinding.similarClassesRecycler.setAdapter(adapter);
    }

    @Override
    public void onClickListener(String classId, String classType) {
        Fragment fragment;
        // Picks the landing screen from the class type, e.g. "challenge" opens
        // ProgramLandingFragment with "challengeLanding" while "program" opens it with
        // "programLanding"; any other type returns without navigating.
        switch (classType) {
            case "concept":
                fragment = ConceptLandingFragment.newInstance(classId);
                break;
            case "program":
                fragment = ProgramLandingFragment.newInstance(classId, "programLanding");
                break;
            case "interest":
                fragment = InterestLandingFragment.newInstance(classId);
                break;
            case "challenge":
                fragment = ProgramLandingFragment.newInstance(classId, "challengeLanding");
                break;
            default:
                return;
        }
        // The new screen replaces what is in fragment_container and the step goes on the back
        // stack, so Back returns here; with no activity attached nothing happens.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void onFavClicked(String collectionType, String classId, String action) { favoritesViewModel.manageFavorite(classId, collectionType, action); }

    @Override
    public void showUnFavoriteDialog(String classId, String classTitle, String permalink, ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener toggleListener) {
        // Kept because the dialog answers later through okButtonClicked, which needs them.
        this.classId = classId;
        this.classTitle = classTitle;
        this.permalink = permalink;
        this.toggleButton = toggleButton;
        this.toggleListener = toggleListener;

        // Non-dismissible, so the dialog closes only through its buttons; the builder gets this
        // fragment, which implements the dialog's click listener interface.
        GenericCustomDialog unFavDialog = new GenericCustomDialog.Builder(this)
                .setTitle(getString(R.string.remove_favorite))
                .setBody("\"" + classTitle + "\" " + getString(R.string.remove_fav_text))
                .setOkButtonText("OK")
                .setCancelButtonText("CANCEL")
                .setDismissible(false)
                .build();
        if (getActivity() != null) {
            // Shown through the activity's fragment manager under the tag "dialog"; skipped when
            // no activity is attached.
            unFavDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
        }
    }

    @Override
    public void okButtonClicked() {
        // The listener is removed while unchecking so this programmatic change does not fire
        // toggleListener, then put back for later taps.
        toggleButton.setOnCheckedChangeListener(null);
        toggleButton.setChecked(false);
        toggleButton.setOnCheckedChangeListener(toggleListener);
        // Removal is sent with FavoritesFragment.CONCEPT as the collection type and tracked as a
        // concept favorite removal with a /concepts URL built from the permalink.
        onFavClicked(FavoritesFragment.CONCEPT, classId, "remove");
        SegmentTracking.removeConceptFavorite(getContext(), classId, classTitle, UiUtils.getURL("/concepts", permalink));
    }

    @Override
    public void cancelButtonClicked() {

    }

}
