/*
 * Shows a selectable name in a report filter list and marks the chosen entries.
 */
package com.sybelio.teacher.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.NameAndId

class ReportSelectAdapterKT : BaseQuickAdapter<NameAndId, BaseViewHolder>(R.layout.item_report_select) {

    override fun convert(helper: BaseViewHolder, bean: NameAndId) {
        val nameView = helper.getView<TextView>(R.id.tv_name)
        // isActivated lets state-based drawables or colors in the layout follow isSelected.
        // iv_mark becomes INVISIBLE when the entry is unselected, so its space stays reserved.
        nameView.isActivated = bean.isSelected

        helper.setText(R.id.tv_name, bean.name)
                .setVisible(R.id.iv_mark, bean.isSelected)
    }
}
