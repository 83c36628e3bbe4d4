/*
 * Grid that turns a list of QuestionItem records into clickable AnswerCellView cells, one per
 * item, in list order. setAnswers rebuilds every cell and stores each item as its cell's tag.
 * onClick reads that tag back and passes it to the registered AnswerClickListener.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.ItemGridLayout;
import com.galvevio.master.service.net.response.QuestionItem;

import java.util.List;

public class AnswerGridView extends ItemGridLayout implements View.OnClickListener {

    private AnswerClickListener listener;

    public AnswerGridView(Context context) {
        super(context);
        // Item size, row spacing and minimum column spacing are handed to ItemGridLayout; 44dp
        // matches the cell's own layout size.
        setItemWidth(ResourceHelper.getInstance().dpToPx(44));
        setItemHeight(ResourceHelper.getInstance().dpToPx(44));
        setRowMargin(ResourceHelper.getInstance().dpToPx(15));
        setColMinMargin(ResourceHelper.getInstance().dpToPx(20));
    }

    public void setListener(AnswerClickListener listener) {
        this.listener = listener;
    }

    public void setAnswers(List<QuestionItem> answerList) {
        // Old cells are removed first, so each call replaces the grid; a null list leaves it
        // empty.
        removeAllViews();
        if (answerList != null) {
            for (int i = 0; i < answerList.size(); i++) {
                QuestionItem info = answerList.get(i);
                AnswerCellView label = new AnswerCellView(this, getContext());
                // Mapping: unanswered gives BLANK; answered with correct 0 gives WRONG and with 1
                // gives CORRECT; any other value, e.g. 2, stays HALF_CORRECT.
                AnswerCorrectness result = AnswerCorrectness.HALF_CORRECT;
                if (info.getAnswered() == false) {
                    result = AnswerCorrectness.BLANK;
                } else {
                    int correct = info.getCorrect();
                    if (correct == 0) {
                        result = AnswerCorrectness.WRONG;
                    } else if (correct == 1) {
                        result = AnswerCorrectness.CORRECT;
                    }
                }
                label.setOnClickListener(this);
                label.setResult(result, String.valueOf(info.getQuestionNo()));
                label.setTag(info);
                addView(label);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only AnswerCellView clicks whose tag is a QuestionItem are forwarded, and nothing
        // happens until setListener has supplied a listener.
        if (v instanceof AnswerCellView && v.getTag() != null && v.getTag() instanceof QuestionItem) {
            if (listener != null) {
                listener.onAnswerClick((QuestionItem) v.getTag());
            }
        }
    }
}
