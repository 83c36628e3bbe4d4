/*
 * Fills each row with an extend entry's title, followed by a full-width colon, and its description
 * in an ExpandableTextView. A separate expand indicator is shown or hidden as that text expands or
 * shrinks.
 */
package com.sybelio.teacher_dubbing.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.teacher_base_library.view.ExpandableTextView
import com.sybelio.teacher_dubbing.R
import com.sybelio.teacher_dubbing.bean.TeacherDubbingDetailBean

class ExtendListAdapter(data: List<TeacherDubbingDetailBean.DataBean.ExtendBean>) :
    BaseQuickAdapter<TeacherDubbingDetailBean.DataBean.ExtendBean, BaseViewHolder>(
        R.layout.item_dub_preview_extend, data
    ) {

    override fun convert(viewHolder: BaseViewHolder, bean: TeacherDubbingDetailBean.DataBean.ExtendBean) {
        viewHolder.setText(R.id.tv_desc, "${bean.title}：").setText(R.id.tv_desc_content, bean.desc)
        // Rows are recycled, so every bind sets a new listener tied to the current holder and
        // replaces the one from a previous item.
        viewHolder.getView<ExpandableTextView>(R.id.tv_desc_content).setExpandListener(object :
            ExpandableTextView.OnExpandListener {

            // With this BaseViewHolder, setGone takes visibility, so false removes the indicator
            // while the text is expanded.
            override fun onExpand(view: ExpandableTextView?) {
                viewHolder.setGone(R.id.tv_expand, false)
            }

            override fun onShrink(view: ExpandableTextView?) {
                viewHolder.setGone(R.id.tv_expand, true)
            }
        })
    }
}
