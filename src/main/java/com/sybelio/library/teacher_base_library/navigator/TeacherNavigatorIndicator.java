/*
 * Tab underline for the navigator: a fixed-size blue line, 85dp wide and 3dp high. Besides
 * following the selected page, it reports each selected position to a listener set by
 * TeacherNavigatorView.
 */
package com.sybelio.library.teacher_base_library.navigator;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TeacherNavigatorIndicator extends LinePagerIndicator {
    TeacherNavigatorView.OnNavigatorTabSelectedListener tabSelectedListener;

    public TeacherNavigatorIndicator(Context context) {
        super(context);
        // MODE_EXACTLY draws the set line width instead of the title's width, so every tab gets
        // the same 85dp line.
        setMode(LinePagerIndicator.MODE_EXACTLY);
        setLineWidth(UIUtil.dip2px(context, 85.00));
        setLineHeight(UIUtil.dip2px(context, 3.00));
        setColors(Color.parseColor("#007AFF"));
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (tabSelectedListener != null) {
            tabSelectedListener.onSelected(position);
        }
    }

    public void setOnNavigatorTabSelectedListener(TeacherNavigatorView.OnNavigatorTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }
}
