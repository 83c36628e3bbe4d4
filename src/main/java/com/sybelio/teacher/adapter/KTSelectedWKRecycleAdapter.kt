/*
 * Binds each micro-lesson item from TeacherSelectedDubItemBean into a card. Each card shows a
 * fixed "00:00" time label, the video name, and a cover image with rounded corners of 4 loaded
 * through ImageLoader. Left and right margins are chosen from the item's layout position, so the
 * first and last cards get the wider outer margin.
 */
package com.sybelio.teacher.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherSelectedDubItemBean
import com.sybelio.utils.Utils

/**
 * <li>功能说明：微课RecycleView适配器</li>
 */
class KTSelectedWKRecycleAdapter :
    BaseQuickAdapter<TeacherSelectedDubItemBean, BaseViewHolder>(R.layout.wk_recycle_home_page_item) {
    override fun convert(helper: BaseViewHolder, bean: TeacherSelectedDubItemBean) {
        helper.setText(R.id.tv_time, "00:00").setText(R.id.tv_name, bean.video_name)
        ImageLoader.with(mContext).url(bean.cover_url).rectRoundCorner(4).into(helper.getView(R.id.iv_img))
        // Every branch sets its margins because item views are recycled, and a view moved from the
        // first slot to a middle one must lose its 15 margin. With 15/6 at the ends and 6/6
        // between, neighbouring cards sit 6+6=12 apart and the outer edges 15. If there is only
        // one item, position 0 is matched first, so it gets 15 on the left and 6 on the right.
        val layoutPosition = helper.layoutPosition
        when (layoutPosition) {
            0 -> {
                // A new RelativeLayout.LayoutParams is built from the current params, which keeps
                // width and height, and then receives the margins.
                val layoutParams =
                    RelativeLayout.LayoutParams(helper.itemView.layoutParams)
                layoutParams.setMargins(Utils.dip2px(15f), 0, Utils.dip2px(6f), 0)
                helper.itemView.layoutParams = layoutParams
            }
            itemCount - 1 -> {
                val layoutParams =
                    RelativeLayout.LayoutParams(helper.itemView.layoutParams)
                layoutParams.setMargins(Utils.dip2px(6f), 0, Utils.dip2px(15f), 0)
                helper.itemView.layoutParams = layoutParams
            }
            else -> {
                val layoutParams =
                    RelativeLayout.LayoutParams(helper.itemView.layoutParams)
                layoutParams.setMargins(Utils.dip2px(6f), 0, Utils.dip2px(6f), 0)
                helper.itemView.layoutParams = layoutParams
            }
        }
    }

}
