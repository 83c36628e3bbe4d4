/*
 * Click handler for a class summary card. It passes the card owner's paper and the bound class
 * statistics to the owner's listener.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class ClassSummaryClickListener implements View.OnClickListener {
    final ClassSummaryView owner;

    ClassSummaryClickListener(ClassSummaryView classSummaryView) {
        this.owner = classSummaryView;
    }

    @Override
    public void onClick(View view) {
        // statistics is null until bindStatistics is called with a non-null value, so the listener
        // may receive null.
        if (this.owner.owner.listener != null) {
            this.owner.owner.listener.reportStudentAdded(this.owner.owner.paper, this.owner.statistics);
        }
    }
}
