/*
 * Lists permissions with their state text, one row per PermissionBean.
 */
package com.sybelio.teacher.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.PermissionBean

class PermissionsAdapter : BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_permission_list) {

    override fun convert(helper: BaseViewHolder, bean: PermissionBean) {
        // bottom_line stays visible on every row except the last, where it is GONE. The row index
        // comes from data.indexOf, so it depends on how beans compare for equality.
        helper.setText(R.id.tv_permission, bean.permission)
                .setText(R.id.tv_state, bean.state)
                .setGone(R.id.bottom_line, data.indexOf(bean) != data.size - 1)
    }
}
