/*
 * Binds a teaching-tool tile on the home page with a title, an optional description, and an icon
 * loaded from the img URL into a Fresco SimpleDraweeView.
 */
package com.sybelio.teacher.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo
import com.sybelio.utils.Utils

/**
 * <li>功能说明：首页ToolsRecyclerView的适配器</li>
 */
class KTToolsRecycleAdapter : BaseQuickAdapter<TeacherFirstPageIndexInfo.TeachingToolsBean, BaseViewHolder>(R.layout.tools_item_layout) {
    override fun convert(helper: BaseViewHolder, bean: TeacherFirstPageIndexInfo.TeachingToolsBean?) {
        bean?.let {
            helper.setText(R.id.tv_tab_name, it.title)
            // setVisible hides with INVISIBLE rather than GONE, so an empty description still
            // keeps its space. The else branch also resets visibility on recycled views.
            if (!Utils.isStringEmpty(it.description)) {
                helper.setVisible(R.id.tv_tab_description, true)
                helper.setText(R.id.tv_tab_description, it.description)
            } else {
                helper.setVisible(R.id.tv_tab_description, false)
            }
            val iconDraw= helper.getView<SimpleDraweeView>(R.id.image_tab_icon)
            // Setting the URI on every bind replaces whatever image the recycled view showed
            // before.
            iconDraw.setImageURI(it.img)
        }
    }

}
