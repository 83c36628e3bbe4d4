/*
 * Lists saved test papers, each row showing the paper's title and its createTime formatted by
 * TimeUtil after a fixed save-time label.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.module.main.screen.main.arrange.bean.SaveTestPage
import com.galvevio.master.utils.TimeUtil
import com.galvevio.teacher.R

class TestPageAdapter(data: List<SaveTestPage>) :
    BaseQuickAdapter<SaveTestPage, BaseViewHolder>(R.layout.item_teacher_save_test_paper, data) {

    override fun convert(holder: BaseViewHolder, page: SaveTestPage?) {
        // For a null item both texts are left unchanged, so a recycled row keeps whatever it
        // showed before.
        page?.let {
            holder.setText(R.id.iv_teacher_save_test_paper_title, it.title)
            holder.setText(
                R.id.iv_teacher_save_test_paper_content,
                "保存时间：${TimeUtil.getMM_DD_HH_MM_FORMAT_CHINA(it.createTime)}"
            )
        }
    }
}
