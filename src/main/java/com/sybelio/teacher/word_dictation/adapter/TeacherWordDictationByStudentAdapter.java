/*
 * Binds one student's dictation result to a list row. It shows the student's name, the
 * right/completed count and the accuracy percentage, with its colour set by a 60 threshold. A
 * status code picks the finish-time text and the colour of the name and time: not done, not
 * completed, minutes taken, or a dash. isNumeric checks the duration string before it is parsed as
 * a number.
 */
package com.sybelio.teacher.word_dictation.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.teacher.R;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationByStudentEntity;
import com.sybelio.utils.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeacherWordDictationByStudentAdapter extends BaseQuickAdapter<TeacherWordDictationByStudentEntity.RanksBean, BaseViewHolder> {

    public TeacherWordDictationByStudentAdapter(@Nullable List<TeacherWordDictationByStudentEntity.RanksBean> data) {
        super(R.layout.fragment_word_dictation_by_student_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherWordDictationByStudentEntity.RanksBean item) {
        // A blank real name shows as "-"; otherwise the name is trimmed of surrounding spaces.
        helper.setText(R.id.teacher_word_dictation_name, Utils.isStringEmpty(item.getStudent().getReal_name()) ? "-" : item.getStudent().getReal_name().trim());
        // Shows right answers over completed items; for example, 8 right of 10 completed reads
        // "8/10".
        helper.setText(R.id.teacher_word_dictation_count, String.valueOf(item.getAnswer_right_number()).concat("/").concat(String.valueOf(item.getCompleted_number())));
        String mAccuracy = String.valueOf(item.getAccuracy());
        if (!Utils.isStringEmpty(mAccuracy)) {
            helper.setText(R.id.teacher_word_dictation_accuracy, mAccuracy.concat("%"));
            // Accuracy of 60 or more uses the normal text colour; anything below uses the
            // alternate colour.
            if (item.getAccuracy() >= 60) {
                helper.setTextColor(R.id.teacher_word_dictation_accuracy, mContext.getResources().getColor(R.color.color_value_58595E));
            } else {
                helper.setTextColor(R.id.teacher_word_dictation_accuracy, mContext.getResources().getColor(R.color.teacher_paper_examination_item_type_color));
            }
        }
        // The status goes through its string form and is parsed back to an int, so a status that
        // is not an integer would throw at parseInt.
        String mStatus = String.valueOf(item.getStatus());
        if (!Utils.isStringEmpty(mStatus)) {
            int mInt = Integer.parseInt(mStatus);
            // Status 0 shows "未做" (not done) and greys out both the name and the time.
            if (mInt == 0) {
                helper.setText(R.id.teacher_word_dictation_finish_time, "未做");
                helper.setTextColor(R.id.teacher_word_dictation_name, mContext.getResources().getColor(R.color.color_ffc8c8c8));
                helper.setTextColor(R.id.teacher_word_dictation_finish_time, mContext.getResources().getColor(R.color.color_ffc8c8c8));
            } else if (mInt == 3) {
                helper.setText(R.id.teacher_word_dictation_finish_time, "未完成");
                helper.setTextColor(R.id.teacher_word_dictation_name, mContext.getResources().getColor(R.color.color_ffc8c8c8));
                helper.setTextColor(R.id.teacher_word_dictation_finish_time, mContext.getResources().getColor(R.color.color_ffc8c8c8));
            } else if (mInt == 5) {
                if (!Utils.isStringEmpty(item.getDuration()) && isNumeric(item.getDuration())) {
                    // Converts seconds to whole minutes, rounding up; for example, a duration of
                    // "125" gives 125/60 = 2.08, which rounds up to 3 and shows "3分钟".
                    long duration = new BigDecimal(item.getDuration()).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_UP).longValue();
                    helper.setText(R.id.teacher_word_dictation_finish_time, String.valueOf(duration).concat("分钟"));
                } else {
                    helper.setText(R.id.teacher_word_dictation_finish_time, "-");
                }
                helper.setTextColor(R.id.teacher_word_dictation_name, mContext.getResources().getColor(R.color.color_58595e));
                helper.setTextColor(R.id.teacher_word_dictation_finish_time, mContext.getResources().getColor(R.color.color_58595e));
            } else {
                helper.setText(R.id.teacher_word_dictation_finish_time, "-");
                helper.setTextColor(R.id.teacher_word_dictation_name, mContext.getResources().getColor(R.color.color_ffc8c8c8));
                helper.setTextColor(R.id.teacher_word_dictation_finish_time, mContext.getResources().getColor(R.color.color_ffc8c8c8));
            }
        } else {
            helper.setText(R.id.teacher_word_dictation_finish_time, "-");
            helper.setTextColor(R.id.teacher_word_dictation_name, mContext.getResources().getColor(R.color.color_ffc8c8c8));
            helper.setTextColor(R.id.teacher_word_dictation_finish_time, mContext.getResources().getColor(R.color.color_ffc8c8c8));
        }
    }

    /**
     * Accepts only strings made entirely of the digits 0-9, so values such as "12.5" or "-3" fail
     * and the row shows "-" instead of a duration.
     */
    public boolean isNumeric(String str) {
        final Pattern pattern = Pattern.compile("[0-9]*");
        final Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
}
