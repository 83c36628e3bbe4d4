/*
 * Fills each row with the name of one student who has not done the paper, using the caller's row
 * layout.
 */
package com.galvevio.master.module.main.screen.classtestreport.atendance_report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean
import com.sybelio.library.teacher_base_library.R

class UnDoStudentsAdapter(layoutResId: Int, dataList: List<GetPaperGroupReportResultBean.DataBean.UnDoStudents>?) : BaseQuickAdapter<GetPaperGroupReportResultBean.DataBean.UnDoStudents, BaseViewHolder>(layoutResId, dataList){
    override fun convert(helper: BaseViewHolder, data: GetPaperGroupReportResultBean.DataBean.UnDoStudents) {
        // tv_name is the base library's id, so the supplied row layout has to contain it.
        helper.setText(R.id.tv_name,data.name)
    }

}
