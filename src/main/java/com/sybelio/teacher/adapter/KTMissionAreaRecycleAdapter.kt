/*
 * Binds task cards whose left and right margins depend on their position in the list. It then
 * fills each card's title, action button, bean reward, progress text and background image from its
 * TeacherTaskAreaItemBean. A null item is skipped, so its row keeps what it was last bound with.
 */
package com.sybelio.teacher.adapter

import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherTaskAreaItemBean
import com.sybelio.utils.Utils

class KTMissionAreaRecycleAdapter :
    BaseQuickAdapter<TeacherTaskAreaItemBean, BaseViewHolder>(R.layout.mission_area_home_page_item_layout) {
    override fun convert(helper: BaseViewHolder, bean: TeacherTaskAreaItemBean?) {
        if (bean != null) {
            // The first card gets 15dp left and 6dp right, the last 6dp and 15dp, and the others
            // 6dp each, so the outer edges get 15dp and neighbours sit 12dp apart. A single card
            // is both first and last; this check wins and gives 15dp and 6dp.
            if (helper?.layoutPosition == 0) {
                val bottomSecond = helper.itemView
                val layoutParams =
                    RelativeLayout.LayoutParams(bottomSecond.layoutParams)
                layoutParams.setMargins(Utils.dip2px(15f), 0, Utils.dip2px(6f), 0)
                bottomSecond.layoutParams = layoutParams
            } else if (itemCount - 1 == helper?.layoutPosition) {

                val bottomSecond = helper.itemView
                val layoutParams =
                    RelativeLayout.LayoutParams(bottomSecond.layoutParams)
                layoutParams.setMargins(Utils.dip2px(6f), 0, Utils.dip2px(15f), 0)
                bottomSecond.layoutParams = layoutParams
            } else {
                val bottomSecond = helper?.itemView
                val layoutParams =
                    RelativeLayout.LayoutParams(bottomSecond?.layoutParams)
                layoutParams.setMargins(Utils.dip2px(6f), 0, Utils.dip2px(6f), 0)
                bottomSecond?.layoutParams = layoutParams
            }
            // Status 5 shows tv_to_look and hides tv_to_do, and any other status does the reverse.
            // The bean block shows only when integral is non-empty. Type "special" shows time_desc
            // with empty progress; any other type shows "完成进度：" with finish_count /
            // required_count, e.g. "3 / 5".
            helper?.setText(R.id.tv_title, "${bean.title}")
                ?.setGone(R.id.tv_to_look, bean.status == 5)
                ?.setGone(R.id.tv_to_do, bean.status != 5)
                ?.setText(R.id.tv_bean,"+${bean.integral}")
                ?.setGone(R.id.ll_bean, Utils.isStringEmpty(bean.integral).not())
                ?.setText(
                    R.id.time_desc,
                    if (Utils.isStringEquals(bean.type, "special")) "${bean.time_desc}" else "完成进度："
                )
                ?.setText(
                    R.id.tv_progress_num,
                    if (Utils.isStringEquals(bean.type, "special").not()) "${bean.finish_count} / ${bean.required_count}" else ""
                )
            helper?.getView<SimpleDraweeView>(R.id.image_icon)
                ?.setImageURI(bean.bg_img)
        }

    }

}
