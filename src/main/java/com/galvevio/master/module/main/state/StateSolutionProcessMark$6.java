package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.net.bean.AnswerCorrectBean.DataBean;
import com.galvevio.master.service.net.bean.AnswerCorrectBean.DataBean.QuestionsBean;
import com.galvevio.master.service.net.bean.AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Maps a response to a one-question list whose answers are filtered by right. A failed
 * response, missing data, an empty question list, or a null first question or answer list each
 * yields null.
 */
class StateSolutionProcessMark$6 implements Func1<AnswerCorrectBean, List<QuestionsBean>> {
    final float right;
    final StateSolutionProcessMark stateSolutionProcessMark;

    StateSolutionProcessMark$6(StateSolutionProcessMark stateSolutionProcessMark, float f) {
        this.stateSolutionProcessMark = stateSolutionProcessMark;
        this.right = f;
    }

    @Override
    public List<QuestionsBean> call(AnswerCorrectBean bean) {
        if (!bean.isOk()) {
            return null;
        }
        DataBean answerProcess = bean.getData();
        if (answerProcess == null) {
            return null;
        }
        List<QuestionsBean> questionsList = answerProcess.getAllAvailableQuestions();
        if (questionsList == null || questionsList.size() <= 0) {
            return null;
        }
        // Only the first question is kept. Later questions are dropped from the result.
        QuestionsBean questionsBean = questionsList.get(0);
        if (questionsBean == null) {
            return null;
        }
        List<UploadAnswersBean> answersList = questionsBean.getAvailableUploadAnswers();
        if (answersList == null) {
            return null;
        }
        // A right of -1 keeps every answer. Otherwise an answer is kept if its is_correct
        // equals right, or if neither value is 0 or 1. For example, with right 0.5,
        // answers at 0.5 and 0.3 stay and answers at 1 and 0 go. Null entries and a null
        // is_correct are skipped.
        List<UploadAnswersBean> copyList = new ArrayList();
        for (UploadAnswersBean uploadAnswersBean : answersList) {
            if (!(uploadAnswersBean == null || uploadAnswersBean.getIs_correct() == null)) {
                if (Float.compare(this.right, -1.0f) == 0) {
                    copyList.addAll(answersList);
                    break;
                } else if (Float.compare(uploadAnswersBean.getIs_correct().floatValue(), this.right) == 0) {
                    copyList.add(uploadAnswersBean);
                } else if (!(this.right == 1.0f || this.right == 0.0f || uploadAnswersBean.getIs_correct().floatValue() == 1.0f || uploadAnswersBean.getIs_correct().floatValue() == 0.0f)) {
                    copyList.add(uploadAnswersBean);
                }
            }
        }
        // Replaces the answers on the question object itself, so the bean in the response changes
        // too.
        questionsBean.setUpload_answers(copyList);
        List<QuestionsBean> finalQuestions = new ArrayList();
        finalQuestions.add(questionsBean);
        return finalQuestions;
    }
}
