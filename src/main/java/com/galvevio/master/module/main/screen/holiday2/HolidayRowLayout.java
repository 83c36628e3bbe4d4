/*
 * Horizontal row of three centred text columns, shared by the header and data rows, which fill
 * them through setTexts. The constructor builds the columns before colouring them, so setTexts can
 * only be used once this base constructor has returned.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

class HolidayRowLayout extends LinearLayout {
    private TextView nameView;
    final HolidayListView owner;
    private TextView averageView;
    private TextView statusView;


    public HolidayRowLayout(HolidayListView owner, Context context) {
        super(context);
        this.owner = owner;
        initViews();
        applyTextColor();
    }

    protected void setTexts(String name, String average, String status) {
        nameView.setText(name);
        averageView.setText(average);
        statusView.setText(status);
    }

    private void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        Context context = getContext();

        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        // Each column is MATCH_PARENT wide with weight 1; the equal weights share the row so that
        // every column ends up one third wide.
        LayoutParams nameParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        nameView.setLayoutParams(nameParams);
        // spToPx already converts, so the size is set in raw pixels to avoid scaling twice; all
        // three columns use 14sp.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));


        averageView = new TextView(context);
        averageView.setGravity(Gravity.CENTER);
        LayoutParams averageParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        averageView.setLayoutParams(averageParams);
        averageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));

        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        LayoutParams statusParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        statusView.setLayoutParams(statusParams);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));


        // Adding order sets the left-to-right order: name, average, status.
        addView(nameView);
        addView(averageView);
        addView(statusView);

    }

    private void applyTextColor() {
        // Opaque dark grey text for all columns; the holders set the background colour for each
        // row.
        nameView.setTextColor(0xff333333);
        averageView.setTextColor(0xff333333);
        statusView.setTextColor(0xff333333);
    }
}
