/*
 * A vertical container that draws its items as one rounded card. The background is a
 * GradientDrawable with a fill, a corner radius and a 1 px stroke, and 1 px dividers in the stroke
 * colour sit between items. Each setter changes one style field and then rebuilds the background
 * through updateBackground, which reuses the drawable already set.
 */
package com.galvevio.base.component.formview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.ui.helper.ResourcesManager;

import java.util.List;

public class FormLayout extends LinearLayout {

    private static final float CORNER_RADIUS_DP = 4;

    private static final String TAG = "sxd";
    private static final String SIMPLE_NAME = FormLayout.class.getSimpleName();

    private int bgColor;

    private Context context;

    private int edgeLineColor;

    private int edgeLineSize;

    private int cornerRadius;

    private int spacing;

    public FormLayout(Context context) {
        super(context);

        init(context);
    }

    public FormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public FormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * The divider is 1 px high and uses the edge line colour, so it matches the border stroke.
     */
    private void addDivider() {
        View view = new View(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(edgeLineColor);
        addView(view);
    }

    private void addItem(View view) {
        // Clearing each item's own background lets the card's colour and rounded corners show
        // through.
        view.setBackgroundDrawable(null);
        addView(view);
    }

    private void updateBackground() {
        GradientDrawable backgroundDrawable = (GradientDrawable) getBackground();
        // On the first call, from init, no background exists yet, so one is created; later calls
        // change that same drawable in place.
        if (backgroundDrawable == null) {
            backgroundDrawable = new GradientDrawable();
        }
        backgroundDrawable.setColor(bgColor);
        backgroundDrawable.setCornerRadius(cornerRadius);
        backgroundDrawable.setStroke(edgeLineSize, edgeLineColor);

        setBackgroundDrawable(backgroundDrawable);
    }

    public void addItems(List<View> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        int size = items.size();
        for (int i = 0; i < size; i++) {
            addItem(items.get(i));
            // Dividers go only between items: three items give item, divider, item, divider, item.
            if (i != size - 1) {
                addDivider();
            }
        }
    }

    public void init(Context context) {
        this.context = context;

        setOrientation(VERTICAL);
        // The default radius goes through dipToPx, while setCornerSize uses its pixel value as
        // given.
        cornerRadius = ResourcesManager.instance().dipToPx(CORNER_RADIUS_DP);
        bgColor = Color.parseColor("#FFFFFF");
        edgeLineColor = Color.parseColor("#CFD0D1");
        // The stroke width is in pixels.
        edgeLineSize = 1;
        updateBackground();
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        updateBackground();
    }

    public void setCornerSize(int pxSize) {
        this.cornerRadius = pxSize;
        updateBackground();
    }

    public void setEdgeLineColor(int edgeLineColor) {
        this.edgeLineColor = edgeLineColor;
        updateBackground();
    }

    public void setEdgeLineSize(int edgeLineSize) {
        this.edgeLineSize = edgeLineSize;
        updateBackground();
    }

    public void setItemHeight(int height) {
    }
}
