/*
 * Supplies swipeable pages, each a VideoDetailFragment for one day item, from one of two lists.
 * The list given to the constructor takes precedence whenever it is non-empty. Otherwise the list
 * set through initPage is used. getItem and getCount apply the same precedence, and destroyItem
 * also removes the page's fragment in a separate transaction.
 */
package com.calmelin.fitness.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class SwipePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos;
    private String programId;
    private GenericModels.PartialProgram partialProgram;
    private ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videosList;


    /**
     * With this constructor both lists are null, so getCount is 0 until initPage is called.
     */
    public SwipePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public SwipePagerAdapter(FragmentManager fm, ArrayList<GenericModels.DayItem<GenericModels.Concept>>list,
                             GenericModels.PartialProgram partialProgram, String programId) {
        super(fm);
        this.videos = list;
        this.partialProgram = partialProgram;
        this.programId = programId;
    }

    /**
     * Replaces the nested-day list, program and id without notifying the pager. A non-empty list
     * from the constructor still takes precedence over this one.
     */
    public void initPage(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videosList,GenericModels.PartialProgram partialProgram,String programId) {
        this.videosList=videosList;
        this.partialProgram=partialProgram;
        this.programId = programId;
    }

    @Override
    public Fragment getItem(int position) {
        if (videos != null && videos.size() > 0) {
            // A position at or beyond getCount returns null instead of a fragment.
            if (position < getCount())
                return new VideoDetailFragment(videos.get(position).get_id(), videos.get(position).getVideoType(), programId,partialProgram);
        }else {
            if (position < getCount()) {
                // Each page gets the day's id and video type with the shared program id and
                // program.
                return new VideoDetailFragment(videosList.get(position).get_id(), videosList.get(position).getVideoType(), programId,partialProgram);
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        // This check must match getItem so that the count and the pages come from the same list.
        if (videos != null && videos.size() > 0) {
            return videos.size();
        }
        if (videosList != null && videosList.size() > 0)
            return videosList.size();
        else
            return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Only pages whose position is still in range are removed from their fragment manager. The
        // removal is committed at once in its own transaction.
        if (position < getCount()) {
            FragmentManager manager = ((Fragment) object).getFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            trans.remove((Fragment) object);
            trans.commit();
        }
    }

}
