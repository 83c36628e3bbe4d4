/*
 * One grid cell: a 54dp progress ring with a percent label centred on it, and a small caption
 * below. setPercent gives the same fraction to the ring and to the label. Subclasses reach the
 * ring and the texts through the protected fields. Both texts start with fixed placeholder values
 * until they are changed. GridStatsView also creates bare instances as invisible spacer cells.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.CircularProgressView;

public class ProgressItemView extends LinearLayout {

    private FrameLayout ringContainer;
    protected CircularProgressView progressRing;
    protected TextView percentView;
    protected TextView titleView;

    public ProgressItemView(Context context) {
        super(context);
        initViews();
    }

    /**
     * percent is a fraction, not a percentage. For example, 0.456 gives the label 45%, because the
     * int cast truncates toward zero, while the ring receives the raw 0.456.
     */
    protected void setPercent(float percent) {
        progressRing.setPercent(percent);
        percentView.setText((int) (percent * 100) + "%");
    }

    private void initViews() {
        setOrientation(VERTICAL);
        // Centres the ring and the caption horizontally within the cell's width.
        setGravity(Gravity.CENTER_HORIZONTAL);

        Context context = getContext();

        ringContainer = new FrameLayout(context);
        LayoutParams ringContainerLayoutParams = new LayoutParams(ResourceHelper.getInstance().dpToPx(54), ResourceHelper.getInstance().dpToPx(54));
        // 10dp gap between the ring and the caption below it.
        ringContainerLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(10);
        ringContainer.setLayoutParams(ringContainerLayoutParams);

        progressRing = new CircularProgressView(context);
        // The ring fills the 54dp container, and the percent label is drawn over it because it is
        // added second.
        FrameLayout.LayoutParams progressRingLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        progressRing.setLayoutParams(progressRingLayoutParams);

        percentView = new TextView(context);
        FrameLayout.LayoutParams percentViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        percentViewLayoutParams.gravity = Gravity.CENTER;
        percentView.setLayoutParams(percentViewLayoutParams);
        percentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(16));
        percentView.setText("50%");

        titleView = new TextView(context);
        LayoutParams titleViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleViewLayoutParams);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(12));
        titleView.setText("第1题");

        ringContainer.addView(progressRing);
        ringContainer.addView(percentView);
        addView(ringContainer);
        addView(titleView);
    }
}
