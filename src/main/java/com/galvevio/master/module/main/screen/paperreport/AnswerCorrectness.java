/*
 * Maps each answer outcome to a display color that is looked up from resources.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.support.annotation.ColorRes;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public enum AnswerCorrectness {

    CORRECT(R.color.answer_correctness_correct),
    WRONG(R.color.answer_correctness_wrong),
    HALF_CORRECT(R.color.answer_correctness_half_correct),
    BLANK(android.R.color.transparent);

    private int colorValue;

    /**
     * Runs once per constant when the enum class initializes, so the ResourceHelper singleton must
     * already be usable; later getColor calls return the cached value.
     */
    AnswerCorrectness(@ColorRes int colorRes) {
        colorValue = ResourceHelper.getInstance().getColor2(colorRes);
    }

    public int getColor() {
        return colorValue;
    }
}
