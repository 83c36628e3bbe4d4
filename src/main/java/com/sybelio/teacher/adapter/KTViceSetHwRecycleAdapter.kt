/*
 * Binds a secondary homework tab, showing its name and loading its img URL into a Fresco
 * SimpleDraweeView; a null bean leaves the recycled view as it was.
 */
package com.sybelio.teacher.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherSetHWTabInfoBean

class KTViceSetHwRecycleAdapter : BaseQuickAdapter<TeacherSetHWTabInfoBean, BaseViewHolder>(R.layout.set_home_work_vice_item_layout) {

    override fun convert(helper: BaseViewHolder, bean: TeacherSetHWTabInfoBean?) {
        bean?.let {
            helper.setText(R.id.tv_tab_name, it.name)
            val iconDraw = helper.getView<SimpleDraweeView>(R.id.image_tab_icon)
            iconDraw.setImageURI(it.img)
        }
    }
}
