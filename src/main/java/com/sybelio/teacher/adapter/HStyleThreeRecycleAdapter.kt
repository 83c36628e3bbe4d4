/*
 * Binds a home-section child item to the style-three row: title, subtitle and a rounded, scaled
 * thumbnail.
 */
package com.sybelio.teacher.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.HomeSectionBean

class HStyleThreeRecycleAdapter : BaseQuickAdapter<HomeSectionBean.ModelBean.ModelChildBean, BaseViewHolder>(R.layout.item_style_three_home_frg_layout) {
    override fun convert(helper: BaseViewHolder, bean: HomeSectionBean.ModelBean.ModelChildBean?) {
        // A null bean or title becomes the literal text "null" through Kotlin's nullable toString.
        helper.setText(R.id.tv_name_three_style, bean?.title.toString())
        helper.setText(R.id.tv_theme_style_three_homeFrg, bean?.subTitle.toString())
        ImageLoader.with(mContext).url(bean?.thumbUrl).scale(2).rectRoundCorner(4)
                .into(helper.getView(R.id.iv_style_three_homeFrg))
    }
}
