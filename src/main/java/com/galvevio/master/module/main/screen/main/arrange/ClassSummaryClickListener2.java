/*
 * Reports a click on a class summary to the owning card's callback, passing the card's current
 * paper and the summary's class group. It does nothing while no callback is set.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class ClassSummaryClickListener2 implements View.OnClickListener {
    final ClassSummaryView2 owner;

    ClassSummaryClickListener2(ClassSummaryView2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.owner.callback != null) {
            owner.owner.callback.reportStudentMoved(owner.owner.item, owner.classInfo);
        }
    }
}
