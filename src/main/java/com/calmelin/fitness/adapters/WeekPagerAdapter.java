/*
 * Pages a horizontal date strip in weeks of seven days counted from today, with enough pages to
 * cover the given number of days. Each page inflates week_item and gives its recycler a
 * DateAdapter over that page's seven dates and the shared date listener. It then passes the
 * recycler to the WeekRecyclerListener. The page root serves as its own key and is tagged with its
 * page index.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.WeekItemBinding;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.threeten.bp.LocalDate;

public class WeekPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private DateAdapter.DateListener dateListener;
    private ArrayList<Calendar> calendars;
    private int days;
    private int currentPosition = 0;
    private WeekItemBinding weekItemBinding;
    private WeekRecyclerListener recyclerListener;
    DateAdapter adapter;

    public WeekPagerAdapter(Context context, DateAdapter.DateListener dateListener, WeekRecyclerListener listener, int days) {
        this.context = context;
        this.dateListener = dateListener;
        this.recyclerListener = listener;
        inflater = LayoutInflater.from(context);
        calendars = new ArrayList<>();
        this.days = days;
    }

    @Override
    public int getCount() {
        // Rounds up to whole weeks: 10 days gives 2 pages, 14 gives 2 and 15 gives 3. A partial
        // last week still holds seven dates.
        if (days == 0) return 0;
        else if (days % 7 != 0) return (days / 7) + 1;
        return days / 7;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ArrayList<DateTime> calendars = new ArrayList<>();
        // Today's threeten date is turned into a Joda DateTime through its ISO yyyy-MM-dd text,
        // which parses to midnight in the default zone.
        DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(LocalDate.now().toString());
        Log.d("StartDate", dateTime.toString());
        weekItemBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(container.getContext()),
                        R.layout.week_item, container, false);

        // Page p covers offsets 7p to 7p+6 from today, so page 2 holds today+14 through today+20.
        currentPosition = position * 7;
        for (int i = currentPosition; i < currentPosition + 7; i++)
            calendars.add(dateTime.plusDays(i));

        // Widths are set as a side effect of this check, so each item is sized against the
        // recycler's width at layout time.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // force each item's width to an eighth of the recycler width, overriding layout_width from xml
                lp.width = getWidth() / 8;
                return true;
            }
        };

        // adapter and weekItemBinding refer only to the page built most recently, which need not
        // be the one on screen.
        adapter = new DateAdapter(context, this.dateListener, calendars, position);
        weekItemBinding.weekRecycler.setLayoutManager(layoutManager);
        weekItemBinding.weekRecycler.setAdapter(adapter);
        // The page view is appended to the container, tagged with its page so that it can be found
        // whatever its child index.
        weekItemBinding.getRoot().setTag(position);
        container.addView(weekItemBinding.getRoot());
        // Called for every page built, including neighbours built ahead of time, so the listener's
        // latest recycler may not be the visible week.
        recyclerListener.setRecyclerView(weekItemBinding.weekRecycler);
        return weekItemBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Receives each page's date recycler as that page is built.
     */
    public interface WeekRecyclerListener {
        void setRecyclerView(RecyclerView recyclerView);
    }
}
