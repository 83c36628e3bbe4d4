package com.galvevio.master.module.main.component;

import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.text.StaticLayout;

/**
 * Holds per-node drawing and hit-test data for a RadarView; its fields are filled by that view.
 * toString lists every field and is logged when a node is tapped.
 */
class RadarPoint {

    final RadarView radarView;

    PointF circleVertex;
    PointF textPoint;
    PointF triangleVertex;
    /**
     * Compared against tap points measured from the view center, so it must use those coordinates.
     * When null, the node is skipped in hit testing.
     */
    RectF textTouchBounds;
    @ColorInt
    int triangleColor;

    String percentText;
    String nameText;
    StaticLayout nameTextLayout;

    @ColorInt
    int conditionColor;

    boolean isDummy;

    RadarPoint(RadarView radarView2) {
        radarView = radarView2;
    }

    @Override
    public String toString() {
        return "RadarPoint{" +
                "circleVertex=" + circleVertex +
                ", textPoint=" + textPoint +
                ", triangleVertex=" + triangleVertex +
                ", textTouchBounds=" + textTouchBounds +
                ", triangleColor=" + triangleColor +
                ", percentText='" + percentText + '\'' +
                ", nameText='" + nameText + '\'' +
                ", nameTextLayout=" + nameTextLayout +
                ", conditionColor=" + conditionColor +
                ", isDummy=" + isDummy +
                '}';
    }
}
