/*
 * Binds each SubjectLeader into a row showing its title and button text, with a null title or
 * button shown as empty. The divider is hidden on the last row. The status text is registered as a
 * child-click view, so taps on it reach the adapter's item child click listener.
 */
package com.sybelio.teacher.personal.dialog.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.teacher_base_library.bean.SubjectLeaderResult.DataBean.SubjectLeader
import com.sybelio.teacher.R

class DutyPermissionTypeAdapter(data: List<SubjectLeader>) :
    BaseQuickAdapter<SubjectLeader, BaseViewHolder>(R.layout.item_duty_permission_type, data) {

    override fun convert(holder: BaseViewHolder, item: SubjectLeader?) {
        item?.run {
            holder.getView<TextView>(R.id.tv_duty_permission_type).text = title ?: ""
            holder.getView<TextView>(R.id.tv_duty_permission_type_status).text = button ?: ""
            // With 3 items, position 2 equals size - 1, so only the third row hides its divider.
            holder.setVisible(R.id.v_duty_permission_type_divider, holder.position != data.size - 1)
            holder.addOnClickListener(R.id.tv_duty_permission_type_status)

        }

        // This runs even when item is null, so every row's status text stays clickable.
        holder.addOnClickListener(R.id.tv_duty_permission_type_status)
    }
}
