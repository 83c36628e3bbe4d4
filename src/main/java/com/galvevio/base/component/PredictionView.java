package com.galvevio.base.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A card with a title, the prediction curves (MultiCurveView), a legend naming each curve in its
 * colour, and an explanation below.
 */
public class PredictionView extends LinearLayout {

    private TextView titleTV;
    private MultiCurveView curveView;
    private LinearLayout legendLayout;
    private TextView explainTV;

    public PredictionView(Context context) {
        super(context);
        init();
    }

    public PredictionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        int padding = dp(15);
        setPadding(padding, padding, padding, padding);

        titleTV = new TextView(getContext());
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTV.setGravity(Gravity.CENTER_VERTICAL);
        titleTV.setCompoundDrawablePadding(dp(8));
        addView(titleTV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        curveView = new MultiCurveView(getContext());
        LayoutParams curveParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(200));
        curveParams.topMargin = dp(10);
        addView(curveView, curveParams);

        legendLayout = new LinearLayout(getContext());
        legendLayout.setOrientation(HORIZONTAL);
        legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams legendParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        legendParams.topMargin = dp(10);
        addView(legendLayout, legendParams);

        explainTV = new TextView(getContext());
        explainTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams explainParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        explainParams.topMargin = dp(10);
        addView(explainTV, explainParams);
    }

    public void setTitleTVText(String text) {
        titleTV.setText(text);
    }

    public void setTitleTVTextColor(int color) {
        titleTV.setTextColor(color);
    }

    public void setTitleTVDrawable(Drawable drawable) {
        titleTV.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setExplainTVText(String text) {
        explainTV.setText(text);
    }

    public void setExplainTVTextColor(int color) {
        explainTV.setTextColor(color);
    }

    /**
     * Shows the curves and rebuilds the legend from their colours and descriptions.
     */
    public void setModel(MultiCurveView.Model model) {
        curveView.setModel(model);
        legendLayout.removeAllViews();
        if (model == null) {
            return;
        }
        for (MultiCurveView.CurveLine line : model.getCurveLines()) {
            TextView item = new TextView(getContext());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.setTextColor(explainTV.getCurrentTextColor());
            item.setText(line.getDescription());
            item.setGravity(Gravity.CENTER_VERTICAL);
            GradientDrawable mark = new GradientDrawable();
            mark.setColor(line.getLineColor());
            mark.setSize(dp(16), Math.max(2, (int) line.getLineWidth()));
            item.setCompoundDrawablesWithIntrinsicBounds(mark, null, null, null);
            item.setCompoundDrawablePadding(dp(4));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = dp(6);
            legendLayout.addView(item, params);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
