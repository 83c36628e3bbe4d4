/*
 * Holds a named score. getScoreColor maps the score to one of five color resources in bands: 85
 * and above, 75 and above, 60 and above, 0 and above, and anything lower.
 */
package com.galvevio.master.module.main.component;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class RadarItem {
    public String name;
    public float score;

    public RadarItem(String name, float score) {
        this.name = name;
        this.score = score;

    }

    final int getScoreColor() {
        int color;
        // Bounds are inclusive: 75 gets the second color and 74.9 the third. A negative score such
        // as −1, or NaN (which fails every comparison), gets the last color.
        if (score >= 85) {
            color = ResourceHelper.getInstance().getColor2(R.color.text_color_mastery_good);
        } else if (score >= 75) {
            color = ResourceHelper.getInstance().getColor2(R.color.text_color_mastery_well);
        } else if (score >= 60) {
            color = ResourceHelper.getInstance().getColor2(R.color.text_color_mastery_normal);
        } else if (score >= 0) {
            color = ResourceHelper.getInstance().getColor2(R.color.text_color_mastery_weak);
        } else {
            color = ResourceHelper.getInstance().getColor2(R.color.text_color_mastery_none);
        }
        return color;
    }
}
