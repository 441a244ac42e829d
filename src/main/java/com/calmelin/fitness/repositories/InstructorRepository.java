/*
 * Passes instructor lookups to an InstructorDataSource. It forwards the source's three kinds of
 * result (the instructor list response, the interactive instructors and concepts, and browse data
 * with specialities) to one InstructorListenerInRepository. Every result callback returns silently
 * when no listener is set, so responses arriving before addListener are dropped rather than
 * failing.
 */
package com.calmelin.fitness.repositories;

import com.google.gson.JsonElement;
import com.calmelin.fitness.datasource.InstructorDataSource;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;

import java.util.ArrayList;
import java.util.HashMap;

public class InstructorRepository implements InstructorDataSource.InstructorResponseListener {
    private InstructorDataSource instructorDataSource;
    private static InstructorRepository instance = null;
    private InstructorListenerInRepository instructorListenerInRepository;

    private InstructorRepository(InstructorDataSource instructorDataSource) {
        this.instructorDataSource = instructorDataSource;
    }

    /**
     * Unlike the other repositories, every call builds a new instance and registers it with the
     * given data source. A listener set on an earlier instance therefore does not carry over to
     * the one returned.
     */
    public static InstructorRepository getInstance(InstructorDataSource instructorDataSource) {
        instance = new InstructorRepository(instructorDataSource);
        instructorDataSource.addListener(instance);
        return instance;
    }

    /**
     * The arguments go to the data source unchanged; no range check is made here on skip or limit,
     * and filters may be passed as given.
     */
    public void getInstructorDetails(String instructorsMn, int skip, int limit, HashMap<String, JsonElement> filters) {
        this.instructorDataSource.getInstructorDetails(instructorsMn, skip, limit, filters);
    }

    /**
     * browseByConcept is a boxed Boolean and is passed through as is, including null.
     */
    public void getInteractiveInstructorDetails(String search, Boolean browseByConcept) {
        this.instructorDataSource.getInteractiveInstructor(search, browseByConcept);
    }

    @Override
    public void responseListener(Instructor.Response response) {
        // A response arriving before addListener is dropped. The same guard appears in each
        // callback below.
        if (instructorListenerInRepository == null)
            return;
        instructorListenerInRepository.listenerInRepository(response);
    }

    @Override
    public void responseInteractiveListener(MyneousIntructorsAndConcepts.Response response) {
        if (instructorListenerInRepository == null)
            return;
        instructorListenerInRepository.listenerInteractiveInRepository(response);
    }


    public void addListener(InstructorListenerInRepository instructorListenerInRepository) {
        // There is one listener slot, so each call replaces the previous listener.
        this.instructorListenerInRepository = instructorListenerInRepository;
    }

    @Override
    public void gotInstructors(ArrayList<BrowseV2.Data> instructors, ArrayList<com.calmelin.fitness.models.Instructor.Speciality> specialities) {
        if (instructorListenerInRepository == null)
            return;
        instructorListenerInRepository.gotInstructors(instructors,specialities);
    }

    public interface InstructorListenerInRepository {
        void listenerInRepository(Instructor.Response response);
        void gotInstructors(ArrayList<BrowseV2.Data> instructors, ArrayList<com.calmelin.fitness.models.Instructor.Speciality> specialities);
        void listenerInteractiveInRepository(MyneousIntructorsAndConcepts.Response response);
    }
}
