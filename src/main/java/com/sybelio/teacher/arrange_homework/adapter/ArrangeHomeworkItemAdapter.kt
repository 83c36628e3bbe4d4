/*
 * Binds one homework entry inside a section: it loads the entry's image URL into the icon, sets
 * the name and description, and shows the divider on every row except the last.
 */
package com.sybelio.teacher.arrange_homework.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library.teacher_base_library.bean.ArrangeHomeworkResult
import com.sybelio.teacher.R

class ArrangeHomeworkItemAdapter(data: List<ArrangeHomeworkResult.DataBean.ArrangeHomework>?) :
    BaseQuickAdapter<ArrangeHomeworkResult.DataBean.ArrangeHomework, BaseViewHolder>(R.layout.item_arrange_homework_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ArrangeHomeworkResult.DataBean.ArrangeHomework) {
        val icon = helper.getView<ImageView>(R.id.iv_arrange_homework_icon)
        ImageLoader.with(mContext)
            .url(item.img)
            .into(icon)

        helper.setText(R.id.iv_arrange_homework_title, item.name)
        helper.setText(R.id.iv_arrange_homework_des, item.desc)
        // With 3 entries, rows 0 and 1 show the divider and row 2 hides it, so no line is drawn
        // under the final entry.
        helper.setVisible(R.id.v_arrange_homework_divider, helper.position != data.size - 1)
    }
}
