/*
 * Binds video cards with a sentence count, duration, name, category, new badge and rounded cover
 * image. It then applies margins by position: 15dp on the outer edge of the first and last cards
 * and 6dp everywhere else.
 */
package com.sybelio.teacher.adapter

import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.exoplayer.JCUtils
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherSelectedDubItemBean
import com.sybelio.utils.Utils

class KTSelectedDubRecycleAdapter :
    BaseQuickAdapter<TeacherSelectedDubItemBean, BaseViewHolder>(R.layout.dub_recycle_home_page_item) {
    override fun convert(helper: BaseViewHolder, bean: TeacherSelectedDubItemBean) {
        // tv_new shows only when is_new is true, and the sentence count hides when it is 0.
        // video_seconds is multiplied by 1000 before formatting, so 75 becomes 75000.
        helper?.setText(R.id.tv_sentence_count, "共${bean.sentences_count}句")
            ?.setText(
                R.id.tv_time,
                JCUtils.stringForTime(bean.video_seconds * 1000)
            )
            ?.setText(R.id.tv_name, bean.video_name)
            ?.setText(R.id.tv_theme, bean.category_parent_name)
            ?.setGone(R.id.tv_new, bean.is_new)
            ?.setGone(R.id.tv_sentence_count, bean.sentences_count != 0)
        // The cover goes into iv_img with rounded corners of radius 4.
        ImageLoader.with(mContext).url(bean.cover_url).rectRoundCorner(4)
            .into(helper?.getView(R.id.iv_img))
        // This check runs first, so a list with only one card gives it 15dp left and 6dp right.
        // The params are rebuilt on every bind because recycled views change position.
        if (helper?.layoutPosition == 0) {
            val bottomSecond = helper.itemView
            val layoutParams =
                RelativeLayout.LayoutParams(bottomSecond.layoutParams)
            layoutParams.setMargins(Utils.dip2px(15f), 0, Utils.dip2px(6f), 0)
            bottomSecond.layoutParams = layoutParams
        } else if (helper?.layoutPosition == itemCount - 1) {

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
    }
}
