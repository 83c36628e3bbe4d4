/*
 * Turns a tap on a student tag into message 199 to the report host, carrying the student's id
 * under key 53 and a display name under key 55.
 */
package com.galvevio.master.module.main.screen.answer;

import android.text.TextUtils;
import android.view.View;

import com.galvevio.base.store.ObjectStore;

class ReportAnswerTagClickListener implements View.OnClickListener {
    final ReportAnswerTag tag;
    final ReportRefreshLayout owner;

    ReportAnswerTagClickListener(ReportAnswerTag item, ReportRefreshLayout refreshView) {
        tag = item;
        owner = refreshView;
    }

    @Override
    public void onClick(View v) {
        if (tag.answer == null) {
            return;
        }
        ObjectStore data = ObjectStore.create();
        // The id is turned into a string by concatenation, and the name uses the same nickname
        // fallback as the tag's label.
        data.put(53, "" + tag.answer.getId());
        String name = tag.answer.getName();
        data.put(55, TextUtils.isEmpty(name) ? tag.answer.getNickname() : name);
        tag.owner.host.handleBack(199,
                data, null);
        // The store is cleared after handleBack returns, so the receiver has to read what it needs
        // during the call.
        data.clear();
    }
}
