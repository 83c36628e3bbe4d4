/*
 * Builds a vertical panel with three children stacked in order: a question-statistics list, a 44dp
 * title row and a 159dp empty-state message. The constructor creates the children before colouring
 * them. Callers then push statistics through setAnswers, which hands them straight to the list,
 * and toggle the message with setEmptyVisible. The owning refresh layout is passed down to the
 * list when the list is built.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.QuestionStat;

import java.util.List;

/**
 *  pkg : com.galvevio.master.module.main.screen.answer
 */
class AnswerStatusView extends LinearLayout {
    private ReportQuestionListView answerList;
    private TextView titleView;
    private TextView emptyView;

    /**
     * Starts true, which matches the default VISIBLE state of a new TextView, so the message shows
     * until setEmptyVisible(false) is called; the constructor never applies this flag itself.
     */
    private boolean emptyVisible = true;

    final ReportRefreshLayout owner;
    public AnswerStatusView(ReportRefreshLayout owner, Context context) {
        super(context);
        this.owner = owner;
        initViews();
        // Must follow initViews, because applyColors dereferences titleView and emptyView, which
        // are null before it runs.
        applyColors();
    }

    private void initViews() {
        Context context = getContext();
        setOrientation(LinearLayout.VERTICAL);
        answerList = new ReportQuestionListView(owner, context);
        LinearLayout.LayoutParams answerListLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        answerList.setLayoutParams(answerListLayoutParams);

        titleView = new TextView(context);
        // ResourceHelper returns sizes already converted to pixels, so COMPLEX_UNIT_PX stops them
        // from being scaled a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setPadding(ResourceHelper.getInstance().dpToPx(15), 0, 0, 0);
        LinearLayout.LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44));
        titleView.setLayoutParams(titleLayoutParams);
        titleView.setText("学生答题情况");

        emptyView = new TextView(context);
        LayoutParams emptyLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(159)
        );
        emptyView.setLayoutParams(emptyLayoutParams);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("没有学生收到此难度的跟进练习");

        // The add order fixes the vertical order: the list on top, then the title, then the empty
        // message.
        addView(answerList);
        addView(titleView);
        addView(emptyView);
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        updateEmptyVisibility();
    }

    /**
     * GONE rather than INVISIBLE, so a hidden message also gives up its 159dp of height.
     */
    private void updateEmptyVisibility() {
        if (emptyVisible) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void applyColors() {
        titleView.setTextColor(0xFF333333);
        emptyView.setBackgroundColor(0xFFFFFFFF);
        emptyView.setTextColor(0xFF333333);
    }

    public void setAnswers(List<QuestionStat> stats) {
        answerList.setItems(stats);
    }
}
