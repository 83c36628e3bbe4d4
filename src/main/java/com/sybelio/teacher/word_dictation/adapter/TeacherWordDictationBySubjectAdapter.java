/*
 * Binds one dictated word's class-wide result to a list row. It shows the word, the number of
 * right answers over completed answers, and the accuracy percentage, coloured by whether it
 * reaches 60.
 */
package com.sybelio.teacher.word_dictation.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.teacher.R;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationBySubjectEntity;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherWordDictationBySubjectAdapter extends BaseQuickAdapter<TeacherWordDictationBySubjectEntity.HomeworkBean.SubContentDatasBean, BaseViewHolder> {

    public TeacherWordDictationBySubjectAdapter(@Nullable List<TeacherWordDictationBySubjectEntity.HomeworkBean.SubContentDatasBean> data) {
        super(R.layout.fragment_word_dictation_by_subject_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherWordDictationBySubjectEntity.HomeworkBean.SubContentDatasBean item) {
        // A word that is empty per Utils.isStringEmpty is shown as "-".
        helper.setText(R.id.teacher_word_dictation_word, Utils.isStringEmpty(item.getWord()) ? "-" : item.getWord());
        // For example, 12 right answers out of 15 completed gives "12/15".
        helper.setText(R.id.teacher_word_dictation_count, String.valueOf(item.getAnswer_right_number()).concat("/").concat(String.valueOf(item.getCompleted_number())));
        String mAccuracy = String.valueOf(item.getAccuracy());
        if (!Utils.isStringEmpty(mAccuracy)) {
            helper.setText(R.id.teacher_word_dictation_accuracy, mAccuracy.concat("%"));
            // At 60 or above the accuracy uses the normal colour; for example, 59 falls below and
            // gets the alternate colour.
            if (item.getAccuracy() >= 60) {
                helper.setTextColor(R.id.teacher_word_dictation_accuracy, mContext.getResources().getColor(R.color.color_value_58595E));
            } else {
                helper.setTextColor(R.id.teacher_word_dictation_accuracy, mContext.getResources().getColor(R.color.teacher_paper_examination_item_type_color));
            }
        }
    }
}
