/*
 * Binds class rows with a single-choice checkbox. Tapping a row's checkbox stores that row's
 * position and redraws the whole list, so at most one row shows as checked, and getSelectClazz
 * returns that row's item, or null when nothing was picked.
 */
package com.sybelio.teacher.homework.normal.paipi.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.ClazzListResult.ClazzInfo

class SelectClassAdapter(data: MutableList<ClazzInfo>) :
    BaseQuickAdapter<ClazzInfo, BaseViewHolder>(R.layout.item_test_paper_select_class, data) {

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: ClazzInfo) {
        helper.setText(R.id.tvSelectClassTitle, item.clazzDisplayName)
        val imageView = helper.getView<ImageView>(R.id.ivSelectClass)
        if (selectedPosition == helper.layoutPosition) {
            imageView.setImageResource(R.drawable.icon_checkbox_general_checked)
        } else {
            imageView.setImageResource(R.drawable.icon_checkbox_general_unchecked)
        }
        imageView.setOnClickListener {
            selectItem(helper.layoutPosition)
        }
        // Hides the divider only on the last row, e.g. with three classes, on the row at position
        // 2.
        helper.setVisible(R.id.vSelectClassDivider, helper.layoutPosition != data.size - 1)
    }

    fun selectItem(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectClazz(): ClazzInfo? {
        if (selectedPosition != -1) {
            return data[selectedPosition]
        }
        return null
    }
}
