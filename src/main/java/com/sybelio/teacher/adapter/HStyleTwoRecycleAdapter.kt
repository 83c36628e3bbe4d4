/*
 * Binds a home-section child item to the style-two row. The title, the left and right texts from
 * extend, a tag image and a rounded thumbnail are all filled in. The subtitle and the tag image
 * are hidden when their values are null or blank, and shown otherwise.
 */
package com.sybelio.teacher.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.HomeSectionBean

class HStyleTwoRecycleAdapter : BaseQuickAdapter<HomeSectionBean.ModelBean.ModelChildBean, BaseViewHolder>(R.layout.item_style_two_home_frg_layout) {

    override fun convert(helper: BaseViewHolder, bean: HomeSectionBean.ModelBean.ModelChildBean?) {
        helper.setText(R.id.tv_title_style_two_homeFrg, bean?.title.toString())
        val tv = helper.getView<TextView>(R.id.tv_theme_style_two_homeFrg)
        // A missing or blank subtitle hides the view, and the other branch shows it with the text.
        if (bean?.subTitle.isNullOrBlank()) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            helper.setText(R.id.tv_theme_style_two_homeFrg, bean?.subTitle.toString())
        }
        // A null extend or null text shows the literal "null", since toString is called on the
        // nullable value.
        helper.setText(R.id.tv_total_style_two_homeFrg, bean?.extend?.leftText.toString())
        helper.setText(R.id.tv_time_style_two_homeFrg, bean?.extend?.rightText.toString())
        val imageView = helper.getView<ImageView>(R.id.iv_label_style_two_homeFrg)
        // A blank tagUrl hides the label just as a null one does. The inner null check only lets
        // bean.tagUrl be used as non-null.
        if (!bean?.tagUrl.isNullOrBlank()) {
            if (bean?.tagUrl != null) {
                imageView.visibility = View.VISIBLE
                ImageLoader.with(mContext).url(bean.tagUrl).into(imageView)
            }
        } else {
            imageView.visibility = View.GONE
        }
        // The thumbnail is requested whatever thumbUrl holds, including null.
        ImageLoader.with(mContext).url(bean?.thumbUrl).scale(2).rectRoundCorner(4)
                .into(helper.getView(R.id.iv_style_two_homeFrg))
    }
}
