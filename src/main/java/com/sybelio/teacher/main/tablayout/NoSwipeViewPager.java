/*
 * ViewPager whose touch paging can be turned off: while canSwipe is false it neither intercepts
 * nor consumes touch events, so children still get them. setCanSwipe toggles this, and the default
 * is true.
 */
package com.sybelio.teacher.main.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 是否能滑动
 */

public class NoSwipeViewPager extends ViewPager {

    private boolean canSwipe = true;


    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canSwipe) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canSwipe) {
            return super.onTouchEvent(ev);
        }
        return false;
    }


    /**
     * Takes effect on the next touch event and does not change the current page.
     */
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }
}
