package com.sybelio.library.graffiti.core;

import android.graphics.Paint;

public interface IDoodleColor {

    /** Sets up the paint that draws the item. */
    void config(IDoodleItem item, Paint paint);

    IDoodleColor copy();
}
