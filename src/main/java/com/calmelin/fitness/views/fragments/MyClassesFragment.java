/*
 * Shows the user's classes in a RecyclerView laid out either vertically or horizontally, fed from
 * two sources. The GenericViewModel is asked for pages with fetchClassList(offset, limit), and its
 * LiveData observer appends each page to the adapter and advances offset. The GeneralDataSource
 * listener callback gotMyClassesList stores whichever list it receives and rebuilds the layout.
 * Only the horizontal list asks for more pages on scroll, stopping once offset reaches the view
 * model's list total. A total of zero swaps in an empty-state layout, and tapping a class opens
 * VideoDetailFragment on the back stack.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MyClassesAdapter;
import com.calmelin.fitness.databinding.FragmentClassesBinding;
import com.calmelin.fitness.datasource.GeneralDataSource;
import com.calmelin.fitness.provider.models.ClassesWithPartialProgram;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.viewmodels.GenericViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;

import java.util.ArrayList;

public class MyClassesFragment extends Fragment implements GeneralDataSource.MyClassesListener, MyClassesAdapter.ClickListener {

    FragmentClassesBinding fragmentClassesBinding;
    private MyClassesAdapter myClassesAdapter;
    private GenericViewModel genericViewModel;
    ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes;
    /**
     * offset is the start index of the next page to request and grows by limit for each non-empty
     * page; with limit 100 it reads 100 after the first page and 200 after the second.
     */
    int offset = 0, limit = 100;
    /** Set while a page asked for on scroll has not arrived, so scrolling asks for it once. */
    private boolean loadingPage;
    /**
     * Starts as an empty list so the size() check in buildLayout works before any data arrives.
     */
    ArrayList<ClassesWithPartialProgram> classesWithPartialPrograms = new ArrayList<>();
    LinearLayoutManager layoutManager;
    /**
     * Expected to be HORIZONTAL or VERTICAL; any other value builds no recycler, though the
     * observers are still attached.
     */
    int orientation;
    GeneralDataSource generalDataSource;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public void setClasses(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes) {
        this.classes = classes;
    }

    public void setClassesWithPartialPrograms(ArrayList<ClassesWithPartialProgram> classesWithPartialPrograms) {
        this.classesWithPartialPrograms = classesWithPartialPrograms;
    }

    public void setFragmentClassesBinding(FragmentClassesBinding fragmentClassesBinding) {
        this.fragmentClassesBinding = fragmentClassesBinding;
    }

    public void setGeneralDataSource(GeneralDataSource generalDataSource) {
        this.generalDataSource = generalDataSource;
    }

    public void setGenericViewModel(GenericViewModel genericViewModel) {
        this.genericViewModel = genericViewModel;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMyClassesAdapter(MyClassesAdapter myClassesAdapter) {
        this.myClassesAdapter = myClassesAdapter;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public FragmentClassesBinding getFragmentClassesBinding() {
        return fragmentClassesBinding;
    }

    public GeneralDataSource getGeneralDataSource() {
        return generalDataSource;
    }

    public MyClassesFragment() {
        orientation = VERTICAL;
        // The data source holds this fragment as its MyClassesListener, so gotMyClassesList can
        // arrive at any time after construction.
        generalDataSource = new GeneralDataSource();
        generalDataSource.addMyClassesListener(this);
    }

    public MyClassesFragment(int orientation) {
        this.orientation = orientation;
        generalDataSource = new GeneralDataSource();
        generalDataSource.addMyClassesListener(this);
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public GenericViewModel getGenericViewModel() {
        return genericViewModel;
    }

    public ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> getClasses() {
        return classes;
    }

    public ArrayList<ClassesWithPartialProgram> getClassesWithPartialPrograms() {
        return classesWithPartialPrograms;
    }

    public MyClassesAdapter getMyClassesAdapter() {
        return myClassesAdapter;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentClassesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_classes, container, false);
        // The provider is scoped to this fragment, so a recreated view gets the same view model
        // and its current LiveData values.
        genericViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(GenericViewModel.class);
        buildLayout();
        return fragmentClassesBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.with(getContext()).screen("Neou.MyClassList");
    }

    private void buildLayout() {
        // A first page is fetched only when neither list is held yet; lists passed in through the
        // setters or gotMyClassesList are shown without a request.
        if (classes == null && classesWithPartialPrograms.size() == 0) {
            genericViewModel.fetchClassList(offset, limit);
        }
        if (orientation == VERTICAL) {
            buildVerticalRecycler(fragmentClassesBinding);
        } else if (orientation == HORIZONTAL) {
            buildHorizontalRecycler(fragmentClassesBinding);
        }
        observeChanges();
    }

    private void observeChanges() {
        // buildLayout runs again from gotMyClassesList, so old observers are removed first;
        // otherwise each page would be added to the adapter once per registration.
        genericViewModel.getClassesWithPartialProgramLiveData().removeObservers(getViewLifecycleOwner());
        genericViewModel.getListTotal().removeObservers(getViewLifecycleOwner());
        genericViewModel.getClassesWithPartialProgramLiveData().observe(getViewLifecycleOwner(), classesWithPartialPrograms -> {
            // Cleared on every emission, including null or empty ones, so the next scroll may
            // request again.
            loadingPage = false;
            if (classesWithPartialPrograms == null) {
                return;
            }
            if (classesWithPartialPrograms.size() > 0) {
                myClassesAdapter.addClassesWithPartialProgramsToAdapter(classesWithPartialPrograms);
                // An empty page leaves offset unchanged, so a later scroll asks for the same range
                // again.
                offset += limit;
            }
        });

        genericViewModel.getListTotal().observe(getViewLifecycleOwner(), listTotal -> {
            // Only a total of exactly zero switches to the empty state; a later non-zero total
            // does not bring the list back.
            if (listTotal == 0) {
                setEmptyList();
            }
        });
    }

    private void setEmptyList() {
        // The container is emptied before the empty-state layout is inflated into it, so the list
        // and the placeholder are never shown together.
        fragmentClassesBinding.container.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.empty_classes_container, fragmentClassesBinding.container);
        if (orientation == HORIZONTAL) {
            // The compact horizontal placeholder hides the bookmark icon.
            fragmentClassesBinding.container.findViewById(R.id.ic_bookmark).setVisibility(View.GONE);
        }
        fragmentClassesBinding.container.findViewById(R.id.show_results_btn).setOnClickListener(view1 -> {
            // Assumes the host activity has a BottomNavigationView with this id; selecting the
            // browse item lets that view's listener switch the screen.
            BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottomNavigationView);
            bottomNavigationView.setSelectedItemId(R.id.navigation_browse);
        });
    }

    private void buildHorizontalRecycler(FragmentClassesBinding fragmentClassesBinding) {
        // Both orientations share the same item layout and adapter arguments; they differ only in
        // layout manager orientation and the scroll listener.
        myClassesAdapter = new MyClassesAdapter(classes, classesWithPartialPrograms, R.layout.class_item_column, this, "", Glide.with(this));
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        fragmentClassesBinding.classesRecycler.setLayoutManager(layoutManager);
        fragmentClassesBinding.classesRecycler.setAdapter(myClassesAdapter);
        fragmentClassesBinding.classesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With a total of 250 and limit 100: buildLayout fetches 0, arrival sets offset to
                // 100, a scroll fetches 100, then 200, and once offset is 300 no further request
                // is made.
                if (!loadingPage && offset < genericViewModel.getListTotal().getValue()) {
                    loadingPage = true;
                    genericViewModel.fetchClassList(offset, limit);
                }
            }
        });
    }

    /**
     * Adds no scroll listener, so this list requests no pages beyond the first one from
     * buildLayout.
     */
    private void buildVerticalRecycler(FragmentClassesBinding fragmentClassesBinding) {
        myClassesAdapter = new MyClassesAdapter(classes, classesWithPartialPrograms, R.layout.class_item_column, this, "", Glide.with(this));
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        fragmentClassesBinding.classesRecycler.setLayoutManager(layoutManager);
        fragmentClassesBinding.classesRecycler.setAdapter(myClassesAdapter);
    }

    @Override
    public void gotMyClassesList(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes,
                                 ArrayList<ClassesWithPartialProgram> classesWithPartialPrograms) {
        // When classes is null the partial-program list replaces the current one; otherwise only
        // classes is stored and the second argument is ignored.
        if (classes == null && classesWithPartialPrograms == null) {
            return;
        }
        if (classes == null) {
            this.classesWithPartialPrograms = classesWithPartialPrograms;
        } else {
            this.classes = classes;
        }
        // Rebuilds a fresh adapter from the stored lists and re-attaches the observers.
        buildLayout();
    }

    @Override
    public void onItemClicked(String videoId, String title, String permalink, GenericModels.PartialProgram partialProgram) {
        // Returns early when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        // Replaced within fragment_container and added to the back stack, so Back returns to this
        // list.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new VideoDetailFragment(videoId, title, permalink, partialProgram))
                .addToBackStack(null).commit();
    }

    @Override
    public void downloadItemClicked(GenericModels.DayItem item) {

    }

    @Override
    public void downloadItemClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> item) {

    }

}
