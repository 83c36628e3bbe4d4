/*
 * Shows one numbered cell per sub-question, shows a completion mark depending on is_right, and
 * highlights the single cell whose position equals currentPosition.
 */
package com.sybelio.teacher.homework.normal.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.SubContentDataInfo

class SmallQuestionAdapter(data: List<SubContentDataInfo>) : BaseQuickAdapter<SubContentDataInfo, BaseViewHolder>(R.layout.teacher_layout_item_homework_small_question,data) {

    /*
    当前位置
     */
    var currentPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: SubContentDataInfo) {
        //设置序号
        holder.setText(R.id.iv_homework_small_question_seq,item.seq)
        //设置小题得分情况
        if (item.is_right == -1 || item.is_right == -2){
            /*
            未批改 或者 未提交
             */
            holder.setVisible(R.id.iv_homework_small_question_complete,false)
        }else{
            // Every is_right value other than -1 and -2 shows the completion mark.
            holder.setVisible(R.id.iv_homework_small_question_complete,true)
        }


        // currentPosition starts at 0, so the first cell is highlighted until setCurrentQuestion
        // stores another index.
        if (currentPosition == holder.position){
            //当前选中
            holder.setTextColor(R.id.iv_homework_small_question_seq,mContext.resources.getColor(R.color.color_ff007aff))
            holder.itemView.background = mContext.resources.getDrawable(R.drawable.teacher_check_homework_small_question_selected)
        }else{
            //非选中
            holder.setTextColor(R.id.iv_homework_small_question_seq,mContext.resources.getColor(R.color.color_ff58595e))
            holder.itemView.background = mContext.resources.getDrawable(R.drawable.teacher_check_homework_small_question_normal)
        }
    }

    /*
    设置当前选中的题目
     */
    fun setCurrentQuestion(position: Int){
        // Only the index is stored; a cell's highlight changes when it is bound again, so the
        // caller refreshes the list after this call.
        this.currentPosition = position
    }
}
