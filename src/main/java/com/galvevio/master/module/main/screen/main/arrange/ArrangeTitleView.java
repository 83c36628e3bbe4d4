/*
 * Builds a title bar in code: white 16 sp text on the primary color, with a 16 dp left inset. On
 * newer API levels its height is forced to 56 dp plus the status bar height, and its top padding
 * equals the status bar height so the text sits in the 56 dp band below it.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.util.ScanStats;
import com.galvevio.teacher.R;

public class ArrangeTitleView extends TextView {
    final ArrangeScrollListener owner;

    public ArrangeTitleView(ArrangeScrollListener arrangeScrollListener, Context context) {
        super(context);
        this.owner = arrangeScrollListener;
        // On newer API levels the title also covers the status bar area
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            setPadding(ResourceHelper.getInstance().dpToPx(16.0f), ScanStats.getStatusBarHeight(context), 0, 0);
        } else {
            setPadding(ResourceHelper.getInstance().dpToPx(16.0f), 0, 0, 0);
        }
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        setTextSize(16.0f);
        setTextColor(Color.WHITE);
        // Making it clickable lets the scroll-to-top listener set by ArrangeScrollListener receive
        // taps.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY ignores the parent's height constraint, so the bar always measures to this fixed
        // height.
        super.onMeasure(widthMeasureSpec,
                Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ?
                        MeasureSpec.makeMeasureSpec(ScanStats.getStatusBarHeight(getContext()) + ResourceHelper.getInstance().dpToPx(56.0f), MeasureSpec.EXACTLY) :
                        MeasureSpec.makeMeasureSpec(ResourceHelper.getInstance().dpToPx(56.0f), MeasureSpec.EXACTLY));
    }
}
