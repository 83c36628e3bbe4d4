/*
 * Renders a list that alternates section title rows (type 0) and rows holding a nested vertical
 * RecyclerView of homework entries (type 1). Each nested list is driven by
 * ArrangeHomeworkItemAdapter. This adapter registers itself as the item-click listener of every
 * nested adapter and passes the tapped homework on to the optional ClickListener.
 */
package com.sybelio.teacher.arrange_homework.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.library.teacher_base_library.bean.ArrangeHomeworkResult
import com.sybelio.teacher.R
import com.sybelio.teacher.arrange_homework.bean.ArrangeHomeworkItem

class ArrangeHomeworkAdapter(data: List<ArrangeHomeworkItem>?) :
    BaseMultiItemQuickAdapter<ArrangeHomeworkItem, BaseViewHolder>(data), BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Type 0 rows inflate the title layout and type 1 rows the nested-list layout. The type of
     * each row comes from its ArrangeHomeworkItem.
     */
    init {
        addItemType(0, R.layout.item_arrange_homework_title_layout)
        addItemType(1, R.layout.item_arrange_homework_content_layout)
    }

    override fun convert(helper: BaseViewHolder, item: ArrangeHomeworkItem) {

        when (helper.itemViewType) {

            0 -> {
                helper.setText(R.id.tv_arrange_homework_title, item.title)
            }

            1 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_arrange_homework_content)
                recyclerView.setHasFixedSize(true)

                // A recycled holder keeps its layout manager and nested adapter, and only the data
                // is swapped through setNewData. Without these checks, every rebind would stack a
                // new adapter and listener registration. The cast holds because this branch is the
                // only place the nested adapter is set.
                if (recyclerView.layoutManager == null) {
                    recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                }

                if (recyclerView.adapter == null) {
                    val adapter = ArrangeHomeworkItemAdapter(item.arrangeHomeworks)
                    adapter.onItemClickListener = this
                    adapter.onItemChildClickListener = this
                    recyclerView.adapter = adapter
                } else {
                    (recyclerView.adapter as ArrangeHomeworkItemAdapter).setNewData(item.arrangeHomeworks)
                }
            }
        }
    }

    var listener: ClickListener? = null

    /**
     * Here adapter is the nested adapter, so position indexes within that section's homework list,
     * not the outer list. While listener is null, clicks are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        listener?.let {
            val homework = adapter?.getItem(position) as ArrangeHomeworkResult.DataBean.ArrangeHomework
            it.clickListener(adapter, homework, position)
        }
    }

    /**
     * Clicks on child views of nested rows are received but not acted on.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    public interface ClickListener {
        fun clickListener(adapter: BaseQuickAdapter<*, *>?, item: ArrangeHomeworkResult.DataBean.ArrangeHomework?, position: Int)
    }
}
