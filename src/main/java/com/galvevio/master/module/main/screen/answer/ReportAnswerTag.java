/*
 * Renders one student as a rounded, light-grey chip inside a report card; a tap hands that student
 * on through ReportAnswerTagClickListener.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.galvevio.base.component.RoundBoxColorDrawable;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.StudentItem;

class ReportAnswerTag extends TextView {
    final ReportRefreshLayout owner;
    /**
     * Student shown by this tag; the click listener reads it directly and does nothing while it is
     * null.
     */
    StudentItem answer;

    public ReportAnswerTag(ReportRefreshLayout refreshView, Context ctx) {
        super(ctx);
        owner = refreshView;
        // Sizes are converted from dp and sp to pixels once here. The text size is applied as raw
        // pixels, so it is not scaled again.
        int padding = ResourceHelper.getInstance().dpToPx(8f);
        int pHorizontal = ResourceHelper.getInstance().dpToPx(19f);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14f));
        setPadding(pHorizontal, padding, pHorizontal, padding);
        setTextColor(0xff333333);
        float radius = ResourceHelper.getInstance().dpToPx(4f);
        setBackgroundDrawable(
                new RoundBoxColorDrawable(0xffededed, radius, radius)
        );
        setOnClickListener(new ReportAnswerTagClickListener(this, refreshView));
    }

    public void setAnswer(StudentItem answer) {
        this.answer = answer;
        updateLabel();
    }

    /**
     * A null answer clears the text. Otherwise the label falls back to the nickname only when the
     * name is null or empty.
     */
    private void updateLabel() {
        if (answer == null) {
            setText("");
            return;
        }
        if (TextUtils.isEmpty(answer.getName())) {
            setText(answer.getNickname());
        } else {
            setText(answer.getName());
        }
    }
}
