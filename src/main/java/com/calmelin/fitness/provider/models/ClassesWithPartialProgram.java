/*
 * Pairs one day's concepts with a partial program. With no setters or constructor, the private
 * fields are filled only by reflection and otherwise stay null.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class ClassesWithPartialProgram {

    private GenericModels.DayItem<ArrayList<GenericModels.Concept>> videoDetails;
    private GenericModels.PartialProgram programDetails;

    public GenericModels.PartialProgram getProgramDetails() {
        return programDetails;
    }

    public GenericModels.DayItem<ArrayList<GenericModels.Concept>> getVideoDetails() {
        return videoDetails;
    }
}
