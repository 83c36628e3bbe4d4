/*
 * A selectable shipping-option box whose checked flag swaps its background drawable and the text
 * color of both its title and its tip. The two text views are found in onFinishInflate, so
 * setChecked and setContent work only after inflation.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class ShipTypeView extends LinearLayout {

    public static final String expressType = "express";
    public static final String emsType = "ems";
    private TextView titleView;
    private TextView tipView;

    /**
     * Holds only what setChecked stored; tapping the view does not change it by itself.
     */
    private boolean checked;

    public ShipTypeView(Context context) {
        super(context);
    }

    public ShipTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getCheck(){
        return checked;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.teacher_ship_title);
        tipView = findViewById(R.id.teacher_ship_tip);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        // Title and tip always share one color per state, so they switch together with the
        // background.
        if (checked){
            setBackgroundResource(R.drawable.teacher_ship_bg_seled);
            titleView.setTextColor(Color.parseColor("#FF5F85F2"));
            tipView.setTextColor(Color.parseColor("#FF5F85F2"));
        } else {
            setBackgroundResource(R.drawable.teacher_ship_bg_normal);
            titleView.setTextColor(Color.parseColor("#FF4C5065"));
            tipView.setTextColor(Color.parseColor("#FF4C5065"));
        }
    }

    public void setContent(String title, String tip) {
        titleView.setText(title);
        tipView.setText(tip);
    }
}
