/*
 * Writes each CharSequence into tv_stu_number_content. The CharSequence type lets styled spans
 * reach the TextView unchanged.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.teacher.R

class PlanContentAdapter(data:List<CharSequence>?) :
        BaseQuickAdapter<CharSequence, BaseViewHolder>(R.layout.item_student_number_plan_content,data){

    override fun convert(holder: BaseViewHolder?, s: CharSequence?) {
        if(holder != null && s != null){
            holder.setText(R.id.tv_stu_number_content,s)
        }
    }
}
