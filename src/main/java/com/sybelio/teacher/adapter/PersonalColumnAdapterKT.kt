/*
 * Binds one personal-center column row with its name, its description, and an icon loaded with
 * ImageLoader using the context passed to the constructor.
 */
package com.sybelio.teacher.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.UserCenterResult

/**
 * <li>功能说明：个人中心标签Adapter</li>
 */
class PersonalColumnAdapterKT(val context: Context) :
    BaseQuickAdapter<UserCenterResult.ColumnListBean, BaseViewHolder>(R.layout.item_column) {
    override fun convert(holder: BaseViewHolder, bean: UserCenterResult.ColumnListBean) {
        val ivBox = holder.getView<ImageView>(R.id.iv_box)

        // Registering R.id.layout as a child click view sends taps on it to an item child click
        // listener set on this adapter, as PersonalColumnRecyclerAdapterKT does.
        holder.setText(R.id.tv_name, bean.name)
            .setText(R.id.tv_desc, bean.desc)
            .addOnClickListener(R.id.layout)

        context?.let {
            ImageLoader.with(it).url(bean.icon).into(ivBox)
        }
    }
}
