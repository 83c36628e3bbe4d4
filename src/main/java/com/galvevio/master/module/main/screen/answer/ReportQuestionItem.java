/*
 * Shows one question's correct rate as a progress ring, titled with the question number; tapping
 * it goes through ReportQuestionClickListener.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;

import com.galvevio.master.module.main.screen.ProgressItemView;
import com.galvevio.master.service.net.response.QuestionStat;

class ReportQuestionItem extends ProgressItemView {
    final ReportRefreshLayout owner;
    /**
     * Read by the click listener; while it is null, taps do nothing.
     */
    QuestionStat question;

    public ReportQuestionItem(ReportRefreshLayout refreshView, Context ctx) {
        super(ctx);
        owner = refreshView;
        initClick();
    }

    private void initClick() {
        setOnClickListener(new ReportQuestionClickListener(this));
    }

    public void setQuestion(QuestionStat data) {
        question = data;
        updateView();
    }

    public void initViews() {
        // Resets the ring to zero and shows a dash in place of a percentage.
        progressRing.setPercent(0);
        percentView.setText("-%");
    }

    public void updateView() {
        if (question == null) {
            setPercent(0);
            titleView.setText("第0题");
            return;
        }
        // A zero rate with zero finished answers means nobody has answered yet, so the dash
        // placeholder is shown instead of a percentage. A zero rate with some finishes still goes
        // through setPercent.
        if (Float.compare(0, question.getCorrectRate()) == 0
                && question.getFinishCount() == 0) {
            initViews();
        } else {
            setPercent(question.getCorrectRate());
        }
        titleView.setText("第" + question.getQuestionNo() + "题");
    }
}
