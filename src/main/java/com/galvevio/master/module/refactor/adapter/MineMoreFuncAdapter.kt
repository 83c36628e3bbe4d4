/*
 * Binds one grid item of type PersonEntity.DataBean.ListBean. Each item gets a title, an optional
 * subtitle, an optional tag image and a thumbnail. MineMoreLayout creates this adapter, and images
 * load through ImageLoader with the adapter's context.
 */
package com.galvevio.master.module.refactor.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.module.refactor.bean.PersonEntity
import com.galvevio.teacher.R
import com.sybelio.library.imageloader.ImageLoader

class MineMoreFuncAdapter : BaseQuickAdapter<PersonEntity.DataBean.ListBean, BaseViewHolder> {

    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(helper: BaseViewHolder, item: PersonEntity.DataBean.ListBean) {

        try {
            val tvSubTitle = helper.getView<TextView>(R.id.tv_subtitle_more_func_mine_item)

            helper.setText(R.id.tv_name_more_func_mine_item, item.title)
            // The subtitle is hidden on every bind because row views are reused. Only a non-null
            // subTitle shows it again, so a reused row never keeps the text of an earlier item.
            tvSubTitle.visibility = View.GONE
            item.subTitle?.let {
                tvSubTitle.text = it.toString()
                tvSubTitle.visibility = View.VISIBLE
            }

            val ivNew = helper.getView<ImageView>(R.id.iv_new_more_func_mine_item)

            // The tag image gets the same reset and is shown only when tagUrl is non-null.
            ivNew.visibility = View.GONE
            item.tagUrl?.let {
                ivNew.visibility = View.VISIBLE
                ImageLoader.with(mContext)
                    .url(it)
                    .into(ivNew)
            }

            // The thumbnail loads on every bind, even when thumbUrl is null.
            ImageLoader.with(mContext)
                .url(item.thumbUrl)
                .into(helper.getView<ImageView>(R.id.iv_learn_more_mine_item))
        } catch (exception: Exception) {

        }


    }
}
