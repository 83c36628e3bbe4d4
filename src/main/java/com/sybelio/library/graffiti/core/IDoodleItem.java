package com.sybelio.library.graffiti.core;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * One thing drawn on the doodle, in the picture's coordinates, placed at its location.
 */
public interface IDoodleItem {

    IDoodle getDoodle();

    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    IDoodleShape getShape();

    void setSize(float size);

    float getSize();

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    PointF getLocation();

    void draw(Canvas canvas);

    /** Draws what lies above every item (a selection frame). */
    void drawAtTheTop(Canvas canvas);

    void refresh();
}
