/*
 * Renders each outer item, which is a list of column beans, as a nested RecyclerView driven by its
 * own PersonalColumnAdapterKT. A tap on a column's layout view takes that column's link and hands
 * it to ToolUtil.linkUrlHostIsRouter.
 */
package com.sybelio.teacher.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.teacher_base_library.util.ToolUtil
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.UserCenterResult

class PersonalColumnRecyclerAdapterKT(val context: Context) :
        BaseQuickAdapter<List<UserCenterResult.ColumnListBean>, BaseViewHolder>(R.layout.item_column_recyclerview) {
    override fun convert(holder: BaseViewHolder, bean: List<UserCenterResult.ColumnListBean>) {
        val recycler = holder.getView<RecyclerView>(R.id.recycler)
        // Vertical scrolling is switched off in the nested list, leaving scroll gestures to the
        // outer list.
        recycler.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A new inner adapter and layout manager are made on every bind, so nothing carries over
        // between recycled rows.
        val adapter = PersonalColumnAdapterKT(context)
        recycler.adapter = adapter
        adapter.setNewData(bean)

        // position is the inner adapter's index, and it matches bean because bean is the list
        // given to setNewData.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            ToolUtil.linkUrlHostIsRouter(mContext, bean[position].link)
        }
    }
}
