/*
 * Binds a class choice row with a checked or unchecked box icon taken from isSelect, and a name
 * made by joining clazz_level_name and clazz_name.
 */
package com.sybelio.teacher.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.teacher_base_library.bean.OtherClazzResult
import com.sybelio.teacher.R

/**
 * <li>功能说明：班级选择</li>
 */
class TeacherSelectDutyClazzAdapter :
    BaseQuickAdapter<OtherClazzResult.GroupListBean, BaseViewHolder>(R.layout.item_duty_select_clazz) {
    override fun convert(helper: BaseViewHolder, infoBean: OtherClazzResult.GroupListBean) {
        helper.setImageResource(
            R.id.teacher_homework_group_selected,
            if (infoBean.isSelect) R.drawable.icon_cb_general_checked else R.drawable.icon_cb_general_uncheck
        )
        helper.setText(
            R.id.teacher_homework_group_name,
            infoBean.clazz_level_name + infoBean.clazz_name
        )
        // Only the box icon is a child click target. This adapter never changes isSelect, so the
        // icon changes only after the host's item child click listener updates the bean and
        // refreshes the row.
        helper.addOnClickListener(R.id.teacher_homework_group_selected)
    }

}
