/*
 * Binds KingKongTop entries into whatever layout id the caller passes, so that layout must contain
 * the background, name and icon ids used below. Each row starts two separate image loads:
 * backgroundUrl into the background view and iconUrl into the icon. Each load uses its own default
 * drawable as both placeholder and error image.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.module.main.screen.main.arrange.bean.HomeKingKong
import com.galvevio.teacher.R
import com.sybelio.library.imageloader.ImageLoader

class HomeKingKongTopAdapter(data:List<HomeKingKong.KingKongTop>?,layout:Int)
    :BaseQuickAdapter<HomeKingKong.KingKongTop,BaseViewHolder>(layout, data){

    override fun convert(holder: BaseViewHolder?, top: HomeKingKong.KingKongTop?) {
        // Nothing is bound when the holder or the item is null.
        if(top != null && holder != null){
            val bg = holder.getView<ImageView>(R.id.iv_teacher_kingkong_top_bg)
            ImageLoader.with(mContext)
                    .url(top.backgroundUrl)
                    .error(R.drawable.shape_teacher_home_kingkong_default_bg)
                    .placeHolder(R.drawable.shape_teacher_home_kingkong_default_bg)
                    .into(bg)
            holder.setText(R.id.iv_teacher_kingkong_top_name,top.name)
            val icon = holder.getView<ImageView>(R.id.iv_teacher_kingkong_top_icon)
            ImageLoader.with(mContext)
                    .url(top.iconUrl)
                    .error(R.drawable.shape_teacher_home_kingkong_default_img)
                    .placeHolder(R.drawable.shape_teacher_home_kingkong_default_img)
                    .into(icon)
        }
    }

}
