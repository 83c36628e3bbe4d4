package com.yq.library_teacher_pen.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.yq.library_teacher_pen.R
import com.yq.library_teacher_pen.bean.HomeworkListBean.ReportListBean.GroupListBean
import com.yq.library_teacher_pen.http.TeacherYQPenImpl

/**
 * One group of a pen homework report section: its name, how many students handed in, and the
 * average score; a click opens the group's report page (its link) in the web screen.
 */
class BBPenHomeworkItemView(context: Context) : LinearLayout(context) {

    private val nameView: TextView
    private val countView: TextView
    private val scoreView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.bbpen_homework_item_view, this, true)
        nameView = findViewById(R.id.tv_bbpen_group_name)
        countView = findViewById(R.id.tv_bbpen_group_count)
        scoreView = findViewById(R.id.tv_bbpen_group_score)
    }

    /** The group carries its own sectionId, so the section's id is not needed to show it. */
    fun setItemClazzItemData(group: GroupListBean, sectionId: String?) {
        nameView.text = group.groupName
        countView.text = context.getString(R.string.bbpen_homework_handed_in, group.stuCountEd, group.stuCount)
        scoreView.text = context.getString(R.string.bbpen_homework_avg_score, group.avgScore)
    }

    fun jumpReportPage(group: GroupListBean) {
        TeacherYQPenImpl().goWebPageByUrl(context, group.link)
    }
}
