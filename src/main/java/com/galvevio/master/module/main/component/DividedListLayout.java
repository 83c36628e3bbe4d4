/*
 * Vertical LinearLayout with an opaque fixed background that stacks the given views with a
 * one-pixel divider between each adjacent pair, inset 15dp from the left.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.util.DisplayUtils;

import java.util.List;

public class DividedListLayout extends LinearLayout {

    public DividedListLayout(Context context) {
        super(context);
        setupVertical();
        setupBackground();
    }

    private void setupVertical() {
        this.setOrientation(LinearLayout.VERTICAL);
    }

    private void setupBackground() {
        this.setBackgroundColor(0xFFFFFFFF);
    }

    /**
     * 将一组View按照分割图样添加进容器中
     */
    public void addDividedViews(List<View> views) {
        // Dividers go only between items: three views give view, divider, view, divider, view. An
        // empty list adds nothing and a single view adds no divider.
        int count = views.size();
        for (int i = 0; i < count; i++) {
            View child = views.get(i);
            addView(child);
            if (i != count - 1) {
                addView(createDivider(this.getContext()));
            }
        }
    }

    public View createDivider(Context context) {
        View view = new View(context);
        // The height of 1 is raw pixels, and the width fills the parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // Only a left margin is set, so the divider runs from the inset to the right edge.
        params.leftMargin = DisplayUtils.dp2px(context, 15);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor("#E6E6E6"));
        return view;
    }
}
