/*
 * Turns a tap on a question cell into message 109 to the report host, with the question number as
 * a string under key 40.
 */
package com.galvevio.master.module.main.screen.answer;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ReportQuestionClickListener implements View.OnClickListener {
    final ReportQuestionItem item;

    ReportQuestionClickListener(ReportQuestionItem questionItem) {
        item = questionItem;
    }

    @Override
    public void onClick(View v) {
        if (item.question == null) {
            return;
        }
        ObjectStore data = ObjectStore.create();
        data.put(40, item.question.getQuestionNo() + "");
        item.owner.host.handleBack(109,
                data, null);
        // Cleared once handleBack returns, so the receiver has to read the number while it handles
        // the call.
        data.clear();
    }
}
