/*
 * A white horizontal row with a title and subtitle stacked on the left and an outlined report
 * button on the right. The left column takes its width by weight, so it fills whatever space the
 * wrapped button leaves. No text is set on the title or subtitle here; subclasses fill them
 * through the protected fields. The constructor runs layout, then style, then the button text,
 * because style and text both need the views that initViews creates.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RoundBoxColorDrawable;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class ReportScoreView extends LinearLayout {

    protected LinearLayout infoLayout;
    protected TextView titleView;
    protected TextView subtitleView;
    protected TextView reportView;

    protected String scoreLabel = "分数：";

    public ReportScoreView(Context context) {
        super(context);

        initViews();
        initStyle();
        setReportText();
    }

    private void initViews() {
        Context context = getContext();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(VERTICAL);
        // The column's own gravity keeps the title and subtitle left-aligned and centred as a
        // block within the row's height.
        infoLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        // Weight 1 in a horizontal layout gives this column the space left over after reportView
        // is measured at its wrapped size.
        LayoutParams infoLayoutLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        infoLayoutLayoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        infoLayoutLayoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);

        infoLayout.setLayoutParams(infoLayoutLayoutParams);

        titleView = new TextView(context);
        LayoutParams titleViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleViewLayoutParams.bottomMargin = ResourceHelper.getInstance().dpToPx(8);
        titleView.setLayoutParams(titleViewLayoutParams);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

        subtitleView = new TextView(context);
        LayoutParams subtitleViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        subtitleView.setLayoutParams(subtitleViewLayoutParams);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(12));

        reportView = new TextView(context);
        LayoutParams reportViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 15dp right margin keeps the button off the row's edge, matching the column's 15dp side
        // margins.
        reportViewLayoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        reportView.setLayoutParams(reportViewLayoutParams);
        reportView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

        infoLayout.addView(titleView);
        infoLayout.addView(subtitleView);

        addView(infoLayout);
        addView(reportView);
    }

    private void initStyle() {

        setBackgroundColor(Color.WHITE);

        titleView.setTextColor(0xFF333333);
        subtitleView.setTextColor(0xFF878787);

        reportView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));

        // The outline uses the same primary color as the button text and is built with a 1dp size
        // argument.
        RoundBoxColorDrawable backgroundDrawable = new RoundBoxColorDrawable(ResourceHelper.getInstance().getColor2(R.color.colorPrimary), ResourceHelper.getInstance().dpToPx(1));

        reportView.setBackgroundDrawable(backgroundDrawable);

        int horizontalPadding = ResourceHelper.getInstance().dpToPx(12);
        // dpToPx takes fractional dp values, so 6.5dp is converted directly.
        int verticalPadding = ResourceHelper.getInstance().dpToPx(6.5f);
        // Padding is set after the background, since setting a background drawable can apply that
        // drawable's own padding.
        reportView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    private void setReportText() {
        reportView.setText("查看报告");
    }
}
