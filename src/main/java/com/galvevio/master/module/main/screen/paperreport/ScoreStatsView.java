/*
 * White row of three equal-width score columns: minimum, average and maximum from left to right.
 * setScores writes the numbers and labels and colors the average by band.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.widget.LinearLayout;

public class ScoreStatsView extends LinearLayout {

    private ScoreStatItemView minColumn;
    private ScoreStatItemView maxColumn;
    private ScoreStatItemView avgColumn;

    public ScoreStatsView(Context context) {
        super(context);
        buildColumns();
        applyBackground();
    }

    private void buildColumns() {
        final Context context = getContext();

        minColumn = new ScoreStatItemView(this, context);
        LayoutParams leftParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        minColumn.setLayoutParams(leftParams);

        // The middle column uses the AverageScoreItemView variant for its larger value.
        avgColumn = new AverageScoreItemView(this, context);
        LayoutParams centerParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        avgColumn.setLayoutParams(centerParams);

        maxColumn = new ScoreStatItemView(this, context);
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        maxColumn.setLayoutParams(rightParams);

        addView(minColumn);
        addView(avgColumn);
        addView(maxColumn);

        // The columns stay empty until setScores is called.
        minColumn.setValues("", "");
        avgColumn.setValues("", "");
        maxColumn.setValues("", "");
    }

    /**
     * Numbers are printed with Float's string form, so 80 shows as 80.0. The average is colored by
     * band: below 60 takes the first color, 60 up to 75 the second, 75 up to 90 the third, and 90
     * or more the fourth; e.g. 74.9 takes the second and 75 the third. Float.compare orders NaN
     * above every value, so NaN takes the fourth.
     */
    public void setScores(float min, float avg, float max) {
        minColumn.setValues("" + min, "最低");
        avgColumn.setValues("" + avg, "平均分");
        if (Float.compare(avg, 60) < 0) {
            avgColumn.setValueColor(0xffff8999);
        } else if (Float.compare(avg, 75) < 0) {
            avgColumn.setValueColor(0xffffc37d);
        } else if (Float.compare(avg, 90) < 0) {
            avgColumn.setValueColor(0xff78c7fa);
        } else {
            avgColumn.setValueColor(0xff7fe1c0);
        }
        maxColumn.setValues("" + max, "最高");
    }

    private void applyBackground() {
        setBackgroundColor(0xffffffff);
    }
}
