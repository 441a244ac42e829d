/*
 * A wrap-content ViewPager whose touch handlers always refuse the gesture. It never starts a drag,
 * and touches go to the pages or back up to the parent.
 */
package com.calmelin.fitness.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A wrap-content ViewPager that the user can't swipe: its pages change only through its tabs or
 * setCurrentItem.
 */
public class Wrap_NonSwipeableViewPager extends WrapContentHeightViewPager {

    public Wrap_NonSwipeableViewPager(Context context) {
        super(context);
    }

    public Wrap_NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting means child views inside a page still get their own touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to the parent, so the pager never drags a page.
        return false;
    }
}
