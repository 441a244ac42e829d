/*
 * Shows all genres as a grid in the Genres tab and opens a genre landing page when one is tapped.
 * The view model is scoped to the activity and initialised in onCreate; the genre LiveData is
 * observed once the activity is created, and each non-null result hides the loader and installs a
 * new adapter and grid layout. The adapter calls back into this fragment through the stored click
 * listener.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.BrowseGenreAdapter;
import com.calmelin.fitness.databinding.FragmentBrowseProgramBinding;
import com.calmelin.fitness.provider.models.BrowseGenre;
import com.calmelin.fitness.viewmodels.BrowseGenreViewModel;

import java.util.ArrayList;

public class BrowseGenreFragment extends Fragment implements BrowseGenreAdapter.GenreClickListener {

    /**
     * Reuses the program tab's layout binding for its loader and RecyclerView.
     */
    private FragmentBrowseProgramBinding binding;
    ArrayList<BrowseGenre.Response.GenreDetails> genreData = new ArrayList<>();
    private BrowseGenreViewModel viewModel;
    private BrowseGenreAdapter adapter;
    BrowseGenreAdapter.GenreClickListener genreClickListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_program, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope lets the genre data survive this fragment being recreated inside the
        // pager; init is still called on every onCreate.
        viewModel = new ViewModelProvider(requireActivity()).get(BrowseGenreViewModel.class);
        viewModel.init();
        genreClickListener = this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader stays visible until a response with a non-null result arrives.
        binding.progressLoader.setVisibility(View.VISIBLE);
        // Observed with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed and a recreated view adds a fresh one.
        viewModel.fetchAllGenre().observe(getViewLifecycleOwner(), new Observer<BrowseGenre.Response>() {
            @Override
            public void onChanged(BrowseGenre.Response response) {
                if (response != null && response.getResult() != null) {
                    genreData = response.getResult();
                    binding.progressLoader.setVisibility(View.GONE);

                    // A new adapter and layout manager are built on every emission rather than
                    // updating the existing adapter.
                    adapter = new BrowseGenreAdapter(genreData, genreClickListener,
                            Glide.with(requireActivity()), getActivity());
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                            getResources().getInteger(R.integer.browse_genre_columns),
                            RecyclerView.VERTICAL, false);
                    binding.rvTray.setLayoutManager(layoutManager);
                    binding.rvTray.setAdapter(adapter);
                }
            }
        });

    }

    @Override
    public void onGenreClicked(BrowseGenre.Response.GenreDetails genreDetails) {

        // Replaces the activity's main container, with a back stack entry so Back returns to the
        // browse tabs.
        FragmentGenreLandingPage fragment = new FragmentGenreLandingPage(genreDetails);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }
}
