/*
 * Lists one row per sub-question, titled "第N小题" with N taken from seq, beside the score text that
 * TeacherHomeworkScoreUtils.getShowScore builds from localize_score_get.
 */
package com.sybelio.teacher.homework.normal.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.SubContentDataInfo
import com.sybelio.teacher.homework.normal.check.utils.TeacherHomeworkScoreUtils

class SmallQuestionScoreAdapter(data:List<SubContentDataInfo>) : BaseQuickAdapter<SubContentDataInfo, BaseViewHolder>(R.layout.teacher_layout_item_homework_student_question_score, data) {

    override fun convert(holder: BaseViewHolder, item: SubContentDataInfo) {
        holder.setText(R.id.iv_homework_student_question_title,"第"+item.seq+"小题")
        holder.setText(R.id.iv_homework_student_question_score, TeacherHomeworkScoreUtils.getShowScore(item.localize_score_get))
    }
}
