/*
 * Binds one row per student: avatar and real name, plus a status for the big question at index
 * questionPos of the student's question_data_list. The status reads "未批改" or "未提交" in orange for
 * is_right -1 or -2, and otherwise the formatted score followed by "分" in dark text. The row at
 * currentPos gets the select icon and the selected background.
 */
package com.sybelio.teacher.homework.normal.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.StudentQuestionDataInfo
import com.sybelio.teacher.homework.normal.check.utils.TeacherHomeworkScoreUtils

/**
 * questionPos has to be a valid index into every non-null question_data_list, otherwise the get
 * calls in convert throw.
 */
class StudentAdapter(data:MutableList<StudentQuestionDataInfo>,questionPos:Int) : BaseQuickAdapter<StudentQuestionDataInfo, BaseViewHolder>(R.layout.teacher_layout_item_homework_student,data) {

    /**
     * Index of the selected row; it starts at 0, so the first student is selected until
     * setCurrentPos is called.
     */
    private var currentPos : Int = 0

    //选择第几个大题
    var questionPos:Int = questionPos

    override fun convert(holder: BaseViewHolder, item: StudentQuestionDataInfo) {

        //设置头像和呢称
        if (item.student != null){
            // The avatar is loaded as a circle and falls back to default_avatar while loading and
            // on error.
            ImageLoader.with(mContext).url(item.student.avatar_url)
                .asCircle()
                .placeHolder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(holder.getView(R.id.iv_homework_student_avatar))

            holder.setText(R.id.iv_homework_student_name,item.student.real_name)
        }
        //获取第几大题

        /*
        1.判断是什么状态
        2.如果是已提交的判断是否是批改
         */
        val question = item.question_data_list
        // With a null list, the status text is cleared so a recycled view shows nothing stale.
        if (question != null){
            /*
            选择的那个题目
             */
            if (question.get(questionPos).is_right == -1){
                //未批改
                holder.setText(R.id.iv_homework_student_status,"未批改")
                holder.setTextColor(R.id.iv_homework_student_status,mContext.resources.getColor(R.color.color_FFFF7A45))
            }else if (item.question_data_list.get(questionPos).is_right == -2){
                holder.setText(R.id.iv_homework_student_status,"未提交")
                holder.setTextColor(R.id.iv_homework_student_status,mContext.resources.getColor(R.color.color_FFFF7A45))
            }else{
                // The same entry is read again by index, and its localize_score_get is formatted
                // by getShowScore before "分" is appended.
                holder.setText(R.id.iv_homework_student_status,"${TeacherHomeworkScoreUtils.getShowScore(item.question_data_list.get(questionPos)?.localize_score_get)}分")
                holder.setTextColor(R.id.iv_homework_student_status,mContext.resources.getColor(R.color.color_ff171717))
            }

        }else{
            holder.setText(R.id.iv_homework_student_status,"")
            holder.setTextColor(R.id.iv_homework_student_status,mContext.resources.getColor(R.color.color_ff171717))
        }

        /*
        当前选中的item的样式
         */
        if (currentPos == holder.position){
            // Comparing holder.position with currentPos lets exactly one row show the select icon.
            holder.setVisible(R.id.iv_homework_student_select,true)
            holder.setBackgroundRes(R.id.ll_homework_student_area,R.drawable.teacher_check_homework_student_select)
        }else{
            holder.setVisible(R.id.iv_homework_student_select,false)
            holder.setBackgroundRes(R.id.ll_homework_student_area,R.drawable.teacher_check_homework_student_normal)
        }
    }

    /**
     * 设置当前选中的item
     *
     * @param pos
     */
    public fun setCurrentPos(pos : Int){
        // Only the index is stored; the selection style moves when rows are rebound, so the caller
        // refreshes the list after this call.
        this.currentPos = pos

    }
}
