package com.sybelio.library.graffiti;

import android.graphics.Paint;

import com.sybelio.library.graffiti.core.IDoodleItem;
import com.sybelio.library.graffiti.core.IDoodleShape;

/**
 * The shape a stroke makes: free hand, an arrow, a line, a circle or a rectangle (hollow or filled),
 * or the four-sided outline of a smart mark.
 */
public enum GraffitiShape implements IDoodleShape {
    HAND_WRITE, ARROW, LINE, HOLLOW_CIRCLE, FILL_CIRCLE, HOLLOW_RECT, FILL_RECT, SMART_LINE;

    @Override
    public void config(IDoodleItem item, Paint paint) {
        if (this == FILL_CIRCLE || this == FILL_RECT) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    public IDoodleShape copy() {
        return this;
    }
}
