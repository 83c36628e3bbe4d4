/*
 * Keeps a row of indicator images in step with a ViewPager's selected page. Every page event is
 * also passed on to an optional second listener. The indicator list and the resource array come
 * from the constructor. The extra listener can be set later and is null until then.
 */
package com.sybelio.library.teacher_base_library.view.banner.listener;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class CBPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Optional listener that gets each event after the indicators are updated; while null, events
     * stop here.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private ArrayList<ImageView> indicators;

    /**
     * Entry 0 is the unselected indicator image and entry 1 the selected one, so at least two
     * entries are needed.
     */
    private int[]                indicatorResIds;

    public CBPageChangeListener(ArrayList<ImageView> indicators, int[] indicatorResIds) {
        this.indicators = indicators;
        this.indicatorResIds = indicatorResIds;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(i);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(i, v, i1);
        }
    }

    @Override
    public void onPageSelected(int index) {
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(index).setImageResource(indicatorResIds[1]);
            if (index != i) {
                indicators.get(i).setImageResource(indicatorResIds[0]);
            }
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(index);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

}
