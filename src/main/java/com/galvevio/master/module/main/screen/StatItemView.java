/*
 * One legend row of ChartListView: a 10dp color square, a count text and a name text, laid out
 * left to right. Its children are built with the owner's context field, not with its own context.
 * The count and name show fixed placeholder text until ChartListView.refresh calls the three
 * setters. The setters only change what is shown; the row keeps no data of its own.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.teacher.R;

class StatItemView extends LinearLayout {
    private View colorView;
    private TextView countView;
    private TextView nameView;

    /**
     * Kept for its context field, which ChartListView sets in its constructor before any row is
     * built.
     */
    final ChartListView owner;

    public StatItemView(ChartListView owner, Context context) {
        super(context);
        this.owner = owner;

        initViews();

        initStyle();
    }

    private void initViews() {
        colorView = new View(owner.context);
        int colorViewSize = DisplayUtils.dp2px(owner.context, 10);
        LayoutParams colorViewLayoutParams = new LayoutParams(colorViewSize, colorViewSize);
        // Each of the three children is vertically centred, so the square lines up with text of
        // any height.
        colorViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        colorView.setLayoutParams(colorViewLayoutParams);

        countView = new TextView(owner.context);
        LayoutParams countViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // 10dp between the square and the count, and 24dp between the count and the name.
        countViewLayoutParams.setMargins(DisplayUtils.dp2px(owner.context, 10), 0, 0, 0);
        countView.setLayoutParams(countViewLayoutParams);
        // Without font padding, the text height matches its glyphs, so centring lines it up with
        // the square.
        countView.setIncludeFontPadding(false);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(owner.context, 14));

        nameView = new TextView(owner.context);
        LayoutParams nameViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        nameViewLayoutParams.setMargins(DisplayUtils.dp2px(owner.context, 24), 0, 0, 0);
        nameView.setLayoutParams(nameViewLayoutParams);
        nameView.setIncludeFontPadding(false);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(owner.context, 14));

        addView(colorView);
        addView(countView);
        addView(nameView);
    }

    private void initStyle() {

        countView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        countView.setText("0人");

        nameView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        nameView.setText("未开始");
    }

    /**
     * Fills the whole square with the color and replaces any earlier background.
     */
    public void setColor(int color) {
        colorView.setBackgroundColor(color);
    }

    public void setCount(String count) {
        countView.setText(count);
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}
