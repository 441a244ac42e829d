/*
 * Supplies instructor browse data and speciality filters to the UI. The constructor attaches to
 * the shared InstructorRepository instance as a listener, and results arrive through
 * gotInstructors. That callback publishes the instructors and, only once, the filter list along
 * with a title-to-id map used to resolve a chosen filter. browseTab and spinnerPosition are plain
 * state held for the screen, and the setters replace fields without touching the repository.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.InstructorDataSource;
import com.calmelin.fitness.models.Browse;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.models.Instructor;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;
import com.calmelin.fitness.repositories.InstructorRepository;

import java.util.ArrayList;
import java.util.TreeMap;

public class BrowseInstructorViewModel extends ViewModel implements InstructorRepository.InstructorListenerInRepository {
    private InstructorRepository instructorRepository;
    private MutableLiveData<ArrayList<BrowseV2.Data>> instructorsLiveData;
    private MutableLiveData<ArrayList<Instructor.Speciality>> filterParams;
    private Browse.BrowseTab browseTab;
    private TreeMap<String, String> filterType_to_id;
    /**
     * Starts at 0 and changes only through setSpinnerPosition.
     */
    private int spinnerPosition;

    public void setBrowseTab(Browse.BrowseTab browseTab) {
        this.browseTab = browseTab;
    }

    public void setFilterParams(MutableLiveData<ArrayList<Instructor.Speciality>> filterParams) {
        this.filterParams = filterParams;
    }

    public void setFilterType_to_id(TreeMap<String, String> filterType_to_id) {
        this.filterType_to_id = filterType_to_id;
    }

    public void setInstructorRepository(InstructorRepository instructorRepository) {
        this.instructorRepository = instructorRepository;
    }

    public void setInstructorsLiveData(MutableLiveData<ArrayList<BrowseV2.Data>> instructorsLiveData) {
        this.instructorsLiveData = instructorsLiveData;
    }

    public void setSpinnerPosition(int spinnerPosition) {
        this.spinnerPosition = spinnerPosition;
    }

    public InstructorRepository getInstructorRepository() {
        return instructorRepository;
    }

    public MutableLiveData<ArrayList<BrowseV2.Data>> getInstructorsLiveData() {
        return instructorsLiveData;
    }

    public MutableLiveData<ArrayList<Instructor.Speciality>> getFilterParams() {
        return filterParams;
    }

    public TreeMap<String, String> getFilterType_to_id() {
        return filterType_to_id;
    }

    public Browse.BrowseTab getBrowseTab() {
        return browseTab;
    }

    public int getSpinnerPosition() {
        return spinnerPosition;
    }

    public BrowseInstructorViewModel() {
        // getInstance supplies a shared repository, so other holders of it may see the same
        // callbacks.
        instructorRepository = InstructorRepository.getInstance(new InstructorDataSource());
        instructorRepository.addListener(this);

        instructorsLiveData = new MutableLiveData<>();
        filterParams = new MutableLiveData<>();
        // Keys are speciality titles, kept sorted by the TreeMap; a repeated title keeps the id
        // put last.
        filterType_to_id = new TreeMap<>();
        spinnerPosition = 0;
    }

    @Override
    public void listenerInRepository(com.calmelin.fitness.provider.models.Instructor.Response response) {

    }

    @Override
    public void listenerInteractiveInRepository(MyneousIntructorsAndConcepts.Response response) {

    }

    /**
     * A null instructor list is ignored, so observers keep the previous list.
     */
    @Override
    public void gotInstructors(ArrayList<BrowseV2.Data> instructors, ArrayList<Instructor.Speciality> filters) {
        if (instructors != null) {
            instructorsLiveData.setValue(instructors);
        }

        // Filters are taken only while filterParams has no value, so later filter lists are
        // ignored and the map and the LiveData stay consistent. For example, a first call with
        // Yoga->a and HIIT->b gives the map {HIIT=b, Yoga=a}.
        if (filters != null && filterParams.getValue() == null) {
            for (Instructor.Speciality speciality : filters) {
                // The map is filled before setValue, so observers woken by the new filters can
                // already look up ids.
                filterType_to_id.put(speciality.getTitle(), speciality.get_id());
            }
            filterParams.setValue(filters);
        }
    }
}
