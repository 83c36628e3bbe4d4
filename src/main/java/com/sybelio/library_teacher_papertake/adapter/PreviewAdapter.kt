/*
 * Binds ImageImp thumbnails, each showing its page number plus one and a checkbox whose state
 * comes from isPreviewSelect. setSelectMode only stores the flag: true hides the checkboxes and
 * false shows them, from the next bind on. A checkbox change only calls the OnCheckCallBack with
 * the adapter position and new state, so the caller has to update isPreviewSelect for a rebind to
 * show it.
 */
package com.sybelio.library_teacher_papertake.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.bean.ImageImp

class PreviewAdapter(resId:Int) : BaseQuickAdapter<ImageImp, BaseViewHolder>(resId) {
    private var selectMode = true //预览模式下的显示与影藏
    interface OnCheckCallBack{
        fun onCallback(position:Int,has_checked:Boolean)
    }

    private var onCheckCallBack: OnCheckCallBack?=null?:null

    override fun convert(helper: BaseViewHolder, item: ImageImp) {
        val cb_check = helper.getView<CheckBox>(R.id.rbtn_preview)
        val imageView = helper.getView<ImageView>(R.id.iv_preview_item)

        // The listener is cleared before isChecked is restored, so showing a recycled row's saved
        // state does not fire the callback.
        cb_check.setOnCheckedChangeListener(null)
        cb_check.isChecked  = item.isPreviewSelect

        if (selectMode) cb_check.visibility = View.GONE else cb_check.visibility = View.VISIBLE
        // pageNo is shown one higher, so pageNo 0 reads "1".
        helper.getView<TextView>(R.id.tv_number_preview_item).text = "${item.pageNo + 1}"

        ImageLoader.with(mContext).url(item.path).into(imageView)

        cb_check.setOnCheckedChangeListener(null)
        cb_check.setOnCheckedChangeListener { button, isChecked ->
            onCheckCallBack?.onCallback(helper.adapterPosition, isChecked)
        }
    }

    fun setOnCheckCallback(onCheckCallBack: OnCheckCallBack){
        this.onCheckCallBack = onCheckCallBack
    }

    /**
     * Rows already on screen keep their checkbox visibility until they are bound again.
     */
    fun setSelectMode(hasSelectMode: Boolean){
        selectMode = hasSelectMode
    }
}
