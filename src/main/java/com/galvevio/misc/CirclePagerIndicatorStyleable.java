package com.galvevio.misc;

import com.galvevio.teacher.R;

/**
 * The XML attributes of CirclePagerIndicator, in the order it reads them by index: dot width,
 * height and spacing, selected and unselected animator, selected and unselected drawable,
 * orientation, gravity.
 */
public final class CirclePagerIndicatorStyleable {
    public static final int[] CirclePagerIndicator = {
            R.attr.ci_width,
            R.attr.ci_height,
            R.attr.ci_margin,
            R.attr.ci_animator,
            R.attr.ci_animator_reverse,
            R.attr.ci_drawable,
            R.attr.ci_drawable_unselected,
            R.attr.ci_orientation,
            R.attr.ci_gravity,
    };

    private CirclePagerIndicatorStyleable() {
    }
}
