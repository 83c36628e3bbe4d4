/*
 * Maps a correcting-answers reply to the list handed to StateSimpleSolutionProcessMark$4. The
 * result is a one-element list holding the first available question. That question's upload
 * answers are replaced by a new ArrayList filled from its available upload answers. If any check
 * fails, the mapping returns null instead of a list.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class StateSimpleSolutionProcessMark$5 implements Func1<AnswerCorrectBean, List<AnswerCorrectBean.DataBean.QuestionsBean>> {

    final StateSimpleSolutionProcessMark mark;

    StateSimpleSolutionProcessMark$5(StateSimpleSolutionProcessMark mark) {
        this.mark = mark;
    }

    @Override
    public List<AnswerCorrectBean.DataBean.QuestionsBean> call(AnswerCorrectBean answerCorrectBean) {
        // The checks run in order: OK reply, non-null data, a non-empty question list, a non-null
        // first question and non-null upload answers.
        if (answerCorrectBean.isOk()) {
            AnswerCorrectBean.DataBean data = answerCorrectBean.getData();
            if (data != null) {
                List<AnswerCorrectBean.DataBean.QuestionsBean> questionsBeans = data.getAllAvailableQuestions();
                // Only index 0 is used: with three available questions, the result still holds
                // just the first.
                if (questionsBeans != null && questionsBeans.size() > 0) {
                    AnswerCorrectBean.DataBean.QuestionsBean questionsBean = questionsBeans.get(0);
                    if (questionsBean != null) {
                        List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> upload_answers = questionsBean.getAvailableUploadAnswers();
                        if (upload_answers != null) {
                            // The question gets its own new list, so later changes to it do not
                            // alter the list returned by getAvailableUploadAnswers.
                            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> upload_answers_list = new ArrayList<>();
                            upload_answers_list.addAll(upload_answers);
                            questionsBean.setUpload_answers(upload_answers_list);

                            List<AnswerCorrectBean.DataBean.QuestionsBean> erroList = new ArrayList<>();
                            erroList.add(questionsBean);

                            return erroList;
                        }
                    }
                }
            }
        }
        // Null reaches the subscriber's onNext, and the screen update skips a null list.
        return null;
    }
}
