package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import java.util.Map;

/**
 * The report's bottom bar: one button per entry of the map (its text and its click), side by side
 * in equal widths. The type is the number of buttons less one (-1: none).
 */
public class BottomButtonLayout extends LinearLayout {

    public BottomButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(60)));
        int padding = ResourcesManager.instance().dipToPx(8);
        setPadding(padding, padding, padding, padding);
    }

    public void setType(int type, Map<String, OnClickListener> buttons) {
        removeAllViews();
        if (type < 0 || buttons == null) {
            return;
        }
        int margin = ResourcesManager.instance().dipToPx(4);
        for (Map.Entry<String, OnClickListener> entry : buttons.entrySet()) {
            TextView button = new TextView(getContext());
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = params.rightMargin = margin;
            button.setLayoutParams(params);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            button.setTextColor(Color.WHITE);
            button.setBackgroundResource(R.drawable.bg_circle_blue_selector);
            button.setText(entry.getKey());
            button.setOnClickListener(entry.getValue());
            addView(button);
        }
    }

    /** Drops the buttons; the next setType puts the new ones. */
    public void reset() {
        removeAllViews();
    }
}
