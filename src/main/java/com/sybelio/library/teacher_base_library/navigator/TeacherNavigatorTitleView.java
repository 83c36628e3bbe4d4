/*
 * Tab title at 15sp that switches between the normal and selected colours taken from resources.
 */
package com.sybelio.library.teacher_base_library.navigator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.sybelio.library.teacher_base_library.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TeacherNavigatorTitleView  extends SimplePagerTitleView {
    public TeacherNavigatorTitleView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        setNormalColor(getResources().getColor(R.color.color_ff9d9fa1));
        setSelectedColor(getResources().getColor(R.color.color_ff007aff));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Both selection callbacks reset the typeface to normal, so the selected tab differs from
        // the others by colour only, never by weight.
        setTypeface(null,Typeface.NORMAL);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(null, Typeface.NORMAL);
    }
}
