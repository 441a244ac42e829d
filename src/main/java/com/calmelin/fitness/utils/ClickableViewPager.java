/*
 * A ViewPager that turns a single tap into an item click carrying the current page index. The
 * GestureDetector is fed every event in dispatchTouchEvent before normal dispatch. Swipes still
 * page as usual, because the detector's result is ignored. The listener may be null, in which case
 * taps are simply dropped.
 */
package com.calmelin.fitness.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that reports a tap on its current page. The carousel pages have no click handling of
 * their own, so taps are read here, before the pages see them.
 */
public class ClickableViewPager extends ViewPager {

    private OnItemClickListener onItemClickListener;
    /**
     * Created once in the constructor and fed the full event stream, so it can tell a tap from a
     * drag.
     */
    private final GestureDetector tapDetector;

    public ClickableViewPager(Context context) {
        this(context, null);
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A swipe is not a tap, so paging never reports a click.
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap before setOnItemClickListener is called is ignored.
                if (onItemClickListener != null) {
                    // Reports the page currently shown, not a position worked out from where the
                    // finger landed.
                    onItemClickListener.onItemClick(getCurrentItem());
                }
                // The detector's return value is never read, so returning true does not stop the
                // pages or the pager from handling the same event.
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super, so the detector sees every event even when a child or the paging
        // logic consumes it afterwards.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
