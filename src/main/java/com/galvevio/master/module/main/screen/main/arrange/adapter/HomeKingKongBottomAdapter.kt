/*
 * Binds each KingKongBottom entry into item_teacher_kingkong_bottom by writing its name and
 * loading its icon from iconUrl through ImageLoader. One default drawable serves as both the
 * placeholder while loading and the image shown on failure.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.module.main.screen.main.arrange.bean.HomeKingKong
import com.galvevio.teacher.R
import com.sybelio.library.imageloader.ImageLoader

class HomeKingKongBottomAdapter(data: List<HomeKingKong.KingKongBottom>?) :
        BaseQuickAdapter<HomeKingKong.KingKongBottom, BaseViewHolder>(R.layout.item_teacher_kingkong_bottom,data) {

    override fun convert(holder: BaseViewHolder?, bottom: HomeKingKong.KingKongBottom?) {
        // A null holder or a null item leaves the row unbound.
        if(bottom != null && holder != null){
            holder.setText(R.id.iv_teacher_kingkong_bottom_name,bottom.name)
            val icon = holder.getView<ImageView>(R.id.iv_teacher_kingkong_bottom_icon)
            ImageLoader.with(mContext)
                    .url(bottom.iconUrl)
                    .error(R.drawable.shape_teacher_home_kingkong_default_img)
                    .placeHolder(R.drawable.shape_teacher_home_kingkong_default_img)
                    .into(icon)
        }
    }
}
