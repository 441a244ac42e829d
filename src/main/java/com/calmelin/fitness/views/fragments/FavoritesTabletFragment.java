/*
 * Shows favorite concepts and instructors together in one horizontal list, or an empty-state panel
 * when there are none. onCreateView requests the favorites and observes the result. Each response
 * is merged by createMergedArrayList into ConceptInstructor items, concepts first and then
 * instructors, and handed to a new FavoriteTabletAdapter. Tapping an instructor opens its landing
 * page on the back stack.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FavoriteTabletAdapter;
import com.calmelin.fitness.databinding.FragmentFavoritesTabletBinding;
import com.calmelin.fitness.provider.models.Favorites;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;

public class FavoritesTabletFragment extends Fragment implements FavoriteTabletAdapter.OnInstructorClickListener {


    private FragmentFavoritesTabletBinding fragmentFavoritesTabletBinding;
    private FavoritesViewModel favoritesViewModel;
    /**
     * Latest merged list, replaced on each response.
     */
    private ArrayList<GenericModels.ConceptInstructor> conceptInstructors;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentFavoritesTabletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites_tablet, container, false);
        favoritesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(FavoritesViewModel.class);

        // The fetch starts before the observer is attached. LiveData still delivers its current
        // value to the observer once the view lifecycle becomes active.
        favoritesViewModel.getListOfFavorites();
        observeChanges();
        return fragmentFavoritesTabletBinding.getRoot();
    }

    private void observeChanges() {
        favoritesViewModel.getFavoritesList().observe(getViewLifecycleOwner(), new Observer<Favorites.Response>() {
            @Override
            public void onChanged(Favorites.Response response) {
                fragmentFavoritesTabletBinding.favoritesRecycler.setVisibility(View.VISIBLE);

                // Null lists are allowed here; createMergedArrayList skips them.
                conceptInstructors = createMergedArrayList(response.getResult().getConcepts(), response.getResult().getInstructors());
                initializeFavoritesRecycler(conceptInstructors);
            }
        });

    }

    private void initializeFavoritesRecycler(ArrayList<GenericModels.ConceptInstructor> conceptInstructors) {

        // A response with no concepts and no instructors, or with both lists null, merges to an
        // empty list and takes the empty-state branch.
        if (conceptInstructors.size()>0){
            FavoriteTabletAdapter favoriteTabletAdapter = new FavoriteTabletAdapter(conceptInstructors,this, Glide.with(this));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            fragmentFavoritesTabletBinding.favoritesRecycler.setLayoutManager(linearLayoutManager);
            fragmentFavoritesTabletBinding.favoritesRecycler.setAdapter(favoriteTabletAdapter);
        } else {
            // The container's children are replaced by the empty-state layout. Its bookmark icon
            // is hidden and its text is swapped for the favorites message.
            fragmentFavoritesTabletBinding.container.removeAllViewsInLayout();
            getLayoutInflater().inflate(R.layout.empty_classes_container, fragmentFavoritesTabletBinding.container);
            fragmentFavoritesTabletBinding.container.findViewById(R.id.ic_bookmark).setVisibility(View.GONE);
            TextView textView = fragmentFavoritesTabletBinding.container.findViewById(R.id.no_bookmars_text);
            textView.setText(getString(R.string.empty_favorite));

            Button button = fragmentFavoritesTabletBinding.container.findViewById(R.id.show_results_btn);

            // Sends the user to the browse tab by selecting it in the activity's bottom
            // navigation.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BottomNavigationView) getActivity().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_browse);
                }
            });
        }

    }

    /**
     * Concepts come first in the result, then instructors. Each concept must have at least one
     * genre and one gallery entry, because get(0) throws IndexOutOfBoundsException on an empty
     * list.
     */
    private ArrayList<GenericModels.ConceptInstructor> createMergedArrayList(ArrayList<Favorites.Response.Concept> concepts, ArrayList<Favorites.Response.Instructor> instructors) {

        ArrayList<GenericModels.ConceptInstructor> conceptInstructorArrayList = new ArrayList<>();

        if (concepts!=null && concepts.size() > 0){

            for (Favorites.Response.Concept concept : concepts){

                GenericModels genericModels = new GenericModels();
                // ConceptInstructor is an inner class, so each item needs an enclosing
                // GenericModels instance.
                GenericModels.ConceptInstructor conceptInstructor = genericModels.new ConceptInstructor();
                conceptInstructor.setTitle(concept.getTitle());
                // Subtext is the first genre's title and the image is the first gallery entry's
                // URL.
                conceptInstructor.setSubText(concept.getGenres().get(0).getTitle());
                conceptInstructor.setImageUrl(concept.getGallery().get(0).getUrl());
                conceptInstructor.setId(concept.get_id());
                conceptInstructor.setType("Concept");

                conceptInstructorArrayList.add(conceptInstructor);
            }
        }

        if (instructors!=null && instructors.size() > 0){

            for (Favorites.Response.Instructor instructor : instructors){

                GenericModels genericModels = new GenericModels();
                GenericModels.ConceptInstructor conceptInstructor = genericModels.new ConceptInstructor();

                // Title is the first name, a space, then the last name.
                conceptInstructor.setTitle(instructor.getFirstName()+" "+instructor.getLastName());
                conceptInstructor.setImageUrl(instructor.getImageUrl());
                conceptInstructor.setId(instructor.get_id());
                conceptInstructor.setType("Instructor");

                // Concept names are joined with no separator, so ["Yoga", "Pilates"] gives
                // "YogaPilates". A null list leaves an empty string.
                String subText = "";
                if (instructor.getConcepts() != null) {
                    for (String concept : instructor.getConcepts()) {
                        subText = subText + concept;
                    }
                }

                conceptInstructor.setSubText(subText);

                conceptInstructorArrayList.add(conceptInstructor);
            }
        }

        return conceptInstructorArrayList;
    }


    @Override
    public void onInstructorClicked(String id) {

        // Does nothing once detached. Otherwise the landing page replaces the current screen in
        // fragment_container with a back-stack entry.
        if (getActivity()==null) return;

        InstructorLandingFragment instructorFragment = InstructorLandingFragment.newInstance(id);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, instructorFragment).addToBackStack(null).commit();
    }
}
