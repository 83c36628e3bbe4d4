package com.sybelio.library.graffiti.core;

import android.graphics.Paint;

public interface IDoodleShape {

    /** Sets up the paint that draws the item. */
    void config(IDoodleItem item, Paint paint);

    IDoodleShape copy();
}
