/*
 * Shows a titled row of TeacherSelectedTopicsItemBean items that scrolls sideways, with a "more"
 * view, and passes taps to a single OnViewItemClickListener. Construction inflates
 * home_page_selected_topics_layout, binds the title, subtitle, "more" and list views, and wires a
 * KTSelectedTopicsRecycleAdapter to a horizontal LinearLayoutManager. It ends by running the
 * stored values through the same setters that callers use. Each setter saves its argument in a
 * field before it touches a view, and setOnItemClickListener replaces any listener set earlier.
 */
package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.adapter.KTSelectedTopicsRecycleAdapter
import com.sybelio.teacher.bean.TeacherSelectedTopicsItemBean
import com.sybelio.utils.Utils

/**
 * 功能描述：首页精选专题
 */
class HomePageSelectedTopicsLayoutKT @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var tvMore: TextView? = null
    private var tvColumnTitle: TextView? = null
    private var tvColumnSubtitle: TextView? = null
    private var recycleView: RecyclerView? = null
    private var adapter: KTSelectedTopicsRecycleAdapter? = null
    /**
     * Holds one listener at a time. While it is null, taps on items and on the "more" view do
     * nothing.
     */
    private var listener: OnViewItemClickListener? = null
    private var columnTitle: String? = null
    private var columnSubtitle: String? = null
    private var listBean: List<TeacherSelectedTopicsItemBean>? = null

    init {
        // Inflating with this as root makes the layout's views children of this LinearLayout, so
        // the lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.home_page_selected_topics_layout, this)
        tvMore = findViewById(R.id.tv_selected_topics_more)
        tvColumnTitle = findViewById(R.id.tv_column_title)
        tvColumnSubtitle = findViewById(R.id.tv_column_subtitle)
        recycleView = findViewById(R.id.recycler_view_select_topics)
        adapter = KTSelectedTopicsRecycleAdapter()
        val layoutManager = LinearLayoutManager(context)
        // HORIZONTAL lays the topic cards out in one row that scrolls sideways.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recycleView!!.run {
            setLayoutManager(layoutManager)
            // The qualified this is needed because inside run the name adapter resolves to the
            // RecyclerView's adapter property.
            adapter = this@HomePageSelectedTopicsLayoutKT.adapter
        }
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Only items of TeacherSelectedTopicsItemBean are forwarded. The same index is
                // read again for the cast, so position matches the bean passed on.
                if (adapter.data[position] is TeacherSelectedTopicsItemBean) {
                    listener?.onItemSelectedTopicsClick(
                        position,
                        adapter.data[position] as TeacherSelectedTopicsItemBean
                    )
                }
            }
        })

        tvMore!!.setOnClickListener {
            listener?.onSelectedTopicsMoreHwClick()
        }
        // 重置
        setTvColumnTitle(columnTitle)
        setTvColumnSubtitle(columnSubtitle)
        // At construction the fields are still null, so this step hides the subtitle and hands the
        // adapter a null list.
        refreshSelectedTopicsView(listBean)
    }

    private fun getFooterView(): View {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.topics_recycle_home_page_item_layout_no_more_data,
                recycleView,
                false
            )
        return view
    }

    /**
     * Saves the list and gives that same list to the adapter as its new full data set.
     */
    fun refreshSelectedTopicsView(listBean: List<TeacherSelectedTopicsItemBean>?) {
        this.listBean = listBean
        adapter?.setNewData(listBean)
    }

    fun setOnItemClickListener(mListener: OnViewItemClickListener) {
        this.listener = mListener
    }

    /**
     * Null or empty titles do not clear the view, so the previous text stays.
     */
    fun setTvColumnTitle(columnTitle: String?) {
        this.columnTitle = columnTitle
        if (tvColumnTitle != null) {
            if (!Utils.isStringEmpty(columnTitle)) {
                tvColumnTitle!!.text = columnTitle
            }
        }
    }

    /**
     * Visibility follows the value. An empty or null subtitle sets GONE, and any other text sets
     * VISIBLE and shows that text.
     */
    fun setTvColumnSubtitle(columnSubtitle: String?) {
        this.columnSubtitle = columnSubtitle
        if (tvColumnSubtitle != null) {
            if (Utils.isStringEmpty(columnSubtitle)) {
                tvColumnSubtitle!!.visibility = GONE
            } else {
                tvColumnSubtitle!!.visibility = VISIBLE
                tvColumnSubtitle!!.text = columnSubtitle
            }
        }
    }

    interface OnViewItemClickListener {
        /**
         * position is the index in the adapter's data, and itemBean is the item found at that
         * index.
         */
        fun onItemSelectedTopicsClick(position: Int, itemBean: TeacherSelectedTopicsItemBean);

        /**
         * 点击更多跳转
         */
        fun onSelectedTopicsMoreHwClick();
    }
}
