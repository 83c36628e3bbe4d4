package com.sybelio.library.graffiti;

import android.graphics.Paint;

import com.sybelio.library.graffiti.core.IDoodleColor;
import com.sybelio.library.graffiti.core.IDoodleItem;

/** A plain ARGB colour (0 is fully transparent). */
public class GraffitiColor implements IDoodleColor {

    private final int color;

    public GraffitiColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void config(IDoodleItem item, Paint paint) {
        paint.setColor(color);
    }

    @Override
    public IDoodleColor copy() {
        return new GraffitiColor(color);
    }
}
