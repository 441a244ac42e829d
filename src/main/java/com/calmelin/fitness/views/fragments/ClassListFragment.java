/*
 * Shows the user's saved class list as a paged RecyclerView, where entries can be removed or
 * opened in a detail screen. Each onResume resets paging, rebuilds the adapter and requests the
 * first page from GenericViewModel, and the list stays hidden behind a loader until a page
 * arrives. Pages come through getClassesWithPartialProgramLiveData, are appended to the adapter
 * and move offset forward by limit, while the scroll listener asks for the next page as long as
 * offset is below the total from getListTotal. Deletes go through VideoDetailViewModel.addToList
 * with a remove action, and the tapped index is kept in position until the response returns. When
 * the total is zero and no items are held, the container is swapped for an EmptyFragment.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ClassListAdapter;
import com.calmelin.fitness.databinding.FragmentClassListBinding;
import com.calmelin.fitness.provider.models.ClassesWithPartialProgram;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.CustomProgress;
import com.calmelin.fitness.viewmodels.GenericViewModel;
import com.calmelin.fitness.viewmodels.VideoDetailViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;

public class ClassListFragment extends Fragment implements ClassListAdapter.ClassItemListener {
    private FragmentClassListBinding fragmentClassListBinding;
    private VideoDetailViewModel videoDetailViewModel;
    private GenericViewModel genericViewModel;
    private ClassListAdapter adapter;
    /**
     * Replaced by the latest non-empty value from getClassesLiveData; initializeRecycler hands the
     * adapter whatever this holds at that moment.
     */
    private ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes;
    /**
     * Cleared and passed to the adapter on each rebuild, and the adapter appends later pages
     * through addClassesWithPartialProgramsToAdapter.
     */
    private ArrayList<ClassesWithPartialProgram> classesWithPartialPrograms = new ArrayList<>();
    /**
     * Index of the row whose removal is pending; it is read when the remove response arrives, so a
     * second delete before the first response replaces it.
     */
    int position;
    LinearLayoutManager layoutManager;
    /**
     * offset counts the items already requested and received so far, and limit is the page size
     * sent with each fetch.
     */
    int offset = 0, limit = 20;


    /**
     * Hides the list and shows the inline loader; showUI reverses this when the first non-empty
     * page is delivered.
     */
    public void hideUI() {
        fragmentClassListBinding.nslList.setVisibility(View.GONE);
        fragmentClassListBinding.progressLoader.setVisibility(View.VISIBLE);
    }

    public void showUI() {
        fragmentClassListBinding.nslList.setVisibility(View.VISIBLE);
        fragmentClassListBinding.progressLoader.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentClassListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_list, container, false);
        videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);
        genericViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(GenericViewModel.class);
        // getActivity() is dereferenced directly inside customize_toolbar, so this call needs an
        // attached activity.
        customize_toolbar();
        return fragmentClassListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered once per view; they use the view lifecycle owner and stay
        // attached until the view is destroyed.
        observeChanges();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen always starts again from the first page: offset 0, a fetch of
        // limit items from 0, and a new adapter with cleared data.
        offset = 0;
        genericViewModel.fetchClassList(0, limit);
        initializeRecycler();
        hideUI();
    }


    private void observeChanges() {
        videoDetailViewModel.getIsProgress().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showLoader) {
                // Drives the shared CustomProgress dialog, which is separate from the inline
                // progressLoader used while paging.
                if (showLoader) {
                    CustomProgress.getInstance().showProgress(requireContext());
                } else {
                    CustomProgress.getInstance().hideProgress();
                }
            }
        });
        genericViewModel.getListTotal().observe(getViewLifecycleOwner(), integer -> {
            // A total of 0 leads to the empty screen only if no items are held either; the
            // comparison unboxes the total, so it must be non-null.
            if (integer == 0) {
                emptyListView();
            }
        });

        genericViewModel.getClassesLiveData().observe(getViewLifecycleOwner(), classes -> {
            if (classes != null && classes.size() > 0) {
                this.classes = classes;
            }
        });

        genericViewModel.getClassesWithPartialProgramLiveData().observe(getViewLifecycleOwner(), classes -> {
            if (classes != null && classes.size() > 0) {
                // Null or empty pages are ignored, so the loader stays visible and offset does not
                // move.
                showUI();
                if (adapter != null) {
                    adapter.addClassesWithPartialProgramsToAdapter(classes);
                }
                // Grows by a full limit per page received; for example, after the first page
                // offset becomes 20, and the scroll listener then asks for the page that starts at
                // 20 if the total is larger.
                offset += limit;
            }

        });
        videoDetailViewModel.getRemoveFromListResponse().observe(getViewLifecycleOwner(), new Observer<GenericModels.AddToListResponse>() {
            @Override
            public void onChanged(GenericModels.AddToListResponse response) {
                // Any remove response, success or failure, ends the progress dialog that the
                // request started.
                videoDetailViewModel.getIsProgress().setValue(false);
                // Only a response code of 200 removes the row, at the index that
                // onDeleteButtonClicked saved.
                if (response != null && response.getResponseCode() == 200) {
                    adapter.removeItem(position);
                } else {
                    Toast.makeText(requireContext(), getString(R.string.generic_http_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initializeRecycler() {
        adapter = new ClassListAdapter();
        classesWithPartialPrograms.clear();
        adapter.clearData();
        adapter.initArray(getContext(), classes, classesWithPartialPrograms, this, ClassListAdapter.ListType.MY_CLASS_LIST, Glide.with(this));
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentClassListBinding.classListRecycler.setLayoutManager(layoutManager);
        fragmentClassListBinding.classListRecycler.setAdapter(adapter);
        // Drops the listener from the previous rebuild, so each resume leaves exactly one paging
        // listener attached.
        fragmentClassListBinding.classListRecycler.clearOnScrollListeners();
        fragmentClassListBinding.classListRecycler.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Fetch condition compares offset against the server total; for
                        // example offset 20, total 35 gives 20 < 35 and triggers a
                        // fetch. getValue() must be non-null here or unboxing throws.
                        if (offset < genericViewModel.getListTotal().getValue()) {
                            genericViewModel.fetchClassList(offset, limit);
                        }
                    }
                });
    }

    @Override
    public void onClassClicked(String type, String classId, String title, GenericModels.PartialProgram program) {
        // Replaces this fragment in fragment_container and adds the change to the back stack, so
        // pressing back returns here and onResume reloads the list.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new VideoDetailFragment(type, classId, title, program)).addToBackStack(null).commit();
    }

    @Override
    public void onDownloadItemClicked(GenericModels.DayItem daysItemList) {

    }

    @Override
    public void onDownloadedDeleteClicked(GenericModels.DayItem downloadedDeleteClicked, int position) {

    }

    @Override
    public void onDownloadItemClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> daysItemList) {
    }

    @Override
    public void onDeleteButtonClicked(int position, String classId, String classType) {
        // Remembers the row before sending the request, so the remove observer knows which item to
        // drop.
        this.position = position;
        // The literal "remove" selects the removal action of addToList, and the result comes back
        // through getRemoveFromListResponse.
        videoDetailViewModel.addToList(classId, "remove", classType);
    }

    @Override
    public void onDownloadedDeleteClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> downloadedDeleteClicked, int position) {
    }

    private void customize_toolbar() {
        // Rebuilds the activity's toolbar container with a back icon and this screen's title,
        // dropping whatever it held before.
        final FrameLayout layout = getActivity().findViewById(R.id.toolbar_container);

        layout.removeAllViewsInLayout();
        final LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.toolbar_icon_title, layout);

        layout.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        TextView title = layout.findViewById(R.id.toolbar_title);
        title.setText("MY CLASS LIST");
    }

    private void emptyListView() {
        // Checks both the last non-empty class data and the list backing the adapter, so a zero
        // total alone does not replace a screen that still shows items.
        if (classes == null || classes.size() == 0) {
            if (classesWithPartialPrograms == null || classesWithPartialPrograms.size() == 0) {
                // Swaps the container without adding to the back stack, so this fragment is
                // removed rather than kept behind the empty screen.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container, EmptyFragment.newInstance("classList")).commit();
            }
        }

    }
}
