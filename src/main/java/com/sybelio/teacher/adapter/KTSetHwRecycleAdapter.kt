/*
 * Binds a homework tab into a layout chosen by the caller, which must contain iv_hw_layout and
 * iv_bg_hw_layout. A foreground image comes from img and a background from bg_img; each is loaded
 * with ImageLoader or cleared when absent.
 */
package com.sybelio.teacher.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherSetHWTabInfoBean

class KTSetHwRecycleAdapter(layoutResId: Int) : BaseQuickAdapter<TeacherSetHWTabInfoBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, bean: TeacherSetHWTabInfoBean?) {
        try {
            bean?.let {
                // Blank img values count as absent. bg_img below counts only null or empty values
                // as absent, so a whitespace-only background URL still goes to ImageLoader.
                if (!it.img.isNullOrBlank()) {
                    ImageLoader.with(mContext).url(it.img).into(helper.getView(R.id.iv_hw_layout))
                } else {
                    // Clearing the drawable keeps a recycled view from showing the previous item's
                    // image.
                    helper.getView<ImageView>(R.id.iv_hw_layout)?.setImageDrawable(null)
                }
                if (!it.bg_img.isNullOrEmpty()) {
                    ImageLoader.with(mContext).url(it.bg_img).into(helper.getView(R.id.iv_bg_hw_layout))
                } else {
                    helper.getView<ImageView>(R.id.iv_bg_hw_layout)?.setImageDrawable(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
