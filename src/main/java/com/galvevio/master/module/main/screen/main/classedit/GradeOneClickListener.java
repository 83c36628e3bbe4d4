/*
 * Click listener that selects the first grade option, which also updates the form's grade and
 * status.
 */
package com.galvevio.master.module.main.screen.main.classedit;

import android.view.View;

class GradeOneClickListener implements View.OnClickListener {
    final GradeSelectorView selector;

    GradeOneClickListener(GradeSelectorView selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        selector.selectOption(selector.gradeOne);
    }
}
