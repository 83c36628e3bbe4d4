/*
 * Binds a home-section child item to the style-one row. The title and subtitle go to two text
 * views, and an optional tag image shows when the item has one. The thumbnail is drawn with scale
 * 2 and corners rounded by 4.
 */
package com.sybelio.teacher.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.HomeSectionBean

import android.view.View
import android.widget.ImageView

class HStyleOneRecycleAdapter : BaseQuickAdapter<HomeSectionBean.ModelBean.ModelChildBean, BaseViewHolder>(R.layout.item_style_one_home_frg_layout) {
    override fun convert(helper: BaseViewHolder, bean: HomeSectionBean.ModelBean.ModelChildBean?) {
        helper.setText(R.id.tv_name_style_one_homeFrg,bean?.title)
        helper.setText(R.id.tv_class_style_one_homeFrg,bean?.subTitle)

        val imgLabelStyleOneHomeFrg = helper.getView<ImageView>(R.id.iv_label_style_one_homeFrg)
        // A non-null tagUrl makes the label visible and loads it; otherwise the label is hidden.
        if (bean?.tagUrl != null){
            imgLabelStyleOneHomeFrg.visibility = View.VISIBLE
            ImageLoader.with(mContext).url(bean.tagUrl).into(imgLabelStyleOneHomeFrg)
        } else {
            imgLabelStyleOneHomeFrg.visibility = View.GONE
        }
        // The thumbnail load runs even when the bean or thumbUrl is null.
        ImageLoader.with(mContext).url(bean?.thumbUrl).scale(2).rectRoundCorner(4).into(helper.getView(R.id.iv_style_one_item_homeFrg))
    }
}
